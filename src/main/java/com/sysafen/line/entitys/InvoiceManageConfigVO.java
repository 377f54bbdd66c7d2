/*
 * Holds invoice settings for four booking kinds: domestic flights, international flights, hotels
 * and trains. Each kind has a display text key for its entry, an invoice template code and a
 * default template description. Domestic flights add an insurance option and a purchaser type with
 * its description, hotels add a special-invoice option, and one bill day applies to the whole
 * config. The fields are independent: accessors copy values in and out as given, so keeping a
 * code, its description and its switch consistent is up to whoever fills the object.
 */
package com.sysafen.line.entitys;

public class InvoiceManageConfigVO {
    /**
     * 主键ID
     */
    private String id;

    /**
     * 机票配票入口显示的key
     */
    private String domesticFlightShowText;

    /**
     * 是否支持选购航意保险
     */
    private Integer domesticFlightWithInsurance;

    /**
     * 国内机票主体类型
     */
    private Integer domesticFlightPurchaserType;

    /**
     * 国内机票主体配置描述
     */
    private String domesticFlightPurchaserTypeDesc;

    /**
     * 国内配票类型模板
     */
    private String domesticFlightInvoiceCode;

    /**
     * 国内机票默认模板详细信息
     */
    private String domesticFlightInvoiceDesc;

    /**
     * 国际机票配票入口显示的key
     */
    private String intlFlightShowText;

    /**
     * 国际配票类型模板
     */
    private String intlFlightInvoiceCode;

    /**
     * 国际机票默认模板详细信息
     */
    private String intlFlightInvoiceDesc;

    /**
     * 酒店配票入口显示的key
     */
    private String hotelShowText;

    /**
     * 是否支持选购特殊发票
     */
    private Integer hotelSpecialInvoiceEnable;

    /**
     * 酒店配票类型模板
     */
    private String hotelInvoiceCode;

    /**
     * 酒店默认模板详细信息
     */
    private String hotelInvoiceDesc;

    /**
     * 火车票配票入口显示的key
     */
    private String trainShowText;

    /**
     * 火车票配票类型模版
     */
    private String trainInvoiceCode;

    /**
     * 火车票默认模版详细信息
     */
    private String trainInvoiceDesc;

    /**
     * 出账日
     */
    private Integer billDay;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The show-text fields of all four kinds are plain strings with no default, so an unset one
     * reads as null.
     */
    public String getDomesticFlightShowText() {
        return domesticFlightShowText;
    }

    public void setDomesticFlightShowText(String domesticFlightShowText) {
        this.domesticFlightShowText = domesticFlightShowText;
    }

    /**
     * Returns the boxed Integer as stored. When unset it is null, and unboxing it or comparing it
     * with == to an int throws NullPointerException.
     */
    public Integer getDomesticFlightWithInsurance() {
        return domesticFlightWithInsurance;
    }

    public void setDomesticFlightWithInsurance(Integer domesticFlightWithInsurance) {
        this.domesticFlightWithInsurance = domesticFlightWithInsurance;
    }

    /**
     * Only the domestic flight settings carry a purchaser type and description; the international,
     * hotel and train settings have no such fields.
     */
    public Integer getDomesticFlightPurchaserType() {
        return domesticFlightPurchaserType;
    }

    public void setDomesticFlightPurchaserType(Integer domesticFlightPurchaserType) {
        this.domesticFlightPurchaserType = domesticFlightPurchaserType;
    }

    public String getDomesticFlightPurchaserTypeDesc() {
        return domesticFlightPurchaserTypeDesc;
    }

    public void setDomesticFlightPurchaserTypeDesc(String domesticFlightPurchaserTypeDesc) {
        this.domesticFlightPurchaserTypeDesc = domesticFlightPurchaserTypeDesc;
    }

    /**
     * The invoice code and its description are set separately, so changing the code leaves the old
     * description in place.
     */
    public String getDomesticFlightInvoiceCode() {
        return domesticFlightInvoiceCode;
    }

    public void setDomesticFlightInvoiceCode(String domesticFlightInvoiceCode) {
        this.domesticFlightInvoiceCode = domesticFlightInvoiceCode;
    }

    public String getDomesticFlightInvoiceDesc() {
        return domesticFlightInvoiceDesc;
    }

    public void setDomesticFlightInvoiceDesc(String domesticFlightInvoiceDesc) {
        this.domesticFlightInvoiceDesc = domesticFlightInvoiceDesc;
    }

    public String getIntlFlightShowText() {
        return intlFlightShowText;
    }

    public void setIntlFlightShowText(String intlFlightShowText) {
        this.intlFlightShowText = intlFlightShowText;
    }

    /**
     * International flights have a code and description but no insurance option.
     */
    public String getIntlFlightInvoiceCode() {
        return intlFlightInvoiceCode;
    }

    public void setIntlFlightInvoiceCode(String intlFlightInvoiceCode) {
        this.intlFlightInvoiceCode = intlFlightInvoiceCode;
    }

    public String getIntlFlightInvoiceDesc() {
        return intlFlightInvoiceDesc;
    }

    public void setIntlFlightInvoiceDesc(String intlFlightInvoiceDesc) {
        this.intlFlightInvoiceDesc = intlFlightInvoiceDesc;
    }

    public String getHotelShowText() {
        return hotelShowText;
    }

    public void setHotelShowText(String hotelShowText) {
        this.hotelShowText = hotelShowText;
    }

    /**
     * Like the other Integer switches, this is null when not configured; the class does not
     * restrict it to particular values.
     */
    public Integer getHotelSpecialInvoiceEnable() {
        return hotelSpecialInvoiceEnable;
    }

    public void setHotelSpecialInvoiceEnable(Integer hotelSpecialInvoiceEnable) {
        this.hotelSpecialInvoiceEnable = hotelSpecialInvoiceEnable;
    }

    public String getHotelInvoiceCode() {
        return hotelInvoiceCode;
    }

    public void setHotelInvoiceCode(String hotelInvoiceCode) {
        this.hotelInvoiceCode = hotelInvoiceCode;
    }

    public String getHotelInvoiceDesc() {
        return hotelInvoiceDesc;
    }

    public void setHotelInvoiceDesc(String hotelInvoiceDesc) {
        this.hotelInvoiceDesc = hotelInvoiceDesc;
    }

    public String getTrainShowText() {
        return trainShowText;
    }

    public void setTrainShowText(String trainShowText) {
        this.trainShowText = trainShowText;
    }

    public String getTrainInvoiceCode() {
        return trainInvoiceCode;
    }

    public void setTrainInvoiceCode(String trainInvoiceCode) {
        this.trainInvoiceCode = trainInvoiceCode;
    }

    public String getTrainInvoiceDesc() {
        return trainInvoiceDesc;
    }

    public void setTrainInvoiceDesc(String trainInvoiceDesc) {
        this.trainInvoiceDesc = trainInvoiceDesc;
    }

    /**
     * Any Integer is accepted, including null, zero, or values outside the day range of a calendar
     * month; no check happens here.
     */
    public Integer getBillDay() {
        return billDay;
    }

    public void setBillDay(Integer billDay) {
        this.billDay = billDay;
    }
}
