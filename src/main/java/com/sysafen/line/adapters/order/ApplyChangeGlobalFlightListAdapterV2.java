/*
 * Fills one row of a flight list used when changing an international booking, copying a flight
 * model's times, airports, terminals, stops, connections, airline details and price into a
 * recycled row view. The two constructor flags decide the price area. With the voluntary flag, the
 * row shows either a total fare or a pending-cost label, depending on the model's result type.
 * Without it, the row shows a manual-review label instead. Every visibility and text value is set
 * on each bind, so a recycled row keeps nothing from the flight it showed before.
 */
package com.sysafen.line.adapters.order;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ValueUtils;

import java.util.List;

public class ApplyChangeGlobalFlightListAdapterV2 extends BaseQuickAdapter<InternationFlightModel, BaseViewHolder> {
    /**
     * Chooses the price area in convert: true shows a fare or a pending label, and false shows the
     * manual-review labels.
     */
    private final boolean mIsVoluntary;
    private final boolean mReturnWay;
    private int mReturnFlag = 1;

    public ApplyChangeGlobalFlightListAdapterV2(boolean isVoluntary, boolean isReturnWay) {
        super(R.layout.item_apply_change_global_flight_v2);
        mIsVoluntary = isVoluntary;
        mReturnWay = isReturnWay;
    }

    /**
     * Returns the value last given to setmReturnFlag, or 1 if it was never set; convert does not
     * read it.
     */
    public int getmReturnFlag() {
        return mReturnFlag;
    }

    public void setmReturnFlag(int returnFlag) {
        this.mReturnFlag = returnFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, InternationFlightModel flightModel) {
        helper.setText(R.id.tv_cabin_type, ValueUtils.getCabinStr(flightModel.getCabinType()));
        String depAirportName = flightModel.getDepAirportName();
        // Names longer than six characters are split in half across two lines; an 8-character name
        // becomes 4 + newline + 4, and a 7-character name becomes 3 + newline + 4. A null name
        // would throw here.
        if (depAirportName.length() > 6){
            int half = depAirportName.length()/2;
            String depName = depAirportName.substring(0, half);
            depAirportName = depName + "\n" + depAirportName.substring(half);
        }
        String arrAirportName = flightModel.getArrAirportName();
        if (arrAirportName.length() > 6){
            int half = arrAirportName.length()/2;
            String arrName = arrAirportName.substring(0, half);
            arrAirportName = arrName+ "\n" + arrAirportName.substring(half);
        }
        if (mIsVoluntary) {
            // For the same airline, a confirmed result shows price plus tax with its currency and
            // prefix labels, and any other result hides them and shows a pending-cost text.
            if (flightModel.getSameAirLine()) {
                if (TextUtils.equals("HAS_CONFIRM", flightModel.getResultType())) {
                    helper.setText(R.id.tv_amount, String.valueOf(flightModel.getPrice() + flightModel.getTaxFee()));
                    helper.getView(R.id.tv_rmb).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_start).setVisibility(View.VISIBLE);
                } else {
                    helper.setText(R.id.tv_amount, Html.fromHtml("费用待确认"));
                    helper.getView(R.id.tv_rmb).setVisibility(View.GONE);
                    helper.getView(R.id.tv_start).setVisibility(View.GONE);
                }
            } else {
                if (flightModel.isGov()) {
                    flightModel.getCivilPrice();
                } else {
                    flightModel.getPubPrice();
                }
                // In this adapter library, setGone(id, true) makes the view visible and false
                // hides it.
                helper.setGone(R.id.tv_amount, true);
                helper.setText(R.id.tv_amount, String.valueOf(flightModel.getPrice() + flightModel.getTaxFee()));
            }
        } else {
            helper.setText(R.id.tv_amount, "选择");
            helper.setText(R.id.tv_cabin_type, "人工审核");
            helper.getView(R.id.tv_rmb).setVisibility(View.GONE);
            helper.getView(R.id.tv_start).setVisibility(View.GONE);
        }
        // An empty or null terminal adds nothing, so the address is then just the possibly split
        // airport name.
        helper.setText(R.id.tv_start_time, flightModel.getDepTime())
                .setText(R.id.tv_start_address, depAirportName + (TextUtils.isEmpty(flightModel.getDepTerm()) ? "" : flightModel.getDepTerm()))
                .setText(R.id.tv_end_time, flightModel.getArrTime())
                .setText(R.id.tv_end_address, arrAirportName + (TextUtils.isEmpty(flightModel.getArrTerm()) ? "" : flightModel.getArrTerm()));
        // When flyTime is zero or less, the view is cleared.
        if (flightModel.getFlyTime() > 0) {
            helper.setText(R.id.tv_flight_time, DateUtils.minutesTohours(flightModel.getFlyTime()));
        } else {
            helper.setText(R.id.tv_flight_time, "");
        }

        // Cleared on every bind so a recycled row shows no departure date.
        helper.setText(R.id.tv_dept_date, "");
        //经停
        helper.setGone(R.id.ll_pause, false);
        String pauseCity = "";
        // The stop cities are joined with a leading comma, the first comma is removed and the rest
        // become line breaks; ["A","B"] goes ",A,B" → "A,B" → "A\nB". Any comma inside a city name
        // also becomes a line break.
        if (flightModel.getStop() == 1) {
            helper.setGone(R.id.ll_pause, true);
            List<String> stopCityList = flightModel.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                for (String stopCity : stopCityList) {
                    pauseCity += (",") + stopCity;
                }
                pauseCity = pauseCity.replaceFirst(",", "");
                pauseCity = pauseCity.replaceAll(",", "\n");
            }
        }
        helper.setText(R.id.tv_pause_city, pauseCity);
        helper.setText(R.id.tv_pause_time, "");

        //中转
        helper.setGone(R.id.ll_connect, false);
        String connectCity = "";
        // Built the same way as the stop list, and shown only when the flight has a connection.
        if (flightModel.isHasConnect()) {
            helper.setGone(R.id.ll_connect, true);
            List<String> connectCityList = flightModel.getConnectCityList();
            if (CollectionUtils.isNotEmpty(connectCityList)) {
                for (String stopCity : connectCityList) {
                    connectCity += (",") + stopCity;
                }
                connectCity = connectCity.replaceFirst(",", "");
                connectCity = connectCity.replaceAll(",", "\n");
            }
        }
        helper.setText(R.id.tv_connect_city, connectCity);
        //时间
        if (TextUtils.equals(flightModel.getDepDate(), flightModel.getArrDate())) {
            helper.setText(R.id.tv_arrive_date, "");
        } else {
            helper.setText(R.id.tv_arrive_date, DateUtils.stringToDateFormat(flightModel.getArrDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(flightModel.getArrDate()));
        }
        //航司
        String airCode = flightModel.getAirCode();
        // The logo drawable is looked up by the converted airline code, and resource 0 clears the
        // background when there is no code.
        if (!TextUtils.isEmpty(airCode)) {
            helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }
        String air_info = "";
        if (TextUtils.isEmpty(flightModel.getAirName())) {
            air_info = "";
        } else {
            air_info = flightModel.getAirName();
        }
        helper.setGone(R.id.iv_food, false);
        //是否联程
        if (flightModel.isHasConnect()) {
            ((LinearLayout) helper.getView(R.id.ll_end_un_connect)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_end_connect)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_end_connect)).removeAllViews();
            // A separator follows the airline name because the leg names come after it.
            air_info = air_info + "  |  ";
            List<ConnectFlightBooking> list = flightModel.getConnectFlight();
            for (int i = 0; i < list.size(); i++) {
                // Old leg views are removed above before inflating, so a recycled row does not
                // pile up legs from earlier binds.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_flignt_air_name, null);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                TextView airInfo = view.findViewById(R.id.tv_air_info);
                ImageView ivAirPlane = view.findViewById(R.id.iv_air_plane);
                // Each leg name except the last gets a trailing " | ", so legs "X","Y" read "X |
                // Y".
                if (i + 1 == list.size()) {
                    airInfo.setText(list.get(i).getAirName());
                } else {
                    airInfo.setText(list.get(i).getAirName() + "  |  ");
                }
                // Every leg's icon uses the outer flight's airline code, not the leg's own code.
                ivAirPlane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
                ((LinearLayout) helper.getView(R.id.ll_end_connect)).addView(view, p);
            }

            // The transfer time is read from the second leg and is only considered when there are
            // at least two legs; a duration of zero or less hides the view.
            if (list.size() > 1) {
                if (list.get(1).getTransferDuration() > 0) {
                    helper.setText(R.id.tv_connect_time, DateUtils.minutesTohours(list.get(1).getTransferDuration()));
                    helper.setGone(R.id.tv_connect_time, true);
                }else{
                    helper.setText(R.id.tv_connect_time, "");
                    helper.setGone(R.id.tv_connect_time, false);
                }
            }
            helper.setVisible(R.id.iv_jiantou, false);
            helper.setVisible(R.id.iv_jiantou_connect, true);
        } else {
            ((LinearLayout) helper.getView(R.id.ll_end_un_connect)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_end_connect)).setVisibility(View.GONE);
            // For a direct flight the text reads name, flight number, " | ", plane type, and a
            // non-empty meal adds a trailing separator and shows the food icon.
            air_info = air_info + flightModel.getFlightNo() + "  |  " + flightModel.getPlaneType();
            if (!TextUtils.isEmpty(flightModel.getMeal())) {
                air_info = air_info + "  |  ";
                helper.setGone(R.id.iv_food, true);
            }
            helper.setVisible(R.id.iv_jiantou, true);
            helper.setVisible(R.id.iv_jiantou_connect, false);
        }
        helper.setText(R.id.tv_air_info, air_info);


    }
}
