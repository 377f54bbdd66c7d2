/*
 * Slides the last child sideways with translationX, between 0 and minus the first child's width,
 * so the first child shows through. onLayout pins that first child to the right edge. A drag
 * starts once a mostly horizontal move passes the touch slop. onInterceptTouchEvent then claims
 * the gesture, and onTouchEvent moves the front view from the offset recorded at ACTION_DOWN. On
 * release, setOpen snaps the row open or closed. mOpen holds the state, and onLayout reapplies it
 * on every pass.
 */
package com.sysafen.line.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose front view slides left to uncover the view behind it (the delete action). As in
 * the layouts, the first child is the one behind and the last child is the front view.
 */
public class SwipeRevealLayout extends FrameLayout {

    interface OnStateChangeListener {
        void onStateChanged(SwipeRevealLayout view, boolean open);
    }

    /**
     * Distance in pixels a finger must travel before a move counts as a drag, scaled to the screen
     * density by ViewConfiguration.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * Front view's translation at ACTION_DOWN; moves add the finger's travel to it, so dragging an
     * already open row starts from its open position instead of jumping to 0.
     */
    private float mStartOffset;
    private boolean mDragging;
    private boolean mOpen;
    private OnStateChangeListener mStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The last child is the one FrameLayout draws on top; null when the layout has no children.
     */
    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /**
     * Laid-out width of the view behind, so it is 0 before the first layout pass and with fewer
     * than two children, which leaves the front view no room to move.
     */
    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            // the view behind sits at the right edge
            View secondary = getChildAt(0);
            int w = secondary.getMeasuredWidth();
            // Only the horizontal position changes; top and bottom stay as FrameLayout placed
            // them. E.g. width 400, no padding, child 120 wide: it spans 280 to 400.
            secondary.layout(right - left - getPaddingRight() - w, secondary.getTop(), right - left - getPaddingRight(), secondary.getBottom());
        }
        View main = mainView();
        // Reapplies the offset from mOpen so an open row follows a change in the width of the view
        // behind.
        if (main != null) main.setTranslationX(mOpen ? -revealWidth() : 0);
    }

    public boolean isOpened() {
        return mOpen;
    }

    public void open(boolean animation) {
        setOpen(true, animation);
    }

    public void close(boolean animation) {
        setOpen(false, animation);
    }

    void setOnStateChangeListener(OnStateChangeListener listener) {
        mStateListener = listener;
    }

    private void setOpen(boolean open, boolean animation) {
        View main = mainView();
        // Compared before mOpen is overwritten so the listener hears only real flips, while the
        // snap below still runs when the state is unchanged, pulling a half-dragged row back.
        boolean changed = mOpen != open;
        mOpen = open;
        if (main != null) {
            float target = open ? -revealWidth() : 0;
            if (animation) {
                main.animate().translationX(target).setDuration(200).start();
            } else {
                main.setTranslationX(target);
            }
        }
        if (changed && mStateListener != null) {
            mStateListener.onStateChanged(this, open);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                View main = mainView();
                mStartOffset = main == null ? 0 : main.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Needs both travel beyond the slop and more horizontal than vertical movement;
                // e.g. slop 16, dx 20, dy 5 starts a drag, while dx 20, dy 30 leaves the gesture
                // to a vertical scroller.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // Keeps the parent, such as a scrolling list, from taking the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true steals the remaining events from the children, which then receive
        // ACTION_CANCEL.
        return mDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN makes later moves arrive here when no child consumed the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = mStartOffset + ev.getX() - mDownX;
                // Clamped to the range from minus revealWidth to 0; e.g. reveal 120, start -120,
                // finger +50 gives -70; start 0, finger -200 gives -120.
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // settles open when pulled past half of the view behind
                setOpen(main.getTranslationX() < -revealWidth() / 2f, true);
                return true;
            default:
                return true;
        }
    }
}
