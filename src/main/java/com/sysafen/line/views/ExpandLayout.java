package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical section that the detail screens fold away and open again with an arrow.
 */
public class ExpandLayout extends LinearLayout {

    private boolean mExpand = true;

    public ExpandLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void expand() {
        mExpand = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        mExpand = false;
        setVisibility(GONE);
    }

    public boolean isExpand() {
        return mExpand;
    }
}
