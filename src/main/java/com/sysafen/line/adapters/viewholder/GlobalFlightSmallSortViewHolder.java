/*
 * Backs small-category flight rows. The constructor only hands the view and adapter to the base
 * class, and refreshView binds nothing, so the row shows its layout exactly as inflated.
 */
package com.sysafen.line.adapters.viewholder;

import android.view.View;

import androidx.annotation.Nullable;

import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.model.flight.InternationFlightModel;

/**
 * 小类适配器的holder
 */
public class GlobalFlightSmallSortViewHolder extends SimpleViewHolder<InternationFlightModel> {
    public GlobalFlightSmallSortViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<InternationFlightModel> adapter) {
        super(itemView, adapter);
    }

    @Override
    public void refreshView(InternationFlightModel bean) {
    }
}
