/*
 * Screen for creating or editing one flight fare-control rule, built on an MVP base whose
 * presenter loads, saves and deletes the rule. When the launch extras carry a rule id, initView
 * asks the presenter for the detail, and onLoadDetailSuccess copies it into the selection fields
 * and widgets; otherwise the form starts from the field defaults. Each selector dialog writes a
 * numeric code and a display name into activity fields and the matching TextView. The scope
 * pickers return id and name lists through onActivityResult. Saving reads those fields and the
 * edit boxes into a map, sent as an edit when a rule id exists and as a new rule otherwise.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BTravelFlightEditContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BTravelFlightEditPresenter;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增/编辑机票费控Activity
 */
public class BTravelFlightEditActivity extends BaseMvpActivity<BTravelFlightEditPresenter> implements BTravelFlightEditContract.View {

    /**
     * Request codes for the three scope pickers. onActivityResult switches on them to decide which
     * pair of id and name lists receives the returned selection.
     */
    private static final int REQUEST_CODE_DEPT = 1001;
    private static final int REQUEST_CODE_LEVEL = 1002;
    private static final int REQUEST_CODE_USER = 1003;

    /**
     * Launch extra keys. A non-empty rule id puts the screen in edit mode. The scope type is
     * passed through unchanged and sent as the map's ruleType on save.
     */
    public static final String EXTRA_RULE_ID = "ruleId";
    public static final String EXTRA_SCOPE_TYPE = "scopeType";

    /**
     * Null or empty for a new rule. It decides the title, whether the delete button shows, whether
     * the detail is queried, and whether save calls edit or save. It is also sent as the map's id.
     */
    private String ruleId;
    /**
     * Read from the extras with a default of 1 only when extras exist; with no extras it stays 0.
     * The form never changes it, unlike selectScopeType.
     */
    private int scopeType;
    private String priceCompareIntervalStr = ""; // 最低价区间编辑值，由查询/保存逻辑同步

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.btn_delete)
    TextView btnDeleteRule;
    @BindView(R.id.layout_scope_user)
    LinearLayout layoutScopeUser;
    /**
     * Shows the scope summary from buildScopeShowText, or the unrestricted text when scope type 0
     * is chosen.
     */
    @BindView(R.id.tv_scope_value)
    TextView tvScopeValue;
    // 可订舱等
    @BindView(R.id.switch_cabin)
    SwitchButton switchCabin;
    /**
     * Visible only while the cabin switch is open. Both the switch listener and
     * onLoadDetailSuccess set its visibility.
     */
    @BindView(R.id.layout_cabin_detail)
    LinearLayout layoutCabinDetail;
    @BindView(R.id.tv_cabin_value)
    TextView tvCabinValue;
    /**
     * Holds the business and first-class minute inputs. It is visible only when the limited
     * flight-time option is chosen or loaded.
     */
    @BindView(R.id.layout_flight_time_detail_panel)
    LinearLayout layoutFlightTimeDetailPanel;
    @BindView(R.id.tv_flight_time_value)
    TextView tvFlightTimeValue;
    @BindView(R.id.et_business_minute)
    EditText etBusinessMinute;
    @BindView(R.id.et_first_minute)
    EditText etFirstMinute;
    @BindView(R.id.tv_cabin_over_value)
    TextView tvCabinOverValue;
    // 最低价
    @BindView(R.id.switch_low_price)
    SwitchButton switchLowPrice;
    @BindView(R.id.layout_low_price_detail)
    LinearLayout layoutLowPriceDetail;
    @BindView(R.id.tv_compare_rule_value)
    TextView tvCompareRuleValue;
    /**
     * Visible only when compareRuleType is 2. initView hides it at start, and both the
     * compare-rule dialog and the detail load toggle it.
     */
    @BindView(R.id.layout_price_interval)
    LinearLayout layoutPriceInterval;
    @BindView(R.id.et_price_compare_interval)
    EditText etPriceCompareInterval;
    @BindView(R.id.tv_transfer_value)
    TextView tvTransferValue;
    @BindView(R.id.tv_price_over_value)
    TextView tvPriceOverValue;
    // 提前预订
    @BindView(R.id.switch_advance_day)
    SwitchButton switchAdvanceDay;
    @BindView(R.id.layout_advance_detail)
    LinearLayout layoutAdvanceDetail;
    @BindView(R.id.et_advance_day)
    EditText etAdvanceDay;
    @BindView(R.id.tv_advance_over_value)
    TextView tvAdvanceOverValue;
    // 改签
    @BindView(R.id.switch_change)
    SwitchButton switchChange;
    @BindView(R.id.layout_change_detail)
    LinearLayout layoutChangeDetail;
    @BindView(R.id.tv_change_over_value)
    TextView tvChangeOverValue;
    // 提示图标
    @BindView(R.id.iv_tip_cabin)
    ImageView ivTipCabin;
    @BindView(R.id.iv_tip_price)
    ImageView ivTipPrice;
    @BindView(R.id.iv_tip_pre_book)
    ImageView ivTipPreBook;
    @BindView(R.id.iv_tip_change)
    ImageView ivTipChange;
    // 规则名称
    @BindView(R.id.et_rule_name)
    EditText etRuleName;

    /** 改签规则 1=超标后填写原因改签 2=超标不可改签 */
    private int changeOverRuleType = 1;
    /**
     * Display text kept in step with changeOverRuleType. Each selector updates its code and name
     * together, and only the code goes into the save map.
     */
    private String changeOverRuleName = "超标后填写原因改签";
    /** 经停/中转模式 0=不参与 1=经停航班 2=中转航班 */
    private int transferCompareType = 0;
    private String transferCompareName = "不参与";
    /** 比价规则 1=全天最低价 2=所选航班为基准最低价 */
    private int compareRuleType = 1;
    private String compareRuleName = "全天最低价";

    // 状态变量
    private int selectScopeType = 0; // 0=不限 1=部门 2=职级 3=用户
    /**
     * Display name of the chosen scope. It is overwritten by the picker result text or reset by
     * the unrestricted row. The numeric selectScopeType is what validation and save use.
     */
    private String selectScopeName = "不限";
    private int prevScopeType = 0; // 打开范围选择页前的范围类型，取消选择时恢复
    /**
     * Committed cabin checkbox state. buildCabinName turns these three flags into the comma-joined
     * bookable-cabin text that is sent on save.
     */
    private boolean checkEconomy = false;
    private boolean checkBusiness = false;
    private boolean checkFirst = false;
    private String selectCabinName = "";
    /**
     * True only after the limited option is picked or a rule is loaded with the duration limit on.
     * Save sends 1 or 0 from it and parses the minute boxes only while it is true.
     */
    private boolean isFlightTimeLimit = false;
    private String selectFlightTimeName = "请选择";
    /**
     * Mirror the minute edit boxes. saveFlightRule reloads them from the boxes, so values typed
     * straight into the boxes still reach the map.
     */
    private String businessMinute = "";
    private String firstMinute = "";
    /** 可订舱/飞行时长超标 0=仅高亮提醒 1=超标后填写原因预订 2=超标不可预订 */
    private int cabinOverRuleType = 0;
    private String cabinOverRuleName = "仅高亮提醒";
    /** 金额超标 0=仅高亮提醒 1=超标后填写原因预订 2=超标不可预订 */
    private int priceOverRuleType = 0;
    private String priceOverRuleName = "仅高亮提醒";
    /** 提前预订超标 0=仅高亮提醒 1=超标后填写原因预订 2=超标不可预订 */
    private int preBookOverRuleType = 0;
    private String preBookOverRuleName = "仅高亮提醒";
    /**
     * Id lists drive scope validation and the comma-joined scopeValue on save; name lists only
     * feed the scope summary text. Each id/name pair is cleared and refilled together.
     */
    private final List<String> mSelectDeptIdList = new ArrayList<>();
    private final List<String> mSelectLevelIdList = new ArrayList<>();
    private final List<String> mSelectUserIdList = new ArrayList<>();
    private final List<String> mSelectDeptNameList = new ArrayList<>();
    private final List<String> mSelectLevelNameList = new ArrayList<>();
    private final List<String> mSelectUserNameList = new ArrayList<>();

    // dialogs
    private CommonCustomViewDialogV2 mScopeSelectDialog;
    /**
     * Each dialog field holds the last instance shown. A show method dismisses the previous
     * instance if it is still added, then replaces it. mOverRuleDialog is shared by the cabin,
     * price and prebook over-limit selectors.
     */
    private CommonCustomViewDialogV2 mRuleTipDialog;
    private CommonCustomViewDialogV2 mCabinSelectDialog;
    private CommonCustomViewDialogV2 mFlightTimeSelectDialog;
    private CommonCustomViewDialogV2 mOverRuleDialog;
    private CommonCustomViewDialogV2 mCompareRuleDialog;
    private CommonCustomViewDialogV2 mTransferCompareDialog;
    private CommonCustomViewDialogV2 mChangeOverRuleDialog;

    @Override
    public int setContentViewResId() {
        // Sets up the immersive status bar with dark icons on white, then returns the screen
        // layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_travel_flight_edit;
    }

    @Override
    public void initView() {
        // Starts in add mode. The title and delete button switch to edit mode below only when a
        // non-empty rule id arrives.
        hideTitle();
        titleBarValue.setText("新增机票费控");
        btnDeleteRule.setVisibility(View.GONE);

        // getExtras returns null when the launching intent carried no extras. In that case ruleId
        // stays null and scopeType stays 0.
        BaseBundle intent = getIntent().getExtras();
        if (intent != null) {
            ruleId = intent.getString(EXTRA_RULE_ID);
            scopeType = intent.getInt(EXTRA_SCOPE_TYPE, 1);
            if (!TextUtils.isEmpty(ruleId)) {
                titleBarValue.setText("编辑机票费控");
                btnDeleteRule.setVisibility(View.VISIBLE);
                // The result arrives later through onLoadDetailSuccess, which overwrites the
                // defaults set by the field initializers.
                mPresenter.queryFlightRuleDetail(ruleId);
            }
        }
        // onLoadDetailSuccess sets each detail panel's visibility directly as well as the switch
        // state. So the panels match the loaded rule whether or not setState reaches these
        // listeners.
        initSwitchListener();

        // The interval row starts hidden to match the default compareRuleType of 1.
        layoutPriceInterval.setVisibility(View.GONE);
    }

    /**
     * Each switch only toggles its detail panel. The switch states are read directly at save time
     * and are not copied into fields.
     */
    private void initSwitchListener() {
        switchCabin.setOnCheckedChangeListener((compoundButton, isChecked) ->
            layoutCabinDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        switchLowPrice.setOnCheckedChangeListener((compoundButton, isChecked) ->
            layoutLowPriceDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        switchAdvanceDay.setOnCheckedChangeListener((compoundButton, isChecked) ->
            layoutAdvanceDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        switchChange.setOnCheckedChangeListener((compoundButton, isChecked) ->
            layoutChangeDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    @Override
    public void initListener() {
        // Tip icons open the shared tip dialog with a fixed title and body. Each value TextView
        // opens its selector dialog.
        super.initListener();
        layoutScopeUser.setOnClickListener(v -> showScopeSelectDialog());

        ivTipCabin.setOnClickListener(v -> showRuleTipDialog("舱等管控说明",
                "根据舱等（经济舱、商务舱/公务舱、头等舱）设置的机票预订权限，支持按照飞行时长管控\n\n飞行时长以单个航班号的全程时长计算，包含空中飞行和经停等待时长，不包含转机衔接时长"));
        ivTipPrice.setOnClickListener(v -> showRuleTipDialog("最低价管控说明",
                "员工允许预订当天全天航班最低价，或所选航班起飞时间前后指定时长内的航班最低价，选择后者时，需设定时长范围（如前后120分钟），并可选择比价航班是否包含经停或中转航班。"));
        ivTipPreBook.setOnClickListener(v -> showRuleTipDialog("提前预订管控说明",
                "要求必须提前一定天数预订机票，设置后，预订时间与航班起飞时间必须大于设定的天数（精确到分）。"));
        ivTipChange.setOnClickListener(v -> showRuleTipDialog("改签管控说明",
                "开启后，自愿改签按本规则已启用的差标校验新航班\n\n关闭时改签可直接支付\n\n非自愿改签（航变、航班取消）免校验"));

        tvCabinValue.setOnClickListener(v -> showCabinMultiSelectDialog());
        tvFlightTimeValue.setOnClickListener(v -> showFlightTimeSelectDialog());
        // The cabin over-limit label opens showOverRuleSelectDialog, which writes
        // cabinOverRuleType. The price and prebook labels have their own copies of that dialog.
        tvCabinOverValue.setOnClickListener(v -> showOverRuleSelectDialog());
        tvCompareRuleValue.setOnClickListener(v -> showCompareRuleSelectDialog());
        tvTransferValue.setOnClickListener(v -> showTransferCompareSelectDialog());
        tvPriceOverValue.setOnClickListener(v -> showPriceOverRuleSelectDialog());
        tvAdvanceOverValue.setOnClickListener(v -> showPreBookOverRuleSelectDialog());
        tvChangeOverValue.setOnClickListener(v -> showChangeOverRuleDialog());
    }

    // ==================== 适用范围弹窗 ====================

    private void showScopeSelectDialog() {
        // Dismisses any earlier instance still attached so two scope dialogs never stack. A fresh
        // view is then built from the current state.
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_scope_type_select, null, false);
        RadioButton rbAll = view.findViewById(R.id.rb_all);
        RadioButton rbDept = view.findViewById(R.id.rb_dept);
        RadioButton rbLevel = view.findViewById(R.id.rb_level);
        RadioButton rbUser = view.findViewById(R.id.rb_user);
        LinearLayout llItemAll = view.findViewById(R.id.ll_item_all);
        LinearLayout llItemDept = view.findViewById(R.id.ll_item_dept);
        LinearLayout llItemLevel = view.findViewById(R.id.ll_item_level);
        LinearLayout llItemUser = view.findViewById(R.id.ll_item_user);

        // Radio states mirror selectScopeType and are display only. Each row's click handler is
        // what commits a choice.
        rbAll.setChecked(selectScopeType == 0);
        rbDept.setChecked(selectScopeType == 1);
        rbLevel.setChecked(selectScopeType == 2);
        rbUser.setChecked(selectScopeType == 3);

        // Choosing unrestricted commits at once and clears all six id and name lists. The earlier
        // department, level or user selection is lost, even if the user picks that type again
        // later.
        llItemAll.setOnClickListener(v -> {
            selectScopeType = 0;
            selectScopeName = "不限";
            tvScopeValue.setText("不限");
            clearScopeList();
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });
        llItemDept.setOnClickListener(v -> {
            // The scope type is set before the picker returns. onActivityResult then either fills
            // the matching lists or restores the type held before the picker opened. The current
            // ids go out as a JSON array under "data".
            prevScopeType = selectScopeType;
            selectScopeType = 1;
            Intent intent = new Intent(BTravelFlightEditActivity.this, BDeptMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectDeptIdList));
            startActivityForResult(intent, REQUEST_CODE_DEPT);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });
        // Same flow as the department row, using the level ids, the position picker and
        // REQUEST_CODE_LEVEL. A result or a cancel is handled in onActivityResult.
        llItemLevel.setOnClickListener(v -> {
            prevScopeType = selectScopeType;
            selectScopeType = 2;
            Intent intent = new Intent(BTravelFlightEditActivity.this, BPositionMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectLevelIdList));
            startActivityForResult(intent, REQUEST_CODE_LEVEL);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });
        // Same flow for individual users, with the user ids and REQUEST_CODE_USER.
        llItemUser.setOnClickListener(v -> {
            prevScopeType = selectScopeType;
            selectScopeType = 3;
            Intent intent = new Intent(BTravelFlightEditActivity.this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectUserIdList));
            startActivityForResult(intent, REQUEST_CODE_USER);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        // A new dialog object is created on each call around the freshly inflated view, so no
        // listener or radio state carries over between openings.
        mScopeSelectDialog = new CommonCustomViewDialogV2();
        mScopeSelectDialog.setTitle("请选择适用范围");
        mScopeSelectDialog.setCustomView(view);
        mScopeSelectDialog.setMaxHeightDp(480);
        mScopeSelectDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "ScopeSelectDialog");
    }

    // ==================== 可订舱等弹窗 ====================

    private void showCabinMultiSelectDialog() {
        // Dismisses a still-attached cabin dialog before a new one is built.
        if (mCabinSelectDialog != null && mCabinSelectDialog.isAdded()) {
            mCabinSelectDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cabin_multi_select, null, false);
        CheckBox cbEconomy = view.findViewById(R.id.cb_economy);
        CheckBox cbBusiness = view.findViewById(R.id.cb_business);
        CheckBox cbFirst = view.findViewById(R.id.cb_first);
        LinearLayout llCabinEconomy = view.findViewById(R.id.ll_cabin_economy);
        LinearLayout llCabinBusiness = view.findViewById(R.id.ll_cabin_business);
        LinearLayout llCabinFirst = view.findViewById(R.id.ll_cabin_first);
        Button btnConfirm = view.findViewById(R.id.btn_confirm_cabin);

        // Checkboxes start from the committed flags. Toggling them changes nothing until confirm,
        // so closing the dialog any other way discards the edits.
        cbEconomy.setChecked(checkEconomy);
        cbBusiness.setChecked(checkBusiness);
        cbFirst.setChecked(checkFirst);

        // Whole rows act as toggles, so a tap anywhere on a row flips its checkbox.
        llCabinEconomy.setOnClickListener(v -> cbEconomy.setChecked(!cbEconomy.isChecked()));
        llCabinBusiness.setOnClickListener(v -> cbBusiness.setChecked(!cbBusiness.isChecked()));
        llCabinFirst.setOnClickListener(v -> cbFirst.setChecked(!cbFirst.isChecked()));

        // Confirm commits all three flags together and rebuilds the cabin text. When nothing is
        // checked, the label shows the placeholder.
        btnConfirm.setOnClickListener(v -> {
            checkEconomy = cbEconomy.isChecked();
            checkBusiness = cbBusiness.isChecked();
            checkFirst = cbFirst.isChecked();
            selectCabinName = buildCabinName();
            tvCabinValue.setText(TextUtils.isEmpty(selectCabinName) ? "请选择" : selectCabinName);
            if (mCabinSelectDialog != null) mCabinSelectDialog.dismiss();
        });

        mCabinSelectDialog = new CommonCustomViewDialogV2();
        mCabinSelectDialog.setTitle("请选择可订舱等");
        mCabinSelectDialog.setCustomView(view);
        mCabinSelectDialog.setMaxHeightDp(520);
        mCabinSelectDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "CabinMultiDialog");
    }

    /**
     * Appends each checked cabin, followed by a comma, in fixed economy, business, first order,
     * then drops the final comma. Economy plus first gives two names joined by one comma; no flags
     * gives an empty string.
     */
    private String buildCabinName() {
        StringBuilder sb = new StringBuilder();
        if (checkEconomy) sb.append("经济舱,");
        if (checkBusiness) sb.append("商务舱/公务舱,");
        if (checkFirst) sb.append("头等舱,");
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    // ==================== 飞行时长限制弹窗 ====================

    private void showFlightTimeSelectDialog() {
        if (mFlightTimeSelectDialog != null && mFlightTimeSelectDialog.isAdded()) {
            mFlightTimeSelectDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_flight_time_select, null, false);
        RadioButton rbTimeLimit = view.findViewById(R.id.rb_time_limit);
        RadioButton rbTimeNoLimit = view.findViewById(R.id.rb_time_no_limit);
        LinearLayout llTimeLimit = view.findViewById(R.id.ll_time_limit);
        LinearLayout llTimeNoLimit = view.findViewById(R.id.ll_time_no_limit);

        // Exactly one radio is checked, reflecting isFlightTimeLimit.
        rbTimeLimit.setChecked(isFlightTimeLimit);
        rbTimeNoLimit.setChecked(!isFlightTimeLimit);

        // The limited option shows the minute panel and keeps any values already typed.
        llTimeLimit.setOnClickListener(v -> {
            isFlightTimeLimit = true;
            selectFlightTimeName = "限制";
            tvFlightTimeValue.setText("限制");
            layoutFlightTimeDetailPanel.setVisibility(View.VISIBLE);
            if (mFlightTimeSelectDialog != null) mFlightTimeSelectDialog.dismiss();
        });
        // The unlimited option hides the panel and blanks both boxes and their mirror fields. With
        // the limit off, save sends null for both limits anyway.
        llTimeNoLimit.setOnClickListener(v -> {
            isFlightTimeLimit = false;
            selectFlightTimeName = "不限制";
            tvFlightTimeValue.setText("不限制");
            layoutFlightTimeDetailPanel.setVisibility(View.GONE);
            etBusinessMinute.setText("");
            etFirstMinute.setText("");
            businessMinute = "";
            firstMinute = "";
            if (mFlightTimeSelectDialog != null) mFlightTimeSelectDialog.dismiss();
        });

        mFlightTimeSelectDialog = new CommonCustomViewDialogV2();
        mFlightTimeSelectDialog.setTitle("飞行时长限制");
        mFlightTimeSelectDialog.setCustomView(view);
        mFlightTimeSelectDialog.setMaxHeightDp(360);
        mFlightTimeSelectDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "FlightTimeDialog");
    }

    // ==================== 超标管控规则弹窗（舱等/金额/预订时机都用这个） ====================

    private void showOverRuleSelectDialog() {
        // Writes cabinOverRuleType only. The price and prebook variants differ just in which field
        // and label they update; they share the layout, the title and the dialog field.
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_over_rule_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_rule1);
        RadioButton rb2 = view.findViewById(R.id.rb_rule2);
        RadioButton rb3 = view.findViewById(R.id.rb_rule3);
        LinearLayout ll1 = view.findViewById(R.id.ll_rule1);
        LinearLayout ll2 = view.findViewById(R.id.ll_rule2);
        LinearLayout ll3 = view.findViewById(R.id.ll_rule3);

        // Codes 0, 1 and 2 map to the three radio rows in order. A loaded code outside that range
        // leaves all three unchecked.
        rb1.setChecked(cabinOverRuleType == 0);
        rb2.setChecked(cabinOverRuleType == 1);
        rb3.setChecked(cabinOverRuleType == 2);

        // Each row sets the code and name together, updates the label, then dismisses the dialog.
        ll1.setOnClickListener(v -> {
            cabinOverRuleType = 0; cabinOverRuleName = "仅高亮提醒";
            tvCabinOverValue.setText("仅高亮提醒");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            cabinOverRuleType = 1; cabinOverRuleName = "超标后填写原因预订";
            tvCabinOverValue.setText("超标后填写原因预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll3.setOnClickListener(v -> {
            cabinOverRuleType = 2; cabinOverRuleName = "超标不可预订";
            tvCabinOverValue.setText("超标不可预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });

        mOverRuleDialog = new CommonCustomViewDialogV2();
        mOverRuleDialog.setTitle("超标管控规则");
        mOverRuleDialog.setCustomView(view);
        mOverRuleDialog.setMaxHeightDp(420);
        mOverRuleDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "OverRuleDialog");
    }

    /**
     * Same as the cabin variant, but bound to priceOverRuleType and the price label. Because it
     * reuses mOverRuleDialog, opening it dismisses any cabin or prebook over-limit dialog still
     * attached.
     */
    private void showPriceOverRuleSelectDialog() {
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_over_rule_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_rule1);
        RadioButton rb2 = view.findViewById(R.id.rb_rule2);
        RadioButton rb3 = view.findViewById(R.id.rb_rule3);
        LinearLayout ll1 = view.findViewById(R.id.ll_rule1);
        LinearLayout ll2 = view.findViewById(R.id.ll_rule2);
        LinearLayout ll3 = view.findViewById(R.id.ll_rule3);

        rb1.setChecked(priceOverRuleType == 0);
        rb2.setChecked(priceOverRuleType == 1);
        rb3.setChecked(priceOverRuleType == 2);

        ll1.setOnClickListener(v -> {
            priceOverRuleType = 0; priceOverRuleName = "仅高亮提醒";
            tvPriceOverValue.setText("仅高亮提醒");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            priceOverRuleType = 1; priceOverRuleName = "超标后填写原因预订";
            tvPriceOverValue.setText("超标后填写原因预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll3.setOnClickListener(v -> {
            priceOverRuleType = 2; priceOverRuleName = "超标不可预订";
            tvPriceOverValue.setText("超标不可预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });

        mOverRuleDialog = new CommonCustomViewDialogV2();
        mOverRuleDialog.setTitle("超标管控规则");
        mOverRuleDialog.setCustomView(view);
        mOverRuleDialog.setMaxHeightDp(420);
        mOverRuleDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "OverRuleDialog");
    }

    /**
     * Prebook variant, writing preBookOverRuleType and the advance-booking label.
     */
    private void showPreBookOverRuleSelectDialog() {
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_over_rule_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_rule1);
        RadioButton rb2 = view.findViewById(R.id.rb_rule2);
        RadioButton rb3 = view.findViewById(R.id.rb_rule3);
        LinearLayout ll1 = view.findViewById(R.id.ll_rule1);
        LinearLayout ll2 = view.findViewById(R.id.ll_rule2);
        LinearLayout ll3 = view.findViewById(R.id.ll_rule3);

        rb1.setChecked(preBookOverRuleType == 0);
        rb2.setChecked(preBookOverRuleType == 1);
        rb3.setChecked(preBookOverRuleType == 2);

        ll1.setOnClickListener(v -> {
            preBookOverRuleType = 0; preBookOverRuleName = "仅高亮提醒";
            tvAdvanceOverValue.setText("仅高亮提醒");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            preBookOverRuleType = 1; preBookOverRuleName = "超标后填写原因预订";
            tvAdvanceOverValue.setText("超标后填写原因预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll3.setOnClickListener(v -> {
            preBookOverRuleType = 2; preBookOverRuleName = "超标不可预订";
            tvAdvanceOverValue.setText("超标不可预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });

        mOverRuleDialog = new CommonCustomViewDialogV2();
        mOverRuleDialog.setTitle("超标管控规则");
        mOverRuleDialog.setCustomView(view);
        mOverRuleDialog.setMaxHeightDp(420);
        mOverRuleDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "OverRuleDialog");
    }

    // ==================== 比价规则弹窗 ====================

    private void showCompareRuleSelectDialog() {
        if (mCompareRuleDialog != null && mCompareRuleDialog.isAdded()) {
            mCompareRuleDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_compare_rule_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_rule_1);
        RadioButton rb2 = view.findViewById(R.id.rb_rule_2);
        LinearLayout ll1 = view.findViewById(R.id.ll_rule_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_rule_2);

        // Compare codes are 1 and 2, unlike the zero-based over-limit codes.
        rb1.setChecked(compareRuleType == 1);
        rb2.setChecked(compareRuleType == 2);

        // Whole-day lowest price hides the interval row. Any typed interval stays in the box, but
        // save sends it as null while the code is 1.
        ll1.setOnClickListener(v -> {
            compareRuleType = 1;
            compareRuleName = "全天最低价";
            tvCompareRuleValue.setText("全天最低价");
            layoutPriceInterval.setVisibility(View.GONE);
            if (mCompareRuleDialog != null) mCompareRuleDialog.dismiss();
        });
        // The selected-flight baseline shows the interval row. Save then requires that row to be
        // non-empty when the price switch is open.
        ll2.setOnClickListener(v -> {
            compareRuleType = 2;
            compareRuleName = "以所选航班为基准最低价";
            tvCompareRuleValue.setText("以所选航班为基准最低价");
            layoutPriceInterval.setVisibility(View.VISIBLE);
            if (mCompareRuleDialog != null) mCompareRuleDialog.dismiss();
        });

        mCompareRuleDialog = new CommonCustomViewDialogV2();
        mCompareRuleDialog.setTitle("比价规则");
        mCompareRuleDialog.setCustomView(view);
        mCompareRuleDialog.setMaxHeightDp(320);
        mCompareRuleDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "CompareRuleDialog");
    }

    // ==================== 经停/中转比价弹窗 ====================

    private void showTransferCompareSelectDialog() {
        if (mTransferCompareDialog != null && mTransferCompareDialog.isAdded()) {
            mTransferCompareDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_transfer_compare_select, null, false);
        RadioButton rb0 = view.findViewById(R.id.rb_transfer_0);
        RadioButton rb1 = view.findViewById(R.id.rb_transfer_1);
        RadioButton rb2 = view.findViewById(R.id.rb_transfer_2);
        LinearLayout ll0 = view.findViewById(R.id.ll_transfer_0);
        LinearLayout ll1 = view.findViewById(R.id.ll_transfer_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_transfer_2);

        // Transfer codes 0 to 2 match the three rows. Save sends the code as a string, and the
        // detail load parses it back from a string.
        rb0.setChecked(transferCompareType == 0);
        rb1.setChecked(transferCompareType == 1);
        rb2.setChecked(transferCompareType == 2);

        ll0.setOnClickListener(v -> {
            transferCompareType = 0; transferCompareName = "不参与";
            tvTransferValue.setText("不参与");
            if (mTransferCompareDialog != null) mTransferCompareDialog.dismiss();
        });
        ll1.setOnClickListener(v -> {
            transferCompareType = 1; transferCompareName = "经停航班参与比价";
            tvTransferValue.setText("经停航班参与比价");
            if (mTransferCompareDialog != null) mTransferCompareDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            transferCompareType = 2; transferCompareName = "中转航班参与比价";
            tvTransferValue.setText("中转航班参与比价");
            if (mTransferCompareDialog != null) mTransferCompareDialog.dismiss();
        });

        mTransferCompareDialog = new CommonCustomViewDialogV2();
        mTransferCompareDialog.setTitle("经停或中转航班参与比价");
        mTransferCompareDialog.setCustomView(view);
        mTransferCompareDialog.setMaxHeightDp(420);
        mTransferCompareDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "TransferCompareDialog");
    }

    // ==================== 自愿改签-超标规则弹窗 ====================

    private void showChangeOverRuleDialog() {
        if (mChangeOverRuleDialog != null && mChangeOverRuleDialog.isAdded()) {
            mChangeOverRuleDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_over_rule, null, false);
        RadioButton rb0 = view.findViewById(R.id.rb_change_0);
        RadioButton rb1 = view.findViewById(R.id.rb_change_1);
        LinearLayout ll0 = view.findViewById(R.id.ll_change_0);
        LinearLayout ll1 = view.findViewById(R.id.ll_change_1);

        // Change-rule codes are 1 and 2, while the rows are suffixed 0 and 1. Row 0 maps to code 1
        // and row 1 to code 2.
        rb0.setChecked(changeOverRuleType == 1);
        rb1.setChecked(changeOverRuleType == 2);

        ll0.setOnClickListener(v -> {
            changeOverRuleType = 1;
            changeOverRuleName = "超标后填写原因改签";
            tvChangeOverValue.setText("超标后填写原因改签");
            if (mChangeOverRuleDialog != null) mChangeOverRuleDialog.dismiss();
        });
        ll1.setOnClickListener(v -> {
            changeOverRuleType = 2;
            changeOverRuleName = "超标不可改签";
            tvChangeOverValue.setText("超标不可改签");
            if (mChangeOverRuleDialog != null) mChangeOverRuleDialog.dismiss();
        });

        mChangeOverRuleDialog = new CommonCustomViewDialogV2();
        mChangeOverRuleDialog.setTitle("超标管控规则");
        mChangeOverRuleDialog.setCustomView(view);
        mChangeOverRuleDialog.setMaxHeightDp(420);
        mChangeOverRuleDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "ChangeOverRuleDialog");
    }

    // ==================== 提示弹窗 ====================

    private void showRuleTipDialog(String title, String content) {
        // The tip dialog holds no state apart from the shown text. Any earlier tip still attached
        // is dismissed first.
        if (mRuleTipDialog != null && mRuleTipDialog.isAdded()) {
            mRuleTipDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mRuleTipDialog = new CommonCustomViewDialogV2();
        mRuleTipDialog.setTitle(title);
        mRuleTipDialog.setCustomView(view);
        mRuleTipDialog.setMaxHeightDp(480);
        mRuleTipDialog.show(BTravelFlightEditActivity.this.getSupportFragmentManager(), "RuleTipDialog");
    }

    // ==================== 工具方法 ====================

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return carries the chosen ids under "data" and the display names under
        // "nameList", both as JSON string arrays parsed by GsonUtil.
        if (resultCode == RESULT_OK && data != null) {
            String idList = data.getStringExtra("data");
            String nameList = data.getStringExtra("nameList");
            List<String> ids = GsonUtil.stringToListObject(idList, String.class);
            List<String> names = GsonUtil.stringToListObject(nameList, String.class);
            String showText = "";
            // The request code picks which pair of lists is replaced. Each pair is cleared first,
            // so the result replaces the earlier selection instead of merging with it. A request
            // code outside the three leaves showText empty, and that empty text is then shown.
            switch (requestCode) {
                case REQUEST_CODE_DEPT:
                    mSelectDeptIdList.clear();
                    mSelectDeptNameList.clear();
                    mSelectDeptIdList.addAll(ids);
                    mSelectDeptNameList.addAll(names);
                    // An empty fallback means the label comes only from the picker's names. If no
                    // names come back, the label is the prefix's trailing two characters followed
                    // by a colon.
                    showText = buildScopeShowText("根据部门", mSelectDeptNameList, "");
                    break;
                case REQUEST_CODE_LEVEL:
                    mSelectLevelIdList.clear();
                    mSelectLevelNameList.clear();
                    mSelectLevelIdList.addAll(ids);
                    mSelectLevelNameList.addAll(names);
                    showText = buildScopeShowText("根据职级", mSelectLevelNameList, "");
                    break;
                case REQUEST_CODE_USER:
                    mSelectUserIdList.clear();
                    mSelectUserNameList.clear();
                    mSelectUserIdList.addAll(ids);
                    mSelectUserNameList.addAll(names);
                    showText = buildScopeShowText("根据员工", mSelectUserNameList, "");
                    break;
            }
            // selectScopeType was already set in the row click handler, so only the display text
            // changes here.
            selectScopeName = showText;
            tvScopeValue.setText(showText);
        } else {
            // Every result other than RESULT_OK with data, including backing out of the picker,
            // restores the scope type held before the picker opened. The id and name lists and
            // the shown text keep their earlier contents.
            selectScopeType = prevScopeType;
        }
    }

    /**
     * Builds the scope label from nameList, splitting fallbackText on commas when nameList is null
     * or empty. With no names, it returns the prefix minus its first two characters plus a
     * full-width colon; every caller passes a four-character prefix. Up to three names are joined
     * with full-width commas. More than three give the first three, then 等 and the total, so five
     * names end with 等5个.
     */
    private String buildScopeShowText(String prefix, List<String> nameList, String fallbackText) {
        List<String> displayNames = nameList == null || nameList.isEmpty()
            ? splitToList(fallbackText)
            : nameList;
        if (displayNames.isEmpty()) {
            return prefix.substring(2) + "：";
        }
        if (displayNames.size() <= 3) {
            return prefix + "：" + joinStr(displayNames, "，");
        }
        return prefix + "：" + joinStr(displayNames.subList(0, 3), "，") + "等" + displayNames.size() + "个";
    }

    /**
     * Clears every id and name list regardless of the current scope type. Used when switching to
     * unrestricted.
     */
    private void clearScopeList() {
        mSelectDeptIdList.clear();
        mSelectLevelIdList.clear();
        mSelectUserIdList.clear();
        mSelectDeptNameList.clear();
        mSelectLevelNameList.clear();
        mSelectUserNameList.clear();
    }

    /**
     * An empty list gives an empty string. The separator check uses the builder's length, so
     * leading empty elements add no separator: ["", "a"] joins to "a".
     */
    private String joinStr(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Splits on commas, trims each piece and drops blank pieces, so " a, ,b " gives [a, b]. Null
     * or empty input gives an empty list.
     */
    private List<String> splitToList(String text) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        String[] arr = text.split(",");
        for (String s : arr) {
            if (!TextUtils.isEmpty(s.trim())) {
                result.add(s.trim());
            }
        }
        return result;
    }

    // ==================== 详情回显 ====================

    @Override
    public void onLoadDetailSuccess(FlightTravelStandardRuleVO detail) {
        // A null detail leaves the form exactly as initialized.
        if (detail == null) return;

        etRuleName.setText(TextUtils.isEmpty(detail.getRuleName()) ? "" : detail.getRuleName());

        // scope
        selectScopeType = detail.getScopeType() == null ? 0 : detail.getScopeType();
        // All six lists are cleared before refilling, so the load replaces any earlier selection.
        mSelectDeptIdList.clear();
        mSelectLevelIdList.clear();
        mSelectUserIdList.clear();
        mSelectDeptNameList.clear();
        mSelectLevelNameList.clear();
        mSelectUserNameList.clear();
        // Fallback label text is the names string, or the ids string when the names are empty. The
        // label still shows something when only ids came back.
        String scopeText = detail.getScopeValueStr();
        if (TextUtils.isEmpty(scopeText)) {
            scopeText = detail.getScopeValue();
        }
        splitToList(scopeText);
        // Ids come from scopeValue and names from scopeValueStr, both comma-separated. Any type
        // other than 1 to 3, including a null mapped to 0, is normalised to 0 and shown as
        // unrestricted.
        switch (selectScopeType) {
            case 1:
                mSelectDeptIdList.addAll(splitToList(detail.getScopeValue()));
                mSelectDeptNameList.addAll(splitToList(detail.getScopeValueStr()));
                tvScopeValue.setText(buildScopeShowText("根据部门", mSelectDeptNameList, scopeText));
                break;
            case 2:
                mSelectLevelIdList.addAll(splitToList(detail.getScopeValue()));
                mSelectLevelNameList.addAll(splitToList(detail.getScopeValueStr()));
                tvScopeValue.setText(buildScopeShowText("根据职级", mSelectLevelNameList, scopeText));
                break;
            case 3:
                mSelectUserIdList.addAll(splitToList(detail.getScopeValue()));
                mSelectUserNameList.addAll(splitToList(detail.getScopeValueStr()));
                tvScopeValue.setText(buildScopeShowText("根据员工", mSelectUserNameList, scopeText));
                break;
            default:
                selectScopeType = 0;
                tvScopeValue.setText("不限");
                break;
        }

        // cabin
        boolean cabinOn = detail.getCabinControlEnabled() != null && detail.getCabinControlEnabled() == 1;
        // Enabled flags arrive as nullable integers. Only the value 1 counts as on; null or any
        // other value means off.
        switchCabin.setState(cabinOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutCabinDetail.setVisibility(cabinOn ? View.VISIBLE : View.GONE);
        checkEconomy = false;
        checkBusiness = false;
        checkFirst = false;
        // Cabin flags are recovered by substring matching, so a string containing either 商务舱 or
        // 公务舱 sets the business flag. The raw string, not a rebuilt one, is kept as the displayed
        // name.
        String cabinStr = detail.getBookableCabin();
        if (!TextUtils.isEmpty(cabinStr)) {
            if (cabinStr.contains("经济舱")) checkEconomy = true;
            if (cabinStr.contains("商务舱") || cabinStr.contains("公务舱")) checkBusiness = true;
            if (cabinStr.contains("头等舱")) checkFirst = true;
        }
        selectCabinName = cabinStr == null ? "" : cabinStr;
        tvCabinValue.setText(TextUtils.isEmpty(selectCabinName) ? "请选择" : selectCabinName);
        // Both minute boxes are filled even when the limit is off. Save parses them only while
        // isFlightTimeLimit is true.
        isFlightTimeLimit = detail.getDurationLimitEnabled() != null && detail.getDurationLimitEnabled() == 1;
        if (isFlightTimeLimit) {
            selectFlightTimeName = "限制";
            layoutFlightTimeDetailPanel.setVisibility(View.VISIBLE);
        } else {
            selectFlightTimeName = "不限制";
            layoutFlightTimeDetailPanel.setVisibility(View.GONE);
        }
        tvFlightTimeValue.setText(selectFlightTimeName);
        businessMinute = detail.getBusinessFlightLimit() == null ? "" : String.valueOf(detail.getBusinessFlightLimit());
        firstMinute = detail.getFirstFlightLimit() == null ? "" : String.valueOf(detail.getFirstFlightLimit());
        etBusinessMinute.setText(businessMinute);
        etFirstMinute.setText(firstMinute);
        // A null over-limit rule defaults to 0, the highlight-only option. overRuleTypeToName maps
        // unknown codes to the same name, but the raw code is kept for save.
        cabinOverRuleType = detail.getCabinOverLimitRule() == null ? 0 : detail.getCabinOverLimitRule();
        cabinOverRuleName = overRuleTypeToName(cabinOverRuleType);
        tvCabinOverValue.setText(cabinOverRuleName);

        // price (最低价)
        boolean priceOn = detail.getPriceControlEnabled() != null && detail.getPriceControlEnabled() == 1;
        switchLowPrice.setState(priceOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutLowPriceDetail.setVisibility(priceOn ? View.VISIBLE : View.GONE);
        // A null compare rule defaults to 1. Any value other than 2 gets the whole-day name, yet
        // the raw code is kept and sent back on save.
        compareRuleType = detail.getPriceCompareRule() == null ? 1 : detail.getPriceCompareRule();
        compareRuleName = compareRuleType == 2 ? "以所选航班为基准最低价" : "全天最低价";
        tvCompareRuleValue.setText(compareRuleName);
        layoutPriceInterval.setVisibility(compareRuleType == 2 ? View.VISIBLE : View.GONE);
        // The transfer flag is a string on the detail. Empty or non-numeric text falls back to 0:
        // "2" gives the transit option and "x" gives 0.
        try {
            transferCompareType = TextUtils.isEmpty(detail.getTransferCompareEnabled()) ? 0
                : Integer.parseInt(detail.getTransferCompareEnabled());
        } catch (NumberFormatException e) {
            transferCompareType = 0;
        }
        transferCompareName = transferTypeToName(transferCompareType);
        tvTransferValue.setText(transferCompareName);
        // Keeps the interval text in both the field and the box. Save re-reads the box in any
        // case.
        priceCompareIntervalStr = detail.getPriceCompareInterval() == null ? "" : String.valueOf(detail.getPriceCompareInterval());
        etPriceCompareInterval.setText(priceCompareIntervalStr);
        priceOverRuleType = detail.getPriceOverLimitRule() == null ? 0 : detail.getPriceOverLimitRule();
        priceOverRuleName = overRuleTypeToName(priceOverRuleType);
        tvPriceOverValue.setText(priceOverRuleName);

        // prebook
        boolean preOn = detail.getPrebookControlEnabled() != null && detail.getPrebookControlEnabled() == 1;
        switchAdvanceDay.setState(preOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutAdvanceDetail.setVisibility(preOn ? View.VISIBLE : View.GONE);
        // A null prebook day count shows as a blank box.
        etAdvanceDay.setText(detail.getPrebookDays() == null ? "" : String.valueOf(detail.getPrebookDays()));
        preBookOverRuleType = detail.getPrebookOverLimitRule() == null ? 0 : detail.getPrebookOverLimitRule();
        preBookOverRuleName = overRuleTypeToName(preBookOverRuleType);
        tvAdvanceOverValue.setText(preBookOverRuleName);

        // change
        boolean changeOn = detail.getChangeControlEnabled() != null && detail.getChangeControlEnabled() == 1;
        switchChange.setState(changeOn ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutChangeDetail.setVisibility(changeOn ? View.VISIBLE : View.GONE);
        // A null change rule defaults to 1. Any code other than 2 gets the fill-reason name.
        changeOverRuleType = detail.getChangeOverLimitRule() == null ? 1 : detail.getChangeOverLimitRule();
        changeOverRuleName = changeOverRuleType == 2 ? "超标不可改签" : "超标后填写原因改签";
        tvChangeOverValue.setText(changeOverRuleName);
    }

    /**
     * Shared by the cabin, price and prebook loads. Codes outside 1 and 2 fall through to the
     * highlight-only text.
     */
    private String overRuleTypeToName(int ruleType) {
        switch (ruleType) {
            case 1: return "超标后填写原因预订";
            case 2: return "超标不可预订";
            default: return "仅高亮提醒";
        }
    }

    /**
     * Codes outside 1 and 2 fall through to the not-participating text.
     */
    private String transferTypeToName(int transferType) {
        switch (transferType) {
            case 1: return "经停航班参与比价";
            case 2: return "中转航班参与比价";
            default: return "不参与";
        }
    }

    // ==================== 保存 ====================

    public void onSaveClick(View view) {
        // Validation stops at the first failure with a toast and saves nothing. The order is rule
        // name, scope ids, minute limits, then price interval.
        String ruleName = etRuleName.getText().toString().trim();
        if (TextUtils.isEmpty(ruleName)) {
            ToastUtil.showShortToast("请输入规则名称");
            return;
        }
        // Type 1 checks department ids, type 2 level ids, and any other non-zero type user ids.
        // Names are not checked.
        if (selectScopeType != 0) {
            boolean selected;
            if (selectScopeType == 1) {
                selected = !mSelectDeptIdList.isEmpty();
            } else if (selectScopeType == 2) {
                selected = !mSelectLevelIdList.isEmpty();
            } else {
                selected = !mSelectUserIdList.isEmpty();
            }
            if (!selected) {
                ToastUtil.showShortToast("请选择适用范围");
                return;
            }
        }
        // Minutes are required only when the cabin switch is open and the limit option is chosen.
        // Only non-emptiness is checked here; numeric parsing happens in saveFlightRule.
        if (switchCabin.getmCurrentState() == SwitchButton.State.OPEN && isFlightTimeLimit) {
            if (TextUtils.isEmpty(etBusinessMinute.getText().toString().trim())
                || TextUtils.isEmpty(etFirstMinute.getText().toString().trim())) {
                ToastUtil.showShortToast("请输入飞行时长限制分钟值");
                return;
            }
        }
        // The interval is required only with the price switch open and the baseline compare rule.
        if (switchLowPrice.getmCurrentState() == SwitchButton.State.OPEN && compareRuleType == 2) {
            if (TextUtils.isEmpty(etPriceCompareInterval.getText().toString().trim())) {
                ToastUtil.showShortToast("请输入最低价比价区间分钟值");
                return;
            }
        }
        saveFlightRule();
    }

    /**
     * Builds the request map from the fields, switch states and edit boxes. Minute, interval and
     * prebook texts are parsed to Integer; blank or non-numeric text becomes null instead of
     * stopping the save.
     */
    private void saveFlightRule() {
        businessMinute = etBusinessMinute.getText().toString().trim();
        firstMinute = etFirstMinute.getText().toString().trim();
        String advanceDay = etAdvanceDay.getText().toString().trim();
        priceCompareIntervalStr = etPriceCompareInterval.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        // id is null for a new rule. ruleType carries the launch scopeType, while scopeType
        // carries the chosen scope.
        map.put("id", ruleId);
        map.put("ruleName", etRuleName.getText().toString().trim());
        map.put("ruleType", scopeType);
        map.put("scopeType", selectScopeType);
        // scopeValue is the ids of the active type joined with plain commas, or empty for
        // unrestricted. Lists of other types are ignored even if non-empty.
        String scopeValue = "";
        if (selectScopeType == 1) {
            scopeValue = joinStr(mSelectDeptIdList, ",");
        } else if (selectScopeType == 2) {
            scopeValue = joinStr(mSelectLevelIdList, ",");
        } else if (selectScopeType == 3) {
            scopeValue = joinStr(mSelectUserIdList, ",");
        }
        map.put("scopeValue", scopeValue);
        // Switch states become 1 or 0. The detail sub-values below are sent whatever the switch
        // state is.
        map.put("cabinControlEnabled", switchCabin.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        // bookableCabin is rebuilt from the flags, so its text always follows the economy,
        // business, first order.
        map.put("bookableCabin", buildCabinName());
        map.put("economyFlightLimit", 0);
        // 非数字输入按未填写处理
        Integer businessLimit = null;
        // Limits are parsed only while the duration limit is on; with it off, both go as null even
        // if the boxes hold numbers. For example, "90" gives 90 and "9a" gives null.
        if (isFlightTimeLimit && !TextUtils.isEmpty(businessMinute)) {
            try {
                businessLimit = Integer.parseInt(businessMinute);
            } catch (NumberFormatException e) {
                businessLimit = null;
            }
        }
        map.put("businessFlightLimit", businessLimit);
        Integer firstLimit = null;
        if (isFlightTimeLimit && !TextUtils.isEmpty(firstMinute)) {
            try {
                firstLimit = Integer.parseInt(firstMinute);
            } catch (NumberFormatException e) {
                firstLimit = null;
            }
        }
        map.put("firstFlightLimit", firstLimit);
        map.put("durationLimitEnabled", isFlightTimeLimit ? 1 : 0);
        map.put("cabinOverLimitRule", cabinOverRuleType);
        map.put("priceControlEnabled", switchLowPrice.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        map.put("priceCompareRule", compareRuleType);
        // The transfer code is sent as a string, matching the string that the detail load parses.
        map.put("transferCompareEnabled", String.valueOf(transferCompareType));
        Integer priceCompareInterval = null;
        // The interval is sent only with compare rule 2; otherwise it is null.
        if (compareRuleType == 2 && !TextUtils.isEmpty(priceCompareIntervalStr)) {
            try {
                priceCompareInterval = Integer.parseInt(priceCompareIntervalStr);
            } catch (NumberFormatException e) {
                priceCompareInterval = null;
            }
        }
        map.put("priceCompareInterval", priceCompareInterval);
        map.put("priceOverLimitRule", priceOverRuleType);
        map.put("prebookControlEnabled", switchAdvanceDay.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        Integer prebookDays = null;
        // Prebook days are parsed whenever the box is non-blank, independent of the prebook
        // switch.
        if (!TextUtils.isEmpty(advanceDay)) {
            try {
                prebookDays = Integer.parseInt(advanceDay);
            } catch (NumberFormatException e) {
                prebookDays = null;
            }
        }
        map.put("prebookDays", prebookDays);
        map.put("prebookOverLimitRule", preBookOverRuleType);
        map.put("changeControlEnabled", switchChange.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        map.put("changeOverLimitRule", changeOverRuleType);

        // On success the presenter's result reaches onSaveSuccess, which closes the screen.
        if (!TextUtils.isEmpty(ruleId)) {
            mPresenter.editFlightRule(map);
        } else {
            mPresenter.saveFlightRule(map);
        }
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showShortToast("保存成功");
        BTravelFlightEditActivity.this.finish();
    }

    public void onDeleteClick(View view) {
        // The delete call runs only from the confirm callback; cancel does nothing.
        // onDeleteSuccess then closes the screen.
        new CommonAlertDialog()
            .setContent("确认删除该费控规则？删除后不可恢复")
            .setCancelStr("取消")
            .setConfirmStr("确认")
            .setListener(new CommonAlertDialog.CallBackListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    mPresenter.deleteFlightRule(ruleId);
                }
            })
            .showDialog(BTravelFlightEditActivity.this.getSupportFragmentManager());
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        BTravelFlightEditActivity.this.finish();
    }

    @OnClick(R.id.back_image_value)
    public void onBackClick(View view) {
        BTravelFlightEditActivity.this.finish();
    }

    @Override
    public void onDestroy() {
        // Dismisses any still-attached dialogs after the base teardown.
        super.onDestroy();
        dismissAllDialog();
    }

    /**
     * Each dialog is dismissed and its reference dropped only if it is still added; detached ones
     * keep their reference.
     */
    private void dismissAllDialog() {
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss(); mScopeSelectDialog = null;
        }
        if (mRuleTipDialog != null && mRuleTipDialog.isAdded()) {
            mRuleTipDialog.dismiss(); mRuleTipDialog = null;
        }
        if (mCabinSelectDialog != null && mCabinSelectDialog.isAdded()) {
            mCabinSelectDialog.dismiss(); mCabinSelectDialog = null;
        }
        if (mFlightTimeSelectDialog != null && mFlightTimeSelectDialog.isAdded()) {
            mFlightTimeSelectDialog.dismiss(); mFlightTimeSelectDialog = null;
        }
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss(); mOverRuleDialog = null;
        }
        if (mCompareRuleDialog != null && mCompareRuleDialog.isAdded()) {
            mCompareRuleDialog.dismiss(); mCompareRuleDialog = null;
        }
        if (mTransferCompareDialog != null && mTransferCompareDialog.isAdded()) {
            mTransferCompareDialog.dismiss(); mTransferCompareDialog = null;
        }
        if (mChangeOverRuleDialog != null && mChangeOverRuleDialog.isAdded()) {
            mChangeOverRuleDialog.dismiss(); mChangeOverRuleDialog = null;
        }
    }

    @Override
    public BTravelFlightEditPresenter bindPresenter() {
        // Returns a new presenter for the MVP base to pair with this view.
        return new BTravelFlightEditPresenter();
    }
}
