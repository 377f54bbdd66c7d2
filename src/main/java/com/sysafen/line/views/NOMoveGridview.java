package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the full height of its rows, for grids placed inside scrolling
 * containers; it never scrolls by itself.
 */
public class NOMoveGridview extends GridView {

    public NOMoveGridview(Context context) {
        super(context);
    }

    public NOMoveGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NOMoveGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
