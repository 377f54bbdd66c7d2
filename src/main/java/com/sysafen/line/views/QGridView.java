package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The city pickers' header grid: a full-height grid like {@link NOMoveGridview}.
 */
public class QGridView extends NOMoveGridview {

    public QGridView(Context context) {
        super(context);
    }

    public QGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
