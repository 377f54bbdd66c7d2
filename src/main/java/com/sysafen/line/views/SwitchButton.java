/*
 * Draws a pill-shaped track, blue when OPEN and grey when CLOSE, with a white knob at the right or
 * left end. A click toggles the state through setState. Calls from data binding go through
 * setState as well, so the listener fires for both, once per actual change.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of the settings screens. A tap flips it; setState sets it from data. Both tell
 * the listener when the state changes.
 */
public class SwitchButton extends View {

    public enum State {
        OPEN, CLOSE
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private State mCurrentState = State.CLOSE;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Routing the tap through setState gives taps the same redraw and callback as calls from
        // code.
        setOnClickListener(v -> setState(mCurrentState == State.OPEN ? State.CLOSE : State.OPEN));
    }

    public void setState(State state) {
        // Null or an unchanged state returns early, without a redraw or a callback.
        if (state == null || state == mCurrentState) return;
        mCurrentState = state;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, state == State.OPEN);
        }
    }

    public State getmCurrentState() {
        return mCurrentState;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 48 by 28 dp; resolveSize keeps an exact size and caps at an AT_MOST limit. E.g.
        // density 2 gives 96 by 56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float h = getHeight(), w = getWidth(), r = h / 2f;
        boolean open = mCurrentState == State.OPEN;
        mPaint.setColor(open ? Color.parseColor("#238CFC") : Color.parseColor("#DDDDDD"));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's centre sits r in from the chosen end and its radius is r less 2 dp, leaving a
        // thin ring of track colour; e.g. height 56 px at density 2 gives r 28 and a knob radius
        // of 24.
        canvas.drawCircle(open ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
