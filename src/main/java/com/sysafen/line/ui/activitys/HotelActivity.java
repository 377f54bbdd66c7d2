/*
 * Hotel search screen: it fills one HotelSearchEntity with stay dates, city, coordinates and
 * keyword, and hands it as JSON to HotelSearchActivity. initView sets default dates, takes the
 * city from the location the App object holds, and asks the presenter for permission.
 * permissionSuc or a 1001 activity result then calls initLocation. onLocation and onLocationFail
 * both re-enable the location row that a tap disables. Date changes come from HotelDateDialog, and
 * the presenter's location is torn down in onStop.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.contracts.HotelContract;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.entitys.HotelSearchEntity;
import com.sysafen.line.entitys.LocationCityEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;

import java.util.Calendar;

/**
 *  酒店查询界面
 */
public class HotelActivity extends BaseMvpActivity<HotelPresenter> implements HotelContract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.location_value)
    TextView locationValue;
    @BindView(R.id.start_time_value)
    TextView startTimeValue;
    @BindView(R.id.end_time_value)
    TextView endTimeValue;
    @BindView(R.id.total_day_value)
    TextView totalDayValue;
    @BindView(R.id.location_ing)
    TextView locationIng;
    @BindView(R.id.search_value)
    EditText searchValue;
    @BindView(R.id.current_location_value)
    LinearLayout currentLocationValue;

    private String TAG = getClass().getSimpleName();

    /**
     * Holds the search state: check-in and checkout as yyyy-MM-dd, city, lon/lat, keyword and page
     * number. The search button serializes it as it stands at that moment.
     */
    private HotelSearchEntity hotelSearchEntity;

    /**
     * Created here so initView can write dates into it before any callback runs; the null checks
     * in the callbacks only re-create it if it is ever cleared.
     */
    public HotelActivity(){
        hotelSearchEntity = new HotelSearchEntity();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_hotel;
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
        titleBarValue.setText(R.string.hotel);
        String today = DateUtils.getFormatToday("yyyy-MM-dd");
        // At 03:00 currentHour is 3, so the first branch runs: check-in becomes
        // getSpecifiedDayBefore(today) and checkout is today's date. At 09:00 the else branch runs
        // and checkout is getSpecifiedDayAfter(today).
        int currentHour=Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String checkout;
        if(0<=currentHour && currentHour<7){
            today = DateUtils.getSpecifiedDayBefore(today);
            checkout = DateUtils.getFormatToday("yyyy-MM-dd");
        }else{
            checkout = DateUtils.getSpecifiedDayAfter(today);
        }
        // The labels show MM-dd, while the entity keeps the full yyyy-MM-dd strings that the
        // search sends.
        startTimeValue.setText(DateUtils.convertYYYYMMDD2MMDD(today));
        endTimeValue.setText(DateUtils.convertYYYYMMDD2MMDD(checkout));

        hotelSearchEntity.setCheckIn(today);
        hotelSearchEntity.setCheckout(checkout);

        // If App holds no location yet, city and coordinates stay unset until onLocation fills
        // them.
        LocationCityEntity locationCityEntity = ((App) getApplicationContext()).getLocationCity();
        if(locationCityEntity != null){
            hotelSearchEntity.setCityName(locationCityEntity.getCity());
            hotelSearchEntity.setLon(locationCityEntity.getLongitude());
            hotelSearchEntity.setLat(locationCityEntity.getLatitude());

            locationValue.setText(String.format("%s%s%s", locationCityEntity.getCity(),
                    locationCityEntity.getDistrict(),locationCityEntity.getStreet()));
        }
        // Locating does not start here; it waits for permissionSuc, or for onActivityResult with
        // request code 1001.
        mPresenter.requestPermission();
    }

    @Override
    public
    HotelPresenter bindPresenter() {
        return new HotelPresenter();
    }

    @Override //执行授权后才会执行
    public void permissionSuc() {
        if(mPresenter != null) mPresenter.initLocation();
    }

    @Override //定位
    public void onLocation(int type, String city, String district, String street, double longitude, double latitude) {
        // Undoes the disabled, grey "定位中..." state that a tap on the location row sets, so the row
        // can be tapped again.
        currentLocationValue.setClickable(true);
        locationIng.setText("当前位置");
        locationIng.setTextColor(getResources().getColor(R.color.ff2222));
        locationValue.setText(String.format("%s%s%s", city,district,street));

        if(hotelSearchEntity == null) hotelSearchEntity = new HotelSearchEntity();
        hotelSearchEntity.setCityName(city);
        hotelSearchEntity.setLon(longitude);
        hotelSearchEntity.setLat(latitude);

        // Posts the new city and coordinates through EventBusUtils under code 67, after the local
        // entity is updated.
        EventBusUtils.sendMessage(67,city,longitude,latitude);
    }

    @Override //定位失败
    public void onLocationFail(String reason) {
        currentLocationValue.setClickable(true);
        locationIng.setText("当前位置");
        // Only the row state is restored. The address text and the entity keep their previous
        // values, and reason is not shown.
        locationIng.setTextColor(getResources().getColor(R.color.ff2222));
    }

    /**
     * search_value is bound here but has no case, so tapping the input box reaches default and
     * does nothing.
     */
    @OnClick({R.id.back_image_value,R.id.start_rel, R.id.end_rel,R.id.search_btn_value,R.id.current_location_value,R.id.search_value})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_image_value: //返回
                finish();
                break;
            case R.id.start_rel: case R.id.end_rel: //选择日期
                // Drops any earlier dialog first, so hotelDateDialog refers to at most one dialog.
                dismissDialog();
                hotelDateDialog = new HotelDateDialog(this).builder().setListener(new HotelDateDialog.ChooseDateListener() {
                    @Override
                    public void onChooseDateListener(@NonNull String startDate, @NonNull String endDate, int total) {
                        String mStartDate = DateUtils.convertYYYYMMDD2MMDD(startDate);
                        String mEndDate = DateUtils.convertYYYYMMDD2MMDD(endDate);
                        startTimeValue.setText(mStartDate);
                        endTimeValue.setText(mEndDate);
                        // The day count shown here comes from the dialog's total; initView never
                        // sets this label.
                        totalDayValue.setText(String.format("共%s日", total));

                        if(hotelSearchEntity == null) hotelSearchEntity = new HotelSearchEntity();
                        hotelSearchEntity.setCheckIn(startDate);
                        hotelSearchEntity.setCheckout(endDate);

                        // The dialog stays visible for 500 ms after a choice, then it is dismissed
                        // and its reference cleared.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        },500);
                    }
                });
                hotelDateDialog.show();

                break;
            case R.id.search_btn_value: //搜索
                Intent intent = new Intent(HotelActivity.this,HotelSearchActivity.class);

                // Every search starts at page 1, whatever page an earlier search reached.
                hotelSearchEntity.setPageNumber(1);
                String keyword = searchValue.getText().toString();

                // An empty input is stored as "" rather than left as it was, so the keyword from a
                // previous search does not carry over.
                hotelSearchEntity.setKeyword(TextUtils.isEmpty(keyword) ? "":keyword);

                // HotelSearchActivity receives the whole entity as JSON under the "Search" extra
                // key.
                intent.putExtra("Search", GsonUtil.objectToString(hotelSearchEntity));
                startActivity(intent);
                break;
            case R.id.current_location_value: //重新定位
                // Disabled until onLocation or onLocationFail sets it clickable again, so repeated
                // taps cannot stack location requests.
                currentLocationValue.setClickable(false);
                locationIng.setTextColor(getResources().getColor(R.color.color_999999));
                locationIng.setText("定位中...");
                mPresenter.requestPermission();
                break;
            default:
                break;
        }
    }


    /**
     * 定位开启授权
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 restarts locating, and resultCode is not checked.
        if (requestCode == 1001) {
            if(mPresenter != null) mPresenter.initLocation();
        }
    }

    private HotelDateDialog hotelDateDialog;
    /**
     * Clears the reference even when the dialog is already hidden, so the next date tap always
     * builds a new dialog.
     */
    private void dismissDialog(){
        if(hotelDateDialog!=null && hotelDateDialog.isShow()){
            hotelDateDialog.dismiss();
        }
        hotelDateDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Location is released each time the screen stops. onResume does not restart it, so it
        // runs again only through the permission or request 1001 paths, or a tap on the location
        // row.
        if (mPresenter != null) mPresenter.destoryLocation();
        super.onStop();
    }
}
