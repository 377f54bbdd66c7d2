/*
 * Hotel home screen for business travel: the user picks a destination city, either from a picker
 * screen or by locating the device, chooses check-in and check-out dates, and then opens the hotel
 * search or hotel list screen with those choices in a Bundle. Locating runs as a chain: a
 * permission check, a single high-accuracy fix, conversion to GCJ-02 coordinates, a
 * reverse-geocode request, then a background lookup of the city name in the bundled
 * hotel_city.json to find its code. The chosen city lives as a CityModel in the city TextView's
 * tag, and the dates as yyyy-MM-dd strings in the date TextViews' tags; later screens receive
 * these tags. The mLocating flag and the shared ConstantRuntimeData coordinates link the two city
 * paths, so a late location result never replaces a city picked by hand.
 */
package com.sysafen.line.ui.activitys.business;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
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

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantRuntimeData;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;
import com.sysafen.line.ui.activitys.hotel.HotelListActivity;
import com.sysafen.line.ui.activitys.hotel.HotelSearchActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MapUtils;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * 商旅-酒店首页
 */
public class BHotelIndexActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;//返回键

    @BindView(R.id.ll_check_in_date)
    LinearLayout ll_check_in_date;//入住日期
    @BindView(R.id.ll_check_out_date)
    LinearLayout ll_check_out_date;//离店日期

    @BindView(R.id.tv_hotel_dep_date)
    TextView tv_hotel_dep_date;//入住时间
    @BindView(R.id.tv_hotel_dep_week)
    TextView tv_hotel_dep_week;//入住时间
    @BindView(R.id.tv_hotel_arr_date)
    TextView tv_hotel_arr_date;//出住时间
    @BindView(R.id.tv_hotel_arr_week)
    TextView tv_hotel_arr_week;//出住时间
    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;//天数

    @BindView(R.id.tv_hotel_city)
    TextView tv_hotel_city;//目的地

    @BindView(R.id.tv_hotel_address)
    TextView tv_hotel_address;//目的地

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.ll_hotel_city)
    LinearLayout ll_hotel_city;//点击选择城市

    @BindView(R.id.iv_hotel_clear)
    ImageView iv_hotel_clear;//清空搜索内容

    @BindView(R.id.ll_location)
    LinearLayout ll_location;//重新定位

    @BindView(R.id.btn_hotel)
    Button btn_hotel;

    /**
     * Starts the city picker. It is registered in initListener, whose result handler replaces the
     * city and clears all location-derived state.
     */
    private ActivityResultLauncher<Intent> mSelectCityLauncher;
    /**
     * True from the moment a fix is requested until a located city is applied, a failure is shown,
     * or the user picks a city; setCityInfo applies a geocoded city only while this is still true.
     */
    private boolean mLocating;
    /**
     * Receives the single location update. The first fix is converted and sent for reverse
     * geocoding under lat and lng keys, and an empty list shows the failure text. Updates are
     * removed after every callback, even a null one, so the client keeps no callback afterwards.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            if (result != null) {
                List<Location> locations = result.getLocations();
                if (!locations.isEmpty()) {
                    Location location = locations.get(0);
                    // The converter returns a pair ordered latitude first, so index 1 is stored as
                    // lng and index 0 as lat.
                    double[] latLng = MapUtils.wgs84_To_Gcj02(location.getLatitude(), location.getLongitude());
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("lng", latLng[1]);
                    maps.put("lat", latLng[0]);
                    requestGeocode(maps);
                } else {
                    locationErr();
                }
            }
            removeLocationUpdates();
        }
    };


    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_hotel_index;
    }

    /**
     * Sends every tappable view to the shared listener, which ends in onClickListener, then
     * registers the picker launcher.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_hotel_city.setOnClickListener(mCustomClickListener);
        ll_check_in_date.setOnClickListener(mCustomClickListener);
        ll_check_out_date.setOnClickListener(mCustomClickListener);
        tv_hotel_day.setOnClickListener(mCustomClickListener);
        tv_search.setOnClickListener(mCustomClickListener);
        iv_hotel_clear.setOnClickListener(mCustomClickListener);
        ll_location.setOnClickListener(mCustomClickListener);
        btn_hotel.setOnClickListener(mCustomClickListener);
        mSelectCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result changes anything; cancelling the picker keeps the current city
                // and coordinates.
                if (result.getResultCode() == RESULT_OK) {
                    // Clearing the flag here makes a reverse-geocode reply still in flight skip
                    // its update, so it cannot overwrite the city just chosen.
                    mLocating = false;
                    Intent data = result.getData();
                    int flag = data.getIntExtra("flag", -1);
                    String cityName = data.getStringExtra("CityName");
                    String cityCode = data.getStringExtra("CityCode");
                    tv_hotel_city.setText(cityName);
                    CityModel cityModel = new CityModel();
                    cityModel.setCityName(cityName);
                    cityModel.setCityCode(cityCode);
                    // The search and list buttons read this tag, not the shown text; a null tag
                    // means no city has been chosen yet.
                    tv_hotel_city.setTag(cityModel);
                    // A picked city has no position, so the address line, the keyword (shown and
                    // saved under hotel_index_keyword) and the shared coordinates are reset; a LAT
                    // of 0 later means no point is sent to the list.
                    tv_hotel_address.setText("");
                    tv_search.setText("");
                    SPUtils.putString(App.getInstance(), "hotel_index_keyword","");
                    ConstantRuntimeData.LON = 0;
                    ConstantRuntimeData.LAT = 0;
                }
            }
        });
    }

    @Override
    public void initView() {
        title_bar_value.setText("酒店");
        initHotel();
    }

    /**
     * Dispatches taps by view id after the base handler has run.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.ll_hotel_city://选择城市
                Intent scIntent = new Intent(mContext, CityPickerHotelActivity.class);
                scIntent.putExtra("flag", 3);
                mSelectCityLauncher.launch(scIntent);
                break;
            // All three date views open the same range dialog.
            case R.id.tv_hotel_day:
            case R.id.ll_check_out_date:
            case R.id.ll_check_in_date://选择入住离店时间
                selectHotelDate();
                break;
            case R.id.ll_location://重新定位
                // Relocating always goes through the permission helper; the fix is requested only
                // from its granted callback.
                initPermission();
                break;
            case R.id.iv_hotel_clear:
                // Clears both the shown keyword and its saved copy, then hides the clear icon.
                tv_search.setText("");
                SPUtils.putString(App.getInstance(), "hotel_index_keyword","");
                iv_hotel_clear.setVisibility(View.GONE);
                break;
            case R.id.tv_search://跳转搜索
                // The search screen needs a city: without the tag set by a pick or a successful
                // location, a toast is shown and nothing opens.
                CityModel cityModel = (CityModel) tv_hotel_city.getTag();
                if (cityModel == null) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                Bundle bundle = new Bundle();
                // Dates are passed as the yyyy-MM-dd tag values, not the MM月dd日 display text, and
                // the city as a JSON string.
                bundle.putString("checkIn", (String) tv_hotel_dep_date.getTag());
                bundle.putString("checkOut", (String) tv_hotel_arr_date.getTag());
                bundle.putString("cityModel", GsonUtil.objectToString(cityModel));
                toPage(HotelSearchActivity.class, bundle);
                break;
            case R.id.btn_hotel://跳转列表
                CityModel listCityModel = (CityModel) tv_hotel_city.getTag();
                if (listCityModel == null) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                Bundle hotelBundle = new Bundle();
                hotelBundle.putString("checkIn", (String) tv_hotel_dep_date.getTag());
                hotelBundle.putString("checkOut", (String) tv_hotel_arr_date.getTag());
                hotelBundle.putString("cityModel", GsonUtil.objectToString(listCityModel));

                // A LAT of exactly 0 counts as no position, so after a manual pick no point is
                // passed; LatLonPoint takes latitude first.
                if (ConstantRuntimeData.LAT != 0) {
                    LatLonPoint latLonPoint = new LatLonPoint(ConstantRuntimeData.LAT, ConstantRuntimeData.LON);
                    hotelBundle.putString("point", GsonUtil.objectToString(latLonPoint));
                }
                hotelBundle.putBoolean("isBusiness", true);
                // Only non-blank search text becomes the keyword; when it is blank the list opens
                // with no keyword extra.
                String keyword = "";
                if (!TextUtils.isEmpty(tv_search.getText().toString().trim())) {
                    keyword = tv_search.getText().toString().trim();
                } else if (!TextUtils.isEmpty(tv_hotel_address.getText().toString().trim())) {
                    String input = tv_hotel_address.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(keyword)) {
                    hotelBundle.putString("keyword", keyword);
                }
                toPage(HotelListActivity.class, hotelBundle);
                break;

        }
    }

    /**
     * Shows the locating text and clears the address only after permission is granted, then starts
     * one location request.
     */
    private void initPermission() {
        PermissionsUtils.location(this, new PermissionsUtils.ILocationListener() {
            @Override
            public void onLocation() {
                tv_hotel_city.setText("定位中");
                tv_hotel_address.setText("");
                initLocation();
            }
        });
    }


    /**
     * Asks for one high-accuracy fix delivered to mLocationCallback on the main looper. It returns
     * early for a finishing or destroyed screen. Any exception from the client is printed and
     * swallowed, leaving the locating text on screen and mLocating true.
     */
    private void initLocation() {
        try {
            if (BHotelIndexActivity.this.isFinishing() || BHotelIndexActivity.this.isDestroyed()) {
                return;
            }
            mLocating = true;
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(5000);
            // Only one update is asked for; the callback also removes the request itself after it
            // runs.
            locationRequest.setNumUpdates(1);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeLocationUpdates() {
        try {
            // Unregisters mLocationCallback; any failure is printed and ignored.
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void locationErr() {
        // The null check skips the update once the views have been unbound. The city tag and the
        // shared coordinates are left alone, so a city set earlier stays usable for search and
        // list.
        if (tv_hotel_city != null) {
            mLocating = false;
            tv_hotel_city.setText("定位失败,请选择地址");
            tv_hotel_address.setText("");
        }
    }

    /**
     * Sends the converted lat/lng as the second map of a reverse-geocode call, with an empty first
     * map, on an IO thread, and handles the reply on the main thread. A network error, a return
     * code other than "0" or an empty site list shows the failure text; otherwise MapUtils picks
     * one site and passes it to setCityInfo. An exception while building the call goes to
     * onErrorStr instead.
     */
    private void requestGeocode(Map<String, Object> params) {
        try {
            Map<String, Object> maps = new HashMap<>();
            NetManager.getNet().requestReverseGeocode(maps, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<ReverseGeocodeModel>>() {
                        @Override
                        public void onError(Throwable err) {
                            super.onError(err);
                            locationErr();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<ReverseGeocodeModel> response) {
                            super._onSuccess(response);
                            ReverseGeocodeModel locationModel = response.getData();
                            // Both conditions are required before a site is picked; either one
                            // failing shows the failure text.
                            if (TextUtils.equals("0", locationModel.getReturnCode()) && CollectionUtils.isNotEmpty(locationModel.getSites())) {
                                ReverseGeocodeModel.SitesBean sitesBean = MapUtils.getHWLocationSite(locationModel.getSites());
                                setCityInfo(sitesBean);
                            } else {
                                locationErr();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //根据定位城市名在本地城市列表中查找城市编码
    private void setCityInfo(ReverseGeocodeModel.SitesBean locationModel) {
        // Reads hotel_city.json on an IO thread. Its top-level object maps keys to arrays of
        // objects with name and code. The first entry whose name equals the geocoded city yields
        // its code, and no match emits an empty string. For example, an entry with name N and code
        // C gives C when the city is N. A parse error emits nothing, so the screen stays on the
        // locating text.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    String city_code = "";
                    String cityJson = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                    JSONObject cityAllObject = new JSONObject(cityJson);
                    Iterator<String> keys = cityAllObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        JSONArray jsonArray = cityAllObject.getJSONArray(next);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject cityObject = (JSONObject) jsonArray.get(i);
                            String name = cityObject.getString("name");
                            // The comparison is exact, so a city name that differs by any
                            // character finds no code.
                            if (TextUtils.equals(name, locationModel.getAddress().getCity())) {
                                city_code = cityObject.getString("code");
                                // Returning right after the first match stops the scan, so only
                                // one code is emitted.
                                emitter.onNext(city_code);
                                return;
                            }
                        }
                    }
                    emitter.onNext(city_code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String city_code) {
                        // An empty code means the city is not in the local list, and this is
                        // reported as a location failure.
                        if (TextUtils.isEmpty(city_code)) {
                            locationErr();
                            return;
                        }
                        // Skipped when the user picked a city while the lookup was running.
                        if (mLocating) {
                            mLocating = false;
                            String districtInfo = locationModel.getAddress().getCity();
                            tv_hotel_city.setText(districtInfo);

                            CityModel cityModel = new CityModel();
                            cityModel.setCityName(districtInfo);
                            cityModel.setCityCode(city_code);
                            tv_hotel_city.setTag(cityModel);
                            // The site name is shown with a leading comma, e.g. name Foo gives
                            // ",Foo"; an empty name shows nothing.
                            String snippet = TextUtils.isEmpty(locationModel.getName()) ? "" : "," + locationModel.getName();
                            tv_hotel_address.setText(snippet);
                            // These shared coordinates come from the geocoded site, not the raw
                            // fix, and the list button sends them as its point.
                            ConstantRuntimeData.LON = locationModel.getLocation().getLng();
                            ConstantRuntimeData.LAT = locationModel.getLocation().getLat();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //间隔天数
    private void calHotelDays() {
        // Both values are the yyyy-MM-dd tags, so callers must set the tags before calling this;
        // the count is shown with the 晚 (nights) suffix.
        String depDate = (String) tv_hotel_dep_date.getTag();
        String arrDate = (String) tv_hotel_arr_date.getTag();
        int dayNum = DateUtils.betweenDatesDays(depDate, arrDate);
        tv_hotel_day.setText(dayNum + "晚");
    }
   //设置日期
    private void setHotelDataInfo(String depDate, String arrDate) {
        // Takes the dialog's yyyy-MM-dd strings, stores them as tags, shows MM月dd日 text and
        // weekday for each, then recounts nights from the new tags.
        String depWeek = DateUtils.dateToWeek(depDate);
        String depDateStr = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "MM月dd日");
        tv_hotel_dep_date.setText(depDateStr);
        tv_hotel_dep_date.setTag(depDate);
        tv_hotel_dep_week.setText(depWeek);
        String arrDateStr = DateUtils.stringToDateFormat(arrDate, "yyyy-MM-dd", "MM月dd日");
        String arrWeek = DateUtils.getWeekOfDateStr(arrDate);
        tv_hotel_arr_date.setText(arrDateStr);
        tv_hotel_arr_date.setTag(arrDate);
        tv_hotel_arr_week.setText(arrWeek);
        calHotelDays();
    }

    //设置初始日期
    private void initHotel() {
        // The default stay comes from today's date with offsets 1 and 2, stored the same way as a
        // dialog selection.
        String depDate = DateUtils.getFormatToday("yyyy-MM-dd", 1L);
        String depDateStr = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "MM月dd日");
        String depWeek = DateUtils.getWeekOfDateStr(depDate);
        tv_hotel_dep_date.setText(depDateStr);
        tv_hotel_dep_date.setTag(depDate);
        tv_hotel_dep_week.setText(depWeek);
        String arrDate = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
        String arrDateStr = DateUtils.stringToDateFormat(arrDate, "yyyy-MM-dd", "MM月dd日");
        String arrWeek = DateUtils.getWeekOfDateStr(arrDate);
        tv_hotel_arr_date.setText(arrDateStr);
        tv_hotel_arr_date.setTag(arrDate);
        tv_hotel_arr_week.setText(arrWeek);
        calHotelDays();
        // The city starts as the tap-to-locate prompt with no tag, so search and list stay blocked
        // until a city is set.
        tv_hotel_city.setText("点击定位");
        tv_hotel_address.setText("");
    }

   //选择日期
    private void selectHotelDate() {
        // Opens a two-date range dialog bounded by today and the date from CalendarUtils with
        // offset 3, preselecting the current tag dates; a range choice goes to setHotelDataInfo
        // and single taps are ignored.
        String currDate = DateUtils.getFormatToday("yyyy-MM-dd");
        String[] currentDates = new String[]{(String) tv_hotel_dep_date.getTag(), (String) tv_hotel_arr_date.getTag()};
        DateSelectDialog dateSelectDialog = new DateSelectDialog();
        dateSelectDialog.setSelectType(2);
        dateSelectDialog.setTicketType(2);
        String endDate = CalendarUtils.getCurrDate("yyyy-MM-dd", 3);
        dateSelectDialog.setDataRange(currDate, endDate, currentDates);
        dateSelectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo dateInfo) {

            }

            @Override
            public void onDoubleSelect(DateInfo startDate, DateInfo endDate) {
                setHotelDataInfo(startDate.getDate(), endDate.getDate());
            }
        });
        dateSelectDialog.showWRDialog(getSupportFragmentManager(), dateSelectDialog);
    }

    private String getWeekStr(String arrDate) {
        // Returns the weekday text unless the date equals today's yyyy-MM-dd string or the dates
        // getOldDateByDay gives for 1 and 2, which get the 今天, 明天 and 后天 labels.
        String week = DateUtils.getWeekOfDateStr(arrDate);
        if (arrDate.equals(DateUtils.getFormatToday("yyyy-MM-dd"))) {
            week = "今天";
        } else if (arrDate.equals(DateUtils.getOldDateByDay(new Date(), 1, "yyyy-MM-dd"))) {
            week = "明天";
        } else if (arrDate.equals(DateUtils.getOldDateByDay(new Date(), 2, "yyyy-MM-dd"))) {
            week = "后天";
        }
        return week;
    }
}
