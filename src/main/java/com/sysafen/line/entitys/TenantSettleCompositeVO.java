/*
 * Pairs a list of TenantConfigRelVO records with one TenantSettleConfigVO so both travel as a
 * single object; both fields start null and are filled only through the setters.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TenantSettleCompositeVO {

    private List<TenantConfigRelVO> relList;

    private TenantSettleConfigVO settleConfig;

    public List<TenantConfigRelVO> getRelList() {
        return relList;
    }

    public TenantSettleConfigVO getSettleConfig() {
        return settleConfig;
    }

    public void setRelList(List<TenantConfigRelVO> relList) {
        this.relList = relList;
    }

    public void setSettleConfig(TenantSettleConfigVO settleConfig) {
        this.settleConfig = settleConfig;
    }
}
