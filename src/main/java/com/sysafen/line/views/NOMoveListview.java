package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that takes the full height of its rows, for lists placed inside scrolling
 * containers; it never scrolls by itself.
 */
public class NOMoveListview extends ListView {

    public NOMoveListview(Context context) {
        super(context);
    }

    public NOMoveListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NOMoveListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
