package com.sysafen.line.model.flight;

/**
 * The passenger and the type of the card he books with, as sent with an order.
 */
public class SubmitOrderCardModel {
    private String id;
    private String cardType;

    public void setId(String id) {
        this.id = id;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
