// Stand-in for SmartRefreshLayout 1.0.x's header (com.scwang.smartrefresh.header.MaterialHeader),
// which no registry here serves (the served 2.x headers are support-library builds): a refresh header
// for the served kernel that shows a spinning progress circle.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_IN_PARENT);
        addView(progress, lp);
        setGravity(Gravity.CENTER);
    }
}
