/*
 * Builds the business-side "mine" tab: a header with the employee's name, role and company, two
 * four-column menu grids (order shortcuts and services), a pending-approval badge and a
 * travel-standard dialog. initView sets up the grids and registers for EventBus messages, and
 * initListener then wires taps to login checks, page launches or EventBus messages. Header text
 * and the badge are refreshed from the App's cached employee and company models when login or
 * refresh events arrive, and on onResume. The travel rule is fetched over the network once, cached
 * in a field, and rendered into a bold-headed spannable dialog.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MineFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.MineFrgPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.ScanActivity;
import com.sysafen.line.ui.activitys.business.mine.BPersonalInfoActivity;
import com.sysafen.line.ui.activitys.business.mine.contact.BContactListActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.business.mine.passenger.BPassengerListActivity;
import com.sysafen.line.ui.activitys.business.travel.InvoiceTitleListActivity;
import com.sysafen.line.ui.activitys.business.travel.MyApprovalListActivity;
import com.sysafen.line.ui.activitys.business.travel.MyInitiatedActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.setting.SettingActivity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

public class BMineFragmentV2 extends BaseMvpFragment<MineFrgPresenter> implements MineFrgContract.View {

    @BindView(R.id.view_title)
    View view_title;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_budget)
    TextView tv_budget;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.ll_personal_index)
    LinearLayout ll_personal_index;
    @BindView(R.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R.id.tv_all_order)
    TextView tv_all_order;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.rv_use)
    RecyclerView rv_use;
    @BindView(R.id.ll_wait_approval)
    LinearLayout ll_wait_approval;
    @BindView(R.id.tv_approval_count)
    TextView tv_approval_count;
    @BindView(R.id.ll_my_initiated)
    LinearLayout ll_my_initiated;

    @BindView(R.id.ll_credit_banner)
    LinearLayout ll_credit_banner;

    /**
     * Adapter for the order shortcut grid; created in initView and dereferenced in initListener,
     * so initView must run first.
     */
    private BaseQuickAdapter mOrderAdapter;

    /**
     * Adapter for the service grid; like mOrderAdapter, it must exist before initListener runs.
     */
    private BaseQuickAdapter mUseAdapter;

    /**
     * create a Fragment
     */
    public static Fragment newInstance(int tabIndex, String menuName) {
        // The tab index and menu name travel in the fragment arguments under the keys "index" and
        // "menuName", so they survive the fragment being recreated.
        Fragment fragment = new BMineFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putInt("index", tabIndex);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        // Layout that supplies every @BindView id used by this fragment.
        return R.layout.fragment_mine_business_v2;
    }

    @Override
    public MineFrgPresenter bindPresenter() {
        return new MineFrgPresenter();
    }

    /**
     * Each handler here routes by a view id or by the title string of the tapped CustomModel, so
     * renaming a title in initOrder or initUse without changing it here silently disables that
     * entry.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_personal.setOnClickListener(mCustomClickListener);
        ll_personal_index.setOnClickListener(mCustomClickListener);
        iv_scan.setOnClickListener(mCustomClickListener);

        // Every order shortcut requires login; a title with no matching branch does nothing.
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!loginVerify()){
                    return;
                }

                CustomModel item = (CustomModel) adapter.getItem(position);
                if (null == item) return;
                String title = item.getTitle();
                // Each branch posts two events in sequence, first Constans.HOME_INDEX_ORDER and
                // then a numeric pair, and receivers elsewhere act on them.
                if (TextUtils.equals("机票", title)) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 0);
                } else if (TextUtils.equals("酒店", title)) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(6, 1);
                } else if (TextUtils.equals("火车", title)) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 0);
                } else if (TextUtils.equals("退票/改签", title)) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 2);
                }
            }
        });

        // Behaves like the first order shortcut: login check, then the same two EventBus messages.
        tv_all_order.setOnClickListener(view -> {
            if (!loginVerify()){
                return;
            }
            EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
            EventBusUtils.sendMessage(4, 0);
        });

        // Only some service entries demand login: "出差申请", "开票须知" and "人工客服" open without
        // loginVerify, while the rest are gated by it.
        mUseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                if (null == item) return;
                String title = item.getTitle();
                if (TextUtils.equals("出差申请", title)) {
                    toPage(TravelApplyActivity.class);
                } else if (TextUtils.equals("开票信息", title)) {
                    if (loginVerify()){
                        Intent intent = new Intent(mContext, InvoiceTitleListActivity.class);
                        // scopeFlag 0 is passed as an extra for the invoice-title list to read.
                        intent.putExtra("scopeFlag", 0);
                        startActivity(intent);
                    }
                } else if (TextUtils.equals("发票开具", title)) {
                    if (loginVerify()){
                        toPage(BApplyInvoiceActivity.class);
                    }
                } else if (TextUtils.equals("开票须知", title)) {
                    Intent intent = new Intent(getActivity(), AboutActKt.class);
                    // ABOUT_TYPE 5 selects which content AboutActKt shows.
                    intent.putExtra("ABOUT_TYPE", 5);
                    startActivity(intent);
                } else if (TextUtils.equals("差旅标准", title)) {
                    if (!loginVerify()) {
                        return;
                    }
                    // The rule is requested only when no cached copy exists, so after one
                    // successful fetch, later taps open the dialog without a network call.
                    if (flightTravelStandardRuleVO != null) {
                        showTravelStandardDialog(flightTravelStandardRuleVO);
                    } else {
                        requestFlightEffectiveRule();
                    }
                } else if (TextUtils.equals("常用旅客", title)) {
                    if (loginVerify()){
                        toPage(BPassengerListActivity.class);
                    }
                } else if (TextUtils.equals("联系人", title)) {
                    if (loginVerify()){
                        toPage(BContactListActivity.class);
                    }
                } else if (TextUtils.equals("人工客服", title)) {
                    // Opens a confirmation dialog first, and WeChat service opens only when the
                    // positive button is pressed.
                    openServiceDialog();
                }
            }
        });

        // The pending-approval and my-initiated rows both require login before opening their
        // lists.
        ll_wait_approval.setOnClickListener(view -> {
            if (!loginVerify()){
                return;
            }
            toPage(MyApprovalListActivity.class);
        });

        ll_my_initiated.setOnClickListener(view -> {
            if (!loginVerify()){
                return;
            }
            toPage(MyInitiatedActivity.class);
        });

        ll_credit_banner.setOnClickListener(view -> {

        });
    }

    /**
     * Cached travel rule; it is set only by onSucsFlightEffectiveRule with a non-null value, so a
     * failed or empty fetch leaves it null and the next tap retries.
     */
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    /**
     * Last dialog shown; it is kept so a second call can dismiss it, and it is cleared in
     * onDestroyView.
     */
    private CommonCustomViewDialogV3 mTravelStandardDialog;

    /**
     * Builds one spannable text with three sections (cabin control, lowest-price control, advance
     * booking), each a bold heading line followed by either the rule text or "未开启" when that
     * control's flag is null or not 1.
     */
    private void showTravelStandardDialog(FlightTravelStandardRuleVO flightTravelStandardRuleVO){
        // isAdded guards against dismissing a dialog that was never shown or has already gone, so
        // repeated taps do not stack dialogs.
        if (mTravelStandardDialog!=null&&mTravelStandardDialog.isAdded()){
            mTravelStandardDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.view_travel_sandard, null, false);
        TextView contentView = view.findViewById(R.id.tv_standard_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("国内机票").append("\n");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds the first heading; its end offset depends on the exact heading text, so editing
        // the heading means editing the span end too.
        builder.setSpan(styleSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getCabinControlEnabled()!=null
                &&flightTravelStandardRuleVO.getCabinControlEnabled()==1){
            // The business and first-class limits are minutes taken straight from the rule;
            // economy is always listed as unrestricted when cabin control is on.
            String businessText = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）",flightTravelStandardRuleVO.getBusinessFlightLimit());
            String firstText = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）", flightTravelStandardRuleVO.getFirstFlightLimit());
            builder.append("经济舱（不限制飞行时长）")
                    .append(businessText)
                    .append(firstText);
        }else {
            builder.append("未开启");
        }

        // The blank line goes before priceHeadingStart is read, so the second bold span starts
        // exactly at the heading and not at the separator.
        builder.append("\n\n");
        int priceHeadingStart = builder.length();
        builder.append("最低价控制").append("\n");
        StyleSpan priceSpan = new StyleSpan(Typeface.BOLD);
        // The span starts at the builder length taken before the heading was appended: the
        // five-character heading plus its newline gives priceHeadingStart + 6.
        builder.setSpan(priceSpan, priceHeadingStart, priceHeadingStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getPriceControlEnabled()!=null
                &&flightTravelStandardRuleVO.getPriceControlEnabled()==1){
            // The compare window is split evenly around the chosen flight with integer division:
            // an interval of 120 gives 60 minutes before and 60 after, and 121 also gives 60 and
            // 60.
            String s = String.format("选定航班前%d分钟后%d分钟内最低价；",flightTravelStandardRuleVO.getPriceCompareInterval()/2,flightTravelStandardRuleVO.getPriceCompareInterval()/2);
            Integer priceOverLimitRule = flightTravelStandardRuleVO.getPriceOverLimitRule();
            // Over-limit rule mapping: null or 0 appends the highlight-only text, 1 appends the
            // reason-required text, 2 appends the not-bookable text, and any other value appends
            // nothing after the window sentence.
            if (priceOverLimitRule!=null&&priceOverLimitRule!=0){
                if (priceOverLimitRule==1){
                    s = s +("超标需填写原因预订");
                }else if (priceOverLimitRule==2){
                    s = s +("超标不可预订");
                }
            }else {
                s = s +("超标仅高亮提醒");
            }
            builder.append(s);
        }else {
            builder.append("未开启");
        }

        builder.append("\n\n");
        // Taken after the blank line for the same reason as priceHeadingStart.
        int prebookHeadingStart = builder.length();
        builder.append("提前预订").append("\n");
        StyleSpan prebookSpan = new StyleSpan(Typeface.BOLD);
        // The same rule applies here: a four-character heading plus newline gives prebookHeadingStart + 5.
        builder.setSpan(prebookSpan, prebookHeadingStart, prebookHeadingStart + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getPrebookControlEnabled()!=null
                &&flightTravelStandardRuleVO.getPrebookControlEnabled()==1){
            // For example, prebookDays 3 with prebookOverLimitRule 2 yields "提前3天预订；超标不可预订".
            String s = String.format("提前%d天预订；",flightTravelStandardRuleVO.getPrebookDays());
            Integer prebookOverLimitRule = flightTravelStandardRuleVO.getPrebookOverLimitRule();
            if (prebookOverLimitRule!=null&&prebookOverLimitRule!=0){
                if (prebookOverLimitRule==1){
                    s= s+("超标需填写原因预订");
                }else if (prebookOverLimitRule==2){
                    s= s+("超标不可预订");
                }
            }else {
                s= s+("超标仅高亮提醒");
            }
            builder.append(s);
        }else {
            builder.append("未开启");
        }

        contentView.setText(builder);
        // A new dialog instance is made on every call, and it is shown through the child fragment
        // manager so it is tied to this fragment's lifecycle.
        mTravelStandardDialog = new CommonCustomViewDialogV3();
        mTravelStandardDialog.setTitle("国内机票差旅标准");
        mTravelStandardDialog.setCustomView(view);
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getChildFragmentManager(),"TravelStandardDialogMine");
    }

    @Override
    public void initView() {
        // Paired with the UnRegister call in onDestroyView; onEvent receives nothing before this
        // point.
        EventBusUtils.register(this);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The copy keeps the title view's width and height but replaces its margins, pushing the
        // title below the status bar by exactly its height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(view_title.getLayoutParams());
        layoutParams.topMargin = statusBarHeight;
        view_title.setLayoutParams(layoutParams);

        // Four columns: the four order entries fill one row, and the eight service entries fill
        // two.
        rv_order.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        rv_order.addItemDecoration(new GridRecyclerViewDecoration(4, 15, false));
        mOrderAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        rv_order.setAdapter(mOrderAdapter);
        // Populated right after setAdapter so the grid has data on first layout.
        initOrder();

        rv_use.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        rv_use.addItemDecoration(new GridRecyclerViewDecoration(4, 15, false));
        mUseAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        rv_use.setAdapter(mUseAdapter);
        initUse(null);

        // The badge stays hidden until showWaitApprovalCount receives a positive count.
        tv_approval_count.setVisibility(View.GONE);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Only the three views registered with mCustomClickListener in initListener reach this
        // switch.
        switch (v.getId()) {
            case R.id.ll_personal:
                // Unlike loginVerify, a logged-out tap here goes straight to the login screen with
                // no prompt dialog.
                if (((App) getActivity().getApplicationContext()).isLogin()) {
                    toPage(BPersonalInfoActivity.class);
                } else {
                    LoginActivity.newInstance(getActivity(), true);
                }
                break;
            case R.id.ll_personal_index:
                Intent intent = new Intent(mContext, SettingActivity.class);
                // isBusiness tells SettingActivity it was opened from the business side.
                intent.putExtra("isBusiness", true);
                getActivity().startActivity(intent);
                break;
            case R.id.iv_scan:
                toPage(ScanActivity.class);
                break;

        }
    }

    private void openServiceDialog() {
        // iOS-style confirmation whose cancel button does nothing beyond closing the dialog.
        new AlertIOSDialog(mContext).builder().setTitle(mContext.getResources().getString(com.sysafen.line.R.string.common_hint)).
                setMsg("即将打开微信在线客服，是否打开")
                .setPoBtn("打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WXUtils.openService();
                    }
                })
                .setNeBtn(mContext.getResources().getString(com.sysafen.line.R.string.cancle_str), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void initCompanyInfo() {
        // Reads the company model cached on App; when none is cached, the budget label keeps its
        // current visibility.
        CompanyInfoModel companyInfoModel = ((App) getActivity().getApplicationContext()).getCompanyInfo();
        if (companyInfoModel != null) {
            // the budget label is shown only for budget units
            if (tv_budget != null)
                tv_budget.setVisibility(companyInfoModel.getIsBudgetUnit() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void initEmployeeInfo() {
        // Fills the header from the cached employee model; the role label is shown only when the
        // role name contains "差旅负责人", otherwise it is hidden.
        EmployeeInfoModel employeeInfoModel = ((App) getActivity().getApplicationContext()).getEmployeeInfo();
        if (employeeInfoModel != null) {
            tv_name.setText(employeeInfoModel.getName());
            if (employeeInfoModel.getRoleName().contains("差旅负责人")) {
                tv_job.setText("差旅负责人");
                tv_job.setVisibility(View.VISIBLE);
            } else {
                tv_job.setVisibility(View.GONE);
            }
            tv_company.setText(employeeInfoModel.getTenantName());
        }
    }

    private void initOrder() {
        // Titles here must match the strings compared in the mOrderAdapter click handler.
        List<CustomModel> list = new ArrayList<>();
        list.add(new CustomModel("机票", R.drawable.icon_mine_b_flihgt));
        list.add(new CustomModel("酒店", R.drawable.icon_mine_b_hotel));
        list.add(new CustomModel("火车", R.drawable.icon_mine_b_train));
        list.add(new CustomModel("退票/改签", R.drawable.icon_mine_b_refund));
        mOrderAdapter.setNewData(list);
    }

    private void initUse(EmployeeInfoModel employeeInfoModel) {
        // Titles here must match the strings compared in the mUseAdapter click handler; setNewData
        // replaces any previous list.
        List<CustomModel> list = new ArrayList<>();
        list.add(new CustomModel("出差申请", R.drawable.icon_mine_b_apply));
        list.add(new CustomModel("开票信息", R.drawable.icon_mine_b_invoice_info));
        list.add(new CustomModel("发票开具", R.drawable.icon_mine_b_open));
        list.add(new CustomModel("开票须知", R.drawable.icon_mine_sample));
        list.add(new CustomModel("差旅标准", R.drawable.icon_mine_b_travel));
        list.add(new CustomModel("常用旅客", R.drawable.icon_mine_b_visitor));
        list.add(new CustomModel("联系人", R.drawable.icon_mine_b_contact));
        list.add(new CustomModel("人工客服", R.drawable.icon_mine_b_service));
        mUseAdapter.setNewData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the dialog reference means a later showTravelStandardDialog will not try to
        // dismiss a dialog from the destroyed view.
        mTravelStandardDialog = null;
        EventBusUtils.UnRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        String status = event.getStatus();
        // Login success and employee refresh both redraw the header and, if the user is logged in
        // and the presenter exists, refetch the approval count; company refresh touches only the
        // budget label.
        if (TextUtils.equals("login_suc", status) || TextUtils.equals("refresh_b_employee_info", status)) {
            initEmployeeInfo();
            if (((App) getActivity().getApplicationContext()).isLogin() && mPresenter != null) {
                requestWaitApprovalCount();
            }
        } else if (TextUtils.equals("refresh_b_company_info", status)) {
            initCompanyInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the badge current after returning from the approval
        // list.
        if (((App) getActivity().getApplicationContext()).isLogin() && mPresenter != null) {
            requestWaitApprovalCount();
        }
    }

    /**
     * 登录验证
     */
    private boolean loginVerify() {
        // When not logged in, shows a prompt whose confirm button opens LoginActivity, and returns
        // false at once because the dialog does not block.
        App app = ((App) getActivity().getApplicationContext());
        if (!app.isLogin()){
            new CommonAlertDialog().setTitle(getString(com.sysafen.line.R.string.alert_hint)).setContent("如需继续操作，请登录").
                    setConfirmStr("登录").
                    setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            LoginActivity.newInstance(getActivity(),true);
                        }
                    }).showDialog(getChildFragmentManager());
        }
        // isLogin is read a second time here; the caller proceeds only on true.
        return app.isLogin();
    }

    public void showWaitApprovalCount(int count) {
        if (tv_approval_count == null) return;

        // Zero or negative hides the badge; counts above 99 are capped on display, so 150 shows
        // "99+" while 42 shows "42".
        if (count <= 0) {
            tv_approval_count.setVisibility(View.GONE);
        } else {
            tv_approval_count.setVisibility(View.VISIBLE);
            if (count > 99) {
                tv_approval_count.setText("99+");
            } else {
                tv_approval_count.setText(String.valueOf(count));
            }
        }
    }

    private void requestWaitApprovalCount() {
        try {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so the badge is updated on the UI thread.
            NetManager.getBNet().requestWaitApprovalCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<Long>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // Errors go to onErrorStr and leave the badge as it was.
                            onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<Long> result) {
                            super._onSuccess(result);
                            Long count = result.getData();
                            // A null data field is treated as zero, which hides the badge.
                            showWaitApprovalCount(count == null ? 0 : count.intValue());
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the request are only logged, and the badge keeps
            // its old state.
            e.printStackTrace();
        }
    }

    public void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO flightTravelStandardRuleVO){
        // A null rule shows a toast and leaves the cache untouched, so the next tap on "差旅标准"
        // requests again.
        if (flightTravelStandardRuleVO==null){
            ToastUtil.showShortToast("未获取到差旅标准");
            return;
        }
        // Caches the rule before showing it so later taps skip the network.
        this.flightTravelStandardRuleVO = flightTravelStandardRuleVO;
        showTravelStandardDialog(flightTravelStandardRuleVO);
    }

    public void requestFlightEffectiveRule(){
        try {
            // Like requestWaitApprovalCount, this uses the io and main schedulers, and a
            // successful response is handed to onSucsFlightEffectiveRule, which handles null data.
            NetManager.getBNet().requestFlightEffectiveRule()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightTravelStandardRuleVO>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightTravelStandardRuleVO> result) {
                            super._onSuccess(result);
                            FlightTravelStandardRuleVO flightTravelStandardRuleVO = result.getData();
                            onSucsFlightEffectiveRule(flightTravelStandardRuleVO);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the approval-count request, a setup exception here is also reported through
            // onErrorStr.
            onErrorStr(e.getMessage());
        }
    }
}
