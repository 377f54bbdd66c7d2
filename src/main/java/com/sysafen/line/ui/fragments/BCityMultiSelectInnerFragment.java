/*
 * Builds the city picker body shown inside BCityMultiSelectDialog: a letter-indexed list of all
 * cities, a hot-city grid header and an A–Z shortcut grid, all checking against the host dialog's
 * selected-city set. initView configures the IndexableLayout and fires two network requests whose
 * JSON responses setInfo parses into grouped city lists. A full-list response replaces the adapter
 * data, and a hot-city response adds one more header. Taps anywhere flip a city's membership
 * through the host dialog and then push the updated set back into the affected adapters.
 * setHostDialog and setGlobal must be called before initView, which reads both.
 */
package com.sysafen.line.ui.fragments;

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
import com.sysafen.line.adapters.InternationCityMultiSelectAdapter;
import com.sysafen.line.adapters.InternationInnerAllCityMultiSelectAdapter;
import com.sysafen.line.dialogs.common.BCityMultiSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;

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

/**
 * 城市选择弹框内部的内容（可多选）
 */
public class BCityMultiSelectInnerFragment extends BaseFragment {

    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    /**
     * Owner of the shared selection set; while it is null, taps change nothing and no adapter
     * receives a checked set.
     */
    private BCityMultiSelectDialog mHostDialog;
    /**
     * One decoration instance shared by the all-city adapter and every hot-city grid; grids remove
     * it before adding it so that rebinding never stacks it twice.
     */
    private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(4, 10, false);
    /**
     * Labels for the shortcut grid; a tapped label is looked up in the index bar's
     * letter-to-position mapping to find where to scroll.
     */
    private String[] mLetter = new String[]
            {"A", "B", "C", "D", "E", "F", "G", "H", "I",
                    "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                    "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private List<InternationCityModel> mAllCityList = new ArrayList<>(); //所有城市列表

    /**
     * Assigned only in initView, so it is null until that runs.
     */
    private InternationInnerAllCityMultiSelectAdapter mAllCityAdapter;

    /**
     * Chooses request types 12 and 13 instead of 10 and 11; it is read once, in initView.
     */
    private boolean mIsGlobal = false;

    public void setHostDialog(BCityMultiSelectDialog hostDialog) {
        mHostDialog = hostDialog;
    }

    public void setGlobal(boolean global) {
        mIsGlobal = global;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses mAllCityAdapter, so this has to run after initView has created it.
        mAllCityAdapter.setCallBackListener(new InternationInnerAllCityMultiSelectAdapter.ICallBackListener() {
            @Override
            public void clickCity(CityModel cityModel) {
                toggleSelect(cityModel.getCityName());
            }
        });
    }

    /**
     * Reads the current membership from the host dialog, asks it to store the opposite state, then
     * hands the dialog's updated set to the full list so its checks redraw.
     */
    private void toggleSelect(String cityName) {
        if (mHostDialog == null) return;
        boolean isChecked = mHostDialog.getSelectedCitySet().contains(cityName);
        mHostDialog.onCityChecked(cityName, !isChecked);
        mAllCityAdapter.setCheckedSet(mHostDialog.getSelectedCitySet());
    }

    @Override
    public void initView() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));//设置rv的LayoutManager
        indexableLayout.setOverlayStyle_Center();//设置悬浮头部VH的居中样式
        indexableLayout.setCompareMode(0);//对比模式(初始化数据源的时候，指定的对比模式)

        // Gets the shared decoration, the same instance the hot-city grids add.
        mAllCityAdapter = new InternationInnerAllCityMultiSelectAdapter(getActivity(), mDecoration);

        indexableLayout.setAdapter(mAllCityAdapter);//设置适配器

        //--------------设置 Header--------------
        List<String> datas = new ArrayList<>();
        // One placeholder entry gives the header one content row; the bind methods ignore the
        // entity.
        datas.add("");
        indexableLayout.addHeaderAdapter(new LetterHeaderAdapter("字", "字母索引", datas)); //字母索引

        // The two requests run independently and either may answer first; the hot-city header is
        // added when its response arrives, after the letter header is already registered.
        requestCityData(mIsGlobal ? 12 : 10);
        requestCityData(mIsGlobal ? 13 : 11);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_city_picker_inner;
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. Server errors reach
     * onErrorStr through _onError, and an exception thrown while building the call is caught and
     * reported the same way.
     */
    private void requestCityData(final int type) {
        try {
            NetManager.getNet().requestInternationCity(String.valueOf(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String message) {
                    super._onError(code, message);
                    onErrorStr(message);
                }

                @Override
                public void _onSuccess(BaseApiEntity bean) {
                    super._onSuccess(bean);
                    // The response payload is serialised back to a JSON string so that setInfo can
                    // walk it with org.json, carrying the request type along to choose what to
                    // update.
                    setInfo(GsonUtil.objectToString(bean.getData()), type);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Each top-level key becomes one group titled with that key, holding its array of cities; for
     * example {"A":[{"cityName":"x","cityCode":"1","pinyin":"x"}],"B":[]} yields two groups, A
     * with one city and B with none.
     */
    private void setInfo(String data, int type) {
        try {
            List<InternationCityModel> countryList = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(data);

            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                InternationCityModel model = new InternationCityModel();
                String key = iterator.next();
                JSONArray array = jsonObject.getJSONArray(key);
                List<CityModel> infos = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    String cityName = object.getString("cityName");
                    String cityCode = object.getString("cityCode");
                    String pinyin = object.getString("pinyin");
                    // A missing field or a non-object element throws, and the catch at the end
                    // drops the whole response before any list or header is touched.
                    infos.add(new CityModel(pinyin, cityName, cityCode));
                }
                model.setTitle(key);
                model.setCityList(infos);
                countryList.add(model);
            }

            List<String> headerDatas = new ArrayList<>();
            headerDatas.add("");

            // Types 11 and 13 are full lists and 10 and 12 are hot cities; any other type is
            // parsed and then ignored.
            switch (type) {
                case 11: //全部城市列表
                case 13:
                    // Clears before adding so that a repeated response replaces the cached list
                    // instead of growing it.
                    mAllCityList.clear();
                    mAllCityList.addAll(countryList);
                    mAllCityAdapter.setDatas(countryList);
                    // New data is rebound with the dialog's current selection so that cities
                    // chosen earlier still show as checked.
                    if (mHostDialog != null) {
                        mAllCityAdapter.setCheckedSet(mHostDialog.getSelectedCitySet());
                    }
                    break;
                case 10: //Header的热门城市
                case 12:
                    // Only the first group produced by key iteration is used; an empty response or
                    // an empty first group adds no header.
                    if (CollectionUtils.isNotEmpty(countryList)) {
                        InternationCityModel internationCityModel = countryList.get(0);
                        if (CollectionUtils.isNotEmpty(internationCityModel.getCityList())) {
                            indexableLayout.addHeaderAdapter(
                                    new HotCityHeaderAdapter("热", "热门城市", headerDatas, internationCityModel.getCityList())
                            );
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if called before initView.
     */
    public InternationInnerAllCityMultiSelectAdapter getAllCityAdapter() {
        return mAllCityAdapter;
    }

    /**
     * Header row holding a 4-column grid of hot cities, bound to the same selection set as the
     * full list.
     */
    public class HotCityHeaderAdapter extends IndexableHeaderAdapter {
        private List<CityModel> dataList;

        public HotCityHeaderAdapter(String index, String showName, List<String> datas, List<CityModel> dataList) {
            super(index, showName, datas);
            this.dataList = dataList;
        }

        @Override
        public int getItemViewType() {
            // Differs from the letter header's type 1, so RecyclerView never hands one header's
            // holder to the other and the casts in onBindContentViewHolder hold.
            return 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first_v2, parent, false);
            return new VHeader(inflate);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            final VHeader vh = (VHeader) holder;
            vh.tv_title.setVisibility(View.GONE);
            // A fresh layout manager and adapter are built on every bind, so the grid always
            // reflects dataList and the dialog's set at bind time.
            vh.rv_item.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);
            final InternationCityMultiSelectAdapter itemAdapter = new InternationCityMultiSelectAdapter();
            vh.rv_item.setAdapter(itemAdapter);
            itemAdapter.setNewData(dataList);
            // Without a host dialog the grid shows no checks.
            if (mHostDialog != null) {
                itemAdapter.setCheckedSet(mHostDialog.getSelectedCitySet());
            }

            // Flips the tapped city in the dialog, then refreshes both this grid and the full list
            // so the two stay in step.
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CityModel cityModel = (CityModel) adapter.getItem(position);
                    if ((cityModel != null) && (mHostDialog != null)) {
                        boolean isChecked = mHostDialog.getSelectedCitySet().contains(cityModel.getCityName());
                        mHostDialog.onCityChecked(cityModel.getCityName(), !isChecked);
                        itemAdapter.setCheckedSet(mHostDialog.getSelectedCitySet());
                        mAllCityAdapter.setCheckedSet(mHostDialog.getSelectedCitySet());
                    }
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

    } //热门城市

    /**
     * Header row holding the A–Z shortcut grid, which scrolls the main list to the section for a
     * tapped letter.
     */
    public class LetterHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * Owned per header instance and removed before being re-added on each bind, so repeated
         * binds keep a single decoration.
         */
        private GridRecyclerViewDecoration mLetterDecoration = new GridRecyclerViewDecoration(8, 10, false);

        public LetterHeaderAdapter(String index, String showName, List<String> datas) {
            super(index, showName, datas);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_city_picker_first_v2, parent, false);
            return new VHLetterHeader(inflate);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VHLetterHeader vhLetterHeader = (VHLetterHeader) holder;
            vhLetterHeader.tv_title.setVisibility(View.GONE);

            // Eight columns lay the 26 letters out in 4 rows: three full rows of 8 and a last row
            // of 2.
            vhLetterHeader.rv_item.setLayoutManager(new GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false));
            vhLetterHeader.rv_item.removeItemDecoration(mLetterDecoration);
            vhLetterHeader.rv_item.addItemDecoration(mLetterDecoration);
            BaseQuickAdapter<String, BaseViewHolder> letterAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_letter_v2) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }
            };
            vhLetterHeader.rv_item.setAdapter(letterAdapter);
            letterAdapter.setNewData(CollectionUtils.newArrayList(mLetter));
            letterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String letter = (String) adapter.getItem(position);
                    try {
                        // Reads the layout's private index bar and its letter-to-position map by
                        // reflection, since the scroll target comes from that map.
                        Field mIndexBar = indexableLayout.getClass().getDeclaredField("mIndexBar");
                        mIndexBar.setAccessible(true);

                        Object mIndexBarIns = mIndexBar.get(indexableLayout);
                        Field mMapping = Class.forName("me.yokeyword.indexablerv.IndexBar")
                                .getDeclaredField("mMapping");
                        mMapping.setAccessible(true);

                        HashMap<String, Integer> map = (HashMap<String, Integer>) mMapping.get(mIndexBarIns);

                        // For a letter with no section the map returns null, unboxing it in the
                        // scroll call throws, and the catch leaves the list where it was.
                        Integer targetPosition = map.get(letter);

                        RecyclerView rv_my_city = indexableLayout.getRecyclerView();
                        // The cast holds because initView installs a LinearLayoutManager.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_my_city.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(targetPosition, 0);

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
    } //字母索引

}
