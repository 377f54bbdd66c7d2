/*
 * Binds flight data from several model types into one inflated card that shows departure and
 * arrival times and airports, an airline logo, a flight summary line and an optional transfer
 * strip. Each setInfo, setDetailInfo and setInternationInfo overload fills the same child views
 * from its own model type. The setExpand overloads switch between a collapsed summary and an
 * expanded single-leg view. The isConnect and isCanExpand flags are shared state: setExpand and
 * setCanExpand write them, and the info setters read them later, so call order changes what text
 * appears. Taps on the detail row or the transfer strip go only to the registered
 * CallBackListener, which is expected to call setExpand to apply the change.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FlightInfoViewV3 extends FrameLayout implements CustomClickListener.OnClickListener {

    private TextView tv_dep_time;
    private TextView tv_dep_address;
    private TextView tv_arrive_time;
    private TextView tv_arrive_address;
    private ImageView iv_air_plane;
    private ImageView iv_arrow;
    private TextView tv_connect_tips;
    private TextView tv_flight_detail;
    private TextView tv_air_plane;
    private TextView tv_pause_city_left;
    private TextView tv_pause_city;
    private TextView tv_connect_city;
    private TextView tv_return;
    private View view_connect;
    private LinearLayout ll_bottom;
    private LinearLayout ll_flight_detail;
    /**
     * Shown only in connected, collapsed mode; each setExpand overload hides both otherwise.
     */
    private TextView tv_connect_arr_time,tv_connect_dept_time;
    private TextView tv_connect_dept_date;
    private TextView tv_connect_dept_date_1;
    private TextView tv_connect_dept_date_1_right;
    private CustomClickListener mCustomClickListener;
    private RelativeLayout rl_connect;
    /**
     * Written only at the end of each setExpand overload; onClickListener reads it to ask the
     * listener for the opposite state.
     */
    private boolean isExpand = false;
    /**
     * Starts true; setExpand reads it to decide whether the detail label and arrow can appear at
     * all.
     */
    private boolean isCanExpand = true;
    /**
     * Holds the last model passed to setDetailInfo, setInfo(String), either setInternationInfo, or
     * setRefundRuleModel, so its runtime type varies with the caller.
     */
    private Object mRefundRuleModel;
    /**
     * Set to 1 by the same model setters that fill mRefundRuleModel, or to any value through
     * setRefundRuleType.
     */
    private int mRefundRuleType;


    private String mOrderId;
    private CallBackListener mListener;
    /**
     * Recorded by setExpand and read by setDetailInfo and both setInternationInfo overloads to
     * choose whether the summary ends with a flying-time segment, so setExpand must run first for
     * that segment to appear.
     */
    private boolean isConnect = false;
    private boolean mIsBusiness;

    public FlightInfoViewV3(@NonNull Context context) {
        super(context);
        initView();
    }

    public FlightInfoViewV3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FlightInfoViewV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflates the card layout, caches every child view the setters write to, and wires the two
     * tappable areas before adding the layout as this FrameLayout's only child.
     */
    private void initView() {
        // No parent is passed to inflate, so the layout_ attributes on the XML root are not
        // applied; addView below attaches it with this container's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flight_info_v3, null);
        tv_dep_time = (TextView) view.findViewById(R.id.tv_dep_time);
        tv_dep_address = (TextView) view.findViewById(R.id.tv_dep_address);
        tv_arrive_time = (TextView) view.findViewById(R.id.tv_arrive_time);
        tv_arrive_address = (TextView) view.findViewById(R.id.tv_arrive_address);
        tv_pause_city_left = (TextView) view.findViewById(R.id.tv_pause_city_left);
        iv_air_plane = (ImageView) view.findViewById(R.id.iv_air_plane);
        iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        tv_air_plane = (TextView) view.findViewById(R.id.tv_air_plane);
        tv_return = (TextView) view.findViewById(R.id.tv_return);
        tv_pause_city = (TextView) view.findViewById(R.id.tv_pause_city);
        view_connect = view.findViewById(R.id.view_connect);
        ll_flight_detail = (LinearLayout) view.findViewById(R.id.ll_flight_detail);
        tv_connect_arr_time = (TextView) view.findViewById(R.id.tv_connect_arr_time);
        tv_connect_dept_date = (TextView) view.findViewById(R.id.tv_connect_dept_date);
        tv_connect_dept_date_1 = (TextView) view.findViewById(R.id.tv_connect_dept_date_1);
        tv_connect_dept_date_1_right = (TextView) view.findViewById(R.id.tv_connect_dept_date_1_right);
        tv_connect_dept_time = (TextView) view.findViewById(R.id.tv_connect_dept_time);
        tv_flight_detail = (TextView) view.findViewById(R.id.tv_flight_detail);
        tv_connect_city = (TextView) view.findViewById(R.id.tv_connect_city);
        tv_connect_tips = (TextView) view.findViewById(R.id.tv_connect_tips);
        rl_connect = (RelativeLayout) view.findViewById(R.id.rl_connect);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        // Clicks pass through CustomClickListener, which forwards them to onClickListener below;
        // both tappable areas share this one instance.
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);
        ll_flight_detail.setOnClickListener(mCustomClickListener);
        rl_connect.setOnClickListener(mCustomClickListener );
        // Must come after the lookups; until this runs, the card has no visible content.
        addView(view);
    }

    public LinearLayout getLl_flight_detail() {
        return ll_flight_detail;
    }

    public TextView getTvAirPlane() {
        return tv_air_plane;
    }

    public TextView getTvPauseCity() {
        return tv_pause_city;
    }

    public TextView getTv_arrive_time() {
        return tv_arrive_time;
    }

    public TextView getTv_connect_arr_time() {
        return tv_connect_arr_time;
    }

    public TextView getTv_connect_dept_date() {
        return tv_connect_dept_date;
    }

    public TextView getTv_connect_dept_date_1() {
        return tv_connect_dept_date_1;
    }

    public TextView getTv_connect_dept_time() {
        return tv_connect_dept_time;
    }

    public TextView getTv_connect_tips() {
        return tv_connect_tips;
    }

    public TextView getTv_dep_time() {
        return tv_dep_time;
    }

    public boolean isCanExpand() {
        return isCanExpand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Routes taps by view id; any other id falls through and does nothing.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_flight_detail:
                if (mListener != null) {
                    // Sends the requested new state without changing isExpand or any view here;
                    // nothing changes on screen until the listener calls a setExpand overload. A
                    // null listener means the tap is ignored.
                    mListener.onExpand(!isExpand);
                }
                break;
            case R.id.rl_connect:
                if(mListener != null){
                  mListener.onClickConnect();
                }
                break;
        }
    }

    /**
     * Hides or shows the whole detail row at once and stores the flag; the label and arrow inside
     * it are re-evaluated only on the next setExpand call, so call this before setExpand.
     */
    public void setCanExpand(boolean canExpand) {
        isCanExpand = canExpand;
        if (canExpand) {
            ll_flight_detail.setVisibility(VISIBLE);
        } else {
            ll_flight_detail.setVisibility(GONE);
        }
    }

    /**
     * Fills the card from an order detail model whose getBookingInfo() is dereferenced repeatedly,
     * so it must be non-null whenever the model is. A null model leaves every view unchanged.
     */
    public void setDetailInfo(OrderFlightDetailModel model) {
        if (model != null) {
            mRefundRuleModel = model;
            tv_dep_time.setText(model.getDepTime());
            tv_dep_address.setText(model.getBookingInfo().getDepAirportName() + model.getBookingInfo().getDepTerm());
            tv_arrive_time.setText(model.getArrTime());
            // A stop count of exactly 1 shows the connect marker; any other value, including 0 or
            // 2, hides it.
            view_connect.setVisibility(model.getBookingInfo().getStop() == 1 ? VISIBLE : GONE);
            tv_arrive_address.setText(model.getBookingInfo().getArrAirportName() + model.getBookingInfo().getArrTerm());
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(model.getBookingInfo().getAirCode())));
            String airName = TextUtils.isEmpty(model.getAirName()) ? "" : model.getAirName();
            // The cabin text is followed by the discount and its 折 suffix only when a discount
            // exists, e.g. cabin text "C" and discount "8.5" give "C8.5折", while an empty discount
            // gives just "C".
            String cabinDesc = model.getBookingInfo().getCabinTypeTxt()
                    + (TextUtils.isEmpty(model.getBookingInfo().getDiscount()) ? "" : model.getBookingInfo().getDiscount() + "折");
            // The aircraft size is wrapped in parentheses only when present and placed directly
            // after the plane type, e.g. type "320" and size "中" give "320(中)".
            String plane = !TextUtils.isEmpty(model.getBookingInfo().getSizeCn()) ? ("(" + model.getBookingInfo().getSizeCn() + ")") : "";
            // With isConnect true the line has three pipe-separated segments, the last being 飞
            // plus the converted flying time; otherwise it stops after the cabin segment.
            if (isConnect) {
                tv_air_plane.setText(String.format("%s%s | %s%s | %s", airName, model.getFlightNo(),
                        model.getBookingInfo().getPlaneType(), plane + cabinDesc, "飞" + DateUtils.minutesTohours(model.getBookingInfo().getFlyTime())));
            } else {
                tv_air_plane.setText(String.format("%s%s | %s%s", airName, model.getFlightNo(),
                        model.getBookingInfo().getPlaneType(), plane + cabinDesc));
            }
            // A non-empty meal field adds a trailing separator and a food icon to the right of the
            // summary text.
            if (!TextUtils.isEmpty(model.getBookingInfo().getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                // setCompoundDrawables draws with the drawable's own bounds, so they are fixed to
                // a 15dp square first; without this the icon would have no size.
                drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                // Appended after setText so the separator follows the text just written and sits
                // between it and the icon.
                tv_air_plane.append(" | ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                // Cleared explicitly because the view may be reused; without this, an icon from an
                // earlier model would stay.
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
            // Marks the stored rule model as coming from this setter; the same value is set by
            // setInfo(String) and both setInternationInfo overloads.
            mRefundRuleType = 1;
        }

    }

    /**
     * Lays out a two-booking itinerary in collapsed or expanded form. internationFlightFirst is
     * always dereferenced; internationFlightLast is dereferenced whenever the itinerary is
     * connected and collapsed, and is null-checked only in the transfer-text steps.
     */
    public void setExpand(ConnectFlightBooking internationFlightFirst, ConnectFlightBooking internationFlightLast,
                          boolean isExpand, boolean isConnect) {
        this.isConnect = isConnect;
        // The detail label and arrow need both isCanExpand and a connected itinerary; a direct
        // flight never shows them.
        tv_flight_detail.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        iv_arrow.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        // Equivalent to isExpand || !isConnect: the bottom row hides only for a connected
        // itinerary in collapsed mode, e.g. isConnect true and isExpand false gives GONE, and
        // every other pair gives VISIBLE.
        ll_bottom.setVisibility(isExpand && isConnect || !isConnect ? VISIBLE : GONE);
        // The pause-city labels need both expanded mode and a first leg with exactly one stop.
        tv_pause_city.setVisibility(isExpand && internationFlightFirst.getStop() == 1 ? VISIBLE : GONE);
        tv_pause_city_left.setVisibility(isExpand && internationFlightFirst.getStop() == 1 ? VISIBLE : GONE);
        String airName = TextUtils.isEmpty(internationFlightFirst.getAirName()) ? "" : internationFlightFirst.getAirName();
        String cabinDesc = internationFlightFirst.getCabinTypeTxt()
                + (TextUtils.isEmpty(internationFlightFirst.getDiscount()) ? "" : internationFlightFirst.getDiscount() + "折");
        if (isConnect) {
            tv_air_plane.setText(String.format("%s%s | %s%s | %s", airName, internationFlightFirst.getFlightNo(), internationFlightFirst.getPlaneType(),cabinDesc,
                    "飞" + DateUtils.minutesTohours(internationFlightFirst.getFlyTime())));
        } else {
            tv_air_plane.setText(String.format("%s%s | %s%s", airName, internationFlightFirst.getFlightNo(), internationFlightFirst.getPlaneType(), cabinDesc));
        }
        // Expanded mode shows only the first leg's endpoints; collapsed mode shows one summary
        // from the first leg's departure to the last leg's arrival.
        if (isConnect) {
            if (isExpand) {
                tv_dep_address.setText(internationFlightFirst.getDepAirportName() + internationFlightFirst.getDepTerm());
                tv_arrive_address.setText(internationFlightFirst.getArrAirportName() + internationFlightFirst.getArrTerm());
                tv_dep_time.setText(internationFlightFirst.getDepTime());
                tv_arrive_time.setText(internationFlightFirst.getArrTime());
            } else {
                tv_dep_address.setText(internationFlightFirst.getDepAirportName() + internationFlightFirst.getDepTerm());
                tv_arrive_address.setText(internationFlightLast.getArrAirportName() + internationFlightLast.getArrTerm());
                tv_dep_time.setText(internationFlightFirst.getDepTime());
                tv_arrive_time.setText(internationFlightLast.getArrTime());
            }
            // The transfer strip and its labels appear only while collapsed, because expanded mode
            // already shows the legs one by one.
            rl_connect.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_arr_time.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_dept_time.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_city.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_tips.setVisibility(isExpand ? GONE : VISIBLE);

            // Builds the transfer label from the city list, e.g. ["A","B"] becomes "中转,A,B" in the
            // loop, and the replaceFirst below removes the first comma to give "中转A,B".
            String connectText = "中转";
            if (CollectionUtils.isNotEmpty(internationFlightFirst.getConnectCityList())) {
                for (String city : internationFlightFirst.getConnectCityList()) {
                    connectText += ("," + city);
                }
                connectText = connectText.replaceFirst(",", "");
            } else if (internationFlightLast != null) {
                connectText = "中转" + internationFlightLast.getDepCityName();
            }
            // The layover is computed only when a second booking exists; otherwise tv_connect_city
            // keeps whatever text it had before.
            if (internationFlightLast != null) {
                String first = internationFlightFirst.getArrDate() + " " + internationFlightFirst.getArrTime();
                String last = internationFlightLast.getDepDate() + " " + internationFlightLast.getDepTime();
                try {
                    // Date and time are joined with one space to match this pattern, so both parts
                    // must use the dash-separated date and 24-hour HH:mm forms or parse throws.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date arrivalDate = formatter.parse(first);
                    Date departDate = formatter.parse(last);
                    long offsetMinutes = DateUtils.getOffsetMinutes(departDate.getTime(), arrivalDate.getTime());
                    // Math.abs makes the shown duration non-negative whatever order
                    // getOffsetMinutes subtracts in, e.g. an arrival at 10:30 and a departure at
                    // 13:15 on the same day give 165 minutes.
                    int absMinutes = Math.abs((int) offsetMinutes);
                    tv_connect_city.setText(connectText + " 停留" + DateUtils.minutesTohoursCH(absMinutes));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else {
            // A non-connected itinerary hides the whole transfer strip regardless of isExpand.
            rl_connect.setVisibility(GONE);
            tv_connect_arr_time.setVisibility(GONE);
            tv_connect_dept_time.setVisibility(GONE);
            tv_connect_city.setVisibility(GONE);
            tv_connect_tips.setVisibility(GONE);
        }

        // Stored only after the views are laid out, so the next tap on the detail row requests the
        // opposite of what is now shown.
        this.isExpand = isExpand;
        // The label and arrow direction always match the stored state: 航班详情 with a down arrow
        // while collapsed, 收起 with an up arrow while expanded.
        tv_flight_detail.setText(!isExpand ? "航班详情" : "收起");
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
    }

    /**
     * Fills the card from a flight list entity and always includes the flying-time segment,
     * independent of isConnect; it leaves mRefundRuleModel and mRefundRuleType unchanged.
     */
    public void setInfo(FlightsEntitys model) {
        if (model != null) {
            tv_dep_time.setText(model.getDepTime());
            // An empty or null terminal adds nothing after the airport name here.
            tv_dep_address.setText(model.getDepAirportName() +
                    (TextUtils.isEmpty(model.getDepTerm()) ? "" : model.getDepTerm()));
            tv_arrive_time.setText(model.getArrTime());
            tv_arrive_address.setText(model.getArrAirportName() +
                    (TextUtils.isEmpty(model.getArrTerm()) ? "" : model.getArrTerm()));
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(model.getAirCode())));
            view_connect.setVisibility(model.getStop() == 1 ? VISIBLE : GONE);
            String plane = !TextUtils.isEmpty(model.getSizeCn()) ? ("(" + model.getSizeCn() + ")") : "";
            tv_air_plane.setText(String.format("%s%s | %s%s | %s", model.getAirName(),
                    model.getFlightNo(), model.getPlaneType(), plane, "飞" + DateUtils.minutesTohours(model.getFlyTime())));
            if (!TextUtils.isEmpty(model.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                tv_air_plane.append(" | ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Parses a JSON string into a FlightModel first; an empty string returns at once and a null
     * parse result leaves the views unchanged.
     */
    public void setInfo(String modelStr) {
        if (TextUtils.isEmpty(modelStr)) {
            return;
        }
        FlightModel model = GsonUtil.stringToObject(modelStr, FlightModel.class);
        if (model != null) {
            mRefundRuleModel = model;
            tv_dep_time.setText(model.getDepTime());
            tv_dep_address.setText(model.getDepAirportName() + model.getDepTerm());
            tv_arrive_time.setText(model.getArrTime());
            tv_arrive_address.setText(model.getArrAirportName() + model.getArrTerm());
            view_connect.setVisibility(model.getStop() == 1 ? VISIBLE : GONE);
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(model.getAirCode())));
            String airName = TextUtils.isEmpty(model.getAirName()) ? "" : model.getAirName();
            String cabinDesc = TextUtils.isEmpty(model.getCabinDesc()) ? "" : model.getCabinDesc();
            String discount = TextUtils.isEmpty(model.getDiscount()) ? "" :
                    (model.getDiscount() + "折");
            String plane = !TextUtils.isEmpty(model.getSizeCn()) ? ("(" + model.getSizeCn() + ")") : "";
            // Uses double spaces instead of pipes and has no flying-time segment, e.g. plane type
            // "320", size "中" and cabin "Y" with discount "9" give name and number, then "320(中)",
            // then "Y9折".
            tv_air_plane.setText(String.format("%s%s  %s%s  %s", airName, model.getFlightNo(),
                    model.getPlaneType(), plane, cabinDesc + discount));
            if (!TextUtils.isEmpty(model.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                tv_air_plane.append(" | ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
            mRefundRuleType = 1;
        }

    }

    /**
     * Like setDetailInfo but reads fields directly from the international model, and the middle
     * segment holds only the discount with no cabin text.
     */
    public void setInternationInfo(InternationFlightModel model) {
        if (model != null) {
            mRefundRuleModel = model;
            tv_dep_time.setText(model.getDepTime());
            tv_dep_address.setText(model.getDepAirportName() + model.getDepTerm());
            tv_arrive_time.setText(model.getArrTime());
            tv_arrive_address.setText(model.getArrAirportName() + model.getArrTerm());
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(model.getAirCode())));
            String airName = TextUtils.isEmpty(model.getAirName()) ? "" : model.getAirName();
            view_connect.setVisibility(model.getStop() == 1 ? VISIBLE : GONE);
            String discount = TextUtils.isEmpty(model.getDiscount()) ? "" :
                    (model.getDiscount() + "折");
            // Reads the isConnect value left by the most recent setExpand call.
            if (isConnect) {
                tv_air_plane.setText(String.format("%s%s | %s%s | %s", airName,model.getFlightNo(), model.getPlaneType(), discount,
                        "飞" + DateUtils.minutesTohours(model.getFlyTime())));
            } else {
                tv_air_plane.setText(String.format("%s%s | %s%s", airName,model.getFlightNo(), model.getPlaneType(), discount));
            }
            if (!TextUtils.isEmpty(model.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                tv_air_plane.append(" | ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
            mRefundRuleType = 1;
        }
    }

    /**
     * Fills the card from a ticket order entity with a double-space summary of airline, flight
     * number, plane type and size, without cabin, discount or flying time; the refund fields stay
     * unchanged.
     */
    public void setInfo(TicketOrderEntity model) {
        if (model != null) {
            tv_dep_time.setText(model.getDepTime());
            tv_dep_address.setText(model.getDepAirportName() + model.getDepTerm());
            tv_arrive_time.setText(model.getArrTime());
            tv_arrive_address.setText(model.getArrAirportName() + model.getArrTerm());
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(model.getAirCode())));
            view_connect.setVisibility(model.getStop() == 1 ? VISIBLE : GONE);
            String plane = !TextUtils.isEmpty(model.getSizeCn()) ? ("(" + model.getSizeCn() + ")") : "";
            tv_air_plane.setText(String.format("%s%s  %s%s", model.getAirName(), model.getFlightNo(),
                    model.getPlaneType(), plane));
            if (!TextUtils.isEmpty(model.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                tv_air_plane.append(" | ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Switches one international model between collapsed and expanded form; unlike the two-booking
     * overload it does not write the departure or arrival times or addresses, and model must be
     * non-null.
     */
    public void setExpand(InternationFlightModel model, boolean isExpand, boolean isConnect) {
        this.isConnect = isConnect;
        tv_flight_detail.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        iv_arrow.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        tv_pause_city.setVisibility(isExpand && model.getStop() == 1 ? VISIBLE : GONE);
        tv_pause_city_left.setVisibility(isExpand && model.getStop() == 1 ? VISIBLE : GONE);
        // Same rule as the other overloads: only a connected, collapsed card hides the bottom row.
        ll_bottom.setVisibility(isExpand || !isConnect ? VISIBLE : GONE);
        String airName = TextUtils.isEmpty(model.getAirName()) ? "" : model.getAirName();
        String discount = TextUtils.isEmpty(model.getDiscount()) ? "" :
                (model.getDiscount() + "折");
        if (isConnect) {
            tv_air_plane.setText(String.format("%s%s | %s%s | %s", airName, model.getFlightNo(), model.getPlaneType(), discount,
                    "飞" + DateUtils.minutesTohours(model.getFlyTime())));
        } else {
            tv_air_plane.setText(String.format("%s%s | %s%s", airName, model.getFlightNo(), model.getPlaneType(), discount));
        }
        if (!TextUtils.isEmpty(model.getMeal())) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
            drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
            tv_air_plane.append(" | ");
            tv_air_plane.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_air_plane.setCompoundDrawables(null, null, null, null);
        }

        // A connected card rebuilds the transfer text from this model's city list; with no list it
        // stays at the bare 中转 prefix.
        if (isConnect) {
            rl_connect.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_arr_time.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_dept_time.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_city.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_tips.setVisibility(isExpand ? GONE : VISIBLE);

            String connectText = "中转";
            if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
                for (String city : model.getConnectCityList()) {
                    connectText += ("," + city);
                }
                connectText = connectText.replaceFirst(",", "");
            }
            // Both timestamps come from this one model, the arrival side from its arrival fields
            // and the departure side from its departure fields.
            String first = model.getArrDate() + " " + model.getArrTime();
            String last = model.getDepDate() + " " + model.getDepTime();
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date arrivalDate = formatter.parse(first);
                Date departDate = formatter.parse(last);
                long offsetMinutes = DateUtils.getOffsetMinutes(departDate.getTime(), arrivalDate.getTime());
                int absMinutes = Math.abs((int) offsetMinutes);
                tv_connect_city.setText(connectText + " 停留" + DateUtils.minutesTohoursCH(absMinutes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            rl_connect.setVisibility(GONE);
            tv_connect_arr_time.setVisibility(GONE);
            tv_connect_dept_time.setVisibility(GONE);
            tv_connect_city.setVisibility(GONE);
            tv_connect_tips.setVisibility(GONE);
        }
        this.isExpand = isExpand;
        tv_flight_detail.setText(!isExpand ? "航班详情" : "收起");
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
    }

    /**
     * Same layout rules as the other setInternationInfo overload, but the middle segment carries
     * cabin text plus discount, as in setDetailInfo.
     */
    public void setInternationInfo(ConnectFlightBooking model) {
        if (model != null) {
            mRefundRuleModel = model;
            tv_dep_time.setText(model.getDepTime());
            tv_dep_address.setText(model.getDepAirportName() + model.getDepTerm());
            tv_arrive_time.setText(model.getArrTime());
            tv_arrive_address.setText(model.getArrAirportName() + model.getArrTerm());
            view_connect.setVisibility(model.getStop() == 1 ? VISIBLE : GONE);
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(model.getAirCode())));
            String airName = TextUtils.isEmpty(model.getAirName()) ? "" : model.getAirName();
            String cabinDesc = model.getCabinTypeTxt()
                    + (TextUtils.isEmpty(model.getDiscount()) ? "" : model.getDiscount() + "折");
            if (isConnect) {
                tv_air_plane.setText(String.format("%s%s | %s%s | %s", airName,model.getFlightNo(), model.getPlaneType(), cabinDesc,
                        "飞" + DateUtils.minutesTohours(model.getFlyTime())));
            } else {
                tv_air_plane.setText(String.format("%s%s | %s%s", airName,model.getFlightNo(), model.getPlaneType(), cabinDesc));
            }
            if (!TextUtils.isEmpty(model.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                tv_air_plane.append(" | ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
            mRefundRuleType = 1;
        }
    }

    /**
     * Switches an order detail model between collapsed and expanded form. The connect-flight list
     * must hold at least two entries whenever isConnect is true, because the layover reads index
     * 1.
     */
    public void setExpand(OrderFlightDetailModel model, boolean isExpand, boolean isConnect) {
        this.isConnect = isConnect;
        tv_flight_detail.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        iv_arrow.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        iv_arrow.setVisibility(isCanExpand && isConnect ? VISIBLE : GONE);
        // Only tv_pause_city is set here; tv_pause_city_left keeps whatever visibility it had.
        tv_pause_city.setVisibility(isExpand && model.getBookingInfo().getStop() == 1 ? VISIBLE : GONE);
        ll_bottom.setVisibility(isExpand || !isConnect ? VISIBLE : GONE);
        String airName = TextUtils.isEmpty(model.getAirName()) ? "" : model.getAirName();
        String cabinDesc = model.getBookingInfo().getCabinTypeTxt()
                + (TextUtils.isEmpty(model.getBookingInfo().getDiscount()) ? "" : model.getBookingInfo().getDiscount() + "折");
        if (isConnect) {
            tv_air_plane.setText(String.format("%s%s | %s%s | %s", airName, model.getFlightNo(), model.getBookingInfo().getPlaneType(),cabinDesc,
                    "飞" + DateUtils.minutesTohours(model.getBookingInfo().getFlyTime())));
        } else {
            tv_air_plane.setText(String.format("%s%s | %s%s", airName, model.getFlightNo(), model.getBookingInfo().getPlaneType(),cabinDesc));
        }
        if (!TextUtils.isEmpty(model.getBookingInfo().getMeal())) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
            drawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
            tv_air_plane.append(" | ");
            tv_air_plane.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_air_plane.setCompoundDrawables(null, null, null, null);
        }

        if (isConnect) {
            rl_connect.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_arr_time.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_dept_time.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_city.setVisibility(!isExpand ? VISIBLE : GONE);
            tv_connect_tips.setVisibility(isExpand ? GONE : VISIBLE);

            String connectText = "中转";
            if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
                for (String city : model.getConnectCityList()) {
                    connectText += ("," + city);
                }
                connectText = connectText.replaceFirst(",", "");
            }
            String first = model.getArrDate() + " " + model.getArrTime();
            // The layover runs from this model's arrival to the departure of connect-flight entry
            // 1, so a list with fewer than two entries throws before the parse step.
            String last = model.getConnectFlight().get(1).getDepDate() + " " + model.getConnectFlight().get(1).getDepTime();
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date arrivalDate = formatter.parse(first);
                Date departDate = formatter.parse(last);
                long offsetMinutes = DateUtils.getOffsetMinutes(departDate.getTime(), arrivalDate.getTime());
                int absMinutes = Math.abs((int) offsetMinutes);
                tv_connect_city.setText(connectText + " 停留" + DateUtils.minutesTohoursCH(absMinutes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            rl_connect.setVisibility(GONE);
            tv_connect_arr_time.setVisibility(GONE);
            tv_connect_dept_time.setVisibility(GONE);
            tv_connect_city.setVisibility(GONE);
            tv_connect_tips.setVisibility(GONE);
        }
        this.isExpand = isExpand;
        tv_flight_detail.setText(!isExpand ? "航班详情" : "收起");
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
    }

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    /**
     * Only stores the id; nothing in this class reads it back.
     */
    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    /**
     * Replaces whatever a model setter stored; a later model setter overwrites it again.
     */
    public void setRefundRuleModel(Object refundRuleModel) {
        mRefundRuleModel = refundRuleModel;
    }

    public void setRefundRuleType(int refundRuleType) {
        mRefundRuleType = refundRuleType;
    }
    public void setIsBusiness(boolean isBusiness) {
         mIsBusiness = isBusiness;
    }

    /**
     * Taps report through this interface: onExpand carries the requested state and onClickConnect
     * the transfer strip tap, and the view changes nothing on its own.
     */
    public interface CallBackListener {
        void onExpand(boolean isExpand);
        void onClickConnect();
    }

    /**
     * Swaps the reference that every later setter writes into; the inflated view stays in the
     * layout and stops receiving updates.
     */
    public void setTv_arrive_time(TextView tv_arrive_time) {
        this.tv_arrive_time = tv_arrive_time;
    }

    /**
     * The second departure date and its right-hand label are always shown or hidden together.
     */
    public void setTv_connect_dept_date1Visibility(boolean visibility) {
        tv_connect_dept_date_1.setVisibility(visibility?VISIBLE:GONE);
        tv_connect_dept_date_1_right.setVisibility(visibility?VISIBLE:GONE);
    }
    public void setTv_connect_dept_dateVisibility(boolean visibility) {
        tv_connect_dept_date.setVisibility(visibility?VISIBLE:GONE);
    }

    public void setTv_dep_time(TextView tv_dep_time) {
        this.tv_dep_time = tv_dep_time;
    }

    /**
     * Overrides the connect marker that the info setters set from the stop count, until the next
     * such setter runs.
     */
    public void showConnect(boolean show){
        view_connect.setVisibility(show?VISIBLE:GONE);
    }
}
