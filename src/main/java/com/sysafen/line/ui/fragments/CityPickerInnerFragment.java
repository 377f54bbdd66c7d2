/*
 * Shows an indexed picker of international cities and hands the chosen city back to the hosting
 * CityPickerV2Activity. initView builds the indexable list with a letter-grid header and sends two
 * requests: type 10 for hot cities and type 11 for all cities. Each response is a JSON object that
 * maps a group title to an array of cities. setInfo parses it into groups; a hot response adds hot
 * and history grid headers, and an all-cities response fills the main adapter and the search
 * cache. A tap on a city in any header or in the main list records it through the activity's
 * addHistory and then calls its toBack, so the host activity must be a CityPickerV2Activity.
 */
package com.sysafen.line.ui.fragments;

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
import com.sysafen.line.adapters.InternationCityAdapter;
import com.sysafen.line.adapters.InternationInnerAllCityAdapter;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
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

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CityPickerInnerFragment extends BaseFragment {
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    /**
     * One instance is passed to the all-city adapter and reused by every HeaderAdapter grid. Each
     * bind removes it before adding it, so a rebound grid never carries it twice.
     */
    private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(4, 10, false);
    private InternationInnerAllCityAdapter mAllCityAdapter;
    /**
     * Fixed A–Z labels for the letter-grid header. Tapping one scrolls the main list to that
     * letter's section.
     */
    private String[] mLetter = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private List<CityModel> mHotCityList = new ArrayList<>();
    /**
     * Loaded once in initData from saved JSON. HeaderAdapter shows this same list object, and it
     * is passed to addHistory on every city tap.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();
    /**
     * Holds the groups from the last type-11 response. searchContent filters this list and
     * restores it when the query is empty.
     */
    private List<InternationCityModel> mAllCityList = new ArrayList<>();

    /**
     * 设置列表数据
     *
     * @param type   10 热门城市
     *               11 全部城市
     */
    private void setInfo(String result, int type) {
        // Parses the response into one InternationCityModel per top-level key, in the JSONObject's
        // key order. For example, {"A":[{"cityName":..,"cityCode":..,"pinyin":..}]} gives one
        // group titled "A" with one CityModel. A missing field or a non-object element throws, so
        // the whole call ends in the catch and no header or list is changed.
        try {
            List<InternationCityModel> modelList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                InternationCityModel model = new InternationCityModel();
                String key = keys.next();
                JSONArray array = jsonObject.getJSONArray(key);
                List<CityModel> internationCities = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    String cityName = object.getString("cityName");
                    String cityCode = object.getString("cityCode");
                    String pinyin = object.getString("pinyin");
                    // The constructor takes pinyin first, then the name, then the code.
                    internationCities.add(new CityModel(pinyin, cityName, cityCode));
                }
                model.setTitle(key);
                model.setCityList(internationCities);
                modelList.add(model);
            }
            //热门
            List<String> subTitle = new ArrayList<>();
            // One-element placeholder list for the header's data. The cities shown in the grid are
            // passed separately as dataList.
            subTitle.add("");
            if (type == 10) {
                if (CollectionUtils.isNotEmpty(modelList)) {
                    // Only the first group of the hot response is shown, and any further groups
                    // are ignored. Each header is added only when its list is non-empty. Item
                    // types 2 and 3 keep these headers apart from the letter header's type 1.
                    InternationCityModel internationCityModel = modelList.get(0);
                    if (CollectionUtils.isNotEmpty(internationCityModel.getCityList())) {
                        indexableLayout.addHeaderAdapter(new HeaderAdapter("热", "热门城市", subTitle, internationCityModel.getCityList(), 2));
                    }
                }
                //历史
                if (CollectionUtils.isNotEmpty(mHistoryCityList)) {
                    // This header is added only when the hot response arrives, after the hot
                    // header, so history shows only if it was loaded before that.
                    indexableLayout.addHeaderAdapter(new HeaderAdapter("历", "历史(含国内、国际/中国港澳台)", subTitle, mHistoryCityList, 3));
                }
            } else if (type == 11) {
                // Clearing first makes a repeated type-11 response replace the cache rather than
                // append to it.
                mAllCityList.clear();
                mAllCityList.addAll(modelList);
                //全部
                mAllCityAdapter.setDatas(modelList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The host is cast to CityPickerV2Activity; any other host throws ClassCastException here.
     */
    private void toBack(CityModel result) {
        ((CityPickerV2Activity) getActivity()).toBack(result);
    }


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_city_picker_inner;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing or empty saved string skips parsing and leaves the history list empty.
        // Otherwise the stored JSON array is turned into CityModel objects and appended.
        String historyCityJson = SPUtils.getString(App.getInstance(), "history_city");
        if (!TextUtils.isEmpty(historyCityJson)) {
            List<CityModel> cityModels = GsonUtil.stringToListObject(historyCityJson, CityModel.class);
            mHistoryCityList.addAll(cityModels);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // This uses mAllCityAdapter, which initView creates. A tap in the main list does the same
        // as a tap in a header grid: record the city in history, then return it.
        mAllCityAdapter.setCallBackListener(new InternationInnerAllCityAdapter.ICallBackListener() {
            @Override
            public void clickCity(CityModel model) {
                ((CityPickerV2Activity) getActivity()).addHistory(model, mHistoryCityList);
                toBack(model);
            }
        });

    }

    @Override
    public void initView() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        // The adapter shares the fragment's decoration instance with the header grids.
        mAllCityAdapter = new InternationInnerAllCityAdapter(getActivity(), mDecoration);
        indexableLayout.setAdapter(mAllCityAdapter);
        List<String> subTitle = new ArrayList<>();
        subTitle.add("");
        // Letter header under index "字", which reports item type 1.
        indexableLayout.addHeaderAdapter(new LetterHeaderAdapter("字", "字母索引", subTitle));

        // Both requests go out back to back and finish on their own, in either order. Hot data
        // adds headers and all-city data fills the main list, so neither depends on the other.
        requestInternationCity(10);

        requestInternationCity(11);


    }

    /**
     * dataType is sent as a string, and the same number later chooses the setInfo branch. Work
     * subscribes on the io scheduler and observes on the main thread, so setInfo changes views on
     * the UI thread. On success, data.getData() is turned back into a JSON string with Gson and
     * parsed there. The outer catch only covers exceptions thrown while the request is built or
     * subscribed.
     */
    public void requestInternationCity(int dataType) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestInternationCity(String.valueOf(dataType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorType, String message) {
                            super._onError(errorType, message);
                            CityPickerInnerFragment.this.onErrorStr(message);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            CityPickerInnerFragment.this.hideLoading();
                            String result = GsonUtil.objectToString(data.getData());
                            CityPickerInnerFragment.this.setInfo(result, dataType);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 搜索
     */
    public void searchContent(String content) {
        // Empty text restores the cached full list rather than running the filter.
        if (TextUtils.isEmpty(content)) {
            mAllCityAdapter.setDatas(mAllCityList);
            return;
        }
        // Matches go into one group titled with the query. The match is a case-sensitive substring
        // test on cityName only; pinyin and code are not searched. A query of "京" keeps "北京" and
        // "南京". No match still gives one group with an empty list.
        List<InternationCityModel> modelList = new ArrayList<>();
        InternationCityModel internationCityModel = new InternationCityModel();
        internationCityModel.setTitle(content);
        List<CityModel> allCityList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mAllCityList)) {
            for (InternationCityModel model : mAllCityList) {
                if (CollectionUtils.isNotEmpty(model.getCityList())) {
                    for (CityModel cityModel : model.getCityList()) {
                        if (cityModel.getCityName().contains(content)) {
                            allCityList.add(cityModel);
                        }
                    }
                }
            }
        }
        internationCityModel.setCityList(allCityList);
        modelList.add(internationCityModel);
        mAllCityAdapter.setDatas(modelList);
    }

    /**
     * Header with one 8-column grid of the 26 letters. A tap scrolls the main list to that
     * letter's section.
     */
    public class LetterHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * Separate from the fragment's 4-column decoration because this grid has 8 columns.
         */
        private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(8, 10, false);

        public LetterHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerInnerFragment.this.getActivity()).inflate(R.layout.item_city_picker_first, parent, false);
            return new VHLetterHeader(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VHLetterHeader vh = (VHLetterHeader) holder;
            // The shared item layout's title view is hidden, so only the grid shows.
            vh.tv_title.setVisibility(View.GONE);
            // Each bind builds a new layout manager and adapter.
            vh.rv_item.setLayoutManager(new GridLayoutManager(CityPickerInnerFragment.this.mContext, 8, RecyclerView.VERTICAL, false));
            // The decoration is removed before it is added, so rebinding the same holder never
            // stacks it.
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);
            BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_letter) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }


            };
            vh.rv_item.setAdapter(mAdapter);
            mAdapter.setNewData(CollectionUtils.newArrayList(mLetter));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String letter = (String) adapter.getItem(position);
                    try {
                        // Read the index bar's letter-to-position mapping via reflection to scroll to the letter
                        Field mIndexBarField = indexableLayout.getClass().getDeclaredField("mIndexBar");
                        mIndexBarField.setAccessible(true);
                        Object indexBar = mIndexBarField.get(indexableLayout);
                        // The index bar's private mMapping maps a section letter to its adapter
                        // position. If these field names change, the exception is caught and the
                        // tap does nothing.
                        Field mapField = Class.forName("me.yokeyword.indexablerv.IndexBar").getDeclaredField("mMapping");
                        mapField.setAccessible(true);
                        HashMap<String, Integer> mapping = (HashMap) mapField.get(indexBar);
                        // A letter with no section gives null, and unboxing it throws
                        // NullPointerException; the catch absorbs it, so the tap does nothing.
                        int pos = mapping.get(letter);
                        ((LinearLayoutManager) indexableLayout.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Holder that looks up the grid and title views of item_city_picker_first once.
         */
        public class VHLetterHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;

            public VHLetterHeader(View view) {
                super(view);
                rv_item = view.findViewById(R.id.rv_item);
                tv_title = view.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Header that shows a 4-column grid of CityModels. The caller chooses the item type: 2 for hot
     * and 3 for history.
     */
    public class HeaderAdapter extends IndexableHeaderAdapter {
        private int itemType;
        private List<CityModel> dataList;

        public HeaderAdapter(String index, String indexTitle, List datas, List<CityModel> dataList, int itemType) {
            super(index, indexTitle, datas);
            this.dataList = dataList;
            this.itemType = itemType;
        }

        @Override
        public int getItemViewType() {
            return itemType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerInnerFragment.this.getActivity()).inflate(R.layout.item_city_picker_first, parent, false);
            return new VHeader(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VHeader vh = (VHeader) holder;
            vh.tv_title.setVisibility(View.GONE);
            vh.rv_item.setLayoutManager(new GridLayoutManager(CityPickerInnerFragment.this.mContext, 4, RecyclerView.VERTICAL, false));
            vh.rv_item.removeItemDecoration(CityPickerInnerFragment.this.mDecoration);
            vh.rv_item.addItemDecoration(CityPickerInnerFragment.this.mDecoration);
            BaseQuickAdapter<CityModel, BaseViewHolder> mAdapter = new InternationCityAdapter();
            vh.rv_item.setAdapter(mAdapter);
            // Shows the list given at construction. For history this is mHistoryCityList itself.
            mAdapter.setNewData(dataList);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same path as a main-list tap: record the city in history through the
                    // activity, then return it.
                    CityModel cityModel = (CityModel) adapter.getItem(position);
                    ((CityPickerV2Activity) CityPickerInnerFragment.this.getActivity()).addHistory(cityModel, mHistoryCityList);
                    toBack(cityModel);
                }
            });

        }

        /**
         * Holder with the same layout lookup as VHLetterHeader.
         */
        public class VHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;

            public VHeader(View view) {
                super(view);
                rv_item = view.findViewById(R.id.rv_item);
                tv_title = view.findViewById(R.id.tv_title);
            }
        }
    }
}
