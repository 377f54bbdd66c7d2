/*
 * Fills a checkout header with the outbound leg's departure and arrival names and a line joining
 * airline name, flight number, MM-dd date, time and "起飞". The list overload can also fill a return
 * leg from the second entry; the three single-model overloads fill only the outbound views. Views
 * are looked up once in initView from the constructor, so any setData can be called right after
 * construction.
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
public class CheckOutFlightInnerView extends FrameLayout {
    /**
     * The go and back groups each hold a departure name, an arrival name and one date line.
     */
    private TextView tv_go_dep_city, tv_go_arr_city, tv_go_date, tv_back_dep_city, tv_back_arr_city, tv_back_date;
    /**
     * This class only ever sets it to VISIBLE, so any hidden starting state comes from the layout.
     */
    private LinearLayout ll_back_info;

    public CheckOutFlightInnerView(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutFlightInnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckOutFlightInnerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_out_flight_inner, null);
        tv_go_dep_city = view.findViewById(R.id.tv_go_dep_city);
        tv_go_arr_city = view.findViewById(R.id.tv_go_arr_city);
        tv_go_date = view.findViewById(R.id.tv_go_date);
        ll_back_info = view.findViewById(R.id.ll_back_info);
        tv_back_dep_city = view.findViewById(R.id.tv_back_dep_city);
        tv_back_arr_city = view.findViewById(R.id.tv_back_arr_city);
        tv_back_date = view.findViewById(R.id.tv_back_date);
        addView(view);
    }

    /**
     * An empty or null list leaves every view unchanged; entries after index 1 are ignored.
     */
    public void setData(List<TicketOrderEntity> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            TicketOrderEntity go_order_info = list.get(0);
            tv_go_dep_city.setText(go_order_info.getDepAirportName());
            tv_go_arr_city.setText(go_order_info.getArrAirportName());
            // Converts a yyyy-MM-dd date to MM-dd, so only month and day are shown.
            String dep_date = DateUtils.stringToDateFormat(go_order_info.getDepDate(), "yyyy-MM-dd", "MM-dd");
            // The airline name and flight number are joined with no space, then two spaces
            // separate the date, the time and "起飞".
            tv_go_date.setText(String.format("%s%s  %s  %s  起飞", go_order_info.getAirName(), go_order_info.getFlightNo(), dep_date, go_order_info.getDepTime()));

            // A second entry is treated as the return leg and reveals the return block.
            if (list.size() > 1) {
                TicketOrderEntity back_order_info = list.get(1);
                ll_back_info.setVisibility(VISIBLE);
                tv_back_dep_city.setText(back_order_info.getDepAirportName());
                tv_back_arr_city.setText(back_order_info.getArrAirportName());
                String back_dep_date = DateUtils.stringToDateFormat(back_order_info.getDepDate(), "yyyy-MM-dd", "MM-dd");
                tv_back_date.setText(String.format("%s%s  %s  %s  起飞", back_order_info.getAirName(), back_order_info.getFlightNo(), back_dep_date, back_order_info.getDepTime()));

            }
        }
    }

    /**
     * Uses city names rather than airport names and never touches the return views, so return data
     * from an earlier list call stays on screen.
     */
    public void setData(OrderListFlightModel item) {
        tv_go_dep_city.setText(item.getDepCity());
        tv_go_arr_city.setText(item.getArrCity());
        String dep_date = DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", item.getAirName(), item.getFlightNo(), dep_date, item.getDepTime()));
    }

    /**
     * Fills the same outbound views as the other overloads, from an order detail model's city
     * names.
     */
    public void setData(OrderFlightDetailModel item) {
        tv_go_dep_city.setText(item.getDepCity());
        tv_go_arr_city.setText(item.getArrCity());
        String dep_date = DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", item.getAirName(), item.getFlightNo(), dep_date, item.getDepTime()));
    }

    /**
     * Fills the same outbound views from a flight change model's city names and flight fields.
     */
    public void setData(FlightChangeListModel item) {
        tv_go_dep_city.setText(item.getDepCity());
        tv_go_arr_city.setText(item.getArrCity());
        String dep_date = DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", item.getAirName(), item.getFlightNo(), dep_date, item.getDepTime()));
    }

}
