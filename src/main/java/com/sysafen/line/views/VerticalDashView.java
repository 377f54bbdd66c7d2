/*
 * Draws one dashed vertical line through the horizontal centre, from top to bottom. init
 * configures a single shared Paint as a light grey, 5px stroke with a 4px-on, 4px-off dash, and
 * each constructor calls it. The setters change that paint and call invalidate so the next onDraw
 * uses it.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDashView extends View {

    private Paint mPaint;
    /**
     * These values are raw pixels, not dp, so the dash looks smaller on denser screens.
     */
    private float dashLength = 4f;
    private float dashGap = 4f;
    private int lineColor = 0xFFDDDDDD;
    private float lineWidth = 5f;

    public VerticalDashView(Context context) {
        super(context);
        init();
    }

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run in every constructor, because onDraw and both setters use mPaint without a null
     * check.
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // 设置虚线
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // e.g. width 10 gives x = 5, so the stroke straddles the centre.
        float centerX = getWidth() / 2f;
        canvas.drawLine(centerX, 0, centerX, getHeight(), mPaint);
    }

    /**
     * 设置虚线颜色
     */
    public void setLineColor(int color) {
        lineColor = color;
        mPaint.setColor(lineColor);
        invalidate(); // 重绘
    }

    /**
     * 设置虚线效果
     */
    public void setPathEffect(PathEffect pathEffect) {
        // Replaces the dash set in init; passing null removes the path effect and draws a solid
        // line.
        mPaint.setPathEffect(pathEffect);
        invalidate(); // 重绘
    }
}
