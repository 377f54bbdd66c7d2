/*
 * Lets a user create or edit a hotel cost-control rule. The rule holds a name, a scope (everyone,
 * departments, levels or employees), per-city-level nightly room limits with their calculation
 * options, a minimum booking lead time, and the action taken when either limit is exceeded. When
 * the intent carries a rule id, initView asks the presenter for the rule detail, while
 * initCityLimitList separately fetches the city levels. The two answers can arrive in either
 * order, and mergeCityData runs after each but writes saved limits onto the levels only once both
 * exist. Scope picks come back through onActivityResult and the option dialogs write straight into
 * the type and name fields. onSaveClick validates those fields, then saveHotelRule packs them into
 * a map for the presenter's edit or save call, chosen by whether a rule id is present.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelHotelCityLimitAdapter;
import com.sysafen.line.contracts.business.BTravelHotelEditContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.business.BTravelHotelEditPresenter;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BTravelHotelEditActivity extends BaseMvpActivity<BTravelHotelEditPresenter> implements BTravelHotelEditContract.View {

    /**
     * Extra key that callers set to open the screen in edit mode; when it is absent or empty, the
     * screen creates a new rule instead.
     */
    public static final String EXTRA_RULE_ID = "ruleId";
    /**
     * Request codes given to startActivityForResult so onActivityResult can tell which picker
     * answered and which scope type and list pair to fill.
     */
    private static final int REQUEST_CODE_DEPT = 3001;
    private static final int REQUEST_CODE_LEVEL = 3002;
    private static final int REQUEST_CODE_USER = 3003;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.btn_delete)
    TextView btnDeleteRule;
    @BindView(R.id.et_rule_name)
    EditText etRuleName;
    @BindView(R.id.layout_scope_user)
    LinearLayout layoutScopeUser;
    @BindView(R.id.tv_scope_value)
    TextView tvScopeValue;

    @BindView(R.id.switch_room_price)
    SwitchButton switchRoomPrice;
    @BindView(R.id.layout_room_detail)
    LinearLayout layoutRoomDetail;
    @BindView(R.id.recycler_city_limit)
    RecyclerView recyclerCityLimit;
    @BindView(R.id.layout_std_value)
    LinearLayout layoutStdValue;
    @BindView(R.id.tv_std_value)
    TextView tvStdValue;
    @BindView(R.id.layout_price_value)
    LinearLayout layoutPriceValue;
    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.layout_room_over)
    LinearLayout layoutRoomOver;
    @BindView(R.id.tv_room_over_value)
    TextView tvRoomOverValue;
    @BindView(R.id.iv_tip_room)
    ImageView ivTipRoom;
    @BindView(R.id.iv_tip_stray)
    ImageView iv_tip_stray;

    @BindView(R.id.switch_advance_day)
    SwitchButton switchAdvanceDay;
    @BindView(R.id.layout_advance_detail)
    LinearLayout layoutAdvanceDetail;
    @BindView(R.id.et_advance_day)
    EditText etAdvanceDay;
    @BindView(R.id.layout_advance_over)
    LinearLayout layoutAdvanceOver;
    @BindView(R.id.tv_advance_over_value)
    TextView tvAdvanceOverValue;
    @BindView(R.id.iv_tip_pre_book)
    ImageView ivTipPreBook;

    /**
     * Null or empty for a new rule; it decides the title, whether delete is visible and whether
     * saveHotelRule calls edit or save, and it is sent as "id" in both cases.
     */
    private String ruleId;
    /**
     * Dialog fields are kept so a repeated tap can dismiss a still-attached copy before building a
     * new one, and so onDestroy can dismiss whatever is open.
     */
    private CommonCustomViewDialogV2 mScopeSelectDialog;
    private CommonCustomViewDialogV2 mRuleTipDialog;
    private CommonCustomViewDialogV2 mOverRuleDialog;

    // 0 = unrestricted, 1 = by department, 2 = by level, 3 = by employee
    private int selectScopeType = 0;
    /**
     * Label mirrored in tvScopeValue; for department, level or employee scopes it holds the
     * summary built by buildScopeShowText.
     */
    private String selectScopeName = "不限";
    /**
     * Ids and names are kept per scope type and filled in pairs from the same picker result or
     * loaded detail. Switching type does not clear the other types' lists, but validation and
     * saveHotelRule read only the id list matching selectScopeType.
     */
    private final List<String> mSelectDeptIdList = new ArrayList<>();
    private final List<String> mSelectLevelIdList = new ArrayList<>();
    private final List<String> mSelectUserIdList = new ArrayList<>();
    private final List<String> mSelectDeptNameList = new ArrayList<>();
    private final List<String> mSelectLevelNameList = new ArrayList<>();
    private final List<String> mSelectUserNameList = new ArrayList<>();

    // 1 = sum of co-residents' standards, 2 = highest co-resident standard
    private int stdCalcType = 1;
    private String stdCalcName = "取同住人标准合计";

    // 1 = average price, 2 = actual price
    private int priceCalcType = 2;
    private String priceCalcName = "平均价格";

    // 0 = highlight only, 1 = book with reason, 2 = booking not allowed
    private int roomOverRuleType = 1;
    private String roomOverRuleName = "超标后填写原因预订";

    /**
     * Uses the same codes as roomOverRuleType, applied to the advance-booking limit instead of the
     * room price limit.
     */
    private int advanceOverRuleType = 1;
    private String advanceOverRuleName = "超标后填写原因预订";

    /**
     * mCityConfigList backs the adapter, with one entry per city level from the server and, when
     * editing, the saved limit merged in.
     */
    private BTravelHotelCityLimitAdapter mCityLimitAdapter;
    private final List<HotelTravelStandardRuleVO.RuleCityVO> mCityConfigList = new ArrayList<>();
    /**
     * The loaded rule is kept so mergeCityData can still apply its limits when the city levels
     * arrive after it.
     */
    private HotelTravelStandardRuleVO mDetailData;
    /**
     * Shared by the standard-check and price dialogs, so opening one dismisses the other if it is
     * still attached.
     */
    private CommonCustomViewDialogV2 mSelectDialog;

    /**
     * Configures the status bar (dark icons on white, fitting system windows) before handing back
     * the layout id.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_travel_hotel_edit;
    }

    @Override
    public BTravelHotelEditPresenter bindPresenter() {
        return new BTravelHotelEditPresenter();
    }

    /**
     * Starts in create mode and switches the title and delete button only when a non-empty rule id
     * is passed. The detail request and the city-level request started by initCityLimitList both
     * run asynchronously, and mergeCityData reconciles them whichever finishes first.
     */
    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("新增酒店费控");
        btnDeleteRule.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ruleId = bundle.getString(EXTRA_RULE_ID);
            if (!TextUtils.isEmpty(ruleId)) {
                titleBarValue.setText("编辑酒店费控");
                btnDeleteRule.setVisibility(View.VISIBLE);
                mPresenter.queryHotelRuleDetail(ruleId);
            }
        }

        initSwitchListener();
        initCityLimitList();
    }

    /**
     * Wires the three tip icons and the option rows. Both over-limit rows share showOverRuleDialog
     * and differ only in the callback, which writes either the room fields or the advance fields
     * and their label.
     */
    @Override
    public void initListener() {
        super.initListener();
        layoutScopeUser.setOnClickListener(v -> showScopeSelectDialog());

        ivTipRoom.setOnClickListener(v -> {
            showRuleTipDialog("房费管控说明", "开启后，将按照员工入住城市对应的等级限额校验单间夜房价\n\n差标校验决定取多人入住时的差标标准计算方式\n\n单间夜房价取值决定取最低价或平均价格进行比对");
        });

        ivTipPreBook.setOnClickListener(v -> {
            showRuleTipDialog("提前预订管控说明", "要求必须提前一定天数预订酒店，设置后，预订时间与入住时间必须大于设定的天数（精确到天）。");
        });

        iv_tip_stray.setOnClickListener(v -> {
            showRuleTipDialog("房费限额校验策略", "限额校验时，如单间夜房价≤单间夜标准，则不超标，否则超标；\n\n单间夜标准可以取同住人的标准合计金额，也可以就高取同住人的最高标准金额合计。\n\n单间夜房价可以取订单中每晚实际价格加总除以总天数得到的平均价格，以整个入住期间校验是否超标；也可以取每晚实际价格，以每晚为单位校验是否超标；");
        });

        layoutPriceValue.setOnClickListener(v -> showPriceCalcDialog());

        layoutStdValue.setOnClickListener(v -> showStdCheckDialog());

        layoutRoomOver.setOnClickListener(v -> showOverRuleDialog(roomOverRuleType, new OverRuleCallback() {
            @Override
            public void onSelected(OverRule rule) {
                roomOverRuleType = rule.type;
                roomOverRuleName = rule.name;
                tvRoomOverValue.setText(roomOverRuleName);
            }
        }));

        layoutAdvanceOver.setOnClickListener(v -> showOverRuleDialog(advanceOverRuleType, new OverRuleCallback() {
            @Override
            public void onSelected(OverRule rule) {
                advanceOverRuleType = rule.type;
                advanceOverRuleName = rule.name;
                tvAdvanceOverValue.setText(advanceOverRuleName);
            }
        }));
    }

    /**
     * The switches only show or hide their detail sections. Their state is read again at save
     * time, and saveHotelRule still sends the option types and prebookDays whatever the switch
     * state.
     */
    private void initSwitchListener() {
        switchRoomPrice.setOnCheckedChangeListener((view, isChecked) -> layoutRoomDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        switchAdvanceDay.setOnCheckedChangeListener((view, isChecked) -> layoutAdvanceDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    /**
     * Turning off nested scrolling lets the list scroll with the enclosing page; the city levels
     * are requested here directly through NetManager rather than through the presenter.
     */
    private void initCityLimitList() {
        mCityLimitAdapter = new BTravelHotelCityLimitAdapter(mCityConfigList);
        recyclerCityLimit.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerCityLimit.setNestedScrollingEnabled(false);
        recyclerCityLimit.setAdapter(mCityLimitAdapter);
        requestHotelCityLevel();
    }

    /**
     * Builds a new dialog each time, checking the radio that matches selectScopeType. "不限" applies
     * at once and clears every list, while the other three rows open a multi-select picker and
     * leave the type unchanged until a result returns.
     */
    private void showScopeSelectDialog() {
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss();
        }

        View customView = getLayoutInflater().inflate(R.layout.dialog_scope_type_select, null, false);
        RadioButton rbAll = customView.findViewById(R.id.rb_all);
        RadioButton rbDept = customView.findViewById(R.id.rb_dept);
        RadioButton rbLevel = customView.findViewById(R.id.rb_level);
        RadioButton rbUser = customView.findViewById(R.id.rb_user);
        LinearLayout llItemAll = customView.findViewById(R.id.ll_item_all);
        LinearLayout llItemDept = customView.findViewById(R.id.ll_item_dept);
        LinearLayout llItemLevel = customView.findViewById(R.id.ll_item_level);
        LinearLayout llItemUser = customView.findViewById(R.id.ll_item_user);

        rbAll.setChecked(selectScopeType == 0);
        rbDept.setChecked(selectScopeType == 1);
        rbLevel.setChecked(selectScopeType == 2);
        rbUser.setChecked(selectScopeType == 3);

        llItemAll.setOnClickListener(v -> {
            selectScopeType = 0;
            selectScopeName = "不限";
            tvScopeValue.setText(selectScopeName);
            clearScopeList();
            if (mScopeSelectDialog != null)
                mScopeSelectDialog.dismiss();
        });

        llItemDept.setOnClickListener(v -> {
            // The type changes only when the picker returns a pick (onActivityResult).
            Intent intent = new Intent(this, BDeptMultiSelectActivity.class);
            // The current department ids go to the picker as a JSON array under "data"; the level
            // and user rows below do the same with their own lists.
            intent.putExtra("data", GsonUtil.objectToString(mSelectDeptIdList));
            startActivityForResult(intent, REQUEST_CODE_DEPT);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        llItemLevel.setOnClickListener(v -> {
            Intent intent = new Intent(this, BPositionMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectLevelIdList));
            startActivityForResult(intent, REQUEST_CODE_LEVEL);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        llItemUser.setOnClickListener(v -> {
            Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(mSelectUserIdList));
            startActivityForResult(intent, REQUEST_CODE_USER);
            if (mScopeSelectDialog != null) mScopeSelectDialog.dismiss();
        });

        mScopeSelectDialog = new CommonCustomViewDialogV2();
        mScopeSelectDialog.setTitle("请选择适用范围");
        mScopeSelectDialog.setCustomView(customView);
        mScopeSelectDialog.setMaxHeightDp(480);
        mScopeSelectDialog.show(getSupportFragmentManager(), "HotelScopeSelectDialog");
    }

    /**
     * Replaces any attached tip dialog with a new one showing the given title and text in
     * dialog_rule_tip.
     */
    private void showRuleTipDialog(String title, String content) {
        if (mRuleTipDialog != null && mRuleTipDialog.isAdded()) {
            mRuleTipDialog.dismiss();
        }

        View customView = getLayoutInflater().inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = customView.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mRuleTipDialog = new CommonCustomViewDialogV2();
        mRuleTipDialog.setTitle(title);
        mRuleTipDialog.setCustomView(customView);
        mRuleTipDialog.setMaxHeightDp(480);
        mRuleTipDialog.show(getSupportFragmentManager(), "HotelRuleTipDialog");
    }

    /**
     * Each row writes code 1 or 2 plus its label into the fields and the visible value, then
     * dismisses. The radios are preset from stdCalcType, so a loaded value other than 1 or 2
     * leaves both unchecked.
     */
    private void showStdCheckDialog() {
        if (mSelectDialog != null && mSelectDialog.isAdded()) {
            mSelectDialog.dismiss();
        }

        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_hotel_std_check_select, null, false);
        RadioButton rbCheck1 = customView.findViewById(R.id.rb_check_1);
        RadioButton rbCheck2 = customView.findViewById(R.id.rb_check_2);
        LinearLayout llCheck1 = customView.findViewById(R.id.ll_check_1);
        LinearLayout llCheck2 = customView.findViewById(R.id.ll_check_2);

        rbCheck1.setChecked(stdCalcType == 1);
        rbCheck2.setChecked(stdCalcType == 2);

        llCheck1.setOnClickListener(v -> {
            stdCalcType = 1;
            stdCalcName = "取同住人标准合计";
            tvStdValue.setText(stdCalcName);
            if (mSelectDialog != null) {
                mSelectDialog.dismiss();
            }
        });

        llCheck2.setOnClickListener(v -> {
            stdCalcType = 2;
            stdCalcName = "取同住人最高标准";
            tvStdValue.setText(stdCalcName);
            if (mSelectDialog != null) {
                mSelectDialog.dismiss();
            }
        });

        mSelectDialog = new CommonCustomViewDialogV2();
        mSelectDialog.setTitle("差标校验");
        mSelectDialog.setCustomView(customView);
        mSelectDialog.setMaxHeightDp(360);
        mSelectDialog.show(getSupportFragmentManager(), "StdCheckDialog");
    }

    /**
     * Row texts are set here in code rather than taken from the layout, and the radios are preset
     * from priceCalcType. Picking a row writes code 1 or 2 with its label, then dismisses.
     */
    private void showPriceCalcDialog() {
        if (mSelectDialog != null && mSelectDialog.isAdded()) {
            mSelectDialog.dismiss();
        }

        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_hotel_std_value_select, null, false);
        RadioButton rbValue1 = customView.findViewById(R.id.rb_value_1);
        RadioButton rbValue2 = customView.findViewById(R.id.rb_value_2);
        TextView tvValue1 = customView.findViewById(R.id.tv_value_1);
        TextView tvValue2 = customView.findViewById(R.id.tv_value_2);
        LinearLayout llValue1 = customView.findViewById(R.id.ll_value_1);
        LinearLayout llValue2 = customView.findViewById(R.id.ll_value_2);

        tvValue1.setText("平均价格");
        tvValue2.setText("实际价格");

        rbValue1.setChecked(priceCalcType == 1);
        rbValue2.setChecked(priceCalcType == 2);

        llValue1.setOnClickListener(v -> {
            priceCalcType = 1;
            priceCalcName = "平均价格";
            tvPriceValue.setText(priceCalcName);
            if (mSelectDialog != null) {
                mSelectDialog.dismiss();
            }
        });

        llValue2.setOnClickListener(v -> {
            priceCalcType = 2;
            priceCalcName = "实际价格";
            tvPriceValue.setText(priceCalcName);
            if (mSelectDialog != null) {
                mSelectDialog.dismiss();
            }
        });

        mSelectDialog = new CommonCustomViewDialogV2();
        mSelectDialog.setTitle("单间夜房价取值");
        mSelectDialog.setCustomView(customView);
        mSelectDialog.setMaxHeightDp(360);
        mSelectDialog.show(getSupportFragmentManager(), "PriceCalcDialog");
    }

    /**
     * Lets one over-limit dialog serve both the room and the advance rule, because the caller's
     * callback decides which fields receive the pick.
     */
    public interface OverRuleCallback {
        void onSelected(OverRule rule);
    }

    /**
     * Immutable pair of an over-limit code and its label, handed to OverRuleCallback.
     */
    public static class OverRule {
        final int type;
        final String name;

        public OverRule(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Offers only codes 1 and 2. A currentType of 0, which overRuleTypeToName can display for a
     * loaded rule, leaves both radios unchecked. The callback runs before the dismiss, so the
     * label is already updated when the dialog closes.
     */
    private void showOverRuleDialog(int currentType, OverRuleCallback callback) {
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
        }

        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_hotel_over_rule_select, null, false);
        RadioButton rbRule2 = customView.findViewById(R.id.rb_rule2);
        RadioButton rbRule3 = customView.findViewById(R.id.rb_rule3);
        LinearLayout llRule2 = customView.findViewById(R.id.ll_rule2);
        LinearLayout llRule3 = customView.findViewById(R.id.ll_rule3);

        rbRule2.setChecked(currentType == 1);
        rbRule3.setChecked(currentType == 2);

        llRule2.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(new OverRule(1, "超标后填写原因预订"));
            }
            if (mOverRuleDialog != null) {
                mOverRuleDialog.dismiss();
            }
        });

        llRule3.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(new OverRule(2, "超标不可预订"));
            }
            if (mOverRuleDialog != null) {
                mOverRuleDialog.dismiss();
            }
        });

        mOverRuleDialog = new CommonCustomViewDialogV2();
        mOverRuleDialog.setTitle("超标管控规则");
        mOverRuleDialog.setCustomView(customView);
        mOverRuleDialog.setMaxHeightDp(420);
        mOverRuleDialog.show(getSupportFragmentManager(), "HotelOverRuleDialog");
    }

    /**
     * Empties all six id and name lists; used when the scope returns to "不限" and before a loaded
     * detail refills the lists.
     */
    private void clearScopeList() {
        mSelectDeptIdList.clear();
        mSelectLevelIdList.clear();
        mSelectUserIdList.clear();
        mSelectDeptNameList.clear();
        mSelectLevelNameList.clear();
        mSelectUserNameList.clear();
    }

    // Shows at most three names, then a count of the rest
    private String buildScopeShowText(String title, List<String> names, String fallback) {
        // Uses the comma-split fallback only when names is null or empty. For example, names
        // ["A","B","C","D"] with title "根据部门" gives "根据部门：A，B，C等4个", and empty names with an empty
        // fallback give just the title and colon.
        List<String> list = names == null || names.isEmpty() ? splitToList(fallback) : names;
        if (list.isEmpty()) {
            return title + "：";
        }
        if (list.size() <= 3) {
            return title + "：" + joinStr(list, "，");
        }
        return title + "：" + joinStr(list.subList(0, 3), "，") + "等" + list.size() + "个";
    }

    /**
     * Splits on commas, trims each piece and drops blank ones, so "a, b,,c " becomes [a, b, c].
     * Null or empty input yields a new empty list.
     */
    private List<String> splitToList(String value) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        String[] array = value.split(",");
        for (String item : array) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * Joins with the separator only between items, so ["7","9"] with "," gives "7,9" and an empty
     * list gives "". It builds both the display summary and the comma-separated scopeValue sent to
     * the server.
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
     * On an OK result, the ids from "data" and names from "nameList" (both JSON string arrays)
     * replace the lists of that picker's type. That type becomes selectScopeType, and the summary
     * label is rebuilt from the new names.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the lists and selectScopeType untouched.
        if (resultCode == RESULT_OK && data != null) {
            String selectData = data.getStringExtra("data");
            String nameData = data.getStringExtra("nameList");
            List<String> ids = GsonUtil.stringToListObject(selectData, String.class);
            List<String> names = GsonUtil.stringToListObject(nameData, String.class);
            String showText = "";
            switch (requestCode) {
                case REQUEST_CODE_DEPT:
                    selectScopeType = 1;
                    mSelectDeptIdList.clear();
                    mSelectDeptNameList.clear();
                    mSelectDeptIdList.addAll(ids);
                    mSelectDeptNameList.addAll(names);
                    showText = buildScopeShowText("根据部门", mSelectDeptNameList, "");
                    break;
                case REQUEST_CODE_LEVEL:
                    selectScopeType = 2;
                    mSelectLevelIdList.clear();
                    mSelectLevelNameList.clear();
                    mSelectLevelIdList.addAll(ids);
                    mSelectLevelNameList.addAll(names);
                    showText = buildScopeShowText("根据职级", mSelectLevelNameList, "");
                    break;
                case REQUEST_CODE_USER:
                    selectScopeType = 3;
                    mSelectUserIdList.clear();
                    mSelectUserNameList.clear();
                    mSelectUserIdList.addAll(ids);
                    mSelectUserNameList.addAll(names);
                    showText = buildScopeShowText("根据员工", mSelectUserNameList, "");
                    break;
                default:
                    break;
            }
            selectScopeName = showText;
            tvScopeValue.setText(selectScopeName);
        }
    }

    /**
     * Trims and parses the field, so "15" gives 15. Empty text, "1.5", or a number beyond the int
     * range returns null, and that null is what saveHotelRule sends as prebookDays.
     */
    private Integer toInt(EditText editText) {
        String value = editText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @OnClick(R.id.back_image_value)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * The delete button is visible only in edit mode, so ruleId is set when this runs. The
     * presenter deletes only after the user confirms, and onDeleteSuccess then closes the screen.
     */
    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View view) {
        new CommonAlertDialog().setContent("确认删除该费控规则？删除后不可恢复").setCancelStr("取消")
                .setConfirmStr("确认").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.deleteHotelRule(ruleId);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Checks stop at the first failure, in order: a non-blank name, a non-empty id list for a
     * non-zero scope type, then loaded city levels with every limit filled when room control is
     * on, then non-blank advance days when advance control is on. A non-numeric day value passes
     * here and later becomes null in toInt.
     */
    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        if (TextUtils.isEmpty(etRuleName.getText().toString().trim())) {
            ToastUtil.showShortToast("请输入规则名称");
            return;
        }
        if (selectScopeType != 0) {
            if (selectScopeType == 1 && mSelectDeptIdList.isEmpty()
                    || selectScopeType == 2 && mSelectLevelIdList.isEmpty()
                    || selectScopeType == 3 && mSelectUserIdList.isEmpty()) {
                ToastUtil.showShortToast("请选择适用范围");
                return;
            }
        }
        if (switchRoomPrice.getmCurrentState() == SwitchButton.State.OPEN) {
            if (mCityConfigList.isEmpty()) {
                ToastUtil.showShortToast("未获取到城市分级配置");
                return;
            }
            if (!mCityLimitAdapter.isAllFilled()) {
                ToastUtil.showShortToast("请输入各级城市限额");
                return;
            }
        }
        if (switchAdvanceDay.getmCurrentState() == SwitchButton.State.OPEN
                && TextUtils.isEmpty(etAdvanceDay.getText().toString().trim())) {
            ToastUtil.showShortToast("请输入提前预订天数");
            return;
        }
        saveHotelRule();
    }

    private void saveHotelRule() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", ruleId);
        params.put("ruleName", etRuleName.getText().toString().trim());
        params.put("scopeType", selectScopeType);
        // Scope 0 sends an empty scopeValue; the other types send their id list joined with
        // commas, for example "12,15".
        String scopeValue = selectScopeType == 1 ? joinStr(mSelectDeptIdList, ",")
                : selectScopeType == 2 ? joinStr(mSelectLevelIdList, ",")
                : selectScopeType == 3 ? joinStr(mSelectUserIdList, ",") : "";
        params.put("scopeValue", scopeValue);

        // Enabled flags are sent as 1 or 0, the same encoding onLoadDetailSuccess reads back with
        // "== 1".
        params.put("roomFeeControlEnabled", switchRoomPrice.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        params.put("stdCalcType", stdCalcType);
        params.put("priceCalcType", priceCalcType);

        // Cities are sent only when room control is on. Levels with no entry in the adapter's
        // limit map are skipped, so cityList can be shorter than mCityConfigList, or empty when
        // the switch is off.
        List<Map<String, Object>> cities = new ArrayList<>();
        if (switchRoomPrice.getmCurrentState() == SwitchButton.State.OPEN) {
            Map<String, Integer> limitMap = mCityLimitAdapter.getLimitResult();
            for (HotelTravelStandardRuleVO.RuleCityVO city : mCityConfigList) {
                Integer limit = limitMap.get(city.getCityId());
                if (limit == null) {
                    continue;
                }
                Map<String, Object> item = new HashMap<>();
                // The "cityId" value is the id of a city-level entry, since onLoadHotelCityLevel
                // stores the level config id in that field.
                item.put("cityId", city.getCityId());
                item.put("cityLimit", limit);
                cities.add(item);
            }
        }
        params.put("cityList", cities);
        params.put("hotelOverLimitRule", roomOverRuleType);

        params.put("prebookControlEnabled", switchAdvanceDay.getmCurrentState() == SwitchButton.State.OPEN ? 1 : 0);
        // prebookDays is sent whatever the switch state; it is null when the field is blank or not
        // an integer.
        params.put("prebookDays", toInt(etAdvanceDay));
        params.put("prebookOverLimitRule", advanceOverRuleType);

        if (!TextUtils.isEmpty(ruleId)) {
            mPresenter.editHotelRule(params);
        } else {
            mPresenter.saveHotelRule(params);
        }
    }

    /**
     * Fills every control from the loaded rule. Missing numbers fall back to the field defaults:
     * scope 0, standard 1, price 2 and over-limit 1. Each switch opens only when its flag equals
     * exactly 1.
     */
    @Override
    public void onLoadDetailSuccess(HotelTravelStandardRuleVO vo) {
        if (vo == null) {
            return;
        }

        etRuleName.setText(TextUtils.isEmpty(vo.getRuleName()) ? "" : vo.getRuleName());

        selectScopeType = vo.getScopeType() == null ? 0 : vo.getScopeType();
        clearScopeList();
        // When the names string scopeValueStr is empty, the fallback becomes scopeValue. The name
        // lists then stay empty and buildScopeShowText shows the raw ids instead of names.
        String scopeStr = vo.getScopeValueStr();
        if (TextUtils.isEmpty(scopeStr)) {
            scopeStr = vo.getScopeValue();
        }
        if (selectScopeType == 1) {
            mSelectDeptIdList.addAll(splitToList(vo.getScopeValue()));
            mSelectDeptNameList.addAll(splitToList(vo.getScopeValueStr()));
            tvScopeValue.setText(buildScopeShowText("根据部门", mSelectDeptNameList, scopeStr));
        } else if (selectScopeType == 2) {
            mSelectLevelIdList.addAll(splitToList(vo.getScopeValue()));
            mSelectLevelNameList.addAll(splitToList(vo.getScopeValueStr()));
            tvScopeValue.setText(buildScopeShowText("根据职级", mSelectLevelNameList, scopeStr));
        } else if (selectScopeType == 3) {
            mSelectUserIdList.addAll(splitToList(vo.getScopeValue()));
            mSelectUserNameList.addAll(splitToList(vo.getScopeValueStr()));
            tvScopeValue.setText(buildScopeShowText("根据员工", mSelectUserNameList, scopeStr));
        } else {
            // An unknown scope code, for example 4, is reset to 0 and shown as "不限", with every
            // list already emptied by clearScopeList.
            selectScopeType = 0;
            tvScopeValue.setText("不限");
        }

        boolean roomFeeEnabled = vo.getRoomFeeControlEnabled() != null && vo.getRoomFeeControlEnabled() == 1;
        switchRoomPrice.setState(roomFeeEnabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutRoomDetail.setVisibility(roomFeeEnabled ? View.VISIBLE : View.GONE);

        stdCalcType = vo.getStdCalcType() == null ? 1 : vo.getStdCalcType();
        // Any code other than 2 gets the sum label, but the raw code is kept in stdCalcType and
        // later sent back unchanged; priceCalcType below follows the same pattern.
        stdCalcName = stdCalcType == 2 ? "取同住人最高标准" : "取同住人标准合计";
        tvStdValue.setText(stdCalcName);

        priceCalcType = vo.getPriceCalcType() == null ? 2 : vo.getPriceCalcType();
        priceCalcName = priceCalcType == 2 ? "实际价格" : "平均价格";
        tvPriceValue.setText(priceCalcName);

        // Stored before merging so that a later city-level answer can still merge these limits.
        mDetailData = vo;
        mergeCityData();

        roomOverRuleType = vo.getHotelOverLimitRule() == null ? 1 : vo.getHotelOverLimitRule();
        roomOverRuleName = overRuleTypeToName(roomOverRuleType);
        tvRoomOverValue.setText(roomOverRuleName);

        boolean advanceEnabled = vo.getPrebookControlEnabled() != null && vo.getPrebookControlEnabled() == 1;
        switchAdvanceDay.setState(advanceEnabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        layoutAdvanceDetail.setVisibility(advanceEnabled ? View.VISIBLE : View.GONE);
        etAdvanceDay.setText(vo.getPrebookDays() == null ? "" : String.valueOf(vo.getPrebookDays()));
        advanceOverRuleType = vo.getPrebookOverLimitRule() == null ? 1 : vo.getPrebookOverLimitRule();
        advanceOverRuleName = overRuleTypeToName(advanceOverRuleType);
        tvAdvanceOverValue.setText(advanceOverRuleName);
    }

    // Copies the saved city limits of the loaded rule onto the configured city levels
    private void mergeCityData() {
        // Merges only when both the detail and the levels exist; otherwise it still refreshes the
        // adapter with whatever levels are present. Detail cities with a null id or limit are
        // ignored, saved ids that match no current level are dropped, and levels without a saved
        // limit are left as they are.
        if (mDetailData != null && mDetailData.getCityList() != null && !mCityConfigList.isEmpty()) {
            Map<String, Integer> map = new HashMap<>();
            for (HotelTravelStandardRuleVO.RuleCityVO city : mDetailData.getCityList()) {
                if (city.getCityId() != null && city.getCityLimit() != null) {
                    map.put(city.getCityId(), city.getCityLimit());
                }
            }
            for (HotelTravelStandardRuleVO.RuleCityVO city : mCityConfigList) {
                Integer limit = map.get(city.getCityId());
                if (limit != null) {
                    city.setCityLimit(limit);
                }
            }
        }
        // The adapter gets the same list instance the activity edits, followed by prefillFromList
        // with that list.
        mCityLimitAdapter.setNewData(mCityConfigList);
        mCityLimitAdapter.prefillFromList(mCityConfigList);
    }

    /**
     * Codes 0 and 2 have their own labels, and every other value, including 1 and unknown codes,
     * shows the book-with-reason label.
     */
    private String overRuleTypeToName(int type) {
        switch (type) {
            case 0:
                return "仅高亮提醒";
            case 2:
                return "超标不可预订";
            default:
                return "超标后填写原因预订";
        }
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showShortToast("保存成功");
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        finish();
    }

    /**
     * Rebuilds the level list from the server, turning each level into a RuleCityVO with the level
     * id as cityId and the level name as cityName. Null entries are skipped, and a null list
     * leaves the list empty, which blocks saving while room control is on.
     */
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {
        mCityConfigList.clear();
        if (list != null) {
            for (HotelCityLevelConfigVO config : list) {
                if (config == null) {
                    continue;
                }
                HotelTravelStandardRuleVO.RuleCityVO city = new HotelTravelStandardRuleVO.RuleCityVO();
                city.setCityId(config.getId());
                city.setCityName(config.getLevelName());
                mCityConfigList.add(city);
            }
        }
        mergeCityData();
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so onLoadHotelCityLevel and
     * the adapter refresh run on the UI thread. Errors pass their message to onErrorStr, and the
     * catch covers only exceptions thrown while building the chain.
     */
    public void requestHotelCityLevel() {
        try {
            NetManager.getBNet().getHotelCityLevel()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelCityLevelConfigVO>>>() {

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            BTravelHotelEditActivity.this.onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelCityLevelConfigVO>> entity) {
                            super._onSuccess(entity);
                            BTravelHotelEditActivity.this.onLoadHotelCityLevel(entity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onDestroy; each dialog that is still added is dismissed and its field cleared,
     * while a dialog that is not added keeps its reference.
     */
    private void dismissAllDialog() {
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss();
            mScopeSelectDialog = null;
        }
        if (mRuleTipDialog != null && mRuleTipDialog.isAdded()) {
            mRuleTipDialog.dismiss();
            mRuleTipDialog = null;
        }
        if (mOverRuleDialog != null && mOverRuleDialog.isAdded()) {
            mOverRuleDialog.dismiss();
            mOverRuleDialog = null;
        }
        if (mSelectDialog != null && mSelectDialog.isAdded()) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAllDialog();
    }
}
