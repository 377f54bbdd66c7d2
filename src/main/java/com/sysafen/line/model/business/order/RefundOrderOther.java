/*
 * Describes one refund in more detail than a plain refund item. Besides the refund and payment
 * order numbers, business order id, amounts and business type, it carries a business sub-item id,
 * a refund type, a trxSn and a free-text remark. All state is private, with plain getters and
 * setters and no checks, and the class is Serializable with a fixed version id.
 */
package com.sysafen.line.model.business.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class RefundOrderOther implements Serializable {

	/**
	 * A fixed id stops the JVM from computing one from the class's shape. Adding a field such as
	 * remark therefore still lets earlier serialized instances load, with the new field left null.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private String refundOrderNo;// 退款订单号
	
	private String payOrderNo;// 支付订单号

	private String bizOrderId;// 业务订单id
	
	private String bizSubId;// 业务子项目id
	
	/**
	 * Amount and fee are separate BigDecimal values, and nothing here nets one against the other.
	 * A net figure, such as 100.00 minus a 1.50 fee giving 98.50, is for callers to compute.
	 */
	private BigDecimal refundAmount;// 退款金额

	private BigDecimal refundFee;// 退款手续费

	private String createTime;
	
	private String bizType;// 业务类型
	
	private String refundType;// 退款类型
	
	private String trxSn;
	
	private String remark;
	
	public String getId() {
		return id;
	}

	public String getRefundOrderNo() {
		return refundOrderNo;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public String getBizOrderId() {
		return bizOrderId;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public BigDecimal getRefundFee() {
		return refundFee;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRefundOrderNo(String refundOrderNo) {
		this.refundOrderNo = refundOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public void setBizOrderId(String bizOrderId) {
		this.bizOrderId = bizOrderId;
	}

	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setRefundFee(BigDecimal refundFee) {
		this.refundFee = refundFee;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public String getTrxSn() {
		return trxSn;
	}

	public void setTrxSn(String trxSn) {
		this.trxSn = trxSn;
	}

	public String getBizSubId() {
		return bizSubId;
	}

	public void setBizSubId(String bizSubId) {
		this.bizSubId = bizSubId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
