/*
 * Shows a flight summary card with an outbound row and an optional return row. The outbound row
 * holds the departure and arrival names plus a line of airline, flight number, month-day date and
 * departure time. Each constructor funnels into initView, which inflates the layout and caches its
 * text views, so every setData overload can write to them directly. The list overload fills the
 * return row from a second segment when one exists. The three single-model overloads fill only the
 * outbound row, and use city names rather than airport names.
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
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.utils.DateUtils;

import java.util.List;

public class CheckOutInternationFlightInnerView extends FrameLayout {

    private TextView tv_go_dep_city;
    private TextView tv_go_arr_city;
    private TextView tv_go_date;
    private LinearLayout ll_back_info;
    private TextView tv_back_dep_city;
    private TextView tv_back_arr_city;
    /**
     * Container of the return row; only the list overload makes it visible, and only when a second
     * segment exists.
     */
    private TextView tv_back_date;

    public CheckOutInternationFlightInnerView(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutInternationFlightInnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the child views exist whichever constructor XML
     * inflation or code uses.
     */
    public CheckOutInternationFlightInnerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }


    private void initView(Context context) {
        // Inflating with a null parent drops the root's XML layout params; addView then wraps it
        // in FrameLayout default params, which fill this view in both directions.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_check_out_flight_inner, null);
        tv_go_dep_city = rootView.findViewById(R.id.tv_go_dep_city);
        tv_go_arr_city = rootView.findViewById(R.id.tv_go_arr_city);
        tv_go_date = rootView.findViewById(R.id.tv_go_date);
        ll_back_info = rootView.findViewById(R.id.ll_back_info);
        tv_back_dep_city = rootView.findViewById(R.id.tv_back_dep_city);
        tv_back_arr_city = rootView.findViewById(R.id.tv_back_arr_city);
        tv_back_date = rootView.findViewById(R.id.tv_back_date);
        addView(rootView);
    }

    /**
     * 国际航班列表，第二段为返程
     */
    public void setData(List<InternationFlightModel> modelList) {
        // Nothing changes when CollectionUtils.isNotEmpty(modelList) is false, so the views keep whatever text they
        // already had.
        if (CollectionUtils.isNotEmpty(modelList)) {
            // The first element is treated as the outbound leg and is read through its FlightModel
            // type, so only the shared getters are used.
            FlightModel flightModel = modelList.get(0);
            tv_go_dep_city.setText(flightModel.getDepAirportName());
            tv_go_arr_city.setText(flightModel.getArrAirportName());
            // depDate is expected as yyyy-MM-dd and is reduced to month-day; airline name and
            // flight number are joined without a space, so airline A, flight 100, leaving at 08:30
            // prints as "A100  MM-dd  08:30  起飞".
            String date = DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
            tv_go_date.setText(String.format("%s%s  %s  %s  起飞", flightModel.getAirName(), flightModel.getFlightNo(), date, flightModel.getDepTime()));

            // Only index 1 is used as the return leg; any further elements are ignored.
            if (modelList.size() > 1) {
                flightModel = modelList.get(1);
                ll_back_info.setVisibility(VISIBLE);
                tv_back_dep_city.setText(flightModel.getDepAirportName());
                tv_back_arr_city.setText(flightModel.getArrAirportName());
                date = DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
                tv_back_date.setText(String.format("%s%s  %s  %s  起飞", flightModel.getAirName(), flightModel.getFlightNo(), date, flightModel.getDepTime()));
            }


        }
    }

    /**
     * Order-list entries show city names instead of airport names and never touch the return row.
     */
    public void setData(OrderListFlightModel orderListFlightModel) {
        tv_go_dep_city.setText(orderListFlightModel.getDepCity());
        tv_go_arr_city.setText(orderListFlightModel.getArrCity());
        String date = DateUtils.stringToDateFormat(orderListFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", orderListFlightModel.getAirName(), orderListFlightModel.getFlightNo(), date, orderListFlightModel.getDepTime()));
    }


    /**
     * 订单详情
     */
    public void setData(OrderFlightDetailModel orderFlightDetailModel) {
        tv_go_dep_city.setText(orderFlightDetailModel.getDepCity());
        tv_go_arr_city.setText(orderFlightDetailModel.getArrCity());
        String date = DateUtils.stringToDateFormat(orderFlightDetailModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", orderFlightDetailModel.getAirName(), orderFlightDetailModel.getFlightNo(), date, orderFlightDetailModel.getDepTime()));
    }

    public void setData(FlightChangeListModel flightChangeListModel) {
        tv_go_dep_city.setText(flightChangeListModel.getDepCity());
        tv_go_arr_city.setText(flightChangeListModel.getArrCity());
        String date = DateUtils.stringToDateFormat(flightChangeListModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", flightChangeListModel.getAirName(), flightChangeListModel.getFlightNo(), date, flightChangeListModel.getDepTime()));
    }

}
