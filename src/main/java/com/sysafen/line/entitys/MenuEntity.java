/*
 * Pairs a drawable resource id with a display name, both changeable through setters.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.R;

public class MenuEntity {

    /**
     * This default only survives the no-argument constructor; the two-argument constructor
     * overwrites it with the value passed in.
     */
    private int drawableId = R.drawable.trans_bg;
    private String name;

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MenuEntity(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public MenuEntity() {
    }
}
