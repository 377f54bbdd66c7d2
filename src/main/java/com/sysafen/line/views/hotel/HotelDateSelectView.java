/*
 * A FrameLayout panel for hotel searches shows the chosen city, the check-in and check-out dates
 * and the night count, and reports what the user does through ICallBackListener. Each date is kept
 * in two forms: the date TextView shows MM月dd日 text, while its tag holds the yyyy-MM-dd string
 * that calHotelDays and the date dialog read back. The setters, or a range picked in
 * DateSelectDialog, fill the tags and the mCheckInDateStr/mCheckOutDateStr fields. The city row,
 * the background and the confirm button only forward to the listener, and confirm hands over the
 * stored city and date strings.
 */
package com.sysafen.line.views.hotel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;

/**
 * 酒店入住日期选择
 */
public class HotelDateSelectView extends FrameLayout implements View.OnClickListener{

    /**
     * Taken from the view's Context, so the view must be inflated with an AppCompatActivity
     * context or the cast fails. Its support FragmentManager hosts the date dialog.
     */
    private AppCompatActivity mActivity;
    private TextView tv_hotel_dep_date,tv_hotel_dep_week,tv_hotel_arr_date,tv_hotel_arr_week,tv_hotel_day;
    private TextView tv_city;
    private ICallBackListener mListener;
    /**
     * These are the values passed to onConfirm; each stays null until its setter or the date
     * dialog fills it.
     */
    private String mCityName,mCityCode,mCheckInDateStr,mCheckOutDateStr;

    public HotelDateSelectView(Context context) {
        this(context,null);
    }

    public HotelDateSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HotelDateSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mActivity = (AppCompatActivity) getContext();

        // Inflated without a parent and then added as this FrameLayout's child at the end of
        // initView.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_hotel_date_select, null);
        tv_hotel_dep_date = contentView.findViewById(R.id.tv_hotel_dep_date);
        tv_hotel_dep_week = contentView.findViewById(R.id.tv_hotel_dep_week);
        tv_hotel_arr_date = contentView.findViewById(R.id.tv_hotel_arr_date);
        tv_hotel_arr_week = contentView.findViewById(R.id.tv_hotel_arr_week);
        tv_hotel_day = contentView.findViewById(R.id.tv_hotel_day);
        tv_city = contentView.findViewById(R.id.tv_city);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        LinearLayout ll_city_name = contentView.findViewById(R.id.ll_city_name);
        LinearLayout ll_check_in_date = contentView.findViewById(R.id.ll_check_in_date);
        LinearLayout ll_check_out_date = contentView.findViewById(R.id.ll_check_out_date);
        View view_bg = contentView.findViewById(R.id.view_bg);
        // All five clickable parts share this view as their listener, and onClick tells them apart
        // by view id.
        btn_confirm.setOnClickListener(this);
        view_bg.setOnClickListener(this);
        ll_city_name.setOnClickListener(this);
        ll_check_in_date.setOnClickListener(this);
        ll_check_out_date.setOnClickListener(this);

        this.addView(contentView);
    }

    //入住离开时间
    private void selectHotelCheckDate() {
        // The selectable range starts today, and the dates now shown, read from the tags, are
        // passed in as the earlier selection.
        String curDate = DateUtils.getFormatToday("yyyy-MM-dd");
        String depDate = (String) tv_hotel_dep_date.getTag();
        String arrDate = (String) tv_hotel_arr_date.getTag();
        String[] lastDate = new String[]{depDate,arrDate};

        DateSelectDialog dateDialog = new DateSelectDialog();
        dateDialog.setSelectType(2);
        dateDialog.setTicketType(2);
        dateDialog.setDataRange(curDate,CalendarUtils.getCurrDate("yyyy-MM-dd",14),lastDate);
        // Only onDoubleSelect is acted on: the dialog reports the start and end of the stay as a
        // pair, and onSingleSelect is left empty.
        dateDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo dateInfo) {}

            @Override
            public void onDoubleSelect(DateInfo teStartDateInfo, DateInfo teEndDateInfo) {
                String startDate = teStartDateInfo.getDate();
                String weekStart = DateUtils.dateToWeek(startDate);
                String disDate = DateUtils.stringToDateFormat(startDate,"yyyy-MM-dd","MM月dd日");
                tv_hotel_dep_date.setText(disDate);
                // The tag keeps the raw yyyy-MM-dd value that calHotelDays and the next dialog
                // opening read; the text is only for display.
                tv_hotel_dep_date.setTag(startDate);
                tv_hotel_dep_week.setText(weekStart);

                String endDate = teEndDateInfo.getDate();
                String disArrDate = DateUtils.stringToDateFormat(endDate,"yyyy-MM-dd","MM月dd日");
                String weekEnd = DateUtils.getWeekOfDateStr(endDate);
                tv_hotel_arr_date.setText(disArrDate);
                tv_hotel_arr_date.setTag(endDate);
                tv_hotel_arr_week.setText(weekEnd);

                // The fields are updated along with the tags before calHotelDays runs, so confirm
                // and the night count agree.
                mCheckInDateStr = startDate;
                mCheckOutDateStr = endDate;
                calHotelDays();
            }
        });
        dateDialog.showWRDialog(mActivity.getSupportFragmentManager(),dateDialog);
    }

    //计算住几晚
    public void calHotelDays() {
        // Reads both tags, so both dates must have been set first, by the setters or by a dialog
        // pick. The count is shown with the 晚 suffix: a result of 3 gives "3晚".
        int days = DateUtils.betweenDatesDays((String)tv_hotel_dep_date.getTag(),(String)tv_hotel_arr_date.getTag());
        tv_hotel_day.setText(days + "晚");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_check_in_date:
            // Either date row opens the same range dialog, since one pick sets both dates.
            case R.id.ll_check_out_date:        //入住日期选择
                selectHotelCheckDate();
                break;
            case R.id.ll_city_name:             //城市名称选择
                if(mListener != null) {
                    mListener.onSelectCity();
                }
                break;
            case R.id.view_bg:                  //空白区域
                if(mListener != null) {
                    mListener.onClose();
                }
                break;
            case R.id.btn_confirm:              //确定
                if(mListener != null) {
                    // Passes the stored strings as they are; any not yet set arrive as null.
                    mListener.onConfirm(mCityName,mCityCode,mCheckInDateStr,mCheckOutDateStr);
                }
                break;
        }
    }

    //设置入住时间
    public void setCheckInDate(String checkInDateStr) {
        // Does not refresh tv_hotel_day; call calHotelDays once both dates are set. Expects
        // yyyy-MM-dd input, which is parsed for the week label and the display text.
        mCheckInDateStr = checkInDateStr;
        String week = DateUtils.dateToWeek(mCheckInDateStr);
        String disDate = DateUtils.stringToDateFormat(mCheckInDateStr,"yyyy-MM-dd","MM月dd日");
        tv_hotel_dep_date.setText(disDate);
        tv_hotel_dep_date.setTag(mCheckInDateStr);
        tv_hotel_dep_week.setText(week);
    }

    //设置离店时间
    public void setCheckOutDate(String checkOutDateStr) {
        // Works like setCheckInDate, but for the check-out date, its tag and its week label.
        mCheckOutDateStr = checkOutDateStr;
        String week = DateUtils.dateToWeek(mCheckOutDateStr);
        String disDate = DateUtils.stringToDateFormat(mCheckOutDateStr,"yyyy-MM-dd","MM月dd日");
        tv_hotel_arr_date.setText(disDate);
        tv_hotel_arr_date.setTag(mCheckOutDateStr);
        tv_hotel_arr_week.setText(week);
    }

    //设置城市信息
    public void setCityInfo(String cityName,String cityCode) {
        // Only the name is shown; the code is kept for onConfirm.
        mCityName =cityName;
        mCityCode = cityCode;
        tv_city.setText(cityName);
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    /**
     * Receives the three user actions: a background tap, a tap on the city row, and confirm with
     * the stored values.
     */
    public interface ICallBackListener {
        void onClose();
        void onSelectCity();
        void onConfirm(String cityName,String cityCode,String checkInDate,String checkOutDate);
    }
}
