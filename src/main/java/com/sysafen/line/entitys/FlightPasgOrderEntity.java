/*
 * Holds one passenger's name, phone, ID type and number, ticket number and a selection flag. One
 * field backs two names: setPnr and setTicketNo both write ticketNo, and getPnr and getTicketNo
 * read it with different fallbacks.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

public class FlightPasgOrderEntity {

	private boolean isSelect = false;

	private String idcType ;

	private String phone;

	private String ticketNo;

	private String name;

	private String id;

	private String idcNo;

	public String getId() {
		return id;
	}

	public String getIdcNo() {
		// A null or empty idcNo returns a fixed placeholder text instead.
		return TextUtils.isEmpty(idcNo)?"暂无":idcNo;
	}

	public String getIdcType() {
		return idcType;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Reads ticketNo: an empty value gives "-", whereas getTicketNo gives "".
	 */
	public String getPnr() {
		return TextUtils.isEmpty(ticketNo)?"-":ticketNo;
	}

	public String getTicketNo() {
		return TextUtils.isEmpty(ticketNo)?"":ticketNo;
	}


	public boolean isSelect() {
		return isSelect;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPnr(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	@Override
	public String toString() {
		// Prints the raw fields rather than getter results, so a null ticketNo shows as
		// pnr='null'.
		return "FlightPasgOrderEntity{" +
				"isSelect=" + isSelect +
				", idcType='" + idcType + '\'' +
				", phone='" + phone + '\'' +
				", pnr='" + ticketNo + '\'' +
				", name='" + name + '\'' +
				", id=" + id +
				", idcNo='" + idcNo + '\'' +
				'}';
	}
}
