/*
 * Spaces the cells of a grid RecyclerView evenly by giving each item left and right offsets that
 * depend on its column. Items also get a top offset in the first row and a bottom offset in every
 * row. The spacing is converted from dp to pixels once in the constructor and reused for each
 * item.
 */
package com.sysafen.line.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class GridRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private int spacing;//网格View间预留出来的画布边距

    private int spanCount;//一排展示几个View

    private boolean includeEdge;//是否包含边缘

    /**
     * 构造函数
     *
     * @param spanCount   一排网格View个数
     * @param spacing     网格View间画布边距
     * @param includeEdge 是否包含边缘
     */
    public GridRecyclerViewDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        // Stores the value returned by SizeUtils.b, not the raw argument.
        this.spacing = SizeUtils.dp2px(spacing);
        this.includeEdge = includeEdge;
    }

    /**
     * Example with spanCount 3 and 30 px spacing: with edges, columns 0, 1 and 2 get left/right
     * 30/10, 20/20 and 10/30, so outer edges and gaps are all 30 px. Without edges they get 0/20,
     * 10/10 and 20/0, so gaps are 30 px and outer edges 0. Multiplying before dividing keeps
     * integer truncation to one step, and spanCount must not be zero because it is both a modulus
     * and a divisor.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取View在RecyclerView中的position
        int position = parent.getChildAdapterPosition(view);
        //按照一排网格展示数量取余，得到所在列
        int column = position % spanCount;

        //是否包含边缘
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only positions 0 to spanCount - 1 get a top offset; later rows rely on the bottom
            // offset of the row above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
