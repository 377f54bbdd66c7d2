/*
 * Scrolls a RecyclerView, which must use a LinearLayoutManager, toward an adapter position. If pos
 * is at least as far from the middle visible position as there are attached children, the list
 * jumps with scrollToPosition. Otherwise it scrolls by the top of the child at that distance, used
 * as a child index: first 10, last 16 and pos 15 give middle 13, distance 2 and child 2.
 */
package com.sysafen.line.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyUtils {
    public static void moveToMiddle(RecyclerView mRecyclerView, int pos) {
        int firstItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int middle = (firstItem + lastItem) / 2;

        int movePos = pos - middle;
        if (movePos < 0) {
            movePos = -movePos;
        }

        if (movePos >= mRecyclerView.getChildCount()) {
            mRecyclerView.scrollToPosition(pos);
        } else {
            if (pos < middle) {
                mRecyclerView.scrollBy(0, -mRecyclerView.getChildAt(movePos).getTop());
            } else
                mRecyclerView.scrollBy(0, mRecyclerView.getChildAt(movePos).getTop());
        }
    }
}
