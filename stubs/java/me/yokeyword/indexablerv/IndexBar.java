// Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv.IndexBar): the column of index
// entries at the side of an IndexableLayout; touching an entry scrolls the list to its group.
// mMapping (index entry -> row of its group) keeps the library's name: the app reads it by reflection.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexBar extends View {
    private HashMap<String, Integer> mMapping = new HashMap<>();
    private final List<String> mIndexes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mEntryHeight;
    private OnIndexTouchListener mListener;

    interface OnIndexTouchListener {
        void onIndexTouch(String index, int row, boolean released);
    }

    public IndexBar(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mEntryHeight = 16 * density;
        mPaint.setTextSize(12 * density);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    void setIndexes(List<String> indexes, HashMap<String, Integer> mapping) {
        mIndexes.clear();
        mIndexes.addAll(indexes);
        mMapping = mapping;
        requestLayout();
        invalidate();
    }

    void setOnIndexTouchListener(OnIndexTouchListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mEntryHeight * mIndexes.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexes.size(); i++) {
            canvas.drawText(mIndexes.get(i), x, getPaddingTop() + mEntryHeight * (i + 0.75f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexes.isEmpty()) {
            return false;
        }
        int i = (int) ((event.getY() - getPaddingTop()) / mEntryHeight);
        String index = mIndexes.get(Math.max(0, Math.min(mIndexes.size() - 1, i)));
        boolean released = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        if (mListener != null) {
            mListener.onIndexTouch(index, mMapping.get(index), released);
        }
        return true;
    }
}
