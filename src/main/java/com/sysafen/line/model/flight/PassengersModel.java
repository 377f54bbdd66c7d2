/*
 * Holds one passenger, with name parts, phone, identity document number and type, ticket number,
 * an insurance entity, a list of ticket statuses and a selection flag, all as plain fields with
 * getters and setters. The class implements Serializable.
 */
package com.sysafen.line.model.flight;

import com.sysafen.line.entitys.InstancesOrderEntity;

import java.io.Serializable;
import java.util.List;

public class PassengersModel implements Serializable {
    /**
     * name is kept apart from lastName and firstName, and idcType apart from idcTypeTxt; no method
     * builds one from another, so each must be set on its own.
     */
    private String name ,phone ,id,idcNo,idcType,lastName ,firstName;
    private String idcTypeTxt,ticketNo;
    /**
     * Has no private modifier, so classes in this package can read or replace it directly without
     * calling setOrderInsurance.
     */
    InstancesOrderEntity orderInsurance;
    /**
     * Primitive, so a new passenger starts unselected until setSelect(true) is called.
     */
    private boolean isSelect;
    /**
     * The stored list reference is returned as is; null until setTicketStatus is called.
     */
    private List<FlightTicketStatusModel>  ticketStatus;

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getIdcNo() {
        return idcNo;
    }

    public String getIdcType() {
        return idcType;
    }

    public String getIdcTypeTxt() {
        return idcTypeTxt;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public InstancesOrderEntity getOrderInsurance() {
        return orderInsurance;
    }

    public String getPhone() {
        return phone;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public List<FlightTicketStatusModel> getTicketStatus() {
        return ticketStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcNo(String idcNo) {
        this.idcNo = idcNo;
    }

    public void setIdcType(String idcType) {
        this.idcType = idcType;
    }

    public void setIdcTypeTxt(String idcTypeTxt) {
        this.idcTypeTxt = idcTypeTxt;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderInsurance(InstancesOrderEntity orderInsurance) {
        this.orderInsurance = orderInsurance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketStatus(List<FlightTicketStatusModel> ticketStatus) {
        this.ticketStatus = ticketStatus;
    }
}
