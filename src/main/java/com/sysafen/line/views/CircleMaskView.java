/*
 * Draws a white layer over the whole view with a transparent circle cut out of its centre, so only
 * what lies behind the circle shows. init sets up the two paints for every constructor, and onDraw
 * combines them in an offscreen layer.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class CircleMaskView extends View {
    private Paint maskPaint;
    private Paint clearPaint;

    public CircleMaskView(Context context) {
        super(context);
        init();
    }

    public CircleMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化遮罩颜色
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);

        // 初始化清除模式的画笔
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR sets the covered pixels to transparent instead of painting a colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The separate layer limits the clear to this white fill instead of punching through what
        // was drawn beneath.
        int saveCount = canvas.saveLayer(0, 0, width, height, null);

        // 绘制白色遮罩
        canvas.drawRect(0, 0, width, height, maskPaint);

        // 计算圆的直径为宽或高的70%，取较小值
        int diameter = (int) (Math.min(width, height) * 0.7f);

        // 计算圆形区域的左上角坐标
        int left = (width - diameter) / 2;
        // For 1080×1920 the diameter is 756, so left is 162 and top is 582, centring the circle.
        int top = (height - diameter) / 2;
        int right = left + diameter;
        int bottom = top + diameter;

        // 清除圆形区域
        canvas.drawOval(left, top, right, bottom, clearPaint);
        // Restoring merges the layer, hole included, back onto the canvas.
        canvas.restoreToCount(saveCount);
    }
}
