/*
 * Drives a settings screen for the credit-pay account: it shows whether credit pay is open, the
 * unit's certification, the credit wallet balances, three service-item toggles, and a low-balance
 * warning switch with its amount. Start-up renders from JSON snapshots passed in the launching
 * intent, then asks the presenter for wallet detail. Toggling a service item sends the full list
 * of checked item codes in one batch request. The warning switch and the warning amount each send
 * a single-field settle-config update. Both kinds of update end in onUpdateConfigSuccess or
 * onUpdateConfigFail, which clear the busy flags; success caches the checkbox states and reloads
 * config, and failure redraws from the cache.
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
 * 授信垫付设置：服务项开关、余额预警、消息接收设置
 */
public class CreditPaySettingActivity extends BaseMvpActivity<BSettleSettingPresenter> implements BSettleSettingContract.View {

    /**
     * Passed to setResult after any successful update, so the launching screen can tell that
     * settings changed.
     */
    public static final int RESULT_DATA_CHANGE = 1001;
    /**
     * Only a RESULT_OK return under this request code triggers a settle-config reload in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_AGREEMENT = 2001;
    
    // 钱包类型常量
    private static final int WALLET_TYPE_CREDIT = 2;
    // 配置类型
    private static final String CONFIG_TYPE_CREDIT_PAY = "credit_pay";

    // 服务项编码
    private static final String ITEM_HOTEL = "hotel";
    /**
     * These codes serve both as the keys looked up in relVoList and as the values sent in
     * enableItemCodeList; the flight row maps to inner_flight.
     */
    private static final String ITEM_INNER_FLIGHT = "inner_flight";
    private static final String ITEM_TRAIN = "train";

    /**
     * Text colours for the status tag: blue when credit pay is open, gray otherwise.
     */
    private static final int COLOR_BLUE = Color.parseColor("#0b52d1");
    private static final int COLOR_GRAY = Color.parseColor("#BBBBBB");

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    // 提示标签
    @BindView(R.id.tv_credit_status_tag)
    TextView tvCreditStatusTag;
    @BindView(R.id.tv_cert_status)
    TextView tvCertStatus;

    // 视图层
    @BindView(R.id.layout_disable_view)
    View layoutDisableView;
    @BindView(R.id.layout_enable_view)
    View layoutEnableView;
    @BindView(R.id.btn_apply_open)
    View btnApplyOpen;

    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_freeze_amount)
    TextView tvFreezeAmount;
    @BindView(R.id.btn_recharge)
    View btnRecharge;

    // 服务项 RadioButton
    @BindView(R.id.cb_flight)
    RadioButton cbFlight;
    @BindView(R.id.cb_hotel)
    RadioButton cbHotel;
    @BindView(R.id.cb_train)
    RadioButton cbTrain;

    // 服务项点击区域
    @BindView(R.id.ll_item_flight)
    View llItemFlight;
    @BindView(R.id.ll_item_hotel)
    View llItemHotel;
    @BindView(R.id.ll_item_train)
    View llItemTrain;
    @BindView(R.id.ll_item_warn)
    View llItemWarn;

    @BindView(R.id.ll_modify_msg)
    View llModifyMsg;
    @BindView(R.id.ll_modify_warn)
    View llModifyWarn;

    // 预警开关
    @BindView(R.id.cb_warn)
    RadioButton cbWarn;
    @BindView(R.id.tv_warn_amount_text)
    TextView tvWarnAmountText;

    /**
     * Busy flag for single-field settle-config updates from the warning switch. While it is set, a
     * further warning tap is undone instead of sent. Only the update callbacks clear it.
     */
    private boolean isRequesting = false;
    /**
     * Busy flag for the batch service-item update; while it is set, item taps are reverted through
     * refreshCheckView.
     */
    private boolean isUpdateItemRequesting = false;
    /**
     * True only while refreshCheckView sets the checkboxes, so the click listener ignores taps
     * during that reset.
     */
    private boolean mIsRefreshingView = false;

    // 数据缓存
    private TenantSettleConfigVO settleConfigVO;
    /**
     * Cached relations from the snapshot or the last reload. The checkboxes are restored from this
     * list, and it may be null.
     */
    private List<TenantConfigRelVO> relVoList;
    /**
     * Warning threshold that is shown and used to prefill the dialog. It becomes null when the
     * snapshot has no warnBalance, which refreshWarnAmountText treats as unset.
     */
    private BigDecimal mWarnAmount = new BigDecimal(0);

    // 弹框管理
    private CommonCustomViewDialogV2 mModifyWarnDialog;

    @Override
    public int setContentViewResId() {
        // Sets a white status bar with dark icons and a black navigation bar before returning the
        // layout to inflate.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_credit_pay_setting;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public BSettleSettingPresenter bindPresenter() {
        return new BSettleSettingPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // One listener serves all four rows. Every branch needs a tenant id, so a missing config
        // stops it with a toast before any checkbox changes.
        View.OnClickListener clickListener = v -> {
            if (mIsRefreshingView) return;
            if (settleConfigVO == null || TextUtils.isEmpty(settleConfigVO.getTenantId())) {
                ToastUtil.showShortToast("租户信息异常");
                return;
            }

            int id = v.getId();
            if (id == R.id.ll_item_flight) {
                // The checkbox is flipped first so collectAllEnableItemCode sees the new state; if
                // a batch is already running, startBatchUpdateConfig flips it back.
                cbFlight.setChecked(!cbFlight.isChecked());
                startBatchUpdateConfig();
            } else if (id == R.id.ll_item_hotel) {
                cbHotel.setChecked(!cbHotel.isChecked());
                startBatchUpdateConfig();
            } else if (id == R.id.ll_item_train) {
                cbTrain.setChecked(!cbTrain.isChecked());
                startBatchUpdateConfig();
            } else if (id == R.id.ll_item_warn) {
                // 本地状态取反
                final boolean isChecked = !cbWarn.isChecked();
                cbWarn.setChecked(isChecked);
                
                // 预警开关单独提交，不走服务项批量更新
                int warnVal = isChecked ? 1 : 0;
                // When another single-field update is pending, the flip is undone so the switch
                // keeps its last sent state.
                if (isRequesting) {
                    cbWarn.setChecked(!isChecked);
                    return;
                }
                isRequesting = true;
                Map<String, Object> params = new HashMap<>();
                params.put("tenantId", settleConfigVO.getTenantId());
                params.put("warnBalanceTips", warnVal);
                // No loading is shown here. The switch keeps its new state unless
                // onUpdateConfigFail restores it from settleConfigVO.
                mPresenter.updateSettleConfig(params);
            }
        };

        // 绑定点击事件
        llItemFlight.setOnClickListener(clickListener);
        llItemHotel.setOnClickListener(clickListener);
        llItemTrain.setOnClickListener(clickListener);
        llItemWarn.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // Views must be bound before any of them are touched, so setting the title and calling
        // renderUi come after this call.
        ButterKnife.bind(this);
        titleBarValue.setText("授信垫付");

        // 1. 优先读取快照数据显示
        Intent intent = getIntent();
        String settleJson = intent.getStringExtra("settleConfigJson");
        String relJson = intent.getStringExtra("relVoListJson");
        
        // Snapshot extras are optional. With none, settleConfigVO stays null and renderUi shows
        // the closed state until a reload arrives.
        if (!TextUtils.isEmpty(settleJson)) {
            settleConfigVO = GsonUtil.stringToObject(settleJson, TenantSettleConfigVO.class);
            if (settleConfigVO != null) {
                mWarnAmount = settleConfigVO.getWarnBalance();
            }
        }
        // Relations are parsed separately; without them every service item reads as disabled.
        if (!TextUtils.isEmpty(relJson)) {
            relVoList = GsonUtil.stringToListObject(relJson, TenantConfigRelVO.class);
        }

        // 2. 渲染 UI
        renderUi();

        // 3. 请求最新数据 (钱包详情)
        mPresenter.requestWalletDetail(WALLET_TYPE_CREDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads settle config only when a tenant id is known; the reply arrives in
        // onLoadSettleConfig.
        if (requestCode == REQUEST_CODE_AGREEMENT && resultCode == RESULT_OK) {
            if (settleConfigVO != null && !TextUtils.isEmpty(settleConfigVO.getTenantId())) {
                mPresenter.requestSettleConfigDetail(settleConfigVO.getTenantId());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the dialog reference and unlinks the presenter from this view before the base
        // teardown runs.
        mModifyWarnDialog = null;
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }

    /**
     * 渲染UI状态
     */
    private void renderUi() {
        // Open only when creditPayOpen is exactly 1; a null config or a null flag counts as
        // closed.
        boolean isCreditOpen = (settleConfigVO != null && settleConfigVO.getCreditPayOpen() != null && settleConfigVO.getCreditPayOpen() == 1);

        // 1. 状态标签显示
        if (isCreditOpen) {
            tvCreditStatusTag.setText("已启用");
            tvCreditStatusTag.setTextColor(COLOR_BLUE);
            tvCreditStatusTag.setBackgroundResource(R.drawable.shape_tag_blue_stroke);
        } else {
            tvCreditStatusTag.setText("未启用");
            tvCreditStatusTag.setTextColor(COLOR_GRAY);
            tvCreditStatusTag.setBackgroundResource(R.drawable.shape_tag_gray_stroke);
        }

        // 2. 认证状态显示
        App app = (App) getApplicationContext();
        CompanyInfoModel companyInfo = app.getCompanyInfo();
        boolean isAuth = false;
        // Certification is read from the app-wide company info; a null company counts as not
        // certified.
        if (companyInfo != null && companyInfo.getIsCertAuth() == 1) {
            isAuth = true;
        }
        if (isAuth) {
            tvCertStatus.setText("授信垫付\n单位已认证");
        } else {
            tvCertStatus.setText("授信垫付\n单位未认证");
        }

        // 3. 视图切换
        if (isCreditOpen) {
            layoutDisableView.setVisibility(View.GONE);
            btnApplyOpen.setVisibility(View.GONE);
            layoutEnableView.setVisibility(View.VISIBLE);
            
            // Checkbox state and warning text are refreshed only while the enabled panel is
            // visible.
            refreshCheckView();
            refreshWarnAmountText();
        } else {
            layoutDisableView.setVisibility(View.VISIBLE);
            btnApplyOpen.setVisibility(View.VISIBLE);
            layoutEnableView.setVisibility(View.GONE);
        }
    }

    /**
     * 按缓存数据刷新服务项及预警开关的选中状态
     */
    private void refreshCheckView() {
        // The guard wraps all four setChecked calls. The warning switch comes from warnBalanceTips
        // == 1, and the items come from relVoList.
        mIsRefreshingView = true;
        cbFlight.setChecked(getItemEnableStatus(ITEM_INNER_FLIGHT));
        cbHotel.setChecked(getItemEnableStatus(ITEM_HOTEL));
        cbTrain.setChecked(getItemEnableStatus(ITEM_TRAIN));
        cbWarn.setChecked(settleConfigVO != null && settleConfigVO.getWarnBalanceTips() != null && settleConfigVO.getWarnBalanceTips() == 1);
        mIsRefreshingView = false;
    }

    private boolean getItemEnableStatus(String itemCode) {
        // Returns the enable flag of the first credit_pay relation with this item code. No match,
        // a null or empty list, or a null enable flag all give false.
        if (relVoList == null || relVoList.isEmpty()) return false;
        for (TenantConfigRelVO vo : relVoList) {
            if (CONFIG_TYPE_CREDIT_PAY.equals(vo.getConfigType()) && itemCode.equals(vo.getItemCode())) {
                return vo.getEnable() != null && vo.getEnable() == 1;
            }
        }
        return false;
    }

    private String formatMoney(BigDecimal amount) {
        if (amount == null) {
            return "¥0.00";
        }
        // Rounds half up to two places, so 12.345 becomes ¥12.35 and 7 becomes ¥7.00;
        // toPlainString avoids exponent notation.
        return "¥" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void refreshWarnAmountText() {
        // Falls back to 5000 when the amount is null, zero or negative. Otherwise longValue drops
        // the fraction, so 1234.9 shows as 1234.
        long finalAmount = 5000;
        if (mWarnAmount != null && mWarnAmount.longValue() > 0) {
            finalAmount = mWarnAmount.longValue();
        }
        tvWarnAmountText.setText("低于 " + finalAmount + " 时自动提醒");
    }

    private void startBatchUpdateConfig() {
        // A tap while a batch is pending is undone by redrawing from the cache, which holds the
        // last confirmed state.
        if (isUpdateItemRequesting) {
            refreshCheckView(); // Revert check if busy
            return;
        }
        if (settleConfigVO == null || TextUtils.isEmpty(settleConfigVO.getTenantId())) {
            ToastUtil.showShortToast("租户信息异常");
            return;
        }
        
        isUpdateItemRequesting = true;
        // Loading is shown for batch updates and hidden by whichever update callback runs.
        showLoading("提交中");
        
        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", settleConfigVO.getTenantId());
        params.put("configType", CONFIG_TYPE_CREDIT_PAY);
        // Sends the whole set of checked codes, not a diff. With flight and train checked the list
        // is inner_flight, train, and an empty list turns every item off.
        params.put("enableItemCodeList", collectAllEnableItemCode());
        mPresenter.updateSelfPayItemConfig(params);
    }

    private List<String> collectAllEnableItemCode() {
        List<String> codes = new ArrayList<>();
        if (cbFlight.isChecked()) codes.add(ITEM_INNER_FLIGHT);
        if (cbHotel.isChecked()) codes.add(ITEM_HOTEL);
        if (cbTrain.isChecked()) codes.add(ITEM_TRAIN);
        return codes;
    }

    private void updateLocalCacheFromCheckStatus() {
        // Copies the confirmed checkbox states into relVoList, so refreshCheckView calls made
        // before the reload lands keep them.
        updateCacheItemStatus(ITEM_INNER_FLIGHT, cbFlight.isChecked());
        updateCacheItemStatus(ITEM_HOTEL, cbHotel.isChecked());
        updateCacheItemStatus(ITEM_TRAIN, cbTrain.isChecked());
    }

    private void updateCacheItemStatus(String itemCode, boolean isEnable) {
        // Matches by item code alone and updates only the first hit; a code with no relation entry
        // leaves the cache unchanged.
        if (relVoList == null) return;
        for (TenantConfigRelVO vo : relVoList) {
            if (itemCode.equals(vo.getItemCode())) {
                vo.setEnable(isEnable ? 1 : 0);
                break;
            }
        }
    }

    private void showModifyWarnDialog() {
        // Any dialog still showing is dismissed first, so only one edit dialog is open.
        if (mModifyWarnDialog != null && mModifyWarnDialog.isAdded()) {
            mModifyWarnDialog.dismiss();
        }
        
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_modify_warn_amount, null, false);
        EditText editText = view.findViewById(R.id.et_warn_amount);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        // Prefills only a positive amount and places the cursor at the end.
        if (mWarnAmount != null && mWarnAmount.doubleValue() > 0) {
            editText.setText(String.valueOf(mWarnAmount));
            editText.setSelection(editText.getText().length());
        }

        // The listeners read mModifyWarnDialog when clicked, by which time it has been assigned
        // below.
        btnCancel.setOnClickListener(v -> mModifyWarnDialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            String input = editText.getText().toString().trim();
            // Accepts only digit strings above zero. Inputs such as 1.5, -5 and blank are
            // rejected, while 007 passes and becomes 7.
            if (TextUtils.isEmpty(input) || !TextUtils.isDigitsOnly(input) || Long.parseLong(input) <= 0) {
                ToastUtil.showShortToast("请输入大于0的整数");
                return;
            }
            BigDecimal warnNum = new BigDecimal(input);
            mModifyWarnDialog.dismiss();
            // The new amount and its text are applied locally at once, before the server replies.
            mWarnAmount = warnNum;
            refreshWarnAmountText();

            // 修改预警金额后更新
            Map<String, Object> params = new HashMap<>();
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

    @OnClick({R.id.back_image_value, R.id.btn_apply_open, R.id.btn_recharge, R.id.ll_modify_warn, R.id.ll_modify_msg})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.btn_apply_open) {
            // Only an informational notice with a single confirm button; both callbacks do
            // nothing.
            new CommonAlertDialog()
                    .setContent("开通授信垫付，会关闭余额支付，剩余余额用于冲抵授信消费额度")
                    .setShowCancel(false)
                    .setConfirmStr("知道了")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override public void onCancel() { }
                        @Override public void onConfirm() { }
                    })
                    .showDialog(getSupportFragmentManager());
        } else if (id == R.id.btn_recharge) {
            // Repayment is not offered here; the dialog only says so.
            new CommonAlertDialog()
                    .setContent("暂不支持还款")
                    .setShowCancel(false)
                    .setConfirmStr("知道了")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override public void onCancel() { }
                        @Override public void onConfirm() { }
                    })
                    .showDialog(getSupportFragmentManager());
        } else if (id == R.id.ll_modify_warn) {
            showModifyWarnDialog();
        } else if (id == R.id.ll_modify_msg) {
            // Message receiving settings have their own screen, which opens without waiting for a
            // result.
            toPage(MsgReceiveConfigActivity.class);
        }
    }

    // =========================================================
    // Interface Callbacks
    // =========================================================

    @Override
    public void onLoadSettleConfig(TenantSettleCompositeVO compositeVO) {
        hideLoading();
        // A null composite, or one without settleConfig, is ignored and the cached state stays.
        // Otherwise relVoList is replaced by the reloaded list even when that list is null.
        if (compositeVO != null && compositeVO.getSettleConfig() != null) {
            this.settleConfigVO = compositeVO.getSettleConfig();
            this.relVoList = compositeVO.getRelList();
            // A null warnBalance in the reload keeps the current threshold.
            if (this.settleConfigVO.getWarnBalance() != null) {
                this.mWarnAmount = this.settleConfigVO.getWarnBalance();
            }
            renderUi();
        }
    }

    @Override
    public void onLoadWalletDetail(TenantWalletVO walletVO) {
        hideLoading();
        if (walletVO == null) return;
        // 只展示授信钱包的数据
        if (walletVO.getWalletType() == null || walletVO.getWalletType() == WALLET_TYPE_CREDIT) {
            tvAccountBalance.setText(formatMoney(walletVO.getBalance()));
            tvAvailableBalance.setText(formatMoney(walletVO.getAvailableBalance()));
            tvFreezeAmount.setText(formatMoney(walletVO.getFrozenAmount()));
        }
    }

    @Override
    public void onUpdateConfigSuccess() {
        hideLoading();
        // Both busy flags are cleared together, because this one callback serves the switch and
        // the batch update alike.
        isRequesting = false;
        isUpdateItemRequesting = false;
        ToastUtil.showShortToast("设置成功");
        
        setResult(RESULT_DATA_CHANGE);
        
        // 更新成功后刷新数据快照
        updateLocalCacheFromCheckStatus();
        // The cache takes the checkbox states first, so the screen stays consistent until
        // onLoadSettleConfig replaces it with the reloaded config.
        if (settleConfigVO != null && !TextUtils.isEmpty(settleConfigVO.getTenantId())) {
            mPresenter.requestSettleConfigDetail(settleConfigVO.getTenantId());
        }
    }

    @Override
    public void onUpdateConfigFail(String message) {
        hideLoading();
        isRequesting = false;
        isUpdateItemRequesting = false;
        ToastUtil.showShortToast(message);
        // Restores the checkboxes from the cache, undoing the flip made on tap; renderUi then
        // redraws the tag, the panels and the warning text from the same cache.
        refreshCheckView();
        renderUi();
    }
}
