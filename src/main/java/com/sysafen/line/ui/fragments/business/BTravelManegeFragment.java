/*
 * Builds a business travel-management dashboard. It fetches company info, a spending summary, a
 * settlement config, two tenant wallets, a monthly consumption total and the latest period bill
 * through NetManager, and renders each answer into bound views. Requests run on the io scheduler
 * and deliver on the main thread. Every settlement-related callback carries the round number from
 * requestSettleAndWallet, so answers from an older round are dropped. tryRenderSettleCard draws
 * one of three cards (none, prepay or credit) once its gate opens, then fetches the latest bill
 * once per round for the repay bar; initView must run before initListener, because the adapters
 * are built there.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantSettleConfigVO;
import com.sysafen.line.entitys.TenantWalletPeriodBillVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.report.ChartDateModel;
import com.sysafen.line.model.business.report.SummaryModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.company.BOrganizationListActivity;
import com.sysafen.line.ui.activitys.business.company.CompanyInfoActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeAddActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeManageActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeOutsideActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionListActivity;
import com.sysafen.line.ui.activitys.business.employee.EmployeeRoleManageActivity;
import com.sysafen.line.ui.activitys.business.report.BAccountDetailActivity;
import com.sysafen.line.ui.activitys.business.report.BBillListActivity;
import com.sysafen.line.ui.activitys.business.report.BReportManegeActivity;
import com.sysafen.line.ui.activitys.business.travel.ApprovalAuthListActivity;
import com.sysafen.line.ui.activitys.business.travel.BBookServiceManageActivity;
import com.sysafen.line.ui.activitys.business.travel.BRechargeActivity;
import com.sysafen.line.ui.activitys.business.travel.BSettleSettingActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeSummaryActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelStandardActivity;
import com.sysafen.line.ui.activitys.business.travel.CostProjectHostActivity;
import com.sysafen.line.ui.activitys.business.travel.InvoiceOpenSettingActivity;
import com.sysafen.line.ui.activitys.business.travel.InvoiceTitleListActivity;
import com.sysafen.line.ui.activitys.business.travel.MsgReceiveConfigActivity;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Data reloads from initView, onResume, visibility changes and a FLIGHT event. Each reload starts
 * a new settlement round, which supersedes any round still in flight.
 */
public class BTravelManegeFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.iv_auth_status)
    ImageView iv_auth_status;
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;
    @BindView(R.id.ll_auth_status)
    LinearLayout ll_auth_status;
    @BindView(R.id.tv_cost_amount)
    TextView tv_cost_amount;
    @BindView(R.id.ll_rate_bar)
    LinearLayout ll_rate_bar;
    @BindView(R.id.tv_pie_flight_amount)
    TextView tv_pie_flight_amount;
    @BindView(R.id.tv_pie_hotel_amount)
    TextView tv_pie_hotel_amount;
    @BindView(R.id.tv_pie_train_amount)
    TextView tv_pie_train_amount;
    @BindView(R.id.bar_chart)
    BarChart bar_chart;

    @BindView(R.id.ll_settle_none)
    LinearLayout ll_settle_none;
    @BindView(R.id.ll_settle_prepay)
    LinearLayout ll_settle_prepay;
    @BindView(R.id.ll_settle_credit)
    LinearLayout ll_settle_credit;
    @BindView(R.id.ll_open_prepay)
    LinearLayout ll_open_prepay;
    @BindView(R.id.ll_open_credit)
    LinearLayout ll_open_credit;
    @BindView(R.id.tv_prepay_balance)
    TextView tv_prepay_balance;
    @BindView(R.id.tv_prepay_consume)
    TextView tv_prepay_consume;
    @BindView(R.id.btn_recharge)
    Button btn_recharge;
    @BindView(R.id.btn_prepay_bill)
    Button btn_prepay_bill;
    @BindView(R.id.tv_credit_available)
    TextView tv_credit_available;
    @BindView(R.id.tv_credit_consume)
    TextView tv_credit_consume;
    @BindView(R.id.tv_credit_desc)
    TextView tv_credit_desc;
    @BindView(R.id.ll_repay_bar)
    LinearLayout ll_repay_bar;
    @BindView(R.id.tv_repay_info)
    TextView tv_repay_info;
    @BindView(R.id.tv_repay_action)
    TextView tv_repay_action;
    @BindView(R.id.btn_credit_bill)
    Button btn_credit_bill;
    @BindView(R.id.ll_settle_intro)
    LinearLayout ll_settle_intro;

    @BindView(R.id.rv_employee)
    RecyclerView rv_employee;
    @BindView(R.id.rv_finance)
    RecyclerView rv_finance;
    @BindView(R.id.rv_travel_management)
    RecyclerView rv_travel_management;

    @BindView(R.id.tv_account_detail)
    TextView tv_account_detail;
    /**
     * These are created in initEmployee, initFinance and initTravelManagement during initView, and
     * stay null until then.
     */
    private BaseQuickAdapter mEmployeeAdapter;
    private BaseQuickAdapter mFinanceAdapter;
    private BaseQuickAdapter mTravelManagementAdapter;

    /**
     * Maps the numeric certification code from company info to a badge label and two hex colour
     * strings; updateAuthStatusUI parses the colours.
     */
    public enum CompanyAuthStatus {
        UNAUTHORIZED(0, "未认证", "#999999", "#F2F3F5"),
        AUTHORIZED(1, "已认证", "#FF00AA00", "#DAF2E7"),
        REFUSE(2, "已拒绝", "#FF6B6B", "#F2F3F5");

        private final int code;
        private final String description;
        private final String textColor;
        private final String bgColor;

        CompanyAuthStatus(int code, String description, String textColor, String bgColor) {
            this.code = code;
            this.description = description;
            this.textColor = textColor;
            this.bgColor = bgColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getTextColor() {
            return textColor;
        }

        /**
         * Does a linear scan over the constants and never returns null: any code without a
         * constant, such as 3 or -1, is shown as UNAUTHORIZED.
         */
        public static CompanyAuthStatus fromCode(int code) {
            for (CompanyAuthStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return UNAUTHORIZED;
        }
    }

    /**
     * Holds UNAUTHORIZED until a company response arrives. The badge click and the settlement
     * entry points use it as their gate.
     */
    private CompanyAuthStatus mAuthStatus = CompanyAuthStatus.UNAUTHORIZED;

    /**
     * When true, the back action and the order menu item finish the host activity, a missing
     * certification shows the auth dialog on load, and FLIGHT events are ignored.
     */
    private boolean mIsFromActivity;
    /**
     * Stays null until the first successful company response. Its tenant id decides whether the
     * settlement config can be requested at all.
     */
    private CompanyInfoModel mCompanyInfoModel;

    private TenantWalletVO mPrepayWallet;
    private TenantWalletVO mCreditWallet;
    private TenantSettleConfigVO mSettleConfig;
    private BigDecimal mMonthConsumeTotal;
    private TenantWalletPeriodBillVO mLatestBill;
    /**
     * Incremented once per settlement round. Each callback compares the value it captured with
     * this field and returns without touching state when they differ, so a late answer cannot
     * overwrite a newer round.
     */
    private volatile int mRequestVersion = 0;
    /**
     * Counts wallet answers in the current round. onWalletResult resets it to zero after the
     * second answer, and tryRenderSettleCard treats any non-zero value as "one wallet still
     * pending".
     */
    private volatile int mWalletCallbackCount = 0;
    /**
     * Set once the config request of the current round has ended, whether it succeeded, failed or
     * was skipped for lack of a tenant id.
     */
    private volatile boolean mSettleConfigLoaded = false;
    /**
     * Ensures the latest-bill request is sent at most once per round; requestSettleAndWallet
     * clears it.
     */
    private boolean mBillRequested = false;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_travel_manege;
    }

    @Override
    public void initData() {
        super.initData();
        // 获取传递过来的数据
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments, or the key is missing, the flag keeps its false default.
            mIsFromActivity = bundle.getBoolean("fromActivity", false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tv_more.setOnClickListener(mCustomClickListener);
        // Only a non-authorized badge opens CompanyInfoActivity; tapping an authorized badge does
        // nothing.
        ll_auth_status.setOnClickListener(v -> {
            if (mAuthStatus != CompanyAuthStatus.AUTHORIZED) {
                toPage(CompanyInfoActivity.class);
            }
        });
        // All three settlement entry points share one gate in handleSettleSettingClick, which
        // admits only the AUTHORIZED state.
        ll_open_prepay.setOnClickListener(v -> handleSettleSettingClick());
        ll_open_credit.setOnClickListener(v -> handleSettleSettingClick());
        ll_settle_intro.setOnClickListener(v -> handleSettleSettingClick());
        btn_recharge.setOnClickListener(v -> {
            // Nothing happens until company info has loaded. This check reads the raw code 1 from
            // the latest model rather than mAuthStatus.
            if (mCompanyInfoModel != null) {
                if (mCompanyInfoModel.getIsCertAuth() == 1) {
                    toRechargePage();
                } else {
                    showCompanyAuthDialog();
                }
            }
        });
        btn_prepay_bill.setOnClickListener(v -> toPage(BBillListActivity.class));
        btn_credit_bill.setOnClickListener(v -> toPage(BReportManegeActivity.class));
        ll_repay_bar.setOnClickListener(v -> toPage(BRechargeActivity.class));
        tv_account_detail.setOnClickListener(v -> toPage(BAccountDetailActivity.class));

        // These listeners attach to adapters created in initView; calling this method first would
        // dereference null adapters.
        mEmployeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                // Routes by comparing the displayed title with the same string resources used to
                // build the items. An item whose title matches none of them does nothing.
                if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_employee_add))) {
                    toPage(BEmployeeAddActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_employee_manage))) {
                    toPage(BEmployeeManageActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_position_manage))) {
                    toPage(BPositionListActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_outside))) {
                    toPage(BEmployeeOutsideActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_organization))) {
                    toPage(BOrganizationListActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_role_manage))) {
                    toPage(EmployeeRoleManageActivity.class);
                }
            }
        });

        mFinanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_report))) {
                    toPage(BReportManegeActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_order))) {
                    // Posts HOME_INDEX_ORDER, then a second message with values 4 and 0, to the
                    // event bus. When hosted by its own activity, it then finishes that activity.
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 0);
                    if (mIsFromActivity) {
                        getActivity().finish();
                    }
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_invoice))) {
                    toPage(InvoiceTitleListActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.cost_project))) {
                    toPage(CostProjectHostActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_settle))) {
                    // The settlement item goes through the same auth gate as the card buttons.
                    handleSettleSettingClick();
                }
            }
        });


        mTravelManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.travel_setting))) {
                    toPage(BTravelStandardActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.invoice_manage_config))) {
                    toPage(InvoiceOpenSettingActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.book_service_manage))) {
                    toPage(BBookServiceManageActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.approval_auth))) {
                    toPage(ApprovalAuthListActivity.class);
                } else if (TextUtils.equals(model.getTitle(), getResources().getString(R.string.msg_config))) {
                    toPage(MsgReceiveConfigActivity.class);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Every bound view field is null until this bind, so nothing below may run before it.
        unbinder = ButterKnife.bind(this, getView());
        // EventBus throws when the same subscriber registers twice, so this check keeps repeated
        // setup from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Sizes the spacer view to the status bar height so the content starts below the system
        // bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(view_status.getLayoutParams());
        layoutParams.height = statusBarHeight;
        view_status.setLayoutParams(layoutParams);

        // Sets a default badge and the empty settlement card, so the screen has a defined state
        // before any response arrives.
        updateAuthStatusUI(CompanyAuthStatus.UNAUTHORIZED);

        showSettleCardNone();

        // On the first call mCompanyInfoModel is still null, so the round started below marks the
        // config as loaded and absent. setInfo then starts a second round once a tenant id
        // arrives.
        getCompanyData();
        getSummaryData();
        initEmployee();
        initFinance();
        initTravelManagement();
        requestSettleAndWallet();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            // Finishes only when hosted by its own activity; otherwise this case does nothing.
            case R.id.iv_back:
                if (mIsFromActivity) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_more:
                toPage(BTravelManegeSummaryActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views and leaves the bus. Callbacks that arrive later rely on their
        // getView() null checks.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the fragment is both visible and resumed, so a page that becomes
        // visible before it is resumed waits for onResume.
        if (isVisibleToUser && isResumed()) {
            refreshAllData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show/hide transactions, where neither resume nor the visibility hint changes.
        if (!hidden && isAdded()) {
            refreshAllData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a fragment outside a pager the hint keeps its default of true, so every resume
        // reloads.
        if (getUserVisibleHint() && isAdded()) {
            refreshAllData();
        }
    }

    /**
     * Several triggers can fire together, for example onResume and setUserVisibleHint. Each call
     * starts a new round, and the answers of the earlier round are then discarded by the version
     * check.
     */
    private void refreshAllData() {
        if (!isAdded()) {
            return;
        }
        getCompanyData();
        getSummaryData();
        requestSettleAndWallet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reacts only to FLIGHT status, and only when the fragment is not hosted by its own
        // activity.
        if (event != null && Constans.FLIGHT.equals(event.getStatus()) && !mIsFromActivity) {
            refreshAllData();
        }
    }

    private void getCompanyData() {
        try {
            // The loading indicator shown here is hidden in onComplete; errors show their message
            // through onErrorStr.
            showLoading("加载中...");
            NetManager.getBNet().requestCompanyInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CompanyInfoModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // The view may be gone by the time the response arrives, and setInfo
                            // writes into bound views.
                            if (getView() == null) {
                                return;
                            }
                            CompanyInfoModel model = baseApiEntity.getData();
                            setInfo(model);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * Shows no loading indicator and adds no error handling of its own. setReportInfo ignores a
     * null payload or a missing view.
     */
    private void getSummaryData() {
        try {
            NetManager.getBNet().requestSummaryIndex()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<SummaryModel>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<SummaryModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            SummaryModel model = baseApiEntity.getData();
                            setReportInfo(model);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * Only AUTHORIZED opens the settlement settings; every other state prompts for certification
     * instead.
     */
    private void handleSettleSettingClick() {
        if (mAuthStatus == CompanyAuthStatus.AUTHORIZED) {
            toPage(BSettleSettingActivity.class);
        } else {
            showCompanyAuthDialog();
        }
    }

    private void showCompanyAuthDialog() {
        // Confirming opens CompanyInfoActivity, and cancelling runs no code here. The dialog is
        // attached to the child fragment manager.
        CommonAlertDialog dialog = new CommonAlertDialog()
                .setTitle("单位认证升级提示")
                .setContent("根据《中华人民共和国反洗钱法》等法律要求及保证账户安全，您需要为单位进行实名认证，以便进行线上预存充值/预定机票和酒店服务")
                .setConfirmStr("立即认证")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        // 取消时无操作
                    }

                    @Override
                    public void onConfirm() {
                        toPage(CompanyInfoActivity.class);
                    }
                });
        dialog.showDialog(getChildFragmentManager());
    }

    private void toRechargePage() {
        try {
            Intent intent = new Intent(mContext, BRechargeActivity.class);
            // The extra is added only when both the config and its minimum are present.
            // toPlainString keeps the value free of an exponent, so 1E+3 is sent as "1000".
            if (mSettleConfig != null && mSettleConfig.getMinRecharge() != null) {
                intent.putExtra("minRecharge", mSettleConfig.getMinRecharge().toPlainString());
            }
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            toPage(BRechargeActivity.class);
        }
    }

    /**
     * Starts a round: it bumps the version, then clears every cached result and flag before firing
     * four requests, so the render gates only see answers from this round. If no tenant id is
     * known, requestSettleConfigDetail finishes synchronously while the wallet counter is still
     * zero. tryRenderSettleCard then draws the card with both wallets null (the none card) and
     * requests the bill for this round.
     */
    private void requestSettleAndWallet() {
        final int requestVersion = ++mRequestVersion;
        mPrepayWallet = null;
        mCreditWallet = null;
        mMonthConsumeTotal = null;
        mLatestBill = null;
        mBillRequested = false;
        mWalletCallbackCount = 0;
        mSettleConfigLoaded = false;
        mSettleConfig = null;
        requestSettleConfigDetail(requestVersion);
        requestPrepayWallet(requestVersion);
        requestCreditWallet(requestVersion);
        requestMonthConsumeTotal(requestVersion);
    }

    private void requestSettleConfigDetail(int requestVersion) {
        // mCompanyInfoModel is set only when a company-info response arrives. A round that starts
        // before that treats the config as loaded and absent; setInfo starts a new round once a
        // tenant id arrives.
        if (mCompanyInfoModel == null || TextUtils.isEmpty(mCompanyInfoModel.getTenantId())) {
            if (requestVersion == mRequestVersion) {
                mSettleConfig = null;
                mSettleConfigLoaded = true;
                tryRenderSettleCard();
            }
            return;
        }
        try {
            NetManager.getBNet().requestSettleConfigDetail(mCompanyInfoModel.getTenantId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TenantSettleCompositeVO>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // A failed config request still sets the loaded flag, with the config
                            // absent. Without that, the card gate would never open for this round,
                            // and the isPrepayOpen rules then treat both modes as open.
                            if (requestVersion == mRequestVersion) {
                                mSettleConfig = null;
                                mSettleConfigLoaded = true;
                                tryRenderSettleCard();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TenantSettleCompositeVO> apiResponse) {
                            super._onSuccess(apiResponse);
                            if (requestVersion == mRequestVersion) {
                                TenantSettleCompositeVO configVO = apiResponse.getData();
                                // The composite response may be null; only its settle-config part
                                // is kept, and a null part counts as "no config".
                                mSettleConfig = configVO != null ? configVO.getSettleConfig() : null;
                                mSettleConfigLoaded = true;
                                tryRenderSettleCard();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (requestVersion == mRequestVersion) {
                mSettleConfig = null;
                mSettleConfigLoaded = true;
                tryRenderSettleCard();
            }
        }
    }

    /**
     * Fetches wallet type 1 into mPrepayWallet. Success, server error and a thrown exception each
     * call onWalletResult once, provided the round still matches.
     */
    private void requestPrepayWallet(int requestVersion) {
        try {
            NetManager.getBNet().requestTenantWallet(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TenantWalletVO>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (requestVersion == mRequestVersion) {
                                mPrepayWallet = null;
                                onWalletResult();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TenantWalletVO> apiResponse) {
                            super._onSuccess(apiResponse);
                            if (requestVersion == mRequestVersion) {
                                mPrepayWallet = apiResponse.getData();
                                onWalletResult();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (requestVersion == mRequestVersion) {
                mPrepayWallet = null;
                onWalletResult();
            }
        }
    }

    /**
     * Same pattern as the prepay wallet, for wallet type 2 into mCreditWallet.
     */
    private void requestCreditWallet(int requestVersion) {
        try {
            NetManager.getBNet().requestTenantWallet(2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TenantWalletVO>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (requestVersion == mRequestVersion) {
                                mCreditWallet = null;
                                onWalletResult();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TenantWalletVO> apiResponse) {
                            super._onSuccess(apiResponse);
                            if (requestVersion == mRequestVersion) {
                                mCreditWallet = apiResponse.getData();
                                onWalletResult();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (requestVersion == mRequestVersion) {
                mCreditWallet = null;
                onWalletResult();
            }
        }
    }

    /**
     * Runs apart from the card gate. A failure is stored as zero, and renderConsumeAmount writes
     * into whichever card is visible at that moment.
     */
    private void requestMonthConsumeTotal(int requestVersion) {
        try {
            NetManager.getBNet().requestMonthConsumeTotal()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BigDecimal>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (requestVersion == mRequestVersion) {
                                mMonthConsumeTotal = BigDecimal.ZERO;
                                renderConsumeAmount();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BigDecimal> apiResponse) {
                            super._onSuccess(apiResponse);
                            if (requestVersion == mRequestVersion) {
                                mMonthConsumeTotal = apiResponse.getData();
                                renderConsumeAmount();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (requestVersion == mRequestVersion) {
                mMonthConsumeTotal = BigDecimal.ZERO;
                renderConsumeAmount();
            }
        }
    }

    /**
     * Example: the prepay wallet answers and the count becomes 1, so nothing is drawn. The credit
     * wallet answers, the count reaches 2, it resets to 0 and a render is tried. If the config is
     * still pending, the config callback later finds the count at 0 and draws the card.
     */
    private synchronized void onWalletResult() {
        mWalletCallbackCount++;
        if (mWalletCallbackCount >= 2) {
            mWalletCallbackCount = 0;
            tryRenderSettleCard();
        }
    }

    private synchronized void tryRenderSettleCard() {
        // Returns while exactly one wallet has answered in this round, or while the config has not
        // finished.
        if (mWalletCallbackCount > 0 || !mSettleConfigLoaded) {
            return;
        }
        renderSettleCard();
        renderConsumeAmount();
        // The bill is requested once per round, after the first successful pass, and is tagged
        // with the current round number.
        if (!mBillRequested) {
            mBillRequested = true;
            requestLatestPeriodBill(mRequestVersion);
        }
    }

    /**
     * The bill answer only drives the repay bar; an error clears it, which hides the bar.
     */
    private void requestLatestPeriodBill(int requestVersion) {
        try {
            NetManager.getBNet().requestLatestPeriodBill()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TenantWalletPeriodBillVO>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (requestVersion == mRequestVersion) {
                                mLatestBill = null;
                                renderCreditBillBar();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TenantWalletPeriodBillVO> apiResponse) {
                            super._onSuccess(apiResponse);
                            if (requestVersion == mRequestVersion) {
                                mLatestBill = apiResponse.getData();
                                renderCreditBillBar();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (requestVersion == mRequestVersion) {
                mLatestBill = null;
                renderCreditBillBar();
            }
        }
    }

    // 结算配置缺失或未设置开关时按开启处理
    private boolean isPrepayOpen() {
        // For example, a present config with getPrepayOpen() equal to 0 yields false, while 1 or
        // null yields true.
        return mSettleConfig == null || mSettleConfig.getPrepayOpen() == null || mSettleConfig.getPrepayOpen() == 1;
    }

    private boolean isCreditPayOpen() {
        // Applies the same rule to credit: a missing config or a missing switch counts as open.
        return mSettleConfig == null || mSettleConfig.getCreditPayOpen() == null || mSettleConfig.getCreditPayOpen() == 1;
    }

    private boolean isWalletOpen(TenantWalletVO wallet) {
        // A wallet counts as open only when its status is exactly 1; a null wallet or a null
        // status counts as closed.
        return wallet != null && wallet.getWalletStatus() != null && wallet.getWalletStatus() == 1;
    }

    private void renderSettleCard() {
        if (getView() == null) {
            return;
        }
        // Prepay takes precedence: when both wallets are open and allowed, only the prepay card is
        // shown.
        if (isWalletOpen(mPrepayWallet) && isPrepayOpen()) {
            showSettleCardPrepay();
        } else if (isWalletOpen(mCreditWallet) && isCreditPayOpen()) {
            showSettleCardCredit();
        } else {
            showSettleCardNone();
        }
    }

    private void renderConsumeAmount() {
        if (getView() == null) {
            return;
        }
        // A null total is shown as "¥ 0.00".
        String amountText = String.format("¥ %s", formatAmount(mMonthConsumeTotal == null ? BigDecimal.ZERO : mMonthConsumeTotal));
        // Writes only into the card that is visible, and the none card gets nothing. Because
        // tryRenderSettleCard calls this again after drawing, the order of the total and card
        // answers does not matter.
        if (ll_settle_prepay.getVisibility() == View.VISIBLE) {
            tv_prepay_consume.setText(amountText);
        } else if (ll_settle_credit.getVisibility() == View.VISIBLE) {
            tv_credit_consume.setText(amountText);
        }
    }

    private void showSettleCardNone() {
        ll_settle_none.setVisibility(View.VISIBLE);
        ll_settle_prepay.setVisibility(View.GONE);
        ll_settle_credit.setVisibility(View.GONE);
    }

    private void showSettleCardPrepay() {
        ll_settle_none.setVisibility(View.GONE);
        ll_settle_prepay.setVisibility(View.VISIBLE);
        ll_settle_credit.setVisibility(View.GONE);

        // mPrepayWallet is non-null here, because renderSettleCard calls this only after
        // isWalletOpen passed. A null balance is shown as zero.
        BigDecimal balance = mPrepayWallet.getAvailableBalance() == null ? BigDecimal.ZERO : mPrepayWallet.getAvailableBalance();
        tv_prepay_balance.setText(String.format("¥ %s", formatAmount(balance)));
    }

    private void showSettleCardCredit() {
        ll_settle_none.setVisibility(View.GONE);
        ll_settle_prepay.setVisibility(View.GONE);
        ll_settle_credit.setVisibility(View.VISIBLE);

        BigDecimal available = mCreditWallet.getAvailableBalance() == null ? BigDecimal.ZERO : mCreditWallet.getAvailableBalance();
        tv_credit_available.setText(String.format("¥ %s", formatAmount(available)));
        // Redraws the bar at once with the current mLatestBill. Right after a new round that is
        // null, so the bar stays hidden until the bill arrives.
        renderCreditBillBar();
    }

    private void renderCreditBillBar() {
        if (getView() == null) {
            return;
        }
        // True when either the prepay or the credit card is visible, so the repay bar can also
        // appear under the prepay card.
        boolean creditVisible = ll_settle_prepay.getVisibility() == View.VISIBLE || ll_settle_credit.getVisibility() == View.VISIBLE;
        // The bar needs bill status 2 and an unpaid amount strictly above zero; a zero or negative
        // amount hides it.
        boolean hasUnpaidBill = mLatestBill != null
                && mLatestBill.getBillStatus() != null
                && mLatestBill.getBillStatus() == 2
                && mLatestBill.getUnpaidAmount() != null
                && mLatestBill.getUnpaidAmount().compareTo(BigDecimal.ZERO) > 0;
        if (!creditVisible || !hasUnpaidBill) {
            ll_repay_bar.setVisibility(View.GONE);
            // With no bar, the credit description shows only while the credit card itself is
            // visible.
            tv_credit_desc.setVisibility(ll_settle_credit.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            return;
        }

        tv_credit_desc.setVisibility(View.GONE);
        ll_repay_bar.setVisibility(View.VISIBLE);
        // Example: a period whose month part is 07, with unpaid 1500, gives "7月应还¥1500.00 · "
        // followed by the due-date phrase from formatDueDate.
        String billInfo = String.format("%s应还¥%s · %s", extractMonth(mLatestBill.getBillPeriod()), formatAmount(mLatestBill.getUnpaidAmount()), formatDueDate(mLatestBill.getDueDate()));
        tv_repay_info.setText(billInfo);

        // An overdue bill switches the bar to the red drawable and red text; otherwise the bar
        // uses the blue drawable with white text.
        if (isOverdue(mLatestBill.getDueDate())) {
            ll_repay_bar.setBackgroundResource(R.drawable.shape_rectangle_red_5);
            tv_repay_info.setTextColor(Color.parseColor("#E64545"));
            tv_repay_action.setText("立即还款 >");
            tv_repay_action.setTextColor(Color.parseColor("#E64545"));
        } else {
            ll_repay_bar.setBackgroundResource(R.drawable.shape_rectangle_blue_5);
            tv_repay_info.setTextColor(Color.WHITE);
            tv_repay_action.setText("去还款");
            tv_repay_action.setTextColor(Color.WHITE);
        }
    }

    private String extractMonth(String billPeriod) {
        // An empty period, or one without a dash, yields an empty month label.
        if (TextUtils.isEmpty(billPeriod) || !billPeriod.contains("-")) {
            return "";
        }
        try {
            // Parsing as an int drops a leading zero, so a month part of 03 becomes "3月". A value
            // ending in a dash, or with a non-numeric month part, throws and falls back to "".
            return Integer.parseInt(billPeriod.split("-")[1]) + "月";
        } catch (Exception e) {
            return "";
        }
    }

    private String formatCreditShort(BigDecimal amount) {
        if (amount == null) {
            return "0";
        }
        // longValue drops the fraction, and values of 10000 and up are integer-divided. For
        // example, 25000 gives "2万", 19999 gives "1万" and 9999.99 gives "9999".
        long value = amount.longValue();
        if (value >= 10000L) {
            return value / 10000L + "万";
        }
        return String.valueOf(value);
    }

    private String formatDueDate(String dueDate) {
        if (TextUtils.isEmpty(dueDate)) {
            return "请及时还款";
        }
        try {
            // Keeps only the part before a space, then expects year, month and day separated by
            // dashes. A month part of 03 and a day part of 09 give "3月9日前还款"; fewer than three
            // parts or non-numeric values fall back to the generic phrase.
            String dateStr = dueDate.contains(" ") ? dueDate.split(" ")[0] : dueDate;
            String[] parts = dateStr.split("-");
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            return String.format("%s月%s日前还款", month, day);
        } catch (Exception e) {
            return "请及时还款";
        }
    }

    private boolean isOverdue(String dueDate) {
        if (TextUtils.isEmpty(dueDate)) {
            return false;
        }
        try {
            // The pattern depends on whether a time part is present. A date without a time parses
            // to the start of that day in the device time zone, so the bill counts as overdue from
            // the first moment of its due day; an unparsable value counts as not overdue.
            String pattern = dueDate.contains(" ") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            Date dueDay = format.parse(dueDate);
            return dueDay != null && dueDay.getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return "0.00";
        }
        // Rounds half-up to two places: 12.345 becomes "12.35" and 5 becomes "5.00". toPlainString
        // avoids exponent notation for large values.
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void setInfo(CompanyInfoModel model) {
        if (model != null) {
            // Computed before the field is overwritten. It is true only when no tenant id was
            // known yet, so just the first response that carries one triggers an extra round.
            boolean needSettleConfig = mCompanyInfoModel == null || TextUtils.isEmpty(mCompanyInfoModel.getTenantId());
            mCompanyInfoModel = model;
            // A code without an enum constant shows the unauthorized badge.
            updateAuthStatusUI(CompanyAuthStatus.fromCode(model.getIsCertAuth()));
            // Codes 1 and 3 both suppress the prompt, and the prompt appears only when the
            // fragment is hosted by its own activity.
            if ((model.getIsCertAuth() != 1 && model.getIsCertAuth() != 3) && mIsFromActivity) {
                showCompanyAuthDialog();
            }
            tv_company.setText(model.getName());
            // Later responses for the same company do not restart the round, because
            // refreshAllData already starts one itself.
            if (needSettleConfig && !TextUtils.isEmpty(model.getTenantId())) {
                requestSettleAndWallet();
            }
        }
    }

    private void setReportInfo(SummaryModel data) {
        if (data == null || getView() == null) {
            return;
        }
        tv_cost_amount.setText(StringUtils.formatRMBSymbol(data.getTotalCount()));
        // Rates are computed only for a positive total, which keeps the divisions away from a zero
        // divisor.
        if (data.getTotalCount() > 0) {
            double flightRate = BigDecimalUtils.divide(data.getFlightCount(), data.getTotalCount()).doubleValue() * 100;
            double hotelRate = BigDecimalUtils.divide(data.getHotelCount(), data.getTotalCount()).doubleValue() * 100;
            // Train is the remainder. With total 200, flight 120 and hotel 50, train is 30, and
            // its rate is the divide of 30 by 200, times 100.
            double trainAmount = data.getTotalCount() - data.getFlightCount() - data.getHotelCount();
            double trainRate = BigDecimalUtils.divide(new BigDecimal(String.valueOf(trainAmount)), new BigDecimal(String.valueOf(data.getTotalCount()))).doubleValue() * 100;

            // Clearing first keeps repeated refreshes from stacking extra segments onto the bar.
            ll_rate_bar.removeAllViews();
            addRateView(flightRate, "#0b52d1");
            addRateView(hotelRate, "#FFA636");
            addRateView(trainRate, "#7B61FF");

            String flightText = String.format("■ 机票  %.2f%%", flightRate);
            SpannableStringBuilder ssb = new SpannableStringBuilder(flightText);
            // The span covers only index 0 to 1, so only the leading square is coloured.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0b52d1")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pie_flight_amount.setText(ssb);

            String hotelText = String.format("■ 酒店  %.2f%%", hotelRate);
            ssb = new SpannableStringBuilder(hotelText);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA636")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pie_hotel_amount.setText(ssb);

            String trainText = String.format("■ 火车  %.2f%%", trainRate);
            ssb = new SpannableStringBuilder(trainText);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#7B61FF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pie_train_amount.setText(ssb);
        } else {
            // With a zero total, the bar is left empty and all three labels show 0.00%.
            ll_rate_bar.removeAllViews();
            tv_pie_flight_amount.setText("■ 机票  0.00%");
            tv_pie_hotel_amount.setText("■ 酒店  0.00%");
            tv_pie_train_amount.setText("■ 火车  0.00%");
        }

        // The chart is rebuilt in both branches. It expects non-null flight and hotel lists in the
        // summary.
        initBar(data);
    }

    private void addRateView(double weight, String color) {
        // Zero and negative shares are skipped, so a mode with no spend takes no room in the bar.
        if (weight <= 0) {
            return;
        }
        View child = new View(mContext);
        // A zero width plus a weight makes the segments split the bar in proportion to their
        // rates: 60, 25 and 15 give 60%, 25% and 15% of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = (float) weight;
        child.setLayoutParams(layoutParams);
        child.setBackgroundColor(Color.parseColor(color));
        ll_rate_bar.addView(child);
    }

    private void initEmployee() {
        // 创建菜单数据
        List<CustomModel> employeeModels = new ArrayList<>();
        employeeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_employee_add), R.drawable.icon_travel_employee_add));
        employeeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_employee_manage), R.drawable.icon_travel_employee_manage));
        employeeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_outside), R.drawable.icon_travel_outside));
        employeeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_position_manage), R.drawable.icon_position_manager));
        employeeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_organization), R.drawable.icon_travel_organization));
        employeeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_role_manage), R.drawable.icon_role_manager));

        // Four columns, so the six employee items fill one full row and two cells of a second row.
        rv_employee.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(4, 3, false);
        rv_employee.addItemDecoration(gridRecyclerViewDecoration);
        // Each grid cell shows the item title and icon; the click listeners later route by that
        // same title.
        mEmployeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                holder.setText(R.id.name_value, model.getTitle());
                holder.setImageResource(R.id.icon_value, model.getImgRes());
            }
        };
        rv_employee.setAdapter(mEmployeeAdapter);
        mEmployeeAdapter.setNewData(employeeModels);
    }

    private void initFinance() {
        // 创建菜单数据
        List<CustomModel> financeModels = new ArrayList<>();
        financeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_order), R.drawable.icon_travel_order));
        financeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_invoice), R.drawable.icon_travel_invoice));
        financeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_report), R.drawable.icon_travel_report));
        financeModels.add(new CustomModel(mContext.getResources().getString(R.string.cost_project), R.drawable.icon_travel_cost_project));
        financeModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_settle), R.drawable.icon_travel_settle));

        // The five finance items fill one row of four, with one item in a second row.
        rv_finance.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(4, 3, false);
        rv_finance.addItemDecoration(gridRecyclerViewDecoration);
        mFinanceAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                holder.setText(R.id.name_value, model.getTitle());
                holder.setImageResource(R.id.icon_value, model.getImgRes());
            }
        };
        rv_finance.setAdapter(mFinanceAdapter);
        mFinanceAdapter.setNewData(financeModels);
    }

    private void initTravelManagement() {
        // 创建菜单数据
        List<CustomModel> travelManagementModels = new ArrayList<>();
        travelManagementModels.add(new CustomModel(mContext.getResources().getString(R.string.invoice_manage_config), R.drawable.icon_travel_invoice_setting));
        travelManagementModels.add(new CustomModel(mContext.getResources().getString(R.string.book_service_manage), R.drawable.icon_travel_service_manage));
        travelManagementModels.add(new CustomModel(mContext.getResources().getString(R.string.approval_auth), R.drawable.icon_travel_approve));
        travelManagementModels.add(new CustomModel(mContext.getResources().getString(R.string.travel_setting), R.drawable.icon_travel_standard_setting));
        travelManagementModels.add(new CustomModel(mContext.getResources().getString(R.string.msg_config), R.drawable.icon_travel_msg));

        // The five travel-management items use the same four-column grid as the other menus.
        rv_travel_management.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(4, 3, false);
        rv_travel_management.addItemDecoration(gridRecyclerViewDecoration);
        mTravelManagementAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                holder.setText(R.id.name_value, model.getTitle());
                holder.setImageResource(R.id.icon_value, model.getImgRes());
            }
        };
        rv_travel_management.setAdapter(mTravelManagementAdapter);
        mTravelManagementAdapter.setNewData(travelManagementModels);
    }

    private void updateAuthStatusUI(CompanyAuthStatus status) {
        this.mAuthStatus = status;
        // The green check appears only for AUTHORIZED; every other state uses the tips icon.
        iv_auth_status.setImageResource(status == CompanyAuthStatus.AUTHORIZED ? R.drawable.ic_check_green : R.drawable.icon_tips);
        tv_auth_status.setText(status.getDescription());
        // The colour parsing is guarded, so a malformed colour string keeps the previous text
        // colour and background instead of crashing.
        try {
            tv_auth_status.setTextColor(Color.parseColor(status.getTextColor()));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor(status.getBgColor()));
            // GradientDrawable takes the radius in pixels, so the rounding does not scale with
            // screen density.
            background.setCornerRadius(8);
            ll_auth_status.setBackground(background);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBar(SummaryModel data) {
        bar_chart.getDescription().setEnabled(false);
        bar_chart.getLegend().setEnabled(false);
        com.github.mikephil.charting.components.XAxis xAxis = bar_chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        // Twelve labels, one per month slot on the x axis.
        xAxis.setLabelCount(12);
        xAxis.setDrawGridLines(false);
        com.github.mikephil.charting.components.AxisBase axisRight = bar_chart.getAxisRight();
        axisRight.setEnabled(false);
        com.github.mikephil.charting.components.AxisBase axisLeft = bar_chart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setAxisLineWidth(0);

        List<BarEntry> flightEntries = new ArrayList<>();
        List<BarEntry> hotelEntries = new ArrayList<>();
        // Pre-fills twelve zero entries at x 1 to 12, so months without data still get an empty
        // slot.
        for (int i = 0; i < 12; i++) {
            flightEntries.add(new BarEntry(i + 1, 0.0f));
            hotelEntries.add(new BarEntry(i + 1, 0.0f));
        }

        for (ChartDateModel flight : data.getFlightList()) {
            float amount = (float) flight.getDataCount();
            // The month is the second dash part of dataMonth, minus one: a month part of 03 writes
            // index 2 (x = 3). A month outside 1 to 12 would index past the list.
            flightEntries.get(Integer.parseInt(flight.getDataMonth().split("-")[1]) - 1).setY(amount);
        }

        for (ChartDateModel hotel : data.getHotelList()) {
            float amount = (float) hotel.getDataCount();
            hotelEntries.get(Integer.parseInt(hotel.getDataMonth().split("-")[1]) - 1).setY(amount);
        }

        com.github.mikephil.charting.data.BarDataSet flightDataSet = new com.github.mikephil.charting.data.BarDataSet(flightEntries, "");
        flightDataSet.setDrawValues(false);
        com.github.mikephil.charting.data.BarDataSet hotelDataSet = new com.github.mikephil.charting.data.BarDataSet(hotelEntries, "");
        hotelDataSet.setDrawValues(false);
        flightDataSet.setColor(Color.parseColor("#0b52d1"));
        hotelDataSet.setColor(Color.parseColor("#FFA636"));

        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(flightDataSet, hotelDataSet);
        barData.setBarWidth(0.35f);
        // The group width is 0.2 + 2 × (0.35 + 0.05) = 1.0, so each month's flight and hotel pair
        // fills exactly one x unit, starting from 0.5.
        barData.groupBars(0.5f, 0.2f, 0.05f);
        bar_chart.setData(barData);
        // The chart is redrawn with the new data.
        bar_chart.invalidate();
    }
}
