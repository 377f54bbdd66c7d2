/*
 * Shows an indexed city list for flight search, with a hot-city grid as a header, and returns the
 * picked name and code to the caller as an activity result. initView reads the intent extras,
 * builds the list adapter and header, starts loading cities from an asset JSON file on an IO
 * thread, and attaches click handlers. The loaded list is kept both in datas, which the adapter
 * shows, and as a Gson string in jsonTemp, which the search box uses to restore the full list. A
 * non-empty query is handed to the presenter, and onTranStation replaces the list with station
 * results.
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
import com.sysafen.line.contracts.CityPickerPlaneContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.CityPickerPlanePresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HandWriteEditText;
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
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class CityPickerPlaneActivity extends BaseMvpActivity<CityPickerPlanePresenter> implements CityPickerPlaneContract.View, TextWatcher {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.search_value)
    HandWriteEditText searchValue;
    @BindView(R.id.search_rel)
    LinearLayout searchRel;
    @BindView(R.id.top_bar_rel)
    RelativeLayout topBarRel;
    private ContactAdapter mAdapter;
    private UseHeaderAdapter useHeaderAdapter;
    private CYBChangeCityGridViewAdapter useAdapter;
    private CYBChangeCityGridViewAdapter hotAdapter;
    /**
     * Value of the incoming "flag" extra, -1 if absent; it is echoed back unchanged in the result
     * intent.
     */
    private int type;
    private List<AirPortEntity> datas;
    private String TAG;
    /**
     * Gson snapshot of the full loaded list; it stays empty until the first load finishes, and the
     * search handler checks this to decide whether to reload.
     */
    private String jsonTemp = "";
    private List<AirPortEntity> useHeadDatas = new ArrayList<>();
    /**
     * Hot-city entries from the presenter for CityType, both shown and looked up on click in the
     * banner header grid.
     */
    private List<AirPortEntity> headDatas;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    /**
     * Only whether this is null matters: null shows the title bar, anything else shows the search
     * bar.
     */
    private String searchType;
    private String CityType = "";

    @Override
    public int setContentViewResId() {
        // Sets status bar styling before the layout id is returned for inflation.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_pick_contact;
    }

    @Override
    public void initView() {
        // Order matters: initview reads CityType and sets the layout manager, initAdapter needs
        // CityType, and onlisten needs the mAdapter that initAdapter creates.
        hideTitle();
        initview();
        initAdapter();
        onlisten();
    }

    public CityPickerPlaneActivity() {
        this.TAG = getClass().getSimpleName();
        // Created once here; onNext and the search handlers clear and refill it rather than
        // replacing it.
        this.datas = new LinkedList<>();
    }

    /**
     * adapter初始化
     */
    public void initAdapter() {
        // CityType is read from the intent in initview, so that method must run first.
        headDatas = mPresenter.getArryData(CityType);
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();
        // Loading is asynchronous; the adapter gets its data later in onNext, so the returned list
        // is not used here.
        initDatas();
        indexableLayout.setCompareMode(0);
        List<String> list = new ArrayList<>();
        // A single placeholder element makes the header render exactly one content row, and that
        // row holds the whole hot-city grid.
        list.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter(mAdapter, "热", "热门城市", list);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    public class BannerHeaderAdapter extends IndexableHeaderAdapter<String> {
        private static final int TYPE = 1;

        public BannerHeaderAdapter(ContactAdapter adapter, String index, String indexTitle, List<String> list) {
            super(index, indexTitle, list);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new VH(LayoutInflater.from(CityPickerPlaneActivity.this).inflate(R.layout.item_city_header, parent, false));
        }

        public class VH extends RecyclerView.ViewHolder {
            GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                head_home_change_city_gridview = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
            }
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, String entity) {
            VH holder = (VH) viewHolder;
            // A new grid adapter is made on every bind and stored in hotAdapter, so the field
            // refers to the grid bound last.
            hotAdapter = new CYBChangeCityGridViewAdapter(CityPickerPlaneActivity.this, headDatas);
            holder.head_home_change_city_gridview.setAdapter(hotAdapter);
            holder.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes headDatas, the same list the grid adapter was built from.
                    toBack(headDatas.get(position).getCityName(), headDatas.get(position).getCityCode());
                }
            });
        }
    }

    /**
     * 从assets异步读取城市数据
     */
    private List<AirPortEntity> initDatas() {
        // This list is filled on the IO thread after the method has returned, then handed to
        // onNext on the main thread.
        List<AirPortEntity> result = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<AirPortEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AirPortEntity>> emitter) throws Exception {
                try {
                    String json = ReadAssetsFileUtil.getJson(mContext, "airport_list_city.json");
                    // Keys are read in this fixed order, so the result lists the "热" group first
                    // and then the letters A to Z; a key missing from the JSON is skipped because
                    // optJSONArray returns null.
                    String[] indexs =
                            {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
                                    "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
                    JSONObject jsonObject = new JSONObject(json);
                    for (int i = 0; i < indexs.length; i++) {
                        JSONArray jsonArray = jsonObject.optJSONArray(indexs[i]);
                        if (jsonArray != null) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObjectChild = jsonArray.optJSONObject(j);
                                AirPortEntity entity = new AirPortEntity();
                                // Only the city name is copied; getString throws if the key is
                                // missing, which aborts the whole load.
                                entity.setCityName(jsonObjectChild.getString("cityName"));
                                result.add(entity);
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    // Any read or parse failure lands here: nothing is emitted and onError is not
                    // called, so datas keeps its previous contents.
                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AirPortEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<AirPortEntity> airPortEntities) {
                        // Refills the shared list in place, then snapshots it so a later search
                        // reset can restore it.
                        datas.clear();
                        datas.addAll(airPortEntities);
                        jsonTemp = GsonUtil.objectToString(datas);
                        if (mAdapter != null) {
                            mAdapter.setDatas(datas);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return result;
    }

    public class UseHeaderAdapter extends IndexableHeaderAdapter<String> {
        private static final int TYPE = 1;

        public UseHeaderAdapter(String index, String indexTitle, List<String> list) {
            super(index, indexTitle, list);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new VH(LayoutInflater.from(CityPickerPlaneActivity.this).inflate(R.layout.item_city_header_use, parent, false));
        }

        public class VH extends RecyclerView.ViewHolder {
            GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                head_home_change_city_gridview = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
            }
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, String entity) {
            VH holder = (VH) viewHolder;
            useAdapter = new CYBChangeCityGridViewAdapter(CityPickerPlaneActivity.this, useHeadDatas);
            holder.head_home_change_city_gridview.setAdapter(useAdapter);
            holder.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    toBack(headDatas.get(position).getCityName(), headDatas.get(position).getCityCode());
                }
            });
        }
    }

    public void initview() {
        this.titleBarValue.setText("城市选择");
        Intent intent = getIntent();
        // Defaults to -1 when the caller passes no flag.
        type = intent.getIntExtra("flag", -1);
        searchType = intent.getStringExtra("SEARCH_TYPE");
        CityType = intent.getStringExtra("CITY_TYPE");
        // The presence of SEARCH_TYPE, not its value, decides which bar is visible.
        if (searchType == null) {
            topBarRel.setVisibility(View.VISIBLE);
            searchRel.setVisibility(View.GONE);
        } else {
            topBarRel.setVisibility(View.GONE);
            searchRel.setVisibility(View.VISIBLE);
        }
        // Every edit in the search box reaches afterTextChanged below.
        searchValue.addTextChangedListener(this);
        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits are ignored while mPresenter is null.
        if (mPresenter != null) {
            String name = s.toString();
            // An empty query restores the full list from jsonTemp, or starts a fresh asset load if
            // the first load has not finished, then refreshes the view.
            if (TextUtils.isEmpty(name)) {
                datas.clear();
                if (TextUtils.isEmpty(jsonTemp)) {
                    initDatas();
                } else {
                    datas.addAll(GsonUtil.stringToListObject(jsonTemp, AirPortEntity.class));
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // A non-empty query also resets datas to the full list first, then passes the
                // adapter and the query to the presenter.
                datas.clear();
                if (TextUtils.isEmpty(jsonTemp)) {
                    initDatas();
                } else {
                    datas.addAll(GsonUtil.stringToListObject(jsonTemp, AirPortEntity.class));
                }
                mPresenter.requestTrainStation(mAdapter,name);
            }
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window without a title bar after the base class has applied its own features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public CityPickerPlanePresenter bindPresenter() {
        return new CityPickerPlanePresenter();
    }

    public void onlisten() {
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AirPortEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AirPortEntity entity) {
                // A negative original position marks a header or footer item, which only shows a
                // toast with its name and current position.
                if (originalPosition >= 0) {
                    toBack(entity.getCityName(), entity.getCityCode());
                } else {
                    ToastUtil.showShortToast(String.format("选中Header/Footer: %s 当前位置: %d", entity.getCityName(),
                            currentPosition));
                }
            }
        });
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int originalPosition, String currentPosition) {
            }
        });

    }


    @OnClick({2131361978, 2131362252})
    public void onClick(View view) {
        int id = view.getId();
        // Both the back image and the close view finish without setting a result.
        if (id == R.id.back_image_value || id == R.id.close_value) {
            finish();
        }
    }

    //截取'('之前的城市名并返回结果
    private void toBack(String cityName, String cityCode) {
        // Copies characters up to the first '(', so for example "Beijing(PEK)" yields "Beijing"; a
        // name without '(' is kept whole.
        char[] reader = cityName.toCharArray();
        String valueLast = "";
        for (char key : reader) {
            if (key == '(') {
                break;
            }
            valueLast += String.valueOf(key);
        }
        // If the name starts with '(', nothing is copied, so for "(X)" the full name "(X)" is
        // returned instead.
        if (TextUtils.isEmpty(valueLast)) {
            valueLast = cityName;
        }
        Intent intent = new Intent();
        intent.putExtra("CityName", valueLast);
        intent.putExtra("CityCode", cityCode);
        // The caller's flag travels back alongside the chosen name and code.
        intent.putExtra("flag", type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTranStation(List<TrainStationEntity> trainStationEntities) {
        // Replaces the list with the station results; a null result leaves it empty.
        datas.clear();
        if (trainStationEntities != null) {
            List<AirPortEntity> target = new ArrayList<>();
            for (TrainStationEntity entity : trainStationEntities) {
                // Station name and telecode are passed to the two-argument AirPortEntity
                // constructor.
                target.add(new AirPortEntity(entity.getStationName(), entity.getTelecode()));
            }
            datas.addAll(target);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
