/*
 * Shows a hotel city picker as an indexed list: a letter grid header, an optional history header,
 * then every city grouped from the bundled hotel_city.json asset. initView builds the layout and
 * its adapters and starts the asset load; initListener dereferences mAllCityAdapter, so it must
 * run after initView, and initData must fill mHistoryCityList before initView checks it or the
 * history header is not added. Picking a city in the history header or the main list passes it,
 * with mHistoryCityList, to the host activity's addHistory and then to its toBack. searchContent
 * rebuilds what the main adapter shows, either from the cached mAllCityList or as one filtered
 * group.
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
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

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
 * 城市选择 fragment
 */

public class CityPickerHotelInnerFragment extends BaseFragment {
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    /**
     * Letters shown in the letter grid header; a clicked letter's string is used as the key into
     * the index bar's letter-to-position mapping.
     */
    private String[] mLetter = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private InternationInnerAllCityAdapter mAllCityAdapter;
    /**
     * Four columns with spacing 10, handed to the main adapter and also reused by HeaderAdapter,
     * which declares no decoration of its own.
     */
    private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(4, 10, false);
    //热门城市
    private List<CityModel> mHotCityList = new ArrayList<>();
    /**
     * Filled from preferences in initData and handed by reference to the activity's addHistory on
     * each city click.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();
    /**
     * Full grouped list, kept so searchContent can filter it and can restore it when the query is
     * cleared.
     */
    private List<InternationCityModel> mAllCityList = new ArrayList<>();


    //获取所有城市
    private List<InternationCityModel> initCityDatas() {
        final List<InternationCityModel> cityModels = new ArrayList<>();
        // Reads and parses the asset on the io scheduler and delivers the result on the main
        // thread, where it replaces mAllCityList and the adapter data.
        Observable.create(new ObservableOnSubscribe<List<InternationCityModel>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<InternationCityModel>> emitter) throws Exception {
                try {
                    // The asset is a JSON object whose keys are group titles and whose values are
                    // arrays of objects with name and code; for example
                    // {"A":[{"name":"n1","code":"c1"}]} gives one group titled "A" holding one
                    // CityModel.
                    String result = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                    List<InternationCityModel> list = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(result);
                    Iterator iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        InternationCityModel model = new InternationCityModel();
                        String groupName = (String) iterator.next();
                        JSONArray jsonArray = jsonObject.getJSONArray(groupName);
                        List<CityModel> cityList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject objectCity = (JSONObject) jsonArray.get(i);
                            String name = objectCity.getString("name");
                            String code = objectCity.getString("code");
                            cityList.add(new CityModel("", name, code));
                        }
                        model.setTitle(groupName);
                        model.setCityList(cityList);
                        list.add(model);
                    }
                    // Emits once and never calls onComplete; if reading or parsing throws, the
                    // exception is only printed, nothing is emitted and mAllCityList keeps its
                    // previous contents.
                    emitter.onNext(list);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<InternationCityModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<InternationCityModel> models) {
                        // Clears before adding so that a repeated load replaces the list instead
                        // of appending duplicate groups.
                        mAllCityList.clear();
                        mAllCityList.addAll(models);
                        // Guards the case where the load finishes while the adapter is not yet
                        // created; mAllCityList is still updated.
                        if (mAllCityAdapter != null)
                            mAllCityAdapter.setDatas(models);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return cityModels;
    }


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_city_picker_inner;
    }

    @Override
    public void initData() {
        super.initData();
        // History is stored as a JSON array string; a missing or empty value leaves the list
        // empty, so initView adds no history header.
        String historyCity = SPUtils.getString(App.getInstance(), "history_city_hotel");

        if (!TextUtils.isEmpty(historyCity)) {
            List<CityModel> models = GsonUtil.stringToListObject(historyCity, CityModel.class);
            mHistoryCityList.addAll(models);

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Requires initView to have created mAllCityAdapter, otherwise this throws
        // NullPointerException.
        mAllCityAdapter.setCallBackListener(new InternationInnerAllCityAdapter.ICallBackListener() {
            @Override
            public void clickCity(CityModel cityModel) {
                ((CityPickerHotelActivity) getActivity()).addHistory(cityModel,mHistoryCityList);
                toBack(cityModel);
            }

        });
    }

    @Override
    public void initView() {

        indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mAllCityAdapter = new InternationInnerAllCityAdapter(getActivity(), mDecoration);
        indexableLayout.setAdapter(mAllCityAdapter);
        List<String> placeholder = new ArrayList<>();
        placeholder.add("");

        // Each header receives a single empty placeholder entry, so it renders exactly one row,
        // and that row holds its own grid RecyclerView. The letter header is always added, but the
        // history header only when history is non-empty at this moment; history saved later does
        // not add it.
        indexableLayout.addHeaderAdapter(new LetterHeaderAdapter("字", "字母索引", placeholder));
        if (CollectionUtils.isNotEmpty(mHistoryCityList))
            indexableLayout.addHeaderAdapter(new HeaderAdapter("历", "历史", placeholder, mHistoryCityList, 3));

        // Starts the asynchronous load; the adapter is filled only when onNext arrives on the main
        // thread.
        initCityDatas();
    }

    /**
     * 索引字母adapter
     */
    public class LetterHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * Separate eight-column decoration matching the eight-column letter grid.
         */
        private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(8, 10, false);

        public LetterHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            // View type 1 for the letter header and 3 for history keep their recycled holders
            // apart, since both inflate the same layout.
            return 1;
        }


        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first, parent, false);
            return new VHLetterHeader(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object entity) {

            VHLetterHeader vh = (VHLetterHeader) viewHolder;
            vh.tv_title.setVisibility(View.GONE);


            vh.rv_item.setLayoutManager(new GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false));
            // Removing before adding keeps a rebind of the same holder from stacking the
            // decoration twice.
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);

            BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_letter) {


                @Override
                public void convert(BaseViewHolder viewHolder, String model) {

                    viewHolder.setText(R.id.tv_title, model);

                }
            };
            vh.rv_item.setAdapter(adapter);
            // The grid gets a fresh list built from mLetter on each bind.
            adapter.setNewData(CollectionUtils.newArrayList(mLetter));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String letter = (String) adapter.getItem(position);

                    try {
                        // Reads the layout's private mIndexBar and that bar's mMapping map through
                        // reflection to turn a letter into a list position. Any failure is caught
                        // and printed, including a letter with no cities, where get returns null
                        // and unboxing it into int throws NullPointerException.
                        Field field = indexableLayout.getClass().getDeclaredField("mIndexBar");
                        field.setAccessible(true);

                        Object object = field.get(indexableLayout);

                        Field mapping = Class.forName("me.yokeyword.indexablerv.IndexBar").getDeclaredField("mMapping");
                        mapping.setAccessible(true);
                        //获取并转型
                        HashMap<String, Integer> mInfoes = (HashMap<String, Integer>) mapping.get(object);
                        int index = mInfoes.get(letter);

                        LinearLayoutManager layoutManager = (LinearLayoutManager) indexableLayout.getRecyclerView().getLayoutManager();
                        // Offset 0 places the first row of the letter's group at the top of the
                        // list.
                        layoutManager.scrollToPositionWithOffset(index, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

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
     * 城市列表 顶部adapter
     */
    public class HeaderAdapter extends IndexableHeaderAdapter {

        private List<CityModel> dataList;
        private int itemType;

        /**
         * datas is only the one-entry placeholder; dataList holds the cities shown in the grid,
         * which initView passes as mHistoryCityList.
         */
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
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first, parent, false);
            return new VHeader(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object entity) {

            VHeader vh = (VHeader) viewHolder;
            vh.tv_title.setVisibility(View.GONE);
            // mDecoration here resolves to the fragment's four-column field, matching this
            // four-column grid.
            vh.rv_item.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);

            BaseQuickAdapter adapter = new InternationCityAdapter();
            vh.rv_item.setAdapter(adapter);
            adapter.setNewData(dataList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same path as a click in the main list: record history through the activity,
                    // then return the city.
                    CityModel cityModel = (CityModel) adapter.getItem(position);
                    ((CityPickerHotelActivity) getActivity()).addHistory(cityModel, mHistoryCityList);
                    toBack(cityModel);

                }
            });

        }

        public class VHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView tv_title;


            public VHeader(View itemView) {
                super(itemView);
                rv_item = (RecyclerView) itemView.findViewById(R.id.rv_item);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            }
        }
    }


    /**
     * 选择城市回调
     */
    private void toBack(CityModel model) {
        ((CityPickerHotelActivity) getActivity()).toBack(model);
    }


    /**
     * 搜索
     */
    public void searchContent(String searchContent) {
        // An empty or null query restores the full cached list.
        if (TextUtils.isEmpty(searchContent)) {
            mAllCityAdapter.setDatas(mAllCityList);

        } else {
            List<InternationCityModel> results = new ArrayList<>();
            InternationCityModel internationCityModel = new InternationCityModel();
            // Results form one group titled with the query itself; for query "ab", every city
            // whose name contains "ab" is collected in group order into that single group.
            internationCityModel.setTitle(searchContent);


            List<CityModel> cityModels = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mAllCityList)) {
                for (InternationCityModel group : mAllCityList) {
                    if (CollectionUtils.isNotEmpty(group.getCityList())) {
                        for (CityModel cityModel : group.getCityList()) {
                            // Plain case-sensitive substring match on the city name.
                            if (cityModel.getCityName().contains(searchContent)) {
                                cityModels.add(cityModel);
                            }
                        }
                    }
                }
            }

            internationCityModel.setCityList(cityModels);
            results.add(internationCityModel);

            // With no matches, the adapter still gets one group titled with the query and an empty
            // city list.
            mAllCityAdapter.setDatas(results);
        }

    }
}
