/*
 * A custom FrameLayout that inflates one flight-detail layout and fills its date, times, airports,
 * duration, stopover, airline, aircraft, meal and cabin widgets from one of three flight data
 * types. Each setInfo overload writes the same widgets in the same way. It also keeps the passed
 * object as the payload for the refund-rule screen, sets the rule type to 1 and attaches the click
 * listener to the rule text. A tap on that text goes through the CustomClickListener back to
 * onClickListener. That method packs the type, the order id and the stored model into a Bundle and
 * starts RefundChangeRuleActivity. The discount flag is read only while setInfo builds the cabin
 * text, so it must be set before setInfo is called.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;

import java.io.Serializable;

/**
 * Implements the custom listener interface so that the single CustomClickListener built in
 * initView can forward refund-rule taps back to this view.
 */
public class BFlightInfoView extends FrameLayout implements CustomClickListener.OnClickListener {

    /** 舱位折扣 */
    private TextView tv_discount;
    /** 客票规则 */
    private TextView tv_refund_rule;
    /** 起飞时间 */
    private TextView tv_dep_time;
    /** 降落时间 */
    private TextView tv_arrive_time;
    /** 起飞机场 */
    private TextView tv_dep_address;
    /** 降落机场 */
    private TextView tv_arrive_address;
    /** 航空公司图标 */
    private ImageView iv_air_plane;
    /** 航班信息 */
    private TextView tv_air_plane;
    /** 机票类型 */
    private TextView tv_fly_type;
    /** 政采票标志 */
    private TextView tv_gov_buy;
    /** 跨天标志 */
    private TextView tv_add_day;
    /** 飞行日期 */
    private TextView tv_date;
    /** 飞行用时 */
    private TextView tv_fly_time;
    /** 经停区域父布局 */
    private LinearLayout ll_pause;
    /** 经停城市 */
    private TextView tv_pause_city;
    /** 餐食图标 */
    private ImageView iv_meal;

    /**
     * The last non-null item given to setInfo. It is cast to Serializable when the rule screen
     * opens, so it must hold an object that implements Serializable, or that cast throws
     * ClassCastException.
     */
    private Object mRefundRuleModel;
    /**
     * Sent to the rule screen as the "type" extra. It stays 0 until a setInfo call gets a non-null
     * item, and each such call sets it to 1. The value 2 additionally requires a non-empty
     * mOrderId.
     */
    private int mRefundRuleType;
    /**
     * Sent as the "id" extra. It may be null or empty unless the rule type is 2.
     */
    private String mOrderId;
    /**
     * Created once in initView and reused by every setInfo call, so repeated calls attach the same
     * listener instance.
     */
    private CustomClickListener mCustomClickListener;

    /**
     * Chooses whether the cabin text also shows the discount. Changing it does not refresh the
     * text already shown until setInfo runs again.
     */
    private boolean showDiscount = false;


    /**
     * All three constructors end in initView, so the child widgets exist whichever constructor the
     * framework or caller uses.
     */
    public BFlightInfoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BFlightInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BFlightInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // The layout is inflated with no parent, so addView below attaches its root with
        // FrameLayout's default match-parent layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flight_info_v2_b, null);
        tv_date = ((TextView) view.findViewById(R.id.tv_date));
        tv_dep_time = ((TextView) view.findViewById(R.id.tv_dep_time));
        tv_dep_address = ((TextView) view.findViewById(R.id.tv_dep_address));
        tv_fly_time = ((TextView) view.findViewById(R.id.tv_fly_time));
        ll_pause = ((LinearLayout) view.findViewById(R.id.ll_pause));
        tv_pause_city = ((TextView) view.findViewById(R.id.tv_pause_city));
        tv_arrive_time = ((TextView) view.findViewById(R.id.tv_arrive_time));
        tv_arrive_address = ((TextView) view.findViewById(R.id.tv_arrive_address));
        tv_add_day = ((TextView) view.findViewById(R.id.tv_add_day));
        iv_meal = ((ImageView) view.findViewById(R.id.iv_meal));
        iv_air_plane = ((ImageView) view.findViewById(R.id.iv_air_plane));
        tv_air_plane = ((TextView) view.findViewById(R.id.tv_air_plane));
        tv_gov_buy = ((TextView) view.findViewById(R.id.tv_gov_buy));
        tv_refund_rule = ((TextView) view.findViewById(R.id.tv_refund_rule));
        tv_discount = ((TextView) view.findViewById(R.id.tv_discount));
        tv_fly_type = ((TextView) view.findViewById(R.id.tv_fly_type));
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);
        addView(view);
    }

    /**
     * A null item leaves every widget and the stored model unchanged.
     */
    public void setInfo(TicketOrderEntity item) {
        if (null != item) {
            mRefundRuleModel = item;
            // The weekday is computed from the same date string and appended after a space.
            tv_date.setText(item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()));
            tv_dep_time.setText(item.getDepTime());
            tv_dep_address.setText(item.getDepAirportName() + item.getDepTerm());
            // The format pads minutes to two digits, so a flight of 2 hours and 5 minutes reads
            // 2时05分.
            tv_fly_time.setText(DateUtils.minutesTohours(item.getFlyTime(), "%d时%02d分"));
            // Only a stop value of exactly 1 shows the stopover area. The city text is still set
            // while the area is hidden.
            ll_pause.setVisibility(item.getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city.setText(item.getStopCities());
            tv_arrive_time.setText(item.getArrTime());
            // The arrival terminal is appended only when it is non-empty, so an empty terminal
            // leaves just the airport name.
            tv_arrive_address.setText(item.getArrAirportName() + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()));
            // INVISIBLE rather than GONE keeps the next-day mark's space, so the arrival row stays
            // aligned whether or not the mark shows.
            tv_add_day.setVisibility(Utils.isDayBeforDay(item.getDepTime(), item.getArrTime()) ? View.VISIBLE : View.INVISIBLE);

            // The airline icon is a drawable found by a name derived from the airline code, and it
            // is set as the background, not the image source.
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(item.getAirCode())));
            String airName = TextUtils.isEmpty(item.getAirName()) ? "" : item.getAirName();
            String sizeCn = (TextUtils.isEmpty(item.getSizeCn()) ? "" : "(" + item.getSizeCn() + ")");
            // With airline A, flight 100, plane type B and size C, the text reads "A100 | B(C) |
            // ". An empty plane type and an empty size both drop out, leaving "A100 |  | ".
            tv_air_plane.setText(String.format("%s%s | %s%s | ", airName, item.getFlightNo(), (TextUtils.isEmpty(item.getPlaneType()) ? "" : item.getPlaneType()), sizeCn));

            iv_meal.setVisibility(TextUtils.isEmpty(item.getMeal()) ? View.GONE : View.VISIBLE);

            // The text is cleared first because the following lines only append. The " | "
            // separator is added only when a meal is present, so it follows the meal icon. With
            // discount 8.5, the discount branch adds "8.5折" after the cabin name.
            if (showDiscount) {
                tv_discount.setText("");
                tv_discount.append(TextUtils.isEmpty(item.getMeal()) ? "" : " | ");
                tv_discount.append(String.format("%s%s", ValueUtils.getCabinStr(item.getCabinType()), (TextUtils.isEmpty(item.getDiscount()) ? "" : item.getDiscount() + "折")));
            } else {
                tv_discount.setText("");
                tv_discount.append(TextUtils.isEmpty(item.getMeal()) ? "" : " | ");
                tv_discount.append(String.format("%s", ValueUtils.getCabinStr(item.getCabinType())));
            }

            // The type and the listener are reapplied on each call, so the last setInfo call
            // decides what the rule screen receives.
            mRefundRuleType = 1;
            tv_refund_rule.setOnClickListener(mCustomClickListener);
        }
    }

    /**
     * Same steps as the TicketOrderEntity overload, applied to the search-result flight model.
     */
    public void setInfo(FlightModel item) {
        if (null != item) {
            mRefundRuleModel = item;
            tv_date.setText(item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()));
            tv_dep_time.setText(item.getDepTime());
            tv_dep_address.setText(item.getDepAirportName() + item.getDepTerm());
            tv_fly_time.setText(DateUtils.minutesTohours(item.getFlyTime(), "%d时%02d分"));
            ll_pause.setVisibility(item.getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city.setText(item.getStopCities());
            tv_arrive_time.setText(item.getArrTime());
            tv_arrive_address.setText(item.getArrAirportName() + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()));
            tv_add_day.setVisibility(Utils.isDayBeforDay(item.getDepTime(), item.getArrTime()) ? View.VISIBLE : View.INVISIBLE);

            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(item.getAirCode())));
            String airName = TextUtils.isEmpty(item.getAirName()) ? "" : item.getAirName();
            String sizeCn = (TextUtils.isEmpty(item.getSizeCn()) ? "" : "(" + item.getSizeCn() + ")");
            tv_air_plane.setText(String.format("%s%s | %s%s | ", airName, item.getFlightNo(), (TextUtils.isEmpty(item.getPlaneType()) ? "" : item.getPlaneType()), sizeCn));

            iv_meal.setVisibility(TextUtils.isEmpty(item.getMeal()) ? View.GONE : View.VISIBLE);

            if (showDiscount) {
                tv_discount.setText("");
                tv_discount.append(TextUtils.isEmpty(item.getMeal()) ? "" : " | ");
                tv_discount.append(String.format("%s%s", ValueUtils.getCabinStr(item.getCabinType()), (TextUtils.isEmpty(item.getDiscount()) ? "" : item.getDiscount() + "折")));
            } else {
                tv_discount.setText("");
                tv_discount.append(TextUtils.isEmpty(item.getMeal()) ? "" : " | ");
                tv_discount.append(String.format("%s", ValueUtils.getCabinStr(item.getCabinType())));
            }

            mRefundRuleType = 1;
            tv_refund_rule.setOnClickListener(mCustomClickListener);
        }
    }

    /**
     * The dates, times, airline name and flight number come from the item itself, and every other
     * field comes from getBookingInfo(). That call must therefore return non-null, or the first
     * access throws NullPointerException.
     */
    public void setInfo(OrderFlightDetailModel item) {
        if (null != item) {
            mRefundRuleModel = item;
            tv_date.setText(item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()));
            tv_dep_time.setText(item.getDepTime());
            tv_dep_address.setText(item.getBookingInfo().getDepAirportName() + item.getBookingInfo().getDepTerm());
            tv_fly_time.setText(DateUtils.minutesTohours(item.getBookingInfo().getFlyTime(), "%d时%02d分"));
            ll_pause.setVisibility(item.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city.setText(item.getBookingInfo().getStopCities());
            tv_arrive_time.setText(item.getArrTime());
            tv_arrive_address.setText(item.getBookingInfo().getArrAirportName() + (TextUtils.isEmpty(item.getBookingInfo().getArrTerm()) ? "" : item.getBookingInfo().getArrTerm()));
            tv_add_day.setVisibility(Utils.isDayBeforDay(item.getDepTime(), item.getArrTime()) ? View.VISIBLE : View.INVISIBLE);
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(item.getBookingInfo().getAirCode())));
            String airName = TextUtils.isEmpty(item.getAirName()) ? "" : item.getAirName();
            String sizeCn = (TextUtils.isEmpty(item.getBookingInfo().getSizeCn()) ? "" : "(" + item.getBookingInfo().getSizeCn() + ")");
            tv_air_plane.setText(String.format("%s%s | %s%s | ", airName, item.getFlightNo(), (TextUtils.isEmpty(item.getBookingInfo().getPlaneType()) ? "" : item.getBookingInfo().getPlaneType()), sizeCn));
            iv_meal.setVisibility(TextUtils.isEmpty(item.getBookingInfo().getMeal()) ? View.GONE : View.VISIBLE);

            if (showDiscount) {
                tv_discount.setText("");
                tv_discount.append(TextUtils.isEmpty(item.getBookingInfo().getMeal()) ? "" : " | ");
                tv_discount.append(String.format("%s%s", ValueUtils.getCabinStr(item.getBookingInfo().getCabinType()), (TextUtils.isEmpty(item.getBookingInfo().getDiscount()) ? "" : item.getBookingInfo().getDiscount() + "折")));
            } else {
                tv_discount.setText("");
                tv_discount.append(TextUtils.isEmpty(item.getBookingInfo().getMeal()) ? "" : " | ");
                tv_discount.append(String.format("%s", ValueUtils.getCabinStr(item.getBookingInfo().getCabinType())));
            }

            mRefundRuleType = 1;
            tv_refund_rule.setOnClickListener(mCustomClickListener);
        }
    }

    @Override
    public void onClickListener(View view) {
        // The id check limits the action to the refund-rule text, the only view this class
        // registers with the listener.
        if (view.getId() == R.id.tv_refund_rule) {
            // Type 2 needs an order id, so without one the method shows a toast and opens nothing.
            if (mRefundRuleType == 2 && TextUtils.isEmpty(mOrderId)) {
                ToastUtil.showShortToast("订单ID不能为空");
                return;
            }

            // Before any setInfo call with a non-null item the model is null, and a tap does
            // nothing.
            if (null != mRefundRuleModel) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mRefundRuleType);
                bundle.putString("id", mOrderId);
                // The receiving screen reads the flight object under the key "bundle", next to
                // "type" and "id".
                bundle.putSerializable("bundle", (Serializable) mRefundRuleModel);
                Intent intent = new Intent(getContext(), RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * Hiding uses GONE, so the rule text frees its space in the layout.
     */
    public void showRefundRule(boolean show) {
        tv_refund_rule.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The label is made visible on every call, even when type is empty or null.
     */
    public void setFlyType(String type) {
        tv_fly_type.setVisibility(View.VISIBLE);
        tv_fly_type.setText(type);
    }

    public boolean isShowDiscount() {
        return showDiscount;
    }

    /**
     * Call this before setInfo, because the flag is read only while the cabin text is built.
     */
    public void setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
    }
}
