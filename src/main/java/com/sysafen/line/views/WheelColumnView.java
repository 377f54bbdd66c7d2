/*
 * Builds a one-column picker wheel from a RecyclerView five rows tall, padded by two rows top and
 * bottom so even the first and last item can settle in the middle row. LinearSnapHelper centres
 * the nearest row. When a user scroll goes idle, notifyCenterSelected highlights the snapped row
 * and reports it to the listener. setSelectedIndex and setValues raise mIsProgrammaticScroll and
 * set the highlight directly, so those changes do not reach the listener. WheelAdapter holds the
 * strings and the highlight index, which decides colour, size and weight at bind time.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮：中间居中，上下各空2行，选中项高亮加粗
 */
public class WheelColumnView extends FrameLayout {

    /**
     * Used for the row height, the two-row padding and the five-row height, which keeps the middle
     * row exactly centred.
     */
    private static final int ITEM_HEIGHT_DP = 40;   // 每行 40dp
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private LinearSnapHelper mSnapHelper;
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;

    /* 程序化滚动标志：滚动期间不触发选中回调 */
    private boolean mIsProgrammaticScroll = false;

    /* ---------------- 构造 ---------------- */
    public WheelColumnView(@NonNull Context ctx)                       { super(ctx);                      init(); }
    public WheelColumnView(@NonNull Context ctx, @Nullable AttributeSet a) { super(ctx,a);                init(); }
    public WheelColumnView(@NonNull Context ctx, @Nullable AttributeSet a, int d) { super(ctx,a,d);        init(); }

    /**
     * Rounds to the nearest pixel; e.g. 40dp at density 2.75 is 110.5, giving 111.
     */
    private int dp2px(float dp){
        return (int)(dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /* ---------------- 初始化 ---------------- */
    private void init() {
        Context ctx = getContext();
        int itemHeight = dp2px(ITEM_HEIGHT_DP);

        // Five rows: two above, the selected centre row, and two below.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * 5);

        mRecyclerView = new RecyclerView(ctx);
        mRecyclerView.setLayoutParams(lp);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // With two rows of padding and no clipping, item 0 can scroll down to the centre row and
        // still draw in the padded area.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setPadding(0, itemHeight * 2, 0, itemHeight * 2);
        mLayoutManager = new LinearLayoutManager(ctx);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new WheelAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Fires once per settled user scroll; idle events caused by setSelectedIndex are
                // ignored while the flag is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsProgrammaticScroll) {
                    /* 只有用户真正拖动才置高亮 */
                    notifyCenterSelected();
                }
            }
        });
        addView(mRecyclerView);
    }

    /* ============ 核心：通知中心选项 ============ */
    private void notifyCenterSelected() {
        int pos = getCurrentSnapPosition();
        // -1 means nothing is snapped, e.g. an empty list or no layout yet.
        if (pos < 0) return;
        mAdapter.setHighlight(pos);
        if (mListener != null) {
            mListener.onSelected(pos, mAdapter.getValue(pos));
        }
    }

    /* 获取真实吸附位置 */
    private int getCurrentSnapPosition() {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) return -1;
        RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(snapView);
        // getBindingAdapterPosition can also return NO_POSITION (-1) while an update is pending,
        // which callers treat as no snap.
        return (vh == null) ? -1 : vh.getBindingAdapterPosition();
    }

    /* ============ Adapter ============ */
    public class WheelAdapter extends RecyclerView.Adapter<WheelViewHolder> {
        private final List<String> mValues = new ArrayList<>();
        /**
         * setData does not reset this, so after a shorter list is loaded it can point past the end
         * and then no row is bold.
         */
        private int mHighlight = 0;

        private WheelAdapter() {}

        public void setData(List<String> list){
            mValues.clear();
            if(list!=null) mValues.addAll(list);
            // Rebinds every row, so the highlight style is applied again to whatever index
            // mHighlight holds.
            notifyDataSetChanged();
        }
        public void setHighlight(int pos){
            /* 只有真正改变才刷新 */
            if(mHighlight == pos) return;
            // Out-of-range positions are ignored, so the highlight stays where it was.
            if(pos<0 || pos>=mValues.size()) return;
            int old = mHighlight;
            mHighlight = pos;
            /* 旧位 */
            if(old >= 0 && old < mValues.size()) notifyItemChanged(old);
            notifyItemChanged(mHighlight);
        }
        public int getHighlight(){ return mHighlight; }
        public String getValue(int pos){
            // Returns "" instead of throwing for out-of-range positions, including -1.
            return (pos>=0 && pos<mValues.size()) ? mValues.get(pos) : "";
        }

        @Override public int getItemCount(){ return mValues.size(); }

        @NonNull @Override
        public WheelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            Context ctx = parent.getContext();
            TextView tv = new TextView(ctx);
            tv.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp2px(ITEM_HEIGHT_DP)));
            tv.setGravity(Gravity.CENTER);
            return new WheelViewHolder(tv);
        }

        @Override public void onBindViewHolder(@NonNull WheelViewHolder h, int pos) {
            TextView tv = (TextView) h.itemView;
            tv.setText(mValues.get(pos));
            // Rows are recycled, so both branches set all three styles; setting only one would
            // leave a reused row bold.
            if (pos == mHighlight) {
                tv.setTextColor(0xFF222222);
                tv.setTextSize(18f);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(0xFF999999);
                tv.setTextSize(16f);
                tv.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public static class WheelViewHolder extends RecyclerView.ViewHolder{
        public WheelViewHolder(@NonNull View v){ super(v); }
    }

    public interface OnItemSelectedListener{ void onSelected(int index, String value); }
    public void setOnItemSelectedListener(OnItemSelectedListener l){ mListener = l; }

    /* ============ 对外 API ============ */
    /* 对外统一使用真实吸附位置 */
    public int getSelectedIndex(){
        int pos = getCurrentSnapPosition();
        // Falls back to the highlight when no row is snapped, e.g. before the first layout pass.
        return (pos >= 0) ? pos : mAdapter.getHighlight();
    }
    public String getSelectedValue(){ return mAdapter.getValue(getSelectedIndex()); }

    public void setSelectedIndex(int idx, boolean smooth){
        // Negative indexes are ignored; an index past the end still scrolls but setHighlight
        // rejects it.
        if(idx < 0) return;

        /* 已选同一位置且不要求动画 → 直接改高亮返回 */
        if(!smooth && getCurrentSnapPosition() == idx){
            mAdapter.setHighlight(idx);
            return;
        }

        // Must be set before scrolling so the idle event from this scroll is not reported as a
        // user choice.
        mIsProgrammaticScroll = true;   // 标记程序化滚动

        if(smooth){
            mRecyclerView.smoothScrollToPosition(idx);
            /* 固定 300 ms 后再置高亮 */
            mRecyclerView.postDelayed(() -> {
                mAdapter.setHighlight(idx);
                mIsProgrammaticScroll = false;
            }, 300);
        } else {
            // The offset counts from the top padding, so with two rows of padding idx lands in the
            // centre row.
            mLayoutManager.scrollToPositionWithOffset(idx, 0);
            // Posted so the flag stays raised until after the jump has been laid out.
            mRecyclerView.post(() -> {
                mAdapter.setHighlight(idx);
                mIsProgrammaticScroll = false;
            });
        }
        /* 立即置高亮 */
        mAdapter.setHighlight(idx);
    }

    /**
     * Loads the new strings, then jumps to selectIdx without animation; the listener is not
     * called.
     */
    public void setValues(List<String> list, int selectIdx){
        mAdapter.setData(list);
        setSelectedIndex(selectIdx, false);
    }
}
