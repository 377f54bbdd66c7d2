/*
 * Draws a 4dp vertical line at x = 32dp behind every visible RecyclerView child whose adapter view
 * type is 1 or 2. onDraw paints before the children, so the line sits under item content. Each
 * line runs from the child's top to its bottom, so adjacent qualifying items form one unbroken
 * timeline, while other view types leave a gap.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TimelineItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint linePaint;
    private final int timelineX;

    public TimelineItemDecoration(Context context) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#CCD6E4"));
        linePaint.setStrokeWidth(dp2px(context, 4));
        this.timelineX = dp2px(context, 32);
    }

    /**
     * Truncates toward zero; e.g. at density 2.75, 4dp gives 11px and 32dp gives 88px.
     */
    private int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // Children with no adapter position, such as ones being removed, are skipped.
            if (pos == RecyclerView.NO_POSITION) continue;
            if (isTimelineItem(parent, pos)) {
                drawTimeline(c, child);
            }
        }
    }

    private boolean isTimelineItem(RecyclerView rv, int position) {
        int viewType = rv.getAdapter().getItemViewType(position);
        return viewType == 1 || viewType == 2;
    }

    private void drawTimeline(Canvas c, View child) {
        // getTop and getBottom are layout bounds, so translation applied during item animations is
        // not followed by the line.
        float top = child.getTop();
        float bottom = child.getBottom();
        c.drawLine(timelineX, top, timelineX, bottom, linePaint);
    }
}
