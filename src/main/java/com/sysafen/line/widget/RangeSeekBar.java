/*
 * Keeps a low and a high value inside [mMin, mMax], maps them linearly to x positions on a track
 * inset by the thumb radius, and draws the track, the highlighted span between the thumbs, and
 * both thumbs. Changes made in code go through setProgress, which clamps the values and notifies
 * the listener with fromUser false. A touch picks a thumb on ACTION_DOWN, moves it until ACTION_UP
 * or ACTION_CANCEL, and notifies with fromUser true. mTouchLeft carries the drag from the touch
 * events to onDraw, which shows the indicator text only while it is set.
 */
package com.sysafen.line.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A slider with two thumbs for a value range (the hotel price filter). The thumb being dragged
 * shows an indicator text above it; by default its value, or the text given by setIndicatorText.
 */
public class RangeSeekBar extends View {

    /**
     * Shared by every draw call, so each step sets its color and stroke before drawing.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * Values are in range units, not pixels; after setProgress they hold mMin <= mLeft <= mRight
     * <= mMax.
     */
    private float mMin = 0, mMax = 100, mLeft = 0, mRight = 100;
    private DecimalFormat mFormat = new DecimalFormat("0");
    private String mIndicatorText;
    /**
     * Holds three states: null when no drag is active, true while the left thumb is dragged, false
     * while the right one is.
     */
    private Boolean mTouchLeft;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Reversed bounds are swapped, and the thumbs are clamped again into the new range, which also
     * notifies the listener.
     */
    public void setRange(int min, int max) {
        mMin = Math.min(min, max);
        mMax = Math.max(min, max);
        setProgress(mLeft, mRight);
    }

    /**
     * Moves both thumbs (kept inside the range, left never past right) and tells the listener.
     */
    public void setProgress(float left, float right) {
        mLeft = Math.max(mMin, Math.min(left, mMax));
        // Clamps the right value after the left one, so it can't fall below it: with a range of
        // 0..100, setProgress(80, 30) gives 80 and 80.
        mRight = Math.max(mLeft, Math.min(right, mMax));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft, mRight, false);
        }
    }

    public void setIndicatorText(String text) {
        mIndicatorText = text;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        // Takes effect on the next redraw, because no invalidate follows.
        mFormat = new DecimalFormat(pattern);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private float radius() {
        return 10 * mDensity;
    }

    private float toX(float value) {
        float start = radius(), end = getWidth() - radius();
        // With width 220, density 1 and range 0..100, the track runs from 10 to 210, so 25 maps to
        // 10 + 200 * 0.25 = 60. An empty range puts every value at the start, which avoids
        // dividing by zero.
        return mMax == mMin ? start : start + (end - start) * (value - mMin) / (mMax - mMin);
    }

    private float toValue(float x) {
        float start = radius(), end = getWidth() - radius();
        // Inverse of toX, clamped to the range. A view narrower than two radii has no track, so
        // every touch reads as mMin.
        float v = end <= start ? mMin : mMin + (x - start) / (end - start) * (mMax - mMin);
        return Math.max(mMin, Math.min(v, mMax));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Puts the track near the bottom so the indicator text has room above the thumbs.
        float cy = getHeight() - radius() - 2 * mDensity;
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, mPaint);
        mPaint.setColor(Color.parseColor("#238CFC"));
        canvas.drawLine(toX(mLeft), cy, toX(mRight), cy, mPaint);
        for (float value : new float[]{mLeft, mRight}) {
            mPaint.setColor(Color.parseColor("#238CFC"));
            canvas.drawCircle(toX(value), cy, radius(), mPaint);
            mPaint.setColor(Color.WHITE);
            // The white inner disc leaves a colored ring 2dp wide.
            canvas.drawCircle(toX(value), cy, radius() - 2 * mDensity, mPaint);
        }
        if (mTouchLeft != null) {
            float value = mTouchLeft ? mLeft : mRight;
            String text = TextUtils.isEmpty(mIndicatorText) ? mFormat.format(value) : mIndicatorText;
            mPaint.setColor(Color.parseColor("#333333"));
            canvas.drawText(text, toX(value), cy - radius() - 6 * mDensity, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins, and ties go to the left one. When both thumbs sit
                // together and the touch is right of them, the right thumb is taken, because the
                // left thumb can't pass it. With both at 50 and a touch at 70, the left thumb
                // would stay at min(70, 50).
                mTouchLeft = Math.abs(value - mLeft) <= Math.abs(value - mRight) && !(value > mRight && mLeft == mRight);
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this, mTouchLeft);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                // A move that arrives without a preceding down is not handled.
                if (mTouchLeft == null) return false;
                if (mTouchLeft) {
                    mLeft = Math.min(value, mRight);
                } else {
                    mRight = Math.max(value, mLeft);
                }
                invalidate();
                if (mListener != null) mListener.onRangeChanged(this, mLeft, mRight, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the drag hides the indicator on the redraw below.
                if (mTouchLeft != null && mListener != null) mListener.onStopTrackingTouch(this, mTouchLeft);
                mTouchLeft = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
