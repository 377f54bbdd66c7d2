/*
 * Shows hotel search results and lets the user narrow them down. Search criteria come in through
 * the launching intent's extras, and result pages are loaded into a pull-to-refresh list by
 * requestListV2, which builds its parameters from the activity's filter fields. Each dropdown
 * popup (city/dates, sort, distance, star/price, options) and each topic label writes into those
 * fields and then calls refreshData, which rewinds the page cursor before requesting again. When a
 * first page comes back empty, requsetRecommendList retries once with default stars and no
 * keyword. Map mode mirrors the loaded list as price markers on a Huawei map plus a ViewPager2 of
 * cards, and marker clicks and page changes keep the two in step.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.sysafen.line.R;
import com.sysafen.line.adapters.hotel.HotelListV2Adapter;
import com.sysafen.line.adapters.hotel.HotelMapInfoWindowAdapter;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.hotel.HotelCityHotModel;
import com.sysafen.line.model.hotel.HotelListV2Model;
import com.sysafen.line.model.hotel.HotelOptionModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.fragments.hotel.HotelListMapFragment;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.views.hotel.DistanceSelectV2View;
import com.sysafen.line.views.hotel.HotelDateSelectView;
import com.sysafen.line.views.hotel.OptionSelectView;
import com.sysafen.line.views.hotel.SortTypeSelectView;
import com.sysafen.line.views.hotel.StarSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Implements OnMapReadyCallback because initHuaweiMap passes this activity to getMapAsync, so the
 * map object arrives later through onMapReady rather than during initView.
 */
public class HotelListActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_check_in_date)
    TextView tv_check_in_date;
    @BindView(R.id.tv_check_out_date)
    TextView tv_check_out_date;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;
    @BindView(R.id.fl_sort)
    FrameLayout fl_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.fl_star)
    FrameLayout fl_star;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.fl_distance)
    FrameLayout fl_distance;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.fl_option)
    FrameLayout fl_option;
    @BindView(R.id.tv_option)
    TextView tv_option;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    //地图
    @BindView(R.id.rl_map_model)
    RelativeLayout rl_map_model;
    @BindView(R.id.ll_map_model)
    LinearLayout ll_map_model;
    @BindView(R.id.iv_map_model)
    ImageView iv_map_model;
    @BindView(R.id.tv_map_model)
    TextView tv_map_model;
    @BindView(R.id.iv_return_list)
    ImageView iv_return_list;
    @BindView(R.id.view_pager_2)
    ViewPager2 view_pager_2;

    private HotelListV2Adapter mAdapter;

    /**
     * Star type codes sent as the "star" request parameter. The key is left out entirely when this
     * list is empty. The star popup and the recommendation retry both clear and refill it in
     * place.
     */
    private List<String> mStarList = new LinkedList<>();
    /**
     * Centre point for distance-based searches. It is set from the intent, from a geocode result
     * or left null, and a city change clears it. requestListV2 sends it only when its longitude is
     * non-zero.
     */
    private LatLonPoint mSearchPoint;
    /**
     * Dates are held in yyyy-MM-dd form: the title bar converts them with that pattern, and they
     * are sent unchanged as checkin/checkout.
     */
    private String mCheckInDateStr;
    private String mCheckOutDateStr;
    private String mCityName;
    private String mCityCode;
    //头部关键字搜索
    private String mSearchStr;
    /**
     * Name of the chosen landmark or topic. It is handed to the list adapter and to every map card
     * so each can show distance text relative to it.
     */
    private String mDistanceHint;
    private boolean mIsBusiness;
    /**
     * Sent as "locationArea". It is replaced only by a non-null map from the distance popup, and
     * resetOption empties it.
     */
    private Map<String, Object> mAreaMap = new HashMap<>();
    /**
     * Sent as "comprehensive". The option popup can set it to null, in which case requestListV2
     * omits the key.
     */
    private Map<String, List<Map<String, Object>>> mOptionMap = new HashMap<>();

    private int mSortType = 0;
    private float mMinPrice;
    /**
     * Default upper price bound, also restored by resetOption. The min/max pair is only sent while
     * mPriceSearch is true, so these bounds alone do not filter anything.
     */
    private float mMaxPrice = 999999;
    private boolean mPriceSearch;
    /**
     * Each popup is built lazily on its first tap and then reused, so a view keeps its own
     * selection state between openings.
     */
    private PopupWindow mPopupDate, mPopupSortType, mPopupDistance, mPopupStar, mPopupOption;
    private DistanceSelectV2View mDistanceSelectView;
    private OptionSelectView mOptionSelectView;
    private List<HotelCityHotModel> mHotelCityHotList;//当前城市热搜
    /**
     * Stale markers for the distance and option popups. A city change sets them back to true, so
     * that the next opening pushes the freshly fetched data into the popup view. Opening the popup
     * clears the flag.
     */
    private boolean mResetAreaData = true;
    private boolean mResetOptionData = true;
    private HotelOptionModel mHotelOptionModel;
    /**
     * Paging cursor. An empty value means the next response is a first page and replaces the list.
     * Otherwise the value is sent as "nextId" and the response is appended.
     */
    private String mPageNo;

    /**
     * Inflated once in initView. It is attached to the adapter only after a list request has
     * finished, so an empty state is never shown while the first load is still running.
     */
    private View mEmptyView;

    //标签
    @BindView(R.id.rv_label)
    RecyclerView rv_label;
    /**
     * Name of the highlighted topic label. The label adapter compares each item's name against it
     * to choose the selected style.
     */
    private String mTopicStr;//话题
    private BaseQuickAdapter mLabelAdapter;
    private ActivityResultLauncher<Intent> mSelectCityLauncher;

    //地图
    private SupportMapFragment mSupportMapFragment;
    private HuaweiMap mHuaweiMap;
    /**
     * Becomes true once the empty-result fallback has run, and nothing in this class sets it back.
     * From then on, onComplete no longer calls requsetRecommendList.
     */
    private boolean mIsLoadRecommend = false;

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent before the layout is inflated. initView then pushes
        // the title bar down by the status bar height so it is not drawn underneath it.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_list;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the launching intent to carry extras. "checkIn" and "checkOut" are expected in
        // yyyy-MM-dd form, and "cityModel" and "point" are JSON strings.
        Bundle bundle = getIntent().getExtras();
        mCheckInDateStr = bundle.getString("checkIn");
        mCheckOutDateStr = bundle.getString("checkOut");
        mSearchStr = bundle.getString("keyword");
        mDistanceHint = bundle.getString("distanceHint");
        mIsBusiness = bundle.getBoolean("isBusiness", false);
        String entityStr = bundle.getString("cityModel");
        // Without a cityModel extra, mCityName and mCityCode stay null. The city label and every
        // request then carry null city values.
        if (!TextUtils.isEmpty(entityStr)) {
            CityModel cityModel = GsonUtil.stringToObject(entityStr, CityModel.class);
            mCityName = cityModel.getCityName();
            mCityCode = cityModel.getCityCode();
        }
        String point = bundle.getString("point");
        if (!TextUtils.isEmpty(point)) {
            // The point is deserialised directly into a LatLonPoint. requestListV2 later uses its
            // longitude and latitude as the search centre.
            mSearchPoint = GsonUtil.stringToObject(point, LatLonPoint.class);
        }
    }

    @Override
    public void initView() {
        hideTitle();
        // 初始化HMS Map
        initHuaweiMap();

        // The bar is measured without constraints to get its natural height. The outer title frame
        // is then sized to hold that height plus the status bar height plus a spacing dimension.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll_title_bar.measure(width, height);
        fl_title.getLayoutParams().height = ll_title_bar.getMeasuredHeight() + BarUtils.getStatusBarHeight()
                + SizeUtils.dp2px(getResources().getDimension(R.dimen.qb_px_10));
        ((FrameLayout.LayoutParams) ll_title_bar.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        ll_title_bar.setVisibility(View.VISIBLE);
        tv_city.setText(mCityName);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotelListV2Adapter();
        // The adapter needs the distance hint before its first bind so that rows can show distance
        // text relative to the landmark passed in.
        mAdapter.setDistanceStr(mDistanceHint);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mRvList.setAdapter(mAdapter);

        // Both dates are shown as MM.dd, converted from the stored yyyy-MM-dd strings.
        String checkIn = DateUtils.stringToDateFormat(mCheckInDateStr, "yyyy-MM-dd", "MM.dd");
        String checkOut = DateUtils.stringToDateFormat(mCheckOutDateStr, "yyyy-MM-dd", "MM.dd");
        tv_check_in_date.setText(checkIn);
        tv_check_out_date.setText(checkOut);
        // With a keyword, only the keyword is shown and no star filter applies. Without one, four
        // default star codes are preselected and the star label is highlighted to match.
        if (!TextUtils.isEmpty(mSearchStr)) {
            tv_keyword.setText(mSearchStr);
        } else {
            //默认选中3星，4星
            mStarList.add(ConstantHotel.Star.STAR_5.getType());
            mStarList.add(ConstantHotel.Star.STAR_4.getType());
            mStarList.add(ConstantHotel.Star.STAR_2.getType());
            mStarList.add(ConstantHotel.Star.STAR_3.getType());

            tv_star.setText("舒适/三星,高档/四星");
            tv_star.setTextColor(getResources().getColor(R.color.color_main_blue));
        }
        // Three independent requests start here: the first result page, the city's hot items
        // (topic labels and distance popup), and the option model for the filter popup.
        refreshData();
        requestCityHot();
        requestOption();
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
        fl_sort.setOnClickListener(mCustomClickListener);
        fl_star.setOnClickListener(mCustomClickListener);
        fl_distance.setOnClickListener(mCustomClickListener);
        fl_option.setOnClickListener(mCustomClickListener);
        ll_city.setOnClickListener(mCustomClickListener);
        tv_keyword.setOnClickListener(mCustomClickListener);
        ll_map_model.setOnClickListener(mCustomClickListener);
        iv_return_list.setOnClickListener(mCustomClickListener);

        // Load-more continues from the current cursor. Pull-to-refresh goes through refreshData,
        // which rewinds the cursor so the first page replaces the list.
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestListV2();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Hotel details need a login. Otherwise a dialog is shown whose confirm button
                // opens the login screen, and the detail page is not opened.
                if (!((App) getApplicationContext()).isLogin()) {

                    new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                            .setContent("登录后查看更多信息").setConfirmStr("去登录").setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    }).showDialog(getSupportFragmentManager());
                    return;
                }
                HotelListV2Model.HotelContentBean item = (HotelListV2Model.HotelContentBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("checkIn", mCheckInDateStr);
                bundle.putString("checkOut", mCheckOutDateStr);
                // jjInnId is put into the bundle only when the item has one. The hotel id, dates,
                // business flag and an optional search point are always passed on.
                if(item != null && item.getJjInnId() != null){
                    bundle.putString("jjInnId", item.getJjInnId());
                }
                bundle.putString("id", item.getHotelId());
                bundle.putBoolean("isBusiness", mIsBusiness);
                if(mSearchPoint != null){
                    bundle.putString("point", GsonUtil.objectToString(mSearchPoint));
                }
                // The detail page gets a single location string: the adapter's distance text when
                // the item has distance text, otherwise its district text.
                String distanceStr = "";
                if(!TextUtils.isEmpty(item.getDistanceText())){
                    distanceStr += mAdapter.getDistanceStr(item);
                }else {
                    distanceStr = distanceStr + mAdapter.getDistrictStr(item);
                }
                bundle.putString("distanceStr", distanceStr);
                toPage(HotelDetailActivity.class, bundle);
            }
        });

        // The launcher is registered here, during setup, as the activity result API requires
        // before the activity starts. The picked city is forwarded only into the date popup's
        // view, so the list changes only after the user confirms that popup.
        mSelectCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == RESULT_OK) {
                    Intent data = o.getData();
                    String cityName = data.getStringExtra("CityName");
                    String cityCode = data.getStringExtra("CityCode");
                    // The city picker can only be launched from the date popup, so mPopupDate
                    // already exists by the time a result arrives.
                    HotelDateSelectView hotelDateSelectView = (HotelDateSelectView) mPopupDate.getContentView();
                    hotelDateSelectView.setCityInfo(cityName, cityCode);
                }
            }
        });
    }

    private void initHuaweiMap() {
        // The app id and API key are set before initialize, and the map fragment must exist in
        // activity_hotel_list for the lookup below. The map is delivered asynchronously to
        // onMapReady.
        MapsInitializer.setAppId("YOUR_APP_ID");
        MapsInitializer.setApiKey("YOUR_API_KEY");
        com.huawei.hms.maps.MapsInitializer.initialize(this);
        mSupportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        mSupportMapFragment.getMapAsync(this);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Dispatches taps on the title bar, the filter tabs and the map toggle. Every dropdown
        // case first closes all the others so only one popup is visible at a time.
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.ll_city:
                closeAllPopup();
                // On first use the date popup is seeded with the current city and dates. Later
                // openings reuse the same view, which keeps whatever the user last chose in it.
                if (mPopupDate == null) {
                    HotelDateSelectView hotelDateSelectView = new HotelDateSelectView(this);
                    hotelDateSelectView.setCityInfo(mCityName, mCityCode);
                    hotelDateSelectView.setCheckInDate(mCheckInDateStr);
                    hotelDateSelectView.setCheckOutDate(mCheckOutDateStr);
                    hotelDateSelectView.calHotelDays();
                    hotelDateSelectView.setListener(new HotelDateSelectView.ICallBackListener() {
                        @Override
                        public void onClose() {
                            mPopupDate.dismiss();
                        }

                        @Override
                        public void onConfirm(String cityName, String cityCode, String checkInDate, String checkOutDate) {
                            mPopupDate.dismiss();
                            mCityName = cityName;
                            mCityCode = cityCode;
                            mCheckInDateStr = checkInDate;
                            mCheckOutDateStr = checkOutDate;
                            tv_city.setText(mCityName);
                            String checkIn = DateUtils.stringToDateFormat(mCheckInDateStr, "yyyy-MM-dd", "MM.dd");
                            String checkOut = DateUtils.stringToDateFormat(mCheckOutDateStr, "yyyy-MM-dd", "MM.dd");
                            tv_check_in_date.setText(checkIn);
                            tv_check_out_date.setText(checkOut);
                            mSearchStr = "";
                            tv_keyword.setText(mSearchStr);
                            mSearchPoint = null;
                            resetOption();
                            refreshData();
                            mResetAreaData = true;
                            mResetOptionData = true;
                            requestCityHot();
                            requestOption();
                        }

                        @Override
                        public void onSelectCity() {
                            Intent intent = new Intent(mContext, CityPickerHotelActivity.class);
                            mSelectCityLauncher.launch(intent);
                        }
                    });
                    mPopupDate = new PopupWindow(hotelDateSelectView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                mPopupDate.showAsDropDown(fl_title);
                break;
            // Keyword search hands over to the search screen with the current dates and city, then
            // finishes this activity. The search screen is expected to open a new list with the
            // chosen keyword.
            case R.id.tv_keyword:
                Bundle bundle = new Bundle();
                bundle.putString("checkIn", mCheckInDateStr);
                bundle.putString("checkOut", mCheckOutDateStr);
                CityModel cityModel = new CityModel("", mCityName, mCityCode);
                bundle.putString("cityModel", GsonUtil.objectToString(cityModel));
                toPage(HotelSearchActivity.class, bundle);
                finish();
                break;
            case R.id.fl_sort:
                closeAllPopup();
                if (mPopupSortType == null) {
                    SortTypeSelectView sortTypeSelectView = new SortTypeSelectView(this);
                    sortTypeSelectView.setSortType(mSortType);
                    mPopupSortType = new PopupWindow(sortTypeSelectView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    sortTypeSelectView.setListener(new SortTypeSelectView.ICallBackListener() {
                        @Override
                        public void onClose() {
                            mPopupSortType.dismiss();
                        }

                        @Override
                        public void onSortType(int type, String content) {
                            mPopupSortType.dismiss();
                            mSortType = type;
                            tv_sort.setText(content);
                            refreshData();
                        }
                    });
                }
                mPopupSortType.showAsDropDown(fl_sort);
                break;
            case R.id.fl_distance:
                closeAllPopup();
                if (mPopupDistance == null) {
                    mDistanceSelectView = new DistanceSelectV2View(this);
                    mPopupDistance = new PopupWindow(mDistanceSelectView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    mDistanceSelectView.setListener(new DistanceSelectV2View.ICallBackListener() {
                        @Override
                        public void onClose() {
                            mPopupDistance.dismiss();
                        }

                        @Override
                        public void onSelectDistance(HotelCityHotModel.ListBean model, Map<String, Object> m, String distanceContentStr) {
                            mPopupDistance.dismiss();
                            tv_distance.setText(TextUtils.isEmpty(distanceContentStr) ? "位置距离" : "距" + distanceContentStr);
                            int colorSelect = TextUtils.isEmpty(distanceContentStr) ? getResources().getColor(R.color.color_text) : getResources().getColor(R.color.color_main_blue);
                            tv_distance.setTextColor(colorSelect);
                            // A null area map leaves the previous mAreaMap in place rather than
                            // clearing it.
                            if (m != null) {
                                mAreaMap = m;
                            }
                            if (model == null) {
                                mDistanceHint = "";
                                mAdapter.setDistanceStr(mDistanceHint);
                                refreshData();
                            } else {
                                mDistanceHint = model.getItemName();
                                mAdapter.setDistanceStr(mDistanceHint);
                                String address = mCityName + mDistanceHint;
                                requestGeocode(address);
                            }
                        }
                    });
                }

                // Pushes the city's hot list into the distance view on its first opening and again
                // after each city change, instead of on every opening.
                if (mDistanceSelectView != null && mResetAreaData) {
                    mResetAreaData = false;
                    mDistanceSelectView.setDataList(mHotelCityHotList);
                }

                mPopupDistance.showAsDropDown(fl_star);
                break;
            case R.id.fl_star:
                closeAllPopup();
                // The star popup's checkboxes are preset from mStarList only when the popup is
                // first built. After that, the view keeps its own state.
                if (mPopupStar == null) {
                    StarSelectView starSelectView = new StarSelectView(this);
                    if (mStarList.contains(ConstantHotel.Star.STAR_2.getType())) {
                        starSelectView.setStar_3();
                    }
                    if (mStarList.contains(ConstantHotel.Star.STAR_4.getType())) {
                        starSelectView.setStar_2();
                    }

                    mPopupStar = new PopupWindow(starSelectView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    starSelectView.setListener(new StarSelectView.ICallBackListener() {
                        @Override
                        public void onClose() {
                            mPopupStar.dismiss();
                        }

                        @Override
                        public void onSelectStar(List<String> selectList, float minPrice, float maxPrice, boolean priceSearch) {
                            mPopupStar.dismiss();
                            mStarList.clear();
                            mStarList.addAll(selectList);
                            mMinPrice = minPrice;
                            mMaxPrice = maxPrice;
                            mPriceSearch = priceSearch;
                            refreshData();
                        }

                        @Override
                        public void onSelectStr(String content) {
                            tv_star.setText(TextUtils.isEmpty(content) ? "星级价格" : content);
                            int colorSelect = TextUtils.isEmpty(content) ? getResources().getColor(R.color.color_text) : getResources().getColor(R.color.color_main_blue);
                            tv_star.setTextColor(colorSelect);
                        }
                    });
                }
                mPopupStar.showAsDropDown(fl_star);
                break;
            case R.id.fl_option:
                closeAllPopup();
                if (mPopupOption == null) {
                    mOptionSelectView = new OptionSelectView(this);
                    mOptionSelectView.setListener(new OptionSelectView.ICallBackListener() {
                        @Override
                        public void onClose() {
                            mPopupOption.dismiss();
                        }

                        @Override
                        public void onSelectOption(Map<String, List<Map<String, Object>>> optionDataMap) {
                            mPopupOption.dismiss();
                            mOptionMap = optionDataMap;
                            refreshData();
                            int colorSelect = optionDataMap == null ? getResources().getColor(R.color.color_text) : getResources().getColor(R.color.color_main_blue);
                            tv_option.setTextColor(colorSelect);
                        }
                    });
                    mPopupOption = new PopupWindow(mOptionSelectView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The option model is pushed into the view on first opening and after a city
                // change. It may still be null if requestOption has not yet answered.
                if (mOptionSelectView != null && mResetOptionData) {
                    mResetOptionData = false;
                    mOptionSelectView.setOptionModel(mHotelOptionModel);
                }
                mPopupOption.showAsDropDown(fl_option);
                break;
            // The map button and the return button share one toggle. It flips map mode only when
            // the user is logged in and location permission has been granted.
            case R.id.iv_return_list:
            case R.id.ll_map_model:
                if (!((App) getApplicationContext()).isLogin()) {

                    new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                            .setContent("登录后查看更多信息").setConfirmStr("去登录").setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    }).showDialog(getSupportFragmentManager());
                    return;
                }
                // Without permission, the app only asks for it. The mode does not change, so the
                // user has to tap again after granting access.
                if (PermissionsUtils.checkLocation(this)) {
                    mIsMapModel = !mIsMapModel;
                    if (mIsMapModel) {
                        // 地图模式
                        // 设置地图模式背景
                        iv_map_model.setBackgroundResource(R.drawable.icon_hotel_list_map_2);
                        tv_map_model.setText("列表");
                        rl_map_model.setVisibility(View.VISIBLE);
                        // On entering map mode, markers and cards are rebuilt from the list data
                        // already loaded.
                        updateMapData();
                    } else {
                        // 列表模式
                        // 设置列表模式背景
                        iv_map_model.setBackgroundResource(R.drawable.icon_hotel_list_map);
                        tv_map_model.setText("地图");
                        rl_map_model.setVisibility(View.GONE);
                    }
                    break;
                } else {
                    //请求开启定位权限
                    PermissionsUtils.location(this, new PermissionsUtils.ILocationListener() {
                        @Override
                        public void onLocation() {

                        }
                    });
                }

                break;
        }
    }

    /**
     * Dismisses every popup that has been created. Popups that were never opened are still null
     * and are skipped.
     */
    private void closeAllPopup() {
        if (mPopupDate != null) {
            mPopupDate.dismiss();
        }
        if (mPopupSortType != null) {
            mPopupSortType.dismiss();
        }
        if (mPopupDistance != null) {
            mPopupDistance.dismiss();
        }
        if (mPopupStar != null) {
            mPopupStar.dismiss();
        }
        if (mPopupOption != null) {
            mPopupOption.dismiss();
        }
    }


    /**
     * Restores the sort, area, price bounds and option filters to their defaults, along with the
     * tab labels and colours, before a city change reloads the list.
     */
    private void resetOption() {
        mSortType = 0;
        tv_sort.setText("智能排序");
        mAreaMap = new HashMap<>();
        tv_distance.setText("位置距离");
        tv_distance.setTextColor(getResources().getColor(R.color.color_text));
        mMinPrice = 0;
        mMaxPrice = 999999;
        tv_star.setText("星级价格");
        tv_star.setTextColor(getResources().getColor(R.color.color_text));
        mOptionMap = new HashMap<>();
        tv_option.setText("筛选");
        tv_option.setTextColor(getResources().getColor(R.color.color_text));
    }

    /**
     * An empty cursor makes the next response replace the adapter data instead of appending to it.
     * The no-more-data state and the empty banner are also reset so paging can start again.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        mPageNo = "";
        ll_empty.setVisibility(View.GONE);
        requestListV2();
    }

    /**
     * Each marker's tag holds the hotel bean set in initMarkerInfo. The click looks up that
     * hotel's position in the list data and jumps the card pager there without animation.
     * Returning false leaves the map's default marker handling in place.
     */
    private HuaweiMap.OnMarkerClickListener mMarkerClickListener = new HuaweiMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            List<HotelListV2Model.HotelContentBean> mData = mAdapter.getData();
            if(CollectionUtils.isNotEmpty(mData)){
                HotelListV2Model.HotelContentBean contentBean = (HotelListV2Model.HotelContentBean)marker.getTag();
                int index = -1;
                // 找到id对应到index
                for(int i = 0; i < mData.size(); i++){
                    if(contentBean.getHotelId() == mData.get(i).getHotelId()){
                        index = i;
                        break;
                    }
                }
                if(index != -1){
                    view_pager_2.setCurrentItem(index,false);
                }
                return false;
            }
            return false;
        }
    };

    /**
     * Markers are added in the same order as the adapter data, so marker i belongs to pager page
     * i. The page callback relies on this.
     */
    private List<Marker> mMapMarkerList = new ArrayList<>();
    // 是否是地图模式
    private boolean mIsMapModel = false;
    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        mHuaweiMap = huaweiMap;
        mHuaweiMap.setInfoWindowAdapter(new HotelMapInfoWindowAdapter(this));
        boolean isLocation = PermissionsUtils.checkLocation(this);
        if (isLocation) {
            //已获取定位权限时才开启我的位置
            mHuaweiMap.setMyLocationEnabled(true);
        }

        mHuaweiMap.setOnMarkerClickListener(mMarkerClickListener);
    }

    /**
     * Resolves a text address to coordinates. On returnCode "0" with at least one site, the first
     * site becomes the search centre and the list reloads. Any other reply leaves the list as it
     * was, although the distance hint has already changed.
     */
    private void requestGeocode(String address) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("address", address);
            NetManager.getNet().requestGeocode(new HashMap<>(), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<ReverseGeocodeModel>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<ReverseGeocodeModel> entity) {
                            super._onSuccess(entity);
                            ReverseGeocodeModel reverseGeocodeModel = entity.getData();
                            if (TextUtils.equals("0", reverseGeocodeModel.getReturnCode()) && CollectionUtils.isNotEmpty(reverseGeocodeModel.getSites())) {
                                ReverseGeocodeModel.SitesBean sitesBean = reverseGeocodeModel.getSites().get(0);
                                mSearchPoint = new LatLonPoint(sitesBean.getLocation().getLat(), sitesBean.getLocation().getLng());
                                refreshData();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Fetches the current city's hot items. The result is stored for the distance popup and also
     * used to build the topic label row.
     */
    private void requestCityHot() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("cityCode", mCityCode);
            NetManager.getNet().requestCityHotInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelCityHotModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelCityHotModel>> entity) {
                            super._onSuccess(entity);
                            mHotelCityHotList = entity.getData();
                            initTopicLabel(mHotelCityHotList);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 话题标签
     */
    private BaseQuickAdapter.OnItemClickListener mTopicItemClickListener = new BaseQuickAdapter.OnItemClickListener() {

        // Tapping a topic highlights it, repaints the labels, uses its name as the distance hint
        // and geocodes "city + topic", just like picking a landmark in the distance popup.
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            HotelCityHotModel.ListBean model = (HotelCityHotModel.ListBean) adapter.getItem(position);
            mTopicStr = model.getItemName();
            mLabelAdapter.notifyDataSetChanged();
            mDistanceHint = model.getItemName();
            mAdapter.setDistanceStr(mDistanceHint);
            String address = mCityName + mDistanceHint;
            requestGeocode(address);
        }
    };

    /**
     * Builds the horizontal topic row from the hot-list groups whose item type is "5", "6" or "7".
     * Nothing happens on an empty list or a missing view. A new adapter is created on every call.
     */
    private void initTopicLabel(List<HotelCityHotModel> list) {
        if (CollectionUtils.isEmpty(list) || rv_label == null) {
            return;
        }
        List<HotelCityHotModel.ListBean> newList = new ArrayList<>();
        for (HotelCityHotModel model : list) {
            if (TextUtils.equals(model.getItemType(), "5") || TextUtils.equals(model.getItemType(), "6") || TextUtils.equals(model.getItemType(), "7")) {
                newList.addAll(model.getList());
            }
        }

        List<HotelCityHotModel.ListBean> mData = newList;

        // Only the first ten labels are shown. For example, 14 collected items become items 0 to 9
        // through a subList view.
        if (newList.size() > 10) {
            mData = newList.subList(0, 10);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_label.setLayoutManager(layoutManager);
        mLabelAdapter = new BaseQuickAdapter<HotelCityHotModel.ListBean, BaseViewHolder>(R.layout.item_hotel_list_label) {

            @Override
            public void convert(BaseViewHolder helper, HotelCityHotModel.ListBean item) {
                TextView tv_content = (TextView) helper.getView(R.id.tv_content);
                tv_content.setText(item.getItemName());
                if (TextUtils.equals(mTopicStr, item.getItemName())) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_gray_6B6B6B));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                }
            }
        };
        rv_label.setAdapter(mLabelAdapter);
        mLabelAdapter.setNewData(mData);
        mLabelAdapter.setOnItemClickListener(mTopicItemClickListener);
    }

    /**
     * Fetches the filter option model for the current city. The result is only stored here; it
     * reaches the option popup the next time that popup opens while flagged stale.
     */
    private void requestOption() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("cityCode", mCityCode);
            NetManager.getNet().requestHotelOption(mCityCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOptionModel>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOptionModel> entity) {
                            super._onSuccess(entity);
                            mHotelOptionModel = entity.getData();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every list request from the current filter fields with a page size of 15. Optional
     * keys (nextId, price, keyword, location, star) are added only when their source has a value.
     */
    private void requestListV2() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("cityCode", mCityCode);
            params.put("checkin", mCheckInDateStr);
            params.put("checkout", mCheckOutDateStr);
            params.put("pageSize", 15);
            params.put("sortType", mSortType);
            if (mPriceSearch) {
                params.put("minPrice", mMinPrice);
                params.put("maxPrice", mMaxPrice);
            }
            if (!TextUtils.isEmpty(mPageNo)) {
                params.put("nextId", mPageNo);
            }
            if (mAreaMap != null) {
                params.put("locationArea", mAreaMap);
            }
            if (mOptionMap != null) {
                params.put("comprehensive", mOptionMap);
            }
            if (!TextUtils.isEmpty(mSearchStr)) {
                params.put("keyword", mSearchStr);
            }
            if (mSearchPoint != null && mSearchPoint.getLongitude() != 0) {
                Map<String, Object> currentLocation = new HashMap<>();
                currentLocation.put("lon", mSearchPoint.getLongitude());
                currentLocation.put("lat", mSearchPoint.getLatitude());
                params.put("currentLocation", currentLocation);
            }
            if (CollectionUtils.isNotEmpty(mStarList)) {
                params.put("star", mStarList);
            }
            // The loading indicator is hidden in both _onError and onComplete, so it closes
            // whether the request fails or finishes.
            showLoading("加载中...");
            NetManager.getNet().requestHotelListV2(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelListV2Model>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                            hideLoading();
                            mAdapter.setEmptyView(mEmptyView);
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            mAdapter.setEmptyView(mEmptyView);
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();

                            if(!mIsLoadRecommend){
                                requsetRecommendList();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelListV2Model> entity) {
                            super._onSuccess(entity);
                            HotelListV2Model hotelListModel = entity.getData();
                            List<HotelListV2Model.HotelContentBean> mData = hotelListModel.getHotelList();
                            // A first page replaces the list and later pages append. An empty or
                            // "-1" cursor from the server ends paging. For example, a response
                            // with no hotels and an empty cursor leaves the list empty with a
                            // blank cursor, which makes onComplete start the fallback.
                            if (TextUtils.isEmpty(mPageNo)) {
                                mAdapter.setNewData(mData);
                            } else {
                                mAdapter.addData(mData);
                            }
                            mPageNo = hotelListModel.getNextId();
                            if (TextUtils.isEmpty(mPageNo) || TextUtils.equals("-1", mPageNo)) {
                                mSrlList.setNoMoreData(true);
                            }

                            // In map mode, every successful page rebuilds the markers and cards so
                            // they match the whole adapter list.
                            if(mIsMapModel){
                                updateMapData();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 列表为空时，清除关键字并按默认星级重新请求一次推荐酒店
     */
    private void requsetRecommendList(){
        // The fallback runs only when the list is empty and the cursor is blank. A reply carrying
        // "-1" sets the cursor to "-1", so it does not count.
        if(CollectionUtils.isEmpty(mAdapter.getData()) && TextUtils.isEmpty(mPageNo)){
            // The flag is set before the retry so that the retry's own onComplete does not call
            // this method again. The empty banner therefore stays visible above the recommended
            // results.
            mIsLoadRecommend = true;

            ll_empty.setVisibility(View.VISIBLE);

            mSearchStr = "";
            mStarList.clear();
            mStarList.add(ConstantHotel.Star.STAR_5.getType());
            mStarList.add(ConstantHotel.Star.STAR_4.getType());
            mStarList.add(ConstantHotel.Star.STAR_2.getType());
            mStarList.add(ConstantHotel.Star.STAR_3.getType());

            tv_star.setText("舒适/三星,高档/四星");
            tv_star.setTextColor(getResources().getColor(R.color.color_main_blue));
            mSrlList.setNoMoreData(false);
            mPageNo = "";
            requestListV2();
        }else{
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * 更新地图数据
     */
    private void updateMapData() {
        // Markers are rebuilt before the pager so that the new page callback finds a marker list
        // in the same order as the new pages.
        initMarkerInfo();
        setHotelViewPager();
    }

    /**
     * 初始化mark信息
     */
    private void initMarkerInfo() {
        // Old markers are removed from the map before new ones are added, so repeated updates do
        // not pile up duplicates.
        if(CollectionUtils.isNotEmpty(mMapMarkerList)){
            for(Marker marker : mMapMarkerList){
                marker.remove();
            }
            mMapMarkerList.clear();
        }

        List<HotelListV2Model.HotelContentBean> mData = mAdapter.getData();
        // If the map is not ready yet, no markers are drawn, and they appear only on a later
        // update after onMapReady.
        if(mHuaweiMap != null && CollectionUtils.isNotEmpty(mData)){
            for(HotelListV2Model.HotelContentBean contentBean : mData){

                View layout = getLayoutInflater().inflate(R.layout.view_hotel_list_marker,null);

                TextView tv_amount = (TextView) layout.findViewById(R.id.tv_amount);
                // The price is cut to a whole number for the marker label. For example, 358.6 is
                // shown as "358".
                tv_amount.setText(String.valueOf((int)contentBean.getPrice()));

                // The inflated marker layout is never attached to a window, so it is measured and
                // laid out by hand at its natural size before being drawn into a bitmap of that
                // size.
                layout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                Bitmap bm = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bm);
                layout.draw(canvas);

                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bm);
                MarkerOptions markerOptions = new MarkerOptions()
                        .icon(bitmapDescriptor)
                        .position(new LatLng(contentBean.getLocation().getLat(), contentBean.getLocation().getLon()));

                Marker marker =  mHuaweiMap.addMarker(markerOptions);
                // The tag links the marker back to its hotel, for the click lookup and for the
                // camera move when a page is selected.
                marker.setTag(contentBean);

                mMapMarkerList.add(marker);

            }
        }
    }

    /**
     * 设置酒店view pager 切换
     */
    private void setHotelViewPager() {
        // Creates one card fragment per loaded hotel, carrying the hotel JSON, the distance hint,
        // the business flag, the dates and the search point. A new FragmentStateAdapter replaces
        // the old one on every update.
        List<HotelListV2Model.HotelContentBean> mData = mAdapter.getData();
        List<Fragment> mFragmentList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mData)) {
            for (HotelListV2Model.HotelContentBean contentBean : mData) {
                Fragment fragment = new HotelListMapFragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(contentBean));
                bundle.putString("data",mDistanceHint);
                bundle.putBoolean("isBusiness", mIsBusiness);
                bundle.putString("checkIn", mCheckInDateStr);
                bundle.putString("checkOut", mCheckOutDateStr);
                bundle.putString("searchPoint", GsonUtil.objectToString(mSearchPoint));
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
            }
        }
        view_pager_2.setOffscreenPageLimit(3);
        view_pager_2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }


        });

        view_pager_2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Selecting page i shows marker i's info window, hides all the others and moves the
            // camera to that hotel at zoom 13.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if(CollectionUtils.isNotEmpty(mMapMarkerList)){
                    for(int i = 0; i < mMapMarkerList.size(); i ++){
                        Marker marker = mMapMarkerList.get(i);
                        if( position == i){
                            marker.showInfoWindow();

                            if(mHuaweiMap != null){
                                HotelListV2Model.HotelContentBean contentBean = (HotelListV2Model.HotelContentBean) marker.getTag();
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
                                        .target(new LatLng(contentBean.getLocation().getLat(),contentBean.getLocation().getLon()))
                                        .zoom(13)
                                        .build());
                                mHuaweiMap.moveCamera(cameraUpdate);
                            }

                        }else{
                            marker.hideInfoWindow();
                        }
                    }
                }
            }
        });
    }
}
