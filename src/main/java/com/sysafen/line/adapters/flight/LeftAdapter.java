/*
 * Drives a category list with one row per option model and a single selection tracked by index;
 * setSelectedPosition moves the selected flag between rows.
 */
package com.sysafen.line.adapters.flight;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.adapters.viewholder.LeftViewHolder;
import com.sysafen.line.model.flight.FlightOptionModelV2;

/**
 * 左侧适配器
 */

public class LeftAdapter extends SimpleRecyclerAdapter<FlightOptionModelV2> {
    /**
     * Starts at 0, so the first call to setSelectedPosition clears row 0, and the list must not be
     * empty at that point.
     */
    private int mSelectedPosition;

    /**
     * Clears the old row's flag and sets the new one, redrawing only those two rows; passing the
     * current index leaves it selected.
     */
    public void setSelectedPosition(int position) {
        mListData.get(mSelectedPosition).isSelected = false;
        notifyItemChanged(mSelectedPosition);
        mListData.get(position).isSelected = true;
        notifyItemChanged(position);
        mSelectedPosition = position;
    }

    @Override
    public SimpleViewHolder<FlightOptionModelV2> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picker_category, parent, false), this);
    }

}
