/*
 * Hotel home screen that collects a check-in and check-out date, a city and an optional keyword,
 * then opens a search or list screen with these values in a Bundle. Each TextView's text shows the
 * display form, while its tag holds the value that is actually sent: a yyyy-MM-dd string on the
 * date views and a CityModel on the city view. The city comes either from the picker started
 * through mSelectCityLauncher or from the AMap location path: permission callback, then
 * initLocation, then the listener, then setCityInfo, which looks up the city code in an asset file
 * off the main thread. Located coordinates go into the shared static ConstantRuntimeData.LAT/LON
 * fields, and picking a city resets both of them to 0.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantRuntimeData;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 酒店首页
 */
public class HotelGJActivity extends BaseActivity {


    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_hotel_dep_date)
    TextView tv_hotel_dep_date;
    @BindView(R.id.tv_hotel_dep_week)
    TextView tv_hotel_dep_week;
    @BindView(R.id.tv_hotel_arr_date)
    TextView tv_hotel_arr_date;
    @BindView(R.id.tv_hotel_arr_week)
    TextView tv_hotel_arr_week;
    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;


    @BindView(R.id.tv_hotel_city)
    TextView tv_hotel_city;
    @BindView(R.id.tv_hotel_address)
    TextView tv_hotel_address;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.ll_check_in_date)
    LinearLayout ll_check_in_date;

    @BindView(R.id.ll_check_out_date)
    LinearLayout ll_check_out_date;

    @BindView(R.id.ll_hotel_city)
    LinearLayout ll_hotel_city;

    @BindView(R.id.ll_location)
    LinearLayout ll_location;

    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.iv_hotel_clear)
    ImageView iv_hotel_clear;


    @Override
    public int setContentViewResId() {
        // This layout must contain every id bound by the annotated fields above.
        return R.layout.activity_hotel_gj;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every clickable view shares one listener; the ids registered here are the cases handled
        // in onClickListener.
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_check_in_date.setOnClickListener(mCustomClickListener);
        ll_check_out_date.setOnClickListener(mCustomClickListener);
        ll_hotel_city.setOnClickListener(mCustomClickListener);
        ll_location.setOnClickListener(mCustomClickListener);
        tv_search.setOnClickListener(mCustomClickListener);
        btn_hotel.setOnClickListener(mCustomClickListener);
        iv_hotel_clear.setOnClickListener(mCustomClickListener);
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here rather than when the city row is tapped.
        mSelectCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled picker returns another result code and leaves the current city, tag
                // and coordinates unchanged.
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    String cityName = intent.getStringExtra("CityName");
                    String cityCode = intent.getStringExtra("CityCode");
                    tv_hotel_city.setText(cityName);
                    CityModel cityModel = new CityModel();
                    cityModel.setCityName(cityName);
                    cityModel.setCityCode(cityCode);
                    // The CityModel stored in the tag is what the search and list buttons read;
                    // setting only the text would make them report that no city is selected.
                    tv_hotel_city.setTag(cityModel);
                    // The address, keyword and saved keyword belonged to the previous city, so all
                    // three are cleared.
                    tv_hotel_address.setText("");
                    tv_search.setText("");
                    SPUtils.putString(App.getInstance(), "hotel_index_keyword", "");
                    // Setting both coordinates to 0 makes btn_hotel leave out "point", because it
                    // treats LAT == 0 as meaning there is no location.
                    ConstantRuntimeData.LON = 0;
                    ConstantRuntimeData.LAT = 0;
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.hotel);

        // The default dates are set before the permission request, so they appear even if location
        // access is refused.
        initHotel();
        // initLocation runs only from the permission callback.
        PermissionsUtils.location(this, new PermissionsUtils.ILocationListener() {
            @Override
            public void onLocation() {
                initLocation();
            }
        });
    }

    /**
     * 默认参数
     */
    private void initHotel() {
        String defaultCheckIn = DateUtils.getFormatToday("yyyy-MM-dd", 1);
        String hotel_dep_date_str = DateUtils.stringToDateFormat(defaultCheckIn, "yyyy-MM-dd", "MM月dd日");
        String hotel_dep_week_str = DateUtils.getWeekOfDateStr(defaultCheckIn);

        tv_hotel_dep_date.setText(hotel_dep_date_str);
        // The tag keeps the yyyy-MM-dd string used for night counting and the Bundles, while the
        // text shows the MM月dd日 form.
        tv_hotel_dep_date.setTag(defaultCheckIn);
        tv_hotel_dep_week.setText(hotel_dep_week_str);

        String defaultCheckOut = DateUtils.getFormatToday("yyyy-MM-dd", 2);
        String hotel_arr_date_str = DateUtils.stringToDateFormat(defaultCheckOut, "yyyy-MM-dd", "MM月dd日");
        String hotel_arr_week_str = DateUtils.getWeekOfDateStr(defaultCheckOut);
        tv_hotel_arr_date.setText(hotel_arr_date_str);
        tv_hotel_arr_date.setTag(defaultCheckOut);
        tv_hotel_arr_week.setText(hotel_arr_week_str);

        // Reads both date tags, so it must run after both have been set above.
        calHotelDays();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_check_in_date:
            // Both date rows open the same dialog, which returns a check-in and check-out pair.
            case R.id.ll_check_out_date:
                //选择入住时间
                selectHotelDate();
                break;
            case R.id.ll_hotel_city:
                selectCity();
                break;
            case R.id.ll_location:
                // Tapping again restarts location; initLocation reuses the existing client and
                // starts it again after it has stopped on a fix.
                PermissionsUtils.location(this, new PermissionsUtils.ILocationListener() {
                    @Override
                    public void onLocation() {
                        initLocation();
                    }
                });
                break;
            case R.id.tv_search:
                // The tag is null until a city has been picked or a located city name has been
                // matched to a code; a failed match changes only the text.
                CityModel searchCityModel = (CityModel) tv_hotel_city.getTag();
                if (searchCityModel == null) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                Bundle searchBundle = new Bundle();
                // The search screen receives only the dates and the city; the keyword and the
                // coordinates are not passed on.
                searchBundle.putString("checkIn", (String) tv_hotel_dep_date.getTag());
                searchBundle.putString("checkOut", (String) tv_hotel_arr_date.getTag());
                searchBundle.putString("cityModel", GsonUtil.objectToString(searchCityModel));
                toPage(HotelSearchActivity.class, searchBundle);
                break;
            case R.id.btn_hotel:
                CityModel cityModel = (CityModel) tv_hotel_city.getTag();
                if (cityModel == null) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("checkIn", (String) tv_hotel_dep_date.getTag());
                bundle.putString("checkOut", (String) tv_hotel_arr_date.getTag());
                bundle.putString("cityModel", GsonUtil.objectToString(cityModel));
                // A latitude of 0 is read as "no location", so "point" is sent only after a
                // successful location match and not after a manual city pick.
                if (ConstantRuntimeData.LAT != 0) {
                    bundle.putString("point", GsonUtil.objectToString(new LatLonPoint(ConstantRuntimeData.LAT, ConstantRuntimeData.LON)));
                }

                String searchKeyword = "";
                // The text is trimmed first, so a keyword made only of spaces becomes "" and no
                // "keyword" entry is added.
                if (!TextUtils.isEmpty(tv_search.getText().toString().trim())) {
                    searchKeyword = tv_search.getText().toString().trim();
                }

                if (!TextUtils.isEmpty(searchKeyword)) {
                    bundle.putString("keyword", searchKeyword);
                }
                toPage(HotelListActivity.class, bundle);
                break;
            case R.id.iv_hotel_clear:
                // Clears both the shown keyword and the saved copy under "hotel_index_keyword",
                // then hides the clear icon.
                tv_search.setText("");
                SPUtils.putString(App.getInstance(), "hotel_index_keyword", "");
                iv_hotel_clear.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 选择入住时间
     */
    private void selectHotelDate() {
        // The selectable range starts at today's date.
        String currDate = DateUtils.getFormatToday("yyyy-MM-dd");
        // The current tags are passed as the preselected pair, so the dialog opens showing the
        // dates already chosen.
        String minDate = (String) tv_hotel_dep_date.getTag();
        String maxDate = (String) tv_hotel_arr_date.getTag();

        DateSelectDialog dateSelectDialog = new DateSelectDialog();
        dateSelectDialog.setSelectType(2);
        //酒店日历
        dateSelectDialog.setTicketType(2);

        // The range end comes from CalendarUtils.getCurrDate with offset 14 and forms the upper
        // limit passed to setDataRange.
        String rangeDate = CalendarUtils.getCurrDate("yyyy-MM-dd", 14);
        dateSelectDialog.setDataRange(currDate, rangeDate, new String[]{minDate, maxDate});
        dateSelectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo dateInfo) {
            }

            @Override
            public void onDoubleSelect(DateInfo beginDataInfo, DateInfo endDataInfo) {
                // Only a completed pair updates the screen; the single-select callback is left
                // empty.
                setHotelDataInfo(beginDataInfo.getDate(), endDataInfo.getDate());
            }
        });
        dateSelectDialog.showWRDialog(getSupportFragmentManager(), dateSelectDialog);
    }

    private void setHotelDataInfo(String checkIn, String checkOut) {
        String checkInWeek = DateUtils.dateToWeek(checkIn);
        String checkInDate = DateUtils.stringToDateFormat(checkIn, "yyyy-MM-dd", "MM月dd日");
        tv_hotel_dep_date.setText(checkInDate);
        // Updating the tag as well as the text is what lets calHotelDays and the Bundles see the
        // new dates.
        tv_hotel_dep_date.setTag(checkIn);
        tv_hotel_dep_week.setText(checkInWeek);

        String checkOutDate = DateUtils.stringToDateFormat(checkOut, "yyyy-MM-dd", "MM月dd日");
        String checkOutWeek = DateUtils.getWeekOfDateStr(checkOut);
        tv_hotel_arr_date.setText(checkOutDate);
        tv_hotel_arr_date.setTag(checkOut);
        tv_hotel_arr_week.setText(checkOutWeek);
        calHotelDays();
    }

    private void calHotelDays() {
        String in_Date = (String) tv_hotel_dep_date.getTag();
        String out_Date = (String) tv_hotel_arr_date.getTag();
        // Works on the yyyy-MM-dd tag strings rather than the display text, and shows the result
        // followed by the 晚 suffix.
        int hotel_day = DateUtils.betweenDatesDays(in_Date, out_Date);
        tv_hotel_day.setText(hotel_day + "晚");
    }

    /**
     * Null until initListener registers it; if selectCity runs before that, the resulting
     * exception is caught and printed there.
     */
    private ActivityResultLauncher<Intent> mSelectCityLauncher;

    public void selectCity() {
        try {
            Intent intent = new Intent(mContext, CityPickerHotelActivity.class);
            // The picker returns its choice in the "CityName" and "CityCode" extras, which the
            // launcher callback reads.
            intent.putExtra("SEARCH_TYPE", Constans.HOTEL);
            mSelectCityLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregisters, stops and destroys the client, then clears the reference so no location
        // callback can reach the screen after it is destroyed.
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(mAMapLocationListener);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Created lazily by initLocation and reused for every later start.
     */
    private AMapLocationClient mLocationClient;
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only error code 0 counts as success; on failure nothing changes and the running
            // client keeps delivering updates.
            if (aMapLocation.getErrorCode() == 0) {
                setCityInfo(aMapLocation);
                // Stopping after the first good fix gives one update per start, so a later tap on
                // ll_location is needed to locate again.
                if (null != mLocationClient && mLocationClient.isStarted()) {
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    private AMapLocationClientOption getDefaultLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        //设置是否使用缓存定位，默认为true
        option.setLocationCacheEnable(false);

        // Address data is needed because setCityInfo reads getCity and getAoiName from the result.
        option.setNeedAddress(true);

        // Interval in milliseconds between updates while the client is running.
        option.setInterval(5000);

        return option;
    }

    private void initLocation() {
        try {
            // The client is built and configured only once; later calls just start it again.
            if (null == mLocationClient) {
                mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
                mLocationClient.setLocationOption(getDefaultLocationClientOption());
                mLocationClient.setLocationListener(mAMapLocationListener);
            }
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCityInfo(AMapLocation locationModel) {
        // The asset is read and searched on an io thread, and the result is handled on the main
        // thread because it updates views.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    String json = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                    JSONObject jsonObject = new JSONObject(json);
                    // The file is expected to be an object whose values are arrays of {name, code}
                    // entries; the first entry whose name exactly equals the located city wins.
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        JSONArray jsonArray = jsonObject.getJSONArray(next);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = (JSONObject) jsonArray.get(i);
                            String name = jo.getString("name");
                            if (TextUtils.equals(name, locationModel.getCity())) {
                                emitter.onNext(jo.getString("code"));
                                // Returning right after onNext emits a single value and never
                                // calls onComplete.
                                return;
                            }
                        }
                    }
                    // An empty string signals that no entry matched.
                    emitter.onNext("");
                } catch (Exception e) {
                    // A read or parse error is only printed, so nothing is emitted and the city
                    // views stay as they were.
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull String s) {
                // On a failed match the text shows a prompt but the tag is left as it was, so an
                // earlier CityModel still takes effect.
                if (TextUtils.isEmpty(s)) {
                    tv_hotel_city.setText("定位失败,请选择地址");
                    tv_hotel_address.setText("");
                } else {
                    // The city text gets a ", " suffix so the AOI name in tv_hotel_address reads
                    // as its continuation.
                    tv_hotel_city.setText(locationModel.getCity() + ", ");
                    CityModel cityModel = new CityModel();
                    cityModel.setCityName(locationModel.getCity());
                    cityModel.setCityCode(s);
                    tv_hotel_city.setTag(cityModel);

                    tv_hotel_address.setText(locationModel.getAoiName());
                    //设置地图参数
                    ConstantRuntimeData.LON = locationModel.getLongitude();
                    ConstantRuntimeData.LAT = locationModel.getLatitude();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
