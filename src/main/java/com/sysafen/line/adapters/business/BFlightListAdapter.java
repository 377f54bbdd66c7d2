/*
 * Binds each flight to a list row showing times, airports with terminals, airline logo and flight
 * details, duration, price, cabin and discount, meal, stops and, for government fares, the fare
 * difference. The displayed price is the public price for non-government flights and the civil
 * price for government ones. updateLowestPrice must be given the list so that convert can colour
 * the cheapest price orange. It resets the stored minimum and refreshes every row.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;

import java.util.List;

public class BFlightListAdapter extends BaseQuickAdapter<FlightModel, BaseViewHolder> {

    /**
     * -1 means no minimum is known; convert then marks no row as lowest.
     */
    private int mLowestPrice = -1;
    private boolean mGov;

    public BFlightListAdapter() {
        super(R.layout.item_flight_b);
    }

    /**
     * Scans with the same price rule as convert. For example, prices 1200, 980 and 1500 give 980.
     * A null or empty list leaves -1 and still refreshes the rows.
     */
    public void updateLowestPrice(List<FlightModel> flightList, boolean isGov) {
        mGov = isGov;
        mLowestPrice = -1;
        if (flightList == null || flightList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int min = Integer.MAX_VALUE;
        for (FlightModel model : flightList) {
            int price = !model.isGov() ? model.getPubPrice() : model.getCivilPrice();
            if (price < min) {
                min = price;
            }
        }
        mLowestPrice = min;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, FlightModel item) {
        // The logo background is resolved through Resourceutils from the airline code after
        // AirCodeUtils converts it.
        helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(item.getAirCode())));
        int amt = !item.isGov() ? item.getPubPrice() : item.getCivilPrice();
        String airInfo = String.format("%s%s  |  %s", item.getAirName(), item.getFlightNo(),
                TextUtils.isEmpty(item.getPlaneType()) ? "" : item.getPlaneType());
        String sizeStr = !TextUtils.isEmpty(item.getSizeCn()) ? "(" + item.getSizeCn() + ")" : "";
        helper.setText(R.id.tv_start_time, item.getDepTime())
                .setText(R.id.tv_start_address, item.getDepAirportName() + (TextUtils.isEmpty(item.getDepTerm()) ? "" : item.getDepTerm()))
                .setText(R.id.tv_end_time, item.getArrTime())
                .setText(R.id.tv_end_address, item.getArrAirportName() + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()))
                .setText(R.id.tv_amount, String.format("%s", (amt)))
                .setText(R.id.tv_discount, String.format("%s%s", ValueUtils.getCabinStr(item.getCabinType()), TextUtils.isEmpty(item.getDiscount()) ? "" : item.getDiscount() + "折"))
                .setText(R.id.tv_air_info, airInfo + sizeStr);

        TextView amountTextView = helper.getView(R.id.tv_amount);
        TextView amountTips = helper.getView(R.id.tv_amount_tips);
        TextView flyTimeTextView = helper.getView(R.id.tv_fly_time);
        flyTimeTextView.setText(DateUtils.minutesTohours(item.getFlyTime(),"%d时%02d分"));
        // Requires a positive minimum, so a list whose cheapest price is 0 highlights nothing.
        // Every flight equal to the minimum is highlighted.
        boolean isLowest = mLowestPrice > 0 && amt == mLowestPrice;
        amountTextView.setTextColor(isLowest ? ContextCompat.getColor(mContext,R.color.color_orange) : ContextCompat.getColor(mContext,R.color.color_blue_b));
        amountTips.setTextColor(isLowest ? ContextCompat.getColor(mContext,R.color.color_orange) : ContextCompat.getColor(mContext,R.color.color_blue_b));
        // tv_day_value shows only when Utils.isDayBeforDay reports true for the departure and
        // arrival times.
        boolean isDayBeforDay = Utils.isDayBeforDay(item.getDepTime(), item.getArrTime());
        TextView dayValue = helper.getView(R.id.tv_day_value);
        dayValue.setVisibility(isDayBeforDay ? View.VISIBLE : View.GONE);
        //是否有送餐
        helper.setGone(R.id.ll_meal, !TextUtils.isEmpty(item.getMeal()));
        // getStop() is turned into text and parsed, so a non-numeric value throws
        // NumberFormatException.
        int stopValue = Integer.valueOf(String.valueOf(item.getStop()));
        // The stop label and stop cities show only when there is at least one stop.
        helper.setGone(R.id.tv_pause, stopValue > 0);
        helper.setGone(R.id.tv_pause_city, stopValue > 0);
        helper.setText(R.id.tv_pause_city, !TextUtils.isEmpty(item.getStopCities()) ? item.getStopCities() : "");

        //差额票
        int diffprice = item.getPubPrice() - item.getCivilPrice();
        // Shown only for government flights priced below the public fare. For example, public 1000
        // and civil 850 give 150. The text is set either way.
        helper.setGone(R.id.ll_diff_price, item.isGov() && diffprice > 0);
        helper.setText(R.id.tv_diff_price, String.valueOf(diffprice));
    }
}
