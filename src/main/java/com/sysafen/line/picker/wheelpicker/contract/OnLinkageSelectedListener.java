package com.sysafen.line.picker.wheelpicker.contract;

/**
 * The items in the middle of a linked three-wheel layout, after any of its wheels moved.
 */
public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
