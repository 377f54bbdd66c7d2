/*
 * Draws one cell of a seat row according to its seat type. A seat shows an icon for locked,
 * pre-selected or available. An aisle shows its number text. Blank and column cells stay empty.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.model.flight.FlightCheckInSeatRowModel;

public class FlightSeatTypeSeatAdapter extends BaseQuickAdapter<FlightCheckInSeatRowModel.SeatsBean, BaseViewHolder> {

    public FlightSeatTypeSeatAdapter() {
        super(R.layout.item_seat_row_type_seat);
    }

    @Override
    public void convert(BaseViewHolder helper, FlightCheckInSeatRowModel.SeatsBean item) {
        int type = item.getType();
        ImageView ivSeat = helper.getView(R.id.iv_seat);
        TextView tvNum = helper.getView(R.id.tv_num);
        // Both views are hidden first, so a recycled cell shows nothing unless its type turns one
        // of them back on.
        ivSeat.setVisibility(View.GONE);
        tvNum.setVisibility(View.GONE);
        if (type == ConstantFlight.SeatTypeEnum.SEAT.getType()) {
            ivSeat.setVisibility(View.VISIBLE);
            // The lock check runs before the pre-selection check, so a seat that is both locked
            // and pre-selected shows the lock icon.
            if (item.getLock()) {
                ivSeat.setBackgroundResource(R.drawable.icon_check_in_lock_2);
            } else if (item.isPreSelect()) {
                ivSeat.setBackgroundResource(R.drawable.icon_check_in_select_2);
            } else {
                ivSeat.setBackgroundResource(R.drawable.icon_check_in_ready_2);
            }

        } else if (type == ConstantFlight.SeatTypeEnum.BLANK.getType()) {

        } else if (type == ConstantFlight.SeatTypeEnum.AISLE.getType()) {
            tvNum.setVisibility(View.VISIBLE);
            // An empty aisle number clears the text rather than leaving the previous cell's value.
            tvNum.setText(TextUtils.isEmpty(item.getNum()) ? "" : item.getNum());
        } else if (type == ConstantFlight.SeatTypeEnum.COL.getType()) {

        }

    }


}
