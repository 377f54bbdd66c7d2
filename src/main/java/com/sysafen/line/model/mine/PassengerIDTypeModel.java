/*
 * Holds one passenger's identity document: passenger id and name, document number and type,
 * validity text, and a flag for whether that validity date should be shown. All members are plain
 * accessors.
 */
package com.sysafen.line.model.mine;

public class PassengerIDTypeModel {

    private String  id;
    private String  name;
    private String  card;
    private String  cardType;
    private String  validTime;
    /**
     * Reads false when never set while validTime reads null; the flag is not derived from whether
     * validTime is present.
     */
    private boolean showValidDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public String getCardType() {
        return cardType;
    }

    public String getValidTime() {
        return validTime;
    }

    public boolean isShowValidDate() {
        return showValidDate;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setShowValidDate(boolean showValidDate) {
        this.showValidDate = showValidDate;
    }
}
