/*
 * Describes a passenger shown for selection, with name, type, seat name, a selection flag and an
 * ID number, plus a masked form of the ID for display. The four-argument constructor sets
 * everything except the seat name, which stays null until setSeatName is called.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

public class PassengerEntity implements Serializable {

    private String idCard;


    private String name;
    private String type;
    private String seatName;
    private boolean isSelected;

    public String getIdCard() {
        return idCard;
    }


    /**
     * For a value of at least 18 chars, keeps the first 4 chars, inserts 10 asterisks and then
     * keeps everything from index 14 on. An 18-char ID therefore yields 4 + 10 + 4 = 18 chars.
     * Null or shorter values are returned unmasked.
     */
    public String getMaskIdCard(){
        if(idCard != null && idCard.length() >= 18){
            StringBuilder sb = new StringBuilder();
            sb.append(idCard.substring(0,4)).append("**********");
            sb.append(idCard.substring(14));
            return sb.toString();
        }
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getSeatName() {
        return seatName;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PassengerEntity(String name,String idCard,String type,boolean isSelected){
        this.name = name;
        this.idCard = idCard;
        this.type = type;
        this.isSelected = isSelected;
    }

    public PassengerEntity() {
    }
}
