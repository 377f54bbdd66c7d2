/*
 * Lets the user choose a hotel search target in one city for a fixed check-in and check-out range,
 * then opens HotelListActivity with that choice and closes itself. The dates and a JSON city
 * arrive in the launching intent, and saved history chips are read from shared preferences. Typed
 * text is debounced and sent as a keyword-suggestion request that fills the result list. An empty
 * box shows history and recommended chips instead; the recommended groups come from a city-hot
 * request chained to an option request that appends a brand group. Chip taps, suggestion taps and
 * the keyboard search action all end in toSearch, sometimes after a geocode request turns a name
 * into coordinates.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.hotel.HotelCityHotModel;
import com.sysafen.line.model.hotel.HotelOptionModel;
import com.sysafen.line.model.hotel.HotelSearchModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MapUtils;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * The date and city fields are set once in initData and never reassigned. Every request and every
 * bundle passed on reads them.
 */
public class HotelSearchActivity extends BaseActivity {

    @BindView(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    @BindView(R.id.fl_back)
    FrameLayout fl_back;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    /**
     * Holds keyword-suggestion rows. Each response replaces the whole list through setNewData.
     */
    private BaseQuickAdapter mAdapter;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rl_history)
    RelativeLayout rl_history;

    @BindView(R.id.flv_history)
    FlowLayout flv_history;

    @BindView(R.id.tv_del_history)
    TextView tv_del_history;

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    /**
     * Holds the debounced text subscription. onDestroy disposes it so the watcher stops emitting
     * once the activity is gone.
     */
    private Disposable disposable;

    /**
     * Holds the latest debounced box text, untrimmed. requestList appends it to the city name to
     * build queryText.
     */
    private String mSearchStr = "";

    private String mCheckInDateStr, mCheckOutDateStr;

    /**
     * The keyboard action sets mSelectKeyword to the trimmed text. toSearch overwrites it with the
     * part before the first comma.
     */
    private String mSelectKeyword, mCityName;
    private String mCityCode;

    /**
     * Newest entries sit at index 0, except when the list was empty. addHistory caps the list at
     * eight entries and stores it as JSON under "history_search_hotel".
     */
    private List<HotelSearchModel.suggestBean> mHistoryList = new LinkedList<>();

    /**
     * Holds HotelCityHotModel groups. Each group is drawn as a title above a flow of clickable
     * chips.
     */
    private BaseQuickAdapter mRecommendAdapter;

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent here. initView then pushes the title bar down by the
        // status-bar height so the two don't overlap.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_search_type;
    }

    @Override
    public void initData() {
        super.initData();
        String historyListStr = "";

        // Requires intent extras carrying checkIn and checkOut. cityModel is optional.
        Bundle bundle = getIntent().getExtras();
        mCheckInDateStr = bundle.getString("checkIn");
        mCheckOutDateStr = bundle.getString("checkOut");
        String jsonStr = bundle.getString("cityModel");

        // Without a cityModel, mCityName and mCityCode stay null. toSearch then rejects every
        // search with a toast, because the city name is empty.
        if (!TextUtils.isEmpty(jsonStr)) {
            CityModel cityModel = GsonUtil.stringToObject(jsonStr, CityModel.class);
            mCityName = cityModel.getCityName();
            mCityCode = cityModel.getCityCode();
        }

        // After the history is cleared the stored value is an empty string, so the parse is
        // skipped and the list stays empty.
        historyListStr = SPUtils.getString(App.getInstance(), "history_search_hotel");

        if (!TextUtils.isEmpty(historyListStr)) {
            List<HotelSearchModel.suggestBean> list = GsonUtil.stringToListObject(historyListStr, HotelSearchModel.suggestBean.class);
            mHistoryList.addAll(list);
        }
    }

    @Override
    public void initView() {
        hideTitle();

        // The params object is changed in place before the first layout pass, so the new top
        // margin takes effect without a setLayoutParams call.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_title_bar.getLayoutParams();
        params.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();

        initHistory(mHistoryList);

        // Pull-to-refresh and load-more are switched off, and the list stays hidden until text is
        // entered. Requests start from the text subscription instead.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);
        mSrlList.setVisibility(View.GONE);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<HotelSearchModel.suggestBean, BaseViewHolder>(R.layout.view_hotel_search) {
            @Override
            public void convert(BaseViewHolder helper, HotelSearchModel.suggestBean item) {
                helper.setText(R.id.tv_title, item.getKeyword());
                helper.setText(R.id.tv_content, item.getAddress());
            }
        };
        mRvList.setAdapter(mAdapter);

        rv_recommend.setLayoutManager(new LinearLayoutManager(this));
        mRecommendAdapter = new BaseQuickAdapter<HotelCityHotModel, BaseViewHolder>(R.layout.view_hotel_search_recommend) {
            @Override
            public void convert(BaseViewHolder helper, HotelCityHotModel item) {
                helper.setText(R.id.tv_title, item.getItemTypeTxt());
                FlowLayout flowLayout = helper.getView(R.id.flv_label);
                // Recycled holders keep the chips of their earlier item, so the flow is emptied
                // before this item's chips are added.
                flowLayout.removeAllViews();

                if (CollectionUtils.isNotEmpty(item.getList())) {
                    for (HotelCityHotModel.ListBean optionModel : item.getList()) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_hotel_search_label, null);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins are in pixels: 20 to the right of each chip and 20 below it.
                        param.setMargins(0, 0, 20, 20);
                        TextView textView = view.findViewById(R.id.tv_flow);
                        textView.setText(optionModel.getItemName());

                        flowLayout.addView(view, param);

                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Brand groups search by chip name. For any other group, the
                                // chip's coordinates become the point, the chip name becomes
                                // distanceHint, and the keyword is empty. The "brand" type is set
                                // on the group built in requestOption.
                                if (TextUtils.equals("brand", item.getItemType())) {//品牌
                                    toSearch(optionModel.getItemName(), mCityName, mCityCode);
                                } else {
                                    LatLonPoint gaoDeStart = MapUtils.getGaodeLatLon(optionModel.getCoordinates());
                                    toSearch("", mCityName, mCityCode, gaoDeStart, optionModel.getItemName());
                                }
                            }
                        });
                    }
                }
            }
        };
        rv_recommend.setAdapter(mRecommendAdapter);

        // Starts the recommend chain. requestOption runs only after this request succeeds.
        requestCityHot();
    }

    /**
     * Rebuilds every chip from scratch, so calling it after each change keeps the chips in list
     * order.
     */
    private void initHistory(List<HotelSearchModel.suggestBean> list) {
        flv_history.removeAllViews();

        if (CollectionUtils.isNotEmpty(list)) {
            for (HotelSearchModel.suggestBean optionModel : list) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_hotel_search_label, null);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.setMargins(0, 0, 20, 20);
                TextView textView = view.findViewById(R.id.tv_flow);
                textView.setText(optionModel.getKeyword());

                flv_history.addView(view, param);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A history entry of type "酒店" searches by keyword at once. Any other type
                        // is geocoded first. Both paths use the city stored on the entry, not the
                        // current one.
                        if (TextUtils.equals("酒店", optionModel.getType())) {
                            toSearch(optionModel.getKeyword(), optionModel.getCityName(), optionModel.getCityCode());
                        } else {
                            requestGeocode(optionModel.getKeyword(), optionModel.getCityName(), optionModel.getCityCode());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The ids of these two views are the cases handled in onClickListener.
        fl_back.setOnClickListener(mCustomClickListener);
        tv_del_history.setOnClickListener(mCustomClickListener);

        // Both gestures are disabled in initView. If they are re-enabled, refresh resets the
        // no-more-data flag before it requests.
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestList();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search. Returning true consumes every editor
                // action, search or not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSelectKeyword = et_search.getText().toString().trim();
                    toSearch(mSelectKeyword, mCityName, mCityCode);
                }
                return true;
            }
        });

        // Each afterTextChanged emits the whole text. The debounce passes a value only after 400
        // ms with no newer one, so quickly typing "abc" sends one request for "abc". observeOn
        // moves handling to the main thread for the view changes.
        disposable = Observable.create(emitter -> {
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(s.toString());
                    }
                }
            });
        })
                .subscribeOn(Schedulers.io())
                .debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mSearchStr = (String) s;
                    // An empty box shows history and recommendations and hides the result list.
                    // Any other text does the reverse.
                    if (TextUtils.isEmpty(mSearchStr)) {
                        rl_history.setVisibility(View.VISIBLE);
                        flv_history.setVisibility(View.VISIBLE);
                        mSrlList.setVisibility(View.GONE);

                        rv_recommend.setVisibility(View.VISIBLE);
                    } else {
                        rl_history.setVisibility(View.GONE);
                        flv_history.setVisibility(View.GONE);
                        mSrlList.setVisibility(View.VISIBLE);

                        rv_recommend.setVisibility(View.GONE);
                    }
                    // This runs in both branches, so clearing the box still sends a request whose
                    // queryText is the city name alone.
                    refreshData();
                }, Throwable::printStackTrace);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped suggestion is added to history, and its keyword is stored under
                // "hotel_index_keyword", before navigation starts.
                HotelSearchModel.suggestBean stationModel = (HotelSearchModel.suggestBean) adapter.getItem(position);
                addHistory(stationModel, mHistoryList);

                SPUtils.putString(App.getInstance(), "hotel_index_keyword", stationModel.getKeyword());

                String keyWord = stationModel.getKeyword();
                // Types "酒店" and "品牌" go straight to the list by keyword. Every other type needs
                // coordinates from requestGeocode first.
                if (TextUtils.equals("酒店", stationModel.getType()) || TextUtils.equals("品牌", stationModel.getType())) {
                    toSearch(keyWord, mCityName,mCityCode);
                } else {
                    requestGeocode(keyWord, mCityName, mCityCode);
                }
            }
        });
    }

    /**
     * Stamps the current city onto the passed model itself before inserting it. An empty list just
     * receives it. Otherwise a keyword already present is skipped and keeps its position; a new
     * one goes to the front. The list is then saved and the chips redrawn.
     */
    private void addHistory(HotelSearchModel.suggestBean stationModel, List<HotelSearchModel.suggestBean> list) {
        boolean isCanAdd = true;
        if (CollectionUtils.isEmpty(list)) {
            stationModel.setCityCode(mCityCode);
            stationModel.setCityName(mCityName);
            list.add(stationModel);
        } else {
            for (HotelSearchModel.suggestBean suggestBean : list) {
                if (TextUtils.equals(suggestBean.getKeyword(), stationModel.getKeyword())) {
                    isCanAdd = false;
                }
            }

            if (isCanAdd) {
                stationModel.setCityCode(mCityCode);
                stationModel.setCityName(mCityName);

                list.add(0, stationModel);
            }

            // At most one entry is added per call, so one removal keeps the cap. Example: eight
            // entries plus a new keyword makes nine, and the oldest at the end is dropped, leaving
            // eight.
            if (list.size() > 8) {
                list.remove(list.size() - 1);
            }
        }

        // The whole list is rewritten on each call, including when a duplicate added nothing.
        SPUtils.putString(App.getInstance(), "history_search_hotel", GsonUtil.objectToString(list));

        initHistory(list);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;

            // Clears the list in memory, its chips and the stored string. The empty string makes
            // initData skip parsing on the next launch.
            case R.id.tv_del_history:
                mHistoryList.clear();
                initHistory(mHistoryList);

                SPUtils.putString(App.getInstance(), "history_search_hotel", "");
                break;
        }
    }

    private void refreshData() {
        // Resets the footer state so a new query starts fresh.
        mSrlList.setNoMoreData(false);

        requestList();
    }

    private void requestList() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("checkin", mCheckInDateStr);
            map.put("checkout", mCheckOutDateStr);
            map.put("city", mCityName);
            // The city name and text are concatenated with no separator. For example, city
            // "Shanghai" and text "hilton" give "Shanghaihilton".
            map.put("queryText", mCityName + mSearchStr);

            NetManager.getNet().requestHotelCitySuggestKeyword(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<HotelSearchModel>>() {
                @Override
                public void _onError(int type, String s) {
                    super._onError(type, s);
                    onErrorStr(s);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                    // unbind sets the bound views to null, so this check guards a response that
                    // arrives after the views were released.
                    if (mSrlList != null) {
                        mSrlList.finishRefresh();
                        mSrlList.finishLoadMore();
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<HotelSearchModel> data) {
                    super._onSuccess(data);
                    HotelSearchModel hotelSearchModel = data.getData();
                    // Results replace the list rather than being appended.
                    mAdapter.setNewData(hotelSearchModel.getHotelKeywordSuggest());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Sends only the address; cityName and cityCode are only forwarded to toSearch. On success, a
     * return code of "0" with at least one site uses the first site's coordinates. Any other
     * response just hides the loading indicator.
     */
    private void requestGeocode(String address, String cityName,String cityCode) {
        try {
            showLoading("加载中...");

            Map<String, Object> params = new HashMap<>();
            params.put("address", address);

            Map<String, Object> headerMap = new HashMap<>();

            NetManager.getNet().requestGeocode(headerMap, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ReverseGeocodeModel>>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<ReverseGeocodeModel> data) {
                    super._onSuccess(data);
                    ReverseGeocodeModel reverseGeocodeModel = data.getData();
                    if (TextUtils.equals("0", reverseGeocodeModel.getReturnCode())) {
                        if (CollectionUtils.isNotEmpty(reverseGeocodeModel.getSites())) {
                            ReverseGeocodeModel.SitesBean sitesBean = reverseGeocodeModel.getSites().get(0);

                            // LatLonPoint takes latitude first, then longitude.
                            LatLonPoint gaoDeStart = new LatLonPoint(sitesBean.getLocation().getLat(), sitesBean.getLocation().getLng());
                            toSearch("", cityName,cityCode, gaoDeStart, address);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Replaces the recommend data, then calls requestOption, so the brand group lands after the
     * hot groups. If this request fails, no options are requested.
     */
    private void requestCityHot() {
        try {
            showLoading("加载中...");

            Map<String, Object> params = new HashMap<>();
            params.put("cityCode", mCityCode);

            NetManager.getNet().requestCityHotInfo(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<HotelCityHotModel>>>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<HotelCityHotModel>> data) {
                    super._onSuccess(data);
                    List<HotelCityHotModel> hotelCityHotModel = data.getData();
                    mRecommendAdapter.setNewData(hotelCityHotModel);

                    requestOption();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Round-trips the option model through JSON so top-level keys can be checked by name. Only
     * "BRAND" is used; other keys are ignored.
     */
    private void requestOption() {

        try {
            Map<String, String> params = new HashMap<>();
            params.put("cityCode", mCityCode);

            NetManager.getNet().requestHotelOption(mCityCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<HotelOptionModel>>() {
                @Override
                public void _onError(int type, String s) {
                    super._onError(type, s);

                }

                @Override
                public void onComplete() {
                    super.onComplete();

                }

                @Override
                public void _onSuccess(BaseApiEntity<HotelOptionModel> data) {
                    super._onSuccess(data);
                    HotelOptionModel hotelOptionModel = data.getData();
                    if (hotelOptionModel != null) {

                        try {
                            JSONObject jsonObject = new JSONObject(GsonUtil.objectToString(hotelOptionModel));
                            Iterator<String> it = jsonObject.keys();
                            while (it.hasNext()) {
                                String etKey = it.next();

                                if (TextUtils.equals("BRAND", etKey)) {
                                    // Each brand becomes a chip: its name is the label and its
                                    // code, as a string, is the item type. The group gets itemType
                                    // "brand", the value the chip click tests for.
                                    List<HotelOptionModel.itemAreaModel> itemArea = GsonUtil.stringToListObject(jsonObject.getString(etKey), HotelOptionModel.itemAreaModel.class);
                                    if (CollectionUtils.isNotEmpty(itemArea)) {
                                        HotelCityHotModel hotelCityHotModel = new HotelCityHotModel();
                                        hotelCityHotModel.setItemTypeTxt("品牌");
                                        hotelCityHotModel.setItemType("brand");
                                        List<HotelCityHotModel.ListBean> list = new ArrayList<>();
                                        for (HotelOptionModel.itemAreaModel itemAreaModel : itemArea) {
                                            HotelCityHotModel.ListBean listBean = new HotelCityHotModel.ListBean();
                                            listBean.setItemName(itemAreaModel.getName());
                                            listBean.setItemType(String.valueOf(itemAreaModel.getCode()));
                                            list.add(listBean);
                                        }
                                        hotelCityHotModel.setList(list);

                                        // addData appends to the groups already set by
                                        // requestCityHot.
                                        mRecommendAdapter.addData(hotelCityHotModel);
                                    }
                                }


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches by keyword only, with no point and an empty distanceHint.
     */
    private void toSearch(String keyword, String cityName, String cityCode) {
        toSearch(keyword, cityName, cityCode, null, "");
    }

    private void toSearch(String keyword, String cityName, String cityCode, LatLonPoint gaoDeStart, String distanceHint) {
        // Keeps the text before the first comma, so "A,B" becomes "A". A lone "," splits into an
        // empty array, so it stays ",".
        if (keyword.contains(",")) {
            String[] split = keyword.split(",");
            if (split.length > 0) {
                keyword = split[0];
            }
        }

        // An empty or null city stops the search with a toast and no navigation.
        if (TextUtils.isEmpty(cityName)) {
            ToastUtil.showShortToast("城市信息有误，请重新搜索");
            return;
        }

        mSelectKeyword = keyword;

        Bundle bundle = new Bundle();
        bundle.putString("checkIn", mCheckInDateStr);
        bundle.putString("checkOut", mCheckOutDateStr);
        bundle.putString("keyword", mSelectKeyword);
        bundle.putString("distanceHint", distanceHint);
        // The city is rebuilt with an empty first field and the given name and code, which may
        // differ from the current city for history taps.
        String cityModelStr = GsonUtil.objectToString(new CityModel("", cityName, cityCode));
        bundle.putString("cityModel", cityModelStr);
        // A point is added only on coordinate searches, as JSON under "point".
        if (gaoDeStart != null) {
            bundle.putString("point", GsonUtil.objectToString(gaoDeStart));
        }
        toPage(HotelListActivity.class, bundle);
        // Finishing removes this screen once the list screen has been opened.
        finish();
    }

    private GeocodeSearch mGeocodeSearch;

    private void initSearchAddress() {
        try {
            mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                    toSearchResult(result);
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void toSearchResult(GeocodeResult result) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("checkIn", mCheckInDateStr);
        bundle.putString("checkOut", mCheckOutDateStr);
        bundle.putString("keyword", mSelectKeyword);
        bundle.putString("cityModel", GsonUtil.objectToString(new CityModel("", mCityName, mCityCode)));
        toPage(HotelListActivity.class, bundle);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                // Disposing stops the debounced stream, so no request or view update follows
                // destruction.
                disposable.dispose();
            }
        }
    }
}
