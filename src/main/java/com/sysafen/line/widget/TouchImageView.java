/*
 * Shows one picture through an image matrix. fit resets it to a centered whole-picture view at
 * scale 1 whenever the size or the drawable changes. Pinch events scale the matrix around the
 * focus point, one-finger moves translate it while zoomed, and both paths end in applyMatrix,
 * which pulls the picture back over the view. mScale tracks the zoom relative to the fitted
 * picture, and mLast holds the previous finger position between move events.
 */
package com.sysafen.line.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen picture of the image viewers: fitted to the view at first, then zoomed with two
 * fingers (1x to 4x) and moved with one while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix mMatrix = new Matrix();
    private final PointF mLast = new PointF();
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Zoom relative to the fitted picture, kept between 1 and MAX_SCALE.
     */
    private float mScale = 1f;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so mScale stays inside [1, 4]. At mScale 3, a detector factor of
                // 2 becomes 4/3, which gives exactly 4. At mScale 1, a factor of 0.5 becomes 1, so
                // nothing changes.
                float factor = Math.max(1f / mScale, Math.min(detector.getScaleFactor(), MAX_SCALE / mScale));
                mScale *= factor;
                // Scales around the finger focus so the point under the fingers stays put.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the picture and drops any zoom.
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    /**
     * Centers the whole picture in the view at scale 1.
     */
    private void fit() {
        Drawable d = getDrawable();
        // Bails out without a drawable, before layout, or for drawables with no intrinsic size.
        // The mMatrix check matters only for a call that arrives during the superclass
        // constructor, before field initializers have run.
        if (d == null || mMatrix == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        mScale = 1f;
        mMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(mMatrix);
    }

    /**
     * Keeps the picture over the view: no gap at an edge while it is larger than the view, and
     * centered along an axis where it is smaller.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Gives the picture's current bounds in view coordinates.
            mMatrix.mapRect(rect);
            // With view width 1000, a picture 1500 wide at left 100 moves by -100 to close the
            // gap. A picture 800 wide at left 50 moves by 100 - 50 = 50, which centers it.
            float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
            float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLast.set(event.getX(), event.getY());
                // At scale 1 the parent may take the gesture (for example, a swipe to the next
                // picture); once zoomed, the drag stays here.
                getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger, while zoomed, and while no pinch is in progress.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1 && mScale > 1f) {
                    mMatrix.postTranslate(event.getX() - mLast.x, event.getY() - mLast.y);
                    applyMatrix();
                }
                // Updated even when not panning, so the next pan starts from the current point
                // without a jump.
                mLast.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger of two lifts, tracking continues from the other one: pointer 1
                // if pointer 0 lifted, otherwise pointer 0.
                mLast.set(event.getX(event.getActionIndex() == 0 ? 1 : 0), event.getY(event.getActionIndex() == 0 ? 1 : 0));
                break;
            default:
                break;
        }
        return true;
    }
}
