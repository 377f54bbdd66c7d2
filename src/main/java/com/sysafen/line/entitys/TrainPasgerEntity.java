/*
 * Holds one passenger record: identity number, name, phone, passenger number, seat name, seat
 * number, price and an insurance order object, plus a local select flag for toggling the entry.
 * Only getCatNo and getSeatNo normalise their value, mapping null or empty to ""; every other
 * getter returns the stored value as is, so it may be null.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

public class TrainPasgerEntity {

    /**
     * catNo : string
     * id : string
     * idcNo : string
     * name : string
     * orderInsurance : InstancesOrderEntity
     * passengerNum : string
     * phone : string
     * seatName : string
     * seatNo : string
     * seatPrice : 0
     */

    private String catNo;
    private String id;
    private String idcNo;
    private String name;
    private InstancesOrderEntity orderInsurance;
    private String passengerNum;
    private String phone;
    private String seatName;
    private String seatNo;
    /**
     * Boxed Double, so it is null until set; unboxing it into a double, for example when summing
     * prices, throws NullPointerException in that case.
     */
    private Double seatPrice;

    /**
     * Not among the keys listed above; a primitive boolean that starts false and changes only
     * through setSelect.
     */
    private boolean select;

    public String getCatNo() {
        // TextUtils.isEmpty is true for both null and "", so either gives "" and callers can
        // concatenate without a null check; getSeatNo does the same for seatNo.
        return TextUtils.isEmpty(catNo) ? "" : catNo;
    }

    public String getId() {
        return id;
    }

    public String getIdcNo() {
        return idcNo;
    }

    public String getName() {
        return name;
    }

    public InstancesOrderEntity getOrderInsurance() {
        return orderInsurance;
    }

    public String getPassengerNum() {
        return passengerNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getSeatName() {
        return seatName;
    }

    public String getSeatNo() {
        return TextUtils.isEmpty(seatNo) ? "" : seatNo;
    }

    public Double getSeatPrice() {
        return seatPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCatNo(String catNo) {
        this.catNo = catNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcNo(String idcNo) {
        this.idcNo = idcNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderInsurance(InstancesOrderEntity orderInsurance) {
        this.orderInsurance = orderInsurance;
    }

    public void setPassengerNum(String passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setSeatPrice(Double seatPrice) {
        this.seatPrice = seatPrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
