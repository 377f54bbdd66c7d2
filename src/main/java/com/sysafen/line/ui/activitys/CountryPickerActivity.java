/*
 * Shows a searchable, letter-indexed list of countries with dial codes and returns the chosen one
 * as the activity result. initView attaches the adapter to the IndexableLayout and then starts
 * loading country.json off the main thread. On the main thread the loaded list replaces
 * mCountryList and fills the adapter, and up to four leading entries also fill a hot header.
 * Typing in the search box re-filters mCountryList into the adapter. A tap on a list row or a
 * header row calls setSelectData, which sets RESULT_OK and finishes. initListener uses mAdapter,
 * so it depends on initView having created it first.
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.CountryPickerAdapter;
import com.sysafen.line.model.CountryModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.ReadAssetsFileUtil;

import java.util.ArrayList;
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

/**
 * 引入索引列表布局，并实现索引列表，以及切换国家区号操作
 */
public class CountryPickerActivity extends BaseActivity {


    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;

    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;

    @BindView(R.id.ial_country)
    IndexableLayout ial_country;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Created in initView; the search watcher and the row click listener both call into it.
     */
    private CountryPickerAdapter mAdapter;
    /**
     * The full, unfiltered list and the source for every search; it stays empty until loading
     * finishes or if loading fails.
     */
    private List<CountryModel> mCountryList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        // Sets up the status and navigation bars as a side effect before handing back the layout
        // id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_country_picker;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, and empty text restores the full list. Matching is a
                // case-sensitive substring test on the name only, so typing "86" matches no
                // country even though it is a dial code.
                String searchStr = editable.toString();
                if (TextUtils.isEmpty(searchStr)) {
                    mAdapter.setDatas(mCountryList);
                    return;
                }
                // Matches go into a new list so mCountryList keeps every country for later
                // searches.
                List<CountryModel> searchCountryList = new ArrayList<>();
                for (CountryModel item : mCountryList) {
                    if (item.getName().contains(searchStr)) {
                        searchCountryList.add(item);
                    }
                }
                mAdapter.setDatas(searchCountryList);
            }
        });
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CountryModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CountryModel entity) {
                // Tapping a normal row returns that country and closes the picker.
                setSelectData(entity);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("选择国家或地区");
        ial_country.setLayoutManager(new LinearLayoutManager(this));
        ial_country.setCompareMode(2);
        ial_country.setOverlayStyle_Center();

        mAdapter = new CountryPickerAdapter(this);
        // The adapter is attached empty; initDatas fills it later in the main-thread callback.
        ial_country.setAdapter(mAdapter);

        initDatas();
    }

    private void initDatas() {
        try {
            // Arrays are read in this key order, so dataList follows it. Entries under the first
            // key, "热", come first, and these are the rows that can end up in the hot header.
            final String[] letters = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

            Observable.create(new ObservableOnSubscribe<List<CountryModel>>() {


                @Override
                public void subscribe(@NonNull ObservableEmitter<List<CountryModel>> emitter) throws Exception {
                    try {
                        List<CountryModel> dataList = new ArrayList<>();
                        // This runs on an io scheduler thread, so the asset read and JSON parsing
                        // stay off the main thread.
                        String content = ReadAssetsFileUtil.getJson(mContext, "country.json");
                        JSONObject jsonObject = new JSONObject(content);
                        JSONArray jsonArray;
                        for (int i = 0; i < letters.length; i++) {
                            // optJSONArray gives null for a key the file lacks, so missing letters
                            // are simply skipped.
                            jsonArray = jsonObject.optJSONArray(letters[i]);
                            if (jsonArray != null) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject codeObj = jsonArray.optJSONObject(j);
                                    CountryModel countryModel = new CountryModel();
                                    // getString throws if any of the four fields is missing. That
                                    // aborts the whole load, and the catch below swallows it.
                                    countryModel.setName(codeObj.getString("name"));
                                    countryModel.setEn(codeObj.getString("en"));
                                    countryModel.setShortX(codeObj.getString("short"));
                                    countryModel.setTel(codeObj.getString("tel"));
                                    dataList.add(countryModel);
                                }
                            }
                        }
                        // At most one list is emitted and onComplete is never signalled; on a
                        // parse failure nothing is emitted at all.
                        emitter.onNext(dataList);
                    } catch (Exception e) {
                        // Failures are only logged, and onError is never reached, so the picker
                        // just stays empty.
                        e.printStackTrace();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CountryModel>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull List<CountryModel> countryModels) {
                            // The list is replaced in place because the search watcher keeps
                            // reading this same list.
                            mCountryList.clear();
                            mCountryList.addAll(countryModels);
                            // The header appears only with more than four countries. With 200
                            // loaded, entries 0 to 3 become hot rows; with four or fewer, no
                            // header is added.
                            if (CollectionUtils.isNotEmpty(countryModels) && countryModels.size() > 4) {
                                // 取前 4 条作为热门数据
                                List<CountryModel> hostCountryList = countryModels.subList(0, 4);
                                UseHeaderAdapter hotCityHeaderAdapter = new UseHeaderAdapter("热", "热门", hostCountryList);
                                ial_country.addHeaderAdapter(hotCityHeaderAdapter);
                            }
                            // The adapter gets the full list, including the four rows also shown
                            // in the header.
                            mAdapter.setDatas(countryModels);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Only the back view is handled here; other ids fall through to the base class.
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    /**
     * Header adapter for the hot group. It reuses the normal row layout but always shows the dial
     * code, and its taps return the tapped entity.
     */
    public class UseHeaderAdapter extends IndexableHeaderAdapter<CountryModel> {
        private static final int TYPE = 1;

        public UseHeaderAdapter(String index, String indexTitle, List<CountryModel> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            // A fixed view type of 1 keeps header rows apart from ordinary rows in the
            // RecyclerView.
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CountryPickerActivity.this).inflate(R.layout.item_country_picker, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CountryModel entity) {
            VH vh = (VH) holder;
            vh.tv_title.setText(entity.getName());
            // Prefixes the dial code, so tel "86" displays as "+86".
            vh.tv_content.setText("+" + entity.getTel());
            vh.tv_content.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, so a recycled holder always returns the entity
            // it currently shows.
            vh.cl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectData(entity);
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_content;
            ConstraintLayout cl_content;

            public VH(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_name);
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                cl_content = (ConstraintLayout) itemView.findViewById(R.id.cl_content);
            }
        }
    }

    /**
     * The caller receives the name under "name" and the dial code (tel) under "code" with
     * RESULT_OK, and then the picker closes.
     */
    private void setSelectData(CountryModel resultModel) {
        Intent intent = new Intent();
        intent.putExtra("name", resultModel.getName());
        intent.putExtra("code", resultModel.getTel());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
