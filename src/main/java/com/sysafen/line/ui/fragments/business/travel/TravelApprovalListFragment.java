/*
 * Shows a paged list of approval items as cards and lets the user open an item's detail screen or
 * pass or reject it. initView builds the adapter and the refresh listeners, then loads page 1.
 * Every request goes through requestList, after pageNo and isRefreshAction have been set.
 * onApprovalListSuccess reads those two fields to decide whether to replace or append rows, and it
 * recomputes hasNextPage. Pass and reject go through dialogs to requestAuditOperate, and a
 * successful operation reloads from page 1.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.business.TravelApprovalContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.TravelApplyPlanVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.business.TravelApprovalPresenter;
import com.sysafen.line.ui.activitys.business.travel.OrderAuditDetailActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 审批列表 Fragment
 */
public class TravelApprovalListFragment extends BaseMvpFragment<TravelApprovalPresenter> implements TravelApprovalContract.View {

    /** 业务类型：火车票 */
    public static final String BIZ_TYPE_TRAIN = "TRAIN";
    /** 业务类型：机票 */
    public static final String BIZ_TYPE_FLIGHT = "FLIGHT";
    /** 业务类型：酒店 */
    public static final String BIZ_TYPE_HOTEL = "HOTEL";

    /**
     * Bundle key for the list type; newInstance writes it and initData reads it.
     */
    private static final String ARG_TYPE = "arg_type";

    @BindView(R.id.rv_list)
    RecyclerView rvApprovalList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout smartRefresh;

    /**
     * Stays 0 when no arguments were given; only the value 1 shows the reject and pass buttons on
     * each card.
     */
    private int mListType;

    /**
     * Paging state shared by the refresh listeners, loadListData and the presenter callbacks;
     * pages are 1-based.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    private boolean hasNextPage = true;
    /**
     * Tells onApprovalListSuccess and onApprovalListFail whether the pending response belongs to a
     * first-page reload or to a load-more.
     */
    private boolean isRefreshAction = false;

    private BaseQuickAdapter<TravelApplyVO, BaseViewHolder> mAdapter;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_approval_list;
    }

    @Override
    public TravelApprovalPresenter bindPresenter() {
        return new TravelApprovalPresenter();
    }

    @Override
    public void initData() {
        // Without arguments mListType keeps its default of 0, so cards show no action buttons.
        if (getArguments() != null) {
            mListType = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void initView() {
        // The adapter and listeners must exist before the first request, because the success
        // callback writes into mAdapter.
        initRecycler();
        initRefreshEvent();
        loadListData();
    }

    private void initRecycler() {
        rvApprovalList.setLayoutManager(new LinearLayoutManager(mContext));
        // convert runs for each bound row, and rows are recycled, so every view's visibility is
        // set on both branches.
        mAdapter = new BaseQuickAdapter<TravelApplyVO, BaseViewHolder>(R.layout.item_travel_approval_card) {
            @Override
            public void convert(BaseViewHolder helper, final TravelApplyVO item) {
                helper.setText(R.id.tv_apply_no, "单号: " + safeStr(item.getApplyNo()));
                helper.setText(R.id.tv_create_time, safeStr(item.getCreateTime()));
                helper.setText(R.id.tv_approval_content, buildApprovalContent(item));

                // 订单金额：仅为正数时展示，否则 GONE
                TextView tvOrderAmount = helper.getView(R.id.tv_order_amount);
                // A null orderInfo, or an amount of zero or below, hides the view; an amount of
                // 12.5 shows as "¥12.5".
                if (item.getOrderInfo() != null && item.getOrderInfo().getOrderAmount() > 0) {
                    tvOrderAmount.setVisibility(View.VISIBLE);
                    tvOrderAmount.setText("¥" + item.getOrderInfo().getOrderAmount());
                } else {
                    tvOrderAmount.setVisibility(View.GONE);
                }

                // Registers the detail text so its clicks reach the item-child listener set below.
                helper.addOnClickListener(R.id.tv_view_detail);

                // 拒绝 / 通过按钮：仅 mListType 为 1 时展示
                Button btnReject = helper.getView(R.id.btn_reject);
                Button btnPass = helper.getView(R.id.btn_pass);
                boolean isTodoTab = mListType == 1;
                btnReject.setVisibility(isTodoTab ? View.VISIBLE : View.GONE);
                btnPass.setVisibility(isTodoTab ? View.VISIBLE : View.GONE);
                // Listeners are attached on every row, but the user can only tap them where the
                // buttons are visible.
                btnReject.setOnClickListener(v -> showRejectDialog(item));
                btnPass.setOnClickListener(v -> showPassConfirm(item));
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_view_detail) {
                // getItem can return null for a position outside the data, so the click is ignored
                // in that case.
                TravelApplyVO item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // bizType 为空为出差申请，进入出差申请审批详情；否则进入订单审批详情（按 bizType 展示）
                if (TextUtils.isEmpty(item.getBizType())) {
                    TravelApplyDetailActivity.startForAudit(getActivity(), item.getId(), item.getTaskId());
                } else {
                    OrderAuditDetailActivity.start(getActivity(), item.getId(), item.getTaskId(), item.getBizType());
                }
            }
        });
        rvApprovalList.setAdapter(mAdapter);
    }

    private void initRefreshEvent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh resets to page 1 and clears the no-more-data state, so
                // load-more works again afterwards.
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                if (smartRefresh != null) {
                    smartRefresh.resetNoMoreData();
                }
                requestList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page has arrived, load-more closes at once without sending a
                // request.
                if (!hasNextPage) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageNo is advanced before the request; onApprovalListFail steps it back on
                // error.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    /**
     * Factory that stores the list type in the fragment's arguments Bundle.
     */
    public static TravelApprovalListFragment newInstance(int listType) {
        TravelApprovalListFragment fragment = new TravelApprovalListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public entry point for reloading page 1. It is also called from onResume and after a
     * successful approval. It does nothing while no presenter is bound.
     */
    public void loadListData() {
        if (mPresenter == null) {
            return;
        }
        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;
        if (smartRefresh != null) {
            smartRefresh.resetNoMoreData();
        }
        requestList();
    }

    /** 请求待审批列表 */
    private void requestList() {
        // Sends the same presenter call whatever mListType is, with a fixed page size of 10.
        mPresenter.requestMyTodoAudit(pageNo, pageSize);
    }

    // ==================== 审批卡片文案拼接 ====================

    /** 拼接审批卡片描述文案 */
    private String buildApprovalContent(TravelApplyVO item) {
        // Every field goes through safeStr, so null values become empty text rather than "null".
        String users = joinUserNames(item);
        String startDate = safeStr(item.getStartDate());
        String endDate = safeStr(item.getEndDate());
        String reason = safeStr(item.getReason());
        String creator = safeStr(item.getCreatorUserName());

        // An empty bizType gives the travel-application sentence built from the creator, the users
        // and the date range.
        if (TextUtils.isEmpty(item.getBizType())) {
            return creator + "提交了出差申请单请您审批。是否同意"
                + users + startDate + "至" + endDate + "出差。";
        }

        StringBuilder head = new StringBuilder();
        // Unknown bizType values fall to the default branch, which uses the reason. For example,
        // FLIGHT with users "Li,Wang" and one plan from Beijing to Shanghai gives
        // "机票订单待审批：Li,Wang、" plus the start date, then "，Beijing-Shanghai".
        switch (item.getBizType()) {
            case BIZ_TYPE_FLIGHT:
                head.append("机票订单待审批：").append(users).append("、").append(startDate)
                    .append("，").append(extractCityText(item.getPlanList()));
                break;
            case BIZ_TYPE_TRAIN:
                head.append("火车票订单待审批：").append(users).append("、").append(startDate)
                    .append("，").append(extractCityText(item.getPlanList()));
                break;
            case BIZ_TYPE_HOTEL:
                head.append("酒店订单待审批：").append(users).append("、").append(startDate).append("入住");
                break;
            default:
                head.append("订单待审批：").append(users).append("，").append(reason);
                break;
        }

        // The remark is added after "；" only when it is non-empty. The closing request sentence is
        // added for every order type.
        String remark = safeStr(item.getRemark());
        if (!TextUtils.isEmpty(remark)) {
            head.append("；").append(remark);
        }
        head.append("，请您尽快进行审批！");
        return head.toString();
    }

    private String joinUserNames(TravelApplyVO item) {
        StringBuilder sb = new StringBuilder();
        if (item.getUserList() != null) {
            // Names are joined with "," and there is no trailing comma. A null list yields "", and
            // a null name leaves an empty slot between commas.
            for (int i = 0; i < item.getUserList().size(); i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(safeStr(item.getUserList().get(i).getUserName()));
            }
        }
        return sb.toString();
    }

    /**
     * 从 planList 中拼接「出发城市-到达城市」字符串，多段以 "，" 分隔。
     */
    public static String extractCityText(List<TravelApplyPlanVO> planList) {
        // A null or empty plan list yields "", so the flight and train text ends right after the
        // "，".
        if (planList == null || planList.isEmpty()) {
            return "";
        }
        StringBuilder cityText = new StringBuilder();
        for (int i = 0; i < planList.size(); i++) {
            TravelApplyPlanVO plan = planList.get(i);
            // A missing city becomes empty, for example "-Shanghai". Two plans A→B and B→C give
            // "A-B，B-C".
            String depart = plan.getDepartCity() == null ? "" : plan.getDepartCity();
            String arrive = plan.getArriveCity() == null ? "" : plan.getArriveCity();
            cityText.append(depart).append("-").append(arrive);
            if (i != planList.size() - 1) {
                cityText.append("，");
            }
        }
        return cityText.toString();
    }

    private String safeStr(String value) {
        return value == null ? "" : value;
    }

    // ==================== 通过 / 拒绝操作 ====================

    /** 通过确认弹窗 */
    private void showPassConfirm(final TravelApplyVO item) {
        // Skips the dialog when the fragment is no longer attached to a context.
        if (getContext() == null) {
            return;
        }
        CommonAlertDialog dialog = new CommonAlertDialog()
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
                        // Passes the task id with "PASS" and no reason; the result arrives in
                        // onApprovalOperateSuccess or the presenter's failure path.
                        mPresenter.requestAuditOperate(item.getTaskId(), "PASS", null);
                    }
                }
            });
        // The child fragment manager ties the dialog's lifecycle to this fragment.
        dialog.showDialog(getChildFragmentManager());
    }

    /** 拒绝原因输入弹窗 */
    private void showRejectDialog(final TravelApplyVO item) {
        if (getContext() == null) {
            return;
        }
        // Inflated without a parent because the Dialog hosts the view.
        View dlgView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_audit_reject, null);
        final EditText etReason = dlgView.findViewById(R.id.et_reject_reason);
        Button btnCancel = dlgView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dlgView.findViewById(R.id.btn_confirm);

        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(dlgView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The width is 80% of the screen, so 1080 px becomes 864 px; the height wraps its
            // content.
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // The reason is trimmed and sent as is, even when empty, after the dialog closes.
            String reason = etReason.getText().toString().trim();
            dialog.dismiss();
            if (mPresenter != null) {
                mPresenter.requestAuditOperate(item.getTaskId(), "REJECT", reason);
            }
        });
        dialog.show();
    }

    // ==================== MVP View 回调 ====================

    @Override
    public void onApprovalListSuccess(List<TravelApplyVO> data, long total, int pages) {
        if (smartRefresh == null) {
            return;
        }
        // With pageNo 2 and pages 3 this gives true; with pageNo 3, or with pages 0, it gives
        // false.
        hasNextPage = pageNo < pages;
        // A reload replaces the adapter data. A load-more appends, and the last page also switches
        // the footer to no-more-data.
        if (isRefreshAction) {
            smartRefresh.finishRefresh(true);
            mAdapter.setNewData(data);
        } else {
            if (hasNextPage) {
                smartRefresh.finishLoadMore(true);
                mAdapter.addData(data);
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void onApprovalHistorySuccess(List<TravelApplyVO> data, long total, int pages) {
        // History responses are handled by the same paging logic.
        onApprovalListSuccess(data, total, pages);
    }

    @Override
    public void onApprovalListFail(String msg) {
        // After onDestroyView has cleared smartRefresh, only the message is shown.
        if (smartRefresh == null) {
            showToast(msg);
            return;
        }
        if (isRefreshAction) {
            smartRefresh.finishRefresh(false);
        } else {
            smartRefresh.finishLoadMore(false);
            // Reverts the increment from onLoadMore, so the next load-more asks for the same page
            // again.
            pageNo--;
        }
        showToast(msg);
    }

    @Override
    public void onApprovalOperateSuccess() {
        // The toast text depends on the list type. Reloading page 1 then refetches the list from
        // the presenter.
        showToast(mListType == 1 ? "审批成功" : "操作成功");
        loadListData();
    }

    @Override
    public void onLoadDetailSuccess(TravelApplyVO data) {
        // 列表页不消费 loadDetail；详情走 startForAudit / OrderAuditDetailActivity 单独页面
    }

    @Override
    public void onLoadDetailFail(String msg) {
    }

    @Override
    public void onTravelAuditWholeDetailSuc(TravelAuditWholeDetailVO vo) {
        // 列表页不消费审批详情
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listeners and drops the reference; the callbacks check smartRefresh for
        // null after this.
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(null);
            smartRefresh.setOnLoadMoreListener(null);
            smartRefresh = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 列表已有数据时，回到页面重新加载第一页
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            loadListData();
        }
    }
}
