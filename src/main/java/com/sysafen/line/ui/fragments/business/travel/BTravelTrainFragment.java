/*
 * Shows a paged list of train travel-standard rules that the presenter loads using the filter
 * stored by setSearchCondition. A pull-to-refresh, loadListData, or a resume after an edit resets
 * to page 1 and sets isRefreshAction, while load-more moves pageNo forward. The presenter then
 * answers through onLoadStandardListTrain or onLoadStandardFail, which read isRefreshAction to
 * choose between replacing and appending rows and to pick the matching finish call on the refresh
 * layout. Tapping a row opens the edit screen and marks the list for a reload on the next
 * onResume.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelStandardTrainAdapter;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.ui.activitys.business.travel.BTravelStandardActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelTrainEditActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 差旅标准 - 火车
 */
public class BTravelTrainFragment extends BaseMvpFragment<BTravelStandardPresenter> implements ITravelStandardFragment, BTravelStandardContract.View {

    /**
     * Paging state. pageNo is the page last requested (stepped back when a load-more fails), and isRefreshAction tells the callbacks
     * which finish call to make.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Recomputed from totalPages after each successful load; while it is false, load-more ends at
     * once without sending a request.
     */
    private boolean hasNextPage = true;
    private boolean isRefreshAction = false;
    /**
     * Set when an edit screen is about to open, either by a row tap or by notifyWillEdit. onResume
     * consumes it once to reload page 1.
     */
    private boolean mNeedRefreshOnResume = false;

    /**
     * Filter values copied into every request when it is built. They stay null until
     * setSearchCondition is called.
     */
    private String depCityName;
    private String arrCityName;
    private String depDate;
    private String gov;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvStandardList;

    private BTravelStandardTrainAdapter mAdapter;

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_list;
    }

    @Override
    public void initData() {
        loadListData(1);
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();
    }

    private void initRecyclerView() {
        mAdapter = new BTravelStandardTrainAdapter();
        rvStandardList.setLayoutManager(new LinearLayoutManager(mContext));
        rvStandardList.setAdapter(mAdapter);
        // The tapped row is read back from the adapter by position, and the tap is ignored when no
        // item is there.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainTravelStandardRuleVO item = mAdapter.getItem(position);
            if (item == null) return;
            Intent intent = new Intent(mContext, BTravelTrainEditActivity.class);
            intent.putExtra("ruleId", item.getId());
            // The rule type comes from the host activity, or is 3 when the host is not
            // BTravelStandardActivity.
            intent.putExtra("scopeType", getCurrentRuleType());
            startActivity(intent);
            mNeedRefreshOnResume = true;
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                // The field is checked rather than the callback argument, because onDestroyView
                // sets the field to null.
                if (BTravelTrainFragment.this.refreshLayout != null) {
                    BTravelTrainFragment.this.refreshLayout.resetNoMoreData();
                }
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page has been reached, the footer is closed in its no-more-data
                // state and pageNo stays where it is.
                if (!hasNextPage) {
                    BTravelTrainFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    private void requestList() {
        Map<String, Object> params = new HashMap<>();
        params.put("productType", "train");
        params.put("depCity", depCityName);
        params.put("arrCity", arrCityName);
        params.put("travelDate", depDate);
        params.put("gov", gov);
        mPresenter.requestStandardListTrain(params, pageNo, pageSize);
    }

    private int getCurrentRuleType() {
        if (getActivity() instanceof BTravelStandardActivity) {
            return ((BTravelStandardActivity) getActivity()).getRuleType();
        }
        // Also reached when getActivity() is null, since instanceof is false for null.
        return 3;
    }

    @Override
    public void loadListData(int ruleType) {
        // Returns without a request until the presenter is bound; initData makes the first load.
        if (mPresenter == null) return;
        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
        requestList();
    }

    public void notifyWillEdit() {
        mNeedRefreshOnResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before requesting, so a single edit triggers only one reload even if
        // onResume runs again.
        if (mNeedRefreshOnResume) {
            mNeedRefreshOnResume = false;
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
        // Listeners are detached and the field is nulled, so late presenter callbacks hit the null
        // checks in the load callbacks instead of a dead layout.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }

    // 筛选条件入口
    public void setSearchCondition(String depCityName, String arrCityName, String depDate, String gov) {
        // Only stores the filter; nothing is fetched until a later refresh, load, or resume reload
        // builds a request.
        this.depCityName = depCityName;
        this.arrCityName = arrCityName;
        this.depDate = depDate;
        this.gov = gov;
    }

    // ========== Contract.View 回调 ==========

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO ruleVO) {
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onLoadStandardFail(String message) {
        if (refreshLayout == null) {
            onErrorStr(message);
            return;
        }
        // A failed load-more steps pageNo back so the next attempt asks for the same page. For
        // example, if page 2 loaded and the request for page 3 fails, pageNo returns to 2.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageNo--;
        }
        onErrorStr(message);
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int totalPages) {
    }

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int totalPages) {
    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int totalPages) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int totalPages) {
        if (refreshLayout == null) return;
        // For example, pageNo 2 with totalPages 3 leaves more pages, pageNo 3 does not, and an
        // empty result with totalPages 0 gives false.
        hasNextPage = pageNo < totalPages;
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            // A refresh replaces every row. Both load-more branches append the page, and they
            // differ only in whether the footer shows no-more-data.
            mAdapter.setNewData(list);
        } else {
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
    public void onLoadHotelCityLevel(java.util.List<HotelCityLevelConfigVO> list) {
    }
}
