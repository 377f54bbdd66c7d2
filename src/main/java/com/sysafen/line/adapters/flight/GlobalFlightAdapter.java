/*
 * Lists international flights with two row kinds, chosen from each model's viewType field. Type 0
 * inflates the main flight row holder, and any other value inflates the connection-tips holder.
 * Both holders receive this adapter, and the adapter holds the selection listener set by the host.
 */
package com.sysafen.line.adapters.flight;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.adapters.viewholder.GlobalFlightBigSortViewHolder;
import com.sysafen.line.adapters.viewholder.GlobalFlightSmallSortViewHolder;
import com.sysafen.line.model.flight.InternationFlightModel;

/**
 * 国际机票列表适配器
 */

public class GlobalFlightAdapter extends SimpleRecyclerAdapter<InternationFlightModel> {
    private ICallBackListener mListener;

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the model, so the data must set viewType before it is
        // bound.
        return mListData.get(position).viewType;
    }

    public ICallBackListener getmListener() {
        return mListener;
    }

    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public SimpleViewHolder<InternationFlightModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // 大分类
        if (viewType == 0) {
            // Any viewType other than 0 falls through to the connection-tips layout.
            return new GlobalFlightBigSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_internation_flight_v2, parent, false), this);
        } else {
            // 小分类的中转提示
            return new GlobalFlightSmallSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_flight_connect_tips_v2, parent, false), this);
        }
    }

    /**
     * Implemented by the host to receive the adapter position of the flight that was selected.
     */
    public interface ICallBackListener {
        void onClickSelect(int position);

    }
}
