/*
 * A flight filter option built with its name, starting selection and group type. Only the
 * selection changes later, through setSelect.
 */
package com.sysafen.line.entitys;

/**
 * One option of the flight filter; type 1 airline, 2 airport, 3 take-off time.
 */
public class PlaneScreenEntity {
    private String name;
    private boolean select;
    /**
     * Fixed at construction, with no setter, so an option never moves between groups.
     */
    private int type;

    public PlaneScreenEntity(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }
}
