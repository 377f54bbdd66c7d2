/*
 * Draws a vertical list of items as a wheel and turns drags and flings into a pixel offset. When a
 * fling ends, the offset snaps to a whole row, and that row becomes the current position. The
 * scroll state goes to DRAGGING on touch down, SCROLLING on release and IDLE once settled. While
 * the wheel moves, the listener receives offsets, and it receives onWheelSelected only when the
 * settled position differs from the old one. setData, setDefaultPosition and setDefaultValue move
 * the position directly and notify no one. The row height follows the larger of the two text
 * sizes.
 */
package com.sysafen.line.picker.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.sysafen.line.picker.wheelview.annotation.ScrollState;
import com.sysafen.line.picker.wheelview.contract.OnWheelChangedListener;
import com.sysafen.line.picker.wheelview.contract.TextProvider;
import com.sysafen.line.picker.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: drag or fling it and it settles with one item in the middle row,
 * which is the selected item. Items show as their {@link TextProvider} text, else through the
 * {@link WheelFormatter}, else as toString(). A cyclic wheel wraps around.
 */
public class WheelView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final float mDensity;
    private List<?> mData = new ArrayList<>();
    private WheelFormatter mFormatter;
    private OnWheelChangedListener mListener;
    /**
     * Defaults to 5. setVisibleItemCount keeps it odd and at least 3, so exactly one row sits in
     * the middle.
     */
    private int mVisibleItemCount = 5;
    private int mTextColor = Color.parseColor("#888888");
    private int mSelectedTextColor = Color.parseColor("#333333");
    private float mTextSize;
    private float mSelectedTextSize;
    private boolean mSelectedTextBold;
    private boolean mCyclic;
    private boolean mIndicator = true;
    private boolean mCurtain;
    /**
     * How far the wheel has moved, in pixels; item i is centered at offset i * itemHeight.
     */
    private int mOffset;
    /**
     * Index of the settled item. Outside a drag or fling, mOffset equals this times the row
     * height.
     */
    private int mCurrentPosition;
    /**
     * Y of the previous touch event. Each move adds the difference to the offset, so dragging up
     * moves toward later items.
     */
    private float mLastY;
    /**
     * Obtained on the first touch of a gesture and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mDensity = getResources().getDisplayMetrics().density;
        // The default text size is 15 sp, converted to pixels.
        mTextSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        mSelectedTextSize = mTextSize;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sample items for the layout preview.
     */
    public List<?> generatePreviewData() {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add("item " + i);
        }
        return data;
    }

    public void setData(List<?> data) {
        // A null list becomes an empty one. The given list is held as is, so later changes to it
        // show on the wheel.
        mData = data == null ? new ArrayList<>() : data;
        mScroller.forceFinished(true);
        // Keeps the old position when it is still in range, otherwise it takes the last item:
        // position 7 in a new list of 5 becomes 4. With an empty list, min gives -1 and max lifts
        // it to 0.
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mData.size() - 1));
        mOffset = mCurrentPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return mData.isEmpty() ? null : (T) mData.get(mCurrentPosition);
    }

    public void setDefaultPosition(int position) {
        // On an empty wheel the position is left unchanged.
        if (mData.isEmpty()) return;
        mScroller.forceFinished(true);
        mCurrentPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mOffset = mCurrentPosition * itemHeight();
        invalidate();
    }

    /**
     * Selects the item that equals value, or the one whose text equals it; does nothing if none
     * does.
     */
    public void setDefaultValue(Object value) {
        for (int i = 0; value != null && i < mData.size(); i++) {
            Object item = mData.get(i);
            // Matches either the item itself or its shown text, so a name string can select a
            // TextProvider item. The first match wins.
            if (value.equals(item) || formatItem(item).equals(value.toString())) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        // A TextProvider's text takes precedence over the formatter.
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        if (mFormatter != null) return mFormatter.formatItem(item);
        return item.toString();
    }

    public void setFormatter(WheelFormatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    public void setVisibleItemCount(int count) {
        // count | 1 makes an even count odd by adding 1 (4 becomes 5, 6 becomes 7). max lifts 0 or
        // 1 to 3.
        mVisibleItemCount = Math.max(3, count | 1);
        requestLayout();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float px) {
        mTextSize = px;
        // The row height depends on the text size, so the offset is recomputed to keep the current
        // item in the middle.
        mOffset = mCurrentPosition * itemHeight();
        requestLayout();
    }

    public void setSelectedTextSize(float px) {
        mSelectedTextSize = px;
        mOffset = mCurrentPosition * itemHeight();
        requestLayout();
    }

    public void setSelectedTextBold(boolean bold) {
        mSelectedTextBold = bold;
        invalidate();
    }

    public void setCyclicEnabled(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        mIndicator = enabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        mCurtain = enabled;
        invalidate();
    }

    private int itemHeight() {
        // The row height is the larger text size plus 20 dp. For example, 45 px text at density 3
        // gives 45 + 60 = 105 px.
        return (int) (Math.max(mTextSize, mSelectedTextSize) + 20 * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Items are measured at the larger size so the selected text fits. 16 dp of side room is
        // added to the widest item.
        mPaint.setTextSize(Math.max(mTextSize, mSelectedTextSize));
        float maxWidth = 0;
        for (Object item : mData) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(formatItem(item)));
        }
        // The height is the row height times the visible row count, plus vertical padding.
        setMeasuredDimension(resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) (16 * mDensity), widthMeasureSpec),
                resolveSize(itemHeight() * mVisibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mData.size();
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (mCurtain) {
            mPaint.setColor(Color.parseColor("#11000000"));
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        if (mIndicator) {
            mPaint.setColor(Color.parseColor("#DDDDDD"));
            mPaint.setStrokeWidth(mDensity);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        if (count == 0) return;
        // Finds the rows that can show, with one spare row on each side. For offset 300, center
        // 250 and row height 100: first = floor(0.5) - 1 = -1 and last = ceil(5.5) + 1 = 7.
        int first = (int) Math.floor((mOffset - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((mOffset + centerY) / itemHeight) + 1;
        for (int i = first; i <= last; i++) {
            // A cyclic wheel folds any row into 0..count-1, so row -1 of 10 items is item 9. On a
            // non-cyclic wheel, rows outside the list are skipped.
            int index = mCyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) continue;
            // Row i sits i rows below the center, shifted up by the offset.
            float y = centerY + i * itemHeight - mOffset;
            // The row within half a row of the center gets the selected style, so the highlight
            // moves during a scroll.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            mPaint.setColor(selected ? mSelectedTextColor : mTextColor);
            mPaint.setTextSize(selected ? mSelectedTextSize : mTextSize);
            mPaint.setTypeface(selected && mSelectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically
            // on y.
            canvas.drawText(formatItem(mData.get(index)), centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel does not consume touches, so they pass to its parent.
        if (mData.isEmpty()) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Stops the parent from intercepting the rest of the gesture, so a scrolling
                // container does not take the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyScrollState(ScrollState.DRAGGING);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up increases the offset. Clamping keeps a non-cyclic wheel
                // between its first and last item.
                mOffset = clampOffset(mOffset + (int) (mLastY - event.getY()));
                mLastY = event.getY();
                if (mListener != null) mListener.onWheelScrolled(this, mOffset);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int itemHeight = itemHeight();
                // The velocity is negated because the offset grows as the finger moves up. The
                // very wide bounds leave the fling's natural end point in place.
                mScroller.fling(0, mOffset, 0, -velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                // settle on the row nearest to where the fling ends
                int target = Math.round((float) mScroller.getFinalY() / itemHeight) * itemHeight;
                // The end point is snapped to a row and clamped, so a non-cyclic wheel stops on a
                // real item. For example, an end of 370 with a row height of 100 rounds to 400.
                mScroller.setFinalY(clampOffset(target));
                notifyScrollState(ScrollState.SCROLLING);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private int clampOffset(int offset) {
        // A cyclic wheel has no bounds; its offset is folded back into range once it settles.
        if (mCyclic) return offset;
        return Math.max(0, Math.min(offset, (mData.size() - 1) * itemHeight()));
    }

    @Override
    public void computeScroll() {
        // The framework calls this while drawing. invalidate requests the next frame until the
        // scroller finishes.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            if (mListener != null) mListener.onWheelScrolled(this, mOffset);
            invalidate();
            if (mScroller.isFinished()) {
                onSettled();
            }
        }
    }

    private void onSettled() {
        int count = mData.size();
        if (count == 0) return;
        // The offset is rounded to a row, and the row is folded into the list: row -1 of 5 gives
        // 4, and row 12 of 5 gives 2.
        int row = Math.round((float) mOffset / itemHeight());
        int position = ((row % count) + count) % count;
        // A cyclic wheel that went past either end reports a finished loop.
        if (mCyclic && (row < 0 || row >= count)) {
            if (mListener != null) mListener.onWheelLoopFinished(this);
        }
        // Resets the offset to the folded row, so a cyclic wheel's offset returns to the list's
        // span.
        mOffset = position * itemHeight();
        notifyScrollState(ScrollState.IDLE);
        invalidate();
        // Settling back on the same item notifies no one.
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mListener != null) mListener.onWheelSelected(this, position);
        }
    }

    private void notifyScrollState(@ScrollState int state) {
        if (mListener != null) mListener.onWheelScrollStateChanged(this, state);
    }
}
