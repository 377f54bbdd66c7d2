/*
 * Lists the passengers taking part in seat selection, one row each with a 1-based number, name and
 * seat status. When not in single check-in mode, the row's highlight and its three action controls
 * depend on whether the passenger is being edited and whether a seat is already set. All four
 * tappable views are registered as child clicks for the host to handle.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightSelectSeatModel;

/**
 * 乘客选座
 */

public class FlightCheckInPassengerAdapter extends BaseQuickAdapter<FlightSelectSeatModel, BaseViewHolder> {

    /**
     * Fixed at construction. When true, every row keeps its confirm, reselect and delete controls
     * hidden.
     */
    private boolean mSingleCheckIn;

    public FlightCheckInPassengerAdapter(boolean singleCheckIn) {
        super(R.layout.item_flight_check_in_passenger);
        this.mSingleCheckIn = singleCheckIn;
    }

    @Override
    public void convert(BaseViewHolder helper, FlightSelectSeatModel item) {
        helper.setText(R.id.tv_name, String.format("%s.%s", helper.getAdapterPosition() + 1, item.getPassengerName()));
        // 是否显示状态
        // “未选择” 或者“12A”
        if (TextUtils.isEmpty(item.getNum())) {
            // An empty seat number shows the placeholder text with no background. A filled one,
            // such as "12A", is shown in a bordered box.
            helper.setText(R.id.tv_status, "未选择");
            helper.setBackgroundRes(R.id.tv_status, 0);
        } else {
            helper.setText(R.id.tv_status, String.valueOf(item.getNum()));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_white_22_stroke_gray);

        }

        // All three controls are hidden first because views are recycled, so state left over from
        // a previous item must not leak into this row.
        helper.setGone(R.id.btn_confirm, false);
        helper.setGone(R.id.tv_re_select, false);
        helper.setGone(R.id.iv_del, false);
        // While a passenger is selecting, only confirm is shown. Otherwise delete is shown when no
        // seat is set, and reselect when one is.
        if (!mSingleCheckIn) {
            if (item.isSelecting()) {
                helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_check_in_passenger_select);
                helper.setGone(R.id.btn_confirm, true);
            } else {
                helper.setBackgroundRes(R.id.ll_content, 0);
                if (TextUtils.isEmpty(item.getNum())) {
                    helper.setGone(R.id.iv_del, true);
                } else {
                    helper.setGone(R.id.tv_re_select, true);
                }
            }
        }

        // These ids are registered even when their views are hidden, so the host listener must
        // tell apart which child view was tapped.
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.btn_confirm);
        helper.addOnClickListener(R.id.tv_re_select);
        helper.addOnClickListener(R.id.iv_del);

    }

}
