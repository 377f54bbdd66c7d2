/*
 * Shows one flight segment as a card by inflating view_flight_info into this FrameLayout and
 * filling its labels from one of three sources: a FlightsEntitys, a JSON string parsed into
 * FlightModel or InternationFlightModel, or a TicketOrderEntity. The refund rule label opens
 * RefundChangeRuleActivity, and the values that screen receives come from the fields below. Those
 * fields are set either through the setters or by setInfo(String), and onClickListener reads them
 * only when the label is tapped. setInfo(TicketOrderEntity) instead installs its own listener that
 * captures the entity. setInternationInfo first runs setInfo(String) and then replaces the
 * arrival-date, next-day and stop-city display.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * A reusable flight card whose content stays as it is until one of the setInfo overloads or
 * setInternationInfo fills it again.
 */
public class FlightInfoView extends FrameLayout implements CustomClickListener.OnClickListener {

    private TextView tv_date;
    private TextView tv_dep_time;
    private TextView tv_dep_address;
    private TextView tv_fly_time;
    private TextView tv_pause;
    private TextView tv_arrive_time;
    private TextView tv_arrive_address;
    private TextView tv_add_day;
    private ImageView iv_air_plane;
    private TextView tv_air_plane;
    private TextView tv_pause_city;

    private TextView tv_gov_buy;
    private TextView tv_return;

    private TextView tv_refund_rule;
    private TextView tv_global_arr_date;

    /**
     * Routes clicks back to onClickListener; only setInfo(String) attaches it to the refund rule
     * label.
     */
    private CustomClickListener mCustomClickListener;

    /**
     * Sent to the rule screen as the "type" extra; setInfo(String) forces it to 1, and a value of
     * 2 requires a non-empty order id.
     */
    private int mRefundRuleType;
    /**
     * Cast to Serializable on tap, so anything stored here must implement it; while it is null,
     * tapping the label opens nothing.
     */
    private Object mRefundRuleModel;
    private String mOrderId;

    private boolean mIsBusiness;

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

    /**
     * Inflating with a null root drops the layout_ attributes of the XML root, so addView gives
     * the content this FrameLayout's default layout params.
     */
    private void initView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flight_info, null);
        tv_date = view.findViewById(R.id.tv_date);
        tv_dep_time = view.findViewById(R.id.tv_dep_time);
        tv_dep_address = view.findViewById(R.id.tv_dep_address);
        tv_fly_time = view.findViewById(R.id.tv_fly_time);
        tv_pause = view.findViewById(R.id.tv_pause);
        tv_pause_city = view.findViewById(R.id.tv_pause_city);
        tv_arrive_time = view.findViewById(R.id.tv_arrive_time);
        tv_arrive_address = view.findViewById(R.id.tv_arrive_address);
        tv_add_day = view.findViewById(R.id.tv_add_day);
        iv_air_plane = view.findViewById(R.id.iv_air_plane);
        tv_air_plane = view.findViewById(R.id.tv_air_plane);
        tv_gov_buy = view.findViewById(R.id.tv_gov_buy);
        tv_return = view.findViewById(R.id.tv_return);
        tv_refund_rule = view.findViewById(R.id.tv_refund_rule);
        tv_global_arr_date = view.findViewById(R.id.tv_global_arr_date);

        // One listener instance serves every later call that attaches it, and each of those clicks
        // lands in onClickListener below.
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);

        addView(view);
    }

    public TextView getTvAirPlane() {
        return tv_air_plane;
    }

    public TextView getTvPauseCity() {
        return tv_pause_city;
    }

    /**
     * Handles only the refund rule label: it validates the order id for type 2, then packs type,
     * id, business flag and model into a Bundle and starts RefundChangeRuleActivity from this
     * view's context.
     */
    @Override
    public void onClickListener(View v) {
        if (v.getId() == R.id.tv_refund_rule) {
            // rule type 2 is looked up by order id, so the id is required
            if (mRefundRuleType == 2 && TextUtils.isEmpty(mOrderId)) {
                ToastUtil.showShortToast("订单ID不能为空");
                return;
            }

            // With no model stored, the tap does nothing and shows no message.
            if (mRefundRuleModel != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mRefundRuleType);
                bundle.putString("id", mOrderId);
                bundle.putBoolean("isBusiness", mIsBusiness);
                // The model travels under the key "bundle"; the rule screen must read it back with
                // the matching type.
                bundle.putSerializable("bundle", (Serializable) mRefundRuleModel);
                Intent intent = new Intent(getContext(), RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }
    }

    public void setIsBusiness(boolean isBusiness) {
        mIsBusiness = isBusiness;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setRefundRuleModel(Object modelObject) {
        mRefundRuleModel = modelObject;
    }

    public void setRefundRuleType(int refundRuleType) {
        mRefundRuleType = refundRuleType;
    }

    /**
     * Fills the card from a FlightsEntitys; a null entity leaves the previous contents in place,
     * and no click listener is attached to the refund rule label here.
     */
    public void setInfo(FlightsEntitys entity) {
        if (entity != null) {
            // The date string is followed by a space and DateUtils.dateToWeek of the same date.
            tv_date.setText(entity.getDepDate() + " " + DateUtils.dateToWeek(entity.getDepDate()));
            tv_dep_time.setText(entity.getDepTime());
            // The terminal is appended only when it is non-empty, so an absent terminal adds
            // nothing after the airport name.
            tv_dep_address.setText(entity.getDepAirportName() + (TextUtils.isEmpty(entity.getDepTerm()) ? "" : entity.getDepTerm()));
            tv_fly_time.setText(DateUtils.minutesTohours(entity.getFlyTime()));

            // Only stop == 1 shows the stop label and its cities; any other value hides both.
            tv_pause.setVisibility(entity.getStop() == 1 ? VISIBLE : GONE);
            tv_pause_city.setVisibility(entity.getStop() == 1 ? VISIBLE : GONE);
            tv_pause_city.setText(entity.getStopCities());

            tv_arrive_time.setText(entity.getArrTime());
            tv_arrive_address.setText(entity.getArrAirportName() + (TextUtils.isEmpty(entity.getArrTerm()) ? "" : entity.getArrTerm()));
            // INVISIBLE rather than GONE keeps the marker's space, so the arrival row does not
            // shift between next-day and same-day flights.
            tv_add_day.setVisibility(Utils.isDayBeforDay(entity.getDepTime(), entity.getArrTime()) ? View.VISIBLE : View.INVISIBLE);

            // The airline code goes through AirCodeUtils.specialConversion before being resolved
            // to a drawable id by name.
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(entity.getAirCode())));

            // With airline "A", flight "123", plane "320" and size "S", the line below reads "A123
            // 320(S)"; without a size it reads "A123  320".
            String planSize = TextUtils.isEmpty(entity.getSizeCn()) ? "" : "(" + entity.getSizeCn() + ")";
            tv_air_plane.setText(String.format("%s%s  %s%s", entity.getAirName(), entity.getFlightNo(), entity.getPlaneType(), planSize));

            // setCompoundDrawables draws with the bounds set on the drawable, so they must be set
            // first; the else branch clears the icon so an earlier meal icon does not linger.
            if (!TextUtils.isEmpty(entity.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                // Both sides come from SizeUtils.dp2px(15.0F), so the icon is square.
                drawable.setBounds(0, 0, SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F));
                // The separator is appended after setText, so the meal icon appears right after "
                // | " at the end of the line.
                tv_air_plane.append("  |  ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Parses the JSON into a FlightModel; an empty string or a failed parse (null) returns and
     * leaves the card unchanged.
     */
    public void setInfo(String model) {
        if(TextUtils.isEmpty(model)){ return;}
        final FlightModel flightModel = GsonUtil.stringToObject(model, FlightModel.class);
        if (flightModel != null) {
            // Saving the parsed model here means a later tap on the rule label sends this same
            // FlightModel.
            mRefundRuleModel = flightModel;
            tv_date.setText(flightModel.getDepDate() + " " + DateUtils.dateToWeek(flightModel.getDepDate()));
            tv_dep_time.setText(flightModel.getDepTime());
            // Unlike the entity overloads, the terminal is concatenated directly, with no empty
            // check.
            tv_dep_address.setText(flightModel.getDepAirportName() + flightModel.getDepTerm());
            tv_fly_time.setText(DateUtils.minutesTohours(flightModel.getFlyTime()));
            tv_pause.setVisibility(flightModel.getStop() == 1 ? VISIBLE : GONE);
            tv_pause_city.setVisibility(flightModel.getStop() == 1 ? VISIBLE : GONE);
            tv_pause_city.setText(flightModel.getStopCities());
            tv_arrive_time.setText(flightModel.getArrTime());
            tv_arrive_address.setText(flightModel.getArrAirportName() + flightModel.getArrTerm());
            tv_add_day.setVisibility(Utils.isDayBeforDay(flightModel.getDepTime(), flightModel.getArrTime()) ? View.VISIBLE : View.INVISIBLE);

            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(flightModel.getAirCode())));

            String air_name = TextUtils.isEmpty(flightModel.getAirName()) ? "" : flightModel.getAirName();
            String cabDescn = TextUtils.isEmpty(flightModel.getCabinDesc()) ? "" : flightModel.getCabinDesc();
            // A discount of "8.5" becomes "8.5折", and an empty one adds nothing; it is shown
            // directly after the cabin description.
            String discount = TextUtils.isEmpty(flightModel.getDiscount()) ? "" : flightModel.getDiscount() + "折";
            String planSize = TextUtils.isEmpty(flightModel.getSizeCn()) ? "" : "(" + flightModel.getSizeCn() + ")";

            tv_air_plane.setText(String.format("%s%s  %s%s  %s", air_name
                    , flightModel.getFlightNo()
                    , flightModel.getPlaneType()
                    , planSize
                    , cabDescn + discount));

            if (!TextUtils.isEmpty(flightModel.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F));
                tv_air_plane.append("  |  ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }

            // This overrides any earlier setRefundRuleType call, so a different type must be set
            // after this method returns.
            mRefundRuleType = 1;
            tv_refund_rule.setOnClickListener(mCustomClickListener);
        }
    }

    /**
     * Parses the same JSON twice: setInfo(String) renders the shared fields, then an
     * InternationFlightModel supplies the arrival date and the stop city list.
     */
    public void setInternationInfo(String model) {

        if(TextUtils.isEmpty(model)){ return;}

        setInfo(model);
        final InternationFlightModel flightModel = GsonUtil.stringToObject(model, InternationFlightModel.class);
        // If the second parse fails, the card keeps what setInfo(String) already rendered.
        if (flightModel == null) { return; }

        // The arrival date is reformatted from yyyy-MM-dd to MM-dd.
        final String string = DateUtils.stringToDateFormat(flightModel.getArrDate(), "yyyy-MM-dd", "MM-dd");
        // For an overnight flight the explicit arrival date replaces the next-day marker, which is
        // hidden just below.
        tv_global_arr_date.setVisibility(Utils.isDayBeforDay(flightModel.getDepTime(), flightModel.getArrTime()) ? View.VISIBLE : View.GONE);
        tv_global_arr_date.setText(string);
        tv_add_day.setVisibility(View.INVISIBLE);

        // For a non-stop flight this stays empty, which clears any stop text that setInfo(String)
        // wrote.
        String stop = "";

        if (flightModel.getStop() == 1){
            List<String> stopCityList = flightModel.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                String stopCity = "";
               // Each city is prefixed with a comma; for ["A","B"] this builds ",A,B", and the
               // replacements below turn it into "A\nB".
               for (String city : stopCityList) {
                    stopCity = stopCity + "," + city;
                }
                // one stop city per line
                stop = stopCity.replaceFirst(",", "").replaceAll(",", "\n");
            }

            // Falls back to the plain stopCities string when the list is missing or empty.
            if (TextUtils.isEmpty(stop) && !TextUtils.isEmpty(flightModel.getStopCities())) {
                stop = flightModel.getStopCities();
            }
        }
        tv_pause_city.setText(stop);
    }

    /**
     * Fills the card from an order entity in the same way as the FlightsEntitys overload, except
     * that terminals are concatenated with no empty check and the rule label gets its own
     * listener.
     */
    public void setInfo(TicketOrderEntity data) {
        if (data != null) {
            tv_date.setText(data.getDepDate() + " " + DateUtils.dateToWeek(data.getDepDate()));
            tv_dep_time.setText(data.getDepTime());
            tv_dep_address.setText(data.getDepAirportName() + data.getDepTerm());
            tv_fly_time.setText(DateUtils.minutesTohours(data.getFlyTime()));

            tv_pause.setVisibility(data.getStop() == 1 ? VISIBLE : GONE);
            tv_pause_city.setVisibility(data.getStop() == 1 ? VISIBLE : GONE);
            tv_pause_city.setText(data.getStopCities());

            tv_arrive_time.setText(data.getArrTime());
            tv_arrive_address.setText(data.getArrAirportName() + data.getArrTerm());
            tv_add_day.setVisibility(Utils.isDayBeforDay(data.getDepTime(), data.getArrTime()) ? View.VISIBLE : View.INVISIBLE);

            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(data.getAirCode())));

            String planSize = TextUtils.isEmpty(data.getSizeCn()) ? "" : "(" + data.getSizeCn() + ")";
            tv_air_plane.setText(String.format("%s%s  %s%s", data.getAirName(), data.getFlightNo(), data.getPlaneType(), planSize));

            if (!TextUtils.isEmpty(data.getMeal())) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_flight_food);
                drawable.setBounds(0, 0, SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F));
                tv_air_plane.append("  |  ");
                tv_air_plane.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_air_plane.setCompoundDrawables(null, null, null, null);
            }

            // A plain OnClickListener replaces any listener attached earlier, including the
            // CustomClickListener, and bypasses the stored type, model and order id.
            tv_refund_rule.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // mIsBusiness is read at tap time, so calling setIsBusiness after this method
                    // still takes effect; the type is fixed at 1 and no order id is sent.
                    bundle.putBoolean("isBusiness", mIsBusiness);
                    bundle.putSerializable("bundle", data);
                    Intent intent = new Intent(getContext(), RefundChangeRuleActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });
        }
    }

    public void showDateInfo(boolean isShow) {
        tv_date.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * GONE here collapses the space that the setInfo overloads keep with INVISIBLE; a later
     * setInfo call overwrites this choice.
     */
    public void showAddDay(boolean isShow) {
        tv_add_day.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Always makes the label visible; this class never hides it again.
     */
    public void setTitleLabel(String label) {
        tv_return.setVisibility(View.VISIBLE);
        tv_return.setText(label);
    }

    public void showGovFlag(boolean isShow) {
        tv_gov_buy.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showRefundRule(boolean isShow) {
        tv_refund_rule.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
