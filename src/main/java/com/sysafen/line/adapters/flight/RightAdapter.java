/*
 * Drives a list that mixes two row kinds chosen per item by the model's viewType, and holds a
 * listener for range changes and item taps.
 */
package com.sysafen.line.adapters.flight;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.adapters.viewholder.RightBigSortViewHolder;
import com.sysafen.line.adapters.viewholder.RightSmallSortViewHolder;
import com.sysafen.line.model.CustomModel;

/**
 * 右侧Adapter
 */

public class RightAdapter extends SimpleRecyclerAdapter<CustomModel> {

    /**
     * The adapter only stores this; it is exposed through getmListener for the holders or callers,
     * which receive the adapter itself when created.
     */
    private ICallBackListener mListener;
    public RightAdapter() {

    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each model, so the data decides whether a row is a
        // title or a content row.
        return mListData.get(position).viewType;
    }

    @Override
    public SimpleViewHolder<CustomModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 produces a title row; any other value, including unexpected ones, produces a
        // content row.
        if (viewType == 0) {
            return new RightBigSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_option_title_v2, parent, false), this);
        }
        return new RightSmallSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_option_content_v2, parent, false), this);
    }

    public ICallBackListener getmListener() {
        return mListener;
    }

    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Reports a changed range with a status value, and taps on a single position.
     */
    public interface ICallBackListener {
         void onRangeChanged(int firstPosition, int lastPosition, int status);

         void onClickSelect(int position);
    }
}
