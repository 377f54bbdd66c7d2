/*
 * Renders one flight segment into an inflated card: the date with its weekday, departure and
 * arrival times and airports, flight duration, a stop row, a next-day marker, the airline logo and
 * flight text, a meal icon, and cabin and discount text. Each of the three setInfo overloads fills
 * the same views from a different model type and stores that model for the refund rule link. Call
 * setShowDiscount before setInfo, because setInfo reads the flag once while building the text. A
 * tap on the refund rule label goes through the shared click listener to onClickListener, which
 * opens RefundChangeRuleActivity with the stored model, the rule type and the order id.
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

public class FlightInfoView extends FrameLayout implements CustomClickListener.OnClickListener {

    private TextView tv_date, tv_dep_time, tv_dep_address, tv_fly_time, tv_pause_city, tv_arrive_time, tv_arrive_address, tv_add_day;
    private TextView tv_air_plane, tv_gov_buy, tv_refund_rule, tv_fly_type;
    private TextView tv_discount;
    private ImageView iv_meal, iv_air_plane;
    private LinearLayout ll_pause;
    /**
     * Sent as the "type" extra to the refund rule screen. Every setInfo overload sets it to 1. A
     * value of 2 also needs a non-empty mOrderId before the screen opens.
     */
    private int mRefundRuleType;
    /**
     * Holds the last model given to setInfo and is sent as the "bundle" extra. Each model passed
     * in must implement Serializable, or the cast in onClickListener throws when the label is
     * tapped.
     */
    private Object mRefundRuleModel;
    /**
     * One listener instance for the refund rule label, which calls back into onClickListener on
     * this view.
     */
    private CustomClickListener mCustomClickListener;
    /**
     * Sent as the "id" extra. It must be non-empty when mRefundRuleType is 2.
     */
    private String mOrderId;

    public FlightInfoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FlightInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FlightInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so its root layout params are dropped and
        // addView gives it FrameLayout's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flight_info_v2, null);
        tv_date = view.findViewById(R.id.tv_date);
        tv_dep_time = view.findViewById(R.id.tv_dep_time);
        tv_dep_address = view.findViewById(R.id.tv_dep_address);
        tv_fly_time = view.findViewById(R.id.tv_fly_time);

        ll_pause = view.findViewById(R.id.ll_pause);
        tv_pause_city = view.findViewById(R.id.tv_pause_city);

        tv_arrive_time = view.findViewById(R.id.tv_arrive_time);
        tv_arrive_address = view.findViewById(R.id.tv_arrive_address);
        tv_add_day = view.findViewById(R.id.tv_add_day);

        iv_meal = view.findViewById(R.id.iv_meal);
        iv_air_plane = view.findViewById(R.id.iv_air_plane);
        tv_air_plane = view.findViewById(R.id.tv_air_plane);
        tv_gov_buy = view.findViewById(R.id.tv_gov_buy);
        tv_refund_rule = view.findViewById(R.id.tv_refund_rule);
        tv_discount = view.findViewById(R.id.tv_discount);
        tv_fly_type = view.findViewById(R.id.tv_fly_type);
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);

        addView(view);
    }

    /**
     * Shows the label and sets its text. Nothing in this view hides it again.
     */
    public void setFlyType(String typeStr) {
        tv_fly_type.setVisibility(VISIBLE);
        tv_fly_type.setText(typeStr);
    }

    /**
     * A null model returns early and keeps whatever an earlier call displayed. The refund rule
     * click is attached only at the end of a successful call, so the label does nothing before the
     * first setInfo.
     */
    public void setInfo(TicketOrderEntity flightModel) {
        if (flightModel == null) return;

        mRefundRuleModel = flightModel;
        tv_date.setText(flightModel.getDepDate() + " " + DateUtils.dateToWeek(flightModel.getDepDate()));
        tv_dep_time.setText(flightModel.getDepTime());
        // The terminal is appended straight after the airport name with no separator. The arrival
        // line below instead replaces an empty terminal with "".
        tv_dep_address.setText(flightModel.getDepAirportName() + flightModel.getDepTerm());
        // The pattern takes two integers from the minutes value; the second is zero-padded to two
        // digits and followed by 分.
        tv_fly_time.setText(DateUtils.minutesTohours(flightModel.getFlyTime(), "%d时%02d分"));

        // The stop row is shown only when the stop value is exactly 1. The stop cities text is set
        // even while the row is hidden.
        ll_pause.setVisibility(flightModel.getStop() == 1 ? VISIBLE : GONE);
        tv_pause_city.setText(flightModel.getStopCities());

        tv_arrive_time.setText(flightModel.getArrTime());
        tv_arrive_address.setText(flightModel.getArrAirportName() + (android.text.TextUtils.isEmpty(flightModel.getArrTerm()) ? "" : flightModel.getArrTerm()));

        // INVISIBLE rather than GONE keeps the marker's space, so the arrival column does not
        // shift between flights that land the same day and the next day.
        tv_add_day.setVisibility(Utils.isDayBeforDay(flightModel.getDepTime(), flightModel.getArrTime()) ? VISIBLE : View.INVISIBLE);
        // The logo drawable is looked up by name from the converted airline code.
        iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(flightModel.getAirCode())));
        final String air_name = TextUtils.isEmpty(flightModel.getAirName()) ? "" : flightModel.getAirName();
        final String size_cn = TextUtils.isEmpty(flightModel.getSizeCn()) ? "" : "(" + flightModel.getSizeCn() + ")";
        // With air name "X", flight number "100", plane type "T" and size "M", the text is "X100 |
        // T(M) | ". Empty plane type and size leave "X100 |  | ".
        tv_air_plane.setText(String.format("%s%s | %s%s | ", air_name, flightModel.getFlightNo(), TextUtils.isEmpty(flightModel.getPlaneType()) ? "" : flightModel.getPlaneType(), size_cn));
        iv_meal.setVisibility(TextUtils.isEmpty(flightModel.getMeal()) ? View.GONE : View.VISIBLE);

        // When discounts are shown, a non-empty meal and a discount of "7.5" give " | " plus the
        // cabin text plus "7.5折". The else branch drops the discount part and keeps the meal
        // separator and cabin text.
        if (isShowDiscount()) {
            tv_discount.setText("");
            tv_discount.append(TextUtils.isEmpty(flightModel.getMeal()) ? "" : " | ");
            tv_discount.append(String.format("%s%s"
                    , ValueUtils.getCabinStr(flightModel.getCabinType())
                    , TextUtils.isEmpty(flightModel.getDiscount()) ? "" : flightModel.getDiscount() + "折"));
        } else {
            tv_discount.setText("");
            tv_discount.append(TextUtils.isEmpty(flightModel.getMeal()) ? "" : " | ");
            tv_discount.append(String.format("%s"
                    , ValueUtils.getCabinStr(flightModel.getCabinType())));
        }

        mRefundRuleType = 1;
        tv_refund_rule.setOnClickListener(mCustomClickListener);
    }

    /**
     * Applies the same steps as the TicketOrderEntity overload, reading every field directly from
     * the FlightModel.
     */
    public void setInfo(FlightModel flightModel) {
        if (flightModel == null) return;

        mRefundRuleModel = flightModel;
        tv_date.setText(flightModel.getDepDate() + " " + DateUtils.dateToWeek(flightModel.getDepDate()));
        tv_dep_time.setText(flightModel.getDepTime());
        tv_dep_address.setText(flightModel.getDepAirportName() + flightModel.getDepTerm());
        tv_fly_time.setText(DateUtils.minutesTohours(flightModel.getFlyTime(), "%d时%02d分"));

        ll_pause.setVisibility(flightModel.getStop() == 1 ? VISIBLE : GONE);
        tv_pause_city.setText(flightModel.getStopCities());

        tv_arrive_time.setText(flightModel.getArrTime());
        tv_arrive_address.setText(flightModel.getArrAirportName() + (android.text.TextUtils.isEmpty(flightModel.getArrTerm()) ? "" : flightModel.getArrTerm()));

        tv_add_day.setVisibility(Utils.isDayBeforDay(flightModel.getDepTime(), flightModel.getArrTime()) ? VISIBLE : View.INVISIBLE);
        iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(flightModel.getAirCode())));
        final String air_name = TextUtils.isEmpty(flightModel.getAirName()) ? "" : flightModel.getAirName();
        final String size_cn = TextUtils.isEmpty(flightModel.getSizeCn()) ? "" : "(" + flightModel.getSizeCn() + ")";
        tv_air_plane.setText(String.format("%s%s | %s%s | ", air_name, flightModel.getFlightNo(), TextUtils.isEmpty(flightModel.getPlaneType()) ? "" : flightModel.getPlaneType(), size_cn));
        iv_meal.setVisibility(TextUtils.isEmpty(flightModel.getMeal()) ? View.GONE : View.VISIBLE);

        if (isShowDiscount()) {
            tv_discount.setText("");
            tv_discount.append(TextUtils.isEmpty(flightModel.getMeal()) ? "" : " | ");
            tv_discount.append(String.format("%s%s"
                    , ValueUtils.getCabinStr(flightModel.getCabinType())
                    , TextUtils.isEmpty(flightModel.getDiscount()) ? "" : flightModel.getDiscount() + "折"));
        } else {
            tv_discount.setText("");
            tv_discount.append(TextUtils.isEmpty(flightModel.getMeal()) ? "" : " | ");
            tv_discount.append(String.format("%s"
                    , ValueUtils.getCabinStr(flightModel.getCabinType())));
        }

        mRefundRuleType = 1;
        tv_refund_rule.setOnClickListener(mCustomClickListener);
    }

    /**
     * Reads the date, times, airline name and flight number from the order model and all other
     * fields from getBookingInfo(). The booking info must be non-null for any of these lines to
     * run.
     */
    public void setInfo(OrderFlightDetailModel flightModel) {
        if (flightModel == null) return;

        mRefundRuleModel = flightModel;
        tv_date.setText(flightModel.getDepDate() + " " + DateUtils.dateToWeek(flightModel.getDepDate()));
        tv_dep_time.setText(flightModel.getDepTime());
        tv_dep_address.setText(flightModel.getBookingInfo().getDepAirportName() + flightModel.getBookingInfo().getDepTerm());
        tv_fly_time.setText(DateUtils.minutesTohours(flightModel.getBookingInfo().getFlyTime(), "%d时%02d分"));

        ll_pause.setVisibility(flightModel.getBookingInfo().getStop() == 1 ? VISIBLE : GONE);
        tv_pause_city.setText(flightModel.getBookingInfo().getStopCities());

        tv_arrive_time.setText(flightModel.getArrTime());
        tv_arrive_address.setText(flightModel.getBookingInfo().getArrAirportName() + (android.text.TextUtils.isEmpty(flightModel.getBookingInfo().getArrTerm()) ? "" : flightModel.getBookingInfo().getArrTerm()));

        tv_add_day.setVisibility(Utils.isDayBeforDay(flightModel.getDepTime(), flightModel.getArrTime()) ? VISIBLE : View.INVISIBLE);
        iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(flightModel.getBookingInfo().getAirCode())));
        final String air_name = TextUtils.isEmpty(flightModel.getAirName()) ? "" : flightModel.getAirName();
        final String size_cn = TextUtils.isEmpty(flightModel.getBookingInfo().getSizeCn()) ? "" : "(" + flightModel.getBookingInfo().getSizeCn() + ")";
        tv_air_plane.setText(String.format("%s%s | %s%s | ", air_name, flightModel.getFlightNo(), TextUtils.isEmpty(flightModel.getBookingInfo().getPlaneType()) ? "" : flightModel.getBookingInfo().getPlaneType(), size_cn));
        iv_meal.setVisibility(TextUtils.isEmpty(flightModel.getBookingInfo().getMeal()) ? View.GONE : View.VISIBLE);

        if (isShowDiscount()) {
            tv_discount.setText("");
            tv_discount.append(TextUtils.isEmpty(flightModel.getBookingInfo().getMeal()) ? "" : " | ");
            tv_discount.append(String.format("%s%s"
                    , ValueUtils.getCabinStr(flightModel.getBookingInfo().getCabinType())
                    , TextUtils.isEmpty(flightModel.getBookingInfo().getDiscount()) ? "" : flightModel.getBookingInfo().getDiscount() + "折"));
        } else {
            tv_discount.setText("");
            tv_discount.append(TextUtils.isEmpty(flightModel.getBookingInfo().getMeal()) ? "" : " | ");
            tv_discount.append(String.format("%s"
                    , ValueUtils.getCabinStr(flightModel.getBookingInfo().getCabinType())));
        }

        mRefundRuleType = 1;
        tv_refund_rule.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View view) {
        // Only the refund rule label is handled, because that is the only view given the shared
        // listener.
        if (view.getId() == R.id.tv_refund_rule) {
            // Type 2 cannot open the rule screen without an order id, so a toast is shown instead.
            if (mRefundRuleType == 2 && TextUtils.isEmpty(mOrderId)) {
                ToastUtil.showShortToast("订单ID不能为空");
                return;
            }

            // If setInfo has never stored a model, the tap does nothing.
            if (mRefundRuleModel != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mRefundRuleType);
                bundle.putString("id", mOrderId);
                bundle.putSerializable("bundle", (Serializable) mRefundRuleModel);
                Intent intent = new Intent(getContext(), RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * The value is read only while setInfo builds the text. Changing it later does not redraw the
     * card until setInfo is called again.
     */
    public boolean isShowDiscount() {
        return showDiscount;
    }

    /**
     * 是否显示折扣
     */
    public void setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
    }

    private boolean showDiscount = false;

    /**
     * Changes only visibility. The click listener stays attached while the label is hidden.
     */
    public void showRefundRule(boolean show) {
        tv_refund_rule.setVisibility(show ? VISIBLE : GONE);
    }
}
