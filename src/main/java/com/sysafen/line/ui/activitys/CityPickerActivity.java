/*
 * Shows a letter-indexed list of airport cities or train stations, with a hot-city grid as a
 * header, and returns the picked city to the caller through setResult. City lists load from asset
 * files on an IO thread. They arrive on the main thread in the datas field, which the search box
 * also rewrites. Typing a query hands it to the presenter, and onTranStation replaces the list
 * with station results. Clearing the box restores the full list from the jsonTemp snapshot, or
 * reloads it when no load has finished yet.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.CYBChangeCityGridViewAdapter;
import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.contracts.CityPickerContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.AirPortListEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.CityPickerPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.QGridView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own TextWatcher for the search box, so afterTextChanged below drives searching and
 * restoring.
 */
public class CityPickerActivity extends BaseMvpActivity<CityPickerPresenter>
        implements CityPickerContract.View, TextWatcher {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.search_value)
    EditText searchValue;
    @BindView(R.id.search_rel)
    LinearLayout searchRel;
    @BindView(R.id.top_bar_rel)
    RelativeLayout topBarRel;

    /**
     * Main indexed list adapter; the header, the item click listeners and the search all work
     * through it, and it must exist before onlisten runs.
     */
    private ContactAdapter mAdapter;
    private CYBChangeCityGridViewAdapter hotAdapter;
    private CYBChangeCityGridViewAdapter useAdapter;

    private BannerHeaderAdapter mBannerHeaderAdapter;
    private UseHeaderAdapter useHeaderAdapter;
    /**
     * Hot cities for the header grid, loaded from the presenter by CityType in initAdapter; also
     * the source of the result when a header grid cell is clicked.
     */
    private List<AirPortEntity> headDatas;
    private List<AirPortEntity> useHeadDatas = new ArrayList<>();
    /**
     * Value of the TYPE extra (-1 when absent), passed back unchanged as the Type extra of every
     * result.
     */
    private int type;
    /**
     * A non-null SEARCH_TYPE extra switches the screen to search mode: the search bar replaces the
     * title bar, and the adapter shares the datas list.
     */
    private String searchType;
    /**
     * JSON copy of the last full list loaded from assets; it stays empty until a load finishes and
     * is used to refill datas when the search text is cleared, without reading the file again.
     */
    private String jsonTemp = "";

    /**
     * List shown while searching; both loaders' onNext and onTranStation replace its contents in
     * place instead of assigning a new list, so an adapter holding it sees each change.
     */
    private List<AirPortEntity> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();
    /**
     * CITY_TYPE extra; "TRAIN_CITY" selects the train station file and any other value the airport
     * file. It is compared with equals, so the extra must be present.
     */
    private String CityType = "";

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_pick_contact;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public CityPickerPresenter bindPresenter() {
        return new CityPickerPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        // Order matters: initAdapter needs CityType and searchType read here, and onlisten needs
        // the adapter created by initAdapter.
        initview();
        initAdapter();
        onlisten();
    }

    public void initview() {
        titleBarValue.setText("城市选择");
        Intent intent = getIntent();
        type = intent.getIntExtra("TYPE", -1);
        searchType = intent.getStringExtra("SEARCH_TYPE");
        CityType = intent.getStringExtra("CITY_TYPE");
        if (searchType == null) {
            topBarRel.setVisibility(View.VISIBLE);
            searchRel.setVisibility(View.GONE);
        } else {
            topBarRel.setVisibility(View.GONE);
            searchRel.setVisibility(View.VISIBLE);
        }
        searchValue.addTextChangedListener(this);
        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initAdapter() {
        headDatas = mPresenter.getArryData(CityType);
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();

        // In browse mode the adapter gets the loader's returned list directly; in search mode that
        // list is first stored in datas, so searches and restores edit the same list the adapter
        // shows.
        if (TextUtils.isEmpty(searchType)) {
            if (CityType.equals("TRAIN_CITY")) {
                mAdapter.setDatas(initTrainDatas());
            } else {
                mAdapter.setDatas(initDatas());
            }
        } else {
            if (CityType.equals("TRAIN_CITY")) {
                // Both loaders return before their data arrives; onNext later fills whatever list
                // datas refers to, which after this assignment is the adapter's list.
                datas = initTrainDatas();
            } else {
                datas = initDatas();
            }
            mAdapter.setDatas(datas);
        }

        //设置快速比较的模式
        indexableLayout.setCompareMode(0);

        //添加Header（使用的是任意继承于IndexableHeaderAdapter的Adapter）
        List<String> truckTypeEntities = new ArrayList<>();
        // One empty entry gives the header exactly one content row, which hosts the whole hot-city
        // grid; the entry's value is ignored when binding.
        truckTypeEntities.add("");
        // "热" is the header's index-bar letter and "热门城市" its title; the constructor does not use
        // the mAdapter argument.
        mBannerHeaderAdapter = new BannerHeaderAdapter(mAdapter, "热", "热门城市", truckTypeEntities);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    /**
     * 飞机场
     */
    private List<AirPortEntity> initDatas() {
        // Returned at once while the IO-thread task fills this same list with one entry (name and
        // code) per city from airport_list.txt; onNext then copies the entries into the datas
        // field, stores the jsonTemp snapshot and refreshes the adapter.
        final List<AirPortEntity> datas = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<AirPortEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AirPortEntity>> emitter) throws Exception {
                try {
                    // Runs on the IO thread because of subscribeOn below; a failure in reading or
                    // parsing is only printed, nothing is emitted and datas keeps its old
                    // contents.
                    String str = ReadAssetsFileUtil.getJson(mContext, "airport_list.txt");
                    List<AirPortListEntity> data = GsonUtil.stringToListObject(str, AirPortListEntity.class);

                    // Starts at the second group, so cities in the first group of the file are not
                    // added; each later group's cityList is flattened in file order.
                    for (int i = 1; i < data.size(); i++) {
                        List<AirPortListEntity.CityListBean> cityList = data.get(i).getCityList();
                        for (AirPortListEntity.CityListBean cityListBean : cityList) {
                            AirPortEntity entity = new AirPortEntity(cityListBean.getCityName(), cityListBean.getCityCode());
                            datas.add(entity);
                        }
                    }
                    emitter.onNext(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AirPortEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<AirPortEntity> object) {
                        // Copies first: in search mode the datas field and the emitted list are
                        // the same object, so clearing before copying would leave the list empty.
                        List<AirPortEntity> items = new ArrayList<>(object);
                        CityPickerActivity.this.datas.clear();
                        CityPickerActivity.this.datas.addAll(items);
                        // Snapshot of the full list, which afterTextChanged restores from when the
                        // search box is emptied.
                        jsonTemp = GsonUtil.objectToString(CityPickerActivity.this.datas);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return datas;
    }

    /**
     * 火车票
     */
    private List<AirPortEntity> initTrainDatas() {
        // Returned immediately and never filled here; the stations are emitted in a separate list,
        // and onNext copies them into the datas field.
        final ArrayList<AirPortEntity> datas = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<AirPortEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AirPortEntity>> emitter) {
                try {
                    String json = ReadAssetsFileUtil.getJson(mContext, "train_list.txt");

                    // The file is read as one JSON object keyed by capital letters, each holding
                    // an array of station names; letters with no array are skipped. Example:
                    // {"A":["x","y"],"C":["z"]} yields x, y, z in that order.
                    String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
                    JSONObject jsonObject = new JSONObject(json);
                    List<AirPortEntity> stationlists = new LinkedList<>();

                    for (int i = 0; i < letters.length; i++) {
                        JSONArray stationdetils = jsonObject.optJSONArray(letters[i]);
                        if (stationdetils != null) {
                            for (int j = 0; j < stationdetils.length(); j++) {
                                AirPortEntity object = new AirPortEntity();
                                object.setCityName(stationdetils.optString(j));
                                // Train entries carry an empty code, so a picked station returns
                                // CityCode as an empty string.
                                object.setCityCode("");
                                stationlists.add(object);
                            }
                        }
                    }
                    emitter.onNext(stationlists);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AirPortEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<AirPortEntity> object) {
                        // No copy is needed here, because the emitted list is a fresh local list
                        // and never the datas field itself.
                        CityPickerActivity.this.datas.clear();
                        CityPickerActivity.this.datas.addAll(object);
                        jsonTemp = GsonUtil.objectToString(CityPickerActivity.this.datas);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return datas;
    }

    /**
     * Header row that shows headDatas in a grid; picking a cell returns that city as the result,
     * the same way a list item does.
     */
    public class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public BannerHeaderAdapter(ContactAdapter mAdapter, String index, String title, List<String> datas) {
            super(index, title, datas);
        }

        @Override
        public int getItemViewType() {
            //返回 内容类型 
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view;
            view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object o) {
            VH vh = (VH) holder;
            // A new grid adapter is built on every bind, so the grid always reads the current
            // headDatas.
            hotAdapter = new CYBChangeCityGridViewAdapter(CityPickerActivity.this, headDatas);
            vh.head_home_change_city_gridview.setAdapter(hotAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // The grid position indexes straight into headDatas, the same list the grid
                    // adapter was built from.
                    intent.putExtra("CityName", headDatas.get(position).getCityName());
                    intent.putExtra("CityCode", headDatas.get(position).getCityCode());
                    intent.putExtra("Type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            /**
             * Declared as GridView but filled with the QGridView found by
             * item_header_city_gridview.
             */
            GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                head_home_change_city_gridview = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
            }
        }
    }

    /**
     * Second grid header, laid out with item_city_header_use, whose cells come from useHeadDatas.
     */
    public class UseHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public UseHeaderAdapter(String index, String title, List<AirPortEntity> datas) {
            super(index, title, datas);
        }

        @Override
        public int getItemViewType() {
            //返回 内容类型 
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view;
            view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_header_use, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object o) {
            VH vh = (VH) holder;
            useAdapter = new CYBChangeCityGridViewAdapter(CityPickerActivity.this, useHeadDatas);
            vh.head_home_change_city_gridview.setAdapter(useAdapter);
            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("CityName", headDatas.get(position).getCityName());
                    intent.putExtra("CityCode", headDatas.get(position).getCityCode());
                    intent.putExtra("Type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                head_home_change_city_gridview = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
            }
        }
    }

    public void onlisten() {
        // CityName, CityCode and Type extras make up the result on every pick path in this screen.
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AirPortEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AirPortEntity entity) {
                // A negative original position marks a header or footer row; such a click only
                // shows a toast with the name and current position, and the screen stays open.
                if (originalPosition >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("CityName", entity.getCityName());
                    intent.putExtra("CityCode", entity.getCityCode());
                    intent.putExtra("Type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showShortToast(String.format("选中Header/Footer: %s 当前位置: %d", entity.getCityName(), currentPosition));
                }
            }
        });

        // Clicks on the letter title rows are received and ignored.
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }

        });
    }

    @OnClick({R.id.back_image_value, R.id.close_value})
    public void onClick(View view) {
        // Back and close both just finish, without setting a result here.
        switch (view.getId()) {
            case R.id.back_image_value:
            case R.id.close_value:
                finish();
                break;
        }
    }

    @Override
    public void onTranStation(List<TrainStationEntity> trainStations) {
        datas.clear();
        if (trainStations != null) {
            List<AirPortEntity> trainStationEntities = new ArrayList<>();
            for (TrainStationEntity trainStation : trainStations) {
                trainStationEntities.add(new AirPortEntity(trainStation.getStationName(), trainStation.getTelecode()));
            }
            datas.addAll(trainStationEntities);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text typed before the presenter exists is ignored.
        if (mPresenter == null) return;
        String str = s.toString();
        // Empty text restores the full list. It uses the jsonTemp snapshot when a load has
        // finished; otherwise it starts the asset load again, whose onNext fills datas later.
        if (TextUtils.isEmpty(str)) {
            datas.clear();
            if (TextUtils.isEmpty(jsonTemp)) {
                if (CityType.equals("TRAIN_CITY")) {
                    initTrainDatas();
                } else {
                    initDatas();
                }
            } else {
                datas.addAll(GsonUtil.stringToListObject(jsonTemp, AirPortEntity.class));
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Non-empty text goes to the presenter together with the adapter; this activity does
            // not filter the list itself.
            mPresenter.requestTrainStation(mAdapter, str);
        }

    }
}
