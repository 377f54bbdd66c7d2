/*
 * Shows a paged list of flight travel-standard rules for the host activity's rule type, fetched
 * through BTravelStandardPresenter with the stored search filters. initData, loadListData,
 * pull-to-refresh and a pending-edit flag checked in onResume all reset to page 1 and call
 * requestList, while load-more advances pageNo first. The presenter answers through
 * onLoadStandardListFlight or onLoadStandardFail. Those callbacks use pageNo to choose between
 * replacing and appending rows, and between finishing a refresh and finishing a load-more. After
 * onDestroyView, refreshLayout is null and those callbacks make no list or paging changes.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelStandardAdapter;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.ui.activitys.business.travel.BTravelFlightEditActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelStandardActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTravelFlightFragment extends BaseMvpFragment<BTravelStandardPresenter>
        implements ITravelStandardFragment, BTravelStandardContract.View {
    /**
     * Rows requested per page; sent with pageNo on every list request.
     */
    private final int pageSize = 10;
    private int pageNo = 1;
    /**
     * Cleared when a response shows pageNo has reached the page count; load-more checks it before
     * advancing.
     */
    private boolean hasNextPage = true;
    /**
     * Set when an edit page is opened; onResume consumes it to reload from page 1 so the edit
     * shows.
     */
    private boolean mNeedRefreshOnResume = false;
    private String arrCityName;
    private String depCityName;
    private String depDate;
    private String gov;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvStandardList;

    private BTravelStandardAdapter mAdapter;

    /**
     * Returns the host BTravelStandardActivity's rule type, or 1 when attached to any other
     * activity or detached, since a null getActivity() fails the instanceof.
     */
    private int getCurrentRuleType() {
        if (getActivity() instanceof BTravelStandardActivity) {
            return ((BTravelStandardActivity) getActivity()).getRuleType();
        }
        return 1;
    }

    private void initRecyclerView() {
        mAdapter = new BTravelStandardAdapter();
        rvStandardList.setLayoutManager(new LinearLayoutManager(mContext));
        rvStandardList.setAdapter(mAdapter);

        // A row click opens the flight editor with the rule id and current rule type; a null item
        // at the position is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BTravelFlightStandardVO item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }

            Intent intent = new Intent(mContext, BTravelFlightEditActivity.class);
            intent.putExtra("ruleId", item.getId());
            intent.putExtra("scopeType", getCurrentRuleType());
            startActivity(intent);
            // Set after starting the editor, so the list reloads on resume whatever the editor
            // did.
            mNeedRefreshOnResume = true;
        });
    }

    private void initRefreshEvent() {
        // Pull-to-refresh restarts paging and clears the no-more-data footer before requesting
        // page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                hasNextPage = true;
                if (refreshLayout != null) {
                    refreshLayout.resetNoMoreData();
                }
                requestList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Once the last page is known, no request is sent and the footer shows no more
                // data.
                if (!hasNextPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageNo advances before the request; onLoadStandardFail steps it back if that
                // page fails.
                pageNo++;
                requestList();
            }
        });
    }

    private void requestList() {
        // Null filters are still put into the map; ruleType is read from the host on every call.
        Map<String, Object> params = new HashMap<>();
        params.put("ruleType", getCurrentRuleType());
        params.put("depCity", depCityName);
        params.put("arrCity", arrCityName);
        params.put("travelDate", depDate);
        params.put("gov", gov);
        mPresenter.requestStandardListFlight(params, pageNo, pageSize);
    }

    /**
     * Only stores the filters; they take effect on the next requestList, such as the next refresh
     * or loadListData.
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

    @Override
    public void initData() {
        loadListData(getCurrentRuleType());
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();
    }

    @Override
    public void loadListData(int scopeType) {
        // Nothing is requested until the presenter is bound; the request's ruleType comes from
        // getCurrentRuleType inside requestList.
        if (mPresenter == null) {
            return;
        }

        pageNo = 1;
        hasNextPage = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
        requestList();
    }

    public void notifyWillEdit() {
        mNeedRefreshOnResume = true;
    }

    /**
     * Empty callbacks satisfy the contract; this fragment acts only on flight list results and
     * failures.
     */
    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are detached and refreshLayout is nulled, and the presenter callbacks check it
        // to skip list updates once the view is gone.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO data) {
    }

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {
    }

    @Override
    public void onLoadStandardFail(String msg) {
        if (refreshLayout == null) {
            onErrorStr(msg);
            return;
        }
        // pageNo 1 means a refresh was in flight. Otherwise a load-more failed, and stepping back
        // lets the next load-more retry the same page: if page 3 fails, pageNo becomes 2 and the
        // next load-more asks for 3 again.
        if (pageNo == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageNo--;
        }
        onErrorStr(msg);
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int pages) {
        if (refreshLayout == null) {
            return;
        }

        // For example, pageNo 2 with pages 2 gives false, so the footer shows no more data and
        // later load-mores send nothing; pages 0 also gives false.
        hasNextPage = pageNo < pages;
        // Page 1 replaces the adapter's rows and later pages are appended; a single-page result
        // finishes the refresh normally, and the next load-more sets the footer.
        if (pageNo == 1) {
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
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int pages) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one edit causes one reload.
        if (mNeedRefreshOnResume) {
            mNeedRefreshOnResume = false;
            pageNo = 1;
            hasNextPage = true;
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
            requestList();
        }
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_list;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }
}
