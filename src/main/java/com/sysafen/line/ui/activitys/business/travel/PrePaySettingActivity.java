/*
 * Shows and edits a tenant's prepaid-account settings: whether prepay is open, which of the
 * flight, hotel and train items use it, the low-balance warning switch and amount, and the wallet
 * balances. Starting state comes from JSON extras on the launching intent. initView parses it,
 * renderUi draws it, and the wallet is fetched through the presenter. A user toggle changes the
 * check box first and then sends a request. The presenter answers through onUpdateConfigSuccess or
 * onUpdateConfigFail, which clear the busy flags. On success the config is fetched again, so
 * onLoadSettleConfig replaces the cached state and redraws.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BSettleSettingContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.TenantConfigRelVO;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantSettleConfigVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BSettleSettingPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results through the contract callbacks onLoadSettleConfig,
 * onLoadWalletDetail, onUpdateConfigSuccess and onUpdateConfigFail, all of which read or replace
 * the cached fields below.
 */
public class PrePaySettingActivity extends BaseMvpActivity<BSettleSettingPresenter> implements BSettleSettingContract.View {

    @BindView(R.id.layout_disable_view)
    View layoutDisableView;

    @BindView(R.id.layout_enable_view)
    View layoutEnableView;

    @BindView(R.id.btn_apply_open)
    View btnApplyOpen;

    @BindView(R.id.tv_pre_status_tag)
    TextView tvPreStatusTag;

    @BindView(R.id.tv_cert_status)
    TextView tvCertStatus;

    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;

    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;

    @BindView(R.id.tv_freeze_amount)
    TextView tvFreezeAmount;

    @BindView(R.id.btn_recharge)
    View btnRecharge;

    @BindView(R.id.cb_flight)
    RadioButton cbFlight;

    @BindView(R.id.cb_hotel)
    RadioButton cbHotel;

    @BindView(R.id.cb_train)
    RadioButton cbTrain;

    @BindView(R.id.cb_warn)
    RadioButton cbWarn;

    @BindView(R.id.tv_warn_amount_text)
    TextView tvWarnAmountText;

    @BindView(R.id.ll_modify_warn)
    View llModifyWarn;

    @BindView(R.id.ll_modify_msg)
    View llModifyMsg;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.ll_item_flight)
    View llItemFlight;

    @BindView(R.id.ll_item_hotel)
    View llItemHotel;

    @BindView(R.id.ll_item_train)
    View llItemTrain;

    @BindView(R.id.ll_item_warn)
    View llItemWarn;

    /**
     * Matched in onActivityResult to know that the agreement screen, not some other screen,
     * returned.
     */
    private static final int REQUEST_CODE_AGREEMENT = 2001;
    /**
     * Passed to setResult after every successful update, so the screen that started this one can
     * tell that settings changed.
     */
    public static final int RESULT_DATA_CHANGE = 1001;

    /**
     * The item codes are both sent in enableItemCodeList and matched against itemCode in
     * relVoList, so they must agree with the server's values.
     */
    private static final String CONFIG_TYPE_PRE_PAY = "pre_pay";
    private static final String ITEM_INNER_FLIGHT = "inner_flight";
    private static final String ITEM_HOTEL = "hotel";
    private static final String ITEM_TRAIN = "train";

    private static final int COLOR_BLUE = Color.parseColor("#0b52d1");
    private static final int COLOR_GRAY = Color.parseColor("#bbbbbb");

    /**
     * Cached server state: filled from the intent in initView and replaced by onLoadSettleConfig;
     * null means the tenant checks below fail and the screen renders as not open.
     */
    private TenantSettleConfigVO settleConfigVO;
    private TenantWalletVO walletVO;
    private List<TenantConfigRelVO> relVoList;

    /**
     * Busy flag for settle-config updates sent from the warning switch or the prepay switch; a
     * second toggle of that kind is rejected until a callback clears it.
     */
    private boolean isRequesting = false;
    /**
     * Busy flag for the item-list update, kept separate so an item toggle and a settle-config
     * update can be pending together.
     */
    private boolean isUpdateItemRequesting = false;
    private boolean lockSwitchCallback = false;
    /**
     * Raised only while refreshCheckView sets boxes from the cache; the row click listener returns
     * early while it is true.
     */
    private boolean mIsRefreshingView = false;
    /**
     * Replaced by getWarnBalance in initView, so it may become null; every reader checks for null.
     */
    private BigDecimal mWarnAmount = new BigDecimal(0);
    private CommonCustomViewDialogV2 mModifyWarnDialog;

    /**
     * Finds the first relation whose config type is pre_pay and whose item code matches, and
     * reports it enabled only when enable is exactly 1; a missing list, a missing entry or a null
     * enable all give false.
     */
    private boolean getItemEnableStatus(String itemCode) {
        if (relVoList == null || relVoList.isEmpty()) return false;

        for (TenantConfigRelVO vo : relVoList) {
            if (CONFIG_TYPE_PRE_PAY.equals(vo.getConfigType()) && itemCode.equals(vo.getItemCode())) {
                return (vo.getEnable() != null && vo.getEnable() == 1);
            }
        }
        return false;
    }

    private void refreshCheckView() {
        // Brackets the programmatic setChecked calls with the flag so they are not taken as user
        // clicks.
        mIsRefreshingView = true;
        cbFlight.setChecked(getItemEnableStatus(ITEM_INNER_FLIGHT));
        cbHotel.setChecked(getItemEnableStatus(ITEM_HOTEL));
        cbTrain.setChecked(getItemEnableStatus(ITEM_TRAIN));
        cbWarn.setChecked(settleConfigVO != null && settleConfigVO.getWarnBalanceTips() != null && settleConfigVO.getWarnBalanceTips() == 1);
        mIsRefreshingView = false;
    }

    /**
     * Falls back to 5000 when no positive amount is set. longValue truncates, so 1234.9 shows as
     * 1234 and 0.5 truncates to 0 and shows the 5000 default.
     */
    private void refreshWarnAmountText() {
        long amountNumber = 5000;
        if (mWarnAmount != null && mWarnAmount.longValue() > 0) {
            amountNumber = mWarnAmount.longValue();
        }
        tvWarnAmountText.setText("低于 " + amountNumber + " 时自动提醒");
    }

    private void renderUi() {
        // Prepay counts as open only when prepayOpen equals 1; any other value, or no config at
        // all, shows the apply view.
        final boolean isOpen = (settleConfigVO != null && settleConfigVO.getPrepayOpen() == 1);

        lockSwitchCallback = true;
        if (isOpen) {
            tvPreStatusTag.setText("已启用");
            tvPreStatusTag.setTextColor(COLOR_BLUE);
            tvPreStatusTag.setBackgroundResource(R.drawable.shape_tag_blue_stroke);
        } else {
            tvPreStatusTag.setText("未启用");
            tvPreStatusTag.setTextColor(COLOR_GRAY);
            tvPreStatusTag.setBackgroundResource(R.drawable.shape_tag_gray_stroke);
        }
        lockSwitchCallback = false;

        // Certification comes from the company info held by the application object, not from the
        // settle config, so it can be shown even when settleConfigVO is null.
        App app = (App) getApplicationContext();
        CompanyInfoModel companyInfo = app.getCompanyInfo();
        boolean isCompanyCertified = (companyInfo != null && companyInfo.getIsCertAuth() == 1);

        if (isCompanyCertified) {
            tvCertStatus.setText("预存账户单位已认证");
        } else {
            tvCertStatus.setText("预存账户（未认证）");
        }

        // Only the open state shows the item boxes and the warning text, so they are refreshed
        // only then.
        if (isOpen) {
            layoutDisableView.setVisibility(View.GONE);
            layoutEnableView.setVisibility(View.VISIBLE);
            refreshCheckView();
            refreshWarnAmountText();
        } else {
            layoutDisableView.setVisibility(View.VISIBLE);
            layoutEnableView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_image_value, R.id.btn_apply_open, R.id.btn_recharge, R.id.ll_modify_warn, R.id.ll_modify_msg})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.btn_apply_open) {
            // The result is handled in onActivityResult, which reloads the config only on
            // RESULT_OK.
            Intent intent = new Intent(this, PrepayAgreementActivity.class);
            startActivityForResult(intent, REQUEST_CODE_AGREEMENT);
        } else if (id == R.id.btn_recharge) {
            // Recharge opens a notice with a single confirm button and both callbacks do nothing,
            // so no recharge request is ever made from here.
            CommonAlertDialog alertDialog = new CommonAlertDialog();
            alertDialog.setContent("您好，在线充值端口安全升级维护中，建议您优先使用对公账户打款方式充值，或详询贵单位客户经理，造成的不便敬请谅解")
                    .setShowCancel(false)
                    .setConfirmStr("知道了")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }).showDialog(getSupportFragmentManager());
        } else if (id == R.id.ll_modify_warn) {
            showModifyWarnDialog();
        } else if (id == R.id.ll_modify_msg) {
            toPage(MsgReceiveConfigActivity.class);
        }
    }

    private void showModifyWarnDialog() {
        // Dismisses any dialog still attached before building a new one, so repeated taps do not
        // stack dialogs.
        if (mModifyWarnDialog != null && mModifyWarnDialog.isAdded()) {
            mModifyWarnDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_modify_warn_amount, null, false);

        EditText etWarnAmount = view.findViewById(R.id.et_warn_amount);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        // Prefills only a positive amount. String.valueOf on a BigDecimal gives its toString, for
        // example 3000. The cursor is then moved to the end of the text.
        if (mWarnAmount != null && mWarnAmount.doubleValue() > 0) {
            etWarnAmount.setText(String.valueOf(mWarnAmount));
            etWarnAmount.setSelection(etWarnAmount.getText().length());
        }

        // The lambdas read the field when clicked, by which time it holds the dialog assigned
        // further down.
        btnCancel.setOnClickListener(v -> mModifyWarnDialog.dismiss());

        btnConfirm.setOnClickListener(v -> {
            String amountStr = etWarnAmount.getText().toString().trim();

            // isDigitsOnly rejects signs and decimals, so "-5" and "1.5" fail, as does "0" on the
            // parse check, while "800" passes.
            if (TextUtils.isEmpty(amountStr) || !TextUtils.isDigitsOnly(amountStr) || Long.parseLong(amountStr) <= 0) {
                ToastUtil.showShortToast("请输入大于0的整数");
                return;
            }
            BigDecimal number = new BigDecimal(amountStr);

            // The local amount and its text change before the server answers, and this path does
            // not set isRequesting. A failure leaves the new amount on screen until a reload
            // replaces it.
            mModifyWarnDialog.dismiss();
            mWarnAmount = number;
            refreshWarnAmountText();

            Map<String, Object> params = new HashMap<>();
            // Assumes settleConfigVO is non-null, which holds when the dialog was reached through
            // the open layout.
            params.put("tenantId", settleConfigVO.getTenantId());
            params.put("warnBalance", mWarnAmount);
            mPresenter.updateSettleConfig(params);
        });

        mModifyWarnDialog = new CommonCustomViewDialogV2();
        mModifyWarnDialog.setCustomView(view);
        mModifyWarnDialog.setMaxHeightDp(400);
        mModifyWarnDialog.setTitle("设置余额预警");
        mModifyWarnDialog.show(getSupportFragmentManager(), "ModifyWarnDialog");
    }

    /**
     * Builds the full set of checked items rather than a change, so unchecked items are simply
     * absent; with flight and train checked it returns [inner_flight, train].
     */
    private List<String> collectAllEnableItemCode() {
        List<String> list = new ArrayList<>();
        if (cbFlight.isChecked()) list.add(ITEM_INNER_FLIGHT);
        if (cbHotel.isChecked()) list.add(ITEM_HOTEL);
        if (cbTrain.isChecked()) list.add(ITEM_TRAIN);
        return list;
    }

    /**
     * Copies the box states into relVoList after a successful save, so the cache matches what was
     * sent before the reload arrives.
     */
    private void updateLocalCacheFromCheckStatus() {
        updateCacheItemStatus(ITEM_INNER_FLIGHT, cbFlight.isChecked());
        updateCacheItemStatus(ITEM_HOTEL, cbHotel.isChecked());
        updateCacheItemStatus(ITEM_TRAIN, cbTrain.isChecked());
    }

    /**
     * Matches on item code alone, unlike getItemEnableStatus, and updates only the first match. A
     * null list is left untouched.
     */
    private void updateCacheItemStatus(String itemCode, boolean enable) {
        if (relVoList == null) return;
        for (TenantConfigRelVO vo : relVoList) {
            if (itemCode.equals(vo.getItemCode())) {
                vo.setEnable(enable ? 1 : 0);
                break;
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // One listener serves all four rows; each row flips its box first, and the request reads
        // the new state.
        View.OnClickListener itemClickListener = v -> {
            // ignore clicks while the check boxes are being set from cached data
            if (mIsRefreshingView) return;
            int id = v.getId();

            if (id == R.id.ll_item_flight) {
                cbFlight.setChecked(!cbFlight.isChecked());
                startBatchUpdateConfig();
            } else if (id == R.id.ll_item_hotel) {
                cbHotel.setChecked(!cbHotel.isChecked());
                startBatchUpdateConfig();
            } else if (id == R.id.ll_item_train) {
                cbTrain.setChecked(!cbTrain.isChecked());
                startBatchUpdateConfig();
            } else if (id == R.id.ll_item_warn) {
                cbWarn.setChecked(!cbWarn.isChecked());
                // enable is the new state, so on a busy return setChecked(enable != 1) puts the
                // box back where it was; for example, a box just checked gives enable 1 and is
                // unchecked again.
                int enable = cbWarn.isChecked() ? 1 : 0;
                if (isRequesting) {
                    cbWarn.setChecked(enable != 1);
                    return;
                }

                isRequesting = true;
                Map<String, Object> params = new HashMap<>();
                // Like the warning dialog, this path assumes settleConfigVO is non-null.
                params.put("tenantId", settleConfigVO.getTenantId());
                params.put("warnBalanceTips", enable);
                mPresenter.updateSettleConfig(params);
            }
        };

        llItemFlight.setOnClickListener(itemClickListener);
        llItemHotel.setOnClickListener(itemClickListener);
        llItemTrain.setOnClickListener(itemClickListener);
        llItemWarn.setOnClickListener(itemClickListener);
    }

    private void startBatchUpdateConfig() {
        // While an item update is pending, the just-flipped box is reset from the cache, which
        // also resets the other boxes to their cached states.
        if (isUpdateItemRequesting) {
            refreshCheckView();
            return;
        }

        if (settleConfigVO == null || TextUtils.isEmpty(settleConfigVO.getTenantId())) {
            ToastUtil.showShortToast("租户信息异常");
            return;
        }

        isUpdateItemRequesting = true;
        // Loading is hidden in either update callback.
        showLoading("提交中");

        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", settleConfigVO.getTenantId());
        params.put("configType", CONFIG_TYPE_PRE_PAY);
        params.put("enableItemCodeList", collectAllEnableItemCode());
        mPresenter.updateSelfPayItemConfig(params);
    }

    private void startUpdatePrepaySwitch(boolean newStatus) {
        // Shares isRequesting with the warning switch, so a pending warning update also blocks
        // this switch.
        if (isRequesting) return;

        if (settleConfigVO == null || TextUtils.isEmpty(settleConfigVO.getTenantId())) {
            ToastUtil.showShortToast("租户信息异常");
            return;
        }

        isRequesting = true;
        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", settleConfigVO.getTenantId());
        params.put("prepayOpen", newStatus ? 1 : 0);
        mPresenter.updateSettleConfig(params);
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied here because the base class asks for the
        // layout id before building the view.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_pre_pay_setting;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        // Binding must happen before any bound view is touched, including in renderUi below.
        ButterKnife.bind(this);

        titleBarValue.setText("预存账户");

        Intent intent = getIntent();
        // Both extras are JSON strings. When one is absent its field stays null and the screen
        // renders as not open with all items unchecked.
        String json = intent.getStringExtra("settleConfigJson");
        String relJson = intent.getStringExtra("relVoListJson");

        if (!TextUtils.isEmpty(json)) {
            settleConfigVO = GsonUtil.stringToObject(json, TenantSettleConfigVO.class);
            if (settleConfigVO != null) {
                mWarnAmount = settleConfigVO.getWarnBalance();
            }
        }
        if (!TextUtils.isEmpty(relJson)) {
            relVoList = GsonUtil.stringToListObject(relJson, TenantConfigRelVO.class);
        }

        renderUi();
        // Wallet numbers arrive later in onLoadWalletDetail; until then the balance texts keep
        // their layout values.
        mPresenter.requestWalletDetail(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AGREEMENT && resultCode == RESULT_OK) {
            // After the agreement is accepted the config is fetched again, and onLoadSettleConfig
            // switches the screen to the open layout if the server now reports it open.
            if (settleConfigVO != null && !TextUtils.isEmpty(settleConfigVO.getTenantId())) {
                mPresenter.requestSettleConfigDetail(settleConfigVO.getTenantId());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog reference is dropped and the presenter unlinked before super, so late
        // presenter callbacks do not reach this view.
        mModifyWarnDialog = null;
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadSettleConfig(TenantSettleCompositeVO compositeVO) {
        // A null result keeps the previous cache and display instead of blanking the screen.
        if (compositeVO != null && compositeVO.getSettleConfig() != null) {
            settleConfigVO = compositeVO.getSettleConfig();
            relVoList = compositeVO.getRelList();
            renderUi();
        }
    }

    @Override
    public void onLoadWalletDetail(TenantWalletVO vo) {
        // Also hides any loading shown by an update, since both arrive on the same screen.
        hideLoading();
        walletVO = vo;

        if (walletVO == null) return;
        // Balances are written only when the wallet type is absent or 1; any other type leaves the
        // texts unchanged.
        if (walletVO.getWalletType() != null && walletVO.getWalletType() != 1)
            return;
        tvAccountBalance.setText(formatMoney(walletVO.getBalance()));
        tvAvailableBalance.setText(formatMoney(walletVO.getAvailableBalance()));
        tvFreezeAmount.setText(formatMoney(walletVO.getFrozenAmount()));
    }

    private String formatMoney(BigDecimal amount) {
        // Rounds half up to two decimals, so 12.345 becomes ¥12.35; toPlainString keeps 1E+3 as
        // ¥1000.00 rather than exponent form.
        if (amount == null) return "¥0.00";
        return "¥" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public void onUpdateConfigSuccess() {
        hideLoading();
        // Both flags are cleared because the same callback ends either kind of update.
        isRequesting = false;
        isUpdateItemRequesting = false;
        ToastUtil.showShortToast("设置成功");
        setResult(RESULT_DATA_CHANGE);

        // Saves the current box states before the reload, so the cache is right even if the reload
        // fails or returns nothing.
        updateLocalCacheFromCheckStatus();

        if (settleConfigVO != null && !TextUtils.isEmpty(settleConfigVO.getTenantId())) {
            mPresenter.requestSettleConfigDetail(settleConfigVO.getTenantId());
        }
    }

    @Override
    public void onUpdateConfigFail(String msg) {
        hideLoading();
        isRequesting = false;
        isUpdateItemRequesting = false;
        ToastUtil.showShortToast(msg);
        // Resets the boxes from the cache, undoing the toggle that failed; renderUi then redraws
        // the status tag and layouts too.
        refreshCheckView();
        renderUi();
    }

    @Override
    public BSettleSettingPresenter bindPresenter() {
        // The base activity keeps this instance in mPresenter, which every request above goes
        // through.
        return new BSettleSettingPresenter();
    }
}
