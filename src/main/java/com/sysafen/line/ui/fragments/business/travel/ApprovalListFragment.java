/*
 * Shows a paged list of travel applications for approval and lets the user pass or reject an item.
 * The type given to newInstance selects the source: the current user's pending audits or the full
 * application list. initView sets up the RecyclerView and the pull-to-refresh and load-more
 * listeners, then calls loadListData, which resets paging and has requestList ask the presenter
 * for a page. Keyword and filter values are added when the host is a MyApprovalListActivity. List
 * results handled here arrive through onLoadApplyListSuccess and onLoadApplyListFail, which share
 * the pageNo, hasNextPage, loadedPageNo and isRefreshAction fields to replace or append rows and
 * to roll back paging. A pass or reject goes through confirmation dialogs to requestAuditOperate,
 * and a successful operation or an OK result from the detail screen reloads the list from page
 * one.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.ApprovalOrderListAdapter;
import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.dialogs.ApprovalFilterDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.TravelApplyPresenter;
import com.sysafen.line.ui.activitys.business.travel.MyApprovalListActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyDetailActivity;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批列表页 Fragment
 * 支持待我审批与我的审批两个场景复用
 */
public class ApprovalListFragment extends BaseMvpFragment<TravelApplyPresenter> implements
        TravelApplyContract.View {

    /**
     * Bundle key under which newInstance stores the list type; initData reads it back and falls
     * back to TYPE_PENDING when it is absent.
     */
    private static final String ARG_TYPE = "arg_type";
    /**
     * With TYPE_PENDING, requestList calls requestMyTodoAudit; with any other value, including
     * TYPE_ALL, it calls requestApplyList.
     */
    public static final int TYPE_PENDING = 0;
    public static final int TYPE_ALL = 1;
    /**
     * Request code for the detail screen launched from goDetail; onActivityResult flags a reload
     * only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_APPROVAL_DETAIL = 6001;

    /**
     * Outcome strings passed as the second argument of requestAuditOperate: PASS comes from the
     * second confirmation and REJECT from the reason dialog.
     */
    private static final String OUTCOME_PASS = "PASS";
    private static final String OUTCOME_REJECT = "REJECT";

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvApprovalList;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private ApprovalOrderListAdapter mAdapter;
    private int mType;
    /**
     * Page requested by the next requestList call. Every refresh resets it to 1, and each
     * load-more raises it by one.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Recomputed on each successful page as pageNo < pages; while it is false, the load-more
     * listener ends at once in the no-more-data state without making a request.
     */
    private boolean hasNextPage = true;
    // 当前列表中已加载的最后一页
    private int loadedPageNo = 1;
    /**
     * True while the pending request is a refresh (page 1, rows replaced) and false for a
     * load-more (rows appended); the success and failure callbacks both branch on it.
     */
    private boolean isRefreshAction = false;
    /**
     * Set by onActivityResult and consumed by onResume, which clears it before calling
     * loadListData, so one return from the detail screen triggers exactly one reload.
     */
    private boolean mNeedRefresh = false;

    public static ApprovalListFragment newInstance(int type) {
        ApprovalListFragment fragment = new ApprovalListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_approval_list;
    }

    @Override
    public TravelApplyPresenter bindPresenter() {
        return new TravelApplyPresenter();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_TYPE, TYPE_PENDING);
        }
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshEvent();
        loadListData();
    }

    private void initRecyclerView() {
        mAdapter = new ApprovalOrderListAdapter();
        rvApprovalList.setLayoutManager(new LinearLayoutManager(mContext));
        rvApprovalList.setAdapter(mAdapter);
        // Tapping a row opens its detail; a null item at that position is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TravelApplyVO vo = mAdapter.getItem(position);
            if (vo == null) {
                return;
            }
            goDetail(vo);
        });

        // Only the btn_approval child starts the pass or reject flow; clicks on other child views
        // do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_approval) {
                TravelApplyVO vo = mAdapter.getItem(position);
                if (vo != null) {
                    showPassConfirm(vo);
                }
            }
        });
    }

    private void goDetail(TravelApplyVO vo) {
        Intent intent = new Intent(getActivity(), TravelApplyDetailActivity.class);
        intent.putExtra("applyId", vo.getId());
        // Started for a result so that an OK result can mark the list for reload in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_APPROVAL_DETAIL);
    }

    /**
     * 弹出通过确认：取消按钮为“否决”，转到否决原因输入；确认后再二次确认通过
     */
    private void showPassConfirm(TravelApplyVO vo) {
        // Returns without showing a dialog when the fragment has no context.
        if (getContext() == null) return;

        CommonAlertDialog dialog = new CommonAlertDialog()
                .setContent("确定通过该审批？")
                .setCancelStr("否决")
                .setConfirmStr("通过")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        // 否决：弹出否决原因输入框
                        showRejectDialog(vo);
                    }

                    @Override
                    public void onConfirm() {
                        // 通过需二次确认
                        CommonAlertDialog confirm = new CommonAlertDialog()
                                .setContent("确定通过该审批？通过后无法撤回。")
                                .setCancelStr("取消")
                                .setConfirmStr("确认")
                                .setListener(new CommonAlertDialog.CallBackListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        if (mPresenter != null) {
                                            // A pass sends the item's task id with a null reason;
                                            // the list reloads later, in onApprovalOperateSuccess.
                                            mPresenter.requestAuditOperate(vo.getTaskId(), OUTCOME_PASS, null);
                                        }
                                    }
                                });
                        // The second dialog is shown from inside the first dialog's confirm
                        // callback, so a pass needs two confirmations before any request is sent.
                        confirm.showDialog(getChildFragmentManager());
                    }
                });
        dialog.showDialog(getChildFragmentManager());
    }

    private void showRejectDialog(TravelApplyVO vo) {
        if (getContext() == null) return;

        // Inflated with a null parent because the view becomes the content of the Dialog.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_audit_reject, null);
        EditText etRejectReason = dialogView.findViewById(R.id.et_reject_reason);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(dialogView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog width is 80 percent of the screen width, e.g. 864 px on a 1080 px wide
            // screen, and its height wraps the content.
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // The reason is trimmed; an empty field is still passed to requestAuditOperate, as an
            // empty string.
            String reason = etRejectReason.getText().toString().trim();
            dialog.dismiss();
            if (mPresenter != null) {
                mPresenter.requestAuditOperate(vo.getTaskId(), OUTCOME_REJECT, reason);
            }
        });

        dialog.show();
    }

    private void initRefreshEvent() {
        // Pull-to-refresh restarts at page 1, clears the footer's no-more-data state and marks the
        // request as a refresh, so the success callback replaces the rows.
        refreshLayout.setOnRefreshListener(refreshLayoutRef -> {
            pageNo = 1;
            hasNextPage = true;
            isRefreshAction = true;
            refreshLayout.resetNoMoreData();
            requestList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayoutRef -> {
            // Once the last page is loaded, no request is made and the footer switches to its
            // no-more-data state.
            if (!hasNextPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // pageNo is advanced before the request; onLoadApplyListFail rolls it back if the
            // request fails.
            pageNo++;
            isRefreshAction = false;
            requestList();
        });
    }

    public void loadListData() {
        // Does nothing until the presenter exists; refreshLayout is checked because it is null
        // before view binding and after onDestroyView.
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

    private void requestList() {
        // The empty view stays hidden while a request is in flight; the success callback shows it
        // again only after a refresh that returns no rows.
        showEmptyView(false);
        Map<String, Object> queryMap = buildQueryMap();
        if (mType == TYPE_PENDING) {
            mPresenter.requestMyTodoAudit(pageNo, pageSize, queryMap);
        } else {
            // 全部：请求申请列表
            mPresenter.requestApplyList(pageNo, pageSize, queryMap);
        }
    }

    private Map<String, Object> buildQueryMap() {
        Map<String, Object> param = new HashMap<>();
        // The search keyword and filters come only from a MyApprovalListActivity host; under any
        // other host the query map stays empty.
        if (getActivity() instanceof MyApprovalListActivity) {
            MyApprovalListActivity activity = (MyApprovalListActivity) getActivity();
            String keyword = activity.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                param.put("keyword", keyword);
            }

            ApprovalFilterDialog.FilterParam filterParam = activity.getFilterParam();
            if (filterParam != null) {
                // If the first tag is not one that mapStatus knows, no status key is added, even
                // when later tags would map.
                if (filterParam.statusList != null && !filterParam.statusList.isEmpty()) {
                    // 仅取第一个状态
                    Integer statusValue = mapStatus(filterParam.statusList.get(0));
                    if (statusValue != null) {
                        param.put("status", statusValue);
                    }
                }
                if (!TextUtils.isEmpty(filterParam.bizType)) {
                    param.put("bizType", filterParam.bizType);
                }
                if (!TextUtils.isEmpty(filterParam.startDate)) {
                    param.put("startDate", filterParam.startDate);
                }
                if (!TextUtils.isEmpty(filterParam.endDate)) {
                    param.put("endDate", filterParam.endDate);
                }
            }
        }
        return param;
    }

    /**
     * Converts a filter tag into the numeric value sent as "status", e.g. "APPROVED" gives 2; null
     * or any other tag gives null.
     */
    private Integer mapStatus(String tag) {
        if (tag == null) return null;
        switch (tag) {
            case "PENDING": return 1;
            case "APPROVED": return 2;
            case "REJECTED": return 3;
            case "CANCELED": return 4;
            default: return null;
        }
    }

    /**
     * Lets the failure path tell whether rows from earlier pages are still on screen.
     */
    private boolean hasListData() {
        return mAdapter != null && mAdapter.getItemCount() > 0;
    }

    private void showEmptyView(boolean show) {
        if (llEmptyView != null) {
            llEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return, onActivityResult runs before onResume, so the flag is already set when
        // onResume checks it.
        if (requestCode == REQUEST_CODE_APPROVAL_DETAIL && resultCode == Activity.RESULT_OK) {
            mNeedRefresh = true;
        }
    }

    @Override
    public void onLoadApplyListSuccess(List<TravelApplyVO> list, long total, int pages) {
        // Results that arrive after onDestroyView are dropped, because refreshLayout is nulled
        // there.
        if (refreshLayout == null) {
            return;
        }
        // With pages = 3, hasNextPage is still true after page 2 and becomes false after page 3.
        hasNextPage = pageNo < pages;
        // Records the page just shown so that a failed refresh can put pageNo back to it.
        loadedPageNo = pageNo;
        boolean hasData = list != null && !list.isEmpty();
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            // setNewData replaces all rows; a null or empty list leaves the list empty and shows
            // the empty view.
            mAdapter.setNewData(list);
            showEmptyView(!hasData);
        } else {
            // For a load-more, the footer state follows hasNextPage, an empty page also forces
            // no-more-data, and only a non-empty page is appended.
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (!hasData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void onLoadApplyListFail(String msg) {
        // Once onDestroyView has cleared refreshLayout, a late failure only shows the message.
        if (refreshLayout == null) {
            onErrorStr(msg);
            return;
        }
        // A failed refresh keeps the rows already shown and shows the empty view only when there
        // are none.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
            showEmptyView(!hasListData());
            // With pages 1 to 3 shown, a failed refresh moves pageNo from 1 back to 3, so the next
            // load-more asks for page 4; with no rows, pageNo stays 1.
            if (hasListData()) {
                // Load-more continues after the pages still on screen.
                pageNo = loadedPageNo;
            }
        } else {
            refreshLayout.finishLoadMore(false);
            // A failed load-more undoes the listener's increment, never going below 1, so the same
            // page is requested again next time.
            if (--pageNo < 1) {
                pageNo = 1;
            }
        }
        onErrorStr(msg);
    }

    @Override
    public void onErrorStr(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so that later resumes do not reload again.
        if (mNeedRefresh) {
            mNeedRefresh = false;
            loadListData();
        }
    }

    @Override
    public void onApprovalOperateSuccess() {
        ToastUtil.showShortToast("审批成功");
        // After a pass or reject, the list reloads from page 1 with the same query.
        loadListData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshLayout != null) {
            // The listeners are removed and the field is nulled, so presenter callbacks that check
            // refreshLayout return early afterwards.
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout = null;
        }
    }

    // ================= 其他接口（本页不使用，空实现） =================
    @Override public void onLoadDetailSuccess(TravelApplyVO vo) { }
    @Override public void onLoadDetailFail(String msg) { }
    @Override public void onSaveSuccess(String msg) { }
    @Override public void onSubmitSuccess() { }
    @Override public void onDeleteApplySuccess() { }
    @Override public void onDeleteApplyFail(String msg) { }
    @Override public void onCloseApplySuc() { }
    @Override public void onCloseApplyFail(String msg) { }
    @Override public void onRevokeApplySuc() { }
    @Override public void onRevokeApplyFail(String msg) { }
    @Override public void onAuditRuleSuc(TravelAuditRuleVO vo) { }
    @Override public void onAuditRuleFail(String msg) { }
    @Override public void onAuditRecordSuc(List<TravelAuditRecordVO> recordVOS) { }
}
