/*
 * Renders one domestic flight result per item. The airline icon comes from the air code. The title
 * combines airline, flight number, plane type and an optional size label. The price and cabin
 * discount are shown along with the times and airports. Visibility toggles show the next-day mark,
 * the meal indicator and the stop information.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;

public class FlightListAdapter extends BaseQuickAdapter<FlightModel, BaseViewHolder> {

    public FlightListAdapter() {
        super(R.layout.item_flight);
    }

    @Override
    public void convert(BaseViewHolder helper, FlightModel item) {
        helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(item.getAirCode())));

        // Items flagged isGov show the civil price, and all others show the public price.
        int price;
        if (item.isGov()) {
            price = item.getCivilPrice();
        } else {
            price = item.getPubPrice();
        }

        String planeType = TextUtils.isEmpty(item.getPlaneType()) ? "" : item.getPlaneType();
        String title = String.format("%s%s  |  %s", item.getAirName(), item.getFlightNo(), planeType);
        // The size label is wrapped in parentheses only when present, giving for example
        // "AirName1234  |  320(Medium)". Missing plane type or size adds nothing.
        String middleTitle = TextUtils.isEmpty(item.getSizeCn()) ? "" : "(" + item.getSizeCn() + ")";
        helper.setText(R.id.tv_start_time, item.getDepTime())
                .setText(R.id.tv_start_address, item.getDepAirportName() + (TextUtils.isEmpty(item.getDepTerm()) ? "" : item.getDepTerm()))
                .setText(R.id.tv_end_time, item.getArrTime())
                .setText(R.id.tv_end_address, item.getArrAirportName() + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()))
                .setText(R.id.tv_amount, String.format("%s", price))
                .setText(R.id.tv_discount, String.format("%s%s", ValueUtils.getCabinStr(item.getCabinType()), TextUtils.isEmpty(item.getDiscount()) ? "" : item.getDiscount() + "折"))
                .setText(R.id.tv_air_info, title + middleTitle);

        TextView tvDayValue = helper.getView(R.id.tv_day_value);
        // The next-day marker is set explicitly in both branches so that a recycled view never
        // keeps its previous visibility.
        if (Utils.isDayBeforDay(item.getDepTime(), item.getArrTime())) {
            tvDayValue.setVisibility(View.VISIBLE);
        } else {
            tvDayValue.setVisibility(View.GONE);
        }

        // With BaseViewHolder.setGone, true means visible, so the meal row appears only when a
        // meal value exists.
        helper.setGone(R.id.ll_meal, !TextUtils.isEmpty(item.getMeal()));

        // The stop count is converted through its string form. Any value above zero shows both the
        // stop label and the stop cities, and zero hides both.
        int stop = Integer.valueOf(String.valueOf(item.getStop()));
        helper.setGone(R.id.tv_pause, stop > 0);
        helper.setGone(R.id.tv_pause_city, stop > 0);
        helper.setText(R.id.tv_pause_city, !TextUtils.isEmpty(item.getStopCities())? item.getStopCities() : "");

    }

}
