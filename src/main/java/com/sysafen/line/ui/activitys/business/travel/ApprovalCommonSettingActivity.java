/*
 * Loads the tenant's common approval configuration through the presenter, lets the user edit four
 * groups of settings, and saves them back: auditor de-duplication, auditor exception handling with
 * optional transfer users, urge reminders timed as a share of the handle time, and a handle time
 * limit with a timeout strategy. The settings live in plain fields that mirror the loaded
 * TenantAuditCommonVO. Each switch, dialog option and activity result changes those fields and
 * then calls the matching refresh method to redraw its row. initView raises isLoadingDetail and
 * requests the config, and onLoadAuditCommonConfig fills the fields and keeps the object as a
 * snapshot. onSaveClick validates the fields and sends a parameter map, and leaving compares the
 * fields with the snapshot to warn about unsaved edits.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.ApprovalAuthListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.ApprovalAuthListPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApprovalCommonSettingActivity extends BaseMvpActivity<ApprovalAuthListPresenter> implements ApprovalAuthListContract.View {

    /**
     * Preset urge ratios offered by the urge time dialog; any other positive ratio that is loaded
     * is treated as a custom percent. They are always compared with compareTo, so 0.30 and 0.3
     * still count as equal.
     */
    private static final BigDecimal RATIO_20 = new BigDecimal("0.2");
    private static final BigDecimal RATIO_30 = new BigDecimal("0.3");
    private static final BigDecimal RATIO_40 = new BigDecimal("0.4");

    /**
     * Set just before the config request in initView and cleared by the load callback or
     * onErrorStr. While it is true, saving is refused and back never prompts. While it is false,
     * onLoadAuditCommonConfig ignores any response.
     */
    private boolean isLoadingDetail;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.switch_unique)
    SwitchButton switchUnique;
    @BindView(R.id.layout_unique_type)
    LinearLayout layoutUniqueType;
    @BindView(R.id.tv_unique_type)
    TextView tvUniqueType;
    @BindView(R.id.iv_tip_unique)
    ImageView ivTipUnique;

    @BindView(R.id.switch_exception)
    SwitchButton switchException;
    @BindView(R.id.layout_exception_type)
    LinearLayout layoutExceptionType;
    @BindView(R.id.tv_exception_type)
    TextView tvExceptionType;
    @BindView(R.id.iv_tip_exception)
    ImageView ivTipException;
    /**
     * Transfer user row; refreshExceptionViews shows it only while exception handling is on and
     * exception type 2 is chosen.
     */
    @BindView(R.id.layout_exception_forward)
    LinearLayout layoutExceptionForward;
    @BindView(R.id.tv_exception_forward)
    TextView tvExceptionForward;

    @BindView(R.id.switch_urge)
    SwitchButton switchUrge;
    @BindView(R.id.layout_urge_time)
    LinearLayout layoutUrgeTime;
    @BindView(R.id.tv_urge_time)
    TextView tvUrgeTime;
    @BindView(R.id.layout_urge_in_site)
    LinearLayout layoutUrgeInSite;
    @BindView(R.id.iv_urge_in_site)
    ImageView ivUrgeInSite;
    @BindView(R.id.layout_urge_sms)
    LinearLayout layoutUrgeSms;
    @BindView(R.id.iv_urge_sms)
    ImageView ivUrgeSms;
    @BindView(R.id.iv_tip_urge)
    ImageView ivTipUrge;

    @BindView(R.id.switch_timelimit)
    SwitchButton switchTimeLimit;
    @BindView(R.id.layout_time_limit)
    LinearLayout layoutTimeLimit;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.layout_timeout_strategy)
    LinearLayout layoutTimeoutStrategy;
    @BindView(R.id.tv_timeout_strategy)
    TextView tvTimeoutStrategy;
    @BindView(R.id.iv_tip_timelimit)
    ImageView ivTipTimeLimit;

    /**
     * Config as last known to the server: the loaded object, replaced by buildSnapshot after a
     * save. While it is null, hasUnsavedChange reports no change.
     */
    private TenantAuditCommonVO mInitSnapshot;

    private String tenantId;

    /**
     * Enable flags are 0/1 ints matching the server fields. Type fields use 0 for nothing chosen
     * and 1..n for the dialog options; the text mappers below give the labels.
     */
    private int enableUnique = 0;
    private int uniqueType = 0;
    private int enableException = 0;
    private int exceptionType = 0;
    /**
     * Parallel lists: the ids are sent and compared, and the names are only displayed. Both are
     * final, so they are cleared and refilled in place, never reassigned.
     */
    private final List<String> transferUserIdList = new ArrayList<>();
    private final List<String> transferUserNameList = new ArrayList<>();
    /**
     * The or-sign flag and its user ids have no control on this screen. They are copied from the
     * loaded config into the save params and the snapshot unchanged, and keep these defaults if no
     * config arrives.
     */
    private int enableOrSign = 1;
    private String orSignTransferUserIds;
    private int enableUrge = 0;
    /**
     * urgeCustom means the ratio came from the custom percent picker rather than a preset.
     * urgeCustomPercent then holds the whole percent, for example 25 for a ratio of 0.25.
     */
    private boolean urgeCustom = false;
    private BigDecimal urgeTimeRatio = BigDecimal.ZERO;
    private int urgeCustomPercent = 0;
    /**
     * The in-site channel starts on and SMS starts off. Both are recomputed from the notify type
     * string when a config loads.
     */
    private boolean urgeInSite = true;
    private boolean urgeSms = false;
    private int enableTimeLimit = 0;
    /**
     * Hours: it is shown with an hour suffix, and isUrgePercentValid multiplies it by 60 to get
     * minutes.
     */
    private int handleTimeLimit = 0;
    private int timeoutStrategy = 0;

    /**
     * Dialog references kept so a reopened dialog first dismisses an old one still added, option
     * handlers can close their own dialog, and onDestroy can close them all.
     */
    private CommonCustomViewDialogV2 mUniqueTypeDialog;
    private CommonCustomViewDialogV2 mExceptionTypeDialog;
    private CommonCustomViewDialogV2 mUrgeTimeDialog;
    private CommonCustomViewDialogV3 mUrgeCustomDialog;
    private CommonCustomViewDialogV2 mStrategyDialog;
    private CommonCustomViewDialogV2 mTipDialog;

    /**
     * Request code for the employee multi-select screen; onActivityResult ignores every other
     * code.
     */
    private static final int REQUEST_TRANSFER_USER = 1001;

    /**
     * Binds each switch to its enable flag and refresh method. Rows that open a dialog return
     * early while their group is disabled, so tapping a disabled row has no effect.
     */
    @Override
    public void initListener() {
        super.initListener();
        backImageValue.setOnClickListener(v -> handleBack());

        switchUnique.setOnCheckedChangeListener((sb, state) -> {
            enableUnique = state ? 1 : 0;
            refreshUniqueViews();
        });
        layoutUniqueType.setOnClickListener(v -> {
            if (enableUnique != 1) return;
            showUniqueTypeDialog();
        });

        switchException.setOnCheckedChangeListener((sb, state) -> {
            enableException = state ? 1 : 0;
            refreshExceptionViews();
        });
        layoutExceptionType.setOnClickListener(v -> {
            if (enableException != 1) return;
            showExceptionTypeDialog();
        });
        // Opens the picker only for exception type 2. It passes the current ids as a JSON list
        // under "data", and the result returns to onActivityResult under REQUEST_TRANSFER_USER.
        layoutExceptionForward.setOnClickListener(v -> {
            if (enableException != 1 || exceptionType != 2) return;
            Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(transferUserIdList));
            startActivityForResult(intent, REQUEST_TRANSFER_USER);
        });

        switchUrge.setOnCheckedChangeListener((sb, state) -> {
            enableUrge = state ? 1 : 0;
            refreshUrgeViews();
        });
        layoutUrgeTime.setOnClickListener(v -> {
            if (enableUrge != 1) return;
            showUrgeTimeDialog();
        });
        // The channel toggles flip even while urge is disabled. Saving checks them only when urge
        // is enabled, and then needs at least one of them on.
        layoutUrgeInSite.setOnClickListener(v -> {
            urgeInSite = !urgeInSite;
            refreshUrgeViews();
        });
        layoutUrgeSms.setOnClickListener(v -> {
            urgeSms = !urgeSms;
            refreshUrgeViews();
        });

        switchTimeLimit.setOnCheckedChangeListener((sb, state) -> {
            enableTimeLimit = state ? 1 : 0;
            refreshTimeLimitViews();
        });
        layoutTimeLimit.setOnClickListener(v -> {
        });
        layoutTimeoutStrategy.setOnClickListener(v -> {
            if (enableTimeLimit != 1) return;
            showTimeoutStrategyDialog();
        });

        // Each tip icon opens the shared tip dialog with a fixed title and explanation;
        // showTipDialog keeps at most one open.
        ivTipUnique.setOnClickListener(v -> showTipDialog(
                "审批人去重说明",
                "审批人去重：同一审批流程的多个节点中出现同一审批人，可减少该审批人的重复审批操作。\n\n" +
                        "首次审批后，后续节点自动操作：首次审批后，后续节点自动按当前结果处理。\n\n" +
                        "在连续节点内仅需审一次：非连续节点需多次审批。相邻节点只审一次，中间隔了其他节点则需再次审批。\n" +
                        "例：审批流为A→B→B→C→B，选择后者时，第2、3节点连续，B只需审一次；第5节点与前面不连续，B需再次审批。"
        ));

        ivTipException.setOnClickListener(v -> showTipDialog(
                "审批人异常说明",
                "当审批人离职、停用或长时间未处理审批时，按配置的处理方式自动处理异常审批单，避免流程卡死。\n\n" +
                        "转交指定审批人时支持或签（任意一人通过即生效）。"
        ));

        ivTipUrge.setOnClickListener(v -> showTipDialog(
                "审批催办提醒说明",
                "当审批人未在设定时间内处理审批时，系统自动发送催办通知，提醒其尽快处理。\n\n" +
                        "首次催办时间按处理时限比例计算（如30%即时限过半时催办）。\n\n" +
                        "每个节点可单独设置限时，不设置则一直等有人工审批。"
        ));

        ivTipTimeLimit.setOnClickListener(v -> showTipDialog(
                "审批限时说明",
                "为审批节点设置处理时限，超时后按配置的超时处理方式自动处理（自动同意/自动驳回）。"
        ));
    }

    @Override
    public int setContentViewResId() {
        // Sets up the status bar before the layout id is returned, so it is in place when the
        // content view is created.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_approval_common_setting;
    }

    @Override
    public ApprovalAuthListPresenter bindPresenter() {
        ApprovalAuthListPresenter presenter = new ApprovalAuthListPresenter();
        presenter.linkView(this);
        presenter.linkContext(this);
        return presenter;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("审批通用设置");
        // The tenant id comes from the application's company info and is used for both the load
        // request and the save parameters.
        tenantId = ((App) getApplicationContext()).getCompanyInfo().getTenantId();
        refreshAllViews();

        // Raised before the request so the response is accepted even if it comes back at once.
        isLoadingDetail = true;
        mPresenter.requestAuditCommonConfig(tenantId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TRANSFER_USER) return;
        if (resultCode == RESULT_OK && data != null) {
            String intentData = data.getStringExtra("data");
            String names = data.getStringExtra("nameList");
            List<String> ids = GsonUtil.stringToListObject(intentData, String.class);
            List<String> nameList = GsonUtil.stringToListObject(names, String.class);
            // Clearing first makes the returned selection replace the old one instead of adding to
            // it.
            transferUserIdList.clear();
            transferUserNameList.clear();
            if (ids != null) transferUserIdList.addAll(ids);
            if (nameList != null) transferUserNameList.addAll(nameList);
            refreshExceptionViews();
        } else {
            refreshExceptionViews();
        }
    }

    @Override
    public void onLoadAuditCommonConfig(TenantAuditCommonVO data) {
        if (!isLoadingDetail) return;
        isLoadingDetail = false;
        if (data == null) {
            onErrorStr("未查询到通用审批配置");
            return;
        }
        // Null Integer fields become 0 through safe(), which means disabled or not chosen.
        enableUnique = safe(data.getEnableAuditorUnique());
        uniqueType = data.getAuditorUniqueType() == null ? 0 : data.getAuditorUniqueType();
        enableException = safe(data.getEnableAuditorException());
        exceptionType = data.getExceptionHandleType() == null ? 0 : data.getExceptionHandleType();
        enableOrSign = safe(data.getEnableOrSign());
        orSignTransferUserIds = data.getOrSignTransferUserIds();

        transferUserIdList.clear();
        transferUserNameList.clear();
        String ids = data.getExceptionTransferUserIds();
        String names = data.getExceptionTransferUserIdsStr();
        // Names are read only when ids are present. Each string is split on its own, so the lists
        // line up only as far as the two server strings list users in the same order.
        if (!TextUtils.isEmpty(ids)) {
            transferUserIdList.addAll(splitToList(ids));
            transferUserNameList.addAll(splitToList(names));
        }

        enableUrge = safe(data.getEnableUrge());
        // A null ratio becomes zero, which means no first urge time is chosen.
        urgeTimeRatio = data.getUrgeTimeRatio() == null ? BigDecimal.ZERO : data.getUrgeTimeRatio();
        urgeCustom = false;
        urgeCustomPercent = 0;
        // A positive ratio that is not one of the three presets switches to custom mode. For
        // example, 0.25 sets urgeCustom and urgeCustomPercent 25, while 0.3 stays a preset and
        // zero leaves nothing selected.
        if (urgeTimeRatio.compareTo(RATIO_20) != 0 && urgeTimeRatio.compareTo(RATIO_30) != 0
                && urgeTimeRatio.compareTo(RATIO_40) != 0
                && urgeTimeRatio.compareTo(BigDecimal.ZERO) > 0) {
            urgeCustom = true;
            urgeCustomPercent = ratioToPercent(urgeTimeRatio);
        }

        // The notify type is a comma list checked with contains. "1,2" turns both channels on, "2"
        // turns only SMS on, and null or empty turns both off.
        String notifyType = data.getUrgeNotifyType();
        urgeInSite = !TextUtils.isEmpty(notifyType) && notifyType.contains("1");
        urgeSms = !TextUtils.isEmpty(notifyType) && notifyType.contains("2");
        enableTimeLimit = safe(data.getEnableTimeLimit());
        handleTimeLimit = safe(data.getHandleTimeLimit());
        timeoutStrategy = safe(data.getTimeoutStrategy());

        // Keeps the received object itself as the baseline that hasUnsavedChange compares against.
        mInitSnapshot = data;
        refreshAllViews();
    }

    @Override
    public void onErrorStr(String error) {
        if (isLoadingDetail) isLoadingDetail = false;
        showToast(error);
    }

    @OnClick(R.id.confirm_btn)
    public void onSaveClick(View view) {
        if (isLoadingDetail) {
            ToastUtil.showShortToast("数据加载中，请稍候");
            return;
        }
        if (enableUnique == 1 && uniqueType <= 0) {
            ToastUtil.showShortToast("请选择去重方式");
            return;
        }
        if (enableException == 1) {
            if (exceptionType <= 0) {
                ToastUtil.showShortToast("请选择异常处理方式");
                return;
            }
            if (exceptionType == 2 && transferUserIdList.isEmpty()) {
                ToastUtil.showShortToast("请选择转交人");
                return;
            }
        }
        if (enableUrge == 1) {
            // In preset mode the ratio must be positive; in custom mode the custom percent must be
            // positive.
            if (urgeTimeRatio.compareTo(BigDecimal.ZERO) <= 0 && !urgeCustom) {
                ToastUtil.showShortToast("请选择首次催办时间");
                return;
            }
            if (urgeCustom && urgeCustomPercent <= 0) {
                ToastUtil.showShortToast("请选择首次催办时间");
                return;
            }
            if (!urgeInSite && !urgeSms) {
                ToastUtil.showShortToast("请至少选择一种催办方式");
                return;
            }
        }
        if (enableTimeLimit == 1) {
            if (handleTimeLimit <= 0) {
                ToastUtil.showShortToast("请选择处理时限");
                return;
            }
            if (timeoutStrategy <= 0) {
                ToastUtil.showShortToast("请选择超时处理方式");
                return;
            }
        }

        // Keys are the server field names. Choices in a disabled group are sent as 0 or "", so
        // stale selections are not stored. For example, exception handling off with type 2 sends
        // exceptionHandleType 0 and empty transfer ids.
        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", tenantId);
        params.put("enableAuditorUnique", enableUnique);
        params.put("auditorUniqueType", enableUnique == 1 ? uniqueType : 0);
        params.put("enableAuditorException", enableException);
        params.put("exceptionHandleType", enableException == 1 ? exceptionType : 0);
        // Ids are joined with commas, for example [a, b] gives "a,b".
        params.put("exceptionTransferUserIds", enableException == 1 && exceptionType == 2
                ? joinStr(transferUserIdList, ",") : "");
        params.put("enableOrSign", enableOrSign);
        params.put("orSignTransferUserIds", orSignTransferUserIds == null ? "" : orSignTransferUserIds);
        params.put("enableUrge", enableUrge);
        // The ratio comes from buildCurrentRatio and the notify type from buildNotifyType, for
        // example "1,2" with both channels on.
        params.put("urgeTimeRatio", enableUrge == 1 ? buildCurrentRatio() : BigDecimal.ZERO);
        params.put("urgeNotifyType", enableUrge == 1 ? buildNotifyType() : "");
        params.put("enableTimeLimit", enableTimeLimit);
        params.put("handleTimeLimit", enableTimeLimit == 1 ? handleTimeLimit : 0);
        params.put("timeoutStrategy", enableTimeLimit == 1 ? timeoutStrategy : 0);
        mPresenter.editAuditCommonConfig(params);
    }

    @Override
    public void onSaveAuditCommonConfigSuccess() {
        ToastUtil.showShortToast("保存成功");
        mInitSnapshot = buildSnapshot();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onDestroy() {
        dismissAllDialog();
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }

    private void handleBack() {
        // Prompts only when no load is pending and the fields differ from the snapshot. Otherwise
        // it closes at once, so a screen whose load never finished never prompts.
        if (!isLoadingDetail && hasUnsavedChange()) {
            showLeaveConfirmDialog();
        } else {
            finish();
        }
    }

    private void showLeaveConfirmDialog() {
        // Cancel keeps the screen open with its edits; confirm closes it and drops them.
        new CommonAlertDialog()
                .setTitle("温馨提示")
                .setContent("返回将放弃您填写的内容，是否确认离开？")
                .setCancelStr("取消")
                .setConfirmStr("确定")
                .setCancelTextColor(getResources().getColor(R.color.color_gray_text))
                .setConfirmTextColor(getResources().getColor(R.color.color_white))
                .setCancelBackground(R.drawable.shape_rectangle_white_22_stroke_gray)
                .setConfirmBackground(R.drawable.shape_rectangle_blue_22)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        ApprovalCommonSettingActivity.this.finish();
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Maps a null Integer to 0 so config fields can be compared with and assigned to int fields.
     */
    private int safe(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Lets hasUnsavedChange treat a null server string as equal to an empty built one.
     */
    private String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Sets every switch from its flag and then redraws all four groups. It runs at start-up and
     * after a config loads.
     */
    private void refreshAllViews() {
        switchUnique.setState(enableUnique == 1 ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        switchException.setState(enableException == 1 ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        switchUrge.setState(enableUrge == 1 ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        switchTimeLimit.setState(enableTimeLimit == 1 ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshUniqueViews();
        refreshExceptionViews();
        refreshUrgeViews();
        refreshTimeLimitViews();
    }

    /**
     * Three display states: a disabled group shows "未启用" and disables the row; enabled with no
     * type asks for a choice; enabled with a type shows its label.
     */
    private void refreshUniqueViews() {
        if (enableUnique == 1) {
            if (uniqueType > 0) {
                tvUniqueType.setText(getUniqueTypeText(uniqueType));
                tvUniqueType.setTextColor(0xFF333333);
            } else {
                tvUniqueType.setText("请选择");
                tvUniqueType.setTextColor(0xFF86909C);
            }
            layoutUniqueType.setEnabled(true);
        } else {
            tvUniqueType.setText("未启用");
            tvUniqueType.setTextColor(0xFF86909C);
            layoutUniqueType.setEnabled(false);
        }
    }

    /**
     * The forward row is visible only when the group is enabled and type 2 is chosen. Its text
     * depends on the names list, not the ids, and shows a prompt when no names are held.
     */
    private void refreshExceptionViews() {
        if (enableException == 1) {
            if (exceptionType > 0) {
                tvExceptionType.setText(getExceptionTypeText(exceptionType));
                tvExceptionType.setTextColor(0xFF333333);
            } else {
                tvExceptionType.setText("请选择");
                tvExceptionType.setTextColor(0xFF86909C);
            }
            boolean showForward = exceptionType == 2;
            layoutExceptionForward.setVisibility(showForward ? View.VISIBLE : View.GONE);
            if (showForward) {
                if (transferUserNameList.isEmpty()) {
                    tvExceptionForward.setText("请选择");
                    tvExceptionForward.setTextColor(0xFF86909C);
                } else {
                    tvExceptionForward.setText(buildScopeShowText(transferUserNameList));
                    tvExceptionForward.setTextColor(0xFF333333);
                }
            }
        } else {
            tvExceptionType.setText("未启用");
            tvExceptionType.setTextColor(0xFF86909C);
            layoutExceptionForward.setVisibility(View.GONE);
        }
    }

    /**
     * The time text depends on the enable flag, but the channel check icons are redrawn from their
     * flags in every state.
     */
    private void refreshUrgeViews() {
        if (enableUrge == 1) {
            // A null text means neither custom mode nor a positive preset ratio, so a selection
            // prompt is shown.
            String text = ratioToPercentText();
            if (text == null) {
                tvUrgeTime.setText("请选择");
                tvUrgeTime.setTextColor(0xFF86909C);
            } else {
                tvUrgeTime.setText(text);
                tvUrgeTime.setTextColor(0xFF333333);
            }
        } else {
            tvUrgeTime.setText("未启用");
            tvUrgeTime.setTextColor(0xFF86909C);
        }
        ivUrgeInSite.setImageResource(urgeInSite ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        ivUrgeSms.setImageResource(urgeSms ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
    }

    /**
     * The limit row shows the hour count only when it is positive, and the strategy row shows its
     * label only when a strategy is chosen. Both show "未启用" while the group is off.
     */
    private void refreshTimeLimitViews() {
        if (enableTimeLimit == 1) {
            if (handleTimeLimit > 0) {
                tvTimeLimit.setText(handleTimeLimit + "小时");
                tvTimeLimit.setTextColor(0xFF333333);
            } else {
                tvTimeLimit.setText("请选择时间");
                tvTimeLimit.setTextColor(0xFF999999);
            }
            if (timeoutStrategy > 0) {
                tvTimeoutStrategy.setText(getStrategyText(timeoutStrategy));
                tvTimeoutStrategy.setTextColor(0xFF333333);
            } else {
                tvTimeoutStrategy.setText("请选择处理方式");
                tvTimeoutStrategy.setTextColor(0xFF999999);
            }
        } else {
            tvTimeLimit.setText("未启用");
            tvTimeLimit.setTextColor(0xFF999999);
            tvTimeoutStrategy.setText("未启用");
            tvTimeoutStrategy.setTextColor(0xFF999999);
        }
    }

    private void showUniqueTypeDialog() {
        // Builds a fresh content view and dialog on every call, after dismissing an earlier one
        // still added. Picking an option sets uniqueType, writes the label straight to the row and
        // closes the dialog.
        if (mUniqueTypeDialog != null && mUniqueTypeDialog.isAdded()) {
            mUniqueTypeDialog.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_unique_type_select, null, false);
        RadioButton rb1 = contentView.findViewById(R.id.rb_unique_1);
        RadioButton rb2 = contentView.findViewById(R.id.rb_unique_2);
        LinearLayout option1 = contentView.findViewById(R.id.ll_unique_1);
        LinearLayout option2 = contentView.findViewById(R.id.ll_unique_2);

        rb1.setChecked(uniqueType == 1);
        rb2.setChecked(uniqueType == 2);

        option1.setOnClickListener(v -> {
            uniqueType = 1;
            tvUniqueType.setText(getUniqueTypeText(1));
            tvUniqueType.setTextColor(0xFF333333);
            if (mUniqueTypeDialog != null) mUniqueTypeDialog.dismiss();
        });
        option2.setOnClickListener(v -> {
            uniqueType = 2;
            tvUniqueType.setText(getUniqueTypeText(2));
            tvUniqueType.setTextColor(0xFF333333);
            if (mUniqueTypeDialog != null) mUniqueTypeDialog.dismiss();
        });

        mUniqueTypeDialog = new CommonCustomViewDialogV2();
        mUniqueTypeDialog.setCustomView(contentView);
        mUniqueTypeDialog.setMaxHeightDp(340);
        mUniqueTypeDialog.setTitle("审批人去重");
        mUniqueTypeDialog.show(getSupportFragmentManager(), "UniqueTypeDialog");
    }

    private void showExceptionTypeDialog() {
        // Options go through refreshExceptionViews instead of setting the label directly, so the
        // forward row appears or hides with the choice. Moving away from type 2 hides the row but
        // keeps the selected users; the save then sends empty ids.
        if (mExceptionTypeDialog != null && mExceptionTypeDialog.isAdded()) {
            mExceptionTypeDialog.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_exception_type_select, null, false);
        RadioButton rb1 = contentView.findViewById(R.id.rb_exception_1);
        RadioButton rb2 = contentView.findViewById(R.id.rb_exception_2);
        RadioButton rb3 = contentView.findViewById(R.id.rb_exception_3);
        LinearLayout option1 = contentView.findViewById(R.id.ll_exception_1);
        LinearLayout option2 = contentView.findViewById(R.id.ll_exception_2);
        LinearLayout option3 = contentView.findViewById(R.id.ll_exception_3);

        rb1.setChecked(exceptionType == 1);
        rb2.setChecked(exceptionType == 2);
        rb3.setChecked(exceptionType == 3);

        option1.setOnClickListener(v -> {
            exceptionType = 1;
            refreshExceptionViews();
            if (mExceptionTypeDialog != null) mExceptionTypeDialog.dismiss();
        });
        option2.setOnClickListener(v -> {
            exceptionType = 2;
            refreshExceptionViews();
            if (mExceptionTypeDialog != null) mExceptionTypeDialog.dismiss();
        });
        option3.setOnClickListener(v -> {
            exceptionType = 3;
            refreshExceptionViews();
            if (mExceptionTypeDialog != null) mExceptionTypeDialog.dismiss();
        });

        mExceptionTypeDialog = new CommonCustomViewDialogV2();
        mExceptionTypeDialog.setCustomView(contentView);
        mExceptionTypeDialog.setMaxHeightDp(400);
        mExceptionTypeDialog.setTitle("异常处理");
        mExceptionTypeDialog.show(getSupportFragmentManager(), "ExceptionTypeDialog");
    }

    private void showUrgeTimeDialog() {
        // The preset choice is only staged while the dialog is open. The fields change only when
        // confirm is pressed, or later through the custom picker.
        if (mUrgeTimeDialog != null && mUrgeTimeDialog.isAdded()) {
            mUrgeTimeDialog.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_urge_time_select, null, false);
        RadioButton rb20 = contentView.findViewById(R.id.rb_urge_20);
        RadioButton rb30 = contentView.findViewById(R.id.rb_urge_30);
        RadioButton rb40 = contentView.findViewById(R.id.rb_urge_40);
        TextView tvCustomValue = contentView.findViewById(R.id.tv_urge_custom_value);
        TextView btnConfirm = contentView.findViewById(R.id.btn_urge_confirm);
        LinearLayout option20 = contentView.findViewById(R.id.ll_urge_20);
        LinearLayout option30 = contentView.findViewById(R.id.ll_urge_30);
        LinearLayout option40 = contentView.findViewById(R.id.ll_urge_40);
        LinearLayout optionCustom = contentView.findViewById(R.id.ll_urge_custom);

        // selected[0]: 0=无选中, 20/30/40=预设
        final int[] selected = {0};
        // A preset is preselected only outside custom mode. In custom mode the chosen percent
        // appears on the custom row instead.
        if (!urgeCustom) {
            if (urgeTimeRatio.compareTo(RATIO_20) == 0) selected[0] = 20;
            else if (urgeTimeRatio.compareTo(RATIO_30) == 0) selected[0] = 30;
            else if (urgeTimeRatio.compareTo(RATIO_40) == 0) selected[0] = 40;
        }

        tvCustomValue.setText(urgeCustom
                ? (urgeCustomPercent + "%")
                : "请选择");
        tvCustomValue.setTextColor(urgeCustom ? 0xFF333333 : 0xFF999999);

        // 刷新 RadioButton 选中状态
        Runnable updateRadios = () -> {
            rb20.setChecked(selected[0] == 20);
            rb30.setChecked(selected[0] == 30);
            rb40.setChecked(selected[0] == 40);
        };
        // Syncs the radio buttons with the initial staged choice before the dialog is shown.
        updateRadios.run();

        option20.setOnClickListener(v -> {
            selected[0] = 20;
            updateRadios.run();
        });
        option30.setOnClickListener(v -> {
            selected[0] = 30;
            updateRadios.run();
        });
        option40.setOnClickListener(v -> {
            selected[0] = 40;
            updateRadios.run();
        });
        optionCustom.setOnClickListener(v -> {
            // The custom row closes this dialog and opens the percent picker, dropping any preset
            // staged here.
            if (mUrgeTimeDialog != null) mUrgeTimeDialog.dismiss();
            showUrgeCustomPercentDialog();
        });

        btnConfirm.setOnClickListener(v -> {
            // Confirming with nothing staged just closes the dialog and leaves the urge fields
            // unchanged.
            if (selected[0] > 0) {
                // 预设选项
                urgeCustom = false;
                // Maps the staged 20, 30 or 40 to its shared constant and leaves custom mode, so
                // the next refresh shows the preset text.
                urgeTimeRatio = selected[0] == 20 ? RATIO_20 : selected[0] == 30 ? RATIO_30 : RATIO_40;
                refreshUrgeViews();
            }
            // selected[0]==0 表示未选，无需处理
            if (mUrgeTimeDialog != null) mUrgeTimeDialog.dismiss();
        });

        mUrgeTimeDialog = new CommonCustomViewDialogV2();
        mUrgeTimeDialog.setCustomView(contentView);
        mUrgeTimeDialog.setMaxHeightDp(600);
        mUrgeTimeDialog.setTitle("催办时间百分比");
        mUrgeTimeDialog.show(getSupportFragmentManager(), "UrgeTimeDialog");
    }

    /**
     * Accepts 1..100 percent. When no handle time limit is set, any such percent passes. Otherwise
     * the urge point, hours*60*percent/100 minutes computed in long, must fall between 10 minutes
     * and 3 days (4320 minutes). For example, 8 hours at 5% gives 24 minutes and passes, 1 hour at
     * 5% gives 3 minutes and fails, and 100 hours at 100% gives 6000 and fails.
     */
    private boolean isUrgePercentValid(int percent) {
        if (percent <= 0 || percent > 100) return false;
        if (handleTimeLimit <= 0) return true;
        long totalMinutes = (long) handleTimeLimit * 60L;
        long urgeMinutes = totalMinutes * percent / 100L;
        return urgeMinutes >= 10L && urgeMinutes <= (3L * 24 * 60);
    }

    /**
     * Linear search for the label "N%". When nothing matches it returns 0, the 5% entry.
     */
    private int indexOfPercent(String[] items, int target) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(target + "%")) return i;
        }
        return 0;
    }

    /**
     * The picker holds 20 labels, 5% to 100% in steps of 5, so index i stands for (i + 1) * 5
     * percent.
     */
    private void showUrgeCustomPercentDialog() {
        if (mUrgeCustomDialog != null && mUrgeCustomDialog.isAdded()) {
            mUrgeCustomDialog.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_urge_custom_percent, null, false);
        NumberPicker num = contentView.findViewById(R.id.np_urge_percent);

        String[] items = new String[20];
        for (int i = 0; i < 20; i++) {
            items[i] = ((i + 1) * 5) + "%";
        }
        num.setMinValue(0);
        num.setMaxValue(items.length - 1);
        num.setDisplayedValues(items);
        num.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's text field from taking focus, so values are
        // chosen only by scrolling the labels.
        num.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // The starting percent comes from the custom value, or from the preset ratio, for example
        // 0.3 gives 30.
        int currentPercent;
        if (urgeCustom) {
            currentPercent = urgeCustomPercent;
        } else {
            currentPercent = ratioToPercent(urgeTimeRatio);
        }

        int currentIndex = -1;
        // Multiples of 5 from 5 to 100 map to an index, for example 30 gives (30 - 5) / 5 = 5.
        // Anything else, such as 0 or 33, falls back to the 30% entry.
        if (currentPercent >= 5 && currentPercent <= 100 && (currentPercent - 5) % 5 == 0) {
            currentIndex = (currentPercent - 5) / 5;
        }
        if (currentIndex < 0) {
            currentIndex = indexOfPercent(items, 30);
        }
        num.setValue(currentIndex);

        mUrgeCustomDialog = new CommonCustomViewDialogV3();
        // Confirm turns the index into a percent, for example index 4 gives 25%. A percent that
        // fails the time check leaves the dialog open with a toast. A valid one sets custom mode
        // with percent 25 and ratio 0.25, then redraws and closes.
        mUrgeCustomDialog.setOnConfirmClickListener(() -> {
            int index = num.getValue();
            int percent = (index + 1) * 5;
            if (!isUrgePercentValid(percent)) {
                ToastUtil.showShortToast("该比例催办时间不满足10分钟~3天限制，请重新选择");
                return;
            }
            urgeCustom = true;
            urgeCustomPercent = percent;
            urgeTimeRatio = percentToRatio(percent);
            refreshUrgeViews();
            if (mUrgeCustomDialog != null) mUrgeCustomDialog.dismiss();
        });

        mUrgeCustomDialog.setCustomView(contentView);
        mUrgeCustomDialog.setMaxHeightDp(400);
        mUrgeCustomDialog.setTitle("自定义首次催办时间");
        mUrgeCustomDialog.show(getSupportFragmentManager(), "UrgeCustomDialog");
    }

    /**
     * Multiplies by 100 and rounds half up to a whole number, for example 0.255 gives 25.5, which
     * becomes 26.
     */
    private int ratioToPercent(BigDecimal ratio) {
        return ratio.multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Divides by 100 keeping two decimals, half up, for example 25 gives 0.25.
     */
    private BigDecimal percentToRatio(int percent) {
        return new BigDecimal(percent).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Custom mode shows the stored percent. A preset shows the ratio as a percent, for example 0.3
     * gives 30. A ratio of zero or less yields null.
     */
    private String ratioToPercentText() {
        if (urgeCustom) {
            return "自定义 " + urgeCustomPercent + "%";
        }
        if (urgeTimeRatio.compareTo(BigDecimal.ZERO) <= 0) return null;
        return "处理时限的 " + ratioToPercent(urgeTimeRatio) + "%";
    }

    private void showTimeoutStrategyDialog() {
        // Same rebuild-and-dismiss pattern as the de-duplication dialog. An option writes
        // timeoutStrategy and its label straight to the row, then closes.
        if (mStrategyDialog != null && mStrategyDialog.isAdded()) {
            mStrategyDialog.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_strategy_select, null, false);
        RadioButton rb1 = contentView.findViewById(R.id.rb_strategy_1);
        RadioButton rb2 = contentView.findViewById(R.id.rb_strategy_2);
        LinearLayout option1 = contentView.findViewById(R.id.ll_strategy_1);
        LinearLayout option2 = contentView.findViewById(R.id.ll_strategy_2);

        rb1.setChecked(timeoutStrategy == 1);
        rb2.setChecked(timeoutStrategy == 2);

        option1.setOnClickListener(v -> {
            timeoutStrategy = 1;
            tvTimeoutStrategy.setText(getStrategyText(1));
            tvTimeoutStrategy.setTextColor(0xFF333333);
            if (mStrategyDialog != null) mStrategyDialog.dismiss();
        });
        option2.setOnClickListener(v -> {
            timeoutStrategy = 2;
            tvTimeoutStrategy.setText(getStrategyText(2));
            tvTimeoutStrategy.setTextColor(0xFF333333);
            if (mStrategyDialog != null) mStrategyDialog.dismiss();
        });

        mStrategyDialog = new CommonCustomViewDialogV2();
        mStrategyDialog.setCustomView(contentView);
        mStrategyDialog.setMaxHeightDp(400);
        mStrategyDialog.setTitle("超时处理方式");
        mStrategyDialog.show(getSupportFragmentManager(), "StrategyDialog");
    }

    /**
     * Reuses one tip dialog slot: an open tip is dismissed before the new one is shown with the
     * given title and text.
     */
    private void showTipDialog(String title, String content) {
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setCustomView(contentView);
        mTipDialog.setMaxHeightDp(560);
        mTipDialog.setTitle(title);
        mTipDialog.show(getSupportFragmentManager(), "ApprovalCommonTipDialog");
    }

    /**
     * Dismisses every dialog that was created and drops its reference; runs from onDestroy.
     */
    private void dismissAllDialog() {
        if (mUrgeCustomDialog != null) {
            mUrgeCustomDialog.dismiss();
            mUrgeCustomDialog = null;
        }
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
        if (mUniqueTypeDialog != null) {
            mUniqueTypeDialog.dismiss();
            mUniqueTypeDialog = null;
        }
        if (mExceptionTypeDialog != null) {
            mExceptionTypeDialog.dismiss();
            mExceptionTypeDialog = null;
        }
        if (mStrategyDialog != null) {
            mStrategyDialog.dismiss();
            mStrategyDialog = null;
        }
        if (mUrgeTimeDialog != null) {
            mUrgeTimeDialog.dismiss();
            mUrgeTimeDialog = null;
        }
    }

    /**
     * Label for the de-duplication type; any value other than 1 or 2 falls back to the selection
     * prompt.
     */
    private String getUniqueTypeText(int type) {
        switch (type) {
            case 1: return "首次审批后，后续节点自动操作";
            case 2: return "在连续节点内仅需审一次，非连续节点需多次审批";
            default: return "请选择";
        }
    }

    /**
     * Label for the exception handling type; any value outside 1..3 falls back to the selection
     * prompt.
     */
    private String getExceptionTypeText(int type) {
        switch (type) {
            case 1: return "自动跳过";
            case 2: return "转交指定审批人";
            case 3: return "转交差旅管理员";
            default: return "请选择";
        }
    }

    /**
     * Label for the timeout strategy; any value other than 1 or 2 falls back to the selection
     * prompt.
     */
    private String getStrategyText(int type) {
        switch (type) {
            case 1: return "自动同意";
            case 2: return "自动驳回";
            default: return "请选择处理方式";
        }
    }

    /**
     * Builds the server notify type from the two channel flags: "1", "2", "1,2", or "" when
     * neither is on. The trailing comma is removed only if something was appended.
     */
    private String buildNotifyType() {
        StringBuilder builder = new StringBuilder();
        if (urgeInSite) builder.append("1,");
        if (urgeSms) builder.append("2,");
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Puts the separator only between items, so an empty list gives "" and one item gives just
     * that item.
     */
    private String joinStr(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            if (builder.length() > 0) builder.append(separator);
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * Up to three names are joined with "、". Longer lists show the first three plus a count, for
     * example five names give "A、B、C等5人".
     */
    private String buildScopeShowText(List<String> nameList) {
        if (nameList.size() <= 3) {
            return joinStr(nameList, "、");
        }
        return joinStr(nameList.subList(0, 3), "、") + "等" + nameList.size() + "人";
    }

    /**
     * Splits on commas, trims each part and drops blank ones, for example " a, ,b" gives [a, b].
     * Null or empty input gives an empty list.
     */
    private List<String> splitToList(String ids) {
        List<String> arr = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) return arr;
        String[] list = ids.split(",");
        for (String id : list) {
            if (!TextUtils.isEmpty(id.trim())) {
                arr.add(id.trim());
            }
        }
        return arr;
    }

    /**
     * In custom mode the ratio is recomputed from the stored percent; otherwise the preset ratio
     * is returned as it is.
     */
    private BigDecimal buildCurrentRatio() {
        if (urgeCustom) {
            return percentToRatio(urgeCustomPercent);
        }
        return urgeTimeRatio;
    }

    /**
     * Compares each edited field with the snapshot, reading null as 0 or "". Transfer ids are
     * compared as the exact comma-joined string, so the same ids in another order count as a
     * change. Urge ratios use compareTo, so differences in scale alone are ignored.
     */
    private boolean hasUnsavedChange() {
        if (mInitSnapshot == null) return false;
        return enableUnique != safe(mInitSnapshot.getEnableAuditorUnique())
                || uniqueType != safe(mInitSnapshot.getAuditorUniqueType())
                || enableException != safe(mInitSnapshot.getEnableAuditorException())
                || exceptionType != safe(mInitSnapshot.getExceptionHandleType())
                || !joinStr(transferUserIdList, ",").equals(nullToEmpty(mInitSnapshot.getExceptionTransferUserIds()))
                || enableUrge != safe(mInitSnapshot.getEnableUrge())
                || (mInitSnapshot.getUrgeTimeRatio() == null ? BigDecimal.ZERO : mInitSnapshot.getUrgeTimeRatio())
                .compareTo(urgeTimeRatio) != 0
                || !nullToEmpty(mInitSnapshot.getUrgeNotifyType()).equals(buildNotifyType())
                || enableTimeLimit != safe(mInitSnapshot.getEnableTimeLimit())
                || handleTimeLimit != safe(mInitSnapshot.getHandleTimeLimit())
                || timeoutStrategy != safe(mInitSnapshot.getTimeoutStrategy());
    }

    /**
     * Builds the new baseline from the current fields after a save. Like the save params, it
     * zeroes the urge ratio and notify type when urge is off.
     */
    private TenantAuditCommonVO buildSnapshot() {
        TenantAuditCommonVO vo = new TenantAuditCommonVO();
        vo.setEnableAuditorUnique(enableUnique);
        vo.setAuditorUniqueType(uniqueType);
        vo.setEnableAuditorException(enableException);
        vo.setExceptionHandleType(exceptionType);
        vo.setExceptionTransferUserIds(joinStr(transferUserIdList, ","));
        vo.setEnableOrSign(enableOrSign);
        vo.setOrSignTransferUserIds(orSignTransferUserIds);
        vo.setEnableUrge(enableUrge);
        vo.setUrgeTimeRatio(enableUrge == 1 ? buildCurrentRatio() : BigDecimal.ZERO);
        vo.setUrgeNotifyType(enableUrge == 1 ? buildNotifyType() : "");
        vo.setEnableTimeLimit(enableTimeLimit);
        vo.setHandleTimeLimit(handleTimeLimit);
        vo.setTimeoutStrategy(timeoutStrategy);
        return vo;
    }

    /**
     * The remaining contract callbacks have empty bodies here; this screen acts only on the config
     * load, save and error callbacks.
     */
    @Override
    public void onLoadAuditRuleList(List<TravelAuditRuleVO> dataList, long maxCount, int page) {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onDuplicateCheckSuccess(String tip) {
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onLoadDetailSuccess(TravelAuditRuleVO data) {
    }

    @Override
    public void onLoadAuditRuleFail(String error) {
    }
}
