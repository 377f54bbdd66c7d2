/*
 * Shows a tenant's four shared approval settings as one-line summaries above a paged,
 * pull-to-refresh list of approval rules, and opens the settings screen or the rule editor from
 * them. initView reads the tenant id from the application's company info, wires the list and the
 * refresh listeners, then asks the presenter for the common config and for page 1 of the rules.
 * The presenter answers through the onLoad callbacks, which fill the summary text views and the
 * adapter. pageNo and hasNextPage are shared by the refresh, load-more, result and failure paths,
 * and every full reload resets them to 1 and true. Leaving for a child screen sets
 * mNeedRefreshOnResume, so both data sets are reloaded on return.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.ApprovalAuthListAdapter;
import com.sysafen.line.contracts.business.ApprovalAuthListContract;
import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.ApprovalAuthListPresenter;
import com.sysafen.line.ui.App;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 审批授权列表页
 */
public class ApprovalAuthListActivity
        extends BaseMvpActivity<ApprovalAuthListPresenter>
        implements ApprovalAuthListContract.View {

    /**
     * Request code for the rule editor; onActivityResult reloads the list only when a result with
     * this code comes back as RESULT_OK.
     */
    private static final int REQUEST_RULE_EDIT = 1001;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.ll_audit_unique)
    LinearLayout llAuditUnique;
    @BindView(R.id.tv_unique_desc)
    TextView tvUniqueDesc;
    @BindView(R.id.ll_audit_exception)
    LinearLayout llAuditException;
    @BindView(R.id.tv_exception_desc)
    TextView tvExceptionDesc;
    @BindView(R.id.ll_audit_urge)
    LinearLayout llAuditUrge;
    @BindView(R.id.tv_urge_desc)
    TextView tvUrgeDesc;
    @BindView(R.id.ll_audit_timelimit)
    LinearLayout llAuditTimeLimit;
    @BindView(R.id.tv_timelimit_desc)
    TextView tvTimeLimitDesc;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvApprovalAuthList;
    @BindView(R.id.btn_add_rule)
    View btnAddRule;

    private ApprovalAuthListAdapter listAdapter;

    /**
     * Read once in initView; while it is null, requestAllConfigData loads nothing and onResume
     * skips the common config request.
     */
    private String tenantId;

    /**
     * 1-based page of the rule list last requested; load-more increments it, and a failed
     * load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * Rows per page, sent to the presenter with every rule list request.
     */
    private final int pageSize = 10;
    /**
     * Set from each page response as pageNo < maxPageNumber; when it is false, load-more only
     * closes the footer and sends no request.
     */
    private boolean hasNextPage = true;

    /** 子页返回后是否需要刷新 */
    private boolean mNeedRefreshOnResume = false;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_approval_auth_list;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title bar; the heading is shown in title_bar_value instead, which
        // initView sets.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("审批授权");
        // Casts the application context to App; this is the only place tenantId is read.
        tenantId = ((App) getApplicationContext()).getCompanyInfo().getTenantId();

        initRecyclerView();
        initRefreshEvent();
        initEvents();
        // Runs after the list and listeners are set up, because onLoadAuditRuleList writes into
        // listAdapter.
        requestAllConfigData();
    }

    private void initEvents() {
        // All four summary rows share one listener that opens the common settings screen without a
        // request code, so its return is seen only through the onResume flag.
        View.OnClickListener openCommonConfig = v -> {
            mNeedRefreshOnResume = true;
            startActivity(new Intent(this, ApprovalCommonSettingActivity.class));
        };
        llAuditUnique.setOnClickListener(openCommonConfig);
        llAuditException.setOnClickListener(openCommonConfig);
        llAuditUrge.setOnClickListener(openCommonConfig);
        llAuditTimeLimit.setOnClickListener(openCommonConfig);
    }

    private void initRecyclerView() {
        listAdapter = new ApprovalAuthListAdapter();
        rvApprovalAuthList.setLayoutManager(new LinearLayoutManager(this));
        rvApprovalAuthList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            TravelAuditRuleVO item = listAdapter.getItem(position);
            // Rows without an id are ignored, since the editor is opened by ruleId.
            if (item == null || TextUtils.isEmpty(item.getId())) {
                return;
            }
            // The flag is set as well, so a return without RESULT_OK still reloads the list in
            // onResume.
            mNeedRefreshOnResume = true;
            Intent intent = new Intent(this, ApprovalAuthRuleEditActivity.class);
            intent.putExtra("ruleId", item.getId());
            startActivityForResult(intent, REQUEST_RULE_EDIT);
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and clears any no-more-data footer left by an
                // earlier last page.
                pageNo = 1;
                hasNextPage = true;
                ApprovalAuthListActivity.this.refreshLayout.resetNoMoreData();
                requestAuditRulePage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response was the final page, the footer is closed and no request
                // is sent.
                if (!hasNextPage) {
                    ApprovalAuthListActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Incremented before the request, so onLoadAuditRuleList and onLoadAuditRuleFail
                // see the page being fetched; a failure decrements it again.
                pageNo++;
                requestAuditRulePage();
            }
        });
    }

    private void requestAllConfigData() {
        // Without a presenter or a tenant id, neither the config nor the list is requested.
        if (mPresenter == null || tenantId == null) {
            return;
        }
        mPresenter.requestAuditCommonConfig(tenantId);
        pageNo = 1;
        hasNextPage = true;
        requestAuditRulePage();
    }

    private void requestAuditRulePage() {
        // Results come back through onLoadAuditRuleList or onLoadAuditRuleFail, which read pageNo
        // to tell a first page from an appended one.
        if (null == mPresenter) {
            return;
        }
        mPresenter.requestAuditRuleList(pageNo, pageSize);
    }

    @OnClick({R.id.back_image_value, R.id.btn_add_rule})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.btn_add_rule) {
            // Follows the same path as editing a row, but without a ruleId extra.
            mNeedRefreshOnResume = true;
            startActivityForResult(new Intent(this, ApprovalAuthRuleEditActivity.class), REQUEST_RULE_EDIT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the editor is handled here; it reloads page 1 of the rules, but
        // not the common config.
        if (requestCode == REQUEST_RULE_EDIT && resultCode == RESULT_OK) {
            pageNo = 1;
            hasNextPage = true;
            if (refreshLayout != null) refreshLayout.resetNoMoreData();
            requestAuditRulePage();
            // 已在此刷新，清除 mNeedRefreshOnResume 标记，避免 onResume 再次刷新
            mNeedRefreshOnResume = false;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public ApprovalAuthListPresenter bindPresenter() {
        // The returned instance is the one the base class keeps.
        ApprovalAuthListPresenter presenter = new ApprovalAuthListPresenter();
        // Links this activity as both view and context; onDestroy unlinks the view again.
        presenter.linkView(this);
        presenter.linkContext(this);
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each trip to a child screen causes at most one
        // reload of the config and page 1.
        if (mNeedRefreshOnResume) {
            mNeedRefreshOnResume = false;
            if (null != mPresenter && tenantId != null) {
                mPresenter.requestAuditCommonConfig(tenantId);
            }
            pageNo = 1;
            hasNextPage = true;
            if (refreshLayout != null) refreshLayout.resetNoMoreData();
            requestAuditRulePage();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the refresh and load-more listeners and the presenter's view before the base
        // class tears down.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
        }
        if (null != mPresenter) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }

    @Override
    public void onErrorStr(String message) {
        showToast(message);
    }

    @Override
    public void onLoadAuditCommonConfig(TenantAuditCommonVO config) {
        // Null Integer flags and types count as 0 through safe, so a missing flag reads as off.
        if (config == null) return;
        int safeInt = config.getEnableAuditorUnique() == null ? 0 : config.getEnableAuditorUnique();
        int uniqueType = config.getAuditorUniqueType() == null ? 0 : config.getAuditorUniqueType();

        String uniqueDesc;
        // The unique approver text needs the flag at 1 and a type of 1 or 2; flag 1 with type 0 or
        // null still shows 未开启.
        if (safeInt == 1 && uniqueType == 1) {
            uniqueDesc = "首次审批后，后续节点自动操作";
        } else if (safe(config.getEnableAuditorUnique()) == 1
                && safe(config.getAuditorUniqueType()) == 2) {
            uniqueDesc = "在连续节点内仅需审一次，非连续节点需多次审批";
        } else {
            uniqueDesc = "未开启";
        }
        tvUniqueDesc.setText(uniqueDesc);

        // 异常转交
        String exceptionDesc;
        if (safe(config.getEnableAuditorException()) == 1) {
            // A type outside 1 to 3, including null, shows the generic 已开启 text.
            switch (safe(config.getExceptionHandleType())) {
                case 1: exceptionDesc = "自动跳过"; break;
                case 2: exceptionDesc = "转交指定审批人"; break;
                case 3: exceptionDesc = "转交差旅管理员"; break;
                default: exceptionDesc = "已开启"; break;
            }
        } else {
            exceptionDesc = "未开启";
        }
        tvExceptionDesc.setText(exceptionDesc);

        // 审批催办
        String urgeDesc;
        if (safe(config.getEnableUrge()) == 1) {
            StringBuilder sb = new StringBuilder("已开启");
            BigDecimal ratio = config.getUrgeTimeRatio();
            // The ratio is a fraction shown as a whole percent, rounded half up: 0.8 gives 80 and
            // 0.125 gives 13, appended as " · 时限80%催办"; a null or non-positive ratio adds nothing.
            if (ratio != null && ratio.compareTo(BigDecimal.ZERO) > 0) {
                int pct = ratio.multiply(new BigDecimal("100"))
                        .setScale(0, RoundingMode.HALF_UP).intValue();
                sb.append(" · 时限").append(pct).append("%催办");
            }
            // The notify type is matched by the characters 1 and 2 anywhere in the string; for
            // example "1,2" appends 站内+短信 and "2" appends 短信.
            String urgeType = config.getUrgeNotifyType();
            if (urgeType != null && !urgeType.isEmpty()) {
                sb.append(" · ");
                if (urgeType.contains("1") && urgeType.contains("2")) {
                    sb.append("站内+短信");
                } else if (urgeType.contains("1")) {
                    sb.append("站内信");
                } else if (urgeType.contains("2")) {
                    sb.append("短信");
                }
            }
            urgeDesc = sb.toString();
        } else {
            urgeDesc = "未开启";
        }
        tvUrgeDesc.setText(urgeDesc);

        // 基础时限
        String timeLimitDesc;
        if (safe(config.getEnableTimeLimit()) == 1) {
            // Hours default to 0 when unset; 24 hours with strategy 2 reads "24小时 → 自动驳回", and an
            // unknown strategy reads 未设置.
            int hours = safe(config.getHandleTimeLimit());
            int strategy = safe(config.getTimeoutStrategy());
            String strategyDesc;
            switch (strategy) {
                case 1: strategyDesc = "自动同意"; break;
                case 2: strategyDesc = "自动驳回"; break;
                case 3: strategyDesc = "转交代理人"; break;
                default: strategyDesc = "未设置"; break;
            }
            timeLimitDesc = hours + "小时 → " + strategyDesc;
        } else {
            timeLimitDesc = "未开启";
        }
        tvTimeLimitDesc.setText(timeLimitDesc);
    }

    @Override
    public void onLoadAuditRuleList(List<TravelAuditRuleVO> list, long total, int maxPageNumber) {
        // refreshLayout is null once the bindings are cleared, and the response is then dropped.
        if (refreshLayout == null) return;
        // Page 2 of 3 keeps load-more open, while page 3 of 3 marks no more data; page 1 always
        // replaces the list and only ends the refresh, so the next load-more closes the footer if
        // it was the only page.
        hasNextPage = pageNo < maxPageNumber;
        if (pageNo == 1) {
            refreshLayout.finishRefresh(true);
            listAdapter.setNewData(list);
        } else if (hasNextPage) {
            refreshLayout.finishLoadMore(true);
            listAdapter.addData(list);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            listAdapter.addData(list);
        }
    }

    @Override
    public void onLoadAuditRuleFail(String message) {
        if (refreshLayout == null) {
            onErrorStr(message);
            return;
        }
        // A failed first page only ends the refresh; a failed later page also steps pageNo back,
        // so the next load-more asks for the same page again.
        if (pageNo == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageNo--;
        }
        onErrorStr(message);
    }

    /**
     * Callbacks of the shared contract that this screen leaves empty.
     */
    @Override
    public void onSaveAuditCommonConfigSuccess() {}

    @Override
    public void onDeleteSuccess() {}

    @Override
    public void onDuplicateCheckSuccess(String msg) {}

    @Override
    public void onLoadDetailSuccess(TravelAuditRuleVO vo) {}

    @Override
    public void onSaveSuccess() {}

    /**
     * Maps a null Integer from the config to 0 before comparison.
     */
    private int safe(Integer value) {
        return value == null ? 0 : value;
    }
}
