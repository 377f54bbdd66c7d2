/*
 * Fills a seat-map column-header row, with each cell showing the number text of its seat entry.
 */
package com.sysafen.line.adapters.flight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightCheckInSeatRowModel;

public class FlightSeatTypeColAdapter extends BaseQuickAdapter<FlightCheckInSeatRowModel.SeatsBean, BaseViewHolder> {

    public FlightSeatTypeColAdapter() {
        super(R.layout.item_seat_row_type_colume);
    }

    @Override
    public void convert(BaseViewHolder helper, FlightCheckInSeatRowModel.SeatsBean item) {
        // The cells are laid out by the row grid set up in the seat map adapter, one column per
        // entry.
        helper.setText(R.id.tv_col, item.getNum());

    }

}
