/*
 * Lists cost centers page by page through the presenter. Pull-to-refresh resets to page 1,
 * load-more moves pageNo forward, and isRefreshAction tells onLoadCostCenterList and onLoadFail
 * whether to replace or append rows and which finish call to make. Tapping a row opens the edit
 * screen for a result, and a RESULT_OK return reloads page 1. initData makes the first load.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BCostCenterListAdapter;
import com.sysafen.line.contracts.business.BCostCenterContract;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.BCostCenterPresenter;
import com.sysafen.line.ui.activitys.business.travel.CostCenterEditActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CostCenterFragment extends BaseMvpFragment<BCostCenterPresenter> implements BCostCenterContract.View {
    private int pageNo = 1;
    private final int pageSize = 10;
    private boolean hasNextPage = true;
    private boolean isRefreshAction = false;
    /**
     * Ties the edit screen's result back to this fragment in onActivityResult.
     */
    private static final int REQUEST_COST_CENTER_EDIT = 5001;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvCostCenterList;

    private BCostCenterListAdapter mAdapter;
    private String mKeyword;

    @Override
    public BCostCenterPresenter bindPresenter() {
        return new BCostCenterPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_cost_center;
    }

    @Override
    public void initData() {
        loadListData();
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();
    }

    private void initRecyclerView() {
        mAdapter = new BCostCenterListAdapter();
        rvCostCenterList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCostCenterList.setAdapter(mAdapter);

        // The tapped row is read back from the adapter by position, and the tap is ignored when no
        // item is there.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CostCenterVO item = mAdapter.getItem(position);
            if (item == null) return;
            Intent intent = new Intent(mContext, CostCenterEditActivity.class);
            intent.putExtra("centerId", item.getId());
            // The editor is started for a result, so the list reloads only when it reports
            // RESULT_OK.
            startActivityForResult(intent, REQUEST_COST_CENTER_EDIT);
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
                if (CostCenterFragment.this.refreshLayout != null) {
                    CostCenterFragment.this.refreshLayout.resetNoMoreData();
                }
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the last page, load-more closes the footer in its no-more-data state
                // without a request and without changing pageNo.
                if (!hasNextPage) {
                    CostCenterFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    private void requestList() {
        // Only the page number and size are sent, and the result arrives in onLoadCostCenterList
        // or onLoadFail.
        mPresenter.requestCostCenterList(pageNo, pageSize);
    }

    public void loadListData() {
        // Returns without a request until the presenter is bound.
        if (mPresenter == null) return;
        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
        requestList();
    }

    public void setSearchKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (requestCode == REQUEST_COST_CENTER_EDIT && resultCode == android.app.Activity.RESULT_OK) {
            loadListData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are detached and the field is nulled, so callbacks that arrive after the view
        // is gone stop at the null checks.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }

    // ========== Contract.View 回调 ==========

    @Override
    public void onLoadCostCenterList(List<CostCenterVO> list, long total, int totalPages) {
        if (refreshLayout == null) return;
        // For example, pageNo 1 with totalPages 2 leaves more pages, pageNo 2 does not, and an
        // empty result with totalPages 0 gives false.
        hasNextPage = pageNo < totalPages;
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            // A refresh replaces every row. Both load-more branches append the page, and they
            // differ only in the footer state.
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
    public void onLoadCostCenterDetailSuccess(CostCenterVO center) {

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void onLoadTenantProjectList(java.util.List<TenantProjectVO> list, long total, int totalPages) {

    }

    @Override
    public void onLoadTenantProjectDetailSuccess(com.sysafen.line.entitys.TenantProjectVO project) {

    }

    @Override
    public void onLoadInvoiceTitleList(java.util.List<com.sysafen.line.entitys.InvoiceTitleVO> list) {

    }

    @Override
    public void onLoadFail(String message) {
        if (refreshLayout == null) {
            onErrorStr(message);
            return;
        }
        // A failed load-more steps pageNo back, so after a failed request for page 3 the next
        // attempt asks for page 3 again.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageNo--;
        }
        onErrorStr(message);
    }

    @Override
    public void onDeleteFail(String message) {

    }
}
