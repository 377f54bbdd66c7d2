/*
 * Holds an outside person's id, name, mobile and remark, plus a select flag that starts false and
 * changes only through setSelect.
 */
package com.sysafen.line.model.business.employee;

/**
 * A person outside the company whom the company books for.
 */
public class BOutsidePersonModel {
    private String id;
    private String name;
    private String mobile;
    private String remark;
    /**
     * Kept apart from the person's data, so toggling it leaves id, name, mobile and remark
     * unchanged.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
