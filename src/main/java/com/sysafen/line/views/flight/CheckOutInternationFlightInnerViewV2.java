/*
 * Shows a flight or order as compact rows of the form label, departure-arrival, with a date line
 * beneath and an optional return row. initView inflates the v2 layout and caches five views that
 * every setData overload writes to. The list and order-detail overloads choose between the one-way
 * label (单程) and the outbound/return labels (去程/返程). The choice depends on whether a second
 * segment exists, and only in that case is the return container shown. The order-list and
 * flight-change overloads always render one-way.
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

public class CheckOutInternationFlightInnerViewV2 extends FrameLayout {

    private TextView tv_go;
    private TextView tv_go_date;
    private LinearLayout ll_back_info;
    private TextView tv_back;
    private TextView tv_back_date;


    public CheckOutInternationFlightInnerViewV2(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutInternationFlightInnerViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckOutInternationFlightInnerViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }


    private void initView(Context context) {
        // As in the other checkout views, the root is inflated without a parent and added with
        // default FrameLayout params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_check_out_flight_inner_v2, null);
        tv_go_date = rootView.findViewById(R.id.tv_go_date);
        ll_back_info = rootView.findViewById(R.id.ll_back_info);
        tv_back_date = rootView.findViewById(R.id.tv_back_date);
        tv_go = rootView.findViewById(R.id.tv_go);
        tv_back = rootView.findViewById(R.id.tv_back);
        addView(rootView);
    }

    /**
     * 国际航班列表，第二段为返程
     */
    public void setData(List<InternationFlightModel> modelList) {
        if (CollectionUtils.isNotEmpty(modelList)) {
            FlightModel flightModel = modelList.get(0);
            String dep = flightModel.getDepAirportName();
            String arr = flightModel.getArrAirportName();
            // The label starts as one-way and is overwritten below if a return leg follows, so a
            // single-element list keeps 单程.
            tv_go.setText("单程：" + dep + "-" + arr);
            String date = DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
            // The date line shows month-day, then whatever DateUtils.getWeekOfDateStr returns for
            // the yyyy-MM-dd date, then the time directly followed by 起飞.
            tv_go_date.setText(String.format("%s %s %s起飞", date, DateUtils.getWeekOfDateStr(flightModel.getDepDate()), flightModel.getDepTime()));
            if (modelList.size() > 1) {
                tv_go.setText("去程：" + dep + "-" + arr);
                // flightModel is reused for the second element, and dep and arr are reassigned so
                // the return row gets its own airports.
                flightModel = modelList.get(1);
                ll_back_info.setVisibility(VISIBLE);
                dep = flightModel.getDepAirportName();
                arr = flightModel.getArrAirportName();
                tv_back.setText("返程：" + dep + "-" + arr);

                date = DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
                tv_back_date.setText(String.format("%s %s %s起飞", date, DateUtils.getWeekOfDateStr(flightModel.getDepDate()), flightModel.getDepTime()));
            }

        }
    }

    public void setData(OrderListFlightModel orderListFlightModel) {
        tv_go.setText("单程：" + orderListFlightModel.getDepCity() + "-" + orderListFlightModel.getArrCity());
        String date = DateUtils.stringToDateFormat(orderListFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        // Unlike the list and detail overloads, this date line uses the airline-plus-flight-number
        // format with two-space gaps rather than the weekday form.
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", orderListFlightModel.getAirName(), orderListFlightModel.getFlightNo(), date, orderListFlightModel.getDepTime()));
    }


    /**
     * 订单详情：有两段以上子航段时按往返显示，否则按单程显示
     */
    public void setData(OrderFlightDetailModel orderFlightDetailModel) {
        // The outbound date line always comes from the top-level model, even when the airports
        // below come from the first sub-segment.
        String date = DateUtils.stringToDateFormat(orderFlightDetailModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s %s %s起飞", date, DateUtils.getWeekOfDateStr(orderFlightDetailModel.getDepDate()), orderFlightDetailModel.getDepTime()));


        // A null sub-list, or one with a single entry, falls to the else branch and is shown as
        // one-way using the top-level booking info.
        if (orderFlightDetailModel.getSubList() != null && orderFlightDetailModel.getSubList().size() > 1) {

            String dep = orderFlightDetailModel.getSubList().get(0).getBookingInfo().getDepAirportName();
            String arr = orderFlightDetailModel.getSubList().get(0).getBookingInfo().getArrAirportName();
            tv_go.setText("去程：" + dep + "-" + arr);
            // The parameter variable is repointed to the second sub-segment, so the airport, date
            // and time reads that follow all come from that return leg.
            orderFlightDetailModel = orderFlightDetailModel.getSubList().get(1);
            ll_back_info.setVisibility(VISIBLE);
            dep = orderFlightDetailModel.getBookingInfo().getDepAirportName();
            arr = orderFlightDetailModel.getBookingInfo().getArrAirportName();
            tv_back.setText("返程：" + dep + "-" + arr);
            date = DateUtils.stringToDateFormat(orderFlightDetailModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
            tv_back_date.setText(String.format("%s %s %s起飞", date, DateUtils.getWeekOfDateStr(orderFlightDetailModel.getDepDate()), orderFlightDetailModel.getDepTime()));
        } else {
            String dep = orderFlightDetailModel.getBookingInfo().getDepAirportName();
            String arr = orderFlightDetailModel.getBookingInfo().getArrAirportName();
            tv_go.setText("单程：" + dep + "-" + arr);
        }
    }

    public void setData(FlightChangeListModel flightChangeListModel) {
        tv_go.setText("单程：" + flightChangeListModel.getDepCity() + "-" + flightChangeListModel.getArrCity());
        String date = DateUtils.stringToDateFormat(flightChangeListModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        tv_go_date.setText(String.format("%s%s  %s  %s  起飞", flightChangeListModel.getAirName(), flightChangeListModel.getFlightNo(), date, flightChangeListModel.getDepTime()));
    }

}
