/*
 * Fills a checkout header in which each leg is one route line of the form label, departure and
 * arrival joined by "-", plus a date line with airline name, flight number, MM-dd date, time and
 * "起飞". The list overload labels a single leg "单程" and relabels it "去程" when a second entry
 * supplies a "返程" leg; the three single-model overloads always write a one-way line from city
 * names. Views are found once in initView from the constructor.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.utils.DateUtils;

import java.util.List;

// 结账
public class CheckOutFlightInnerViewV2 extends FrameLayout {
    /**
     * Each route line is a single TextView here, unlike separate departure and arrival views.
     */
    private TextView tv_go, tv_back, tv_go_date, tv_back_date;
    /**
     * Is only ever made VISIBLE by this class, so its hidden starting state comes from the layout.
     */
    private LinearLayout ll_back_info;

    public CheckOutFlightInnerViewV2(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutFlightInnerViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckOutFlightInnerViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_out_flight_inner_v2, null);
        tv_go_date = view.findViewById(R.id.tv_go_date);
        ll_back_info = view.findViewById(R.id.ll_back_info);
        tv_back_date = view.findViewById(R.id.tv_back_date);
        tv_go = view.findViewById(R.id.tv_go);
        tv_back = view.findViewById(R.id.tv_back);
        addView(view);
    }

    /**
     * An empty or null list leaves every view unchanged; only the first two entries are read.
     */
    public void setData(List<TicketOrderEntity> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            TicketOrderEntity go_order_info = list.get(0);
            String dep_airport_name = go_order_info.getDepAirportName();
            String arr_airport_name = go_order_info.getArrAirportName();
            // Converts the yyyy-MM-dd departure date to MM-dd for display.
            String dep_date = DateUtils.stringToDateFormat(go_order_info.getDepDate(), "yyyy-MM-dd", "MM-dd");
            tv_go_date.setText(String.format("%s%s  %s  %s  起飞", go_order_info.getAirName(), go_order_info.getFlightNo(), dep_date, go_order_info.getDepTime()));
            // Writes the one-way label first; the branch below overwrites it when a return leg
            // exists.
            tv_go.setText("单程：" + dep_airport_name + "-" + arr_airport_name);

            if (list.size() > 1) {
                // Reuses the outbound airport names read above, so only the prefix changes to
                // "去程".
                tv_go.setText("去程：" + dep_airport_name + "-" + arr_airport_name);


                TicketOrderEntity back_order_info = list.get(1);
                ll_back_info.setVisibility(VISIBLE);

                String back_dep_airport_name = back_order_info.getDepAirportName();
                String back_arr_airport_name = back_order_info.getArrAirportName();
                // The return route line uses the second entry's own airport names with the "返程"
                // label.
                tv_back.setText("返程：" + back_dep_airport_name + "-" + back_arr_airport_name);

                String back_dep_date = DateUtils.stringToDateFormat(back_order_info.getDepDate(), "yyyy-MM-dd", "MM-dd");
                tv_back_date.setText(String.format("%s%s  %s  %s  起飞", back_order_info.getAirName(), back_order_info.getFlightNo(), back_dep_date, back_order_info.getDepTime()));

            }
        }
    }

    /**
     * Uses city names, not airport names, and leaves the return block as it was.
     */
    public void setData(OrderListFlightModel item) {
        String dep_city_name = item.getDepCity();
        String arr_city_name = item.getArrCity();
        tv_go.setText("单程：" + dep_city_name + "-" + arr_city_name);

        String dep_date = DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", item.getAirName(), item.getFlightNo(), dep_date, item.getDepTime()));
    }

    /**
     * Same one-way output as the other single-model overloads, read from an order detail model.
     */
    public void setData(OrderFlightDetailModel item) {
        String dep_city_name = item.getDepCity();
        String arr_city_name = item.getArrCity();
        tv_go.setText("单程：" + dep_city_name + "-" + arr_city_name);

        String dep_date = DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", item.getAirName(), item.getFlightNo(), dep_date, item.getDepTime()));
    }

    /**
     * Same one-way output, read from a flight change model's city and flight fields.
     */
    public void setData(FlightChangeListModel item) {
        String dep_city_name = item.getDepCity();
        String arr_city_name = item.getArrCity();
        tv_go.setText("单程：" + dep_city_name + "-" + arr_city_name);

        String dep_date = DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", item.getAirName(), item.getFlightNo(), dep_date, item.getDepTime()));
    }

}
