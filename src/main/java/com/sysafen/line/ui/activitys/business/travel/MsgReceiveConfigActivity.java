/*
 * Edits three notification groups: bill reminders, bill dunning alerts and fund reminders. Each
 * group has an on/off switch, type checkboxes, channel checkboxes and an optional list of chosen
 * recipients. initView asks the presenter for the stored config. onLoadMsgConfig keeps it in
 * mConfigVO, and renderUi copies it into the widgets and the six id/name lists. The user edits the
 * screen and picks recipients in BEmployeeMultiSelectActivity, whose result is routed back by
 * request code. Save validates the assigned-recipient rows, then builds a flat map for the
 * presenter. The update callbacks either close the screen with a change result or restore the
 * stored values.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.MsgReceiveConfigContract;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.MsgReceiveConfigVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.MsgReceiveConfigPresenter;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three groups repeat the same widget pattern, so a change to one group's read, write or
 * validation logic usually has to be repeated for the other two.
 */
public class MsgReceiveConfigActivity extends BaseMvpActivity<MsgReceiveConfigPresenter> implements MsgReceiveConfigContract.View {

    /**
     * Sent through setResult only after a successful update, so the caller can tell that the
     * config was saved and not just closed.
     */
    public static final int RESULT_DATA_CHANGE = 2001;
    /**
     * These three request codes are the only thing onActivityResult uses to decide which group's
     * recipient lists the picker result replaces.
     */
    private static final int REQ_SELECT_BILL_USER = 3001;
    private static final int REQ_SELECT_DUNNING_USER = 3002;
    private static final int REQ_SELECT_FUND_USER = 3003;

    /** 账单提醒类型 */
    private static final String BILL_TYPE_DATE       = "1";
    /**
     * These string codes are the tokens inside the comma-separated type fields. renderUi tests
     * membership against them and buildUpdateMap writes them in checkbox order, so changing a
     * value changes both what is read and what is sent.
     */
    private static final String BILL_TYPE_OUT        = "2";
    /** 账单催办消息类型 */
    private static final String DUNNING_TYPE_UNCONFIRMED = "1";
    private static final String DUNNING_TYPE_EXPIRE      = "2";
    private static final String DUNNING_TYPE_OVERDUE     = "3";
    /** 资金提醒类型 */
    private static final String FUND_TYPE_CREDIT_WARN  = "1";
    private static final String FUND_TYPE_REPAY_ARRIVE = "2";

    /**
     * Gray and blue mark the disabled and enabled status text. Hint and text colours tell the
     * placeholder apart from real recipient names.
     */
    private static final int COLOR_GRAY  = 0xFF888888;
    private static final int COLOR_BLUE  = 0xFF0B52D1;
    private static final int COLOR_HINT  = 0xFF999999;
    private static final int COLOR_TEXT  = 0xFF222222;


    /** 规则提示弹窗 */
    private CommonCustomViewDialogV2 mTipDialog;

    /**
     * Views are bound by ButterKnife from the layout ids. Each group has a switch, a status label,
     * a detail container, a tip icon, type and channel checkboxes, and a clickable recipient row.
     */
    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.btn_save)
    TextView btnSave;

    @BindView(R.id.switch_bill)
    SwitchButton switchBill;
    @BindView(R.id.tv_bill_status)
    TextView tvBillStatus;
    @BindView(R.id.ll_bill_detail)
    LinearLayout llBillDetail;
    @BindView(R.id.iv_bill_tip)
    ImageView ivBillTip;
    @BindView(R.id.cb_bill_type_date)
    CheckBox cbBillTypeDate;
    @BindView(R.id.cb_bill_type_out)
    CheckBox cbBillTypeOut;
    @BindView(R.id.cb_bill_notify_inner)
    CheckBox cbBillNotifyInner;
    @BindView(R.id.cb_bill_notify_sms)
    CheckBox cbBillNotifySms;
    @BindView(R.id.cb_bill_notify_admin)
    CheckBox cbBillNotifyAdmin;
    @BindView(R.id.cb_bill_notify_assign)
    CheckBox cbBillNotifyAssign;
    @BindView(R.id.layout_bill_notify_user)
    LinearLayout layoutBillNotifyUser;
    @BindView(R.id.tv_bill_notify_user)
    TextView tvBillNotifyUser;


    @BindView(R.id.switch_dunning)
    SwitchButton switchDunning;
    @BindView(R.id.tv_dunning_status)
    TextView tvDunningStatus;
    @BindView(R.id.ll_dunning_detail)
    LinearLayout llDunningDetail;
    @BindView(R.id.iv_dunning_tip)
    ImageView ivDunningTip;
    @BindView(R.id.cb_dunning_type_unconfirmed)
    CheckBox cbDunningTypeUnconfirmed;
    @BindView(R.id.cb_dunning_type_expire)
    CheckBox cbDunningTypeExpire;
    @BindView(R.id.cb_dunning_type_overdue)
    CheckBox cbDunningTypeOverdue;
    @BindView(R.id.cb_dunning_notify_inner)
    CheckBox cbDunningNotifyInner;
    @BindView(R.id.cb_dunning_notify_sms)
    CheckBox cbDunningNotifySms;
    @BindView(R.id.cb_dunning_notify_admin)
    CheckBox cbDunningNotifyAdmin;
    @BindView(R.id.cb_dunning_notify_assign)
    CheckBox cbDunningNotifyAssign;
    @BindView(R.id.layout_dunning_notify_user)
    LinearLayout layoutDunningNotifyUser;
    @BindView(R.id.tv_dunning_notify_user)
    TextView tvDunningNotifyUser;


    @BindView(R.id.switch_fund)
    SwitchButton switchFund;
    @BindView(R.id.tv_fund_status)
    TextView tvFundStatus;
    @BindView(R.id.ll_fund_detail)
    LinearLayout llFundDetail;
    @BindView(R.id.iv_fund_tip)
    ImageView ivFundTip;
    @BindView(R.id.cb_fund_type_credit_warn)
    CheckBox cbFundTypeCreditWarn;
    @BindView(R.id.cb_fund_type_repay_arrive)
    CheckBox cbFundTypeRepayArrive;
    @BindView(R.id.cb_fund_notify_inner)
    CheckBox cbFundNotifyInner;
    @BindView(R.id.cb_fund_notify_sms)
    CheckBox cbFundNotifySms;
    @BindView(R.id.cb_fund_notify_admin)
    CheckBox cbFundNotifyAdmin;
    @BindView(R.id.cb_fund_notify_assign)
    CheckBox cbFundNotifyAssign;
    @BindView(R.id.layout_fund_notify_user)
    LinearLayout layoutFundNotifyUser;
    @BindView(R.id.tv_fund_notify_user)
    TextView tvFundNotifyUser;

    /** 防重复提交锁 */
    private boolean isRequesting = false;
    /** UI 渲染期间屏蔽 switch 监听回调，避免 setState 引发连锁 */
    private boolean mUiRestoring = false;
    /** 后端详情返回对象，用于回填 id 等字段 */
    private MsgReceiveConfigVO mConfigVO;

    /** 账单挂账提醒人 id 集合 */
    private final List<String> mBillUserIdList = new ArrayList<>();
    /** 账单挂账提醒人名称集合 */
    private final List<String> mBillUserNameList = new ArrayList<>();

    /** 账单催办提醒人 id 集合 */
    private final List<String> mDunningUserIdList = new ArrayList<>();
    /** 账单催办提醒人名称集合 */
    private final List<String> mDunningUserNameList = new ArrayList<>();

    /** 资金提醒人 id 集合 */
    private final List<String> mFundUserIdList = new ArrayList<>();
    /** 资金提醒人名称集合 */
    private final List<String> mFundUserNameList = new ArrayList<>();


    @Override
    public int setContentViewResId() {
        // The status and navigation bar styling is set up here, before the layout id is returned.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_msg_receive_config;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window has no title feature, so the screen relies on its own title bar view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public MsgReceiveConfigPresenter bindPresenter() {
        return new MsgReceiveConfigPresenter();
    }

    @Override
    public void initView() {
        // The default title is hidden, and the screen's own bar label is set instead.
        hideTitle();
        titleBarValue.setText("消息接收设置");
        // Until a config arrives through onLoadMsgConfig, the widgets keep their layout defaults,
        // because renderUi returns early while mConfigVO is null.
        mPresenter.requestMsgConfigDetail();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each switch listener returns early while renderUi is running. renderUi already sets the
        // matching detail visibility and status text itself, so callbacks from setState do nothing
        // extra.
        switchBill.setOnCheckedChangeListener((view, isChecked) -> {
            if (mUiRestoring) return;
            refreshGroupVisibility(llBillDetail, tvBillStatus, isChecked);
        });
        switchDunning.setOnCheckedChangeListener((view, isChecked) -> {
            if (mUiRestoring) return;
            refreshGroupVisibility(llDunningDetail, tvDunningStatus, isChecked);
        });
        switchFund.setOnCheckedChangeListener((view, isChecked) -> {
            if (mUiRestoring) return;
            refreshGroupVisibility(llFundDetail, tvFundStatus, isChecked);
        });

        // 指定人员联动显示
        bindAssignUserRow(cbBillNotifyAssign, layoutBillNotifyUser);
        bindAssignUserRow(cbDunningNotifyAssign, layoutDunningNotifyUser);
        bindAssignUserRow(cbFundNotifyAssign, layoutFundNotifyUser);

        // 三组规则提示
        ivBillTip.setOnClickListener(v -> showTipDialog("账单提醒说明",
                "账单日前提醒：账单日前5天通知管理员和财务人员确认发票抬头、邮寄地址\n\n账单出账提醒：出账日当天提醒企业及时确认对账单"));
        // Each tip icon opens the same dialog helper with fixed rule text. Only the title and body
        // differ per group.
        ivDunningTip.setOnClickListener(v -> showTipDialog("账单催办预警说明",
                "账单未确认提醒：出账后 7 天仍未确认对账单时，提醒及时核对确认\n\n账单到期提醒：账单确认截止日前 3 天提醒；月结报告单同步显示最后还款日\n\n账单逾期提醒：出账日当天提醒企业及时确认对账单，未还款将影响预订"));
        ivFundTip.setOnClickListener(v -> showTipDialog("资金提醒说明",
                "可用额度不足预警：账户余额低于预警值时提醒，预警阈值在「结算方式设置」中维护\n\n到账通知：预先充值/授信还款到账后提醒"));
    }

    /**
     * The recipient row is shown only while its "assign" checkbox is ticked. This listener has no
     * mUiRestoring guard, but bindUserRow sets the same visibility directly, so both agree.
     */
    private void bindAssignUserRow(CheckBox cb, LinearLayout layout) {
        cb.setOnCheckedChangeListener((view, checked) -> layout.setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onLoadMsgConfig(MsgReceiveConfigVO data) {
        // Replacing mConfigVO also matters for saving, because buildUpdateMap takes the record id
        // from it.
        this.mConfigVO = data;
        renderUi();
    }

    @Override
    public void onUpdateConfigSuccess() {
        // The lock is released before finishing, so it never stays set on this path.
        isRequesting = false;
        ToastUtil.showShortToast("设置成功");
        // The result is set before finish so the caller receives RESULT_DATA_CHANGE.
        setResult(RESULT_DATA_CHANGE);
        finish();
    }

    @Override
    public void onUpdateConfigFail(String msg) {
        // The lock is released so the user can try to save again.
        isRequesting = false;
        ToastUtil.showShortToast(msg);
        // 失败时回退到原显示
        renderUi();
    }

    //region render

    /**
     * 把 mConfigVO 内容回填到 UI 控件
     */
    private void renderUi() {
        // With no loaded config there is nothing to restore, and the listener guard is never
        // raised.
        if (mConfigVO == null) return;
        // This stays true for the whole method, so switch callbacks caused by setState are
        // ignored. It is cleared only at the end.
        mUiRestoring = true;
        // 账单挂账提醒
        boolean billOn = mConfigVO.getBillRemindEnable() != null && mConfigVO.getBillRemindEnable() == 1;
        // A group counts as enabled only when its flag equals 1. Null, 0 or any other value shows
        // it as disabled.
        switchBill.setState(billOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshGroupVisibility(llBillDetail, tvBillStatus, billOn);
        // For example, a type string of "1,2" ticks both bill checkboxes, while null or blank
        // ticks neither.
        List<String> billTypeList = splitCsv(mConfigVO.getBillRemindType());
        cbBillTypeDate.setChecked(billTypeList.contains(BILL_TYPE_DATE));
        cbBillTypeOut.setChecked(billTypeList.contains(BILL_TYPE_OUT));
        cbBillNotifyInner.setChecked(mConfigVO.getBillNotifyInner() != null && mConfigVO.getBillNotifyInner() == 1);
        cbBillNotifySms.setChecked(mConfigVO.getBillNotifySms() != null && mConfigVO.getBillNotifySms() == 1);
        cbBillNotifyAdmin.setChecked(mConfigVO.getBillNotifyRoleAdmin() != null && mConfigVO.getBillNotifyRoleAdmin() == 1);
        // 解析后端返回的 id 列表与名称字符串
        fillUserList(mBillUserIdList, mBillUserNameList, mConfigVO.getBillNotifyUserIdList(), mConfigVO.getBillNotifyUserIdListStr());
        // The assign row counts as ticked when either the id list or the name list has entries.
        boolean billAssignChecked = !mBillUserIdList.isEmpty() || !mBillUserNameList.isEmpty();
        // The names are shortened by joinStr, so more than three names show the first three plus a
        // total count.
        bindUserRow(cbBillNotifyAssign, layoutBillNotifyUser, tvBillNotifyUser, billAssignChecked, joinStr(mBillUserNameList));

        // 账单催办预警
        boolean dunningOn = mConfigVO.getBillDunningEnable() != null && mConfigVO.getBillDunningEnable() == 1;
        switchDunning.setState(dunningOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshGroupVisibility(llDunningDetail, tvDunningStatus, dunningOn);
        List<String> dunningTypeList = splitCsv(mConfigVO.getBillDunningType());
        cbDunningTypeUnconfirmed.setChecked(dunningTypeList.contains(DUNNING_TYPE_UNCONFIRMED));
        cbDunningTypeExpire.setChecked(dunningTypeList.contains(DUNNING_TYPE_EXPIRE));
        cbDunningTypeOverdue.setChecked(dunningTypeList.contains(DUNNING_TYPE_OVERDUE));
        cbDunningNotifyInner.setChecked(mConfigVO.getBillDunningNotifyInner() != null && mConfigVO.getBillDunningNotifyInner() == 1);
        cbDunningNotifySms.setChecked(mConfigVO.getBillDunningNotifySms() != null && mConfigVO.getBillDunningNotifySms() == 1);
        cbDunningNotifyAdmin.setChecked(mConfigVO.getBillDunningNotifyRoleAdmin() != null && mConfigVO.getBillDunningNotifyRoleAdmin() == 1);
        fillUserList(mDunningUserIdList, mDunningUserNameList, mConfigVO.getBillDunningNotifyUserIdList(), mConfigVO.getBillDunningNotifyUserIdListStr());
        boolean dunningAssignChecked = !mDunningUserIdList.isEmpty() || !mDunningUserNameList.isEmpty();
        bindUserRow(cbDunningNotifyAssign, layoutDunningNotifyUser, tvDunningNotifyUser, dunningAssignChecked, joinStr(mDunningUserNameList));

        // 资金提醒
        boolean fundOn = mConfigVO.getFundRemindEnable() != null && mConfigVO.getFundRemindEnable() == 1;
        switchFund.setState(fundOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshGroupVisibility(llFundDetail, tvFundStatus, fundOn);
        List<String> fundTypeList = splitCsv(mConfigVO.getFundRemindType());
        cbFundTypeCreditWarn.setChecked(fundTypeList.contains(FUND_TYPE_CREDIT_WARN));
        cbFundTypeRepayArrive.setChecked(fundTypeList.contains(FUND_TYPE_REPAY_ARRIVE));
        cbFundNotifyInner.setChecked(mConfigVO.getFundNotifyInner() != null && mConfigVO.getFundNotifyInner() == 1);
        cbFundNotifySms.setChecked(mConfigVO.getFundNotifySms() != null && mConfigVO.getFundNotifySms() == 1);
        cbFundNotifyAdmin.setChecked(mConfigVO.getFundNotifyRoleAdmin() != null && mConfigVO.getFundNotifyRoleAdmin() == 1);
        fillUserList(mFundUserIdList, mFundUserNameList, mConfigVO.getFundNotifyUserIdList(), mConfigVO.getFundNotifyUserIdListStr());
        boolean fundAssignChecked = !mFundUserIdList.isEmpty() || !mFundUserNameList.isEmpty();
        bindUserRow(cbFundNotifyAssign, layoutFundNotifyUser, tvFundNotifyUser, fundAssignChecked, joinStr(mFundUserNameList));

        // Cleared only here, so any switch event after rendering is handled normally again.
        mUiRestoring = false;
    }

    /** 分组开关对应的详情区域显示/隐藏 + 顶部状态文字 */
    private void refreshGroupVisibility(LinearLayout detailLayout, TextView statusText, boolean enable) {
        // GONE removes the detail block from the layout rather than just hiding it, so the page
        // height shrinks when a group is off.
        detailLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            statusText.setText("已启用");
            statusText.setTextColor(COLOR_BLUE);
        } else {
            statusText.setText("未启用");
            statusText.setTextColor(COLOR_GRAY);
        }
    }

    /**
     * 把提醒人行绑定到 checkbox：勾选后显示，未勾选隐藏；有名称时显示名称，否则显示提示文字
     */
    private void bindUserRow(CheckBox cb, LinearLayout rowLayout, TextView nameText, boolean checked, String userNames) {
        // Setting the checkbox can fire the bindAssignUserRow listener, which sets the same
        // visibility as the next line.
        cb.setChecked(checked);
        rowLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        // An empty name string shows the hint even when ticked. The save check then decides by the
        // id list, not by this text.
        if (checked && !TextUtils.isEmpty(userNames)) {
            nameText.setText(userNames);
            nameText.setTextColor(COLOR_TEXT);
        } else {
            nameText.setText("请选择消息接收人");
            nameText.setTextColor(COLOR_HINT);
        }
    }

    //endregion

    //region save

    private void startSaveConfig() {
        // A second tap while a request is in flight does nothing, and no toast is shown.
        if (isRequesting) return;
        // Without a loaded config there is no id to send, so the save is refused.
        if (mConfigVO == null) {
            ToastUtil.showShortToast("配置信息异常");
            return;
        }
        // 指定人员开关打开但未选任何人时拦截校验（逐组）
        if (cbBillNotifyAssign.isChecked() && mBillUserIdList.isEmpty()) {
            ToastUtil.showShortToast("请选择账单提醒的消息接收人");
            return;
        }
        if (cbDunningNotifyAssign.isChecked() && mDunningUserIdList.isEmpty()) {
            ToastUtil.showShortToast("请选择账单催办的消息接收人");
            return;
        }
        if (cbFundNotifyAssign.isChecked() && mFundUserIdList.isEmpty()) {
            ToastUtil.showShortToast("请选择资金提醒的消息接收人");
            return;
        }
        // The lock is set only after every check has passed, so a failed check never leaves it
        // set.
        isRequesting = true;
        Map<String, Object> paramMap = buildUpdateMap();
        mPresenter.updateMsgConfig(paramMap);
    }

    private Map<String, Object> buildUpdateMap() {
        Map<String, Object> map = new HashMap<>();
        // The id comes from the loaded record, so the update targets the config that was shown.
        map.put("id", mConfigVO.getId());
        // 账单挂账提醒
        map.put("billRemindEnable", isSwitchOpen(switchBill) ? 1 : 0);
        // Types are gathered in checkbox order. For example, only "out" ticked gives ["2"], which
        // joinCsv turns into "2".
        List<String> billTypes = new ArrayList<>();
        if (cbBillTypeDate.isChecked()) billTypes.add(BILL_TYPE_DATE);
        if (cbBillTypeOut.isChecked()) billTypes.add(BILL_TYPE_OUT);
        map.put("billRemindType", joinCsv(billTypes));
        map.put("billNotifyInner", cbBillNotifyInner.isChecked() ? 1 : 0);
        map.put("billNotifySms", cbBillNotifySms.isChecked() ? 1 : 0);
        map.put("billNotifyRoleAdmin", cbBillNotifyAdmin.isChecked() ? 1 : 0);
        // When assign is unticked, an empty list is sent instead of the stored ids. The map holds
        // the field list itself when ticked.
        map.put("billNotifyUserIdList", cbBillNotifyAssign.isChecked() ? mBillUserIdList : new ArrayList<String>());

        // 账单催办预警
        map.put("billDunningEnable", isSwitchOpen(switchDunning) ? 1 : 0);
        List<String> dunningTypes = new ArrayList<>();
        if (cbDunningTypeUnconfirmed.isChecked()) dunningTypes.add(DUNNING_TYPE_UNCONFIRMED);
        if (cbDunningTypeExpire.isChecked()) dunningTypes.add(DUNNING_TYPE_EXPIRE);
        if (cbDunningTypeOverdue.isChecked()) dunningTypes.add(DUNNING_TYPE_OVERDUE);
        map.put("billDunningType", joinCsv(dunningTypes));
        map.put("billDunningNotifyInner", cbDunningNotifyInner.isChecked() ? 1 : 0);
        map.put("billDunningNotifySms", cbDunningNotifySms.isChecked() ? 1 : 0);
        map.put("billDunningNotifyRoleAdmin", cbDunningNotifyAdmin.isChecked() ? 1 : 0);
        map.put("billDunningNotifyUserIdList", cbDunningNotifyAssign.isChecked() ? mDunningUserIdList : new ArrayList<String>());

        // 资金提醒
        map.put("fundRemindEnable", isSwitchOpen(switchFund) ? 1 : 0);
        List<String> fundTypes = new ArrayList<>();
        if (cbFundTypeCreditWarn.isChecked()) fundTypes.add(FUND_TYPE_CREDIT_WARN);
        if (cbFundTypeRepayArrive.isChecked()) fundTypes.add(FUND_TYPE_REPAY_ARRIVE);
        map.put("fundRemindType", joinCsv(fundTypes));
        map.put("fundNotifyInner", cbFundNotifyInner.isChecked() ? 1 : 0);
        map.put("fundNotifySms", cbFundNotifySms.isChecked() ? 1 : 0);
        map.put("fundNotifyRoleAdmin", cbFundNotifyAdmin.isChecked() ? 1 : 0);
        map.put("fundNotifyUserIdList", cbFundNotifyAssign.isChecked() ? mFundUserIdList : new ArrayList<String>());

        return map;
    }

    private boolean isSwitchOpen(SwitchButton sw) {
        // A switch is treated as on only when its current state is OPEN. Any other state maps to 0
        // in the request.
        return sw.getmCurrentState() == SwitchButton.State.OPEN;
    }

    //endregion

    //region tip dialog

    private void showTipDialog(String title, String msg) {
        // Any tip dialog still attached is dismissed first, so tapping another icon does not stack
        // dialogs.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        // The body view is inflated without a parent. The dialog then receives it through
        // setCustomView.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvContent.setText(msg);
        // A new dialog instance is built on every call, and the field keeps only the latest one
        // for onDestroy.
        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setCustomView(view);
        // Long rule text scrolls within a capped height of 480 dp instead of growing the dialog.
        mTipDialog.setMaxHeightDp(480);
        mTipDialog.setTitle(title);
        mTipDialog.show(getSupportFragmentManager(), "MsgReceiveTipDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an attached dialog is dismissed and the reference cleared. A detached one is left
        // as it is.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    //endregion

    //region select user

    private void goSelectUser(int requestCode, List<String> idList) {
        // The group's current ids are sent as a Gson JSON string under "data". The request code
        // tells onActivityResult which group the answer belongs to.
        Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
        intent.putExtra("data", GsonUtil.objectToString(idList));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data leave every list and row unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String idStr = data.getStringExtra("data");
        String nameStr = data.getStringExtra("nameList");
        // Ids come back under "data" and names under "nameList". A null parse becomes an empty
        // list, so the later clear and addAll calls always run safely.
        List<String> selectIdList = GsonUtil.stringToListObject(idStr, String.class);
        List<String> selectNameList = GsonUtil.stringToListObject(nameStr, String.class);
        if (selectIdList == null) selectIdList = new ArrayList<>();
        if (selectNameList == null) selectNameList = new ArrayList<>();
        switch (requestCode) {
            case REQ_SELECT_BILL_USER: {
                mBillUserIdList.clear();
                mBillUserNameList.clear();
                mBillUserIdList.addAll(selectIdList);
                mBillUserNameList.addAll(selectNameList);
                // Here only the id list decides the tick. Picking nobody unticks assign and hides
                // the row, which differs from renderUi, where names alone can tick it.
                bindUserRow(cbBillNotifyAssign, layoutBillNotifyUser, tvBillNotifyUser,
                        !mBillUserIdList.isEmpty(), joinStr(mBillUserNameList));
                break;
            }
            case REQ_SELECT_DUNNING_USER: {
                mDunningUserIdList.clear();
                mDunningUserNameList.clear();
                mDunningUserIdList.addAll(selectIdList);
                mDunningUserNameList.addAll(selectNameList);
                bindUserRow(cbDunningNotifyAssign, layoutDunningNotifyUser, tvDunningNotifyUser,
                        !mDunningUserIdList.isEmpty(), joinStr(mDunningUserNameList));
                break;
            }
            case REQ_SELECT_FUND_USER: {
                mFundUserIdList.clear();
                mFundUserNameList.clear();
                mFundUserIdList.addAll(selectIdList);
                mFundUserNameList.addAll(selectNameList);
                bindUserRow(cbFundNotifyAssign, layoutFundNotifyUser, tvFundNotifyUser,
                        !mFundUserIdList.isEmpty(), joinStr(mFundUserNameList));
                break;
            }
            default:
                break;
        }
    }

    @OnClick({R.id.back_image_value, R.id.btn_save,
            R.id.layout_bill_notify_user, R.id.layout_dunning_notify_user,
            R.id.layout_fund_notify_user})
    public void onClick(View view) {
        // Back just finishes without saving. Each recipient row opens the picker with that group's
        // request code and current ids.
        int viewId = view.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        } else if (viewId == R.id.btn_save) {
            startSaveConfig();
        } else if (viewId == R.id.layout_bill_notify_user) {
            goSelectUser(REQ_SELECT_BILL_USER, mBillUserIdList);
        } else if (viewId == R.id.layout_dunning_notify_user) {
            goSelectUser(REQ_SELECT_DUNNING_USER, mDunningUserIdList);
        } else if (viewId == R.id.layout_fund_notify_user) {
            goSelectUser(REQ_SELECT_FUND_USER, mFundUserIdList);
        }
    }

    //endregion

    //region string helper

    /**
     * 后端返回的 id 列表 + 名称字符串 → 回填到对应的 id 集合与名称集合
     */
    private void fillUserList(List<String> targetIdList, List<String> targetNameList, List<String> idList, String nameStr) {
        // Both target lists are cleared first, so stale entries from a previous render never mix
        // with new data.
        targetIdList.clear();
        targetNameList.clear();
        if (idList != null) {
            targetIdList.addAll(idList);
        }
        // The names come from a comma-separated string and are split the same way as the type
        // codes. A null id list leaves only names.
        if (!TextUtils.isEmpty(nameStr)) {
            targetNameList.addAll(splitCsv(nameStr));
        }
    }

    /** 列表 → 标准逗号分隔字符串 */
    private String joinCsv(List<String> list) {
        // For example, ["1","3"] gives "1,3", while an empty or null list gives "", so no checkbox
        // ticked sends an empty type string.
        if (list == null || list.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(item);
        }
        return sb.toString();
    }

    /** 列表 → 中文逗号分隔的展示文字，超过 3 个时显示前 3 个及总人数 */
    private String joinStr(List<String> list) {
        // An empty list gives "", which bindUserRow turns into the hint text.
        if (list == null || list.isEmpty()) return "";
        if (list.size() <= 3) {
            return joinCsvWith(list, "，");
        }
        // For example, names a, b, c, d give "a，b，c等4人": the first three joined with full-width
        // commas, followed by the full count.
        return joinCsvWith(list.subList(0, 3), "，") + "等" + list.size() + "人";
    }

    private String joinCsvWith(List<String> list, String separator) {
        // The separator goes only between items, so there is never a leading or trailing
        // separator.
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }

    /** 把后端标准逗号分隔字符串拆为 list，null / 空返回空 list */
    private List<String> splitCsv(String text) {
        List<String> result = new ArrayList<>();
        // Null, empty or whitespace-only input returns a new empty list that callers may modify.
        if (text == null || text.trim().isEmpty()) return result;
        // Items are not trimmed. For example, "1, 2" gives "1" and " 2", and " 2" does not match
        // the code "2".
        result.addAll(Arrays.asList(text.split(",")));
        return result;
    }

    //endregion
}
