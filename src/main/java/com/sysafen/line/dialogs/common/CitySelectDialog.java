/*
 * Bottom dialog for choosing a single city, with two paged city lists and a search box over them.
 * onCreateView sizes the window, and initView then builds a ViewPager with two child picker
 * fragments and a MagicIndicator tab strip and picks the starting tab from mIntentType. After
 * that, initListener wires up the search box and buttons. A pick from either fragment or from the
 * search results reaches CallBackListener.onClick as a CityModel, while a non-empty query calls
 * onSearch, and the host answers through setSearchResult.
 */
package com.sysafen.line.dialogs.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.DepartureAdapter;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.SearchResult;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.ui.fragments.CityPickerInnerFragmentV2;
import com.sysafen.line.ui.fragments.CityPickerInternationFragmentV2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CitySelectDialog extends BaseDialogFragment {
    /**
     * - 国内
     */
    public static final int INTENT_TYPE_INNER = 0x01;
    /**
     * - 国际
     */
    public static final int INTENT_TYPE_INTERNATION = 0x02;
    /**
     * - 火车票
     */
    public static final int INTENT_TYPE_TRAIN = 0x03;

    /**
     * 指示器
     */
    MagicIndicator magicIndicator;
    /**
     * 视图
     */
    ViewPager viewPager;
    /**
     * 搜索输入框
     */
    EditText et_search;
    /**
     * 取消按钮
     */
    TextView btn_cancel;
    /**
     * 搜索出来的结果
     */
    RecyclerView rv_search;

    ImageView iv_close;

    /**
     * Created in initIndicator, and it receives mIntentType before it is added to the pager.
     */
    private CityPickerInnerFragmentV2 mInnerFragment;

    private CityPickerInternationFragmentV2 mInternationFragment;
    /**
     * - 表头数据
     */
    private List<String> titleList;

    {
        titleList = new ArrayList<>();
    }

    /**
     * - 搜索的字符串
     */
    private String mSearchStr;

    /**
     * Read by initIndicator and initView, so setmIntentType only takes effect if called before
     * onCreateView. INTENT_TYPE_INTERNATION opens the second tab; any other value,
     * INTENT_TYPE_TRAIN included, opens the first.
     */
    private int mIntentType = INTENT_TYPE_INNER;

    /**
     * Read each time an event fires, so the forwarding listeners installed in initIndicator pick
     * up a listener set later.
     */
    private CallBackListener mCallBackListener;

    /**
     * - 附加的标签
     */
    private int mAddressFlag;
    /**
     * - 搜索结果
     */
    private DepartureAdapter adapter;

    private List<SearchResult> searchResults;

    {
        searchResults = new ArrayList<>();
    }

    public interface CallBackListener {
        /**
         * @param str - 输入字符
         */
        void onSearch(String str);

        /**
         * - 点击 item 之后
         *
         * @param model
         */
        void onClick(CityModel model);
    }

    /**
     * Builds both pages and the tab strip; it runs from initView each time the view is created.
     */
    private void initIndicator() {
        // getTitleView reads titleList by index, so it needs at least as many entries as there are
        // fragments; both lists get two entries here, in the same order.
        titleList.add("国内");
        titleList.add("国际/中国港澳台");
        final List<Fragment> fragments = new LinkedList<>();
        mInnerFragment = new CityPickerInnerFragmentV2();
        // Both child callbacks pass the CityModel unchanged to this dialog's listener and check it
        // for null each time.
        mInnerFragment.setmCallBackListener(new CityPickerInnerFragmentV2.CallBackListener() {
            @Override
            public void onClick(CityModel model) {
                if (mCallBackListener != null) {
                    mCallBackListener.onClick(model);
                }
            }
        });
        mInternationFragment = new CityPickerInternationFragmentV2();
        mInternationFragment.setmCallBackListener(new CityPickerInternationFragmentV2.CallBackListener() {
            @Override
            public void onClick(CityModel model) {
                if (mCallBackListener != null) {
                    mCallBackListener.onClick(model);
                }
            }
        });
        mInnerFragment.setmIntentType(mIntentType);
        fragments.add(mInnerFragment);
        fragments.add(mInternationFragment);

        // Built on the child fragment manager, so the two pages belong to this dialog rather than
        // to its activity.
        final OrderPagerAdapter orderPagerAdapter
                = new OrderPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(orderPagerAdapter);

        magicIndicator.setBackgroundColor(0xFFFFFFFF);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the fragment list, not from titleList.
                return fragments.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#238CFC"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
                // Padding is given in raw pixels (41 on each side), while the text size comes from
                // the R.dimen.dp_16 resource.
                colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#238CFC"));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page; ViewPagerHelper.bind below keeps the
                        // indicator in step when the page is swiped.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed query is stored in mSearchStr, so input made only of whitespace
                // counts as empty.
                mSearchStr = s.toString().trim();
                if (mSearchStr.isEmpty()) {
                    // The empty branch hides the results but leaves btn_cancel as it is; only a
                    // cancel click hides that button.
                    rv_search.setVisibility(View.GONE);
                } else {
                    rv_search.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    mCallBackListener.onSearch(mSearchStr);

                    // Every non-empty change builds a new DepartureAdapter and LinearLayoutManager
                    // and sets them on rv_search, so setSearchResult feeds the adapter from the
                    // latest keystroke. The isGlobal value from the adapter is passed on as given,
                    // unlike in BCityMultiSelectDialog, which always uses false.
                    adapter = new DepartureAdapter(getActivity(), new DepartureAdapter.OnCityAirportItemClickListener() {
                        @Override
                        public void onItemClick(String cityName, String cityCode, String airportName, String airportCode, boolean isGlobal) {
                            if (mCallBackListener != null) {
                                CityModel model = new CityModel();
                                model.setCityName(cityName);
                                model.setCityCode(cityCode);
                                model.setGlobal(isGlobal);
                                mCallBackListener.onClick(model);
                            }
                        }
                    });

                    DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                    decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_hotel_item_line_bg));
                    // 分割线只添加一次，避免每次输入叠加
                    if (rv_search.getItemDecorationCount() == 0) {
                        rv_search.addItemDecoration(decoration);
                    }

                    rv_search.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv_search.setAdapter(adapter);
                }
            }
        });
        btn_cancel.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        et_search = view.findViewById(R.id.et_search);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        rv_search = view.findViewById(R.id.rv_search);
        iv_close = view.findViewById(R.id.iv_close);
        et_search.setHint("搜索国家/城市");

        // Must run before setCurrentItem, since the pager has no adapter until initIndicator sets
        // one.
        initIndicator();

        switch (mIntentType) {
            case INTENT_TYPE_INTERNATION:
                // Page 1 is the international fragment, matching the order in which initIndicator
                // adds the fragments.
                viewPager.setCurrentItem(1);
                break;
            default:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * The flag is only stored and returned; this dialog does not act on its value.
     */
    public int getmAddressFlag() {
        return mAddressFlag;
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public int getmIntentType() {
        return mIntentType;
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_cancel:
                // Clearing the text fires afterTextChanged with an empty query, which hides
                // rv_search; btn_cancel is hidden only here.
                et_search.setText("");
                rv_search.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // Height is 80% of ScreenUtils.getScreenHeight(), truncated to int. Both 1000 and 1001 give 800.
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_city_select, container, false);
        initView(view);
        initListener();
        return view;
    }

    public void setSearchResult(List<SearchResult> searchResults) {
        // Replaces the stored list and passes it to the adapter created by the most recent
        // non-empty query.
        this.searchResults = searchResults;
        adapter.setData(searchResults);
    }

    public void setmAddressFlag(int mAddressFlag) {
        this.mAddressFlag = mAddressFlag;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public void setmIntentType(int mIntentType) {
        // Takes effect only before the view is created, because mIntentType is read while the
        // pager is built.
        this.mIntentType = mIntentType;
    }
}
