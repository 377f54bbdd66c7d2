/*
 * Draws a horizontal time-range slider with two draggable thumbs over a track and reports the
 * chosen start and end hours. Thumb positions are pixel x-coordinates on a track inset 20px from
 * each side; getStartTime and getEndTime map them to whole hours of totalTime, and setTimeRange
 * maps hours back. onMeasure fixes the height at 140px and re-applies startHour and endHour, while
 * drags update those fields and notify OnRangeChangedListener. updateTimeTexts rebuilds both end
 * labels in the chosen style, and onDraw draws them along the top.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TimeRangeSliderView extends View {

    private Paint bgPaint;
    private Paint sliderPaint;
    private Paint thumbPaint;
    private Paint textPaint;

    /**
     * Pixel x of the thumb centres, not hours; setTimeRange replaces the defaults during measure.
     */
    private float sliderStartX = 0;
    private float sliderEndX = 24;
    /**
     * Number of hours the full track width represents.
     */
    private float totalTime = 24;

    private int viewWidth;
    private int viewHeight;

    private final float sliderHeight = 20;
    private final float thumbRadius = 20;


    private boolean isDraggingStart = false;
    private boolean isDraggingEnd = false;

    /**
     * 1 formats labels as zero-padded HH:00, and any other value as plain hours with an h suffix.
     */
    private int timeStyle = 1;
    private OnRangeChangedListener listener;

    /**
     * The last hours set or dragged, re-applied on each measure.
     */
    private int startHour = 0;
    private int endHour = 24;

    private String startTimeText;
    private String endTimeText;

    public TimeRangeSliderView(Context context) {
        this(context, null);
    }

    public TimeRangeSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRangeSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#E0E0E0"));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        sliderPaint = new Paint();
        sliderPaint.setColor(Color.parseColor("#238CFC"));
        sliderPaint.setStyle(Paint.Style.FILL);
        sliderPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.parseColor("#238CFC"));
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(40);
        textPaint.setAntiAlias(true);
    }

    /**
     * Labels follow the current thumb pixels, so 7 hours gives 07:00 in style 1 and 7h otherwise.
     */
    private void updateTimeTexts() {
        int startTime = getStartTime();
        int endTime = getEndTime();
        if (1 == timeStyle) {
            startTimeText = String.format("%02d:00", startTime);
            endTimeText = String.format("%02d:00", endTime);
        } else {
            startTimeText = String.format("%dh", startTime);
            endTimeText = String.format("%dh", endTime);
        }
    }

    /**
     * The track spans x 20 to width-20, so with width 1040 the track is 1000px and x 520 gives
     * ratio 0.5, which is 12 of 24 hours. A negative ratio is replaced by 1, which yields
     * totalTime.
     */
    public int getEndTime() {
        float endWidth = viewWidth - 40;
        float endPadding = 20;
        float endRatio = (sliderEndX - endPadding) / endWidth;
        if (endRatio < 0) endRatio = 1;
        return Math.round(endRatio * totalTime);
    }

    /**
     * Same mapping as getEndTime for the start thumb: x 270 on a 1000px track gives 0.25, which is
     * 6 hours.
     */
    public int getStartTime() {
        float startWidth = viewWidth - 40;
        float startPadding = 20;
        float startRatio = (sliderStartX - startPadding) / startWidth;
        if (startRatio < 0) startRatio = 1;
        return Math.round(startRatio * totalTime);
    }

    public int getTimeStyle() {
        return timeStyle;
    }

    public float getTotalTime() {
        return totalTime;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sliderEndX < 0) {
            sliderEndX = 24;
        }

        // 绘制灰色背景条
        float bgTop = viewHeight - 40 - sliderHeight / 2;
        // With the forced 140px height the track runs from y 90 to 110, and the thumbs are centred
        // on y 100.
        float bgBottom = bgTop + sliderHeight;
        RectF bgRect = new RectF(20, bgTop, viewWidth - 20, bgBottom);
        canvas.drawRoundRect(bgRect, sliderHeight / 2, sliderHeight / 2, bgPaint);

        // 绘制选中区域
        RectF selectedRect = new RectF(sliderStartX, bgTop, sliderEndX, bgBottom);
        canvas.drawRoundRect(selectedRect, sliderHeight / 2, sliderHeight / 2, sliderPaint);

        // 绘制滑块
        float thumbY = bgTop + sliderHeight / 2;
        canvas.drawCircle(sliderStartX, thumbY, thumbRadius, thumbPaint);
        canvas.drawCircle(sliderEndX, thumbY, thumbRadius, thumbPaint);

        // 绘制时间文字
        if (startTimeText != null) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            // Both labels share baseline y 40; the start label is left-aligned at x 20 and the end
            // label right-aligned at width-20.
            canvas.drawText(startTimeText, 20, 40, textPaint);
        }

        if (endTimeText != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endTimeText, viewWidth - 20, 40, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制高度
        int height = 140;

        // Height is forced to exactly 140px whatever the parent asks; the width comes from the
        // parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // 初始化滑块位置
        if (sliderStartX == 0 && sliderEndX == 0) {
            sliderStartX = 20;
            sliderEndX = viewWidth - 20;
        }

        // Every measure recomputes the thumbs from startHour and endHour. Drags write the
        // dragged hour back into them, so a re-measure keeps the thumbs at the last reported range.
        setTimeRange(startHour, endHour);

        // Rebuilds the labels even when setTimeRange rejected the stored hours and returned early.
        updateTimeTexts();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float bgTop = viewHeight - 40 - sliderHeight / 2;
        float bgBottom = bgTop + sliderHeight;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 检查是否点击在滑块区域内，并判断点击的是哪个滑块
                if (y >= bgTop - thumbRadius && y <= bgBottom + thumbRadius) {
                    if (Math.abs(x - sliderStartX) < thumbRadius) {
                        isDraggingStart = true;
                        // Returning true claims the gesture so MOVE events follow; a miss falls
                        // through to View's default handling.
                        return true;
                    } else if (Math.abs(x - sliderEndX) < thumbRadius) {
                        isDraggingEnd = true;
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isDraggingStart) {
                    // Keeps the start thumb on the track and at least 40px left of the end thumb;
                    // with the end at 770, a drag to 800 stops at 730.
                    float newStart = Math.max(20, Math.min(x, sliderEndX - 40));
                    if (newStart != sliderStartX) {
                        sliderStartX = newStart;
                        // Storing the hour lets a later measure keep this range.
                        startHour = getStartTime();
                        updateTimeTexts();
                        invalidate();
                        if (listener != null) {
                            listener.onRangeChanged(getStartTime(), getEndTime());
                        }
                    }
                    return true;
                } else if (isDraggingEnd) {
                    // Mirror clamp for the end thumb: at least 40px right of the start and no
                    // further than width-20.
                    float newEnd = Math.min(viewWidth - 20, Math.max(x, sliderStartX + 40));
                    if (newEnd != sliderEndX) {
                        sliderEndX = newEnd;
                        endHour = getEndTime();
                        updateTimeTexts();
                        invalidate();
                        if (listener != null) {
                            listener.onRangeChanged(getStartTime(), getEndTime());
                        }
                    }
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel ends both drags, so the next press must hit a thumb again.
                isDraggingStart = false;
                isDraggingEnd = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }


    /**
     * Hours are stored before validation; an out-of-range or empty range, where start is not below
     * end, leaves the thumbs where they were. With width 1040, hours 6 and 18 place the thumbs at
     * 270 and 770.
     */
    public void setTimeRange(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;

        // Before measurement the width is 0; onMeasure calls this again with the real width.
        if (viewWidth == 0){
            invalidate();
        }

        if (this.startHour < 0 || this.startHour > totalTime || this.endHour < 0 || this.endHour > totalTime || this.startHour >= this.endHour) {
            return;
        }


        float startWidth = viewWidth - 40;
        float startPadding = 20;
        float startRatio = (float) this.startHour / totalTime;
        sliderStartX = startPadding + (startWidth * startRatio);

        float endWidth = viewWidth - 40;
        float endRatio = (float) this.endHour / totalTime;
        sliderEndX = 20 + (endWidth * endRatio);

        updateTimeTexts();
        invalidate();
    }

    /**
     * Takes effect at the next measure, drag or setTimeRange, which rebuild the labels.
     */
    public void setTimeStyle(int timeStyle) {
        this.timeStyle = timeStyle;
    }

    /**
     * Used by later conversions only; the thumbs move only when setTimeRange or measure runs
     * again.
     */
    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Receives hours rounded by getStartTime and getEndTime, sent only when a dragged thumb
     * actually moves.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(int startHour, int endHour);
    }
}
