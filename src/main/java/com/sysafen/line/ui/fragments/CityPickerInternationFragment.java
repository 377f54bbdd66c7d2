/*
 * Shows an international city picker with a category column on the left and, on the right, either
 * a grouped city grid or a letter-indexed A–Z list. Tapping a category asks the server for that
 * category's cities. Results of type 1 are flattened into the cached A–Z list, and every other
 * category is built into titled sections with an optional history section first. Visibility of
 * rv_city and indexableLayout decides which view is active, and setAllCityInfo, setInfo and
 * searchContent all switch or check it. Picking a city in either view goes through toBack, which
 * records it as history and hands it to the host activity.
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
import com.sysafen.line.adapters.InternationCityAdapter;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerV2Activity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * The host must be a CityPickerV2Activity, because toBack casts getActivity() to it. initListener
 * uses adapters that are only created in initView, so initView has to run first.
 */
public class CityPickerInternationFragment extends BaseFragment {
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    /**
     * Category column; its items are the CustomModel entries built in initData.
     */
    private BaseQuickAdapter mCategoryAdapter;
    /**
     * Grouped city list for every category except A–Z; each row holds a nested three-column grid.
     */
    private BaseQuickAdapter mCityAdapter;

    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    /**
     * Feeds indexableLayout; it is handed the cached A–Z list or a filtered copy of it.
     */
    private InternationAllCityAdapter mAllCityAdapter;


    /**
     * Letters shown as a six-column jump grid in the LetterHeaderAdapter header.
     */
    private String[] mLetter = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * The position of each title is also the category type sent to the server: 0 is
     * history/popular, which gets the history section, and 1 is the A–Z list.
     */
    private String[] mCategoryArray = {"历史/热门", "A-Z", "中国港澳台", "东南亚", "日韩", "欧洲", "美洲", "大洋洲", "亚洲其他", "非洲"};
    private List<CustomModel> mCategoryList = new ArrayList<>();
    /**
     * Cities read from the "history_city" preference in initData; shown only as the first section
     * of category 0.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();
    /**
     * Flat A–Z cache, filled by setAllCityInfo and reused on later A–Z taps and by searchContent.
     */
    private List<CityModel> mA_ZCityList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_city_picker;
    }

    @Override
    public void initData() {
        super.initData();
        // An empty or missing preference leaves the history list empty, so setInfo adds no history
        // section.
        String history_city = SPUtils.getString(App.getInstance(), "history_city");
        if (!TextUtils.isEmpty(history_city)) {
            List<CityModel> cityModels = GsonUtil.stringToListObject(history_city, CityModel.class);
            mHistoryCityList.addAll(cityModels);
        }
        // Only entry 0 starts selected with selectIndex 0; the others keep CustomModel's initial
        // selectIndex until the first tap.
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
                CustomModel item = (CustomModel) adapter.getItem(position);
                List<CustomModel> data = adapter.getData();
                // Every entry gets the tapped position as selectIndex so that convert can find the
                // rows just above and below the selection.
                for (CustomModel listBean : data) {
                    listBean.setSelect(false);
                    listBean.setSelectIndex(position);
                }
                item.setSelect(true);
                adapter.notifyDataSetChanged();
                // A–Z asks the server again only while its cache is empty; otherwise the cached
                // list is rebound at once.
                if (position == 1) {
                    if (CollectionUtils.isEmpty(mA_ZCityList)) {
                        rv_city.setVisibility(View.GONE);
                        indexableLayout.setVisibility(View.VISIBLE);
                        // indexableLayout is made visible before the request, so setAllCityInfo
                        // will push the response into the adapter when it arrives.
                        requestInternationCity(position);
                    } else {
                        rv_city.setVisibility(View.GONE);
                        indexableLayout.setVisibility(View.VISIBLE);
                        mAllCityAdapter.setDatas(mA_ZCityList);
                    }
                } else {
                    // setInfo shows rv_city and hides the A–Z view when the response arrives.
                    requestInternationCity(position);
                }
            }
        });

        // Taps on an A–Z city return it through toBack, the same way as grid taps.
        mAllCityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityModel entity) {
                toBack(entity);
            }
        });
    }

    @Override
    public void initView() {
        rv_category.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCategoryAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_city_picker_category) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = (TextView) helper.getView(R.id.tv_content);
                tv_content.setText(item.getTitle());
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main));
                    tv_content.setTypeface(null, Typeface.BOLD);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_white));
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    tv_content.setTypeface(null, Typeface.NORMAL);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_gray_bg));
                    // The unselected neighbours get shaped backgrounds next to the selected row.
                    // For example, with position 3 selected, every selectIndex is 3, so row 2 gets
                    // shape_gray_right_bottom and row 4 gets shape_gray_right_top.
                    int top = item.getSelectIndex() - 1;
                    int bottom = item.getSelectIndex() + 1;
                    if (top == helper.getAdapterPosition()) {
                        helper.setBackgroundRes(R.id.fl_content, R.drawable.shape_gray_right_bottom);
                    }
                    if (bottom == helper.getAdapterPosition()) {
                        helper.setBackgroundRes(R.id.fl_content, R.drawable.shape_gray_right_top);
                    }
                }
            }
        };
        rv_category.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setNewData(mCategoryList);

        rv_city.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One decoration instance is shared by all nested grids bound by mCityAdapter.
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, 15, false);
        mCityAdapter = new BaseQuickAdapter<InternationCityModel, BaseViewHolder>(R.layout.item_city_picker_first) {
            @Override
            public void convert(BaseViewHolder helper, InternationCityModel item) {
                helper.setText(R.id.tv_title, item.getTitle());
                RecyclerView rv_item = helper.getView(R.id.rv_item);
                rv_item.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
                // Removing before adding keeps a recycled row from collecting a second copy of the
                // decoration, since RecyclerView keeps every decoration it is given.
                rv_item.removeItemDecoration(gridRecyclerViewDecoration);
                rv_item.addItemDecoration(gridRecyclerViewDecoration);
                // A new inner adapter is built on each bind, so the click listener always refers
                // to this row's city list.
                BaseQuickAdapter itemAdapter = new InternationCityAdapter();
                rv_item.setAdapter(itemAdapter);
                itemAdapter.setNewData(item.getCityList());
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CityModel item = (CityModel) adapter.getItem(position);
                        toBack(item);
                    }
                });
            }
        };
        // Shown when mCityAdapter has no data, such as when a response has no groups or before any
        // response has arrived.
        mCityAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_city.setAdapter(mCityAdapter);

        //setup IndexableLayout
        indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置Indexbar 为 Overlay样式
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mAllCityAdapter = new InternationAllCityAdapter(getActivity());
        indexableLayout.setAdapter(mAllCityAdapter);
        // A single empty string gives the letter header exactly one content row; its value is
        // never displayed.
        List<String> headerList = new ArrayList<>();
        headerList.add("");
        indexableLayout.addHeaderAdapter(new LetterHeaderAdapter("字", "字母索引", headerList));
        // Category 0 fills the right-hand list, and category 1 fills the A–Z cache ahead of the
        // first A–Z tap.
        requestInternationCity(0);
        requestInternationCity(1);
    }

    /**
     * The loading indicator is hidden only in the success path; the error paths report through
     * onErrorStr.
     */
    public void requestInternationCity(final int categoryType) {
        try {
            showLoading("加载中...");
            // The category position is sent as its decimal string, for example "1" for A–Z.
            NetManager.getNet().requestInternationCity(String.valueOf(categoryType))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String desc) {
                            super._onError(errorCode, desc);
                            onErrorStr(desc);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // The response data is serialized back to JSON text so that it can be
                            // walked with org.json.
                            String dataContent = GsonUtil.objectToString(baseApiEntity.getData());
                            // Only type 1 goes to the flat A–Z parser; every other type becomes
                            // titled sections.
                            if (categoryType == 1) {
                                setAllCityInfo(dataContent);
                            } else {
                                setInfo(dataContent, categoryType);
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while the request is being built or subscribed, not errors
            // in the response, which arrive through _onError.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Expects a JSON object whose values are arrays of city objects. The keys are ignored and all
     * arrays are merged into one list.
     */
    private void setAllCityInfo(String dataContent) {
        try {
            List<CityModel> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(dataContent);
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                JSONArray countArray = jsonObject.getJSONArray(key);
                for (int j = 0; j < countArray.length(); j++) {
                    JSONObject objCityArray = (JSONObject) countArray.get(j);
                    // cityName, cityCode, pinyin and country are required, because getString
                    // throws when any is missing. That aborts the whole parse before the cache is
                    // touched, so the previous A–Z list survives.
                    String cityName = objCityArray.getString("cityName");
                    String cityCode = objCityArray.getString("cityCode");
                    String pinyin = objCityArray.getString("pinyin");
                    String country = objCityArray.getString("country");
                    CityModel cityModel = new CityModel(pinyin, cityName, cityCode);
                    cityModel.setCountry(country);
                    // "global" is optional; without it the CityModel keeps its own default.
                    if (objCityArray.has("global")) {
                        cityModel.setGlobal(objCityArray.getBoolean("global"));
                    }
                    list.add(cityModel);
                }
            }
            // The cache is replaced only after the whole response has parsed.
            mA_ZCityList.clear();
            mA_ZCityList.addAll(list);
            // If the A–Z view is hidden, the data is only cached and is bound on the next A–Z tap
            // or search.
            if (indexableLayout.getVisibility() == View.VISIBLE) {
                mAllCityAdapter.setDatas(mA_ZCityList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visibility is switched before parsing, so a malformed response still leaves rv_city showing
     * whatever mCityAdapter held before.
     */
    private void setInfo(String dataContent, int categoryType) {
        rv_city.setVisibility(View.VISIBLE);
        indexableLayout.setVisibility(View.GONE);
        try {
            List<InternationCityModel> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(dataContent);
            Iterator<String> iter = jsonObject.keys();
            // Each key becomes one section title, and its array becomes that section's grid. The
            // sections follow the key order returned by JSONObject.keys().
            while (iter.hasNext()) {
                InternationCityModel internationCityModel = new InternationCityModel();
                String key = iter.next();
                JSONArray countArray = jsonObject.getJSONArray(key);
                List<CityModel> countryList = new ArrayList<>();
                for (int j = 0; j < countArray.length(); j++) {
                    JSONObject objCityArray = (JSONObject) countArray.get(j);
                    String cityName = objCityArray.getString("cityName");
                    String cityCode = objCityArray.getString("cityCode");
                    String pinyin = objCityArray.getString("pinyin");
                    CityModel cityModel = new CityModel(pinyin, cityName, cityCode);
                    if (objCityArray.has("global")) {
                        cityModel.setGlobal(objCityArray.getBoolean("global"));
                    }
                    countryList.add(cityModel);
                }
                internationCityModel.setTitle(key);
                internationCityModel.setCityList(countryList);
                list.add(internationCityModel);
            }
            // For category 0 with saved history, the history section is put in front of the
            // server's groups.
            if (categoryType == 0 && CollectionUtils.isNotEmpty(mHistoryCityList)) {
                InternationCityModel internationCityModel = new InternationCityModel();
                internationCityModel.setTitle("历史(含国内、国际/中国港澳台)");
                internationCityModel.setCityList(mHistoryCityList);
                list.add(0, internationCityModel);
            }
            mCityAdapter.setNewData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header for the A–Z list: a six-column letter grid that scrolls the list to the first entry
     * under the tapped letter.
     */
    public class LetterHeaderAdapter extends IndexableHeaderAdapter {
        private GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(6, 10, false);

        public LetterHeaderAdapter(String index, String indexName, List<String> datas) {
            super(index, indexName, datas);
        }

        /**
         * View type that IndexableLayout uses for this header's rows.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object model) {
            VHLetterHeader vhLetterHeader = (VHLetterHeader) holder;
            // The shared row layout has a title, which this header hides.
            vhLetterHeader.tv_title.setVisibility(View.GONE);
            vhLetterHeader.rv_item.setLayoutManager(new GridLayoutManager(CityPickerInternationFragment.this.mContext, 6, GridLayoutManager.VERTICAL, false));
            // Removing before adding stops a rebind from stacking the same decoration twice.
            vhLetterHeader.rv_item.removeItemDecoration(decoration);
            vhLetterHeader.rv_item.addItemDecoration(decoration);
            BaseQuickAdapter itemAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_letter) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }
            };
            vhLetterHeader.rv_item.setAdapter(itemAdapter);
            itemAdapter.setNewData(CollectionUtils.newArrayList(mLetter));
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final String item = (String) adapter.getItem(position);
                    try {
                        // IndexableLayout does not expose the letter-to-position mapping, so read it via reflection
                        Field mIndexBarField = indexableLayout.getClass().getDeclaredField("mIndexBar");
                        mIndexBarField.setAccessible(true);
                        Object mIndexBar = mIndexBarField.get(indexableLayout);

                        Class<?> indexBarClass = Class.forName("me.yokeyword.indexablerv.IndexBar");

                        Field mMappingField = indexBarClass.getDeclaredField("mMapping");
                        mMappingField.setAccessible(true);

                        HashMap<String, Integer> mMapping = (HashMap<String, Integer>) mMappingField.get(mIndexBar);
                        // mMapping only holds letters that have entries in the list. For a letter
                        // with no cities, index is null, unboxing it throws, and the catch leaves
                        // the scroll position unchanged.
                        Integer index = mMapping.get(item);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) indexableLayout.getRecyclerView().getLayoutManager();
                        // An offset of 0 puts the letter's first item at the top edge of the list.
                        layoutManager.scrollToPositionWithOffset(index, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Reuses the grouped-list row layout so the header grid matches the section grids.
         */
        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first, parent, false);
            return new VHLetterHeader(view);
        }

        public class VHLetterHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;

            public VHLetterHeader(View itemView) {
                super(itemView);
                rv_item = (RecyclerView) itemView.findViewById(R.id.rv_item);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * History is recorded through the activity, which is given this fragment's history list,
     * before the chosen city is returned.
     */
    private void toBack(CityModel item) {
        ((CityPickerV2Activity) getActivity()).addHistory(item, mHistoryCityList);
        ((CityPickerV2Activity) getActivity()).toBack(item);
    }

    /**
     * Any search switches to the A–Z view and marks A–Z as the selected category; selectIndex is
     * left unchanged, so the neighbour backgrounds keep their previous positions.
     */
    public void searchContent(String text) {
        rv_city.setVisibility(View.GONE);
        indexableLayout.setVisibility(View.VISIBLE);
        List data = mCategoryAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                CustomModel model = (CustomModel) data.get(i);
                if (i == 1) {
                    model.setSelect(true);
                } else {
                    model.setSelect(false);
                }
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
        // Empty text restores the full cached list.
        if (TextUtils.isEmpty(text)) {
            mAllCityAdapter.setDatas(mA_ZCityList);
        } else {
            List modelList = new ArrayList();
            if (CollectionUtils.isNotEmpty(mA_ZCityList)) {
                for (CityModel model : mA_ZCityList) {
                    String cityName = model.getCityName();
                    // The match is a case-sensitive substring test on the city name, so a query
                    // matches a city if it appears anywhere in the name. Pinyin, code and country
                    // are not searched.
                    if (cityName.contains(text)) {
                        modelList.add(model);
                    }
                }
            }
            // With nothing loaded yet, the filter result is an empty list.
            mAllCityAdapter.setDatas(modelList);
        }
    }


}
