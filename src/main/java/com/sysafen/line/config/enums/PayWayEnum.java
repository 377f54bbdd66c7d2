/*
 * Lists the payment ways, each with a Chinese display description. Only the first four also carry
 * a short unionWay code; the one-argument constructor leaves unionWay null for the rest.
 */
package com.sysafen.line.config.enums;

public enum PayWayEnum {
    ALI_PAY("支付宝支付","A01"),
    WX_PAY("微信支付","W06"),
    TT_PAY("抖音支付","TT"),
    WX_PAY_APP("微信APP支付","W01"),
    CREDIT_PAY("信用支付"),
    BALANCE_PAY("余额支付"),
    OFFLINE_PAY("线下支付"),
    DONATE_PAY("充值赠送");
    private String desc;
    private String unionWay;

    PayWayEnum(String desc, String unionWay) {
        this.desc = desc;
        this.unionWay = unionWay;
    }
    public String getDesc() {
        return desc;
    }
    public String getUnionWay() {
        return unionWay;
    }
    PayWayEnum(String desc) {
        this.desc = desc;
    }
}
