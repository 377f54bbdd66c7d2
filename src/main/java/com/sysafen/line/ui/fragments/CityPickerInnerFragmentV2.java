/*
 * Shows a city picker inside an IndexableLayout, with a letter-grid header, a hot-city header and
 * a full list of city groups, all filled from two city requests (type 10 for hot cities, 11 for
 * all cities). When the fragment is added, not hidden and marked visible to the user, it asks for
 * location permission and requests one HMS fused location fix. It converts that fix from WGS-84 to
 * GCJ-02 and reverse-geocodes it, then looks up the returned city name in the bundled
 * hotel_city.json to find a code. A matched city goes to the front of a history list that is saved
 * under a train key when the intent type is 3 and a general key otherwise, and that list is shown
 * as a header. Taps on hot, history or listed cities go to the host's CallBackListener.
 */
package com.sysafen.line.ui.fragments;

import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.sysafen.line.R;
import com.sysafen.line.adapters.InternationCityAdapterV2;
import com.sysafen.line.adapters.InternationInnerAllCityAdapterV2;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantRuntimeData;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerV2Activity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MapUtils;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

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
 * The host should call setmIntentType and setmCallBackListener before the fragment is shown. The
 * intent type picks the history storage key, and every city tap calls the listener directly.
 */
public class CityPickerInnerFragmentV2 extends BaseFragment {
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    private CallBackListener mCallBackListener;
    /**
     * A value of 3 selects the "train_history_city" storage key, and any other value selects
     * "history_city".
     */
    private int mIntentType;
    private InternationInnerAllCityAdapterV2 mAllCityAdapter;
    /**
     * One instance is shared by the all-city adapter and every HeaderAdapter grid, so all of them
     * use the same 4-column spacing.
     */
    private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(4, 10, false);

    /**
     * These are the cells of the letter header grid. Tapping a letter looks it up in the index
     * bar's letter-to-position map.
     */
    private String[] mLetter = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private List<CityModel> mHotCityList = new ArrayList<>();
    /**
     * Reloaded from the saved JSON whenever the fragment becomes visible and on each successful
     * location. addHistory caps it at 8 entries.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();
    /**
     * Holds the last type-11 result, so searchContent can filter it and restore it when the
     * keyword is empty.
     */
    private List<InternationCityModel> mAllCityList = new ArrayList<>();

    /**
     * 华为定位回调
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                if (!locations.isEmpty()) {
                    Location location = locations.get(0);
                    //84坐标转成高德的坐标
                    double[] doubles = MapUtils.wgs84_To_Gcj02(location.getLatitude(), location.getLongitude());
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("lng", doubles[1]);
                    hashMap.put("lat", doubles[0]);
                    requestGeocode(hashMap);
                } else {
                    locationErr();
                }
            }
            // Updates are removed after every callback, even a null result, so one request
            // produces at most one geocode call.
            removeLocationUpdates();
        }
    };

    /**
     * Set when a location request starts and cleared on failure or when a city code is applied.
     * The onNext handler in setCityInfo ignores results while it is false, so each request applies
     * at most one city.
     */
    private boolean mLocating;

    /**
     * Requests a single high-accuracy update with a 5000 ms interval, delivered on the main looper
     * so the callback runs on the UI thread. Does nothing unless the fragment is added, not hidden
     * and visible to the user, and only prints any exception.
     */
    private void initLocation() {
        try {
            if (!isAdded() || isHidden() || !getUserVisibleHint()) {
                return;
            }
            // Set before the request is sent, so a result arriving quickly still passes the
            // mLocating check in setCityInfo.
            mLocating = true;
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(5000)
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location is only ever started from the listener's onLocation callback, and never when the
     * global flag Constans.IS_SHOW_LOCATION_PERMISSION is false. The cast means the host activity
     * must be an AppCompatActivity.
     */
    private void initPermission() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) {
            return;
        }
        if (!Constans.IS_SHOW_LOCATION_PERMISSION) return;
        PermissionsUtils.location((AppCompatActivity) getActivity(), new PermissionsUtils.ILocationListener() {
            @Override
            public void onLocation() {
                initLocation();
            }
        });
    }

    /**
     * 定位失败走这里
     */
    private void locationErr() {
        // Only clears the flag. Headers that are already shown stay unchanged.
        mLocating = false;
    }

    /**
     * Skipped when the fragment has no activity, because the client is built from it. Called from
     * the location callback, onDestroyView and onDestroy, and any exception is only printed.
     */
    private void removeLocationUpdates() {
        try {
            if (getActivity() == null) return;
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the coordinate map with an empty header map, runs the request on the IO scheduler and
     * handles the result on the main thread. A city is used only when returnCode is "0" and sites
     * is not empty; MapUtils.getHWLocationSite picks the site from that list. Any other outcome
     * clears mLocating through locationErr.
     */
    private void requestGeocode(Map<String, Object> pois) {
        try {
            NetManager.getNet().requestReverseGeocode(new HashMap<>(), pois).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ReverseGeocodeModel>>() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    locationErr();
                }

                @Override
                public void _onSuccess(BaseApiEntity<ReverseGeocodeModel> o) {
                    super._onSuccess(o);
                    ReverseGeocodeModel geocodeModel = o.getData();
                    if (TextUtils.equals("0", geocodeModel.getReturnCode()) && CollectionUtils.isNotEmpty(geocodeModel.getSites())) {
                        ReverseGeocodeModel.SitesBean locationModel = MapUtils.getHWLocationSite(geocodeModel.getSites());
                        setCityInfo(locationModel);
                    } else {
                        locationErr();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building the request is shown to the user instead of clearing
            // mLocating.
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 定位成功走这里
     *
     * @param locationModel
     */
    private void setCityInfo(ReverseGeocodeModel.SitesBean locationModel) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    String json = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                    JSONObject jsonObject = new JSONObject(json);
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        JSONArray jsonArray = jsonObject.getJSONArray(next);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject cityObject = (JSONObject) jsonArray.get(i);
                            String cityName = cityObject.getString("name");
                            // The comparison is exact, so the geocoded city must match the asset's
                            // name character for character, including any suffix.
                            if (TextUtils.equals(cityName, locationModel.getAddress().getCity())) {
                                emitter.onNext(cityObject.getString("code"));
                                // Returning here stops the scan at the first match, so "" is
                                // emitted only after every array has been checked.
                                return;
                            }
                        }
                    }
                    emitter.onNext("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull String cityCode) {
                // An empty code means the city is not in the asset file, so the attempt counts as
                // a failed locate.
                if (TextUtils.isEmpty(cityCode)) {
                    locationErr();
                    return;
                }
                if (mLocating) {
                    mLocating = false;
                    String cityName = locationModel.getAddress().getCity();
                    CityModel bean = new CityModel();
                    // Removes every "市" from the displayed name, so "上海市" is stored as "上海". The
                    // code is kept unchanged.
                    bean.setCityName(cityName.replaceAll("市", ""));
                    bean.setCityCode(cityCode);
                    bean.setLocation(true);
                    // The history is rebuilt from storage before the new city is added, so the
                    // saved list, not any in-memory edit, is the base.
                    mHistoryCityList.clear();
                    String hotelDefaultCity = "";
                    if (mIntentType == 3)
                        hotelDefaultCity = SPUtils.getString(App.getInstance(), "train_history_city");
                    else hotelDefaultCity = SPUtils.getString(App.getInstance(), "history_city");
                    if (!TextUtils.isEmpty(hotelDefaultCity)) {
                        List<CityModel> cityModels = GsonUtil.stringToListObject(hotelDefaultCity, CityModel.class);
                        mHistoryCityList.addAll(cityModels);
                    }
                    addHistory(bean, mHistoryCityList);
                    // Also publishes the site's coordinates to the global ConstantRuntimeData
                    // fields for other screens.
                    ConstantRuntimeData.LON = locationModel.getLocation().getLng();
                    ConstantRuntimeData.LAT = locationModel.getLocation().getLat();
                }
            }
        });
    }

    /**
     * The parameter shadows the field; setCityInfo passes the field itself. Entries are matched by
     * name only. A city with the same name is removed, the new one is placed at index 0, and a 9th
     * entry is dropped from the end. Example: with 8 saved cities, adding a new one gives 9 and
     * the oldest is removed; re-adding a city already at index 3 gives 7 + 1 = 8, so nothing is
     * trimmed. The result is saved as JSON under the key chosen by mIntentType and shown as a "历"
     * header with item type 3.
     */
    public void addHistory(CityModel cityModel, List<CityModel> mHistoryCityList) {
        if (CollectionUtils.isEmpty(mHistoryCityList)) {
            mHistoryCityList.add(cityModel);
        } else {
            mHistoryCityList.removeIf(savedCity -> savedCity.getCityName().equals(cityModel.getCityName()));
            mHistoryCityList.add(0, cityModel);
            if (mHistoryCityList.size() > 8) {
                mHistoryCityList.remove(mHistoryCityList.size() - 1);
            }
        }
        if (mIntentType == 3)
            SPUtils.putString(App.getInstance(), "train_history_city", GsonUtil.objectToString(mHistoryCityList));
        else SPUtils.putString(App.getInstance(), "history_city", GsonUtil.objectToString(mHistoryCityList));
        List<String> mHotCityHeaderList = new ArrayList<>();
        // The single empty entry gives the header exactly one row, whose content is the city grid.
        mHotCityHeaderList.add("");
        if (CollectionUtils.isNotEmpty(mHistoryCityList) && indexableLayout != null) {
            // Skipped until the view is bound, but the history is still saved.
            indexableLayout.addHeaderAdapter(new HeaderAdapter("历", "当前/历史", mHotCityHeaderList, mHistoryCityList, 3));
        }
    }

    public int getmIntentType() {
        return mIntentType;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_city_picker_inner;
    }

    @Override
    public void initData() {
        super.initData();
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            initPermission();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAllCityAdapter is created in initView, so this must run after initView has run.
        mAllCityAdapter.setCallBackListener(new InternationInnerAllCityAdapterV2.ICallBackListener() {
            @Override
            public void clickCity(CityModel bean) {
                mCallBackListener.onClick(bean);
            }
        });
    }

    @Override
    public void initView() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mAllCityAdapter = new InternationInnerAllCityAdapterV2(getActivity(), mDecoration);
        indexableLayout.setAdapter(mAllCityAdapter);
        List<String> mHotCityHeaderList = new ArrayList<>();
        mHotCityHeaderList.add("");
        LetterHeaderAdapter headerAdapter = new LetterHeaderAdapter("字", "字母索引", mHotCityHeaderList);
        indexableLayout.addHeaderAdapter(headerAdapter);
        // The two requests run independently, and each success calls hideLoading.
        requestInternationCity(10);
        requestInternationCity(11);
    }

    @Override
    public void onDestroy() {
        // Stopping updates here keeps a pending fix from reaching the callback after the fragment
        // is gone.
        removeLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        removeLocationUpdates();
        super.onDestroyView();
    }

    /**
     * The response data is serialized back to JSON so setInfo can read it as a key-to-array
     * object. Errors report the server message through onErrorStr.
     */
    public void requestInternationCity(int type) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestInternationCity(String.valueOf(type)).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    onErrorStr(msg);
                }

                @Override
                public void _onSuccess(BaseApiEntity o) {
                    super._onSuccess(o);
                    hideLoading();
                    String json = GsonUtil.objectToString(o.getData());
                    setInfo(json, type);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * An empty or null keyword restores the cached full list. Otherwise every city whose name
     * contains the keyword, case-sensitively and across all groups, goes into one group titled
     * with the keyword. For example, "州" collects every name containing that character. No matches
     * still gives one group with an empty list.
     */
    public void searchContent(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mAllCityAdapter.setDatas(mAllCityList);
        } else {
            List<InternationCityModel> internationCityModels = new ArrayList<>();
            InternationCityModel internationalCityInnerModel = new InternationCityModel();
            internationalCityInnerModel.setTitle(keyword);
            List<CityModel> matches = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mAllCityList)) {
                for (InternationCityModel group : mAllCityList) {
                    if (CollectionUtils.isNotEmpty(group.getCityList())) {
                        for (CityModel bean : group.getCityList()) {
                            if (bean.getCityName().contains(keyword)) {
                                matches.add(bean);
                            }
                        }
                    }
                }
            }
            internationalCityInnerModel.setCityList(matches);
            internationCityModels.add(internationalCityInnerModel);
            mAllCityAdapter.setDatas(internationCityModels);
        }
    }

    /**
     * Turns each key into one group, in the JSON's iteration order, with cities built from
     * cityName, cityCode and pinyin. Type 10 shows only the first group as the hot header (item
     * type 2). Type 11 replaces the cache and the list. Other types are parsed and then dropped,
     * and a parse error only prints.
     */
    private void setInfo(String json, int type) {
        try {
            List<InternationCityModel> internationCityModels = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                InternationCityModel internationCityModel = new InternationCityModel();
                String next = iterator.next();
                JSONArray jsonArray = jsonObject.getJSONArray(next);
                List<CityModel> cityModels = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    String cityName = object.getString("cityName");
                    String cityCode = object.getString("cityCode");
                    String pinyin = object.getString("pinyin");
                    CityModel cityModel = new CityModel(pinyin, cityName, cityCode);
                    cityModels.add(cityModel);
                }
                internationCityModel.setTitle(next);
                internationCityModel.setCityList(cityModels);
                internationCityModels.add(internationCityModel);
            }
            List<String> mHotCityHeaderList = new ArrayList<>();
            mHotCityHeaderList.add("");
            if (type == 10) {
                if (CollectionUtils.isNotEmpty(internationCityModels)) {
                    // Only the first group of the hot response is used, even if the response has
                    // several keys.
                    InternationCityModel internationCityModel = internationCityModels.get(0);
                    if (CollectionUtils.isNotEmpty(internationCityModel.getCityList())) {
                        indexableLayout.addHeaderAdapter(new HeaderAdapter("热", "热门城市", mHotCityHeaderList, internationCityModel.getCityList(), 2));
                    }
                }
            } else if (type == 11) {
                mAllCityList.clear();
                mAllCityList.addAll(internationCityModels);
                mAllCityAdapter.setDatas(internationCityModels);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows A to Z in an 8-column grid with view type 1. A tap reads IndexableLayout's private
     * mIndexBar and its mMapping field (letter to adapter position) by reflection, then scrolls
     * that position to the top.
     */
    public class LetterHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * Kept separate from the fragment's 4-column decoration because this grid has 8 columns.
         */
        private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(8, 10, false);

        public LetterHeaderAdapter(String index, String indexTitle, List<String> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object po) {
            final VHLetterHeader vh = (VHLetterHeader) viewHolder;
            // The title view is hidden, so the header shows only the grid.
            vh.tv_title.setVisibility(View.GONE);

            vh.rv_item.setLayoutManager(new GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false));
            // Removing before adding keeps a rebound holder from collecting a second copy of the
            // same decoration.
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_letter_v2) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }
            };
            vh.rv_item.setAdapter(adapter);
            adapter.setNewData(CollectionUtils.newArrayList(mLetter));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    String item = (String) baseQuickAdapter.getItem(i);
                    try {
                        // 通过反射读取索引栏的字母与位置映射
                        Class<?> aClass = indexableLayout.getClass();
                        Field mIndexBarField = aClass.getDeclaredField("mIndexBar");
                        mIndexBarField.setAccessible(true);
                        Object indexBar = mIndexBarField.get(indexableLayout);
                        Class<?> forName = Class.forName("me.yokeyword.indexablerv.IndexBar");
                        Field mMappingField = forName.getDeclaredField("mMapping");
                        mMappingField.setAccessible(true);
                        HashMap<String, Integer> mapping = (HashMap<String, Integer>) mMappingField.get(indexBar);
                        // For example, if the mapping gives "C" → 40, row 40 is scrolled to the
                        // top with no offset. A letter with no section has no mapping entry; the
                        // failure is caught and printed, and nothing scrolls.
                        int positon = mapping.get(item);
                        ((LinearLayoutManager) indexableLayout.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(positon, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first_v2, parent, false);
            return new VHLetterHeader(view);
        }

        public class VHLetterHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;

            public VHLetterHeader(View itemView) {
                super(itemView);
                rv_item = itemView.findViewById(R.id.rv_item);
                tv_title = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Shows a list of cities as a 4-column grid under one index entry. itemType tells hot (2) and
     * history (3) headers apart from the letter header's type 1. The grid shows the list object
     * passed in.
     */
    public class HeaderAdapter extends IndexableHeaderAdapter {
        private List<CityModel> dataList;
        private int itemType;

        public HeaderAdapter(String index, String indexTitle, List<String> datas, List<CityModel> cityList, int itemType) {
            super(index, indexTitle, datas);
            this.dataList = cityList;
            this.itemType = itemType;
        }

        @Override
        public int getItemViewType() {
            return itemType;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object po) {
            final VHeader vh = (VHeader) viewHolder;
            vh.tv_title.setVisibility(View.GONE);
            vh.rv_item.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
            // Remove-then-add stops the shared decoration from stacking when the holder is bound
            // again.
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);
            BaseQuickAdapter<CityModel, BaseViewHolder> adapter = new InternationCityAdapterV2();
            vh.rv_item.setAdapter(adapter);
            adapter.setNewData(dataList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    CityModel item = (CityModel) baseQuickAdapter.getItem(i);
                    // Hot and history taps go to the same listener as taps in the full list.
                    mCallBackListener.onClick(item);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first_v2, parent, false);
            return new VHeader(view);
        }

        public class VHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;
            ImageView iv_location;

            public VHeader(View itemView) {
                super(itemView);
                rv_item = itemView.findViewById(R.id.rv_item);
                tv_title = itemView.findViewById(R.id.tv_title);
                iv_location = itemView.findViewById(R.id.iv_location);
            }
        }
    }

    /**
     * Lets the host start locating again, with the same visibility gate as the first attempt.
     */
    public void startLocation() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) {
            return;
        }
        initPermission();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mHistoryCityList.clear();
            String hotelDefaultCity = "";
            if (mIntentType == 3)
                hotelDefaultCity = SPUtils.getString(App.getInstance(), "train_history_city");
            else hotelDefaultCity = SPUtils.getString(App.getInstance(), "history_city");
            if (!TextUtils.isEmpty(hotelDefaultCity)) {
                List<CityModel> cityModels = GsonUtil.stringToListObject(hotelDefaultCity, CityModel.class);
                mHistoryCityList.addAll(cityModels);
            }
            if (mAllCityAdapter != null && mAllCityAdapter.getItems() != null && mAllCityAdapter.getItems().get(0) != null) {
                mAllCityAdapter.getItems().get(0).setCityList(mHistoryCityList);
                mAllCityAdapter.notifyDataSetChanged();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Set this before the fragment is shown, so history is read from and saved to the matching
     * key.
     */
    public void setmIntentType(int mIntentType) {
        this.mIntentType = mIntentType;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    private void toBack(CityModel cityModel) {
        ((CityPickerV2Activity) getActivity()).toBack(cityModel);
    }

    /**
     * Implemented by the host to receive the city the user tapped in any header or in the list.
     */
    public interface CallBackListener {
        void onClick(CityModel item);
    }
}
