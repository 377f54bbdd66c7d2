/*
 * Fills one international-flight row from an InternationFlightModel: departure and arrival times,
 * airports with terminals, the price plus tax amount, flight time, cabin, stop and connection
 * cities, a later arrival date, the airline logo and an airline info line. The constructor looks
 * up the child views once, and refreshView writes them on every bind. Most views are first set to
 * empty text or GONE and then filled, so a recycled row does not keep the previous flight's
 * values. Connecting flights get one inflated airline view per leg in ll_end_connect; direct
 * flights show flight number, plane type and a meal icon instead.
 */
package com.sysafen.line.adapters.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.adapters.flight.GlobalFlightAdapter;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ValueUtils;

import java.util.List;

public class GlobalFlightBigSortViewHolder extends SimpleViewHolder<InternationFlightModel> {
    private final TextView tv_start_time;
    private final TextView tv_start_address;
    private final TextView tv_end_time;
    private final TextView tv_end_address;
    private final TextView tv_amount;
    private final TextView tv_flight_time;
    private final TextView tv_dept_date;
    private final TextView tv_cabin_type;
    private final TextView tv_pause_city;
    private final TextView tv_pause_time;
    private final TextView tv_connect_city;
    private final TextView tv_arrive_date;
    private final TextView tv_connect_time;
    private final TextView tv_air_info;
    private final LinearLayout ll_pause;
    private final LinearLayout ll_connect;
    private final LinearLayout ll_end_un_connect;
    private final LinearLayout ll_end_connect;
    private final LinearLayout ll_content;
    private final ImageView iv_air_plane;
    private final ImageView iv_food;

    public GlobalFlightBigSortViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<InternationFlightModel> adapter) {
        super(itemView, adapter);
        tv_start_time = itemView.findViewById(R.id.tv_start_time);
        tv_start_address = itemView.findViewById(R.id.tv_start_address);
        tv_end_time = itemView.findViewById(R.id.tv_end_time);
        tv_end_address = itemView.findViewById(R.id.tv_end_address);
        tv_amount = itemView.findViewById(R.id.tv_amount);
        tv_flight_time = itemView.findViewById(R.id.tv_flight_time);
        tv_dept_date = itemView.findViewById(R.id.tv_dept_date);
        tv_cabin_type = itemView.findViewById(R.id.tv_cabin_type);
        tv_pause_city = itemView.findViewById(R.id.tv_pause_city);
        tv_pause_time = itemView.findViewById(R.id.tv_pause_time);
        tv_connect_city = itemView.findViewById(R.id.tv_connect_city);
        tv_arrive_date = itemView.findViewById(R.id.tv_arrive_date);
        tv_connect_time = itemView.findViewById(R.id.tv_connect_time);
        tv_air_info = itemView.findViewById(R.id.tv_air_info);
        ll_pause = itemView.findViewById(R.id.ll_pause);
        ll_connect = itemView.findViewById(R.id.ll_connect);
        ll_end_un_connect = itemView.findViewById(R.id.ll_end_un_connect);
        ll_end_connect = itemView.findViewById(R.id.ll_end_connect);
        ll_content = itemView.findViewById(R.id.ll_content);
        iv_air_plane = itemView.findViewById(R.id.iv_air_plane);
        iv_food = itemView.findViewById(R.id.iv_food);

    }

    @Override
    public void refreshView(InternationFlightModel bean) {
        tv_start_time.setText(bean.getDepTime());
        String depAirportName = bean.getDepAirportName();
        // The terminal is appended straight after the airport name with no separator; an empty or
        // null terminal adds nothing, so only the airport name is shown.
        String depTerm = TextUtils.isEmpty(bean.getDepTerm()) ? "" : "" + bean.getDepTerm();
        tv_start_address.setText(depAirportName + depTerm);
        tv_end_time.setText(bean.getArrTime());
        String arrAirportName = bean.getArrAirportName();
        String arrTerm = TextUtils.isEmpty(bean.getArrTerm()) ? "" : "" + bean.getArrTerm();
        tv_end_address.setText(arrAirportName + arrTerm);
        // One amount built from the price and the tax fee is formatted with the currency symbol,
        // so the row shows the total rather than the bare fare.
        tv_amount.setText(StringUtils.formatRMBSymbol(bean.getPrice() + bean.getTaxFee()));
        // A zero or negative flight time leaves the cell blank instead of showing a formatted
        // zero.
        if (bean.getFlyTime() > 0)
            tv_flight_time.setText(DateUtils.minutesTohours(bean.getFlyTime()));
        else
            tv_flight_time.setText("");
        // The departure date cell is always blanked here, so this row never shows it.
        tv_dept_date.setText("");
        tv_cabin_type.setText(ValueUtils.getCabinStr(bean.getCabinType()));
        ll_pause.setVisibility(View.GONE);
        String pauseCityTxt = "";
        // Only a stop flag of exactly 1 reveals the stop block; any other value keeps it GONE and
        // the city text empty.
        if (bean.getStop() == 1) {
            ll_pause.setVisibility(View.VISIBLE);
            List<String> stopCityList = bean.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                String pauseConCity = "";
                for (String str : stopCityList) {
                    pauseConCity += "," + str;
                }
                // The loop builds a string with a leading comma before each city, for example
                // ",A,B". Dropping the first comma and turning the rest into newlines gives
                // "A\nB", one city per line.
                pauseCityTxt = pauseConCity.replaceFirst(",", "").replaceAll(",", "\n");
            }
        }
        tv_pause_city.setText(pauseCityTxt);
        tv_pause_time.setText("");
        ll_connect.setVisibility(View.GONE);
        String connectConcat = "";
        // Connection cities are joined the same way as stop cities, one per line, and the block is
        // shown only when the model reports a connection.
        if (bean.isHasConnect()) {
            ll_connect.setVisibility(View.VISIBLE);
            List<String> connectCityList = bean.getConnectCityList();
            if (CollectionUtils.isNotEmpty(connectCityList)) {
                String pauseConCity = "";
                for (String str : connectCityList) {
                    pauseConCity += "," + str;
                }
                connectConcat = pauseConCity.replaceFirst(",", "").replaceAll(",", "\n");
            }
        }
        tv_connect_city.setText(connectConcat);
        // The arrival date appears only when it differs from the departure date. It is reparsed
        // from yyyy-MM-dd to MM-dd and followed by a tab and the weekday.
        if (TextUtils.equals(bean.getDepDate(), bean.getArrDate()))
            tv_arrive_date.setText("");
        else {
            String arrDate = DateUtils.stringToDateFormat(bean.getArrDate(), "yyyy-MM-dd", "MM-dd");
            tv_arrive_date.setText(arrDate + "\t" + DateUtils.dateToWeek(bean.getArrDate()));
        }
        String airCode = bean.getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            // The logo drawable is looked up by a name derived from the converted airline code;
            // with no code, a background resource of 0 clears any logo left from an earlier bind.
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(airCode)));
        } else {
            iv_air_plane.setBackgroundResource(0);
        }
        String airInfo = "";
        String airName = "";
        if (!TextUtils.isEmpty(bean.getAirName())) {
            airName = bean.getAirName();
        }
        iv_food.setVisibility(View.GONE);
        if (bean.isHasConnect()) {
            ll_end_un_connect.setVisibility(View.GONE);
            ll_end_connect.setVisibility(View.VISIBLE);
            // Clearing the container matters because holders are reused; without it, leg views
            // from earlier binds would pile up beneath the new ones.
            ll_end_connect.removeAllViews();
            airInfo = airName + "  |  ";
            List<ConnectFlightBooking> connectFlight = bean.getConnectFlight();
            for (int i = 0; i < connectFlight.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flignt_air_name, null);
                LinearLayout.LayoutParams ctLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView tvAirName = view.findViewById(R.id.tv_air_info);
                ImageView ivPlane = view.findViewById(R.id.iv_air_plane);
                // Every leg except the last gets a trailing separator. Three legs A, B and C read
                // "A  |  ", "B  |  ", "C" side by side.
                if (i + 1 == connectFlight.size())
                    tvAirName.setText(connectFlight.get(i).getAirName());
                else
                    tvAirName.setText(connectFlight.get(i).getAirName() + "  |  ");

                // Each leg's icon is taken from the row's own airCode, not from the leg, so all
                // legs show the same logo.
                ivPlane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(airCode)));
                ll_end_connect.addView(view, ctLayoutParams);
            }
            // The transfer time is read from the second leg, index 1, and only when at least two
            // legs exist; a non-positive duration hides the view.
            if (connectFlight.size() > 1) {
                // 第二段航班的中转时长
                if (connectFlight.get(1).getTransferDuration() > 0) {
                    tv_connect_time.setText(DateUtils.minutesTohours(connectFlight.get(1).getTransferDuration()));
                    tv_connect_time.setVisibility(View.VISIBLE);
                } else {
                    tv_connect_time.setText("");
                    tv_connect_time.setVisibility(View.GONE);
                }
            }
        } else {
            ll_end_un_connect.setVisibility(View.VISIBLE);
            ll_end_connect.setVisibility(View.GONE);
            // In the direct-flight line the airline name runs straight into the flight number,
            // then a separator and the plane type. A non-empty meal adds a trailing separator and
            // shows the food icon after the text.
            airInfo = airName + bean.getFlightNo() + "  |  " + bean.getPlaneType();
            String meal = bean.getMeal();
            if (!TextUtils.isEmpty(meal)) {
                airInfo = airInfo + "  |  ";
                iv_food.setVisibility(View.VISIBLE);
            }
        }
        tv_air_info.setText(airInfo);
        // The listener is replaced on each bind and reads getLayoutPosition() when tapped, so the
        // position reported is the row's current one. A null adapter or any other adapter type
        // fails the instanceof check, and the tap does nothing.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter instanceof GlobalFlightAdapter)
                    ((GlobalFlightAdapter) adapter).getmListener().onClickSelect(getLayoutPosition());
            }
        });
    }
}
