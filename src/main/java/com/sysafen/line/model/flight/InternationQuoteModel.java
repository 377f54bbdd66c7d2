/*
 * Extends QuoteModel with an int price, a connection flag, a baggage allowance and a return leg of
 * the same type, each a plain field with a getter and setter.
 */
package com.sysafen.line.model.flight;

public class InternationQuoteModel extends QuoteModel {
    /**
     * Sits beside the parent's int price parts; no method combines them, so whatever fills it
     * decides how it relates to them.
     */
    private  int price;
    private boolean hasConnect;
    private  BaggageInfoBean baggageInfo;

    /**
     * Another quote of this type, null until setReturnFlight is called; it can hold its own
     * returnFlight in turn.
     */
    private  InternationQuoteModel returnFlight;

    public InternationQuoteModel getReturnFlight() {
        return returnFlight;
    }

    public void setReturnFlight(InternationQuoteModel returnFlight) {
        this.returnFlight = returnFlight;
    }

    public BaggageInfoBean getBaggageInfo() {
        return baggageInfo;
    }

    public void setBaggageInfo(BaggageInfoBean baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }


    public boolean isHasConnect() {
        return hasConnect;
    }

    public void setHasConnect(boolean hasConnect) {
        this.hasConnect = hasConnect;
    }

    /**
     * A type separate from InternationFlightModel.BaggageInfoBean with the same fields, so values
     * must be copied one by one between them.
     */
    public static class BaggageInfoBean {
        private int allowedPieces;
        private int allowedWeight;
        private String allowedWeightUnit;

        public int getAllowedPieces() {
            return allowedPieces;
        }

        public int getAllowedWeight() {
            return allowedWeight;
        }

        public String getAllowedWeightUnit() {
            return allowedWeightUnit;
        }

        public void setAllowedPieces(int allowedPieces) {
            this.allowedPieces = allowedPieces;
        }

        public void setAllowedWeight(int allowedWeight) {
            this.allowedWeight = allowedWeight;
        }

        public void setAllowedWeightUnit(String allowedWeightUnit) {
            this.allowedWeightUnit = allowedWeightUnit;
        }
    }
}
