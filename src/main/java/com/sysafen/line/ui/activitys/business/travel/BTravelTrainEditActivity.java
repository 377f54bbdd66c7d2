/*
 * Lets the user create or edit a train-ticket expense-control rule; the presence of a rule id in
 * the launching intent decides which. In edit mode initView asks the presenter for the rule, and
 * onLoadDetailSuccess copies it into the form, the scope lists, the seat list and the over-limit
 * types. Dialogs and picker activities edit that same state until onSaveClick validates it and
 * saveTrainRule turns it into a parameter map for the presenter's save or edit call. Saving is
 * refused until the detail has arrived, and the presenter's success callbacks close the screen.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BTravelTrainEditContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BTravelTrainEditPresenter;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter built in bindPresenter calls back into this activity through the contract methods
 * onLoadDetailSuccess, onSaveSuccess and onDeleteSuccess.
 */
public class BTravelTrainEditActivity extends BaseMvpActivity<BTravelTrainEditPresenter> implements BTravelTrainEditContract.View {

    public static final String EXTRA_RULE_ID = "ruleId";
    public static final String EXTRA_SCOPE_TYPE = "scopeType";
    // 超标管控规则：0=仅高亮提醒  1=超标后填写原因预订  2=超标不可预订

    private static final int REQUEST_CODE_DEPT = 1001;
    /**
     * Each picker activity is started with its own request code so that onActivityResult can tell
     * which scope list the returned selection belongs to.
     */
    private static final int REQUEST_CODE_LEVEL = 1002;
    private static final int REQUEST_CODE_USER = 1003;

    /**
     * Each of these labels is shown in the seat dialog and is also the value stored in
     * mSelectSeatNames, sent comma-joined as allowSeat, and matched against the allowSeat string
     * loaded from the server.
     */
    private static final String SEAT_DELUXE_SOFT_SLEEP = "高级软卧";
    private static final String SEAT_FIRST = "一等座";
    private static final String SEAT_FIRST_SLEEP = "一等卧";
    private static final String SEAT_HIGH_SPEED = "高铁/动车";
    private static final String SEAT_MOTION_SLEEP = "动卧";
    private static final String SEAT_OTHER = "其他高级坐席";
    private static final String SEAT_SECOND = "二等座";
    private static final String SEAT_SOFT_SLEEP = "软卧";

    // ===== 标题栏 =====
    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    // ===== 适用范围 =====
    @BindView(R.id.layout_scope_user)
    LinearLayout layoutScopeUser;
    @BindView(R.id.tv_scope_value)
    TextView tvScopeValue;

    // ===== 表单域 =====
    @BindView(R.id.et_rule_name)
    EditText etRuleName;

    // ===== 座席管控 =====
    @BindView(R.id.switch_seat)
    SwitchButton switchSeat;
    @BindView(R.id.layout_seat_detail)
    LinearLayout layoutSeatDetail;
    @BindView(R.id.tv_seat_value)
    TextView tvSeatValue;
    @BindView(R.id.tv_seat_over_value)
    TextView tvSeatOverValue;

    // ===== 提前预订管控 =====
    @BindView(R.id.switch_advance_day)
    SwitchButton switchAdvanceDay;
    @BindView(R.id.layout_advance_detail)
    LinearLayout layoutAdvanceDetail;
    @BindView(R.id.et_advance_day)
    EditText etAdvanceDay;
    @BindView(R.id.tv_advance_over_value)
    TextView tvAdvanceOverValue;

    // ===== 底部按钮 =====

    @BindView(R.id.btn_delete)
    TextView btnDeleteRule;

    // ===== 说明按钮 =====
    @BindView(R.id.iv_tip_seat)
    ImageView ivTipSeat;
    @BindView(R.id.iv_tip_pre_book)
    ImageView ivTipPreBook;

    // ===== 状态与数据 =====
    private String ruleId;
    /**
     * 0 means unlimited, 1 by department, 2 by rank and 3 by employee; the value picks which id
     * list is validated and sent as scopeValue.
     */
    private int selectScopeType = 0; // 默认不限
    private int seatOverRuleType = 0;
    private int preBookOverRuleType = 0;

    /**
     * Only the seat dialog's confirm button and onLoadDetailSuccess change this list, so closing
     * the dialog without confirming keeps the previous choice.
     */
    private final List<String> mSelectSeatNames = new ArrayList<>();
    /**
     * The id lists are what gets saved, while the matching name lists only feed the scope label. A
     * pick in one category leaves the other categories' lists in place, but saving reads only the
     * list that matches selectScopeType.
     */
    private final List<String> mSelectDeptIdList = new ArrayList<>();
    private final List<String> mSelectLevelIdList = new ArrayList<>();
    private final List<String> mSelectUserIdList = new ArrayList<>();
    private final List<String> mSelectDeptNameList = new ArrayList<>();
    private final List<String> mSelectLevelNameList = new ArrayList<>();
    private final List<String> mSelectUserNameList = new ArrayList<>();

    // ===== Dialog =====
    private CommonCustomViewDialogV2 mRuleTipDialog;
    private CommonCustomViewDialogV2 mScopeSelectDialog;
    private CommonCustomViewDialogV2 mSeatSelectDialog;
    private CommonCustomViewDialogV2 mOverRuleDialog;

    /**
     * True from the detail request in initView until onLoadDetailSuccess runs. While it is set,
     * save is refused, so a half-filled form cannot overwrite the stored rule.
     */
    private boolean isLoadingDetail = false;

    @Override
    public int setContentViewResId() {
        // Sets up the status bar (dark icons on a white background) as a side effect, then returns
        // the layout for the base activity to inflate.
        this.immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_travel_train_edit;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("新增火车票费控");
        btnDeleteRule.setVisibility(View.GONE);

        // With no extras, or an empty rule id, the screen stays in create mode: the title reads as
        // new and the delete button stays hidden.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ruleId = bundle.getString(EXTRA_RULE_ID);
            if (!TextUtils.isEmpty(ruleId)) {
                titleBarValue.setText("编辑火车票费控");
                btnDeleteRule.setVisibility(View.VISIBLE);
                isLoadingDetail = true;
                // The reply arrives asynchronously in onLoadDetailSuccess, which fills the form
                // and clears isLoadingDetail.
                mPresenter.queryTrainRuleDetail(ruleId);
            }
        }

        // The switch listeners only show or hide the detail panels; they do not clear values
        // already chosen in them.
        initSwitchListener();
    }

    @Override
    public void initListener() {
        super.initListener();

        layoutScopeUser.setOnClickListener(v -> showScopeSelectDialog());

        ivTipSeat.setOnClickListener(v ->
                showRuleTipDialog(
                        "坐席管控说明",
                        "根据火车票坐席（高铁/动车、二等座、一等座、软卧等）设置员工可预订的坐席范围，超标时可按管控规则拦截。"));

        ivTipPreBook.setOnClickListener(v ->
                showRuleTipDialog(
                        "提前预订管控说明",
                        "要求必须提前一定天数预订火车票，设置后，预订时间与火车开车时间必须大于设定的天数。"));

        tvSeatValue.setOnClickListener(v -> showSeatMultiSelectDialog());

        // Both over-limit fields share one dialog method, and the lambda writes the picked type
        // back into the field that matches this row. For example, picking the second row stores 1
        // in seatOverRuleType and shows its label.
        tvSeatOverValue.setOnClickListener(v -> showOverRuleSelectDialog("坐席超标管控规则", seatOverRuleType, (type, name) -> {
            seatOverRuleType = type;
            tvSeatOverValue.setText(name);
        }));

        tvAdvanceOverValue.setOnClickListener(v -> showOverRuleSelectDialog("提前预订超标管控规则", preBookOverRuleType, (type, name) -> {
            preBookOverRuleType = type;
            tvAdvanceOverValue.setText(name);
        }));


    }

    private void initSwitchListener() {
        // The detail panel is visible exactly while the switch is open. Hidden values are still
        // sent on save, together with the enabled flag.
        switchSeat.setOnCheckedChangeListener((view, isOpen) -> {
            layoutSeatDetail.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        });

        switchAdvanceDay.setOnCheckedChangeListener((view, isOpen) -> {
            layoutAdvanceDetail.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        });
    }

    @OnClick(R.id.back_image_value)
    public void onBackClick(View view) {
        finish();
    }


    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View view) {
        // The delete button is only visible in edit mode, so ruleId is non-empty here. The
        // presenter's delete runs only after the user confirms.
        CommonAlertDialog alertDialog = new CommonAlertDialog();
        alertDialog.setContent("确认删除该费控规则？删除后不可恢复")
                .setCancelStr("取消")
                .setConfirmStr("确认")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.deleteTrainRule(ruleId);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        // Checks run in order and stop at the first failure, each with its own toast: loading,
        // name, scope, seats, advance days.
        if (isLoadingDetail) {
            ToastUtil.showShortToast("数据加载中，请稍候");
            return;
        }

        String ruleName = etRuleName.getText().toString().trim();
        if (TextUtils.isEmpty(ruleName)) {
            ToastUtil.showShortToast("请输入规则名称");
            return;
        }

        // A scope other than unlimited needs at least one id in its own list. For example, type 2
        // with no rank picked is rejected even if departments were picked earlier.
        if (selectScopeType != 0) {
            if (selectScopeType == 1 && mSelectDeptIdList.isEmpty()) {
                ToastUtil.showShortToast("请选择适用范围");
                return;
            }
            if (selectScopeType == 2 && mSelectLevelIdList.isEmpty()) {
                ToastUtil.showShortToast("请选择适用范围");
                return;
            }
            if (selectScopeType == 3 && mSelectUserIdList.isEmpty()) {
                ToastUtil.showShortToast("请选择适用范围");
                return;
            }
        }

        if (switchSeat.getmCurrentState() == SwitchButton.State.OPEN && mSelectSeatNames.isEmpty()) {
            ToastUtil.showShortToast("请选择可选坐席");
            return;
        }

        // Only emptiness is checked here; toInt later turns text that does not parse into null
        // rather than rejecting it.
        if (switchAdvanceDay.getmCurrentState() == SwitchButton.State.OPEN) {
            String day = etAdvanceDay.getText().toString().trim();
            if (TextUtils.isEmpty(day)) {
                ToastUtil.showShortToast("请输入提前预订天数");
                return;
            }
        }

        saveTrainRule();
    }

    // ===== 适用范围选择 =====
    private void showScopeSelectDialog() {
        // Dismissing an attached instance before building a new one keeps a double tap from
        // stacking two dialogs under the same tag.
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss();
        }

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_scope_type_select, null, false);

        RadioButton rbAll = dialogView.findViewById(R.id.rb_all);
        RadioButton rbDept = dialogView.findViewById(R.id.rb_dept);
        RadioButton rbLevel = dialogView.findViewById(R.id.rb_level);
        RadioButton rbUser = dialogView.findViewById(R.id.rb_user);

        LinearLayout itemAll = dialogView.findViewById(R.id.ll_item_all);
        LinearLayout itemDept = dialogView.findViewById(R.id.ll_item_dept);
        LinearLayout itemLevel = dialogView.findViewById(R.id.ll_item_level);
        LinearLayout itemUser = dialogView.findViewById(R.id.ll_item_user);

        // Pre-checks the row that matches the current scope type so that the dialog reflects the
        // saved state.
        rbAll.setChecked(selectScopeType == 0);
        rbDept.setChecked(selectScopeType == 1);
        rbLevel.setChecked(selectScopeType == 2);
        rbUser.setChecked(selectScopeType == 3);

        // Picking unlimited takes effect at once and empties every id and name list, so no earlier
        // selection is sent later.
        itemAll.setOnClickListener(v -> {
            selectScopeType = 0;
            tvScopeValue.setText("不限");
            clearScopeList();
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        itemDept.setOnClickListener(v -> {
            // The scope type changes only when the picker returns a pick (onActivityResult), so a
            // cancelled picker keeps the type and the label in step.
            Intent intent = new Intent(BTravelTrainEditActivity.this, BDeptMultiSelectActivity.class);
            // The current ids go to the picker as a JSON array, presumably so that it can show
            // them as already selected.
            intent.putExtra("data", GsonUtil.objectToString(mSelectDeptIdList));
            startActivityForResult(intent, REQUEST_CODE_DEPT);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        itemLevel.setOnClickListener(v -> {
            Intent intent = new Intent(BTravelTrainEditActivity.this, BPositionMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectLevelIdList));
            startActivityForResult(intent, REQUEST_CODE_LEVEL);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        itemUser.setOnClickListener(v -> {
            Intent intent = new Intent(BTravelTrainEditActivity.this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectUserIdList));
            startActivityForResult(intent, REQUEST_CODE_USER);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        // The row handlers read mScopeSelectDialog when they are clicked, which is after this
        // assignment, so they dismiss the instance shown here.
        mScopeSelectDialog = new CommonCustomViewDialogV2();
        mScopeSelectDialog.setTitle("请选择适用范围");
        mScopeSelectDialog.setCustomView(dialogView);
        mScopeSelectDialog.setMaxHeightDp(480);
        mScopeSelectDialog.show(getSupportFragmentManager(), "TrainScopeSelectDialog");
    }

    /**
     * Clears all six lists, both ids and names, for all three scope kinds.
     */
    private void clearScopeList() {
        mSelectDeptIdList.clear();
        mSelectLevelIdList.clear();
        mSelectUserIdList.clear();
        mSelectDeptNameList.clear();
        mSelectLevelNameList.clear();
        mSelectUserNameList.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result returns here, leaving the scope type, the lists
        // and the label untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // The picker returns ids under "data" and display names under "nameList", both as JSON
        // arrays.
        String selectIdsJson = data.getStringExtra("data");
        String selectNamesJson = data.getStringExtra("nameList");

        List<String> ids = GsonUtil.stringToListObject(selectIdsJson, String.class);
        List<String> names = GsonUtil.stringToListObject(selectNamesJson, String.class);

        // A missing or unparsable extra becomes an empty list, so the addAll calls below never
        // receive null.
        if (ids == null) {
            ids = new ArrayList<>();
        }
        if (names == null) {
            names = new ArrayList<>();
        }

        // Only the returned category's lists are replaced, and its type becomes the current scope,
        // together with the label built from its names.
        switch (requestCode) {
            case REQUEST_CODE_DEPT:
                selectScopeType = 1;
                mSelectDeptIdList.clear();
                mSelectDeptNameList.clear();
                mSelectDeptIdList.addAll(ids);
                mSelectDeptNameList.addAll(names);
                tvScopeValue.setText(buildScopeShowText("根据部门", mSelectDeptNameList));
                break;
            case REQUEST_CODE_LEVEL:
                selectScopeType = 2;
                mSelectLevelIdList.clear();
                mSelectLevelNameList.clear();
                mSelectLevelIdList.addAll(ids);
                mSelectLevelNameList.addAll(names);
                tvScopeValue.setText(buildScopeShowText("根据职级", mSelectLevelNameList));
                break;
            case REQUEST_CODE_USER:
                selectScopeType = 3;
                mSelectUserIdList.clear();
                mSelectUserNameList.clear();
                mSelectUserIdList.addAll(ids);
                mSelectUserNameList.addAll(names);
                tvScopeValue.setText(buildScopeShowText("根据员工", mSelectUserNameList));
                break;
            // Any other request code blanks the scope label and leaves the type and the lists
            // unchanged.
            default:
                tvScopeValue.setText("");
                break;
        }
    }

    /**
     * Shows at most three names and then a total count. Five names A to E give "prefix：A，B，C等5个",
     * two names give "prefix：A，B", and no names give just the prefix and colon.
     */
    private String buildScopeShowText(String prefix, List<String> names) {
        if (names == null || names.isEmpty()) {
            return prefix + "：";
        }
        if (names.size() <= 3) {
            return prefix + "：" + joinStr(names, "，");
        }
        return prefix + "：" + joinStr(names.subList(0, 3), "，") + "等" + names.size() + "个";
    }

    // ===== 座席选择 =====
    private void showSeatMultiSelectDialog() {
        if (mSeatSelectDialog != null && mSeatSelectDialog.isAdded()) {
            mSeatSelectDialog.dismiss();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_train_seat_multi_select, null, false);

        // A LinkedHashMap keeps insertion order, so the confirmed seats are always stored in this
        // fixed order, whatever order they were tapped in.
        Map<String, RadioButton> map = new LinkedHashMap<>();
        map.put(SEAT_HIGH_SPEED, view.findViewById(R.id.cb_seat_high_speed));
        map.put(SEAT_SOFT_SLEEP, view.findViewById(R.id.cb_seat_soft));
        map.put(SEAT_SECOND, view.findViewById(R.id.cb_seat_second));
        map.put(SEAT_FIRST, view.findViewById(R.id.cb_seat_first));
        map.put(SEAT_FIRST_SLEEP, view.findViewById(R.id.cb_seat_business));
        map.put(SEAT_MOTION_SLEEP, view.findViewById(R.id.cb_seat_soft_sleep));
        map.put(SEAT_DELUXE_SOFT_SLEEP, view.findViewById(R.id.cb_seat_hard_sleep));
        map.put(SEAT_OTHER, view.findViewById(R.id.cb_seat_hard));

        TextView tvSelectedCount = view.findViewById(R.id.tv_seat_selected_count);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm_seat);

        // 回填
        for (Map.Entry<String, RadioButton> entry : map.entrySet()) {
            entry.getValue().setChecked(mSelectSeatNames.contains(entry.getKey()));
        }

        tvSelectedCount.setText("已选" + countChecked(map) + "个");

        for (Map.Entry<String, RadioButton> entry : map.entrySet()) {
            RadioButton cb = entry.getValue();
            // The clickable target is each button's parent row. A tap flips that one button and
            // recounts, which lets several "radio" buttons stay checked at once.
            View item = (View) cb.getParent();
            item.setOnClickListener(v -> {
                cb.setChecked(!cb.isChecked());
                tvSelectedCount.setText("已选" + countChecked(map) + "个");
            });
        }

        // Confirm rebuilds the list from the checked buttons and shows it joined with full-width
        // commas, or the placeholder when none are checked.
        btnConfirm.setOnClickListener(v -> {
            mSelectSeatNames.clear();
            for (Map.Entry<String, RadioButton> entry : map.entrySet()) {
                if (entry.getValue().isChecked()) {
                    mSelectSeatNames.add(entry.getKey());
                }
            }
            tvSeatValue.setText(mSelectSeatNames.isEmpty() ? "请选择" : joinStr(mSelectSeatNames, "，"));
            if (mSeatSelectDialog != null) mSeatSelectDialog.dismiss();
        });

        mSeatSelectDialog = new CommonCustomViewDialogV2();
        mSeatSelectDialog.setCustomView(view);
        mSeatSelectDialog.setMaxHeightDp(560);
        mSeatSelectDialog.setTitle("请选择坐席");
        mSeatSelectDialog.show(getSupportFragmentManager(), "SeatMultiDialog");
    }

    /**
     * Counts the checked buttons on each call. For example, three of eight checked gives 3, shown
     * as "已选3个".
     */
    private int countChecked(Map<String, RadioButton> map) {
        int count = 0;
        for (RadioButton cb : map.values()) {
            if (cb.isChecked()) {
                count++;
            }
        }
        return count;
    }

    // ===== 超标规则弹窗 =====
    private void showOverRuleSelectDialog(String title, int current, OnOverRuleSelectListener listener) {
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hotel_over_rule_select, null, false);

        RadioButton rb2 = view.findViewById(R.id.rb_rule2);
        RadioButton rb3 = view.findViewById(R.id.rb_rule3);
        LinearLayout ll2 = view.findViewById(R.id.ll_rule2);
        LinearLayout ll3 = view.findViewById(R.id.ll_rule3);
        // Only rows for types 1 and 2 are wired, so a current value of 0 leaves both buttons
        // unchecked.
        rb2.setChecked(current == 1);
        rb3.setChecked(current == 2);

        ll2.setOnClickListener(v -> {
            listener.onSelected(1, "超标后填写原因预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });
        ll3.setOnClickListener(v -> {
            listener.onSelected(2, "超标不可预订");
            if (mOverRuleDialog != null) mOverRuleDialog.dismiss();
        });

        mOverRuleDialog = new CommonCustomViewDialogV2();
        mOverRuleDialog.setCustomView(view);
        mOverRuleDialog.setMaxHeightDp(420);
        mOverRuleDialog.setTitle(title);
        mOverRuleDialog.show(getSupportFragmentManager(), "TrainOverRuleDialog");
    }

    // ===== 说明弹窗 =====
    private void showRuleTipDialog(String title, String content) {
        if (mRuleTipDialog != null && mRuleTipDialog.isAdded()) {
            mRuleTipDialog.dismiss();
        }

        // The tip dialog has one text view; the title goes on the dialog and the explanation goes
        // into the inflated view.
        View view = getLayoutInflater().inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mRuleTipDialog = new CommonCustomViewDialogV2();
        mRuleTipDialog.setCustomView(view);
        mRuleTipDialog.setMaxHeightDp(480);
        mRuleTipDialog.setTitle(title);
        mRuleTipDialog.show(getSupportFragmentManager(), "TrainRuleTipDialog");
    }

    // ===== 保存 =====
    private void saveTrainRule() {
        // The id is null for a new rule. This map is handed to the presenter as is, so its keys
        // are the request fields.
        Map<String, Object> params = new HashMap<>();
        params.put("id", ruleId);
        params.put("ruleName", etRuleName.getText().toString().trim());
        params.put("scopeType", selectScopeType);
        // Sends the ids of the active scope only, comma-joined without spaces. For example,
        // department ids [d1, d2] give "d1,d2", and unlimited gives "".
        String scopeValue;
        if (selectScopeType == 1) {
            scopeValue = joinStr(mSelectDeptIdList, ",");
        } else if (selectScopeType == 2) {
            scopeValue = joinStr(mSelectLevelIdList, ",");
        } else if (selectScopeType == 3) {
            scopeValue = joinStr(mSelectUserIdList, ",");
        } else {
            scopeValue = "";
        }
        params.put("scopeValue", scopeValue);

        params.put("seatControlEnabled", switchSeat.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        // The seat list and the advance-day values are sent even when their switch is closed; the
        // enabled flags 1 or 0 carry the switch state.
        params.put("allowSeat", joinStr(mSelectSeatNames, ","));
        params.put("seatOverLimitRule", seatOverRuleType);

        params.put("prebookControlEnabled", switchAdvanceDay.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        // Blank or unparsable text is sent as null, and "07" is sent as 7.
        params.put("prebookDays", toInt(etAdvanceDay));
        params.put("prebookOverLimitRule", preBookOverRuleType);

        // A non-empty rule id routes to edit, otherwise to create; both end in onSaveSuccess when
        // the presenter reports success.
        if (!TextUtils.isEmpty(ruleId)) {
            mPresenter.editTrainRule(params);
        } else {
            mPresenter.saveTrainRule(params);
        }
    }

    // ===== 回显 =====
    @Override
    public void onLoadDetailSuccess(TrainTravelStandardRuleVO data) {
        // The flag is cleared before the null check, so a missing rule still unlocks the save
        // button.
        isLoadingDetail = false;
        if (data == null) {
            onErrorStr("未查询到规则详情");
            return;
        }

        etRuleName.setText(safeStr(data.getRuleName()));
        // A null scope type counts as unlimited. Ids and names are split from two separate strings
        // and are not checked to have the same length.
        selectScopeType = data.getScopeType() == null ? 0 : data.getScopeType();

        // Clearing all lists first keeps anything picked before the detail arrived from being
        // mixed into the loaded scope.
        clearScopeList();
        if (selectScopeType == 1) {
            List<String> ids = splitToList(data.getScopeValue());
            List<String> names = splitToList(data.getScopeValueStr());
            mSelectDeptIdList.addAll(ids);
            mSelectDeptNameList.addAll(names);
            tvScopeValue.setText(buildScopeShowText("根据部门", mSelectDeptNameList));
        } else if (selectScopeType == 2) {
            List<String> ids = splitToList(data.getScopeValue());
            List<String> names = splitToList(data.getScopeValueStr());
            mSelectLevelIdList.addAll(ids);
            mSelectLevelNameList.addAll(names);
            tvScopeValue.setText(buildScopeShowText("根据职级", mSelectLevelNameList));
        } else if (selectScopeType == 3) {
            List<String> ids = splitToList(data.getScopeValue());
            List<String> names = splitToList(data.getScopeValueStr());
            mSelectUserIdList.addAll(ids);
            mSelectUserNameList.addAll(names);
            tvScopeValue.setText(buildScopeShowText("根据员工", mSelectUserNameList));
        } else {
            // Any value outside 1 to 3 is set to 0 here, so the next save sends unlimited.
            selectScopeType = 0;
            tvScopeValue.setText("不限");
        }

        // Only an enabled value of exactly 1 opens the switch; null or any other number closes it.
        // The panel visibility is also set directly, so it matches the state even if setState does
        // not notify the listener.
        boolean seatOpen = data.getSeatControlEnabled() != null && data.getSeatControlEnabled() == 1;
        switchSeat.setState(seatOpen ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutSeatDetail.setVisibility(seatOpen ? View.VISIBLE : View.GONE);
        // The loaded allowSeat string is split on commas, trimmed and stripped of blanks. Its
        // items only pre-check seat boxes whose labels match exactly.
        mSelectSeatNames.clear();
        mSelectSeatNames.addAll(splitToList(data.getAllowSeat()));
        tvSeatValue.setText(mSelectSeatNames.isEmpty() ? "请选择" : joinStr(mSelectSeatNames, "，"));
        seatOverRuleType = data.getSeatOverLimitRule() == null ? 0 : data.getSeatOverLimitRule();
        tvSeatOverValue.setText(overRuleName(seatOverRuleType));

        boolean preBookOpen = data.getPrebookControlEnabled() != null && data.getPrebookControlEnabled() == 1;
        switchAdvanceDay.setState(preBookOpen ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutAdvanceDetail.setVisibility(preBookOpen ? View.VISIBLE : View.GONE);

        // Null days leave the field empty, which blocks saving while the advance switch is open
        // until a value is typed.
        etAdvanceDay.setText(data.getPrebookDays() == null ? "" : String.valueOf(data.getPrebookDays()));
        preBookOverRuleType = data.getPrebookOverLimitRule() == null ? 0 : data.getPrebookOverLimitRule();
        tvAdvanceOverValue.setText(overRuleName(preBookOverRuleType));
    }

    @Override
    public void onSaveSuccess() {
        // Closes the screen after a save or an edit, since the presenter uses this one callback
        // for both.
        ToastUtil.showShortToast("保存成功");
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        finish();
    }

    // ===== 工具方法 =====
    private String safeStr(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns null for empty or non-integer text, and for numbers beyond int range, instead of
     * throwing.
     */
    private Integer toInt(EditText et) {
        String s = et.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Any type other than 1 or 2 is shown with the highlight-only label, including values the
     * server might add later.
     */
    private String overRuleName(int type) {
        if (type == 1) {
            return "超标后填写原因预订";
        }
        if (type == 2) {
            return "超标不可预订";
        }
        return "仅高亮提醒";
    }

    /**
     * " a, ,b " becomes [a, b]: items are trimmed and empty pieces are dropped, and a null or
     * empty input gives an empty list.
     */
    private List<String> splitToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        String[] arr = str.split(",");
        for (String item : arr) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * The separator goes between items only, so [a, b, c] with "," gives "a,b,c" and an empty list
     * gives "". The check on length means an empty first item is followed by no separator.
     */
    private String joinStr(List<String> list, String split) {
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (sb.length() > 0) {
                sb.append(split);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    @Override
    public BTravelTrainEditPresenter bindPresenter() {
        return new BTravelTrainEditPresenter();
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog still attached when the activity is destroyed and drops the
        // reference to it.
        super.onDestroy();
        dismissAllDialog();
    }

    private void dismissAllDialog() {
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss();
            mScopeSelectDialog = null;
        }
        if (mSeatSelectDialog != null && mSeatSelectDialog.isAdded()) {
            mSeatSelectDialog.dismiss();
            mSeatSelectDialog = null;
        }
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
            mOverRuleDialog = null;
        }
        if (mRuleTipDialog != null && mRuleTipDialog.isAdded()) {
            mRuleTipDialog.dismiss();
            mRuleTipDialog = null;
        }
    }

    /**
     * Receives the chosen over-limit type (1 or 2) and its label from showOverRuleSelectDialog.
     */
    public interface OnOverRuleSelectListener {
        void onSelected(int type, String desc);
    }


}
