/*
 * Carries the result of a user-name check as plain fields: the checked account number, numeric
 * codes, message texts and a success flag, with no logic beyond getters and setters.
 */
package com.sysafen.line.entitys;

/**
 * @Description: b2b用户验证信息
 */
public class CheckUserNameResultDto {
    // b2b用户名
    private String accountNo;
    /**
     * code, isLogin and msgCode are Integers, so each is null when never set rather than 0.
     */
    private Integer code;
    private Integer isLogin;
    private String message;
    private Integer msgCode;
    private String resultDesc;
    private Boolean success;

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getIsLogin() {
        return isLogin;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMsgCode() {
        return msgCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * Returns a Boolean that can be null; writing if (dto.getSuccess()) throws
     * NullPointerException when unset, while Boolean.TRUE.equals(dto.getSuccess()) treats null as
     * false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(Integer msgCode) {
        this.msgCode = msgCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
