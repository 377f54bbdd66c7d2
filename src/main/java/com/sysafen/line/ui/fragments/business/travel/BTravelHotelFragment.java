/*
 * Shows a paged list of hotel travel-standard rules under a header of up to four city levels, both
 * loaded through BTravelStandardPresenter. The initial load, pull-to-refresh and loadListData
 * request the city levels and page 1 of the list, while load-more requests the next page.
 * isRefreshAction is set by whichever path sent the last list request. It tells the list and
 * failure callbacks whether to replace rows and finish a refresh, or to append rows and finish a
 * load-more. Returns from the city-level and rule-edit pages only set flags, which onResume
 * consumes to reload the header, the list, or both.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelStandardHotelAdapter;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.ui.activitys.business.travel.BTravelCityLevelActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelHotelEditActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelStandardActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTravelHotelFragment extends BaseMvpFragment<BTravelStandardPresenter>
        implements ITravelStandardFragment, BTravelStandardContract.View {

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvStandardList;

    @BindView(R.id.ll_hotel_city_level_header)
    View llCityHeader;

    @BindView(R.id.tv_level1_name)
    TextView tvLevel1Name;
    @BindView(R.id.tv_level2_name)
    TextView tvLevel2Name;
    @BindView(R.id.tv_level3_name)
    TextView tvLevel3Name;
    @BindView(R.id.tv_level4_name)
    TextView tvLevel4Name;

    @BindView(R.id.tv_level1_city)
    TextView tvLevel1City;
    @BindView(R.id.tv_level2_city)
    TextView tvLevel2City;
    @BindView(R.id.tv_level3_city)
    TextView tvLevel3City;
    @BindView(R.id.tv_level4_city)
    TextView tvLevel4City;

    private BTravelStandardHotelAdapter mAdapter;

    /**
     * Request codes let onActivityResult tell the pages apart: the city-level page refreshes only
     * the header, and the rule editor only the list.
     */
    private static final int REQUEST_CODE_CITY_LEVEL = 1001;
    private static final int REQUEST_CODE_RULE_EDIT = 1002;
    /**
     * Must not exceed four, because onLoadHotelCityLevel indexes four-element view and
     * default-name arrays up to this bound.
     */
    private static final int MAX_SHOW_LEVEL_COUNT = 4;

    private final int pageSize = 10;
    private int pageNo = 1;
    /**
     * Cleared when a list response shows pageNo has reached the page count; load-more checks it
     * before advancing.
     */
    private boolean hasNextPage = true;

    // true=下拉刷新，false=上拉加载
    private boolean isRefreshAction = false;

    // =========================
    // 从编辑页返回时刷新开关
    // =========================
    private boolean mNeedRefreshListOnResume = false;
    /**
     * Set only when the city-level page returns RESULT_OK; onResume then re-requests the header
     * data.
     */
    private boolean mNeedRefreshCityLevelOnResume = false;

    private String depCityName;
    private String arrCityName;
    private String depDate;
    private String gov;

    private int getCurrentRuleType() {
        if (getActivity() instanceof BTravelStandardActivity) {
            return ((BTravelStandardActivity) getActivity()).getRuleType();
        }
        return 1;
    }

    private void initRecyclerView() {
        mAdapter = new BTravelStandardHotelAdapter();
        rvStandardList.setLayoutManager(new LinearLayoutManager(mContext));
        rvStandardList.setAdapter(mAdapter);

        // A row click opens the hotel rule editor for a result, passing only the rule id; a null
        // item is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotelTravelStandardRuleVO item = mAdapter.getItem(position);
            if (item == null) return;

            Intent intent = new Intent(mContext, BTravelHotelEditActivity.class);
            intent.putExtra("ruleId", item.getId());
            // Because the flag below is set right after starting the editor, onResume reloads the
            // list even when the editor returns without RESULT_OK.
            startActivityForResult(intent, REQUEST_CODE_RULE_EDIT);

            // 标记：从编辑页返回时，刷新列表
            mNeedRefreshListOnResume = true;
        });
    }

    private void initRefreshEvent() {

        // Pull-to-refresh reloads the city header as well as page 1, and marks a refresh so the
        // response replaces rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;

                refreshLayout.resetNoMoreData();
                requestHotelCityLevel();
                requestList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // With no next page, nothing is sent and the footer shows no more data.
                if (!hasNextPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageNo advances before the request and isRefreshAction is cleared so the
                // response is appended; a failed page load steps pageNo back.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    private void requestHotelCityLevel() {
        if (mPresenter == null) return;
        mPresenter.requestHotelCityLevel();
    }

    /**
     * Null filters are still sent; no rule type is included in this request.
     */
    private void requestList() {
        Map<String, Object> params = new HashMap<>();
        params.put("depCity", depCityName);
        params.put("arrCity", arrCityName);
        params.put("travelDate", depDate);
        params.put("gov", gov);
        mPresenter.requestStandardListHotel(params, pageNo, pageSize);
    }

    /**
     * Only stores the filters; they apply from the next list request.
     */
    public void setSearchCondition(String depCityName,
                                   String arrCityName,
                                   String depDate,
                                   String gov) {
        this.depCityName = depCityName;
        this.arrCityName = arrCityName;
        this.depDate = depDate;
        this.gov = gov;
    }

    /**
     * Null, empty or whitespace-only city names show a fixed placeholder instead.
     */
    private void setCityText(TextView cityTv, String cityNames) {
        if (cityTv == null) return;
        String text = (cityNames == null || cityNames.trim().isEmpty()) ? "暂无数据" : cityNames;
        cityTv.setText(text);
    }

    /**
     * TextUtils.isEmpty treats null and zero-length names alike, so both fall back to the default;
     * a whitespace-only name is shown as given.
     */
    private void setLevelName(TextView nameTv, String levelName, String defaultName) {
        if (nameTv == null) return;
        nameTv.setText(TextUtils.isEmpty(levelName) ? defaultName : levelName);
    }

    @Override
    public void initData() {
        requestHotelCityLevel();
        loadListData(1);
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();

        if (llCityHeader != null) {
            // Tapping the header opens the city-level page for a result, which onActivityResult
            // turns into a header reload on resume.
            llCityHeader.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BTravelCityLevelActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CITY_LEVEL);
            });
        }
    }

    @Override
    public void loadListData(int scopeType) {
        // Does nothing until the presenter is bound. It then resets paging and marks a refresh, so
        // the first response replaces rows and a failure finishes the refresh; the header is
        // requested too.
        if (mPresenter == null) return;

        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;

        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }

        requestHotelCityLevel();
        requestList();
    }

    // =========================
    // 编辑完成后 -> 页面resume时刷新列表
    // =========================
    public void notifyWillEdit() {
        mNeedRefreshListOnResume = true;
    }

    // =========================
    // Activity返回统一处理 -> 不直接刷新，只设置标记，回到resume再刷新
    // =========================
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns change nothing; each request code sets its own flag.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == REQUEST_CODE_CITY_LEVEL) {
            mNeedRefreshCityLevelOnResume = true;
            return;
        }

        if (requestCode == REQUEST_CODE_RULE_EDIT) {
            mNeedRefreshListOnResume = true;
        }
    }

    /**
     * Empty callbacks satisfy the contract; this fragment acts only on hotel list, city-level and
     * failure results.
     */
    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // 先刷新城市层级（如果从城市层级页返回）
        if (mNeedRefreshCityLevelOnResume) {
            mNeedRefreshCityLevelOnResume = false;
            requestHotelCityLevel();
        }

        // 再刷新列表（如果从编辑页返回）
        if (mNeedRefreshListOnResume) {
            mNeedRefreshListOnResume = false;

            // Same paging reset as loadListData, but the city header is re-requested here only
            // through the flag above.
            pageNo = 1;
            hasNextPage = true;
            isRefreshAction = true;

            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
            requestList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed and refreshLayout is nulled, so presenter callbacks arriving later
        // skip the list; the header click listener is cleared too.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
        if (llCityHeader != null) {
            llCityHeader.setOnClickListener(null);
        }
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO data) {
    }

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {
        TextView[] nameViews = new TextView[]{tvLevel1Name, tvLevel2Name, tvLevel3Name, tvLevel4Name};
        TextView[] cityViews = new TextView[]{tvLevel1City, tvLevel2City, tvLevel3City, tvLevel4City};

        String[] defaultNames = new String[]{"一级城市", "二级城市", "三级城市", "其他城市"};

        // Every row is first reset to its default name and the placeholder, so rows not covered by
        // a shorter new list keep no text from an earlier load.
        for (int i = 0; i < MAX_SHOW_LEVEL_COUNT; i++) {
            setLevelName(nameViews[i], null, defaultNames[i]);
            setCityText(cityViews[i], null);
        }

        if (list == null || list.isEmpty()) {
            return;
        }

        // Entries beyond four are ignored and a null entry keeps its row's defaults; for example,
        // a list of two fills rows 1 and 2, while rows 3 and 4 keep their default names and the
        // placeholder.
        int size = Math.min(list.size(), MAX_SHOW_LEVEL_COUNT);
        for (int i = 0; i < size; i++) {
            HotelCityLevelConfigVO item = list.get(i);
            if (item == null) continue;

            setLevelName(nameViews[i], item.getLevelName(), defaultNames[i]);
            setCityText(cityViews[i], item.getCityNames());
        }
    }

    @Override
    public void onLoadStandardFail(String msg) {
        if (refreshLayout == null) {
            onErrorStr(msg);
            return;
        }

        // A refresh-type failure only finishes the refresh; pageNo is still 1. For example, if
        // page 3 fails while the footer is loading, pageNo returns to 2 and the next load-more
        // asks for 3 again.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
        } else {
            // A failed city-level request also lands here; only a failed page load steps back.
            if (refreshLayout.isLoading()) pageNo--;
            refreshLayout.finishLoadMore(false);
        }

        onErrorStr(msg);
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int pages) {
        if (refreshLayout == null) return;

        // For example, pageNo 3 with pages 3 gives false, so an appended page ends with the
        // no-more-data footer, and later load-mores send nothing.
        hasNextPage = pageNo < pages;

        // isRefreshAction, not pageNo, picks replace or append; a refresh whose single page is the
        // last still finishes normally, and the next load-more sets the footer.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            mAdapter.setNewData(list);
        } else {
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            mAdapter.addData(list);
        }
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_list_hotel;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }
}
