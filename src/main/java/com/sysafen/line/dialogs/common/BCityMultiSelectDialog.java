/*
 * Bottom dialog for picking several cities, kept as a set of city names, with a search box layered
 * over a child fragment. onCreateView sizes the window, inflates the layout and binds the views.
 * It then installs the child fragment and the bottom bar, and attaches the listeners last. A city
 * can enter the selection two ways: through onCityChecked, which any code holding this dialog can
 * call, or through a tap on a search result; both update mSelectedCitySet and the count label. A
 * non-empty query hides the content area, shows the results list and asks the callback to search,
 * and the host then supplies results through setSearchResult.
 */
package com.sysafen.line.dialogs.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.DepartureAdapter;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.SearchResult;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.ui.fragments.BCityMultiSelectInnerFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * B城市多选弹窗（带搜索功能）
 * 支持多选，实时展示已选数量，完成按钮回调已选城市名集合
 */
public class BCityMultiSelectDialog extends BaseDialogFragment {

    TextView btn_cancel;
    ImageView iv_close;
    RecyclerView rv_search;
    EditText et_search;

    /**
     * 搜索结果 adapter
     */
    private DepartureAdapter searchAdapter;

    /**
     * Read at the moment each event fires, so it may be set before or after the view is built;
     * every use in this class checks it for null first.
     */
    private CallBackListener mCallBackListener;

    private List<SearchResult> searchResults;

    /**
     * 已选城市名集合
     */
    private final Set<String> mSelectedCitySet = new HashSet<>();

    /**
     * 底部栏：已选数量 + 已选详情 + 确定按钮
     */
    TextView tv_selected_count;
    TextView tv_selected_detail;
    TextView btn_confirm;

    /**
     * 内容区域容器，搜索时隐藏，空闲时显示
     */
    View ll_content;

    {
        searchResults = new ArrayList<>();
    }

    /**
     * 搜索弹框数据 - 回调
     */
    public interface CallBackListener {
        /**
         * 输入字符搜索
         *
         * @param str
         */
        void onSearch(String str);

        /**
         * 搜索列表 item 点击回调
         *
         * @param model
         */
        void onSearchClick(CityModel model);

        /**
         * 点击已选详情
         *
         * @param selectedCityNames 已选城市名集合
         */
        void onShowSelectedDetail(List<String> selectedCityNames);

        /**
         * 点击确定按钮，回调已选城市名
         *
         * @param selectedCityNames 已选城市名集合
         */
        void onConfirm(List<String> selectedCityNames);
    }

    /**
     * Puts a new BCityMultiSelectInnerFragment into R.id.fl_container and hands it a reference to
     * this dialog. replace removes any fragment already in that container, so running this again
     * does not stack copies.
     */
    private void initContent() {
        BCityMultiSelectInnerFragment inner = new BCityMultiSelectInnerFragment();
        inner.setHostDialog(this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, inner)
                .commitAllowingStateLoss();
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed, so input made only of spaces takes the empty branch and
                // restores the content area, the same as clearing the box.
                String searchStr = s.toString().trim();
                if (searchStr.isEmpty()) {
                    rv_search.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                } else {
                    rv_search.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    if (mCallBackListener != null) {
                        mCallBackListener.onSearch(searchStr);
                    }
                    initSearchRvIfNeed();
                }
            }
        });
    }

    /**
     * 初始化搜索结果 RecyclerView（只初始化一次，避免重复 addItemDecoration）
     */
    private void initSearchRvIfNeed() {
        // An adapter already set on rv_search marks the setup as done; searchAdapter is assigned
        // just before setAdapter below.
        if (rv_search.getAdapter() != null) {
            return;
        }
        // string1 is used as the city name and string2 as the city code; the other three arguments
        // are ignored, and the model is always marked non-global. Tapping a city that is already
        // selected leaves the set and label unchanged but still fires onSearchClick.
        searchAdapter = new DepartureAdapter(getActivity(), (string1, string2, leftDate, rightDate, isGlobal) -> {
            // 搜索结果点击：加入已选并刷新底部栏，同时对外回调
            if (!mSelectedCitySet.contains(string1)) {
                mSelectedCitySet.add(string1);
                refreshSelectedBar();
            }
            if (mCallBackListener != null) {
                CityModel cityModel = new CityModel();
                cityModel.setCityName(string1);
                cityModel.setCityCode(string2);
                cityModel.setGlobal(false);
                mCallBackListener.onSearchClick(cityModel);
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_hotel_item_line_bg));
        rv_search.addItemDecoration(decoration);
        rv_search.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_search.setAdapter(searchAdapter);
    }

    /**
     * 初始化底部栏：已选提示、详情、完成按钮
     */
    private void initSelectedBar() {
        // Shows the current count as soon as the view exists; it depends on tv_selected_count,
        // which initView binds before calling this.
        refreshSelectedBar();
        tv_selected_detail.setOnClickListener(v -> {
            if (mCallBackListener != null) {
                // 传入副本，外部修改不影响已选集合
                mCallBackListener.onShowSelectedDetail(new ArrayList<>(mSelectedCitySet));
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (mCallBackListener != null) {
                // The source is a HashSet, so the copied list has no duplicates and its order does
                // not follow the order of selection.
                mCallBackListener.onConfirm(new ArrayList<>(mSelectedCitySet));
            }
            // Dismisses whether or not a listener is set.
            dismissAllowingStateLoss();
        });
    }

    private void initView(View view) {
        et_search = view.findViewById(R.id.et_search);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        rv_search = view.findViewById(R.id.rv_search);
        iv_close = view.findViewById(R.id.iv_close);
        ll_content = view.findViewById(R.id.ll_content);
        tv_selected_count = view.findViewById(R.id.tv_selected_count);
        tv_selected_detail = view.findViewById(R.id.tv_selected_detail);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        et_search.setHint("请输入城市名称");
        // Both calls come after every view field is bound, because initSelectedBar uses
        // tv_selected_count, tv_selected_detail and btn_confirm.
        initContent();
        initSelectedBar();
    }

    private void refreshSelectedBar() {
        // Only the count label is rewritten; tv_selected_detail keeps its text. With three names
        // in the set the label reads "已选 3 个".
        tv_selected_count.setText(String.format("已选 %d 个", mSelectedCitySet.size()));
    }

    /**
     * Returns the live set rather than a copy; changes made through it alter the selection but do
     * not refresh the count label.
     */
    public Set<String> getSelectedCitySet() {
        return mSelectedCitySet;
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    /**
     * 某个城市的选择状态发生变化时调用
     */
    public void onCityChecked(String cityName, boolean checked) {
        // Adding a name already present or removing one that is absent leaves the set unchanged,
        // but the label is refreshed either way.
        if (checked) {
            mSelectedCitySet.add(cityName);
        } else {
            mSelectedCitySet.remove(cityName);
        }
        refreshSelectedBar();
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_cancel:
                // Clearing the text fires afterTextChanged with an empty query, which already sets
                // these three views to the same states.
                et_search.setText("");
                rv_search.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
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
        // Height is 80% of ScreenUtils.getScreenHeight(), truncated to int. For example, 2001 gives 1600.
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_city_multi_select, container, false);
        // initView must run before initListener, because the listeners use fields that initView
        // binds.
        initView(view);
        initListener();
        return view;
    }

    public void setSearchResult(List<SearchResult> searchResults) {
        // If no query has created searchAdapter yet, the list is only kept in the field.
        this.searchResults = searchResults;
        if (searchAdapter != null) {
            searchAdapter.setData(searchResults);
        }
    }

    public void setmCallBackListener(CallBackListener callBackListener) {
        this.mCallBackListener = callBackListener;
    }
}
