/*
 * Renders a past check-in record card with the airline icon, flight number, date with weekday, and
 * the departure and arrival cities. Passenger name and seat number are tinted cyan after their
 * four-character labels. The seat button is exposed as a child click for the host screen.
 */
package com.sysafen.line.adapters.flight;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;

public class FlightCheckInRecordAdapter extends BaseQuickAdapter<FlightCheckInModel, BaseViewHolder> {

    public FlightCheckInRecordAdapter() {
        super(R.layout.item_filght_check_in_record);
    }

    @Override
    public void convert(BaseViewHolder helper, FlightCheckInModel item) {
        String carrierCode = "";
        // Same carrier-code rule as the check-in card: the first two characters are used only when
        // the flight number is longer than two, and otherwise an empty code is converted.
        if (!TextUtils.isEmpty(item.getFlightNo()) && item.getFlightNo().length() > 2) {
            carrierCode = item.getFlightNo().substring(0, 2);
        }
        helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(carrierCode)));

        helper.setText(R.id.tv_air_plane, item.getFlightNo())
                .setText(R.id.tv_date, item.getDepDate() + " (" + DateUtils.getWeekOfDateStr(item.getDepDate()) + ")")
                .setText(R.id.tv_dep_city, item.getDepCity())
                .setText(R.id.tv_arr_city, item.getArrCity());

        String nameStr = "乘机人：" + item.getName();
        SpannableStringBuilder builder = new SpannableStringBuilder(nameStr);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_cyan));
        // Index 4 skips the label prefix, so only the passenger name is coloured.
        builder.setSpan(greenSpan, 4, nameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_passenger,  builder);

        String seatStr = "座位号：" + item.getSeatNo();
        SpannableStringBuilder seatBuilder = new SpannableStringBuilder(seatStr);
        ForegroundColorSpan seatGreenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_cyan));
        seatBuilder.setSpan(seatGreenSpan, 4, seatStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The seat-number text is written into the view with id tv_phone, which this record layout
        // uses for the second detail line.
        helper.setText(R.id.tv_phone, seatBuilder);

        // The host receives this through its item-child click listener and uses the position to
        // know which record was tapped.
        helper.addOnClickListener(R.id.btn_seat);

    }

}
