/*
 * One saved passenger with id, name, idcard and cardName. Only id has a setter.
 */
package com.sysafen.line.entitys;

/**
 * A passenger of the user's trip list; userPassenger marks the user himself.
 */
public class PassengersEntity {
    private String id;
    private String name;
    private String idcard;
    private String cardName;
    /**
     * Boxed, so it can be null as well as true or false. Boolean.TRUE.equals tests it without
     * risking an unboxing exception.
     */
    private Boolean userPassenger;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCardName() {
        return cardName;
    }

    public Boolean getUserPassenger() {
        return userPassenger;
    }
}
