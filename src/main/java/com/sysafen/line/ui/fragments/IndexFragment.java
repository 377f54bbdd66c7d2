/*
 * Drives the home screen's booking panel. Four tabs switch one shared form between domestic
 * flight, international flight, hotel and train search, and each search button checks the form and
 * starts the matching list or search activity with the chosen cities and dates as intent extras.
 * City choices live in CityModel fields that are mirrored into SharedPreferences through SPUtils,
 * so initCity can restore them on the next load; chosen dates live as yyyy-MM-dd strings in view
 * tags, while the visible text uses MM月dd日. Hotel location runs as a chain: a permission check,
 * then initLocation asks the HMS fused client for one fix, mLocationCallback converts it and calls
 * requestGeocode, and setCityInfo maps the returned city name to a code from the hotel_city.json
 * asset. initData must fill mMenuList, and initView must create both adapters, before initListener
 * attaches their item listeners.
 */
package com.sysafen.line.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.sysafen.line.R;
import com.sysafen.line.adapters.BannerImageIndexAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantRuntimeData;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.common.CitySelectDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.dialogs.flight.FlightCheckInGuideDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.SearchResult;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.model.mine.BannerModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;
import com.sysafen.line.ui.activitys.CityPickerPlaneActivity;
import com.sysafen.line.ui.activitys.CityPickerV2Activity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.company.BCompanySignActivity;
import com.sysafen.line.ui.activitys.flight.FlightCheckInActivity;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightListActivityV2;
import com.sysafen.line.ui.activitys.hotel.HotelListActivity;
import com.sysafen.line.ui.activitys.hotel.HotelSearchActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.login.RegisterForBActivity;
import com.sysafen.line.ui.activitys.mine.setting.UnitSignActivity;
import com.sysafen.line.ui.activitys.train.TrainSearchActivityV2;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MapUtils;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

public class IndexFragment extends BaseFragment {

    /**
     * The bound views are null until ButterKnife binds the layout, which is why the asynchronous
     * location callbacks check tv_hotel_city for null before writing to it.
     */
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.tv_single)
    TextView tv_single;
    /**
     * Shared by the domestic and international flight modes; its text is switched to the matching
     * city pair whenever the flight tab or mode changes.
     */
    @BindView(R.id.tv_dep_address)
    TextView tv_dep_address;
    @BindView(R.id.tv_dep_address_train)
    TextView tv_dep_address_train;
    @BindView(R.id.tv_arrive_address)
    TextView tv_arrive_address;
    @BindView(R.id.tv_arrive_address_train)
    TextView tv_arrive_address_train;
    @BindView(R.id.iv_change)
    ImageView iv_change;
    @BindView(R.id.iv_change_train)
    ImageView iv_change_train;
    /**
     * The tag carries the departure date as yyyy-MM-dd for intents and date dialogs, while the
     * text shows the same date as MM月dd日.
     */
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_start_week)
    TextView tv_start_week;
    @BindView(R.id.tv_start_date_train)
    TextView tv_start_date_train;
    @BindView(R.id.tv_start_week_train)
    TextView tv_start_week_train;
    /**
     * Shown only in round-trip mode, yet its tag always holds a return date, and btn_search sends
     * that tag as retDate in both modes.
     */
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_end_week)
    TextView tv_end_week;
    /**
     * Tapping it runs clickUnitSign, which checks login and signing status, rather than switching
     * purchase mode by itself.
     */
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_normal_buy)
    TextView tv_normal_buy;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.btn_search_train)
    Button btn_search_train;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_ticket_inner)
    RelativeLayout rl_ticket_inner;
    @BindView(R.id.rl_ticket_international)
    RelativeLayout rl_ticket_international;
    @BindView(R.id.rl_ticket_hotel)
    RelativeLayout rl_ticket_hotel;
    @BindView(R.id.rl_train_ticket)
    RelativeLayout rl_train_ticket;
    @BindView(R.id.ll_flight)
    LinearLayout ll_flight;
    @BindView(R.id.iv_ticket_in)
    ImageView iv_ticket_in;
    @BindView(R.id.iv_ticket_out)
    ImageView iv_ticket_out;
    @BindView(R.id.iv_ticket_hotel)
    ImageView iv_ticket_hotel;
    @BindView(R.id.iv_train_ticket)
    ImageView iv_train_ticket;
    @BindView(R.id.tv_ticket_in)
    TextView tv_ticket_in;
    @BindView(R.id.tv_ticket_hotel)
    TextView tv_ticket_hotel;
    @BindView(R.id.ll_hotel)
    LinearLayout ll_hotel;
    @BindView(R.id.ll_purchase_type)
    LinearLayout ll_purchase_type;
    @BindView(R.id.ll_train)
    LinearLayout ll_train;
    @BindView(R.id.tv_ticket_out)
    TextView tv_ticket_out;
    @BindView(R.id.tv_train_ticket)
    TextView tv_train_ticket;
    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    /**
     * Hint under the flight form; the two flight tab cases pick its string from mGov.
     */
    @BindView(R.id.tv_buy_hint)
    TextView tv_buy_hint;
    @BindView(R.id.tv_hot_more)
    TextView tv_hot_more;
    @BindView(R.id.ll_check_in_date)
    LinearLayout ll_check_in_date;
    @BindView(R.id.ll_check_out_date)
    LinearLayout ll_check_out_date;
    /**
     * Shows the night count that calHotelDays computes from the two hotel date tags.
     */
    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;
    /**
     * The tag is the check-in date string and tv_hotel_arr_date's tag is the check-out date; both
     * are read by calHotelDays, the hotel date dialog and the hotel search buttons.
     */
    @BindView(R.id.tv_hotel_dep_date)
    TextView tv_hotel_dep_date;
    @BindView(R.id.tv_hotel_dep_week)
    TextView tv_hotel_dep_week;
    @BindView(R.id.tv_hotel_arr_date)
    TextView tv_hotel_arr_date;
    @BindView(R.id.tv_hotel_arr_week)
    TextView tv_hotel_arr_week;
    @BindView(R.id.ll_hotel_city)
    LinearLayout ll_hotel_city;
    /**
     * The tag holds the selected hotel CityModel and stays null until a location fix or a picker
     * result sets it; tv_search and btn_hotel refuse to go on while it is null.
     */
    @BindView(R.id.tv_hotel_city)
    TextView tv_hotel_city;
    /**
     * Manual trigger to locate the hotel city again.
     */
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.tv_hotel_address)
    TextView tv_hotel_address;
    /**
     * Its trimmed text is the keyword btn_hotel forwards; the hotel picker result and
     * iv_hotel_clear both blank it along with the hotel_index_keyword preference.
     */
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.iv_hotel_clear)
    ImageView iv_hotel_clear;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl_b_banner)
    ConstraintLayout cl_b_banner;
    /**
     * Visibility is decided once in initView from the app's display name.
     */
    @BindView(R.id.tv_sc_info)
    TextView tv_sc_info;

    /**
     * Filled in initData. The grid click handler identifies items by title text, not by position,
     * so reordering this list does not change what a tap opens.
     */
    private List<CustomModel> mMenuList = new ArrayList<>();
    private BaseQuickAdapter<CustomModel, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mHotAdapter;

    /**
     * false means one-way. It decides whether the flight date dialog picks a range and whether
     * btn_search adds returnWayStatus.
     */
    private boolean mIsReturn = false;
    /**
     * Sent as the gov extra on flight and train searches, and chooses the buy hint text when a
     * flight tab is selected. clickUnitSign and tv_normal_buy both reset it to false.
     */
    private boolean mGov = false;
    /**
     * Selects which pair of flight city models the shared tv_dep_address and tv_arrive_address
     * views show, which picker and search screen open, and whether city search sends isGlobal 0.
     */
    private boolean mInternation = false;//国际
    /**
     * International flight cities, restored from and saved to the internation_dep_city_model and
     * internation_arr_city_model preferences.
     */
    private CityModel mGlobalDepCityModel;
    private CityModel mGlobalArrCityModel;
    /**
     * Holds the dialog opened most recently by selectCityV2 or selectCityTrain, so search results
     * from requestSearchCity and requestSearchCityTrain land in the dialog the user is typing in.
     */
    CitySelectDialog citySelectDialog = null;
    /**
     * Domestic flight cities under inner_dep_city_model and inner_arr_city_model. initCity fills
     * them before the swap and tab handlers call getCityName on them.
     */
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * Train cities under train_dep_city_model and train_arr_city_model. They are written to the
     * train views only when the train tab is chosen, a train city is picked, or the train pair is
     * swapped.
     */
    private CityModel mTrainDepCityModel;
    private CityModel mTrainArrCityModel;

    /**
     * Counts nights between the check-in and check-out tags via DateUtils.betweenDatesDays and
     * appends 晚 (night). Both tags must already hold yyyy-MM-dd strings, which initHotel sets
     * before its first call.
     */
    private void calHotelDays() {
        int days = DateUtils.betweenDatesDays((String) tv_hotel_dep_date.getTag(), (String) tv_hotel_arr_date.getTag());
        tv_hotel_day.setText(days + "晚");
    }

    /**
     * Opens the unit-signing screen only for a logged-in user whose profile has no credit code; a
     * user who already has one only gets a toast saying signing is done. A user who is not logged
     * in stops here after loginVerify shows its prompt.
     */
    private void clickUnitSign() {
        if (!loginVerify()) {
            return;
        }
        // Purchase mode is reset to regular before the profile request, whatever the request then
        // returns.
        mGov = false;

        try {
            Map<String, Object> params = new HashMap<>();
            // The request runs on the IO scheduler and delivers on the main thread, so the
            // callbacks can open activities and show toasts directly.
            NetManager.getNet().requestMine(params).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> entity) {
                            super._onSuccess(entity);
                            PersonDetEntity data = entity.getData();

                            // An empty or null credit code, since TextUtils.isEmpty covers both,
                            // is what marks the account as not yet signed.
                            if(TextUtils.isEmpty(data.getCreditCode())) {
                                toPage(UnitSignActivity.class);
                            } else {
                                ToastUtil.showShortToast("您已完成签约");
                            }
                        }

                    });

        } catch (Exception e) {
            // A failure thrown while the request is being built is shown through onErrorStr, the
            // same as a server error.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * AMap client; the listener below stops it after a successful fix if it is still running.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Registered in initListener. Every picker started by selectCity returns through it, and the
     * result's flag extra (3 hotel, 2 arrival, anything else departure) picks the field to update.
     */
    private ActivityResultLauncher<Intent> mSelectCityLauncher;
    /**
     * Builds AMap options for a high-accuracy fix with address data, no cached positions and 5000
     * ms between requests.
     */
    private AMapLocationClientOption getDefaultLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        //设置定位缓存是否生效
        option.setLocationCacheEnable(false);
        //设置是否返回结果包含地址信息
        option.setNeedAddress(true);
        //设置定位请求间隔
        option.setInterval(5000);
        return option;
    }

    /**
     * Adds the four menu entries (invoice, certificate sample, team signing, customer service)
     * with their icons. Their order here is the order of the grid cells.
     */
    @Override
    public void initData() {
        super.initData();
        mMenuList.add(new CustomModel(mContext.getResources().getString(R.string.open_invoice), R.drawable.icon_index_invoice));
        mMenuList.add(new CustomModel(mContext.getResources().getString(R.string.cer_sample), R.drawable.icon_index_example));
        mMenuList.add(new CustomModel(mContext.getResources().getString(R.string.team_signing), R.drawable.icon_index_unit));
        mMenuList.add(new CustomModel(mContext.getResources().getString(R.string.people_service), R.drawable.icon_index_service));
    }

    /**
     * Starts from DateUtils' weekday text and replaces it with 今天, 明天 or 后天 when the date equals
     * today, today plus one or today plus two. For example, initView's default departure of today
     * plus two reads 后天.
     */
    private String getWeekStr(String date) {
        String weekStr = DateUtils.getWeekOfDateStr(date);
        // The comparison is on formatted strings, so date must be non-null and already in
        // yyyy-MM-dd form, or no substitution happens.
        if(date.equals(DateUtils.getFormatToday("yyyy-MM-dd"))) {
            weekStr = "今天";
        } else if(date.equals(DateUtils.getOldDateByDay(new Date(), 1, "yyyy-MM-dd"))) {
            weekStr = "明天";
        } else if(date.equals(DateUtils.getOldDateByDay(new Date(), 2, "yyyy-MM-dd"))) {
            weekStr = "后天";
        }

        return weekStr;
    }

    /**
     * Does nothing for a null or empty list or an unbound banner. Otherwise it loops pages every
     * 5000 ms, ties the looping to this fragment's lifecycle, and on a tap opens AboutActKt with
     * ABOUT_TYPE 999 plus the item's title and url; items without a jump URL ignore taps.
     */
    private void initBanner(List<BannerModel> list) {
        if(CollectionUtils.isEmpty(list)) return;
        if(banner == null) return;

        banner.isAutoLoop(true).addBannerLifecycleObserver(this)
                .setLoopTime(5000)
                .setAdapter(new BannerImageIndexAdapter(list)).setOnBannerListener((OnBannerListener<BannerModel>) (data, position) -> {
                    if(!TextUtils.isEmpty(data.getJumpUrl())) {
                        Intent intent = new Intent(mContext, AboutActKt.class);
                        intent.putExtra("ABOUT_TYPE", 999);
                        intent.putExtra("title", data.getTitle());
                        intent.putExtra("url", data.getJumpUrl());
                        startActivity(intent);
                    }
                });

    }

    /**
     * Each view registered here has a matching case in onClickListener, so a new clickable view
     * needs both a registration and a case. The item listeners at the end use mAdapter and
     * mHotAdapter, which only initView creates.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_mobile.setOnClickListener(mCustomClickListener);
        tv_single.setOnClickListener(mCustomClickListener);
        tv_return.setOnClickListener(mCustomClickListener);
        tv_dep_address.setOnClickListener(mCustomClickListener);
        tv_dep_address_train.setOnClickListener(mCustomClickListener);
        tv_arrive_address.setOnClickListener(mCustomClickListener);
        tv_arrive_address_train.setOnClickListener(mCustomClickListener);
        iv_change.setOnClickListener(mCustomClickListener);
        iv_change_train.setOnClickListener(mCustomClickListener);
        tv_start_date.setOnClickListener(mCustomClickListener);
        tv_start_date_train.setOnClickListener(mCustomClickListener);
        tv_start_week.setOnClickListener(mCustomClickListener);
        tv_start_week_train.setOnClickListener(mCustomClickListener);
        tv_end_date.setOnClickListener(mCustomClickListener);
        tv_end_week.setOnClickListener(mCustomClickListener);
        tv_gov_buy.setOnClickListener(mCustomClickListener);
        tv_normal_buy.setOnClickListener(mCustomClickListener);
        btn_search.setOnClickListener(mCustomClickListener);
        btn_search_train.setOnClickListener(mCustomClickListener);
        rl_ticket_international.setOnClickListener(mCustomClickListener);
        rl_ticket_inner.setOnClickListener(mCustomClickListener);
        rl_ticket_hotel.setOnClickListener(mCustomClickListener);
        rl_train_ticket.setOnClickListener(mCustomClickListener);
        tv_hot_more.setOnClickListener(mCustomClickListener);
        ll_check_in_date.setOnClickListener(mCustomClickListener);
        ll_check_out_date.setOnClickListener(mCustomClickListener);
        tv_hotel_day.setOnClickListener(mCustomClickListener);
        ll_hotel_city.setOnClickListener(mCustomClickListener);
        ll_location.setOnClickListener(mCustomClickListener);
        tv_search.setOnClickListener(mCustomClickListener);
        btn_hotel.setOnClickListener(mCustomClickListener);
        iv_hotel_clear.setOnClickListener(mCustomClickListener);
        cl_b_banner.setOnClickListener(mCustomClickListener);

        // AndroidX accepts registerForActivityResult only before a fragment moves past its CREATED
        // state, so this registration has to stay on the early setup path and cannot be moved into
        // a click handler.
        mSelectCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Cancelled or failed picks fall through with no change to any city.
                if(result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // A missing flag reads as -1 and lands in the departure branch.
                    int flag = intent.getIntExtra("flag", -1);
                    // Hotel result: clears mLocating so a geocode still in flight cannot overwrite
                    // the manual choice, and stores the city as the hotel tag. It then resets the
                    // address, the keyword (view and preference) and the shared coordinates to 0,
                    // so btn_hotel stops sending a point.
                    if(flag == 3) {
                        //酒店
                        mLocating = false;
                        String CityName = intent.getStringExtra("CityName");
                        String CityCode = intent.getStringExtra("CityCode");
                        tv_hotel_city.setText(CityName);
                        CityModel cityModel = new CityModel();
                        cityModel.setCityName(CityName);
                        cityModel.setCityCode(CityCode);
                        tv_hotel_city.setTag(cityModel);
                        tv_hotel_address.setText("");

                        tv_search.setText("");
                        SPUtils.putString(App.getInstance(), "hotel_index_keyword", "");
                        ConstantRuntimeData.LON = 0;
                        ConstantRuntimeData.LAT = 0;
                    } else {
                        // International pickers return the whole CityModel as JSON in the data
                        // extra; that string is saved to preferences unchanged and parsed for the
                        // in-memory model.
                        if(mInternation) {
                            String str = intent.getStringExtra("data");
                            CityModel cityModel = GsonUtil.stringToObject(str, CityModel.class);
                            if(flag == 2) {
                                mGlobalArrCityModel = cityModel;
                                tv_arrive_address.setText(cityModel.getCityName());
                                SPUtils.putString(App.getInstance(), "internation_arr_city_model", str);
                            } else {
                                mGlobalDepCityModel = cityModel;
                                tv_dep_address.setText(cityModel.getCityName());
                                SPUtils.putString(App.getInstance(), "internation_dep_city_model", str);
                            }
                        } else {
                            // Domestic pickers return only a name and a code, so a fresh CityModel
                            // is built and serialized before it is saved.
                            String CityName = intent.getStringExtra("CityName");
                            String CityCode = intent.getStringExtra("CityCode");
                            CityModel cityModel = new CityModel();
                            cityModel.setCityName(CityName);
                            cityModel.setCityCode(CityCode);

                            if(flag == 2) {
                                //到达城市
                                mArrCityModel = cityModel;
                                SPUtils.putString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(cityModel));
                                tv_arrive_address.setText(CityName);
                            } else {
                                mDepCityModel = cityModel;
                                SPUtils.putString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(cityModel));
                                tv_dep_address.setText(CityName);
                            }
                        }

                    }
                }
            }
        });

        // Titles are compared against string resources, so a menu entry whose title matches none
        // of these branches does nothing on tap.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                String title = item.getTitle();
                if(title.equals(mContext.getResources().getString(R.string.index_mine_check_in))) {
                    toPage(FlightCheckInActivity.class);
                } else if(title.equals(mContext.getResources().getString(R.string.team_signing))) {
                    // Team signing goes to the business home when the app reports a business
                    // login, and to business registration otherwise.
                    if(((App) getActivity().getApplicationContext()).isLoginForB()) {
                        startActivity(MainBusinessActivity.class, true);
                    } else {
                        toPage(RegisterForBActivity.class);
                    }
                } else if(title.equals(mContext.getResources().getString(R.string.open_invoice))) {
                    mContext.startActivity(new Intent(mContext, ApplyInvoiceV2Activity.class));
                } else if(title.equals(mContext.getResources().getString(R.string.people_service))) {
                    openServiceDialog("是否跳转人工客服？");
                } else if(title.equals(mContext.getResources().getString(R.string.cer_sample))) {
                    Intent intent = new Intent(getActivity(), AboutActKt.class);
                    intent.putExtra("ABOUT_TYPE", 5);
                    startActivity(intent);
                }
            }
        });

        // Row positions start at 0 while the pages start at 1: the first row opens hotTopic1.html
        // and the fifth hotTopic5.html, each in AboutActKt with ABOUT_TYPE 999.
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int realIndex = position + 1;
                String baseUrl = "https://gateway.app-content.example/hottopic/";
                String url = baseUrl + "hotTopic" + realIndex + ".html";
                Intent intent = new Intent(getActivity(), AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "热门话题");
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

    }

    /**
     * Scratch copy of a history list. selectCityV2 and selectCityTrain clear it and reload it from
     * preferences before each add, so flight and train history never mix in it.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();

    /**
     * Keeps a most-recent-first list of at most 8 cities, deduplicated by city name, and saves it
     * under history_city. Example: a full list of 8 that already holds the picked city drops it
     * (7), puts it first (8) and trims nothing; a new city makes 9 entries, so the last, oldest
     * one is removed. An empty list just receives the city.
     */
    public void addHistory(CityModel cityModel, List<CityModel> historyList) {
        if (CollectionUtils.isEmpty(historyList)) {
            historyList.add(cityModel);
        } else {
            // Duplicates are matched by name only, so two models with the same name but different
            // codes count as one city, and the newer one wins.
            historyList.removeIf(c -> c.getCityName().equals(cityModel.getCityName()));
            //添加到第一个
            historyList.add(0, cityModel);
            // Removing a single element is enough because each call adds at most one entry.
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1);
            }
        }
        SPUtils.putString(App.getInstance(), "history_city", GsonUtil.objectToString(historyList));
    }

    /**
     * Same most-recent-first, eight-entry, name-deduplicated rule as addHistory, but saved under
     * train_history_city so that train history stays separate.
     */
    public void addTrainHistory(CityModel cityModel, List<CityModel> historyList) {
        if (CollectionUtils.isEmpty(historyList)) {
            historyList.add(cityModel);
        } else {
            historyList.removeIf(c -> c.getCityName().equals(cityModel.getCityName()));
            //添加到第一个
            historyList.add(0, cityModel);
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1);
            }
        }
        SPUtils.putString(App.getInstance(), "train_history_city", GsonUtil.objectToString(historyList));
    }

    /**
     * initCity runs first because later tab clicks and swaps read the city models. The menu grid,
     * default dates and the sc info line follow, and requestBanner starts last.
     */
    @Override
    public void initView() {
        initCity();
        initHot();
        initHotel();

        rv_list.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        // Four columns with 15 spacing, matching the 4-span GridLayoutManager above.
        GridRecyclerViewDecoration ssmRecyclerViewDecoration = new GridRecyclerViewDecoration(4, 15, false);
        rv_list.addItemDecoration(ssmRecyclerViewDecoration);
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_main_menu) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        // The empty view appears only if mMenuList has no entries.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);

        mAdapter.setNewData(mMenuList);

        // Default departure uses offset 2 from today and the default return uses offset 4, so a
        // user who switches to round trip first sees a two-day gap; getWeekStr turns the departure
        // into 后天.
        String depDate = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
        String startShowDate = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "MM月dd日");
        tv_start_date.setText(startShowDate);
        tv_start_date.setTag(depDate);

        // The train departure starts on the same default date as the flight.
        tv_start_date_train.setText(startShowDate);
        tv_start_date_train.setTag(depDate);

        String depWeek = getWeekStr(depDate);
        tv_start_week.setText(depWeek);

        String retDate = DateUtils.getFormatToday("yyyy-MM-dd", 4L);
        String endShowDate = DateUtils.stringToDateFormat(retDate, "yyyy-MM-dd", "MM月dd日");
        tv_end_date.setText(endShowDate);
        tv_end_date.setTag(retDate);
        String retWeek = getWeekStr(retDate);
        tv_end_week.setText(retWeek);

        // The sc info line is visible only when the app's display name is exactly 公务行.
        if(TextUtils.equals(AppUtils.getAppName(), "公务行")) {
            tv_sc_info.setVisibility(View.VISIBLE);
        } else {
            tv_sc_info.setVisibility(View.GONE);
        }

        requestBanner();
    }

    /**
     * Each of the six city models is read from its own preference key, falling back to the JSON of
     * a default: departure Beijing with code BJS and an all-empty arrival, with the fourth
     * constructor argument true for the international pair. Only the domestic pair is written to
     * views here; the train and international pairs reach the views when their tabs are tapped.
     */
    private void initCity() {
        CityModel defaultDepCity = new CityModel("bei jing", "北京", "BJS", false);
        // An empty arrival name leaves the view blank, which makes btn_search ask for a
        // destination until one is picked.
        CityModel defaultArrCity = new CityModel("", "", "", false);

        CityModel defaultGlobalDepCity = new CityModel("bei jing", "北京", "BJS", true);
        CityModel defaultGlobalArrCity = new CityModel("", "", "", true);

        String depCityStr = SPUtils.getString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(defaultDepCity));
        String arrCityStr = SPUtils.getString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(defaultArrCity));

        String depCityTrainStr = SPUtils.getString(App.getInstance(), "train_dep_city_model", GsonUtil.objectToString(defaultDepCity));
        String arrCityTrainStr = SPUtils.getString(App.getInstance(), "train_arr_city_model", GsonUtil.objectToString(defaultArrCity));

        String globalDepCityStr = SPUtils.getString(App.getInstance(), "internation_dep_city_model", GsonUtil.objectToString(defaultGlobalDepCity));
        String globalArrCityStr = SPUtils.getString(App.getInstance(), "internation_arr_city_model", GsonUtil.objectToString(defaultGlobalArrCity));

        mDepCityModel = GsonUtil.stringToObject(depCityStr, CityModel.class);
        mArrCityModel = GsonUtil.stringToObject(arrCityStr, CityModel.class);

        mGlobalDepCityModel = GsonUtil.stringToObject(globalDepCityStr, CityModel.class);
        mGlobalArrCityModel = GsonUtil.stringToObject(globalArrCityStr, CityModel.class);

        mTrainDepCityModel = GsonUtil.stringToObject(depCityTrainStr, CityModel.class);
        mTrainArrCityModel = GsonUtil.stringToObject(arrCityTrainStr, CityModel.class);

        tv_dep_address.setText(mDepCityModel.getCityName());
        tv_arrive_address.setText(mArrCityModel.getCityName());

    }

    /**
     * Five fixed question strings. Their order must match the hotTopic page numbers that
     * mHotAdapter's click listener builds from the row position.
     */
    private void initHot() {
        List<String> list = new ArrayList<>();
        list.add("能否使用一张公务卡同时为多人购买公务机票？");
        list.add("出现身份验证失败的情况如何处理？");
        list.add("如何获取《航空运输电子客票行程单》？");
        list.add("如何办理公务机票退票、改签？");
        list.add("在哪些渠道可以购买公务机票？");

        rv_hot.setLayoutManager(new LinearLayoutManager(mContext));
        mHotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_hot) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
        rv_hot.setAdapter(mHotAdapter);
        mHotAdapter.setNewData(list);
    }

    /**
     * Check-in uses offset 1 and check-out offset 2 from today, one day apart. Weekday text here
     * comes straight from DateUtils, without the 今天/明天 substitution. The city label starts as 点击定位
     * with no tag, so hotel searches stay blocked until a location fix or a pick sets one.
     */
    private void initHotel() {
        String checkInDate = DateUtils.getFormatToday("yyyy-MM-dd", 1L);
        String startShowDate = DateUtils.stringToDateFormat(checkInDate, "yyyy-MM-dd", "MM月dd日");
        String checkInWeek = DateUtils.getWeekOfDateStr(checkInDate);
        tv_hotel_dep_date.setText(startShowDate);
        tv_hotel_dep_date.setTag(checkInDate);
        tv_hotel_dep_week.setText(checkInWeek);

        String checkOutDate = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
        String endShowDate = DateUtils.stringToDateFormat(checkOutDate, "yyyy-MM-dd", "MM月dd日");
        String checkOutWeek = DateUtils.getWeekOfDateStr(checkOutDate);
        tv_hotel_arr_date.setText(endShowDate);
        tv_hotel_arr_date.setTag(checkOutDate);
        tv_hotel_arr_week.setText(checkOutWeek);

        calHotelDays();
        tv_hotel_city.setText("点击定位");
        tv_hotel_address.setText("");
    }

    /**
     * 获取系统维护提示，不在维护时间内返回 null
     *
     * @return
     */
    public String getMaintenanceTip() {
        // Uses the device's current local time. Thursdays return a tip from 00:00 up to 05:00 and
        // other days from 01:00 up to 05:00: 00:30 on a Wednesday gives null, 00:30 on a Thursday
        // gives the tip, and 05:00 gives null on any day.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        boolean isThursday = c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY;
        boolean result = false;
        if (isThursday) {
            result = hour >= 0 && hour < 5;
        } else {
            result = hour >= 1 && hour < 5;
        }
        if (result) {
            return "系统维护中，请您耐心等待，维护时间为：\n" +
                    (isThursday ? "00:00-05:00" : "01:00-05:00") +
                    "，在此期间，如需办理购票，改签，请到铁路车站窗口办理，谢谢！";
        } else
            return null;
    }

    /**
     * Single dispatcher for every view registered in initListener. Cases that fail a check return
     * early instead of breaking; both leave the method, because the switch is its last statement.
     */
    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int id = view.getId();
        switch (id) {
            // Phone support: dials during service hours and otherwise offers online service.
            case R.id.ll_mobile:
                openPhoneServiceDialog();
                break;
            // One-way: highlights tv_single, clears the round-trip background and hides the return
            // date views; their tag keeps its value.
            case R.id.tv_single:
                mIsReturn = false;
                tv_single.setTextColor(getResources().getColor(R.color.color_text));
                tv_return.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_single.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                tv_return.setBackgroundResource(0);

                tv_end_date.setVisibility(View.GONE);
                tv_end_week.setVisibility(View.GONE);
                break;
            // Round trip: mirrors the one-way styling and shows the return date views again.
            case R.id.tv_return:
                mIsReturn = true;
                tv_single.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_return.setTextColor(getResources().getColor(R.color.color_text));
                tv_single.setBackgroundResource(0);
                tv_return.setBackgroundResource(R.drawable.shape_rectangle_white_5);

                tv_end_date.setVisibility(View.VISIBLE);
                tv_end_week.setVisibility(View.VISIBLE);
                break;
            // Flag 1 marks a departure pick and flag 2 an arrival pick in both city dialogs.
            case R.id.tv_dep_address:
                selectCityV2(1);
                break;
            case R.id.tv_dep_address_train:
                selectCityTrain(1);
                break;
            case R.id.tv_arrive_address:
                selectCityV2(2);
                break;
            case R.id.tv_arrive_address_train:
                selectCityTrain(2);
                break;
            // Swaps the pair that matches the active flight mode and repaints the shared views.
            // The swap is not written back to preferences, so initCity restores the previously
            // saved order on the next load.
            case R.id.iv_change:
                if(mInternation) {
                    CityModel tmp = mGlobalDepCityModel;
                    mGlobalDepCityModel = mGlobalArrCityModel;
                    mGlobalArrCityModel = tmp;
                    tv_dep_address.setText(mGlobalDepCityModel.getCityName());
                    tv_arrive_address.setText(mGlobalArrCityModel.getCityName());
                } else {
                    CityModel tmp = mDepCityModel;
                    mDepCityModel = mArrCityModel;
                    mArrCityModel = tmp;
                    tv_dep_address.setText(mDepCityModel.getCityName());
                    tv_arrive_address.setText(mArrCityModel.getCityName());
                }
                break;
            // The train swap does not depend on mInternation and, like the flight swap, changes
            // only memory and views.
            case R.id.iv_change_train:
                CityModel tmp = mTrainDepCityModel;
                mTrainDepCityModel = mTrainArrCityModel;
                mTrainArrCityModel = tmp;
                tv_dep_address_train.setText(mTrainDepCityModel.getCityName());
                tv_arrive_address_train.setText(mTrainArrCityModel.getCityName());
                break;
            // Checks login and unit signing status before anything else happens.
            case R.id.tv_gov_buy:
                clickUnitSign();
                break;
            case R.id.tv_normal_buy:
                mGov = false;
                break;
            // Any flight date or week view opens the same dialog, whose mode follows mIsReturn.
            case R.id.tv_start_date:
            case R.id.tv_start_week:
            case R.id.tv_end_date:
            case R.id.tv_end_week:
                selectFlightDate();
                break;
            case R.id.tv_start_date_train:
            case R.id.tv_start_week_train:
                selectTrainDate();
                break;
            // The check reads the displayed names rather than the models, so an empty name, such
            // as initCity's default arrival, stops the search with a toast.
            case R.id.btn_search:
                String depCityName = tv_dep_address.getText().toString();
                String arrCityName = tv_arrive_address.getText().toString();
                if(TextUtils.isEmpty(depCityName)) {
                    ToastUtil.showShortToast("请选择出发地");
                    return;
                }

                if(TextUtils.isEmpty(arrCityName)) {
                    ToastUtil.showShortToast("请选择目的地");
                    return;
                }

                String depDate = (String)tv_start_date.getTag();
                String retDate = (String)tv_end_date.getTag();

                Intent intent;

                // The international search gets both full CityModels as JSON, while the domestic
                // search gets only the displayed names.
                if(mInternation) {
                    intent = new Intent(getActivity(), InternationFlightListActivityV2.class);
                } else {
                    intent = new Intent(getActivity(), TicketSearchActivity.class);
                }
                if(mInternation) {
                    intent.putExtra("depCity", GsonUtil.objectToString(mGlobalDepCityModel));
                    intent.putExtra("arrCity", GsonUtil.objectToString(mGlobalArrCityModel));
                } else {
                    intent.putExtra("depCityName", depCityName);
                    intent.putExtra("arrCityName", arrCityName);
                }

                // retDate is sent even for one-way trips, and returnWayStatus 1 is added only for
                // round trips.
                intent.putExtra("gov", mGov);
                intent.putExtra("depDate", depDate);
                intent.putExtra("retDate", retDate);
                intent.putExtra("returnWay", mIsReturn);
                if(mIsReturn) {
                    intent.putExtra("returnWayStatus", 1);
                }
                startActivity(intent);
                break;

                
            case R.id.btn_search_train:
                // The maintenance window is checked first, so no train search starts during it.
                // The dialog has only a confirm button, and its callbacks do nothing.
                String maintenance = getMaintenanceTip();
                if (maintenance != null) {
                    new CommonAlertDialog()
                            .setTitle("温馨提示")
                            .setContent(getMaintenanceTip())
                            .setConfirmStr("确定")
                            .setShowCancel(false)
                            .setCancelTextColor(getResources().getColor(R.color.color_gray_text))
                            .setConfirmTextColor(getResources().getColor(R.color.color_white))
                            .setCancelBackground(R.drawable.shape_rectangle_white_22_stroke_gray)
                            .setConfirmBackground(R.drawable.shape_rectangle_blue_22)
                            .setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                }
                            })
                            .showDialog(getActivity().getSupportFragmentManager());
                    return;
                }
                // depCityName, arrCityName, depDate and intent were declared in the btn_search
                // case. Java gives all cases of a switch one scope, so this case reuses them and
                // must assign each before reading it.
                depCityName = tv_dep_address_train.getText().toString();
                arrCityName = tv_arrive_address_train.getText().toString();
                if(TextUtils.isEmpty(depCityName)) {
                    ToastUtil.showShortToast("请选择出发地");
                    return;
                }

                if(TextUtils.isEmpty(arrCityName)) {
                    ToastUtil.showShortToast("请选择目的地");
                    return;
                }

                // The train search is one-way: only the departure date tag is sent.
                depDate = (String) tv_start_date_train.getTag();
                intent = new Intent(getActivity(), TrainSearchActivityV2.class);
                intent.putExtra("depCityName", depCityName);
                intent.putExtra("arrCityName", arrCityName);
                intent.putExtra("gov", mGov);
                intent.putExtra("depDate", depDate);
                startActivity(intent);
                break;
            // Each tab case rewrites every tab's background, text size (the qb_px_21 dimen for the
            // chosen tab, qb_px_18 for the others), color and indicator, so the result does not
            // depend on which tab was active before.
            case R.id.rl_ticket_inner:
                ll_flight.setVisibility(View.VISIBLE);
                ll_hotel.setVisibility(View.GONE);
                ll_train.setVisibility(View.GONE);
                mInternation = false;
                rl_ticket_inner.setBackgroundResource(R.drawable.icon_index_tab_left);
                rl_ticket_international.setBackgroundResource(0);
                rl_ticket_hotel.setBackgroundResource(0);
                rl_train_ticket.setBackgroundResource(0);
                setTabWeight(rl_ticket_inner);

                tv_ticket_in.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_21));
                tv_ticket_in.setTextColor(getResources().getColor(R.color.color_text));
                tv_ticket_in.setTypeface(null, Typeface.BOLD);

                tv_ticket_out.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_out.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_out.setTypeface(null, Typeface.NORMAL);

                tv_train_ticket.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_train_ticket.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_train_ticket.setTypeface(null, Typeface.NORMAL);

                tv_ticket_hotel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_hotel.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_hotel.setTypeface(null, Typeface.NORMAL);

                iv_ticket_in.setVisibility(View.VISIBLE);
                iv_ticket_out.setVisibility(View.INVISIBLE);
                iv_ticket_hotel.setVisibility(View.INVISIBLE);
                iv_train_ticket.setVisibility(View.INVISIBLE);
                // Puts the domestic cities back into the shared flight views, which the
                // international tab overwrites.
                tv_dep_address.setText(mDepCityModel.getCityName());
                tv_arrive_address.setText(mArrCityModel.getCityName());
                if(mGov) {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_gov_buy));
                } else {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_normal_buy));
                }

                break;
            // The international tab reuses the flight form, so mInternation flips and the shared
            // city views switch to the international pair.
            case R.id.rl_ticket_international:
                ll_flight.setVisibility(View.VISIBLE);
                ll_hotel.setVisibility(View.GONE);
                ll_train.setVisibility(View.GONE);
                mInternation = true;
                rl_ticket_inner.setBackgroundResource(0);
                rl_ticket_international.setBackgroundResource(R.drawable.icon_index_tab_middle);
                rl_ticket_hotel.setBackgroundResource(0);
                rl_train_ticket.setBackgroundResource(0);
                setTabWeight(rl_ticket_international);

                tv_ticket_in.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_in.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_in.setTypeface(null, Typeface.NORMAL);

                tv_train_ticket.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_train_ticket.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_train_ticket.setTypeface(null, Typeface.NORMAL);

                tv_ticket_out.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_21));
                tv_ticket_out.setTextColor(getResources().getColor(R.color.color_text));
                tv_ticket_out.setTypeface(null, Typeface.BOLD);

                tv_ticket_hotel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_hotel.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_hotel.setTypeface(null, Typeface.NORMAL);

                iv_ticket_in.setVisibility(View.INVISIBLE);
                iv_ticket_out.setVisibility(View.VISIBLE);
                iv_ticket_hotel.setVisibility(View.INVISIBLE);
                iv_train_ticket.setVisibility(View.INVISIBLE);
                tv_dep_address.setText(mGlobalDepCityModel.getCityName());
                tv_arrive_address.setText(mGlobalArrCityModel.getCityName());
                // In government mode this tab shows hint_internation instead of hint_gov_buy.
                if(mGov) {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_internation));
                } else {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_normal_buy));
                }

                break;
            // Besides styling, the hotel tab starts automatic location only for a logged-in user
            // with no hotel city yet, and only while Constans.IS_SHOW_LOCATION_PERMISSION is set.
            // PermissionsUtils.location reaches initLocation through its onLocation callback.
            case R.id.rl_ticket_hotel:
                ll_flight.setVisibility(View.GONE);
                ll_train.setVisibility(View.GONE);
                ll_hotel.setVisibility(View.VISIBLE);
                rl_ticket_inner.setBackgroundResource(0);
                rl_train_ticket.setBackgroundResource(0);
                rl_ticket_hotel.setBackgroundResource(R.drawable.icon_index_tab_right);
                rl_ticket_international.setBackgroundResource(0);
                setTabWeight(rl_ticket_hotel);

                tv_ticket_in.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_in.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_in.setTypeface(null, Typeface.NORMAL);

                tv_ticket_out.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_out.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_out.setTypeface(null, Typeface.NORMAL);

                tv_train_ticket.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_train_ticket.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_train_ticket.setTypeface(null, Typeface.NORMAL);

                tv_ticket_hotel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_21));
                tv_ticket_hotel.setTextColor(getResources().getColor(R.color.color_text));
                tv_ticket_hotel.setTypeface(null, Typeface.BOLD);

                iv_ticket_in.setVisibility(View.INVISIBLE);
                iv_ticket_out.setVisibility(View.INVISIBLE);
                iv_ticket_hotel.setVisibility(View.VISIBLE);
                iv_train_ticket.setVisibility(View.INVISIBLE);
                if(((App)getActivity().getApplicationContext()).isLogin()) {
                    CityModel cityModel = (CityModel) tv_hotel_city.getTag();
                    if(cityModel == null && Constans.IS_SHOW_LOCATION_PERMISSION) {
                        PermissionsUtils.location((AppCompatActivity) getActivity(), new PermissionsUtils.ILocationListener() {
                            @Override
                            public void onLocation() {
                                initLocation();
                            }
                        });
                    }
                }

                break;
            // The train tab repaints the train city views from the train models, which the dialog
            // or swap may have changed.
            case R.id.rl_train_ticket:
                ll_flight.setVisibility(View.GONE);
                ll_hotel.setVisibility(View.GONE);
                ll_train.setVisibility(View.VISIBLE);
                rl_ticket_inner.setBackgroundResource(0);
                rl_train_ticket.setBackgroundResource(R.drawable.icon_index_tab_right);
                rl_ticket_hotel.setBackgroundResource(0);
                rl_ticket_international.setBackgroundResource(0);
                setTabWeight(rl_train_ticket);

                tv_ticket_in.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_in.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_in.setTypeface(null, Typeface.NORMAL);

                tv_ticket_out.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_out.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_out.setTypeface(null, Typeface.NORMAL);

                tv_train_ticket.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_21));
                tv_train_ticket.setTextColor(getResources().getColor(R.color.color_text));
                tv_train_ticket.setTypeface(null, Typeface.BOLD);

                tv_ticket_hotel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_hotel.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_ticket_hotel.setTypeface(null, Typeface.NORMAL);

                iv_ticket_in.setVisibility(View.INVISIBLE);
                iv_ticket_out.setVisibility(View.INVISIBLE);
                iv_ticket_hotel.setVisibility(View.INVISIBLE);
                iv_train_ticket.setVisibility(View.VISIBLE);

                tv_dep_address_train.setText(mTrainDepCityModel.getCityName());
                tv_arrive_address_train.setText(mTrainArrCityModel.getCityName());
                break;
            // The hot-topics list page is AboutActKt with ABOUT_TYPE 7.
            case R.id.tv_hot_more:
                Intent intent_hot_more = new Intent(getActivity(), AboutActKt.class);
                intent_hot_more.putExtra("ABOUT_TYPE", 7);
                startActivity(intent_hot_more);
                break;
            // All three hotel date views open the same range dialog.
            case R.id.ll_check_in_date:
            case R.id.ll_check_out_date:
            case R.id.tv_hotel_day:
                selectHotelDate();
                break;
            case R.id.ll_hotel_city:
                selectCity(3);
                break;
            // Manual relocation needs only a login. Unlike the hotel tab, it runs even when a city
            // is already set.
            case R.id.ll_location:
                if(!loginVerify()) {
                    return;
                }
                PermissionsUtils.location((AppCompatActivity) getActivity(), new PermissionsUtils.ILocationListener() {
                    @Override
                    public void onLocation() {
                        initLocation();
                    }
                });
                break;
            // The keyword search screen receives check-in, check-out and the hotel city as JSON,
            // all as strings in the Bundle passed to toPage.
            case R.id.tv_search:
                CityModel cityModel = (CityModel) tv_hotel_city.getTag();
                if(cityModel == null) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("checkIn", (String) tv_hotel_dep_date.getTag());
                bundle.putString("checkOut", (String) tv_hotel_arr_date.getTag());
                bundle.putString("cityModel", GsonUtil.objectToString(cityModel));
                toPage(HotelSearchActivity.class, bundle);

                break;
            // The hotel list search needs the same city and dates, and also gets the shared
            // coordinates as a LatLonPoint when one is stored.
            case R.id.btn_hotel:
                CityModel cityModel2 = (CityModel) tv_hotel_city.getTag();
                if(cityModel2 == null) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("checkIn", (String) tv_hotel_dep_date.getTag());
                bundle.putString("checkOut", (String) tv_hotel_arr_date.getTag());
                bundle.putString("cityModel", GsonUtil.objectToString(cityModel2));

                // 0 marks no coordinates: the hotel picker sets both values to 0, so a city chosen
                // by hand is searched without a point.
                if(ConstantRuntimeData.LAT != 0) {
                    bundle.putString("point", GsonUtil.objectToString(new LatLonPoint(ConstantRuntimeData.LAT, ConstantRuntimeData.LON)));
                }
                // Only tv_search feeds the keyword; when it is blank, no keyword extra is added.
                String key = "";
                if(!TextUtils.isEmpty(tv_search.getText().toString().trim())) {
                    key = tv_search.getText().toString().trim();
                } else if(TextUtils.isEmpty(tv_hotel_address.getText().toString().trim())){

                } else {

                }

                if(!TextUtils.isEmpty(key)) {
                    bundle.putString("keyword", key);
                }

                toPage(HotelListActivity.class, bundle);
                break;
            // Clears both the shown keyword and its saved copy, then hides the clear button.
            case R.id.iv_hotel_clear:
                tv_search.setText("");
                SPUtils.putString(App.getInstance(), "hotel_index_keyword", "");
                iv_hotel_clear.setVisibility(View.GONE);
                break;
            case R.id.cl_b_banner:
                toPage(BCompanySignActivity.class);
                break;
        }
    }

    /**
     * Resets the domestic, international and hotel tabs to weight 1, then gives the chosen tab
     * 1.5; for the hotel tab the result is 1, 1 and 1.5. The weights are written into the views'
     * existing LayoutParams objects.
     */
    private void setTabWeight(RelativeLayout rl) {
        LinearLayout.LayoutParams chosenParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
        LinearLayout.LayoutParams innerParams = (LinearLayout.LayoutParams) rl_ticket_inner.getLayoutParams();
        LinearLayout.LayoutParams internationalParams = (LinearLayout.LayoutParams) rl_ticket_international.getLayoutParams();
        LinearLayout.LayoutParams hotelParams = (LinearLayout.LayoutParams) rl_ticket_hotel.getLayoutParams();

        innerParams.weight = 1;
        internationalParams.weight = 1;
        hotelParams.weight = 1;
        // Assigned last because chosenParams is the same object as one of the three reset above
        // when one of those tabs is chosen.
        chosenParams.weight = 1.5f;
    }

    /**
     * True from initLocation until a result is applied or fails, or until a hotel city is picked
     * by hand. setCityInfo for a geocoded site applies its result only while this is still true.
     */
    private boolean mLocating;
    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * On a successful AMap fix it fills the hotel city and stops the client. Any error code shows
     * the failure text through locationErr.
     */
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                setCityInfo(location);

                if (mLocationClient != null && mLocationClient.isStarted()) {
                    //停止定位
                    mLocationClient.stopLocation();
                }

            } else {
                locationErr();
            }
        }
    };

    /**
     * Looks up the fix's city name in the hotel_city.json asset, off the main thread. The asset is
     * a JSON object whose values are arrays of objects with name and code; the first exact name
     * match emits its code, and no match emits an empty string. A read or parse exception is
     * printed and nothing is emitted, so the labels stay as they were.
     */
    private void setCityInfo(AMapLocation locationModel) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Read on the IO scheduler because the asset read and the JSON scan may block.
                    String jsonStr = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    Iterator<String> keys = jsonObject.keys();
                    String key;
                    while (keys.hasNext()){
                        key = keys.next();
                        JSONArray jsonArray = jsonObject.getJSONArray(key);
                        for (int j=0;j<jsonArray.length();j++){
                            JSONObject cityObject = (JSONObject) jsonArray.get(j);
                            String cityName = cityObject.getString("name");
                            if(TextUtils.equals(cityName, locationModel.getCity())) {
                                String code = cityObject.getString("code");
                                emitter.onNext(code);
                                // Returning right after onNext means at most one code is emitted;
                                // the stream never calls onComplete.
                                return;
                            }
                        }
                    }
                    // No match emits an empty string, which onNext turns into the failure text.
                    emitter.onNext("");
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
                    public void onNext(@NonNull String code) {
                        // An empty code shows the failure text; otherwise the city, its code tag,
                        // the AOI name and the shared coordinates are filled in. This overload
                        // does not consult mLocating.
                        if(TextUtils.isEmpty(code)) {
                            tv_hotel_city.setText("定位失败,请选择地址");
                            tv_hotel_address.setText("");
                        } else {
                            tv_hotel_city.setText(locationModel.getCity());
                            CityModel cityModel = new CityModel();
                            cityModel.setCityName(locationModel.getCity());
                            cityModel.setCityCode(code);
                            tv_hotel_city.setTag(cityModel);
                            tv_hotel_address.setText(locationModel.getAoiName());
                            ConstantRuntimeData.LON = locationModel.getLongitude();
                            ConstantRuntimeData.LAT = locationModel.getLatitude();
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

    /**
     * Same asset lookup as the AMap overload, keyed on the geocoded site's address city; the HMS
     * path reaches it through requestGeocode.
     */
    private void setCityInfo(ReverseGeocodeModel.SitesBean locationModel) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    String jsonStr = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    Iterator<String> keys = jsonObject.keys();
                    String key;
                    while (keys.hasNext()){
                        key = keys.next();
                        JSONArray jsonArray = jsonObject.getJSONArray(key);
                        for (int j=0;j<jsonArray.length();j++){
                            JSONObject cityObject = (JSONObject) jsonArray.get(j);
                            String cityName = cityObject.getString("name");
                            if(TextUtils.equals(cityName, locationModel.getAddress().getCity())) {
                                String code = cityObject.getString("code");
                                emitter.onNext(code);
                                return;
                            }
                        }
                    }
                    emitter.onNext("");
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
                    public void onNext(@NonNull String code) {
                        if(TextUtils.isEmpty(code)) {
                            // A city missing from the asset counts as a failed fix.
                            locationErr();
                        } else {
                            // Writes only while a location request is still pending and the view
                            // is bound, so a hand-picked hotel city is left alone. The address
                            // gets a leading comma when the site has a name, so a name "Station"
                            // shows as ",Station", and is empty otherwise.
                            if(mLocating && tv_hotel_city != null) {
                                mLocating = false;
                                String cityName = locationModel.getAddress().getCity();
                                tv_hotel_city.setText(cityName);
                                CityModel cityModel = new CityModel();
                                cityModel.setCityName(cityName);
                                cityModel.setCityCode(code);
                                tv_hotel_city.setTag(cityModel);
                                tv_hotel_address.setText(TextUtils.isEmpty(locationModel.getName()) ? "" : ("," + locationModel.getName()));
                                ConstantRuntimeData.LON = locationModel.getLocation().getLng();
                                ConstantRuntimeData.LAT = locationModel.getLocation().getLat();
                            }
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

    /**
     * Acts only while the hotel city view is bound: it clears mLocating and shows the failure
     * prompt with an empty address.
     */
    private void locationErr() {
        if(tv_hotel_city != null) {
            mLocating = false;
            tv_hotel_city.setText("定位失败,请选择地址");
            tv_hotel_address.setText("");
        }
    }

    /**
     * Quietly does nothing unless the fragment is added, not hidden and visible to the user, so a
     * fragment in the background never starts a fix. It shows 定位中, sets mLocating, and asks the
     * HMS fused client for one high-accuracy update for mLocationCallback. Exceptions are only
     * printed.
     */
    private void initLocation() {
        try {
            if(!isAdded()) return;
            if(isHidden()) return;
            if(!getUserVisibleHint()) return;

            if(tv_hotel_city != null) {
                tv_hotel_city.setText("定位中");
                tv_hotel_address.setText("");
            }

            mLocating = true;

            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            LocationRequest locationRequest = new LocationRequest()
                    .setInterval(5000)
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // The main looper is passed so mLocationCallback runs on the UI thread and can touch
            // views.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the first reported position from WGS-84 to GCJ-02 with MapUtils. The result array
     * is read as latitude at index 0 and longitude at index 1, and is sent to requestGeocode as
     * lat and lng. An empty list shows the failure text.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if(locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                if(!locations.isEmpty()) {
                    Location location = locations.get(0);
                    double[] doubles = MapUtils.wgs84_To_Gcj02(location.getLatitude(), location.getLongitude());
                    Map<String, Object> params = new HashMap<>();
                    params.put("lng", doubles[1]);
                    params.put("lat", doubles[0]);
                    requestGeocode(params);
                } else {
                    locationErr();
                }
            }
            // Updates are removed after every result, including a null one, so the callback does
            // not stay registered.
            removeLocationUpdates();
        }
    };

    /**
     * Gets a fused client for the current activity and unregisters mLocationCallback; any
     * exception is printed and ignored.
     */
    private void removeLocationUpdates() {
        try {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a city picker through mSelectCityLauncher with the flag that the result callback
     * reads. Flag 3 opens the hotel picker; other values open CityPickerV2Activity with type 2 in
     * international mode, or otherwise CityPickerPlaneActivity for flight cities. Within this
     * class only ll_hotel_city calls it, with 3.
     */
    public void selectCity(int type) {
        try {
            if(type == 3) {
                Intent intent =  new Intent(mContext, CityPickerHotelActivity.class);
                intent.putExtra("flag", type);
                mSelectCityLauncher.launch(intent);
            } else {
                if(mInternation) {
                    Intent intent = new Intent(getActivity(), CityPickerV2Activity.class);
                    intent.putExtra("flag", type);
                    intent.putExtra("type", 2);
                    mSelectCityLauncher.launch(intent);
                } else {
                    Intent intent =  new Intent(mContext, CityPickerPlaneActivity.class);
                    intent.putExtra("flag", type);
                    intent.putExtra("SEARCH_TYPE", Constans.FLIGHT);
                    intent.putExtra("CITY_TYPE", "FLIGHT_CITY");
                    mSelectCityLauncher.launch(intent);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Train city dialog. On a pick it updates the train model, its preference and its view:
     * arrival for type 2, departure for any other type. It then records the city in train history
     * and dismisses the dialog; typed search text goes to requestSearchCityTrain.
     */
    public void selectCityTrain(int type) {
        citySelectDialog = new CitySelectDialog();
        citySelectDialog.setmIntentType(CitySelectDialog.INTENT_TYPE_TRAIN);
        citySelectDialog.setmCallBackListener(new CitySelectDialog.CallBackListener() {
            @Override
            public void onClick(CityModel cityModel) {
                if(type == 2) {
                    mTrainArrCityModel = cityModel;
                    SPUtils.putString(App.getInstance(), "train_arr_city_model", GsonUtil.objectToString(cityModel));
                    tv_arrive_address_train.setText(cityModel.getCityName());
                } else {
                    mTrainDepCityModel = cityModel;
                    SPUtils.putString(App.getInstance(), "train_dep_city_model", GsonUtil.objectToString(cityModel));
                    tv_dep_address_train.setText(cityModel.getCityName());
                }
                // History is cleared and reloaded from preferences before the add, so the list
                // mirrors what is saved and not what an earlier dialog left behind.
                mHistoryCityList.clear();
                String historyStr = SPUtils.getString(App.getInstance(), "train_history_city");
                if (!TextUtils.isEmpty(historyStr)) {
                    List historyList = GsonUtil.stringToListObject(historyStr, CityModel.class);
                    mHistoryCityList.addAll(historyList);
                }
                addTrainHistory(cityModel, mHistoryCityList);
                citySelectDialog.dismiss();
            }

            @Override
            public void onSearch(String key) {
                requestSearchCityTrain(key);
            }
        });
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        citySelectDialog.showWRDialog(getChildFragmentManager(), citySelectDialog);
    }

    /**
     * Flight city dialog: type 2 sets the arrival and any other type the departure of the pair
     * matching mInternation, saving it under the matching preference key. Both flight modes share
     * the history_city list, and typed search text goes to requestSearchCity.
     */
    public void selectCityV2(int type) {
        citySelectDialog = new CitySelectDialog();
        citySelectDialog.setmCallBackListener(new CitySelectDialog.CallBackListener() {
            @Override
            public void onClick(CityModel cityModel) {
                if(mInternation) {
                    if(type == 2) {
                        mGlobalArrCityModel = cityModel;
                        tv_arrive_address.setText(mGlobalArrCityModel.getCityName());
                        SPUtils.putString(App.getInstance(), "internation_arr_city_model", GsonUtil.objectToString(mGlobalArrCityModel));
                    } else {
                        mGlobalDepCityModel = cityModel;
                        tv_dep_address.setText(mGlobalDepCityModel.getCityName());
                        SPUtils.putString(App.getInstance(), "internation_dep_city_model", GsonUtil.objectToString(mGlobalDepCityModel));
                    }
                } else {
                    if(type == 2) {
                        mArrCityModel = cityModel;
                        SPUtils.putString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(cityModel));
                        tv_arrive_address.setText(mArrCityModel.getCityName());
                    } else {
                        mDepCityModel = cityModel;
                        SPUtils.putString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(cityModel));
                        tv_dep_address.setText(mDepCityModel.getCityName());
                    }
                }

                // Same clear-and-reload step as the train dialog, but on the shared flight
                // history.
                mHistoryCityList.clear();
                String historyStr = SPUtils.getString(App.getInstance(), "history_city");
                if (!TextUtils.isEmpty(historyStr)) {
                    List historyList = GsonUtil.stringToListObject(historyStr, CityModel.class);
                    mHistoryCityList.addAll(historyList);
                }
                addHistory(cityModel, mHistoryCityList);
                citySelectDialog.dismiss();
            }

            @Override
            public void onSearch(String key) {
                requestSearchCity(key);
            }
        });
        citySelectDialog.showWRDialog(getChildFragmentManager(), citySelectDialog);

    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_index;
    }

    /**
     * Sends the typed keyword to the city search service. isGlobal 0 is added only in domestic
     * mode, so international mode searches without that filter, and results go to the current
     * dialog if there is one.
     */
    private void requestSearchCity(String key) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", key);
            if(!mInternation) {
                params.put("isGlobal", 0);
            }

            NetManager.getNet().requestSearchCity(params).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<SearchResult>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            locationErr();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<SearchResult>> entity) {
                            super._onSuccess(entity);
                            List<SearchResult> data = entity.getData();
                            if(citySelectDialog != null) {
                                citySelectDialog.setSearchResult(data);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Train counterpart with the same parameters, including isGlobal 0 whenever the flight form is
     * in domestic mode.
     */
    private void requestSearchCityTrain(String key) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", key);
            if(!mInternation) {
                params.put("isGlobal", 0);
            }

            NetManager.getNet().requestSearchCityTrain(params).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<SearchResult>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            locationErr();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<SearchResult>> entity) {
                            super._onSuccess(entity);
                            List<SearchResult> data = entity.getData();
                            if(citySelectDialog != null) {
                                citySelectDialog.setSearchResult(data);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * The date range runs from today to the bound CalendarUtils.getCurrDate gives with 20, and the
     * current tags are preselected. Round-trip mode lets the user pick two dates; one-way mode
     * picks one and sets the return to the next day, so a later switch to round trip shows a
     * one-day gap.
     */
    private void selectFlightDate() {
        String min_date = DateUtils.getFormatToday("yyyy-MM-dd");
        String depDate = (String) tv_start_date.getTag();
        String retDate = (String) tv_end_date.getTag();

        DateSelectDialog dateSelectDialog = new DateSelectDialog();
        dateSelectDialog.setTicketType(DateSelectDialog.TYPE_FLIGHT);
        if(mIsReturn) {
            dateSelectDialog.setSelectType(DateSelectDialog.TYPE_DOUBLE);
            dateSelectDialog.setDataRange(min_date, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), depDate, retDate);
        } else {
            dateSelectDialog.setDataRange(min_date, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), depDate);
            dateSelectDialog.setSelectType(DateSelectDialog.TYPE_SINGLE);
        }

        dateSelectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo date) {
                String dateStr = date.getDate();
                // The next-day return comes from getParamsFormatToday with offset 1 applied to the
                // picked date.
                String dateTomorrow = DateUtils.getParamsFormatToday("yyyy-MM-dd", dateStr, 1L);
                setFlightDataInfo(dateStr, dateTomorrow);
            }

            @Override
            public void onDoubleSelect(DateInfo startInfo, DateInfo endInfo) {
                setFlightDataInfo(startInfo.getDate(), endInfo.getDate());
            }

        });
        dateSelectDialog.showWRDialog(getChildFragmentManager(), dateSelectDialog);
    }

    /**
     * Writes both flight dates as MM月dd日 text with yyyy-MM-dd tags, and weekday labels from
     * getWeekStr.
     */
    private void setFlightDataInfo(String depDate, String retDate) {
        String startDateShowDate = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "MM月dd日");
        tv_start_date.setText(startDateShowDate);
        tv_start_date.setTag(depDate);
        String depWeek = getWeekStr(depDate);

        tv_start_week.setText(depWeek);

        String endShowDate = DateUtils.stringToDateFormat(retDate, "yyyy-MM-dd", "MM月dd日");
        tv_end_date.setText(endShowDate);
        tv_end_date.setTag(retDate);
        String retWeek = getWeekStr(retDate);
        tv_end_week.setText(retWeek);

        calHotelDays();
    }

    /**
     * Hotel dates are always a range. The upper bound comes from CalendarUtils.getCurrDate with 3,
     * and single picks are ignored.
     */
    private void selectHotelDate() {
        String min_date = DateUtils.getFormatToday("yyyy-MM-dd");
        String checkInDate = (String) tv_hotel_dep_date.getTag();
        String checkOutDate = (String) tv_hotel_arr_date.getTag();

        DateSelectDialog dateSelectDialog = new DateSelectDialog();
        dateSelectDialog.setSelectType(DateSelectDialog.TYPE_DOUBLE);
        dateSelectDialog.setTicketType(DateSelectDialog.TYPE_HOTEL);
        dateSelectDialog.setDataRange(min_date, CalendarUtils.getCurrDate("yyyy-MM-dd", 3), checkInDate, checkOutDate);
        dateSelectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo date) {

            }

            @Override
            public void onDoubleSelect(DateInfo startInfo, DateInfo endInfo) {
                setHotelDataInfo(startInfo.getDate(), endInfo.getDate());
            }

        });
        dateSelectDialog.showWRDialog(getChildFragmentManager(), dateSelectDialog);
    }

    /**
     * The check-in weekday uses DateUtils.dateToWeek and the check-out weekday uses
     * getWeekOfDateStr; after both tags are set, the night count is recomputed.
     */
    private void setHotelDataInfo(String checkInDate, String checkOutDate) {
        String checkInWeek = DateUtils.dateToWeek(checkInDate);
        String startShowDate = DateUtils.stringToDateFormat(checkInDate, "yyyy-MM-dd", "MM月dd日");
        tv_hotel_dep_date.setText(startShowDate);
        tv_hotel_dep_date.setTag(checkInDate);
        tv_hotel_dep_week.setText(checkInWeek);

        String endShowDate = DateUtils.stringToDateFormat(checkOutDate, "yyyy-MM-dd", "MM月dd日");
        String checkOutWeek = DateUtils.getWeekOfDateStr(checkOutDate);
        tv_hotel_arr_date.setText(endShowDate);
        tv_hotel_arr_date.setTag(checkOutDate);
        tv_hotel_arr_week.setText(checkOutWeek);

        calHotelDays();
    }

    /**
     * Picks one train date between today and the getCurrDate bound for 20; double picks are
     * ignored.
     */
    private void selectTrainDate() {
        String min_date = DateUtils.getFormatToday("yyyy-MM-dd");
        String depDate = (String) tv_start_date_train.getTag();

        DateSelectDialog dateSelectDialog = new DateSelectDialog();
        dateSelectDialog.setTicketType(DateSelectDialog.TYPE_TRAIN);
        dateSelectDialog.setDataRange(min_date, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), depDate);
        dateSelectDialog.setSelectType(DateSelectDialog.TYPE_SINGLE);
        dateSelectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo date) {
                String dateStr = date.getDate();
                setTrainDataInfo(dateStr);
            }

            @Override
            public void onDoubleSelect(DateInfo startInfo, DateInfo endInfo) {

            }

        });
        dateSelectDialog.showWRDialog(getChildFragmentManager(), dateSelectDialog);
    }

    /**
     * Updates only the train date text, its tag and the weekday label.
     */
    private void setTrainDataInfo(String depDate) {
        String startDateShowDate = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "MM月dd日");
        tv_start_date_train.setText(startDateShowDate);
        tv_start_date_train.setTag(depDate);
        String depWeek = getWeekStr(depDate);

        tv_start_week_train.setText(depWeek);
    }

    /**
     * Confirming opens customer service through WXUtils.openService; cancelling does nothing, and
     * the title is hidden.
     */
    private void openServiceDialog(String str) {
        new CommonAlertDialog()
                .setTitle(getString(R.string.alert_hint))
                .setContent(str)
                .setConfirmStr("联系客服")
                .setShowTitle(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        WXUtils.openService();
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /**
     * Shows a login prompt when the user is not logged in and returns the login state, so callers
     * return on false. Confirming the prompt opens LoginActivity.
     */
    private boolean loginVerify() {
        App app = (App) getActivity().getApplicationContext();
        if(!app.isLogin()) {
            new CommonAlertDialog()
                    .setTitle(getString(R.string.alert_hint))
                    .setContent("如需继续操作，请登录")
                    .setConfirmStr("登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    })
                    .showDialog(getChildFragmentManager());
        }

        return app.isLogin();
    }


    /**
     * Shows the check-in guide at most once: the flag is saved before the dialog opens, so the
     * guide does not come back even if the dialog is closed at once.
     */
    private void showCheckInGuide() {
        if(!SPUtils.getBoolean(App.getInstance(), "flight_check_in_guide")) {
            SPUtils.putBoolean(App.getInstance(), "flight_check_in_guide", true);
            FlightCheckInGuideDialog guide = new FlightCheckInGuideDialog();
            guide.showWRDialog(getChildFragmentManager(), guide);
        }
    }

    /**
     * Asks before WXUtils.openWXLogistics opens the logistics view; cancelling just closes the
     * dialog.
     */
    private void openLogisticsDialog() {
        new AlertIOSDialog(mContext).builder()
                .setTitle(mContext.getResources().getString(R.string.common_hint))
                .setMsg("即将打开小程序查看物流信息，是否打开？")
                .setPoBtn("打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WXUtils.openWXLogistics();
                    }
                })
                .setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    /**
     * Compares the current HH:mm time with the 08:00-23:30 window through DateUtils.betweenDate.
     * Inside the window it opens the dialer with the number filled in; ACTION_DIAL does not place
     * the call and needs no call permission. Outside it, at 23:45 for example, it offers online
     * service instead.
     */
    private void openPhoneServiceDialog() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String curTime = sdf.format(new Date());
        if(DateUtils.betweenDate(curTime, "08:00-23:30")) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse(String.format("tel:%s", "4000000000"));
            callIntent.setData(uri);
            mContext.startActivity(callIntent);
        } else {
            new AlertIOSDialog(mContext).builder()
                    .setTitle(mContext.getResources().getString(R.string.common_hint))
                    .setMsg("电话客服工作时间为08:00-23:30，非工作时间可通过在线客服留言。")
                    .setPoBtn("打开在线客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openServiceDialog("是否跳转人工客服？");
                        }
                    })
                    .setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .show();
        }


    }


    /**
     * Passes an empty first map and the lat/lng map as the second argument to the reverse geocode
     * call. A result counts only with return code "0" and at least one site;
     * MapUtils.getHWLocationSite picks one site for setCityInfo, and every other outcome shows the
     * failure text.
     */
    private void requestGeocode(Map<String, Object> params) {
        try {
            Map<String, Object> params2 = new HashMap<>();
            NetManager.getNet().requestReverseGeocode(params2, params).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<ReverseGeocodeModel>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            locationErr();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<ReverseGeocodeModel> entity) {
                            super._onSuccess(entity);
                            ReverseGeocodeModel data = entity.getData();
                            if(TextUtils.equals("0", data.getReturnCode()) && CollectionUtils.isNotEmpty(data.getSites())) {
                                List<ReverseGeocodeModel.SitesBean> list = data.getSites();
                                ReverseGeocodeModel.SitesBean searchResult = MapUtils.getHWLocationSite(list);
                                setCityInfo(searchResult);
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

    /**
     * Asks the config service for the app_banner_list option. Only a successful response is
     * handled here, and initBanner ignores a null or empty list.
     */
    private void requestBanner() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("optionName", "app_banner_list");

            NetManager.getNet().requestConfigBanner(params).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<BannerModel>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<List<BannerModel>> entity) {
                            super._onSuccess(entity);
                            List<BannerModel> data = entity.getData();
                            initBanner(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
