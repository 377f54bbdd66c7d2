/*
 * Hotel booking screen for one hotel. It reads the hotel as JSON plus check-in and checkout dates
 * from the intent, shows the hotel's details and the stay dates, and asks HotelBookPresenter for
 * rooms using the hotel key. The presenter answers through onHotelRooms or onErrorStr, which
 * switch between the room list view and a no-data layout that retries when tapped. The date
 * dialog, the map link and the phone number each lead to further presenter calls.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.contracts.HotelBookContract;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelBookPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelBookRoomView;

import java.util.List;

/**
 *  酒店详情预定 页面
 */
public class HotelBookActivity extends BaseMvpActivity<HotelBookPresenter> implements HotelBookContract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.hotel_name_value)
    TextView hotelNameValue;
    @BindView(R.id.hotel_open_date_value)
    TextView hotelOpenDateValue;
    @BindView(R.id.score_value)
    TextView scoreValue;
    @BindView(R.id.star_value)
    TextView starValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.hotel_addr_value)
    TextView hotelAddrValue;
    @BindView(R.id.map_value)
    TextView mapValue;
    @BindView(R.id.in_week_value)
    TextView inWeekValue;
    @BindView(R.id.in_date_value)
    TextView inDateValue;
    @BindView(R.id.out_week_value)
    TextView outWeekValue;
    @BindView(R.id.out_date_value)
    TextView outDateValue;
    @BindView(R.id.hotel_day_value)
    TextView hotelDayValue;

    @BindView(R.id.hotel_book_room_view_value)
    HotelBookRoomView hotelBookRoomViewValue;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.no_data_text)
    TextView noDataText;

    private String TAG = getClass().getSimpleName();
    /**
     * Both dates come from the intent in yyyy-MM-dd. The date dialog replaces them with the chosen
     * range, and onHotelRooms and the no-data retry use the current dates.
     */
    private String CheckIn;
    private String Checkout;
    /**
     * Parsed from the "Json" extra; its key goes into every room request, and the map action gets
     * the whole entity.
     */
    private HotelEntity hotelEntity;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_hotel_book;
    }

    @Override
    public void setFeature() {
        //去掉title bar
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.hotel_book_str);

        //获取传递过来的参数
        Intent intent = getIntent();
        String json = intent.getStringExtra("Json");
        CheckIn = intent.getStringExtra("CheckIn");
        Checkout = intent.getStringExtra("Checkout");

        // All three extras are required; if any is missing or empty the screen toasts and closes,
        // and the return skips the rest of initView.
        if(TextUtils.isEmpty(json) || TextUtils.isEmpty(CheckIn) || TextUtils.isEmpty(Checkout)){
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }

        hotelEntity = GsonUtil.stringToObject(json,HotelEntity.class);

        // Replaces the string resource set a few lines above, so the title shows this literal.
        titleBarValue.setText("酒店");

        hotelNameValue.setText(hotelEntity.getHotelName());
        String openDate = hotelEntity.getOpenDate();
        // Each slash in the opening date becomes a dash before "开业" is appended.
        openDate = openDate.replaceAll("/","-");
        hotelOpenDateValue.setText(String.format("%s开业", openDate));
        scoreValue.setText(String.format("%s分", hotelEntity.getScore()));
        starValue.setText(String.format("%s", HotelUtils.getStar(hotelEntity.getStar())));
        phoneValue.setText(hotelEntity.getPhone());

        hotelAddrValue.setText(hotelEntity.getAddress());

        //时间相关
        inDateValue.setText(DateUtils.stringToDateFormat(CheckIn,"yyyy-MM-dd", "MM-dd"));
        inWeekValue.setText(String.format("%s入住",DateUtils.getWeekOfDateStr(CheckIn)));

        outDateValue.setText(DateUtils.stringToDateFormat(Checkout,"yyyy-MM-dd", "MM-dd"));
        outWeekValue.setText(String.format("%s离店",DateUtils.getWeekOfDateStr(Checkout)));

        int days = DateUtils.betweenDatesDays(CheckIn,Checkout);
        // When the two dates give 0 days, for example the same date passed as both, the label
        // still reads "共1晚".
        if(days == 0) days = 1;
        hotelDayValue.setText(String.format("共%s晚",days));

        // The first room request uses the dates from the intent; the answer arrives in
        // onHotelRooms or onErrorStr.
        if(mPresenter != null && hotelEntity != null) {
            mPresenter.requestHotelRooms(hotelEntity.getKey(),CheckIn,Checkout);
        }

    }

    @Override
    public HotelBookPresenter bindPresenter() {
        return new HotelBookPresenter();
    }

    @OnClick({R.id.back_image_value,R.id.in_date_value,R.id.out_date_value,R.id.map_value,
            R.id.no_data_layout,R.id.phone_value})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_image_value: //返回
                finish();
                break;
            case R.id.in_date_value: case R.id.out_date_value: //日期
                dismissDialog();
                // A new range only relabels the dates and refetches rooms after 500 ms. The nights
                // label switches to "共N日", and CheckIn/Checkout take the chosen range.
                hotelDateDialog = new HotelDateDialog(this).builder().setListener(new HotelDateDialog.ChooseDateListener() {
                    @Override
                    public void onChooseDateListener(@NonNull String startDate, @NonNull String endDate, int total) {
                        String mStartDate = DateUtils.convertYYYYMMDD2MMDD(startDate);
                        String mEndDate = DateUtils.convertYYYYMMDD2MMDD(endDate);
                        CheckIn = startDate;
                        Checkout = endDate;

                        inDateValue.setText(mStartDate);
                        outDateValue.setText(mEndDate);
                        hotelDayValue.setText(String.format("共%s日", total));

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                if(mPresenter != null && hotelEntity != null) mPresenter.requestHotelRooms(hotelEntity.getKey(),startDate,endDate);
                            }
                        },500);
                    }
                });
                hotelDateDialog.show();

                break;
            case R.id.map_value: //地图
                // The whole hotel entity goes to the presenter, which decides how the map is
                // opened.
                if(mPresenter != null) mPresenter.opemMap(hotelEntity);
                break;
            case R.id.no_data_layout: //无数据
                // Retries with the current dates, which may be a range chosen in the dialog rather
                // than the intent's.
                if(mPresenter != null && hotelEntity != null) mPresenter.requestHotelRooms(hotelEntity.getKey(),CheckIn,Checkout);
                break;
            case R.id.phone_value:
                // Takes the number from the displayed text. When it is empty the method returns
                // after the toast, so no permission request is made.
                String phone = phoneValue.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast("未知号码");
                    return;
                }
                // The presenter receives this activity and the number, and it handles the phone
                // permission before any further step.
                if(mPresenter != null) mPresenter.requestPhonePermission(this,phone);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHotelRooms(List<HotelRoomEntity> data) {
        // The room view always gets the list, even null or empty, together with the current dates.
        if(hotelBookRoomViewValue != null) hotelBookRoomViewValue.setDatas(data,CheckIn,Checkout);
        if(data != null && data.size() != 0){
            noDataLayout.setVisibility(View.GONE);
            // After 200 ms the room view is shown and expanded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hotelBookRoomViewValue.setVisibility(View.VISIBLE);
                    hotelBookRoomViewValue.openExpandLayout();
                }
            },200);
        }else{
            // Null and empty lists alike show the no-data layout; tapping it reloads with the
            // current dates.
            noDataLayout.setVisibility(View.VISIBLE);
            hotelBookRoomViewValue.setVisibility(View.GONE);
            noDataText.setText("暂无房间");
        }
    }

    @Override
    public void onErrorStr(String errorStr) {
        // Runs the base error handling, then shows the message in the no-data layout, whose tap
        // retries the request.
        super.onErrorStr(errorStr);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(errorStr);
        hotelBookRoomViewValue.setVisibility(View.GONE);
    }

    private HotelDateDialog hotelDateDialog;
    /**
     * Clears the reference even if the dialog is already hidden, so each date tap builds a fresh
     * dialog.
     */
    private void dismissDialog() {
        if(hotelDateDialog!=null && hotelDateDialog.isShow()){
            hotelDateDialog.dismiss();
        }
        hotelDateDialog = null;
    }
}
