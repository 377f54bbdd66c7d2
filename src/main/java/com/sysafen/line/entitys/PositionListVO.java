/*
 * A position with an id and a name, plus a select flag with a setter for marking picks in a list.
 */
package com.sysafen.line.entitys;

/**
 * A position (rank) of the company.
 */
public class PositionListVO {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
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
}
