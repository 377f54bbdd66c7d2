/*
 * Fills one item_internation_flight row from an InternationFlightModel. It shows times, airports
 * with their terminal, price and tax, stop and connecting cities one per line, the arrival date
 * when it differs, the airline logo and a pipe-separated info line. Recycled holders keep the
 * previous item's state, so convert resets each item-dependent visibility before setting it.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;

import java.util.List;

public class InternationFlightListAdapter extends BaseQuickAdapter<InternationFlightModel, BaseViewHolder> {


    public InternationFlightListAdapter() {
        super(R.layout.item_internation_flight);
    }


    @Override
    public void convert(BaseViewHolder helper, InternationFlightModel item) {
        helper.setText(R.id.tv_start_time, item.getDepTime())
                .setText(R.id.tv_start_address, item.getDepAirportName() + (TextUtils.isEmpty(item.getDepTerm()) ? "" : item.getDepTerm()))
                .setText(R.id.tv_end_time, item.getArrTime())
                .setText(R.id.tv_end_address, item.getArrAirportName() + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()))
                .setText(R.id.tv_amount, StringUtils.formatRMBSymbol(item.getPrice()))
                .setText(R.id.tv_tax, "税" + item.getTaxFee());

        // Hidden first so that a holder reused from a stopping flight does not keep the stop panel
        // for a direct one.
        helper.setGone(R.id.ll_pause, false);
        String temp;

        if (item.getStop() == 1) {
            helper.setGone(R.id.ll_pause, true);
            //经停城市列表
            List<String> cityList = item.getStopCityList();
            temp = "";
            if (CollectionUtils.isNotEmpty(cityList)) {
                for (String city : cityList) {
                    temp += "," + city;
                }
                // Each city gets a leading comma, then the first comma is dropped and the rest
                // become line breaks: ["A","B"] gives ",A,B", then "A,B", then "A\nB". An empty or
                // null list leaves the text empty while the panel stays shown.
                temp = temp.replaceFirst(",", "").replaceAll(",", "\n");
            }

        } else {
            temp = "";
        }
        helper.setText(R.id.tv_pause_city, temp);

        helper.setGone(R.id.ll_connect, false);
        if (item.isHasConnect()) {
            helper.setGone(R.id.ll_connect, true);
            //中转城市列表
            List<String> cityList = item.getConnectCityList();
            temp = "";
            if (CollectionUtils.isNotEmpty(cityList)) {
                for (String city : cityList) {
                    temp += "," + city;
                }
                temp = temp.replaceFirst(",", "").replaceAll(",", "\n");
            }

        } else {
            temp = "";
        }
        helper.setText(R.id.tv_connect_city, temp);


        // Visible only when the two date strings differ, as with an overnight arrival; the text
        // below is set either way.
        helper.setGone(R.id.tv_arrive_date, !TextUtils.equals(item.getDepDate(), item.getArrDate()));
        helper.setText(R.id.tv_arrive_date, DateUtils.stringToDateFormat(item.getArrDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(item.getArrDate()));

        String airCode = item.getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            // The code passes through AirCodeUtils and is looked up as a drawable name; an empty
            // code clears the background with resource 0.
            helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }

        String planeName = TextUtils.isEmpty(item.getAirName()) ? "" : item.getAirName();

        helper.setGone(R.id.iv_food, false);
        // Connecting itineraries show only airline name and total flight time; direct ones add
        // flight number and plane type, and a non-empty meal adds a trailing separator and reveals
        // the food icon.
        if (item.isHasConnect()) {
            temp = planeName + "  |  " + DateUtils.minutesTohours(item.getFlyTime());
        } else {
            temp = planeName + item.getFlightNo() + "  |  " + item.getPlaneType() + "  |  " + DateUtils.minutesTohours(item.getFlyTime());
            if (!TextUtils.isEmpty(item.getMeal())) {
                temp += "  |  ";
                helper.setGone(R.id.iv_food, true);
            }
        }
        helper.setText(R.id.tv_air_info, temp);
    }
}
