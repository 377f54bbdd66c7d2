/*
 * Holds one tenant configuration entry: id, tenant id, config type, module and item codes, and an
 * enable value. Every value passes through unchanged.
 */
package com.sysafen.line.entitys;

public class TenantConfigRelVO{
    private String id;
    private String tenantId;
    private String configType;
    /**
     * Boxed Integer, so an unset value is null rather than 0, and unboxing it throws
     * NullPointerException. A test such as Integer.valueOf(1).equals(getEnable()) instead returns
     * false for null without throwing.
     */
    private Integer enable;
    private String moduleCode;
    private String itemCode;

    public String getConfigType() {
        return configType;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
