/*
 * Lets the user pick an international city. A left category list decides what the right side
 * shows: either titled groups of city grids in rv_city, or one A-Z indexed list in
 * indexableLayout. Tapping any city passes it to the CallBackListener through toBack.
 * requestInternationCity sends type 1 responses to setAllCityInfo, which fills the mA_ZCityList
 * cache, and sends every other type to setInfo, which replaces the grouped view. mHistoryCityList
 * is shared by the grouped view, clearHistory and addHistory, and addHistory writes it back under
 * the history_city key. mShowAllOnLoad links a tap on the A-Z row to a type 1 request that is
 * still loading.
 */
package com.sysafen.line.ui.fragments;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.InternationAllCityAdapter;
import com.sysafen.line.adapters.InternationCityAdapterV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CityPickerInternationFragmentV2 extends BaseFragment {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    /**
     * Receives each picked city from toBack; it is set through setmCallBackListener.
     */
    private CallBackListener mCallBackListener;
    /**
     * Grouped view in rv_city: each item is an InternationCityModel whose title sits above a
     * nested three-column grid of its cities.
     */
    private BaseQuickAdapter mCityAdapter;
    /**
     * Left category list; the adapter position of each row is the type it passes to
     * requestInternationCity.
     */
    private BaseQuickAdapter mCategoryAdapter;
    /**
     * Flat list inside indexableLayout, fed from either the whole mA_ZCityList or a searchContent
     * result.
     */
    private InternationAllCityAdapter mAllCityAdapter;
    /**
     * Letters shown in the header grid; tapping one scrolls the indexed list to that letter's
     * section.
     */
    private String[] mLetter = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Category titles in row order. Row 1 is the A-Z view, handled apart from the others in the
     * click listener and in searchContent.
     */
    private String[] mCategoryArray = {"历史/热门", "A-Z", "中国港澳台", "东南亚", "日韩", "欧洲", "美洲", "大洋洲", "亚洲其他", "非洲"};
    private List<CustomModel> mCategoryList = new ArrayList<>();
    /**
     * Saved history, capped at 8 by addHistory once it has entries; setInfo shows it as the first
     * group for type 0.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();
    /**
     * Cache for the A-Z view, written only by setAllCityInfo and read by the row 1 click and
     * searchContent.
     */
    private List<CityModel> mA_ZCityList = new ArrayList<>();
    /**
     * True only while a row 1 tap waits for a type 1 response to arrive. Other row taps and
     * searchContent reset it, so a late response does not take the screen.
     */
    private boolean mShowAllOnLoad = false;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_city_picker;
    }

    @Override
    public void initView() {
        rv_category.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds a category row. The selected row is white and bold; the unselected rows just above
        // and below it get a rounded-corner drawable so they wrap around it.
        mCategoryAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_city_picker_category) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getTitle());
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_238cfc));
                    tv_content.setTypeface(null, Typeface.BOLD);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_white));
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.text_normal));
                    tv_content.setTypeface(null, Typeface.NORMAL);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_F6F8FC));
                    // selectIndex holds the selected position, copied onto every row by the click
                    // listener. For example, with selectIndex 3, row 2 gets the right-bottom shape
                    // and row 4 the right-top shape.
                    int previousItem = item.getSelectIndex() - 1;
                    int nextItem = item.getSelectIndex() + 1;
                    if (previousItem == helper.getAdapterPosition()) {
                        helper.setBackgroundRes(R.id.fl_content,R.drawable.shape_gray_right_bottom_v2);
                    }
                    if (nextItem == helper.getAdapterPosition()) {
                        helper.setBackgroundRes(R.id.fl_content,R.drawable.shape_gray_right_top_v2);
                    }
                }
            }
        };
        rv_category.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setNewData(mCategoryList);

        rv_city.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One decoration is shared by every nested grid. Removing it before adding stops a
        // recycled row from stacking the same spacing twice.
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 10, false);
        mCityAdapter = new BaseQuickAdapter<InternationCityModel, BaseViewHolder>(R.layout.item_city_picker_first_v2) {
            @Override
            public void convert(BaseViewHolder helper, InternationCityModel item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // The clear button shows only on the history group, whose title matches the one
                // setInfo gives it.
                helper.setVisible(R.id.ll_clear, item.getTitle().equals("当前/历史"));
                RecyclerView rv_item = helper.getView(R.id.rv_item);
                // A layout manager and adapter are built on each bind because a recycled row may
                // now hold a different group's cities.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
                rv_item.setLayoutManager(manager);
                rv_item.removeItemDecoration(decoration);
                rv_item.addItemDecoration(decoration);
                BaseQuickAdapter adapter = new InternationCityAdapterV2();
                rv_item.setAdapter(adapter);
                adapter.setNewData(item.getCityList());
                // Tapping a city in any group returns it through toBack.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CityModel cityModel = (CityModel) adapter.getItem(position);
                        toBack(cityModel);
                    }
                });
                helper.getView(R.id.ll_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearHistory();
                    }
                });
            }
        };
        // Shown while no groups are loaded yet, or after a response with no groups.
        mCityAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_city.setAdapter(mCityAdapter);

        indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mAllCityAdapter = new InternationAllCityAdapter(getActivity());
        indexableLayout.setAdapter(mAllCityAdapter);
        // One blank entry gives the letter header a single row to bind; onBindContentViewHolder
        // ignores the entry's value.
        List mLetterHeader = new ArrayList();
        mLetterHeader.add("");
        indexableLayout.addHeaderAdapter(new LetterHeaderAdapter("字", "字母索引", mLetterHeader));

        // Both lists load at start. Type 0 fills the grouped view. Type 1 only fills the cache,
        // because mShowAllOnLoad starts false.
        requestInternationCity(0);
        requestInternationCity(1);
    }

    @Override
    public void initData() {
        super.initData();
        //获取历史数据
        String history_city = SPUtils.getString(App.getInstance(), "history_city");
        if (!TextUtils.isEmpty(history_city)) {
            List<CityModel> history = GsonUtil.stringToListObject(history_city, CityModel.class);
            // Boolean.reverseOrder puts true before false, so location entries come first. The
            // sort is stable, so the other entries keep their saved order.
            history.sort(Comparator.comparing(CityModel::isLocation, Comparator.reverseOrder()));
            mHistoryCityList.addAll(history);
        }

        // Builds one row per title. Only row 0 is marked selected, with selectIndex 0.
        for (int i = 0; i < mCategoryArray.length; i++) {
            CustomModel customModel = new CustomModel();
            customModel.setTitle(mCategoryArray[i]);
            if (i == 0) {
                customModel.setSelect(true);
                customModel.setSelectIndex(i);
            }
            mCategoryList.add(customModel);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row's selection and stores the new position on each row, so convert
                // can shape the rows next to it.
                CustomModel customModel = (CustomModel) adapter.getItem(position);
                List<CustomModel> data = adapter.getData();
                for (CustomModel item : data) {
                    item.setSelect(false);
                    item.setSelectIndex(position);
                }
                customModel.setSelect(true);
                adapter.notifyDataSetChanged();
                // Row 1 reuses the already loaded mA_ZCityList in the indexed layout, unless CollectionUtils.isEmpty
                // holds for it, in which case it requests type 1 again.
                if (position == 1) {
                    if (CollectionUtils.isEmpty(mA_ZCityList)) {
                        mShowAllOnLoad = true;
                        requestInternationCity(position);
                    } else {
                        rv_city.setVisibility(View.GONE);
                        indexableLayout.setVisibility(View.VISIBLE);
                        mAllCityAdapter.setDatas(mA_ZCityList);
                    }
                } else {
                    // Any other row, row 0 included, reloads from the network with its index as
                    // the type. It also cancels a pending A-Z switch, so a late type 1 response
                    // stays in the cache.
                    mShowAllOnLoad = false;
                    requestInternationCity(position);
                }
            }
        });
        // Tapping a city in the indexed list, whether full or filtered, returns it.
        mAllCityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityModel entity) {
                toBack(entity);
            }
        });
    }

    /**
     * Clears the saved history but keeps the first location entry. Passing that entry to
     * addHistory with an empty list appends it and writes history_city back holding only that
     * city. The list is then set on group 0, where setInfo puts the history group for type 0.
     */
    private void clearHistory() {
        SPUtils.remove(App.getInstance(), "history_city");
        // The location entry is taken before clear(), which would otherwise lose it.
        Optional<CityModel> first = mHistoryCityList.stream().filter(CityModel::isLocation).findFirst();
        mHistoryCityList.clear();
        first.ifPresent(item -> addHistory(item, mHistoryCityList));
        InternationCityModel internationCityModel = (InternationCityModel) mCityAdapter.getData().get(0);
        internationCityModel.setCityList(mHistoryCityList);
        mCityAdapter.notifyDataSetChanged();
    }

    private void toBack(CityModel cityModel) {
        mCallBackListener.onClick(cityModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mHistoryCityList.clear();
            //获取历史数据
            String history_city = SPUtils.getString(App.getInstance(), "history_city");
            if (!TextUtils.isEmpty(history_city)) {
                List<CityModel> history = GsonUtil.stringToListObject(history_city, CityModel.class);
                mHistoryCityList.addAll(history);
            }
            if (mCityAdapter != null) {
                mCityAdapter.notifyDataSetChanged();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Parses a JSON object that maps group names to arrays of cities into one flat list, keeping
     * country and the optional global flag; group names are dropped. The order follows the key
     * iteration order of JSONObject. A missing field throws, the exception is logged, and the
     * method returns early.
     */
    private void setAllCityInfo(String data) {
        try {
            List<CityModel> cities = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(data);
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String groupName = (String) keys.next();
                JSONArray jsonArray = jsonObject.getJSONArray(groupName);
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject citJson = (JSONObject) jsonArray.get(j);
                    String cityName = citJson.getString("cityName");
                    String cityCode = citJson.getString("cityCode");
                    String pinyin = citJson.getString("pinyin");
                    String country = citJson.getString("country");
                    CityModel cityModel = new CityModel(pinyin, cityName, cityCode);
                    cityModel.setCountry(country);
                    if (citJson.has("global")) {
                        cityModel.setGlobal(citJson.getBoolean("global"));
                    }
                    cities.add(cityModel);
                }
            }
            // The cache is cleared only after the whole payload parses, so a bad response leaves
            // the earlier list in place.
            mA_ZCityList.clear();
            mA_ZCityList.addAll(cities);
            // Switches to the A-Z view only when a row 1 tap is still waiting for this data.
            if (mShowAllOnLoad) {
                mShowAllOnLoad = false;
                rv_city.setVisibility(View.GONE);
                indexableLayout.setVisibility(View.VISIBLE);
                mAllCityAdapter.setDatas(mA_ZCityList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the grouped view before parsing. Each JSON key becomes a titled group of cities. A
     * parse failure is logged and leaves the earlier groups on screen.
     */
    private void setInfo(String data, int position) {
        rv_city.setVisibility(View.VISIBLE);
        indexableLayout.setVisibility(View.GONE);
        try {
            List<InternationCityModel> groups = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(data);
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                InternationCityModel internationCityModel = new InternationCityModel();
                String groupName = (String) keys.next();
                JSONArray jsonArray = jsonObject.getJSONArray(groupName);
                List<CityModel> cities = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject citJson = (JSONObject) jsonArray.get(j);
                    String cityName = citJson.getString("cityName");
                    String cityCode = citJson.getString("cityCode");
                    String pinyin = citJson.getString("pinyin");
                    CityModel cityModel = new CityModel(pinyin, cityName, cityCode);
                    // global is optional; when absent, the CityModel default stays.
                    if (citJson.has("global")) {
                        cityModel.setGlobal(citJson.getBoolean("global"));
                    }
                    cities.add(cityModel);
                }
                internationCityModel.setTitle(groupName);
                internationCityModel.setCityList(cities);
                groups.add(internationCityModel);
            }
            // For type 0 only, history is added as the first group when it has entries, which is
            // why clearHistory edits item 0.
            if (position == 0 && CollectionUtils.isNotEmpty(mHistoryCityList)) {
                InternationCityModel internationCityModel = new InternationCityModel();
                internationCityModel.setTitle("当前/历史");
                internationCityModel.setCityList(mHistoryCityList);
                groups.add(0, internationCityModel);
            }
            mCityAdapter.setNewData(groups);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header above the indexed list: a six-column grid of letters used to jump through the list.
     */
    public class LetterHeaderAdapter extends IndexableHeaderAdapter {

        private GridRecyclerViewDecoration mDecoration;

        //标题的int数据类型不要和下面的item的type冲突
        public LetterHeaderAdapter(String tag, String title, List datas) {
            super(tag, title, datas);
            mDecoration = new GridRecyclerViewDecoration(6, 10, false);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VHLetterHeader vh = (VHLetterHeader) holder;
            // The title is hidden because this header reuses the group row layout, which has a
            // title.
            vh.tv_title.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(CityPickerInternationFragmentV2.this.mContext, 6, GridLayoutManager.VERTICAL, false);
            vh.rv_item.setLayoutManager(manager);
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);
            BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_letter_v2) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }
            };
            vh.rv_item.setAdapter(adapter);
            // The letter grid is the same 26 letters on each bind, whatever the header entity
            // holds.
            adapter.setNewData(CollectionUtils.newArrayList(mLetter));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String letter = (String) adapter.getItem(position);
                    // 滚动到字母在列表中对应的位置
                    try {
                        // Reads the private mIndexBar of IndexableLayout, then the private
                        // mMapping of IndexBar, which maps a letter to its position in the list.
                        // If the letter is absent, targetPosition is null and unboxing it throws.
                        // That exception, like any reflection failure, is caught and logged, so
                        // the tap does nothing.
                        Field mIndexBar = indexableLayout.getClass().getDeclaredField("mIndexBar");
                        mIndexBar.setAccessible(true);
                        Object indexBar = mIndexBar.get(indexableLayout);
                        Class<?> aClass = Class.forName("me.yokeyword.indexablerv.IndexBar");
                        Field mMapping = aClass.getDeclaredField("mMapping");
                        mMapping.setAccessible(true);
                        HashMap mapping = (HashMap) mMapping.get(indexBar);
                        Integer targetPosition = (Integer) mapping.get(letter);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) indexableLayout.getRecyclerView().getLayoutManager();
                        // An offset of 0 puts the letter's section at the top of the list.
                        layoutManager.scrollToPositionWithOffset(targetPosition, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new VHLetterHeader(LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first_v2, parent, false));
        }

        public class VHLetterHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;

            public VHLetterHeader(View view) {
                super(view);
                rv_item = (RecyclerView) view.findViewById(R.id.rv_item);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * @param type 0 历史/常用 1 所有
     */
    public void requestInternationCity(int type) {
        try {
            //地区类型(0:历史/常用，1:所有)
            showLoading("加载中...");
            // The request runs on the io scheduler. Results come back on the main thread because
            // the handlers change views and adapters.
            NetManager.getNet().requestInternationCity(String.valueOf(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int resultCode, String errorMessage) {
                    super._onError(resultCode, errorMessage);
                    onErrorStr(errorMessage);
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    hideLoading();
                    // The payload is turned back into a JSON string so setAllCityInfo and setInfo
                    // can walk its keys with org.json.
                    String data = GsonUtil.objectToString(entity.getData());
                    // Type 1 refreshes the A-Z cache and shows it if row 1 is waiting for it.
                    // Every other type replaces the grouped view.
                    if (type == 1) {
                        setAllCityInfo(data);
                    } else {
                        setInfo(data, type);
                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    /**
     * Switches to the A-Z view and marks row 1 selected. It then shows either the whole cache or
     * the cities whose name contains content, case-sensitive. With an empty cache the filtered
     * list is empty, for example a search made before the type 1 response arrives.
     */
    public void searchContent(String content) {
        // A search takes the screen, so a type 1 response still in flight must not switch views
        // again.
        mShowAllOnLoad = false;
        rv_city.setVisibility(View.GONE);
        indexableLayout.setVisibility(View.VISIBLE);
        List<CustomModel> data = mCategoryAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                CustomModel item = data.get(i);
                if (i == 1) {
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(content)) {
            mAllCityAdapter.setDatas(mA_ZCityList);
        } else {
            List<CityModel> searchList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mA_ZCityList)) {
                for (CityModel item : mA_ZCityList) {
                    if (item.getCityName().contains(content)) {
                        searchList.add(item);
                    }
                }
            }
            mAllCityAdapter.setDatas(searchList);
        }
    }

    /**
     * Keeps history unique by city name, with the newest first. For example, adding a new city to
     * 8 entries gives 9, then the last one is dropped to leave 8. Re-adding a city already in the
     * list moves it to the front without changing the size.
     */
    public void addHistory(CityModel cityModel, List<CityModel> data) {
        if (CollectionUtils.isEmpty(data)) {
            // When CollectionUtils.isEmpty holds for data, the city is simply appended.
            data.add(cityModel);
        } else {
            data.removeIf(item -> item.getCityName().equals(cityModel.getCityName()));
            data.add(0, cityModel);
            if (data.size() > 8) {
                data.remove(data.size() - 1);
            }
        }
        // The whole list is saved after each change, so storage matches data.
        SPUtils.putString(App.getInstance(), "history_city", GsonUtil.objectToString(data));
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    /**
     * Implemented by the host to receive the picked city.
     */
    public interface CallBackListener {
        void onClick(CityModel model);
    }
}
