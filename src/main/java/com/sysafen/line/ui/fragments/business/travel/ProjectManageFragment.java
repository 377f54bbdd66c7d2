/*
 * Shows a paged, pull-to-refresh list of tenant projects and opens an editor for a tapped project,
 * reloading the list when the editor returns RESULT_OK. loadListData and the refresh and load-more
 * listeners set pageNo, hasNextPage and isRefreshAction before requestList asks the presenter for
 * one page. The presenter answers through onLoadTenantProjectList or onLoadFail, which read those
 * same fields to decide whether to replace or append rows and how to end the refresh or load-more
 * animation. Of the shared cost-center contract, only the tenant-project list and failure
 * callbacks do anything here.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BProjectListAdapter;
import com.sysafen.line.contracts.business.BCostCenterContract;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.BCostCenterPresenter;
import com.sysafen.line.ui.activitys.business.travel.ProjectEditActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 费用管理-项目Fragment
 */
public class ProjectManageFragment extends BaseMvpFragment<BCostCenterPresenter> implements
        BCostCenterContract.View {

    /**
     * Links the startActivityForResult call in the item click to the check in onActivityResult.
     */
    private static final int REQUEST_PROJECT_EDIT = 5002;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvProjectList;

    private BProjectListAdapter mAdapter;

    /**
     * 1-based index of the page last requested; load-more raises it before asking, and onLoadFail
     * lowers it again if that request fails.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Set from each response as pageNo < pageCount; while false, load-more only shows the
     * no-more-data footer and sends no request.
     */
    private boolean hasNextPage = true;
    /**
     * True when the request is for page 1 (refresh or reload), false for load-more; the response
     * handlers use it to choose between replacing and appending rows.
     */
    private boolean isRefreshAction = false;
    private String mKeyword;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_cost_center;
    }

    @Override
    public BCostCenterPresenter bindPresenter() {
        return new BCostCenterPresenter();
    }

    public void setSearchKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * Requests the first page; loadListData does nothing if the presenter is not yet bound.
     */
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
        mAdapter = new BProjectListAdapter();
        rvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        rvProjectList.setAdapter(mAdapter);

        // The project id travels in the "projectId" extra; the editor's result is handled in
        // onActivityResult.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TenantProjectVO item = mAdapter.getItem(position);
            // A position with no item is ignored, so the editor never opens without an id.
            if (item == null) {
                return;
            }
            Intent intent = new Intent(mContext, ProjectEditActivity.class);
            intent.putExtra("projectId", item.getId());
            startActivityForResult(intent, REQUEST_PROJECT_EDIT);
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and clears the layout's no-more-data state so
                // load-more works again after the list had reached its end.
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                // Uses the field rather than the listener parameter because onDestroyView sets the
                // field to null.
                if (ProjectManageFragment.this.refreshLayout != null) {
                    ProjectManageFragment.this.refreshLayout.resetNoMoreData();
                }
                requestList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!hasNextPage) {
                    ProjectManageFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The page number is advanced before the request; if it fails, onLoadFail steps it
                // back so the same page is asked for again.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    private void requestList() {
        mPresenter.requestTenantProjectPage(pageNo, pageSize);
    }

    /**
     * Same reset as pull-to-refresh but callable from outside, e.g. after an edit; returns without
     * effect when no presenter exists.
     */
    public void loadListData() {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit reloads the list; a cancelled editor leaves rows and scroll
        // position as they are.
        if (requestCode == REQUEST_PROJECT_EDIT && resultCode == Activity.RESULT_OK) {
            loadListData();
        }
    }

    @Override
    public void onLoadCostCenterList(List<CostCenterVO> list, long totalNumber, int page) {
        //不需要实现
    }

    @Override
    public void onLoadCostCenterDetailSuccess(CostCenterVO data) {
        // no-op
    }

    @Override
    public void onLoadInvoiceTitleList(List<InvoiceTitleVO> list) {
        // no-op
    }

    @Override
    public void onLoadTenantProjectList(List<TenantProjectVO> list, long totalNumber,
            int pageCount) {
        // A response arriving after onDestroyView cleared the layout is dropped, so neither layout
        // nor adapter is touched once the view is gone.
        if (refreshLayout == null) {
            return;
        }
        // Example: pageNo 2 with pageCount 3 gives true; pageNo 3 gives false, and the next
        // pull-up shows no-more-data without a request.
        hasNextPage = pageNo < pageCount;
        // A page-1 response replaces every row, so stale rows vanish after refresh or reload.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            mAdapter.setNewData(list);
        } else if (hasNextPage) {
            refreshLayout.finishLoadMore(true);
            mAdapter.addData(list);
        } else {
            // The last page is appended and the footer switches to no-more-data.
            refreshLayout.finishLoadMoreWithNoMoreData();
            mAdapter.addData(list);
        }
    }

    @Override
    public void onLoadTenantProjectDetailSuccess(TenantProjectVO data) {
        // no-op
    }

    @Override
    public void onLoadFail(String error) {
        if (refreshLayout == null) {
            onErrorStr(error);
        } else {
            if (isRefreshAction) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
                // Undoes the increment from onLoadMore: a failed page 3 leaves pageNo at 2, so the
                // next pull-up asks for page 3 again.
                pageNo--;
            }
            onErrorStr(error);
        }
    }

    @Override
    public void onSaveSuccess() {
        //不需要实现
    }

    @Override
    public void onDeleteSuccess() {
        //不需要实现
    }

    @Override
    public void onDeleteFail(String error) {
        //不需要实现
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listeners and nulling the field makes late presenter callbacks return early
        // instead of touching a destroyed view.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }
}
