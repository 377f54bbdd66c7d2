/*
 * Renders one check-in flight card per item. The airline icon comes from the first two characters
 * of the flight number, and the flight, date and route fields go straight into their text views.
 * The passenger name and phone are shown with only the value part tinted cyan. The seat button is
 * registered as a child click target, so the hosting screen's child-click listener decides what a
 * tap does.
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

public class FlightCheckInAdapter extends BaseQuickAdapter<FlightCheckInModel, BaseViewHolder> {

    public FlightCheckInAdapter() {
        super(R.layout.item_filght_check_in);
    }

    @Override
    public void convert(BaseViewHolder helper, FlightCheckInModel item) {
        // The carrier code stays empty unless the flight number is longer than two characters. For
        // "CA1234" it becomes "CA", which goes through AirCodeUtils.specialConversion before
        // Resourceutils turns it into a drawable id for the icon background.
        String carrierCode = "";
        if (!TextUtils.isEmpty(item.getFlightNo()) && item.getFlightNo().length() > 2) {
            carrierCode = item.getFlightNo().substring(0, 2);
        }
        helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(carrierCode)));

        // The date line repeats the departure date followed by its weekday in parentheses, and the
        // weekday is computed from that same date string.
        helper.setText(R.id.tv_air_plane, item.getFlightNo())
                .setText(R.id.tv_date, item.getDepDate() + " (" + DateUtils.getWeekOfDateStr(item.getDepDate()) + ")")
                .setText(R.id.tv_dep_city, item.getDepCity())
                .setText(R.id.tv_dep_time, item.getDepTime())
                .setText(R.id.tv_dep_port, item.getDepAirportName())
                .setText(R.id.tv_arr_city, item.getArrCity())
                .setText(R.id.tv_arr_time, item.getArrTime())
                .setText(R.id.tv_arr_port, item.getArrAirportName());

        String nameStr = "乘机人：" + item.getName();
        SpannableStringBuilder builder = new SpannableStringBuilder(nameStr);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_cyan));
        // The span starts at index 4, which is the length of the four-character label prefix, so
        // only the text after the colon is coloured. The phone line below relies on the same
        // offset.
        builder.setSpan(greenSpan, 4, nameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_passenger,  builder);

        String phoneStr = "手机号：" + item.getPhone();
        SpannableStringBuilder phoneBuilder = new SpannableStringBuilder(phoneStr);
        ForegroundColorSpan phoneGreenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_cyan));
        phoneBuilder.setSpan(phoneGreenSpan, 4, phoneStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_phone, phoneBuilder);

        // Only the id is registered here; the click is delivered through the adapter's item-child
        // click listener set by the host.
        helper.addOnClickListener(R.id.btn_seat);

    }

}
