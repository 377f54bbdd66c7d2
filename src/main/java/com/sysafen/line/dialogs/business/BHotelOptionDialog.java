/*
 * Shows a bottom-anchored filter dialog for hotel orders and hands the chosen criteria back to the
 * caller as a map. Call setQueryParams before the view is created. onCreateView then inflates the
 * layout, initView binds the views and restores them from that map, and initListener wires the
 * clickable views so that clicks reach onClickListener by view id. The current choices live in
 * view tags (status enum name, date strings) and in the edit texts. setOrderTime, setFlightTime
 * and selectDate change those tags and highlights, and submitParams reads them all back into a new
 * map for the listener.
 */
package com.sysafen.line.dialogs.business;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BHotelOptionDialog extends BaseDialogFragment {

    private ImageView iv_close;

    private ImageView iv_clear_status;

    private TextView tv_status;

    private TextView tv_order_time_1;

    private TextView tv_order_time_3;

    private TextView tv_order_time_6;

    private TextView tv_order_time_start;

    private TextView tv_order_time_end;

    private TextView tv_flight_date_1;

    private TextView tv_flight_date_3;

    private TextView tv_flight_date_6;

    private TextView tv_check_in_date;

    private TextView tv_check_out_date;

    private Button btn_reset;

    private Button btn_submit;

    private EditText et_booker;

    private EditText et_passenger;

    private EditText et_phone;

    /**
     * Type keys compared by setOrderTime and setFlightTime to pick which chip is highlighted.
     * MONTH_OTHER highlights the pair of custom date fields instead of a month chip.
     */
    private final String MONTH_1 = "1";
    private final String MONTH_3 = "3";
    private final String MONTH_6 = "6";
    private final String MONTH_OTHER = "other";

    /**
     * Starts empty and is replaced wholesale by setQueryParams. It is only read in initView;
     * submitParams builds a separate map, so this one is never updated by the dialog.
     */
    private HashMap<String, Object> mQueryParams = new HashMap<>();

    private CallBackListener mListener;

    /**
     * Receives the freshly built criteria map when submit is pressed. The dialog does not dismiss
     * itself after calling it.
     */
    public interface CallBackListener {
        void onOption(HashMap<String, Object> params);
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    /**
     * Must run after initView, because the fields it uses are null until bound. The three edit
     * texts get no click handler and are read only on submit.
     */
    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        iv_clear_status.setOnClickListener(mCustomClickListener);
        tv_status.setOnClickListener(mCustomClickListener);
        tv_order_time_1.setOnClickListener(mCustomClickListener);
        tv_order_time_3.setOnClickListener(mCustomClickListener);
        tv_order_time_6.setOnClickListener(mCustomClickListener);
        tv_order_time_start.setOnClickListener(mCustomClickListener);
        tv_order_time_end.setOnClickListener(mCustomClickListener);
        tv_flight_date_1.setOnClickListener(mCustomClickListener);
        tv_flight_date_3.setOnClickListener(mCustomClickListener);
        tv_flight_date_6.setOnClickListener(mCustomClickListener);
        tv_check_in_date.setOnClickListener(mCustomClickListener);
        tv_check_out_date.setOnClickListener(mCustomClickListener);
        btn_reset.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
    }

    /**
     * Binds every view and restores the previous criteria from mQueryParams. Any key that is
     * absent leaves its view at its layout default, so its tag stays null.
     */
    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        iv_clear_status = view.findViewById(R.id.iv_clear_status);
        tv_status = view.findViewById(R.id.tv_status);
        tv_order_time_1 = view.findViewById(R.id.tv_order_time_1);
        tv_order_time_3 = view.findViewById(R.id.tv_order_time_3);
        tv_order_time_6 = view.findViewById(R.id.tv_order_time_6);
        tv_order_time_start = view.findViewById(R.id.tv_order_time_start);
        tv_order_time_end = view.findViewById(R.id.tv_order_time_end);
        tv_flight_date_1 = view.findViewById(R.id.tv_flight_date_1);
        tv_flight_date_3 = view.findViewById(R.id.tv_flight_date_3);
        tv_flight_date_6 = view.findViewById(R.id.tv_flight_date_6);
        tv_check_in_date = view.findViewById(R.id.tv_check_in_date);
        tv_check_out_date = view.findViewById(R.id.tv_check_out_date);
        btn_reset = view.findViewById(R.id.btn_reset);
        btn_submit = view.findViewById(R.id.btn_submit);
        et_booker = view.findViewById(R.id.et_booker);
        et_passenger = view.findViewById(R.id.et_passenger);
        et_phone = view.findViewById(R.id.et_phone);

        // The tag keeps the raw enum name for submitParams, while the text shows the matching
        // label. An unrecognised name is labelled as all but still kept in the tag, so it is sent
        // back unchanged.
        if (mQueryParams.containsKey("orderStatus")) {
            String orderStatus = mQueryParams.get("orderStatus").toString();
            tv_status.setTag(orderStatus);
            if (TextUtils.equals(ConstantHotel.OrderStatus.WAIT_PAY.name(), orderStatus)) {
                tv_status.setText("待支付");
            } else if (TextUtils.equals(ConstantHotel.OrderStatus.WAIT_CONFIRM.name(), orderStatus)) {
                tv_status.setText("确认中");
            } else if (TextUtils.equals(ConstantHotel.OrderStatus.WAIT_STAY.name(), orderStatus)) {
                tv_status.setText("预订成功");
            } else if (TextUtils.equals(ConstantHotel.OrderStatus.HAS_CANCEL.name(), orderStatus)) {
                tv_status.setText("已取消");
            } else if (TextUtils.equals(ConstantHotel.OrderStatus.HAS_REFUND.name(), orderStatus)) {
                tv_status.setText("已退款");
            } else {
                tv_status.setText("全部");
            }
        }
        // Array values are shown joined with commas
        if (mQueryParams.containsKey("booker")) {
            // The value must be a String[], as submitParams writes it. For example, {"a","b"}
            // builds ",a,b" and replaceFirst drops the leading comma to give "a,b". An empty array
            // gives "".
            String[] bookerArray = (String[]) mQueryParams.get("booker");
            String booker = "";
            for (String s : bookerArray) {
                booker += ("," + s);
            }
            booker = booker.replaceFirst(",", "");
            et_booker.setText(booker);
        }
        if (mQueryParams.containsKey("passenger")) {
            String[] passengerArray = (String[]) mQueryParams.get("passenger");
            String passenger = "";
            for (String s : passengerArray) {
                passenger += ("," + s);
            }
            passenger = passenger.replaceFirst(",", "");
            et_passenger.setText(passenger);
        }
        if (mQueryParams.containsKey("passengerPhone")) {
            // Same join as for booker, applied to the phone list and written to the phone field.
            String[] passengerArray = (String[]) mQueryParams.get("passengerPhone");
            String passenger = "";
            for (String s : passengerArray) {
                passenger += ("," + s);
            }
            passenger = passenger.replaceFirst(",", "");
            et_phone.setText(passenger);
        }
        if (mQueryParams.containsKey("startDate")) {
            // The value is cast to CharSequence, so a String is expected. Null or empty becomes
            // "", and the result is set as both text and tag, because submitParams reads only the
            // tag.
            String startDate = TextUtils.isEmpty((CharSequence) mQueryParams.get("startDate")) ? "" : mQueryParams.get("startDate").toString();
            tv_order_time_start.setText(startDate);
            tv_order_time_start.setTag(startDate);
        }
        if (mQueryParams.containsKey("endDate")) {
            String endDate = TextUtils.isEmpty((CharSequence) mQueryParams.get("endDate")) ? "" : mQueryParams.get("endDate").toString();
            tv_order_time_end.setText(endDate);
            tv_order_time_end.setTag(endDate);
        }
        if (mQueryParams.containsKey("startCheckin")) {
            String startCheckin = TextUtils.isEmpty((CharSequence) mQueryParams.get("startCheckin")) ? "" : mQueryParams.get("startCheckin").toString();
            tv_check_in_date.setText(startCheckin);
            tv_check_in_date.setTag(startCheckin);
        }
        if (mQueryParams.containsKey("endCheckin")) {
            String endCheckin = TextUtils.isEmpty((CharSequence) mQueryParams.get("endCheckin")) ? "" : mQueryParams.get("endCheckin").toString();
            tv_check_out_date.setText(endCheckin);
            tv_check_out_date.setTag(endCheckin);
        }
    }

    /**
     * Opens a date-only wheel picker and writes the chosen date into the given field. Whichever
     * field is passed, a pick switches the order-time chips to the custom state through
     * setOrderTime(MONTH_OTHER).
     */
    private void selectDate(final TextView tv) {
        DatimePicker picker = new DatimePicker(getActivity());
        DatimeWheelLayout wv = picker.getWheelLayout();
        // Date only, the time wheels are hidden
        wv.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                setOrderTime(MONTH_OTHER);
                String format = "yyyy-MM-dd";
                // Month and day arrive unpadded here. DateUtils.stringToDateFormat is given
                // yyyy-MM-dd as both the input and the output pattern.
                String formatTime = year + "-" + month + "-" + day;
                formatTime = DateUtils.stringToDateFormat(formatTime,format,format);
                tv.setText(formatTime);
                // The tag carries the value to submitParams. The blue text marks the field as
                // filled by a pick.
                tv.setTag(formatTime);
                tv.setTextColor(getActivity().getResources().getColor(R.color.color_blue_b));
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Wheel appearance, which only affects how the picker looks and scrolls.
        wv.setCyclicEnabled(false);
        wv.setVisibleItemCount(5);
        wv.setIndicatorEnabled(true);
        wv.setCurtainEnabled(false);
        wv.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
        wv.setSelectedTextBold(true);
        wv.setDateMode(0);

        wv.setTimeMode(-1);


        // Selectable dates run from fifty years before the current year to fifty years after it,
        // and the wheel opens on the current date.
        wv.setRange(DatimeEntity.yearOnFuture(-50), DatimeEntity.yearOnFuture(50));
        wv.setDefaultValue(DatimeEntity.now());
        wv.setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * Highlights the flight chip whose key equals type, or both check-in and check-out fields for
     * MONTH_OTHER. Every other control in the group is reset to grey text on the grey shape. An
     * unknown type greys them all.
     */
    private void setFlightTime(String type) {
        int selectedColor = getActivity().getResources().getColor(R.color.color_blue_b);
        int unSelectedColor = getActivity().getResources().getColor(R.color.color_text);
        Drawable shape_c_gray_5 = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_gray_5);
        Drawable shape_white_5_stroke_blue = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_white_5_stroke_blue);

        tv_flight_date_1.setTextColor(TextUtils.equals(type, MONTH_1) ? selectedColor : unSelectedColor);
        tv_flight_date_1.setBackground(TextUtils.equals(type, MONTH_1) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_flight_date_3.setTextColor(TextUtils.equals(type, MONTH_3) ? selectedColor : unSelectedColor);
        tv_flight_date_3.setBackground(TextUtils.equals(type, MONTH_3) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_flight_date_6.setTextColor(TextUtils.equals(type, MONTH_6) ? selectedColor : unSelectedColor);
        tv_flight_date_6.setBackground(TextUtils.equals(type, MONTH_6) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_check_in_date.setTextColor(TextUtils.equals(type, MONTH_OTHER) ? selectedColor : unSelectedColor);
        tv_check_in_date.setBackground(TextUtils.equals(type, MONTH_OTHER) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_check_out_date.setTextColor(TextUtils.equals(type, MONTH_OTHER) ? selectedColor : unSelectedColor);
        tv_check_out_date.setBackground(TextUtils.equals(type, MONTH_OTHER) ? shape_white_5_stroke_blue : shape_c_gray_5);
    }

    /**
     * Same highlighting as setFlightTime, applied to the order-time chips and the order start and
     * end fields.
     */
    private void setOrderTime(String type) {
        int selectedColor = getActivity().getResources().getColor(R.color.color_blue_b);
        int unSelectedColor = getActivity().getResources().getColor(R.color.color_text);
        Drawable shape_c_gray_5 = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_gray_5);
        Drawable shape_white_5_stroke_blue = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_white_5_stroke_blue);
        tv_order_time_1.setTextColor(TextUtils.equals(type, MONTH_1) ? selectedColor : unSelectedColor);
        tv_order_time_1.setBackground(TextUtils.equals(type, MONTH_1) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_order_time_3.setTextColor(TextUtils.equals(type, MONTH_3) ? selectedColor : unSelectedColor);
        tv_order_time_3.setBackground(TextUtils.equals(type, MONTH_3) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_order_time_6.setTextColor(TextUtils.equals(type, MONTH_6) ? selectedColor : unSelectedColor);
        tv_order_time_6.setBackground(TextUtils.equals(type, MONTH_6) ? shape_white_5_stroke_blue : shape_c_gray_5);

        tv_order_time_start.setTextColor(TextUtils.equals(type,MONTH_OTHER) ? selectedColor : unSelectedColor);
        tv_order_time_start.setBackground(TextUtils.equals(type,MONTH_OTHER) ? shape_white_5_stroke_blue :shape_c_gray_5);

        tv_order_time_end.setTextColor(TextUtils.equals(type,MONTH_OTHER) ? selectedColor : unSelectedColor);
        tv_order_time_end.setBackground(TextUtils.equals(type,MONTH_OTHER) ? shape_white_5_stroke_blue : shape_c_gray_5);

    }

    /**
     * Sets only the tags, never the text, so the range is submitted but not displayed. For
     * example, months 3 puts DateUtils.getBeforeMonth(3) on the start tag and DateUtils.getToday()
     * on the end tag.
     */
    private void setOrderRange(int months) {
        tv_order_time_start.setTag(DateUtils.getBeforeMonth(months));
        tv_order_time_end.setTag(DateUtils.getToday());
    }

    /**
     * Collects the criteria from tags and edit texts into a new map and passes it to the listener,
     * if one is set.
     */
    private void submitParams() {
        // getTag returns null for a view whose tag was never set. TextUtils.isEmpty treats null as
        // empty, so the status key is then left out.
        String status = (String) tv_status.getTag();
        String orderTimeStart = (String) tv_order_time_start.getTag();
        String orderTimeEnd = (String) tv_order_time_end.getTag();
        String flightTimeStart = (String) tv_check_in_date.getTag();
        String flightTimeEnd = (String) tv_check_out_date.getTag();
        String booker = et_booker.getText().toString().trim();
        String passenger = et_passenger.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();

        HashMap<String, Object> mParams = new HashMap<>();
        if (!TextUtils.isEmpty(status)) mParams.put("orderStatus", status);
        // Comma lists become arrays that initView can join back. Only the whole string is trimmed,
        // so "a, b" yields "a" and " b".
        if (!TextUtils.isEmpty(booker)) mParams.put("booker", booker.split(","));
        if (!TextUtils.isEmpty(passenger))
            mParams.put("passenger", passenger.split(","));

        if (!TextUtils.isEmpty(phone))
            mParams.put("passengerPhone", phone.split(","));

        // The four date keys are always put, even when their value is null or "", unlike the
        // optional keys above.
        mParams.put("startDate", orderTimeStart);
        mParams.put("endDate", orderTimeEnd);
        mParams.put("startCheckin", flightTimeStart);
        mParams.put("endCheckin", flightTimeEnd);
        mParams.put("bizType", Constans.HOTEL);

        if (null != mListener) mListener.onOption(mParams);
    }

    /**
     * Dispatches clicks by view id. Reset empties every text and tag but leaves the chip
     * highlights unchanged.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                tv_status.setText("");
                tv_status.setTag("");
                et_booker.setText("");
                tv_order_time_start.setText("");
                tv_order_time_start.setTag("");
                tv_order_time_end.setText("");
                tv_order_time_end.setTag("");
                tv_check_in_date.setText("");
                tv_check_in_date.setTag("");
                tv_check_out_date.setText("");
                tv_check_out_date.setTag("");
                et_passenger.setText("");
                et_phone.setText("");
                break;
            case R.id.btn_submit:
                submitParams();
                break;
            case R.id.iv_clear_status:
                tv_status.setText("");
                tv_status.setTag("");
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_check_in_date:
                selectDate(tv_check_in_date);
                break;
            case R.id.tv_check_out_date:
                selectDate(tv_check_out_date);
                break;
            // The check-in chips clear the date fields, text and tag. The order-time chips clear the
            // text and set the tags to the chosen month range.
            case R.id.tv_flight_date_1:
                // Nothing here records the chosen month in a tag, so after this the check-in dates
                // submitted are empty.
                setFlightTime(MONTH_1);
                tv_check_in_date.setText("");
                tv_check_in_date.setTag("");
                tv_check_out_date.setText("");
                tv_check_out_date.setTag("");
                break;
            case R.id.tv_flight_date_3:
                setFlightTime(MONTH_3);
                tv_check_in_date.setText("");
                tv_check_in_date.setTag("");
                tv_check_out_date.setText("");
                tv_check_out_date.setTag("");
               break;
            case R.id.tv_flight_date_6:
                setFlightTime(MONTH_6);
                tv_check_in_date.setText("");
                tv_check_in_date.setTag("");
                tv_check_out_date.setText("");
                tv_check_out_date.setTag("");
                break;
            case R.id.tv_order_time_1:
                // Highlight first, then store the range in the tags, then blank the text that a
                // custom pick may have left.
                setOrderTime(MONTH_1);
                setOrderRange(1);
                tv_order_time_start.setText("");
                tv_order_time_end.setText("");
                break;
            case R.id.tv_order_time_3:
                setOrderTime(MONTH_3);
                setOrderRange(3);
                tv_order_time_start.setText("");
                tv_order_time_end.setText("");
                break;
            case R.id.tv_order_time_6:
                setOrderTime(MONTH_6);
                setOrderRange(6);
                tv_order_time_start.setText("");
                tv_order_time_end.setText("");
                break;
            case R.id.tv_order_time_end:
                selectDate(tv_order_time_end);
                break;
            case R.id.tv_order_time_start:
                selectDate(tv_order_time_start);
                break;
            // These labels must match the strings compared in onConfirm and initView, or the tag
            // will stay empty.
            case R.id.tv_status:
                List<String> statusData = new ArrayList<>();
                statusData.add("全部");
                statusData.add("待支付");
                statusData.add("确认中");
                statusData.add("预订成功");
                statusData.add("已取消");
                statusData.add("已退款");
                PickerOptionDialog statusDialog = new PickerOptionDialog();
                statusDialog.setTitle("订单状态");
                statusDialog.setData(statusData);
                statusDialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String one) {

                        tv_status.setText(one);
                        // The tag is cleared first, so choosing the all option, which matches no
                        // branch below, leaves an empty tag and submitParams omits orderStatus.
                        tv_status.setTag("");

                        if (TextUtils.equals("待支付", one))
                            tv_status.setTag(ConstantHotel.OrderStatus.WAIT_PAY.name());
                        else if (TextUtils.equals("确认中", one))
                            tv_status.setTag(ConstantHotel.OrderStatus.WAIT_CONFIRM.name());
                        else if (TextUtils.equals("预订成功", one))
                            tv_status.setTag(ConstantHotel.OrderStatus.WAIT_STAY.name());
                        else if (TextUtils.equals("已取消", one))
                            tv_status.setTag(ConstantHotel.OrderStatus.HAS_CANCEL.name());
                        else if (TextUtils.equals("已退款", one))
                            tv_status.setTag(ConstantHotel.OrderStatus.HAS_REFUND.name());
                    }
                });
                // Shown through the child fragment manager, so the picker is tied to this dialog's
                // lifecycle.
                statusDialog.showWRDialog(getChildFragmentManager(), statusDialog);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // These base-class fields are set on every call: full screen width, bottom gravity and the
        // popup animation.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;

        View view = inflater.inflate(R.layout.dialog_b_hotel_option, container, false);
        // initView must come before initListener, which uses the views it binds.
        initView(view);
        initListener();

        return view;
    }

    /**
     * Must be called before the view is created, since initView reads the map only once. The map
     * is stored by reference, not copied.
     */
    public void setQueryParams(HashMap<String, Object> queryParams) {
        mQueryParams = queryParams;
    }
}
