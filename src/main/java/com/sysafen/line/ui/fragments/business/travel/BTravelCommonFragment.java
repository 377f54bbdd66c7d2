/*
 * Shows a paged list of common travel standard rules with pull-to-refresh and load-more, and opens
 * one of three setting screens for a rule from its child views. Paging state in pageNo,
 * hasNextPage and isRefreshAction is reset by loadListData, the refresh listener and onResume, and
 * advanced by the load-more listener. onLoadStandardListCommon and onLoadStandardFail read that
 * state to replace or append rows and to step back a failed page. requestList sends an empty
 * parameter map with the current page to requestStandardListCommon. Opening any setting screen
 * sets a flag that makes the next onResume reload from page 1.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelStandardCommonAdapter;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.ui.activitys.business.travel.BTravelCommonSettingActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelOverLimitControlActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelStandardPriorityActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 通用差旅标准列表页 Fragment
 */
public class BTravelCommonFragment extends BaseMvpFragment<BTravelStandardPresenter> implements
        ITravelStandardFragment,
        BTravelStandardContract.View {

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvStandardList;
    private BTravelStandardCommonAdapter mAdapter;
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Recomputed on each successful page as pageNo < pages; while it is false, a load-more ends
     * without a request.
     */
    private boolean hasNextPage = true;
    /**
     * True for a refresh, whose rows replace the list, and false for a load-more, whose rows are
     * appended.
     */
    private boolean isRefreshAction = false;
    private String depCityName;
    private String arrCityName;
    private String depDate;
    private String gov;

    /**
     * Set when a setting screen is started and cleared by onResume, which then reloads the list
     * from page 1.
     */
    private boolean mNeedRefreshOnResume = false;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_list;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    /**
     * The first load runs from here through loadListData, which returns early if the presenter is
     * not yet bound.
     */
    @Override
    public void initData() {
        // 首屏加载
        loadListData(0);
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();
    }

    private void initRecyclerView() {
        mAdapter = new BTravelStandardCommonAdapter();
        rvStandardList.setLayoutManager(new LinearLayoutManager(mContext));
        rvStandardList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonTravelStandardRuleVO vo = mAdapter.getItem(position);
        });
        // Each of the three setting groups opens its own screen with the rule id as "settingId"; a
        // null item is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommonTravelStandardRuleVO vo = mAdapter.getItem(position);
            if (vo == null) {
                return;
            }
            if (view.getId() == R.id.ll_group_common_setting) {
                Intent intent = new Intent(mContext, BTravelCommonSettingActivity.class);
                intent.putExtra("settingId", vo.getId());
                mContext.startActivity(intent);
                // Set right after starting the screen, without any result check, so returning from
                // it by any route reloads the list in onResume.
                mNeedRefreshOnResume = true;
            } else if (view.getId() == R.id.ll_group_priority) {
                Intent intent = new Intent(mContext, BTravelStandardPriorityActivity.class);
                intent.putExtra("settingId", vo.getId());
                mContext.startActivity(intent);
                mNeedRefreshOnResume = true;
            } else if (view.getId() == R.id.ll_group_over_limit) {
                Intent intent = new Intent(mContext, BTravelOverLimitControlActivity.class);
                intent.putExtra("settingId", vo.getId());
                mContext.startActivity(intent);
                mNeedRefreshOnResume = true;
            }
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayoutRef) {
                // Pull-to-refresh restarts at page 1 and clears the footer's no-more-data state.
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                if (refreshLayout != null) {
                    refreshLayout.resetNoMoreData();
                }
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayoutRef) {
                // Once the last page is loaded, no request is made and the footer shows
                // no-more-data.
                if (!hasNextPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Advanced before the request; onLoadStandardFail steps it back on failure.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    @Override
    public void loadListData(int type) {
        // Returns until the presenter exists; refreshLayout is checked because it is null before
        // binding and after onDestroyView.
        if (mPresenter == null) {
            return;
        }
        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
        requestList();
    }

    public void setSearchCondition(String cityName, String placeName, String date, String gov) {
        this.depCityName = cityName;
        this.arrCityName = placeName;
        this.depDate = date;
        this.gov = gov;
    }

    private void requestList() {
        // The map is sent empty, so only pageNo and pageSize vary between requests.
        HashMap<String, Object> params = new HashMap<>();

        mPresenter.requestStandardListCommon(params, pageNo, pageSize);
    }


    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int pages) {
        // Results that arrive after onDestroyView are dropped, because refreshLayout is nulled
        // there.
        if (refreshLayout == null) {
            return;
        }
        // With pages = 2, load-more stays open after page 1 and switches to no-more-data after
        // page 2.
        hasNextPage = pageNo < pages;
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            // A refresh replaces all rows with the returned page.
            mAdapter.setNewData(list);
        } else {
            // A load-more appends the page in both branches; only the footer state differs.
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
                mAdapter.addData(list);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO vo) {
    }

    @Override
    public void onLoadStandardFail(String msg) {
        if (refreshLayout == null) {
            onErrorStr(msg);
            return;
        }
        // A failed refresh leaves the current rows and pageNo as they were.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            // Step back so the failed page is requested again on the next load-more.
            if (pageNo > 1) {
                pageNo--;
            }
        }
        // The message is shown on every failure, including after the view is gone.
        onErrorStr(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners are removed and the field is nulled, so late presenter callbacks return
        // early.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag first, then repeats the refresh reset and request, so the list is
        // fetched again from page 1 after returning from a setting screen.
        if (mNeedRefreshOnResume) {
            mNeedRefreshOnResume = false;
            // 与下拉刷新相同：重置分页后重新请求
            pageNo = 1;
            hasNextPage = true;
            isRefreshAction = true;
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
            requestList();
        }
    }
}
