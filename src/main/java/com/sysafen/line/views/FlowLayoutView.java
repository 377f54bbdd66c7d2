package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;

import com.sysafen.line.widget.FlowLayout;

/**
 * The passenger and quote rows' wrapping tag line: a {@link FlowLayout}.
 */
public class FlowLayoutView extends FlowLayout {

    public FlowLayoutView(Context context) {
        super(context);
    }

    public FlowLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
