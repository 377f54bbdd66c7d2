/*
 * Bottom-anchored dialog fragment for filtering flight orders by status, booking and flight date
 * ranges, booker, passengers, phones, flight number and cities. The caller supplies the previous
 * filter map through setQueryParams and a callback through setListener before the view is created;
 * initView then pre-fills the form from that map. Displayed text and view tags are kept apart:
 * tags hold the values actually sent (status codes, range dates), while text is what the user
 * sees. Submitting reads those tags and trimmed inputs into a fresh map passed to
 * CallBackListener.onOption; the dialog itself is not dismissed by that path.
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
import com.sysafen.line.config.ConstantFlight;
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

/**
 * B机票详情筛选
 */
public class BFlightOptionDialog extends BaseDialogFragment {
    /*主view*/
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
    private TextView tv_flight_date_start;
    private TextView tv_flight_date_end;
    private Button btn_reset;
    private Button btn_submit;
    private EditText et_booker;
    private EditText et_passenger;
    private EditText et_phone;
    private EditText et_flight_no;
    private EditText et_dept_city;
    private EditText et_arr_city;

    /**
     * Keys passed to setOrderTime and setFlightTime to pick which chip is highlighted; MONTH_OTHER
     * highlights both custom start and end boxes instead of any chip.
     */
    private final String MONTH_1 = "1";
    private final String MONTH_3 = "3";
    private final String MONTH_6 = "6";
    private final String MONTH_OTHER = "other";
    /**
     * May stay null, in which case submitParams builds the map and then drops it.
     */
    private CallBackListener mListener;
    /**
     * Read only in initView, so replacing it after the view exists changes nothing on screen. The
     * casts there require String[] for booker, passenger and passengerPhone, a String for
     * flightNo, and CharSequence or null for the four date keys.
     */
    private HashMap<String, Object> mQueryParams = new HashMap<>();//入参

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            // The order-time chips clear the custom-date text and set the tags to the chosen month
            // range. The flight-date chips clear the flight dates, text and tag.
            case R.id.tv_order_time_1:
                setOrderTime(MONTH_1);
                setOrderRange(1);
                tv_order_time_start.setText("");
                tv_order_time_end.setText("");
                break;

            case R.id.tv_order_time_3:
                // Example: tapping the 3-month chip highlights it, tags the start box with
                // DateUtils.getBeforeMonth(3) and the end box with DateUtils.getToday(), then
                // blanks both texts, so the boxes look empty while their tags carry the range that
                // submitParams sends.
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

            case R.id.tv_order_time_start:
                selectDate(tv_order_time_start);
                break;

            case R.id.tv_order_time_end:
                selectDate(tv_order_time_end);
                break;

            // An empty tag makes submitParams leave orderStatus out of the map entirely.
            case R.id.iv_clear_status:
                tv_status.setText("");
                tv_status.setTag("");
                break;

            case R.id.tv_status:
                // The first label has no matching code, so choosing it leaves the tag empty and
                // the submitted filter carries no orderStatus, the same as clearing it.
                List<String> sexList = new ArrayList<>();
                sexList.add("全部");
                sexList.add("待支付");
                sexList.add("待出票");
                sexList.add("已退款");
                sexList.add("已完成");
                PickerOptionDialog dialog = new PickerOptionDialog();
                dialog.setTitle("订单状态");
                dialog.setData(sexList);
                dialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String data) {
                        tv_status.setText(data);
                        // The tag is reset before matching so a label with no code never keeps the
                        // previous selection's code.
                        tv_status.setTag("");
                        if (TextUtils.equals("待支付", data)) {
                            tv_status.setTag(ConstantFlight.OrderStatus.WAIT_PAY.name());
                        } else if (TextUtils.equals("待出票", data)) {
                            tv_status.setTag(ConstantFlight.OrderStatus.WAIT_TICKET.name());
                        } else if (TextUtils.equals("已退款", data)) {
                            tv_status.setTag(ConstantFlight.OrderStatus.HAS_REFUND.name());
                        } else if (TextUtils.equals("已完成", data)) {
                            tv_status.setTag(ConstantFlight.OrderStatus.HAS_FINISH.name());
                        }
                    }
                });
                dialog.showWRDialog(getChildFragmentManager(), dialog);
                break;

            // These chips only restyle the flight-date row and blank its start and end tags, so
            // submitParams then sends empty flight dates; no month range is written here.
            case R.id.tv_flight_date_1:
                setFlightTime(MONTH_1);
                tv_flight_date_start.setText("");
                tv_flight_date_start.setTag("");
                tv_flight_date_end.setText("");
                tv_flight_date_end.setTag("");
                break;

            case R.id.tv_flight_date_3:
                setFlightTime(MONTH_3);
                tv_flight_date_start.setText("");
                tv_flight_date_start.setTag("");
                tv_flight_date_end.setText("");
                tv_flight_date_end.setTag("");
                break;

            case R.id.tv_flight_date_6:
                setFlightTime(MONTH_6);
                tv_flight_date_start.setText("");
                tv_flight_date_start.setTag("");
                tv_flight_date_end.setText("");
                tv_flight_date_end.setTag("");
                break;

            case R.id.tv_flight_date_start:
                selectDate(tv_flight_date_start);
                break;

            case R.id.tv_flight_date_end:
                selectDate(tv_flight_date_end);
                break;

            // Clears every text and tag the submit path reads; chip highlight styling is not
            // touched, so a chip may stay blue after reset.
            case R.id.btn_reset:
                tv_status.setText("");
                tv_status.setTag("");
                et_booker.setText("");
                tv_order_time_start.setText("");
                tv_order_time_start.setTag("");
                tv_order_time_end.setText("");
                tv_order_time_end.setTag("");
                tv_flight_date_start.setText("");
                tv_flight_date_start.setTag("");
                tv_flight_date_end.setText("");
                tv_flight_date_end.setTag("");
                et_passenger.setText("");
                et_phone.setText("");
                et_flight_no.setText("");
                et_dept_city.setText("");
                et_arr_city.setText("");
                break;

            case R.id.btn_submit:
                submitParams();
                break;

        }
    }

    /**
     * Looks up every view, then mirrors submitParams in reverse so reopening the dialog with the
     * map it last produced shows the same filter.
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
        tv_flight_date_start = view.findViewById(R.id.tv_flight_date_start);
        tv_flight_date_end = view.findViewById(R.id.tv_flight_date_end);
        btn_reset = view.findViewById(R.id.btn_reset);
        btn_submit = view.findViewById(R.id.btn_submit);
        et_booker = view.findViewById(R.id.et_booker);
        et_passenger = view.findViewById(R.id.et_passenger);
        et_phone = view.findViewById(R.id.et_phone);
        et_flight_no = view.findViewById(R.id.et_flight_no);
        et_dept_city = view.findViewById(R.id.et_dept_city);
        et_arr_city = view.findViewById(R.id.et_arr_city);

        //入参
        if (mQueryParams.containsKey("orderStatus")) {
            String status = mQueryParams.get("orderStatus").toString();
            tv_status.setTag(status);
            if (TextUtils.equals(ConstantFlight.OrderStatus.WAIT_PAY.name(), status)) {
                tv_status.setText("待支付");
            } else if (TextUtils.equals(ConstantFlight.OrderStatus.WAIT_TICKET.name(), status)) {
                tv_status.setText("待出票");
            } else if (TextUtils.equals(ConstantFlight.OrderStatus.HAS_REFUND.name(), status)) {
                tv_status.setText("已退款");
            } else if (TextUtils.equals(ConstantFlight.OrderStatus.HAS_FINISH.name(), status)) {
                tv_status.setText("已完成");
            } else {
                tv_status.setText("全部");
            }
        }
        if (mQueryParams.containsKey("booker")) {
            // Each element is prefixed with a comma and the first comma removed, e.g. {"A","B"}
            // gives ",A,B" then "A,B"; an empty array gives "". This is the inverse of the split
            // in submitParams.
            String[] bookers = (String[]) mQueryParams.get("booker");
            String booker = "";
            for (String s : bookers) {
                booker += "," + s;
            }
            booker = booker.replaceFirst(",", "");
            et_booker.setText(booker);
        }
        if (mQueryParams.containsKey("passenger")) {
            String[] passengers = (String[]) mQueryParams.get("passenger");
            String passenger = "";
            for (String s : passengers) {
                passenger += "," + s;
            }
            passenger = passenger.replaceFirst(",", "");
            et_passenger.setText(passenger);
        }
        if (mQueryParams.containsKey("passengerPhone")) {
            String[] phones = (String[]) mQueryParams.get("passengerPhone");
            String phone = "";
            for (String s : phones) {
                phone += "," + s;
            }
            phone = phone.replaceFirst(",", "");
            et_phone.setText(phone);
        }
        if (mQueryParams.containsKey("flightNo")) {
            // submitParams always puts flightNo, even when empty, so after one submit this key is
            // present and an empty string is shown.
            et_flight_no.setText(((String) mQueryParams.get("flightNo")));
        }
        // A null or empty value becomes "" for both text and tag. Dates that came from a month
        // chip's tags return here as visible text in the custom boxes, with no chip highlighted.
        if (mQueryParams.containsKey("startDate")) {
            String startDate = "";
            if (!TextUtils.isEmpty((CharSequence) mQueryParams.get("startDate"))) {
                startDate = mQueryParams.get("startDate").toString();
            }
            tv_order_time_start.setText(startDate);
            tv_order_time_start.setTag(startDate);
        }
        if (mQueryParams.containsKey("endDate")) {
            String endDate = "";
            if (!TextUtils.isEmpty((CharSequence) mQueryParams.get("endDate"))) {
                endDate = mQueryParams.get("endDate").toString();
            }
            tv_order_time_end.setText(endDate);
            tv_order_time_end.setTag(endDate);
        }
        if (mQueryParams.containsKey("flightStartDate")) {
            String startDate = "";
            if (!TextUtils.isEmpty((CharSequence) mQueryParams.get("flightStartDate"))) {
                startDate = mQueryParams.get("flightStartDate").toString();
            }
            tv_flight_date_start.setText(startDate);
            tv_flight_date_start.setTag(startDate);
        }
        if (mQueryParams.containsKey("flightEndDate")) {
            String endDate = "";
            if (!TextUtils.isEmpty((CharSequence) mQueryParams.get("flightEndDate"))) {
                endDate = mQueryParams.get("flightEndDate").toString();
            }
            tv_flight_date_end.setText(endDate);
            tv_flight_date_end.setTag(endDate);
        }
        if (mQueryParams.containsKey("depCity")) {
            et_dept_city.setText(mQueryParams.get("depCity").toString());
        }
        if (mQueryParams.containsKey("arrCity")) {
            et_arr_city.setText(mQueryParams.get("arrCity").toString());
        }
    }

    /**
     * 选择时间
     */
    private void selectDate(TextView selectTime) {
        // Builds a date-only wheel picker whose result is written into the given box, used for
        // both the order and flight date rows.
        DatimePicker picker = new DatimePicker(getActivity());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                setOrderTime(MONTH_OTHER);
                // Month and day are not zero-padded here, e.g. month 3 and day 5 end in "-3-5";
                // the string is then passed through DateUtils.stringToDateFormat with "yyyy-MM-dd"
                // as both input and output pattern.
                String date = String.format("%s-%s-%s", year, month, day);
                date = DateUtils.stringToDateFormat(date, "yyyy-MM-dd", "yyyy-MM-dd");
                selectTime.setText(date);
                // The tag is what submitParams reads, so setting only the text would leave the
                // chosen date unsent.
                selectTime.setTag(date);
                selectTime.setTextColor(getActivity().getResources().getColor(R.color.color_blue_b));
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
        wheelLayout.setSelectedTextBold(true);
        // 年月日模式，不显示时间
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        // Selectable years span fifty before to fifty after the current one, starting on today.
        wheelLayout.setRange(DatimeEntity.yearOnFuture(-50), DatimeEntity.yearOnFuture(50));
        wheelLayout.setDefaultValue(DatimeEntity.now());
        wheelLayout.setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * Highlights with blue text and the blue-stroke background only the flight-date views matching
     * the key, and gives all others gray text and the gray background; MONTH_OTHER highlights
     * start and end together.
     */
    private void setFlightTime(String time) {
        int blue = getActivity().getResources().getColor(R.color.color_blue_b);
        int gray = getActivity().getResources().getColor(R.color.color_text);
        Drawable onBlackground = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_white_5_stroke_blue);
        Drawable onWhitBackground = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_gray_5);
        tv_flight_date_1.setTextColor(TextUtils.equals(time, MONTH_1) ? blue : gray);
        tv_flight_date_1.setBackground(TextUtils.equals(time, MONTH_1) ? onBlackground : onWhitBackground);

        tv_flight_date_3.setTextColor(TextUtils.equals(time, MONTH_3) ? blue : gray);
        tv_flight_date_3.setBackground(TextUtils.equals(time, MONTH_3) ? onBlackground : onWhitBackground);

        tv_flight_date_6.setTextColor(TextUtils.equals(time, MONTH_6) ? blue : gray);
        tv_flight_date_6.setBackground(TextUtils.equals(time, MONTH_6) ? onBlackground : onWhitBackground);

        tv_flight_date_start.setTextColor(TextUtils.equals(time, MONTH_OTHER) ? blue : gray);
        tv_flight_date_start.setBackground(TextUtils.equals(time, MONTH_OTHER) ? onBlackground : onWhitBackground);
        tv_flight_date_end.setTextColor(TextUtils.equals(time, MONTH_OTHER) ? blue : gray);
        tv_flight_date_end.setBackground(TextUtils.equals(time, MONTH_OTHER) ? onBlackground : onWhitBackground);
    }

    /**
     * Same styling rule as setFlightTime, applied to the order-time chips and date boxes.
     */
    private void setOrderTime(String time) {
        int blue = getActivity().getResources().getColor(R.color.color_blue_b);
        int gray = getActivity().getResources().getColor(R.color.color_text);
        Drawable onBlackground = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_white_5_stroke_blue);
        Drawable onWhitBackground = getActivity().getResources().getDrawable(R.drawable.shape_rectangle_gray_5);
        tv_order_time_1.setTextColor(TextUtils.equals(time, MONTH_1) ? blue : gray);
        tv_order_time_1.setBackground(TextUtils.equals(time, MONTH_1) ? onBlackground : onWhitBackground);

        tv_order_time_3.setTextColor(TextUtils.equals(time, MONTH_3) ? blue : gray);
        tv_order_time_3.setBackground(TextUtils.equals(time, MONTH_3) ? onBlackground : onWhitBackground);

        tv_order_time_6.setTextColor(TextUtils.equals(time, MONTH_6) ? blue : gray);
        tv_order_time_6.setBackground(TextUtils.equals(time, MONTH_6) ? onBlackground : onWhitBackground);

        tv_order_time_start.setTextColor(TextUtils.equals(time, MONTH_OTHER) ? blue : gray);
        tv_order_time_start.setBackground(TextUtils.equals(time, MONTH_OTHER) ? onBlackground : onWhitBackground);
        tv_order_time_end.setTextColor(TextUtils.equals(time, MONTH_OTHER) ? blue : gray);
        tv_order_time_end.setBackground(TextUtils.equals(time, MONTH_OTHER) ? onBlackground : onWhitBackground);
    }

    /**
     * Writes the range only into tags; the caller blanks the texts afterwards.
     */
    private void setOrderRange(int months) {
        tv_order_time_start.setTag(DateUtils.getBeforeMonth(months));
        tv_order_time_end.setTag(DateUtils.getToday());
    }

    /**
     * Status and all four dates come from tags, not text, so they reflect chip ranges or picked
     * dates even when the boxes look empty; tags never set may still be null here.
     */
    private void submitParams() {
        String orderStatus = (String) tv_status.getTag();
        String orderStartDate = (String) tv_order_time_start.getTag();
        String orderEndDate = (String) tv_order_time_end.getTag();
        String flightStartDate = (String) tv_flight_date_start.getTag();
        String flightEndDate = (String) tv_flight_date_end.getTag();
        String booker = et_booker.getText().toString().trim();
        String passenger = et_passenger.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String flightNo = et_flight_no.getText().toString().trim();
        String deptCity = et_dept_city.getText().toString().trim();
        String arrCity = et_arr_city.getText().toString().trim();
        HashMap<String, Object> params = new HashMap<>();
        // Status and the three list filters are added only when non-empty; the dates, flight
        // number and cities below are always put, even as empty strings or null.
        if (!TextUtils.isEmpty(orderStatus)) {
            params.put("orderStatus", orderStatus);
        }
        if (!TextUtils.isEmpty(booker)) {
            // Items are split on bare commas without trimming each part, e.g. "A, B" gives {"A", "
            // B"}; trailing empty items are dropped by String.split.
            params.put("booker", booker.split(","));
        }
        if (!TextUtils.isEmpty(passenger)) {
            params.put("passenger", passenger.split(","));
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("passengerPhone", phone.split(","));
        }
        params.put("startDate", orderStartDate);
        params.put("endDate", orderEndDate);
        params.put("flightNo", flightNo);
        params.put("flightStartDate", flightStartDate);
        params.put("flightEndDate", flightEndDate);
        params.put("depCity", deptCity);
        params.put("arrCity", arrCity);
        if (mListener != null) {
            mListener.onOption(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Width, gravity and animation are inherited fields set before the view is returned.
        // initView must run before initListener, and mQueryParams must already be set for the
        // pre-fill to appear.
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_b_flight_option, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * Registers the shared inherited click listener on the same fifteen views the switch in
     * onClickListener handles.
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
        tv_flight_date_start.setOnClickListener(mCustomClickListener);
        tv_flight_date_end.setOnClickListener(mCustomClickListener);
        btn_reset.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
    }

    /**
     * Should be set before submit is tapped; the latest listener replaces any earlier one.
     */
    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    /**
     * Must be called before the view is created to pre-fill the form; the map is stored as given.
     */
    public void setQueryParams(HashMap<String, Object> queryParams) {
        mQueryParams = queryParams;
    }

    /**
     * Receives the filter map built by submitParams on each submit tap, which can happen several
     * times while the dialog stays open.
     */
    public interface CallBackListener {
        void onOption(HashMap<String, Object> params);
    }

}
