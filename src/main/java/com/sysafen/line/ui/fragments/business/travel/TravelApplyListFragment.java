/*
 * Shows one tab of travel applications as a paged, pull-to-refresh list, the tab being the type
 * given to newInstance and sent as "tabType" with every request. Paging works through pageNo,
 * hasNextPage and isRefreshAction, which the listeners and loadListData set before requestList,
 * and which onLoadApplyListSuccess and onLoadApplyListFail read to replace or append rows. Tapping
 * a draft opens the editor; other entries open the detail screen for a result, and a RESULT_OK
 * there sets mNeedRefresh so onResume reloads. Deletion asks for confirmation, calls the
 * presenter, and reloads from page 1 on success.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelApplyListAdapter;
import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.TravelApplyPresenter;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyDetailActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyEditActivity;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelApplyListFragment extends BaseMvpFragment<TravelApplyPresenter> implements
        TravelApplyContract.View {

    /**
     * Request code for the detail screen, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_APPLY_EDIT = 5003;
    private static final String ARG_TYPE = "arg_type";
    /**
     * Status value treated as a draft; drafts open the editor instead of the detail screen.
     */
    public static final int STATUS_DRAFT = 0;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvApplyList;

    private BTravelApplyListAdapter mAdapter;

    /**
     * Tab type read from the arguments; stays 0 when the fragment has no arguments.
     */
    private int mType;

    private int pageNo = 1;
    private final int pageSize = 10;
    private boolean hasNextPage = true;
    private boolean isRefreshAction = false;
    /**
     * Set in onActivityResult and consumed in onResume, so the reload runs once the fragment is
     * shown again.
     */
    private boolean mNeedRefresh = false;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_apply_list;
    }

    @Override
    public TravelApplyPresenter bindPresenter() {
        return new TravelApplyPresenter();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            mType = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();
        // requestList sends mType, so the tab type from initData must be set before this first
        // request goes out.
        loadListData();
    }

    private void initRecyclerView() {
        mAdapter = new BTravelApplyListAdapter();
        rvApplyList.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TravelApplyVO item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // getStatus is a boxed value; the null check avoids an unboxing exception, and a null
            // status opens the detail screen.
            if (item.getStatus() != null && item.getStatus() == STATUS_DRAFT) {
                // The editor is not started for a result here, so returning from it does not set
                // mNeedRefresh.
                TravelApplyEditActivity.start(getActivity(), item.getId());
            } else {
                Intent intent = new Intent(getActivity(), TravelApplyDetailActivity.class);
                intent.putExtra("applyId", item.getId());
                startActivityForResult(intent, REQUEST_CODE_APPLY_EDIT);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the delete icon of a row are handled; other child clicks are ignored.
            if (view.getId() == R.id.iv_delete) {
                TravelApplyVO item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                showDeleteConfirm(item);
            }
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 and clears the no-more-data state so load-more works again
                // after the list had ended.
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                if (TravelApplyListFragment.this.refreshLayout != null) {
                    TravelApplyListFragment.this.refreshLayout.resetNoMoreData();
                }
                requestList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!hasNextPage) {
                    TravelApplyListFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Advanced before the request; onLoadApplyListFail steps it back if the request
                // fails.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    /**
     * The type is kept in the arguments rather than a field so it survives when the system
     * recreates the fragment.
     */
    public static TravelApplyListFragment newInstance(int type) {
        TravelApplyListFragment fragment = new TravelApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestList() {
        // A new map per request; "tabType" is the only filter sent.
        Map<String, Object> params = new HashMap<>();
        params.put("tabType", mType);
        mPresenter.requestApplyList(pageNo, pageSize, params);
    }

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

    private void showDeleteConfirm(TravelApplyVO item) {
        // No dialog is shown once the fragment is detached, since getResources needs a host.
        if (getContext() == null) {
            return;
        }
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否确定删除")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        // The presenter may be gone by the time the user confirms; the item is the
                        // one captured at click time.
                        if (mPresenter != null) {
                            mPresenter.deleteApply(item.getId());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // no-op
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_APPLY_EDIT && resultCode == Activity.RESULT_OK) {
            // Only a flag is set here; the reload waits for onResume.
            mNeedRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNeedRefresh) {
            // Cleared before reloading so later resumes without a new result do not reload again.
            mNeedRefresh = false;
            loadListData();
        }
    }

    @Override
    public void onLoadApplyListSuccess(List<TravelApplyVO> list, long totalCount, int pageCount) {
        if (refreshLayout == null) {
            return;
        }
        // Example: pageNo 1 with pageCount 1 gives false, so the first pull-up shows no-more-data
        // without a request.
        hasNextPage = pageNo < pageCount;
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            mAdapter.setNewData(list);
        } else if (hasNextPage) {
            refreshLayout.finishLoadMore(true);
            mAdapter.addData(list);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            mAdapter.addData(list);
        }
    }

    @Override
    public void onLoadApplyListFail(String errorMessage) {
        if (refreshLayout == null) {
            onErrorStr(errorMessage);
        } else {
            if (isRefreshAction) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
                // A failed page 2 leaves pageNo at 1, so the next pull-up requests page 2 again.
                pageNo--;
            }
            onErrorStr(errorMessage);
        }
    }

    @Override
    public void onLoadDetailSuccess(TravelApplyVO data) {
        // no-op
    }

    @Override
    public void onLoadDetailFail(String errorMessage) {
        // no-op
    }

    @Override
    public void onSaveSuccess(String content) {
        // no-op
    }

    @Override
    public void onDeleteApplySuccess() {
        ToastUtil.showShortToast("删除成功");
        // Reloads from page 1 so the removed entry disappears and paging restarts from the
        // server's current counts.
        loadListData();
    }

    @Override
    public void onDeleteApplyFail(String errorMessage) {
        onErrorStr(errorMessage);
    }

    @Override
    public void onRevokeApplySuc() {
        // no-op
    }

    @Override
    public void onRevokeApplyFail(String errorMessage) {
        // no-op
    }

    @Override
    public void onCloseApplySuc() {
        // no-op
    }

    @Override
    public void onCloseApplyFail(String errorMessage) {
        // no-op
    }

    @Override
    public void onApprovalOperateSuccess() {
        // no-op
    }

    @Override
    public void onSubmitSuccess() {
        // no-op
    }

    @Override
    public void onAuditRuleSuc(TravelAuditRuleVO data) {
        // no-op
    }

    @Override
    public void onAuditRuleFail(String errorMessage) {
        // no-op
    }

    @Override
    public void onAuditRecordSuc(List<TravelAuditRecordVO> list) {
        // no-op
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listeners and nulling the field makes late callbacks return early.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }
}
