/*
 * Adds nothing to the picker's WheelView: both constructors pass straight through, so it behaves
 * exactly like that wheel.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The registration dialogs' wheel: the picker's
 * {@link com.sysafen.line.picker.wheelview.widget.WheelView}.
 */
public class WheelView extends com.sysafen.line.picker.wheelview.widget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
