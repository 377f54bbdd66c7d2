package com.sysafen.line.entitys;

import java.io.Serializable;

/**
 * A traveller of a travel application; isSelf 1 is the applicant. TravelApplyVO holds it, so it
 * is Serializable too.
 */
public class TravelApplyUserVO implements Serializable {
    private String userId;
    private String userName;
    private String mobile;
    private Integer isSelf;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }
}
