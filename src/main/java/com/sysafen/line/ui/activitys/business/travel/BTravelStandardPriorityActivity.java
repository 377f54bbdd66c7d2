/*
 * Screen for viewing the priority order of travel-standard matching and choosing the multi-match
 * strategy (1 or 2) for one common rule, then saving that choice through the presenter. initView
 * reads settingId from the intent, sets isLoadingDetail and asks the presenter for the rule. The
 * first detail, list or failure callback clears the flag and fills the description and both
 * strategy fields. Saving is refused while the flag is set. Back leaves at once unless the picked
 * strategy differs from the loaded one, in which case a confirm dialog asks first.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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

/**
 * 差标优先级设置
 */
public class BTravelStandardPriorityActivity extends BaseMvpActivity<BTravelStandardPresenter> implements BTravelStandardContract.View {

    /**
     * Shown when the loaded rule has neither a readable priority string nor a raw comma-separated
     * priority.
     */
    private static final String DEFAULT_PRIORITY_DESC = "员工 > 职级 > 部门 > 全员";

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.iv_tip_priority)
    ImageView ivTipPriority;
    @BindView(R.id.tv_match_priority_value)
    TextView tvMatchPriorityValue;
    @BindView(R.id.layout_strategy_high)
    LinearLayout layoutStrategyHigh;
    @BindView(R.id.layout_strategy_low)
    LinearLayout layoutStrategyLow;
    @BindView(R.id.rb_strategy_high)
    RadioButton rbStrategyHigh;
    @BindView(R.id.rb_strategy_low)
    RadioButton rbStrategyLow;

    private CommonCustomViewDialogV2 mTipDialog;
    /**
     * Comes from the "settingId" intent extra; if that is null or blank, it is filled from the
     * loaded rule's id.
     */
    private String settingId;
    /**
     * 1=就高，2=就低
     */
    private int multiMatchStrategy = 2;
    /**
     * Baseline for hasUnsavedChange; set from the loaded value and moved to the current value
     * after a successful save.
     */
    private int initMultiMatchStrategy = 2;
    /**
     * True from the detail request until the first load callback; save is blocked and back skips
     * the prompt while it is set.
     */
    private boolean isLoadingDetail = false;

    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here because the base class asks for the layout id before
        // the views exist.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_travel_priority_setting;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the whole row selects the option; re-tapping the current choice does nothing.
        layoutStrategyHigh.setOnClickListener(view -> {
            if (multiMatchStrategy != 1) {
                multiMatchStrategy = 1;
                refreshStrategyRadio();
            }
        });
        layoutStrategyLow.setOnClickListener(view -> {
            if (multiMatchStrategy != 2) {
                multiMatchStrategy = 2;
                refreshStrategyRadio();
            }
        });
        ivTipPriority.setOnClickListener(view -> showTipDialog(
                "差标优先级说明",
                "员工确定多个差旅标准，或多人同行标准不同时，按相应规则确定实际生效的差旅标准。\n\n"
                        + "员工间同时匹配多条差标时，优先级高的覆盖优先级低的。\n\n"
                        + "就高标准：取限制更宽松的标准（舱位更高、酒店额度更高）\n\n"
                        + "就低标准：取限制更严格的标准，逐项取严（舱位更低、酒店额度更低）"));
        backImageValue.setOnClickListener(view -> handleBack());
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("差标优先级");
        settingId = getIntent().getStringExtra("settingId");
        // Draws the default strategy 2 before the server value arrives.
        refreshStrategyRadio();
        // Must be set before the query so the load callbacks are not dropped as stale.
        isLoadingDetail = true;
        mPresenter.queryCommonRuleDetail(settingId);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the tip dialog only if it is still attached to the fragment manager.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    /**
     * Sends only the id and the chosen strategy; if settingId never got a value, null is sent as
     * the id.
     */
    public void onSaveClick(View view) {
        if (isLoadingDetail) {
            ToastUtil.showShortToast("数据加载中，请稍候");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", settingId);
        params.put("multiMatchStrategy", multiMatchStrategy);
        mPresenter.editCommonRule(params);
    }

    private void handleBack() {
        // While loading there is no baseline to compare against, so back leaves without a prompt.
        if (isLoadingDetail || !hasUnsavedChange()) {
            finish();
            return;
        }
        showLeaveConfirmDialog();
    }

    private boolean hasUnsavedChange() {
        return multiMatchStrategy != initMultiMatchStrategy;
    }

    private void refreshStrategyRadio() {
        rbStrategyHigh.setChecked(multiMatchStrategy == 1);
        rbStrategyLow.setChecked(multiMatchStrategy == 2);
    }

    private void showLeaveConfirmDialog() {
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
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showTipDialog(String title, String content) {
        // Any tip already on screen is dismissed so only one is open at a time.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rule_tip, null, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setCustomView(view);
        mTipDialog.setMaxHeightDp(520);
        mTipDialog.setTitle(title);
        mTipDialog.show(getSupportFragmentManager(), "PriorityTipDialog");
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO vo) {
        // Once loading has finished, later deliveries are ignored so they cannot overwrite the
        // user's pick.
        if (!isLoadingDetail) {
            return;
        }
        isLoadingDetail = false;
        if (vo == null) {
            onErrorStr("未查询到差标优先级设置");
            return;
        }
        if (settingId == null || settingId.trim().isEmpty()) {
            settingId = vo.getId();
        }
        String desc = vo.getMatchPriorityStr();
        // Falls back to the raw priority, for example "a,b,c" becomes "a > b > c", and then to the
        // default text.
        if (desc == null || desc.trim().isEmpty()) {
            String raw = vo.getMatchPriority();
            if (raw != null && !raw.trim().isEmpty()) {
                desc = raw.replace(",", " > ");
            } else {
                desc = DEFAULT_PRIORITY_DESC;
            }
        }
        tvMatchPriorityValue.setText(desc.trim());
        // A missing strategy counts as 2; setting both the current value and the baseline means
        // the loaded state has no unsaved change.
        int strategy = vo.getMultiMatchStrategy() == null ? 2 : vo.getMultiMatchStrategy();
        multiMatchStrategy = strategy;
        initMultiMatchStrategy = strategy;
        refreshStrategyRadio();
    }

    @Override
    public void onLoadStandardFail(String msg) {
        // The flag tells a load failure from a save failure: a load failure only clears the flag,
        // while a later failure also shows the save-failed toast.
        if (isLoadingDetail) {
            isLoadingDetail = false;
        } else {
            ToastUtil.showShortToast("保存失败，请重试");
        }
        onErrorStr(msg);
    }

    /**
     * Flight, train, hotel, delete and city-level callbacks belong to the shared contract and have
     * no role on this screen.
     */
    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> responseVoList, long count, int type) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> responseVoList, long count, int type) {

    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> responseVoList, long count, int type) {
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showShortToast("保存成功");
        // Baseline catches up so the saved choice no longer counts as a change.
        initMultiMatchStrategy = multiMatchStrategy;
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> responseVoList) {
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> responseVoList, long count, int type) {
        // List-form result: only the first rule is used, and the detail path runs while the flag
        // is still set.
        if (!isLoadingDetail) {
            return;
        }
        if (responseVoList != null && !responseVoList.isEmpty()) {
            onLoadCommonDetailSuccess(responseVoList.get(0));
        } else {
            // An empty or null list ends loading and reports that no setting was found.
            isLoadingDetail = false;
            onErrorStr("未查询到差标优先级设置");
        }
    }

}
