/*
 * Binds each InternationFlightModel to a row of the international flight list used when changing a
 * ticket. The row shows departure and arrival details, stop and connection cities one per line,
 * and the arrival date when it differs from departure. It also shows the airline logo and an info
 * line whose fields depend on whether the flight connects. It ends with either a waiting block or
 * an apply button, chosen by the voluntary flag. Optional views are hidden first and then shown
 * per item, since rows are recycled.
 */
package com.sysafen.line.adapters.order;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;

import java.util.List;

/**
 * @description: 国际航班改签列表适配器
 **/
public class ApplyChangeGlobalFlightListAdapter extends BaseQuickAdapter<InternationFlightModel, BaseViewHolder> {
    /**
     * True shows the waiting block; false shows the apply button.
     */
    private final boolean mIsVoluntary;//是否自愿改签

    public ApplyChangeGlobalFlightListAdapter(boolean isVoluntary) {
        super(R.layout.item_apply_change_global_flight);
        this.mIsVoluntary = isVoluntary;
    }

    @Override
    public void convert(BaseViewHolder helper, InternationFlightModel item) {
        helper.setText(R.id.tv_start_time, item.getDepTime())
                .setText(R.id.tv_start_address, item.getDepAirportName() + (TextUtils.isEmpty(item.getDepTerm()) ? "" : item.getDepTerm()))
                .setText(R.id.tv_end_time, item.getArrTime())
                .setText(R.id.tv_end_address, item.getArrAirportName() + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()));

        // Only a stop value of exactly 1 shows the stop block.
        helper.setGone(R.id.ll_pause, false);
        String strPauseCity = "";
        if (item.getStop() == 1) {
            helper.setGone(R.id.ll_pause, true);
            // 经停城市拼接
            List<String> stopCityList = item.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                for (String info : stopCityList) {
                    // Builds a comma-led string and then converts it to lines. For example,
                    // ["A","B"] gives ",A,B", then replaceFirst drops the leading comma and
                    // replaceAll turns the rest into "A\nB".
                    strPauseCity += "," + info;
                }
                strPauseCity = strPauseCity.replaceFirst(",", "").replaceAll(",", "\n");
            }
        }
        // Set in every case, so a nonstop row clears city text left over from a recycled row.
        helper.setText(R.id.tv_pause_city, strPauseCity);

        helper.setGone(R.id.ll_connect, false);
        String strConnectCity = "";
        if (item.isHasConnect()) {
            helper.setGone(R.id.ll_connect, true);
            List<String> connectCityList = item.getConnectCityList();
            if (CollectionUtils.isNotEmpty(connectCityList)) {
                for (String info : connectCityList) {
                    strConnectCity += "," + info;
                }
                strConnectCity = strConnectCity.replaceFirst(",", "").replaceAll(",", "\n");
            }
        }
        helper.setText(R.id.tv_connect_city, strConnectCity);

        // Plain string equality decides visibility. The arrival date is shown only when its text
        // differs from the departure date text.
        helper.setGone(R.id.tv_arrive_date, !TextUtils.equals(item.getDepDate(), item.getArrDate()));
        // A yyyy-MM-dd arrival date is shown as MM-dd followed by its weekday. The text is set
        // even when the view is hidden.
        helper.setText(R.id.tv_arrive_date, DateUtils.stringToDateFormat(item.getArrDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(item.getArrDate()));

        String airCode = item.getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }

        String airInfo = "";
        if (!TextUtils.isEmpty(item.getAirName())) {
            airInfo = item.getAirName();
        } else {
            airInfo = "";
        }
        helper.setGone(R.id.iv_food, false);
        // A connecting flight shows only the airline name and total duration. A direct flight adds
        // flight number and plane type. When a meal is present it also gets a trailing separator,
        // followed by the meal icon.
        if (item.isHasConnect()) {
            airInfo += ("\t|\t" + DateUtils.minutesTohours(item.getFlyTime()));
        } else {
            airInfo += ("\t|\t" + item.getFlightNo() + "\t|\t" + item.getPlaneType() + "\t|\t" + DateUtils.minutesTohours(item.getFlyTime()));
            if (!TextUtils.isEmpty(item.getMeal())) {
                airInfo += ("\t|\t");
                helper.setGone(R.id.iv_food, true);
            }
        }
        helper.setText(R.id.tv_air_info, airInfo);

        helper.setGone(R.id.tv_apply, false);
        helper.setGone(R.id.ll_wait, false);
        if (mIsVoluntary) {
            helper.setGone(R.id.ll_wait, true);
        } else {
            helper.setGone(R.id.tv_apply, true);
        }
    }
}
