/*
 * Lets the user edit one approval node of a travel audit rule and hands the edited node back to
 * the caller as JSON. The node arrives as a JSON extra, or is created from the type and index
 * extras, and is held in mNode. Every dialog, switch and selection result writes into mNode. After
 * each change the matching refresh method redraws its section from mNode, so the shown text
 * follows the node. Choice dialogs are rebuilt on every open, user picks go through
 * BEmployeeMultiSelectActivity and come back in onActivityResult, and save checks mNode before
 * returning it with RESULT_OK.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.TravelAuditRuleNodeVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class ApprovalNodeEditActivity extends BaseActivity {
    /**
     * Intent keys shared with the caller: the type and index seed a new node, and the node JSON is
     * read on start and written back in the result under the same key.
     */
    public static final String EXTRA_NODE_TYPE = "nodeType";
    public static final String EXTRA_NODE_INDEX = "nodeIndex";
    public static final String EXTRA_NODE = "nodeJson";
    /**
     * Request codes let onActivityResult tell the fixed-approver pick from the exception-agent
     * pick, since both launch the same selection screen.
     */
    private static final int REQUEST_AUDITOR_USER = 3001;
    private static final int REQUEST_EXCEPTION_AGENT = 3002;
    /**
     * Unit codes are positions in TIME_UNITS and also the values of the unit picker, so the three
     * must stay in the same order: minute, hour, calendar day.
     */
    private static final int UNIT_MINUTE = 0;
    private static final int UNIT_HOUR = 1;
    private static final int UNIT_DAY = 2;
    private static final String[] TIME_UNITS = {"分钟", "小时", "自然日"};

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_node_auditor)
    TextView tvNodeAuditor;
    @BindView(R.id.tv_node_mode)
    TextView tvNodeMode;
    @BindView(R.id.switch_exception)
    SwitchButton switchException;
    @BindView(R.id.tv_exception_type)
    TextView tvExceptionType;
    @BindView(R.id.layout_exception_agent)
    LinearLayout layoutExceptionAgent;
    @BindView(R.id.tv_exception_agent)
    TextView tvExceptionAgent;
    @BindView(R.id.switch_timeout)
    SwitchButton switchTimeout;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.tv_timeout_type)
    TextView tvTimeoutType;
    @BindView(R.id.layout_substitute)
    LinearLayout layoutSubstitute;
    @BindView(R.id.rb_substitute)
    RadioButton rbSubstitute;
    @BindView(R.id.layout_node_auditor)
    LinearLayout layoutNodeAuditor;
    @BindView(R.id.layout_node_mode)
    LinearLayout layoutNodeMode;
    @BindView(R.id.layout_exception_type)
    LinearLayout layoutExceptionType;
    @BindView(R.id.layout_timeout_type)
    LinearLayout layoutTimeoutType;
    @BindView(R.id.layout_time_limit)
    LinearLayout layoutTimeLimit;
    @BindView(R.id.iv_tip_exception)
    ImageView ivTipException;
    @BindView(R.id.iv_tip_timelimit)
    ImageView ivTipTimeLimit;
    @BindView(R.id.iv_tip_substitute)
    ImageView ivTipSubstitute;

    /**
     * Defaults used only when no node JSON arrives or it parses to null; they seed the fresh
     * node's type and index.
     */
    private int mNodeType = 1;
    private int mNodeIndex = 1;
    /**
     * The node being edited; set in initData and not null afterwards, so all handlers read and
     * write it directly.
     */
    private TravelAuditRuleNodeVO mNode;

    /**
     * Each dialog reference is kept so a still-attached copy can be dismissed before a new one is
     * built, and so click lambdas can close the dialog they belong to.
     */
    private CommonCustomViewDialogV2 mAuditorTypeDialog;
    private CommonCustomViewDialogV2 mSupervisorLevelDialog;
    private CommonCustomViewDialogV2 mModeDialog;
    private CommonCustomViewDialogV2 mExceptionTypeDialog;
    private CommonCustomViewDialogV2 mTimeoutTypeDialog;
    private CommonCustomViewDialogV3 mTimeLimitDialog;
    private CommonCustomViewDialogV2 mTipDialog;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_node_edit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // Views are bound here rather than in initView, so no bound view may be touched before
        // this call.
        ButterKnife.bind(this);

        mNodeType = getIntent().getIntExtra(EXTRA_NODE_TYPE, 1);
        mNodeIndex = getIntent().getIntExtra(EXTRA_NODE_INDEX, 1);

        String nodeJson = getIntent().getStringExtra(EXTRA_NODE);
        // An empty or absent extra skips parsing; a string that parses to null also falls through
        // to the fresh node below.
        if (!TextUtils.isEmpty(nodeJson)) {
            mNode = GsonUtil.stringToObject(nodeJson, TravelAuditRuleNodeVO.class);
        }
        if (mNode == null) {
            mNode = new TravelAuditRuleNodeVO();
            mNode.setNodeType(mNodeType);
            mNode.setNodeIndex(mNodeIndex);
        }


        titleBarValue.setText("节点审批设置");
        // Listeners go on before refreshAllViews, which sets both switches from the loaded flags.
        initSwitchListener();
        refreshAllViews();
    }

    private void initSwitchListener() {
        // Turning exception handling off resets its handle type and agent, so a later re-enable
        // starts from the prompt state and save cannot send an old agent.
        switchException.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mNode.setEnableAuditorException(isChecked ? 1 : 0);
            if (!isChecked) {
                mNode.setExceptionHandleType(0);
                mNode.setExceptionAgentUserId(null);
                mNode.setExceptionAgentUserName(null);
            }
            refreshExceptionViews();
        });

        // Turning the timeout off zeroes the limit and handle type and clears the timeout agent
        // fields, so re-enabling shows the prompts again.
        switchTimeout.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mNode.setEnableTimeout(isChecked ? 1 : 0);
            if (!isChecked) {
                mNode.setTimeoutMinutes(0);
                mNode.setTimeoutHandleType(0);
                mNode.setTimeoutAgentUserId(null);
                mNode.setTimeoutAgentUserName(null);
            }
            refreshTimeLimitViews();
        });
    }

    /**
     * Redraws every section from mNode; used once after loading, while single edits refresh only
     * their own section.
     */
    private void refreshAllViews() {
        refreshAuditorViews();
        refreshModeViews();

        // A null flag or any value other than 1 shows the switch closed.
        switchException.setState(
                safe(mNode.getEnableAuditorException()) == 1
                        ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshExceptionViews();

        switchTimeout.setState(
                safe(mNode.getEnableTimeout()) == 1
                        ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshTimeLimitViews();
    }

    /**
     * Shows the chosen approver kind; codes 1 to 5 each get a fixed label and 0 or null shows the
     * grey prompt. The substitute row appears only for code 2, the supervisor-chain kind.
     */
    private void refreshAuditorViews() {
        int auditorType = safe(mNode.getAuditorType());
        layoutSubstitute.setVisibility(auditorType == 2 ? View.VISIBLE : View.GONE);
        rbSubstitute.setChecked(safe(mNode.getEnableSubstitute()) == 1);

        // The two ARGB colours mark a prompt in grey versus a chosen value in dark text, here and
        // in every refresh method.
        if (auditorType == 0) {
            tvNodeAuditor.setText("请选择审批人");
            tvNodeAuditor.setTextColor(0xFF86909C);
            return;
        }
        tvNodeAuditor.setTextColor(0xFF333333);
        switch (auditorType) {
            case 1:
                tvNodeAuditor.setText("直属主管");
                break;
            case 2:
                // Level falls back to 1 when null or non-positive, matching the default
                // preselected in the level dialog; e.g. null shows one level up.
                int level = safe(mNode.getLevelUpNum()) > 0
                        ? safe(mNode.getLevelUpNum()) : 1;
                tvNodeAuditor.setText("上级主管（向上" + level + "级）");
                break;
            case 3:
                // Shows the stored comma-joined names as they are, or a prompt when none are set.
                String names = TextUtils.isEmpty(mNode.getFixedUserNames())
                        ? "请选择" : mNode.getFixedUserNames();
                tvNodeAuditor.setText("指定人员：" + names);
                break;
            case 4:
                tvNodeAuditor.setText("项目负责人");
                break;
            case 5:
                tvNodeAuditor.setText("发起人自选");
                break;
        }
    }

    /**
     * Mode 0 or null shows the prompt; 2 gets the all-approvers-must-agree label and any other
     * non-zero value the any-one-approver label.
     */
    private void refreshModeViews() {
        if (safe(mNode.getAuditMode()) == 0) {
            tvNodeMode.setText("请选择审批方式");
            tvNodeMode.setTextColor(0xFF86909C);
            return;
        }
        tvNodeMode.setText(safe(mNode.getAuditMode()) == 2
                ? "会签（需所有审批人同意）"
                : "或签（一名审批人同意即可）");
        tvNodeMode.setTextColor(0xFF333333);
    }

    /**
     * The agent row is visible only while handling is on and type 2, hand to an agent, is chosen.
     */
    private void refreshExceptionViews() {
        boolean enabled = safe(mNode.getEnableAuditorException()) == 1;
        layoutExceptionType.setEnabled(enabled);
        layoutExceptionAgent.setVisibility(
                enabled && safe(mNode.getExceptionHandleType()) == 2
                        ? View.VISIBLE : View.GONE);

        // When disabled the method returns before the agent text is touched; that row is hidden in
        // this case.
        if (!enabled) {
            tvExceptionType.setText("未启用");
            tvExceptionType.setTextColor(0xFF86909C);
            return;
        } else if (safe(mNode.getExceptionHandleType()) == 0) {
            tvExceptionType.setText("请选择处理方式");
            tvExceptionType.setTextColor(0xFF86909C);
        } else {
            tvExceptionType.setText(safe(mNode.getExceptionHandleType()) == 2
                    ? "转交代理人" : "自动跳过");
            tvExceptionType.setTextColor(0xFF333333);
        }

        if (TextUtils.isEmpty(mNode.getExceptionAgentUserId())) {
            tvExceptionAgent.setText("请选择");
            tvExceptionAgent.setTextColor(0xFF86909C);
        } else {
            // Shows the agent's name when known, else the raw id, e.g. an id set by a result that
            // came back without a name list.
            tvExceptionAgent.setText(TextUtils.isEmpty(mNode.getExceptionAgentUserName())
                    ? mNode.getExceptionAgentUserId()
                    : mNode.getExceptionAgentUserName());
            tvExceptionAgent.setTextColor(0xFF333333);
        }
    }

    /**
     * Both timeout rows follow the one timeout flag; onClick also checks the flag before opening
     * either dialog.
     */
    private void refreshTimeLimitViews() {
        boolean enabled = safe(mNode.getEnableTimeout()) == 1;
        layoutTimeLimit.setEnabled(enabled);
        layoutTimeoutType.setEnabled(enabled);

        if (!enabled) {
            tvTimeLimit.setText("未启用");
            tvTimeLimit.setTextColor(0xFF86909C);
            tvTimeoutType.setText("未启用");
            tvTimeoutType.setTextColor(0xFF86909C);
            return;
        }

        // Zero or negative minutes count as not chosen.
        if (safe(mNode.getTimeoutMinutes()) <= 0) {
            tvTimeLimit.setText("请选择时限");
            tvTimeLimit.setTextColor(0xFF86909C);
        } else {
            tvTimeLimit.setText(formatMinutes(safe(mNode.getTimeoutMinutes())));
            tvTimeLimit.setTextColor(0xFF333333);
        }

        if (safe(mNode.getTimeoutHandleType()) == 0) {
            tvTimeoutType.setText("请选择处理方式");
            tvTimeoutType.setTextColor(0xFF86909C);
        } else {
            tvTimeoutType.setText(getTimeoutTypeText(safe(mNode.getTimeoutHandleType())));
            tvTimeoutType.setTextColor(0xFF333333);
        }
    }

    /**
     * Maps timeout handling 1 to auto-approve and 2 to auto-reject; anything else gets the prompt
     * text.
     */
    private String getTimeoutTypeText(int handleType) {
        switch (handleType) {
            case 1:
                return "自动同意";
            case 2:
                return "自动驳回";
            default:
                return "请选择处理方式";
        }
    }

    /**
     * Formats via minutesToValueUnit, e.g. 180 becomes 3 with the hour label and 2880 becomes 2
     * with the calendar-day label.
     */
    private String formatMinutes(int minutes) {
        int[] valueUnit = minutesToValueUnit(minutes);
        return valueUnit[0] + TIME_UNITS[valueUnit[1]];
    }

    /**
     * Lists the five approver kinds with the current one checked; a row click commits that kind at
     * once.
     */
    private void showAuditorTypeDialog() {
        if (mAuditorTypeDialog != null && mAuditorTypeDialog.isAdded()) {
            mAuditorTypeDialog.dismiss();
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_node_auditor_type_select, null, false);

        // Index i in these arrays stands for approver kind i + 1, so both id arrays must list rows
        // in kind order.
        RadioButton[] rbs = new RadioButton[5];
        int[] rbIds = {
                R.id.rb_auditor_1, R.id.rb_auditor_2,
                R.id.rb_auditor_3, R.id.rb_auditor_4,
                R.id.rb_auditor_5
        };
        LinearLayout[] layouts = new LinearLayout[5];
        int[] llIds = {
                R.id.ll_auditor_1, R.id.ll_auditor_2,
                R.id.ll_auditor_3, R.id.ll_auditor_4,
                R.id.ll_auditor_5
        };
        for (int i = 0; i < 5; i++) {
            rbs[i] = view.findViewById(rbIds[i]);
            layouts[i] = view.findViewById(llIds[i]);
        }

        int currentType = safe(mNode.getAuditorType());
        for (int i = 0; i < 5; i++) {
            rbs[i].setChecked(currentType == i + 1);
        }

        for (int i = 0; i < 5; i++) {
            final int auditType = i + 1;
            layouts[i].setOnClickListener(v -> {
                // Picking a different kind drops fixed users, and for any kind other than 2 also
                // the supervisor level and substitute flag; picking the same kind again keeps
                // them.
                boolean changed = safe(mNode.getAuditorType()) != auditType;
                mNode.setAuditorType(auditType);
                if (changed) {
                    mNode.setFixedUserIds(null);
                    mNode.setFixedUserNames(null);
                    if (auditType != 2) {
                        mNode.setLevelUpNum(null);
                        mNode.setEnableSubstitute(null);
                    }
                }
                refreshAuditorViews();
                // The field is read at click time, when it already holds this dialog, since it is
                // assigned below before show.
                mAuditorTypeDialog.dismiss();

                // Kinds 2 and 3 need a follow-up: a level choice, or a user selection preloaded
                // with the current ids, which are empty after a kind change.
                if (auditType == 2) {
                    showSupervisorLevelDialog();
                } else if (auditType == 3) {
                    goSelectUsers(REQUEST_AUDITOR_USER,
                            splitToList(mNode.getFixedUserIds()));
                }
            });
        }

        mAuditorTypeDialog = new CommonCustomViewDialogV2();
        mAuditorTypeDialog.setTitle("审批人");
        mAuditorTypeDialog.setCustomView(view);
        mAuditorTypeDialog.setMaxHeightDp(480);
        mAuditorTypeDialog.show(getSupportFragmentManager(), "AuditorTypeDialog");
    }

    /**
     * Offers one to three levels up; the stored level is clamped into that range for the
     * preselection, e.g. null gives 1 and 5 gives 3.
     */
    private void showSupervisorLevelDialog() {
        if (mSupervisorLevelDialog != null && mSupervisorLevelDialog.isAdded()) {
            mSupervisorLevelDialog.dismiss();
        }

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_supervisor_level_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_level_1);
        RadioButton rb2 = view.findViewById(R.id.rb_level_2);
        RadioButton rb3 = view.findViewById(R.id.rb_level_3);
        LinearLayout ll1 = view.findViewById(R.id.ll_level_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_level_2);
        LinearLayout ll3 = view.findViewById(R.id.ll_level_3);

        int level = safe(mNode.getLevelUpNum()) <= 0 ? 1 : safe(mNode.getLevelUpNum());
        if (level > 3) {
            level = 3;
        }
        rb1.setChecked(level == 1);
        rb2.setChecked(level == 2);
        rb3.setChecked(level == 3);

        // Each row stores its level and redraws the approver label before closing.
        ll1.setOnClickListener(v -> {
            mNode.setLevelUpNum(1);
            refreshAuditorViews();
            mSupervisorLevelDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            mNode.setLevelUpNum(2);
            refreshAuditorViews();
            mSupervisorLevelDialog.dismiss();
        });
        ll3.setOnClickListener(v -> {
            mNode.setLevelUpNum(3);
            refreshAuditorViews();
            mSupervisorLevelDialog.dismiss();
        });

        mSupervisorLevelDialog = new CommonCustomViewDialogV2();
        mSupervisorLevelDialog.setTitle("发起人的");
        mSupervisorLevelDialog.setCustomView(view);
        mSupervisorLevelDialog.setMaxHeightDp(360);
        mSupervisorLevelDialog.show(getSupportFragmentManager(), "SupervisorLevelDialog");
    }

    /**
     * The rows write mode 1 or 2; with neither stored, no radio starts checked.
     */
    private void showModeDialog() {
        if (mModeDialog != null && mModeDialog.isAdded()) {
            mModeDialog.dismiss();
        }

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_node_mode_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_mode_1);
        RadioButton rb2 = view.findViewById(R.id.rb_mode_2);
        LinearLayout ll1 = view.findViewById(R.id.ll_mode_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_mode_2);

        rb1.setChecked(safe(mNode.getAuditMode()) == 1);
        rb2.setChecked(safe(mNode.getAuditMode()) == 2);

        ll1.setOnClickListener(v -> {
            mNode.setAuditMode(1);
            refreshModeViews();
            mModeDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            mNode.setAuditMode(2);
            refreshModeViews();
            mModeDialog.dismiss();
        });

        mModeDialog = new CommonCustomViewDialogV2();
        mModeDialog.setTitle("审批方式");
        mModeDialog.setCustomView(view);
        mModeDialog.setMaxHeightDp(320);
        mModeDialog.show(getSupportFragmentManager(), "NodeModeDialog");
    }

    /**
     * Option 1 clears any agent since it needs none; option 2 keeps an earlier agent and makes the
     * agent row appear on refresh.
     */
    private void showExceptionTypeDialog() {
        if (mExceptionTypeDialog != null && mExceptionTypeDialog.isAdded()) {
            mExceptionTypeDialog.dismiss();
        }

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_node_exception_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_exception_1);
        RadioButton rb2 = view.findViewById(R.id.rb_exception_2);
        LinearLayout ll1 = view.findViewById(R.id.ll_exception_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_exception_2);

        rb1.setChecked(safe(mNode.getExceptionHandleType()) == 1);
        rb2.setChecked(safe(mNode.getExceptionHandleType()) == 2);

        ll1.setOnClickListener(v -> {
            mNode.setExceptionHandleType(1);
            mNode.setExceptionAgentUserId(null);
            mNode.setExceptionAgentUserName(null);
            refreshExceptionViews();
            mExceptionTypeDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            mNode.setExceptionHandleType(2);
            refreshExceptionViews();
            mExceptionTypeDialog.dismiss();
        });

        mExceptionTypeDialog = new CommonCustomViewDialogV2();
        mExceptionTypeDialog.setTitle("异常处理");
        mExceptionTypeDialog.setCustomView(view);
        mExceptionTypeDialog.setMaxHeightDp(320);
        mExceptionTypeDialog.show(getSupportFragmentManager(), "NodeExceptionDialog");
    }

    /**
     * Writes timeout handle type 1 or 2, the two codes getTimeoutTypeText labels.
     */
    private void showTimeoutTypeDialog() {
        if (mTimeoutTypeDialog != null && mTimeoutTypeDialog.isAdded()) {
            mTimeoutTypeDialog.dismiss();
        }

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_node_timeout_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_timeout_1);
        RadioButton rb2 = view.findViewById(R.id.rb_timeout_2);
        LinearLayout ll1 = view.findViewById(R.id.ll_timeout_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_timeout_2);

        rb1.setChecked(safe(mNode.getTimeoutHandleType()) == 1);
        rb2.setChecked(safe(mNode.getTimeoutHandleType()) == 2);

        ll1.setOnClickListener(v -> {
            mNode.setTimeoutHandleType(1);
            refreshTimeLimitViews();
            mTimeoutTypeDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            mNode.setTimeoutHandleType(2);
            refreshTimeLimitViews();
            mTimeoutTypeDialog.dismiss();
        });

        mTimeoutTypeDialog = new CommonCustomViewDialogV2();
        mTimeoutTypeDialog.setTitle("超时处理方式");
        mTimeoutTypeDialog.setCustomView(view);
        mTimeoutTypeDialog.setMaxHeightDp(320);
        mTimeoutTypeDialog.show(getSupportFragmentManager(), "NodeTimeoutDialog");
    }

    /**
     * Picks the limit as a count from 1 to 30 in one of three units; stored minutes are split back
     * into count and unit to preselect, with 1 minute when nothing is set.
     */
    private void showTimeLimitDialog() {
        if (mTimeLimitDialog != null && mTimeLimitDialog.isAdded()) {
            mTimeLimitDialog.dismiss();
        }

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_node_time_limit, null, false);
        NumberPicker npValue = view.findViewById(R.id.np_time_value);
        NumberPicker npUnit = view.findViewById(R.id.np_time_unit);

        npValue.setMinValue(1);
        npValue.setMaxValue(30);
        npValue.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard, so values change only by scrolling.
        npValue.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        npUnit.setMinValue(UNIT_MINUTE);
        npUnit.setMaxValue(TIME_UNITS.length - 1);
        npUnit.setDisplayedValues(TIME_UNITS);
        // The unit wheel stops at its ends, while the count wheel wraps from 30 back to 1.
        npUnit.setWrapSelectorWheel(false);
        npUnit.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        int[] vu = minutesToValueUnit(safe(mNode.getTimeoutMinutes()));
        npValue.setValue(vu[0]);
        npUnit.setValue(vu[1]);

        mTimeLimitDialog = new CommonCustomViewDialogV3();
        mTimeLimitDialog.setTitle("节点处理时限");
        mTimeLimitDialog.setCustomView(view);
        mTimeLimitDialog.setMaxHeightDp(400);
        // Only confirm writes the limit; closing the dialog any other way leaves mNode as it was.
        // E.g. 2 with the hour unit stores 120.
        mTimeLimitDialog.setOnConfirmClickListener(() -> {
            int value = npValue.getValue();
            int unit = npUnit.getValue();
            mNode.setTimeoutMinutes(toMinutes(value, unit));
            refreshTimeLimitViews();
            if (mTimeLimitDialog != null) {
                mTimeLimitDialog.dismiss();
            }
        });
        mTimeLimitDialog.show(getSupportFragmentManager(), "NodeTimeLimitDialog");
    }

    /**
     * Shows a help text in a fresh dialog, closing an attached earlier one first.
     */
    private void showTipDialog(String title, String content) {
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setCustomView(view);
        mTipDialog.setMaxHeightDp(480);
        mTipDialog.setTitle(title);
        mTipDialog.show(getSupportFragmentManager(), "NodeTipDialog");
    }

    /**
     * Passes the preselected ids as a JSON array under the data key; the result is matched back in
     * onActivityResult by request code.
     */
    private void goSelectUsers(int requestCode, List<String> selectedIds) {
        Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
        intent.putExtra("data", GsonUtil.objectToString(selectedIds));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and picks with no ids return early, so the earlier selection stays.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Ids and names come as two JSON lists under data and nameList, and the code pairs them by
        // position.
        String userIdJson = data.getStringExtra("data");
        String userNameJson = data.getStringExtra("nameList");
        List<String> ids = GsonUtil.stringToListObject(userIdJson, String.class);
        List<String> names = GsonUtil.stringToListObject(userNameJson, String.class);
        if (ids == null || ids.isEmpty()) {
            return;
        }

        // Fixed approvers keep every pick, comma-joined, e.g. ids a and b become a,b.
        if (requestCode == REQUEST_AUDITOR_USER) {
            mNode.setFixedUserIds(joinStr(ids, ","));
            mNode.setFixedUserNames(joinStr(names, ","));
            refreshAuditorViews();
        } else if (requestCode == REQUEST_EXCEPTION_AGENT) {
            // The agent takes only the first pick; its name is set only when a name list came
            // back, otherwise any older name stays.
            mNode.setExceptionAgentUserId(ids.get(0));
            if (names != null && !names.isEmpty()) {
                mNode.setExceptionAgentUserName(names.get(0));
            }
            refreshExceptionViews();
        }
    }

    /**
     * One handler for every clickable row and icon, bound by ButterKnife to the ids listed.
     */
    @OnClick({R.id.back_image_value, R.id.btn_save, R.id.layout_node_auditor,
            R.id.layout_substitute, R.id.layout_node_mode, R.id.layout_exception_type,
            R.id.layout_timeout_type, R.id.layout_time_limit, R.id.layout_exception_agent,
            R.id.iv_tip_exception, R.id.iv_tip_timelimit, R.id.iv_tip_substitute})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.btn_save) {
            onSaveClick();
        } else if (id == R.id.layout_node_auditor) {
            showAuditorTypeDialog();
        } else if (id == R.id.layout_substitute) {
            // The substitute flag toggles from the radio's current state: checked stores 0,
            // unchecked stores 1.
            int next = rbSubstitute.isChecked() ? 0 : 1;
            rbSubstitute.setChecked(next == 1);
            mNode.setEnableSubstitute(next);
        } else if (id == R.id.layout_node_mode) {
            showModeDialog();
        } else if (id == R.id.layout_exception_type
                && safe(mNode.getEnableAuditorException()) == 1) {
            showExceptionTypeDialog();
        } else if (id == R.id.layout_exception_agent) {
            // The agent picker is preloaded with the current agent id as a one-item list, or an
            // empty list.
            goSelectUsers(REQUEST_EXCEPTION_AGENT,
                    splitToList(mNode.getExceptionAgentUserId()));
        } else if (id == R.id.layout_timeout_type
                && safe(mNode.getEnableTimeout()) == 1) {
            showTimeoutTypeDialog();
        } else if (id == R.id.layout_time_limit
                && safe(mNode.getEnableTimeout()) == 1) {
            showTimeLimitDialog();
        } else if (id == R.id.iv_tip_exception) {
            showTipDialog("审批人异常说明",
                    "当审批人离职、停用或长时间未处理审批时，按配置的处理方式自动处理该节点审批单，" +
                            "避免流程卡死。\n\n" +
                            "自动跳过：该节点直接按通过处理。\n" +
                            "转交代理人：自动转交给指定的代理人审批。");
        } else if (id == R.id.iv_tip_timelimit) {
            showTipDialog("审批限时说明",
                    "为该节点设置处理时限，超时后按配置的超时处理方式自动处理" +
                            "（自动同意/自动驳回）。");
        } else if (id == R.id.iv_tip_substitute) {
            showTipDialog("上级主管代批说明",
                    "逐级审批逻辑：审批人空缺（如未设置/离职/禁用）时，\n" +
                            "由上级主管代批\n\n" +
                            "去重：如代批人同时也是下个审批人，仅需批 1 次\n\n" +
                            "兜底：最多追溯 3 级，如果到最高层依然空缺，则按异常流程处理");
        }
    }

    /**
     * Checks the node in a fixed order and stops at the first gap with a toast; only a node
     * passing every check is returned and the screen closed.
     */
    private void onSaveClick() {
        if (safe(mNode.getAuditorType()) == 0) {
            ToastUtil.showShortToast("请选择审批人");
            return;
        }
        if (safe(mNode.getAuditorType()) == 3
                && TextUtils.isEmpty(mNode.getFixedUserIds())) {
            ToastUtil.showShortToast("请选择指定人员");
            return;
        }
        if (safe(mNode.getAuditMode()) == 0) {
            ToastUtil.showShortToast("请选择审批方式");
            return;
        }
        // Exception and timeout fields are required only while their switch is on.
        if (safe(mNode.getEnableAuditorException()) == 1) {
            if (safe(mNode.getExceptionHandleType()) == 0) {
                ToastUtil.showShortToast("请选择异常处理方式");
                return;
            }
            if (safe(mNode.getExceptionHandleType()) == 2
                    && TextUtils.isEmpty(mNode.getExceptionAgentUserId())) {
                ToastUtil.showShortToast("请选择异常代理人");
                return;
            }
        }
        if (safe(mNode.getEnableTimeout()) == 1) {
            if (safe(mNode.getTimeoutMinutes()) <= 0) {
                ToastUtil.showShortToast("请选择处理时限");
                return;
            }
            if (safe(mNode.getTimeoutHandleType()) == 0) {
                ToastUtil.showShortToast("请选择超时处理方式");
                return;
            }
        }

        // The result carries the whole node under the key it was received with, so the caller can
        // parse it the same way.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NODE, GsonUtil.objectToString(mNode));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Treats a null Integer as 0, the unset or off value throughout this screen.
     */
    private int safe(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Splits on commas, trims, and drops blanks, e.g. "a, ,b" gives [a, b]; null or empty input
     * gives an empty list.
     */
    private List<String> splitToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        String[] arr = str.split(",");
        for (String s : arr) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * Puts the separator only between items; an empty list gives an empty string.
     */
    private String joinStr(List<String> list, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Converts a count and unit code to minutes, e.g. 3 hours gives 180 and 2 days give 2880;
     * non-positive counts give 0 and unknown units are read as minutes.
     */
    private int toMinutes(int value, int unit) {
        if (value <= 0) {
            return 0;
        }
        switch (unit) {
            case UNIT_HOUR:
                return value * 60;
            case UNIT_DAY:
                return value * 1440;
            default:
                return value;
        }
    }

    /**
     * Reverses toMinutes, using the largest unit that divides evenly; days are tested before hours
     * because every day multiple is also an hour multiple, so 1440 gives 1 day rather than 24
     * hours, while 90 stays 90 minutes.
     */
    private int[] minutesToValueUnit(int minutes) {
        if (minutes <= 0) {
            return new int[]{1, UNIT_MINUTE};
        }
        if (minutes % 1440 == 0) {
            return new int[]{minutes / 1440, UNIT_DAY};
        }
        if (minutes % 60 == 0) {
            return new int[]{minutes / 60, UNIT_HOUR};
        }
        return new int[]{minutes, UNIT_MINUTE};
    }

    /**
     * Releases the dialog references before the base teardown.
     */
    @Override
    public void onDestroy() {
        mAuditorTypeDialog = null;
        mSupervisorLevelDialog = null;
        mModeDialog = null;
        mExceptionTypeDialog = null;
        mTimeoutTypeDialog = null;
        mTimeLimitDialog = null;
        mTipDialog = null;
        super.onDestroy();
    }
}
