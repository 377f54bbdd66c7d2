/*
 * Lets a travel administrator view and change two company-wide settings, each held as a 0/1 int:
 * who may edit staff document names, and whether travel standards are enforced. initView reads the
 * setting id from the intent and starts the detail query. The result arrives through
 * onLoadStandardListCommon or onLoadCommonDetailSuccess, which copy the values into the working
 * fields and the init baseline and then redraw both radio pairs. Row taps change only the working
 * fields, and back compares them with the baseline to decide whether to ask before leaving.
 * onSaveClick sends the working values with the id, and isLoadingDetail gates saving and decides
 * how a failure is read.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTravelCommonSettingActivity extends BaseMvpActivity<BTravelStandardPresenter>
        implements BTravelStandardContract.View {

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.layout_staff_admin_only)
    LinearLayout layoutStaffAdminOnly;
    @BindView(R.id.layout_staff_all_editable)
    LinearLayout layoutStaffAllEditable;
    @BindView(R.id.rb_staff_admin_only)
    RadioButton rbStaffAdminOnly;
    @BindView(R.id.rb_staff_all_editable)
    RadioButton rbStaffAllEditable;
    @BindView(R.id.iv_tip_switch)
    ImageView ivTipSwitch;
    @BindView(R.id.iv_tip_info)
    ImageView ivTipInfo;
    @BindView(R.id.layout_switch_enable)
    LinearLayout layoutSwitchEnable;
    @BindView(R.id.layout_switch_disable)
    LinearLayout layoutSwitchDisable;
    @BindView(R.id.rb_switch_enable)
    RadioButton rbSwitchEnable;
    @BindView(R.id.rb_switch_disable)
    RadioButton rbSwitchDisable;

    public static final String EXTRA_SETTING_ID = "settingId";

    private int staffMaintainType = 0;   // 0-admin only, 1-all editable
    private int standardSwitchType = 0;  // 0-disable, 1-enable
    /**
     * Baseline from the last load or save; hasUnsavedChange compares the working fields against
     * these two values.
     */
    private int initStaffMaintainType = 0;
    private int initStandardSwitchType = 0;
    /**
     * Id sent with each save; it is set to null when the load fails or returns a null record,
     * which makes onSaveClick refuse to save.
     */
    private String settingId;
    /**
     * True from the detail request until a result or a failure arrives; while true it blocks
     * saving, skips the leave prompt, and lets load callbacks through.
     */
    private boolean isLoadingDetail = false;

    /**
     * Last tip dialog shown, kept so that a new tip or onDestroy can dismiss it.
     */
    private CommonCustomViewDialogV2 mTipDialog;

    @Override
    public void initListener() {
        super.initListener();

        // Each row sets its value only when it differs, then redraws its pair so that exactly one
        // radio in the pair is checked.
        layoutStaffAdminOnly.setOnClickListener(v -> {
            if (staffMaintainType != 0) {
                staffMaintainType = 0;
                refreshStaffRadio();
            }
        });

        layoutStaffAllEditable.setOnClickListener(v -> {
            if (staffMaintainType != 1) {
                staffMaintainType = 1;
                refreshStaffRadio();
            }
        });

        layoutSwitchEnable.setOnClickListener(v -> {
            if (standardSwitchType != 1) {
                standardSwitchType = 1;
                refreshSwitchRadio();
            }
        });

        layoutSwitchDisable.setOnClickListener(v -> {
            if (standardSwitchType != 0) {
                standardSwitchType = 0;
                refreshSwitchRadio();
            }
        });

        ivTipSwitch.setOnClickListener(v -> {
            showTipDialog("差标管控开关说明",
                    "控制全员差旅标准是否生效。"
                            + "\n\n启用时：按设置的差标规则执行校验和管控。"
                            + "\n\n停用后：所有差标暂停生效，员工预订不再受差标限制。");
        });

        ivTipInfo.setOnClickListener(v -> {
            showTipDialog("员工信息维护说明",
                    "员工证件姓名（中文名、护照名）是预订机票、酒店、火车票的必要信息。"
                            + "\n\n差旅管理员可设置编辑权限，控制预订人能否在预订过程中修改证件信息。");
        });

        backImageValue.setOnClickListener(v -> handleBack());
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("通用差旅设置");
        settingId = getIntent().getStringExtra(EXTRA_SETTING_ID);
        // Draws the defaults (admin only, disabled) before the request so both pairs show a
        // checked state while loading.
        refreshStaffRadio();
        refreshSwitchRadio();
        // Set before the query starts so that a result arriving during the request is accepted.
        isLoadingDetail = true;
        mPresenter.queryCommonRuleDetail(settingId);
    }

    private void handleBack() {
        // While loading, back exits without the prompt, because the baseline has not been filled
        // from the server yet.
        if (!isLoadingDetail && hasUnsavedChange()) {
            showLeaveConfirmDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Example: loaded staff 1 and switch 0, user taps admin only, so 0 != 1 gives true; tapping
     * all editable again restores 1 and gives false.
     */
    private boolean hasUnsavedChange() {
        return staffMaintainType != initStaffMaintainType
                || standardSwitchType != initStandardSwitchType;
    }

    private void showLeaveConfirmDialog() {
        // Cancel only closes the dialog; only confirm finishes the activity and drops the edits.
        new CommonAlertDialog()
                .setContent("返回将放弃您填写的内容，是否确认离开?")
                .setCancelStr("取消")
                .setConfirmStr("确定")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    private void refreshStaffRadio() {
        rbStaffAdminOnly.setChecked(staffMaintainType == 0);
        rbStaffAllEditable.setChecked(staffMaintainType == 1);
    }

    private void refreshSwitchRadio() {
        rbSwitchEnable.setChecked(standardSwitchType == 1);
        rbSwitchDisable.setChecked(standardSwitchType == 0);
    }

    private void showTipDialog(String title, String content) {
        // Closes an earlier tip first so that two tip dialogs do not stack.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        // Inflated without a parent because the dialog, not this layout, hosts the view.
        View tipView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_rule_tip, null, false);
        ((TextView) tipView.findViewById(R.id.tv_content)).setText(content);

        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setCustomView(tipView);
        mTipDialog.setMaxHeightDp(480);
        mTipDialog.setTitle(title);
        mTipDialog.show(getSupportFragmentManager(), "CommonSettingTipDialog");
    }

    public void onSaveClick(View v) {
        // Saving during the load would send defaults in place of the stored values, so the save is
        // refused.
        if (isLoadingDetail) {
            ToastUtil.showShortToast("数据加载中，请稍候");
            return;
        }
        if (TextUtils.isEmpty(settingId)) {
            ToastUtil.showShortToast("配置数据异常，请退出重试");
            return;
        }
        // Example payload: {id: settingId, staffNameMaintainEnabled: 1, travelStandardSwitch: 0},
        // with both values as the 0/1 ints chosen on screen.
        Map<String, Object> param = new HashMap<>();
        param.put("id", settingId);
        param.put("staffNameMaintainEnabled", staffMaintainType);
        param.put("travelStandardSwitch", standardSwitchType);
        mPresenter.editCommonRule(param);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showShortToast("保存成功");
        // Moving the baseline to the saved values makes hasUnsavedChange false, and RESULT_OK
        // tells the caller that the setting was saved.
        initStaffMaintainType = staffMaintainType;
        initStandardSwitchType = standardSwitchType;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_travel_common_setting;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    /**
     * The flight, hotel, train and delete callbacks of the shared contract do nothing on this
     * screen.
     */
    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {
    }

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int pageNum) {
    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int pageNum) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int pageNum) {
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int pageNum) {
        // Ignores list results that arrive when no detail load is pending.
        if (!isLoadingDetail) {
            return;
        }
        // Only the first record is used as the detail. A null or empty list ends loading with an
        // error.
        if (list != null && !list.isEmpty()) {
            onLoadCommonDetailSuccess(list.get(0));
        } else {
            isLoadingDetail = false;
            onErrorStr("未查询到通用差旅设置");
        }
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO vo) {
        if (!isLoadingDetail) {
            return;
        }
        // The flag is cleared before the null check, so a missing record still unlocks back. Save
        // then refuses, since the id is dropped.
        isLoadingDetail = false;
        if (vo == null) {
            settingId = null;
            onErrorStr("未查询到通用差旅设置");
            return;
        }
        settingId = vo.getId();
        // A null field falls back to 0; for example, a null travelStandardSwitch shows Disable as
        // checked.
        staffMaintainType = vo.getStaffNameMaintainEnabled() != null ? vo.getStaffNameMaintainEnabled() : 0;
        standardSwitchType = vo.getTravelStandardSwitch() != null ? vo.getTravelStandardSwitch() : 0;

        // The baseline takes the loaded values, so the leave prompt appears only after the user
        // changes something.
        initStaffMaintainType = staffMaintainType;
        initStandardSwitchType = standardSwitchType;
        refreshStaffRadio();
        refreshSwitchRadio();
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onLoadStandardFail(String message) {
        // A failure while loading belongs to the detail query. Any later failure is taken as a
        // failed save, the only other request this screen sends.
        if (isLoadingDetail) {
            isLoadingDetail = false;
            // Without the loaded values, save must not send the defaults under this id.
            settingId = null;
        } else {
            ToastUtil.showShortToast("保存失败，请重试");
        }
        onErrorStr(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a tip that is still attached so it does not outlive the activity.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }
}
