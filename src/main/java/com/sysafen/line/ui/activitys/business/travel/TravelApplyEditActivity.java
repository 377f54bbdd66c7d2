/*
 * Builds a business-travel application form and saves or submits it. The form holds a reason, a
 * remark, a list of travelers and a list of trip plans, plus the approvers that the applicant
 * picks for audit levels. initView reads the optional applyId. When an id is present it loads the
 * saved application, and in every case it asks for the caller's audit rule, as long as a presenter
 * is bound. The rule callbacks set mSimpleMode, which changes how plans are labelled, picked,
 * validated and added. Each edit changes mUserList or mPlanList and then rebuilds the matching
 * container, and a submit runs in two steps: saveApply first, then submitAudit with the id
 * returned by onSaveSuccess.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.common.CitySelectDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.TravelApplyPlanVO;
import com.sysafen.line.entitys.TravelApplyUserVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleNodeVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.business.TravelApplyPresenter;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 出差申请 - 编辑/新建
 */
public class TravelApplyEditActivity extends BaseMvpActivity<TravelApplyPresenter> implements TravelApplyContract.View {

    /**
     * Intent extra key for the application id. A missing or empty value opens the form as a new
     * application.
     */
    public static final String EXTRA_APPLY_ID = "applyId";

    /**
     * Request code for the traveler multi-select screen. Its result replaces mUserList in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_TRAVELER = 4301;
    /**
     * Request codes whose results write the returned cityName into the plan at mEditPlanIndex.
     */
    private static final int REQUEST_CODE_CITY_DEPART = 4302;
    private static final int REQUEST_CODE_CITY_ARRIVE = 4303;

    /**
     * Plan type codes stored on each plan and sent in planList. Outside simple mode, HOTEL plans
     * have no departure city and no round-trip choice.
     */
    public static final String PLAN_TYPE_FLIGHT = "FLIGHT";
    public static final String PLAN_TYPE_TRAIN = "TRAIN";
    public static final String PLAN_TYPE_HOTEL = "HOTEL";

    /**
     * Only this status allows the form to be saved or submitted, in both checkFormValid and
     * onLoadDetailSuccess.
     */
    public static final int STATUS_DRAFT = 0;
    /**
     * auditorType value for nodes whose approvers the applicant chooses. The values 1 to 4 get
     * fixed labels in getAuditorTypeName instead.
     */
    public static final int AUDITOR_TYPE_SELF_SELECT = 5;
    public static final int AUDIT_MODE_COUNTERSIGN = 2;

    @BindView(R.id.back_image_value) ImageView backImageValue;
    @BindView(R.id.title_bar_value) TextView titleBarValue;
    @BindView(R.id.et_apply_reason) EditText etApplyReason;
    @BindView(R.id.ll_traveler_container) LinearLayout llTravelerContainer;
    @BindView(R.id.ll_plan_container) LinearLayout llPlanContainer;
    @BindView(R.id.et_remark) EditText etRemark;
    @BindView(R.id.btn_save_draft) TextView btnSaveDraft;
    @BindView(R.id.btn_submit) TextView btnSubmit;
    @BindView(R.id.tv_select_traveler) TextView tvSelectTraveler;
    @BindView(R.id.tv_add_plan) TextView tvAddPlan;

    private String applyId;
    /**
     * Starts as draft so that a new form passes checkFormValid. onLoadDetailSuccess replaces it
     * with the loaded status.
     */
    private Integer mApplyStatus = STATUS_DRAFT;
    /**
     * Stays false until the audit rule arrives. It becomes true when the rule is null, its
     * tripCheckFlag is null or 0, or the rule request fails.
     */
    private boolean mSimpleMode = false;

    private final List<TravelApplyUserVO> mUserList = new ArrayList<>();
    private final List<TravelApplyPlanVO> mPlanList = new ArrayList<>();
    /**
     * Maps an audit level (the node index, 1-based) to the approvers chosen for it. doSubmit sends
     * only levels 1 to 5.
     */
    private final Map<Integer, List<TravelApplyUserVO>> mSelectedAuditorMap = new HashMap<>();

    private CommonCustomViewDialogV2 mPlanTypeDialog;
    private CommonCustomViewDialogV2 mAuditInfoDialog;
    private CommonCustomViewDialogV3 mAuditorSelectDialog;
    private BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder> mAuditorAdapter;
    /**
     * Paging state for the approver search: the current keyword, the next page to request, an
     * in-flight flag and whether the last page came back full.
     */
    private String mAuditorKeyword = "";
    private int mAuditorPageNo = 1;
    private boolean mAuditorLoading = false;
    private boolean mAuditorHasMore = true;
    /**
     * Incremented on each approver request. A response whose captured sequence number no longer
     * matches is dropped, so an older search cannot overwrite newer results.
     */
    private int mAuditorRequestSeq = 0;
    /**
     * Ids ticked in the open approver dialog. resetAuditorSelectState seeds them from
     * mSelectedAuditorMap, and onAuditorConfirmClick copies them back into the map.
     */
    private final Set<String> mAuditorSelectedIds = new HashSet<>();
    /**
     * Level of the node whose approvers are being picked. It is set when the applicant taps that
     * node's approver line.
     */
    private int mCurAuditorLevel = 1;
    private TravelAuditRuleVO mAuditRule;
    private TravelAuditRuleNodeVO mCurSelectNode;
    /**
     * Index in mPlanList of the plan whose city or date picker is open. The city callbacks ignore
     * any value outside the bounds of the list.
     */
    private int mEditPlanIndex = -1;
    private int mEditCityType = CITY_TYPE_DEPART; // 0=出发, 1=到达
    /**
     * 0 means save as draft and 1 means submit. onSaveSuccess reads it to choose between finishing
     * and calling submitAudit.
     */
    private int mSubmitType = 0;

    /**
     * Opens the screen for a result, so the caller receives RESULT_OK after a save or a submit. A
     * null applyId creates a new application.
     */
    public static void start(Activity activity, @Nullable String applyId) {
        Intent intent = new Intent(activity, TravelApplyEditActivity.class);
        intent.putExtra(EXTRA_APPLY_ID, applyId);
        activity.startActivityForResult(intent, 5003);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_travel_apply_edit;
    }

    @Override
    public TravelApplyPresenter bindPresenter() {
        return new TravelApplyPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        ButterKnife.bind(this);

        applyId = getIntent().getStringExtra(EXTRA_APPLY_ID);
        // An edit is recognised only by a non-empty id. The title changes to match.
        boolean isEdit = !TextUtils.isEmpty(applyId);
        titleBarValue.setText(isEdit ? "出差申请单" : "新建出差申请");

        // In edit mode both bottom buttons stay hidden until the loaded detail proves to be a
        // draft; refreshBottomButtons then shows them.
        if (isEdit) {
            btnSaveDraft.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            if (mPresenter != null) {
                mPresenter.queryTravelApplyDetail(applyId);
            }
        }

        // 获取审核规则
        if (mPresenter != null) {
            // Requested for both new and edited forms. Its callback sets mSimpleMode and rebuilds
            // the plan rows.
            mPresenter.requestTravelAuditRuleMine();
        }
    }

    // ========== 出差人选择 ==========

    @OnClick({R.id.back_image_value, R.id.tv_select_traveler, R.id.tv_add_plan, R.id.btn_save_draft, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_select_traveler:
                gotoTravelerSelect();
                break;
            case R.id.tv_add_plan:
                showPlanTypeDialog();
                break;
            case R.id.btn_save_draft:
                // mSubmitType is set before validation so that onSaveSuccess later knows which
                // path it is on.
                mSubmitType = 0;
                if (checkFormValid()) {
                    onSaveDraft();
                }
                break;
            case R.id.btn_submit:
                mSubmitType = 1;
                if (checkFormValid()) {
                    // Submit does not save directly. The audit dialog calls doSubmit when the rule
                    // has no nodes, or once every self-select node has approvers.
                    showAuditInfoDialog();
                }
                break;
        }
    }

    private void gotoTravelerSelect() {
        // The current traveler ids are sent as JSON under "data" so the picker can preselect them.
        // The result replaces the whole list.
        Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
        List<String> selectedIds = new ArrayList<>();
        for (TravelApplyUserVO u : mUserList) {
            selectedIds.add(u.getUserId());
        }
        intent.putExtra("data", GsonUtil.objectToString(selectedIds));
        startActivityForResult(intent, REQUEST_CODE_TRAVELER);
    }

    /**
     * Rebuilds every traveler row from mUserList. Each delete removes the captured index and
     * rebuilds, so the rows match the list again after every removal.
     */
    private void refreshTravelerViews() {
        llTravelerContainer.removeAllViews();
        for (int i = 0; i < mUserList.size(); i++) {
            final int index = i;
            TravelApplyUserVO u = mUserList.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.item_traveler_selected, llTravelerContainer, false);
            TextView tvName = v.findViewById(R.id.tv_name);
            TextView tagSelf = v.findViewById(R.id.tv_tag_self);
            TextView tagEmployee = v.findViewById(R.id.tv_tag_employee);
            TextView tvPhone = v.findViewById(R.id.tv_phone);
            ImageView ivDelete = v.findViewById(R.id.iv_delete);

            tvName.setText(safeStr(u.getUserName()));

            // Only an isSelf value of 1 shows the self tag. Null or any other value shows the
            // employee tag, and travelers returned by the picker get 0.
            boolean isSelf = u.getIsSelf() != null && u.getIsSelf() == 1;
            tagSelf.setVisibility(isSelf ? View.VISIBLE : View.GONE);
            tagEmployee.setVisibility(isSelf ? View.GONE : View.VISIBLE);

            String mobile = safeStr(u.getMobile());
            // An empty mobile number leaves the phone line blank instead of showing the prefix on
            // its own.
            tvPhone.setText(TextUtils.isEmpty(mobile) ? "" : ("手机号 +" + mobile));

            ivDelete.setOnClickListener(vv -> {
                mUserList.remove(index);
                refreshTravelerViews();
            });

            llTravelerContainer.addView(v);
        }
    }

    // ========== 出差计划 ==========

    private void showPlanTypeDialog() {
        if (mSimpleMode) return; // 简化方案不允许手动添加
        // Dismisses a previous instance that is still attached, so that only one type dialog is
        // shown at a time.
        if (mPlanTypeDialog != null && mPlanTypeDialog.isAdded()) {
            mPlanTypeDialog.dismiss();
        }

        View v = LayoutInflater.from(this).inflate(R.layout.dialog_travel_plan_type_select, null, false);
        RadioButton rbFlight = v.findViewById(R.id.rb_flight);
        RadioButton rbHotel = v.findViewById(R.id.rb_hotel);
        RadioButton rbTrain = v.findViewById(R.id.rb_train);

        // Each row checks its radio button, appends a plan of that type and closes the dialog. The
        // view is inflated anew on every call, so no checked state carries over.
        v.findViewById(R.id.ll_type_flight).setOnClickListener(vv -> {
            rbFlight.setChecked(true);
            addPlan(PLAN_TYPE_FLIGHT);
            mPlanTypeDialog.dismiss();
        });
        v.findViewById(R.id.ll_type_hotel).setOnClickListener(vv -> {
            rbHotel.setChecked(true);
            addPlan(PLAN_TYPE_HOTEL);
            mPlanTypeDialog.dismiss();
        });
        v.findViewById(R.id.ll_type_train).setOnClickListener(vv -> {
            rbTrain.setChecked(true);
            addPlan(PLAN_TYPE_TRAIN);
            mPlanTypeDialog.dismiss();
        });

        mPlanTypeDialog = new CommonCustomViewDialogV2();
        mPlanTypeDialog.setCustomView(v);
        mPlanTypeDialog.setMaxHeightDp(400);
        mPlanTypeDialog.setTitle("添加出差计划");
        mPlanTypeDialog.show(getSupportFragmentManager(), "PlanTypeDialog");
    }

    /**
     * New plans start one-way, with no cities or dates. checkFormValid requires these to be filled
     * in later.
     */
    private void addPlan(String planType) {
        TravelApplyPlanVO plan = new TravelApplyPlanVO();
        plan.setPlanType(planType);
        plan.setRoundTrip(0);
        mPlanList.add(plan);
        refreshPlanViews();
    }

    private void selectPlanCity(int cityType) {
        // Returns early while a fragment tagged PlanCityDialog is in the manager. Otherwise it
        // records which city field is being edited before the dialog opens, so the callback knows
        // whether to write the departure or the arrival city.
        if (getSupportFragmentManager().findFragmentByTag("PlanCityDialog") != null) return;
        mEditCityType = cityType;
        mCitySelectDialog = new CitySelectDialog();
        mCitySelectDialog.setmIntentType(3);
        mCitySelectDialog.setmCallBackListener(new CitySelectDialog.CallBackListener() {
            @Override
            public void onClick(CityModel cityModel) {
                // A null or blank city closes the dialog and leaves the plan unchanged.
                if (cityModel == null || TextUtils.isEmpty(cityModel.getCityName())) {
                    mCitySelectDialog.dismissAllowingStateLoss();
                    return;
                }
                // Writes to the plan chosen by the row's click listener. An index outside the
                // bounds of the list only triggers a refresh.
                if (mEditPlanIndex >= 0 && mEditPlanIndex < mPlanList.size()) {
                    TravelApplyPlanVO plan = mPlanList.get(mEditPlanIndex);
                    if (mEditCityType == CITY_TYPE_DEPART) {
                        plan.setDepartCity(cityModel.getCityName());
                    } else {
                        plan.setArriveCity(cityModel.getCityName());
                    }
                }
                refreshPlanViews();
                mCitySelectDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSearch(String s) {
            }
        });
        mCitySelectDialog.showWRDialog(getSupportFragmentManager(), mCitySelectDialog);
    }

    /**
     * Uses the node's own index when it has one, otherwise the fallback. Callers pass the list
     * position plus one, so nodes without an index are numbered 1, 2, 3 in list order. The dialog
     * and the submit check use the same fallback, so their keys into mSelectedAuditorMap agree.
     */
    private int getNodeIndex(TravelAuditRuleNodeVO node, int defaultValue) {
        return node.getNodeIndex() != null ? node.getNodeIndex() : defaultValue;
    }

    private CitySelectDialog mCitySelectDialog;
    private static final int CITY_TYPE_DEPART = 0;
    private static final int CITY_TYPE_ARRIVE = 1;

    /**
     * Rebuilds every plan row. The labels and visible fields depend on mSimpleMode and on whether
     * the plan is a hotel.
     */
    private void refreshPlanViews() {
        llPlanContainer.removeAllViews();
        for (int i = 0; i < mPlanList.size(); i++) {
            final int index = i;
            TravelApplyPlanVO plan = mPlanList.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.item_travel_plan_edit, llPlanContainer, false);

            TextView tvTitle = v.findViewById(R.id.tv_plan_title);
            TextView tvArriveLabel = v.findViewById(R.id.tv_arrive_label);
            TextView tvDateLabel = v.findViewById(R.id.tv_date_label);
            TextView tvDepartCity = v.findViewById(R.id.tv_depart_city);
            TextView tvArriveCity = v.findViewById(R.id.tv_arrive_city);
            TextView tvDepartDate = v.findViewById(R.id.tv_depart_date);
            TextView tvTripTypeLabel = v.findViewById(R.id.tv_trip_type_label);
            RadioGroup rgTripType = v.findViewById(R.id.rg_trip_type);
            RadioButton rbSingle = v.findViewById(R.id.rb_single);
            RadioButton rbRound = v.findViewById(R.id.rb_round);
            LinearLayout llDepartCity = v.findViewById(R.id.layout_depart_city);
            LinearLayout llArriveCity = v.findViewById(R.id.layout_arrive_city);
            ImageView ivDelete = v.findViewById(R.id.iv_plan_delete);

            boolean isHotel = PLAN_TYPE_HOTEL.equals(plan.getPlanType());
            // Simple mode uses generic labels for every plan type. Full mode names the type in the
            // title and switches the labels for hotels.
            if (mSimpleMode) {
                tvTitle.setText("行程计划" + (index + 1));
                tvArriveLabel.setText("目的城市");
                tvDateLabel.setText("出差日期");
            } else {
                String typeName = getPlanTypeName(plan.getPlanType());
                tvTitle.setText("行程计划" + (index + 1) + "-" + typeName);
                tvArriveLabel.setText(isHotel ? "入住城市" : "到达城市");
                tvDateLabel.setText(isHotel ? "入住日期" : "出发日期");
            }

            // 往返状态
            boolean isRound = plan.getRoundTrip() != null && plan.getRoundTrip() == 1;
            rbSingle.setChecked(!isRound);
            rbRound.setChecked(isRound);

            // 填充数据
            bindValue(tvDepartCity, plan.getDepartCity());
            bindValue(tvArriveCity, plan.getArriveCity());
            bindValue(tvDepartDate, buildDateShow(plan));
            // The tag keeps the start date so that showDatePicker can pass it as the initial
            // selection.
            tvDepartDate.setTag(plan.getStartDate());

            // The round-trip choice appears only for flight and train plans in full mode.
            boolean showRoundTrip = !mSimpleMode && !isHotel;
            rgTripType.setVisibility(showRoundTrip ? View.VISIBLE : View.GONE);
            tvTripTypeLabel.setVisibility(showRoundTrip ? View.VISIBLE : View.GONE);
            // The delete icon is hidden in simple mode only.
            ivDelete.setVisibility(!mSimpleMode ? View.VISIBLE : View.GONE);

            // Full-mode hotel plans hide the departure city. Simple mode shows it, and
            // checkFormValid then requires it.
            llDepartCity.setVisibility(!mSimpleMode && isHotel ? View.GONE : View.VISIBLE);

            // Choosing single clears the end date. Choosing round keeps any end date, and the date
            // text is not redrawn until the next refresh.
            rgTripType.setOnCheckedChangeListener((group, checkedId) -> {
                plan.setRoundTrip(checkedId == R.id.rb_round ? 1 : 0);
                if (checkedId == R.id.rb_single) {
                    plan.setEndDate("");
                }
            });

            // 城市选择
            llDepartCity.setOnClickListener(vv -> {
                // Each picker records the row index first, because the shared callbacks locate the
                // plan through mEditPlanIndex.
                mEditPlanIndex = index;
                selectPlanCity(CITY_TYPE_DEPART);
            });
            llArriveCity.setOnClickListener(vv -> {
                mEditPlanIndex = index;
                selectPlanCity(CITY_TYPE_ARRIVE);
            });

            // 日期选择
            v.findViewById(R.id.layout_depart_date).setOnClickListener(vv -> {
                mEditPlanIndex = index;
                showDatePicker(plan, tvDepartDate);
            });

            // 删除
            ivDelete.setOnClickListener(vv -> {
                // Removes the plan by its captured index, then renumbers the rows by rebuilding
                // them.
                mPlanList.remove(index);
                refreshPlanViews();
            });

            llPlanContainer.addView(v);
        }
    }

    /**
     * In full mode, hotels and plans that are not round-trip (including a null roundTrip) show
     * only the start date. Otherwise an end date adds " 至 end", so start A and end B display as "A
     * 至 B", and an empty end shows just A.
     */
    private String buildDateShow(TravelApplyPlanVO plan) {
        String start = safeStr(plan.getStartDate());
        String end = safeStr(plan.getEndDate());
        if (!mSimpleMode && ("HOTEL".equals(plan.getPlanType()) || plan.getRoundTrip() == null || plan.getRoundTrip() != 1)) {
            return start;
        }
        if (TextUtils.isEmpty(end)) return start;
        return start + " 至 " + end;
    }

    /**
     * Opens the date picker for one plan and writes the result to both the plan and the row's text
     * view without a full refresh. The allowed range runs from today's date to the bound returned
     * by CalendarUtils.getCurrDate.
     */
    private void showDatePicker(TravelApplyPlanVO plan, TextView tvDate) {
        DateSelectDialog dialog = new DateSelectDialog();
        dialog.setTicketType(1);
        // A range (select type 2) is used in simple mode or for round-trip flight and train plans.
        // Every other case uses a single date (select type 1).
        boolean doubleSelect = mSimpleMode
            || (!PLAN_TYPE_HOTEL.equals(plan.getPlanType())
            && plan.getRoundTrip() != null && plan.getRoundTrip() == 1);
        String startDate = (String) tvDate.getTag();
        if (doubleSelect) {
            dialog.setSelectType(2);
        } else {
            dialog.setSelectType(1);
        }
        dialog.setDataRange(DateUtils.getFormatToday("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd", 20), startDate);
        dialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onDoubleSelect(DateInfo dateInfoA, DateInfo dateInfoB) {
                String start = dateInfoA.getDate();
                String end = dateInfoB.getDate();
                // Stores both dates. The tag is updated so that reopening the picker starts from
                // the new start date.
                plan.setStartDate(start);
                plan.setEndDate(end);
                String showDate = start + " 至 " + end;
                tvDate.setText(showDate);
                tvDate.setHint("");
                tvDate.setTag(start);
            }

            @Override
            public void onSingleSelect(DateInfo dateInfo) {
                String date = dateInfo.getDate();
                plan.setStartDate(date);
                // A single date clears any earlier end date, so buildDateShow and the saved
                // payload show no range.
                plan.setEndDate("");
                tvDate.setText(date);
                tvDate.setHint("");
                tvDate.setTag(date);
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * Any type other than flight or hotel, including null, is named as a train ticket.
     */
    private String getPlanTypeName(String planType) {
        if (PLAN_TYPE_FLIGHT.equals(planType)) return "机票";
        if (PLAN_TYPE_HOTEL.equals(planType)) return "酒店";
        return "火车票";
    }

    private String safeStr(String s) {
        return s == null ? "" : s;
    }

    /**
     * An empty value shows the required-field hint instead of text.
     */
    private void bindValue(TextView tv, String value) {
        String str = safeStr(value);
        tv.setText(str);
        tv.setHint(TextUtils.isEmpty(str) ? "请选择*" : "");
    }

    // ========== 审核信息弹框 ==========

    private void showAuditInfoDialog() {
        // With no rule, or no apply nodes, it submits at once without a dialog. Otherwise it
        // builds the dialog in code: a title, an approver line and a divider for each node, then a
        // submit button. It is called again after approvers are confirmed, so it rebuilds
        // everything from mSelectedAuditorMap each time.
        List<TravelAuditRuleNodeVO> nodes = mAuditRule == null ? null : mAuditRule.getApplyNodeList();
        if (nodes == null || nodes.isEmpty()) {
            doSubmit();
            return;
        }

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        int pad = dp2px(16);
        container.setPadding(pad, pad / 2, pad, 0);

        for (int i = 0; i < nodes.size(); i++) {
            TravelAuditRuleNodeVO node = nodes.get(i);
            // The level number labels the title and is the key into mSelectedAuditorMap for this
            // node.
            int nodeIndex = getNodeIndex(node, i + 1);
            // 标题
            TextView tvTitle = new TextView(this);
            tvTitle.setText(nodeIndex + "级审批");
            tvTitle.setTextColor(0xFF1D2129);
            tvTitle.setTextSize(14);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setPadding(0, pad / 2, 0, dp2px(4));
            container.addView(tvTitle);

            // 审批人
            TextView tvApprover = new TextView(this);
            tvApprover.setTextSize(14);
            tvApprover.setLineSpacing(dp2px(2), 1);

            if (isSelfSelectNode(node)) {
                // 自选模式
                List<TravelApplyUserVO> selectedAuditors = mSelectedAuditorMap.get(nodeIndex);
                if (selectedAuditors != null && !selectedAuditors.isEmpty()) {
                    // Chosen names follow a first line and are joined with "、". For example,
                    // approvers A and B show as the self-select line followed by "A、B".
                    StringBuilder sb = new StringBuilder();
                    sb.append("发起人自选").append("\n");
                    boolean first = true;
                    for (TravelApplyUserVO user : selectedAuditors) {
                        if (!first) sb.append("、");
                        sb.append(safeStr(user.getUserName()));
                        first = false;
                    }
                    tvApprover.setText(sb.toString());
                    tvApprover.setTextColor(0xFF1D2129);
                } else {
                    tvApprover.setText("发起人自选" + "\n" + "请选择");
                    tvApprover.setTextColor(0xFF86909C);
                }
                tvApprover.setPadding(0, 0, dp2px(20), pad / 2);
                // A tap stores the node and its level, then opens the approver picker for that
                // level.
                tvApprover.setOnClickListener(v -> {
                    mCurSelectNode = node;
                    mCurAuditorLevel = nodeIndex;
                    showAuditorSelectDialog();
                });
            } else {
                // 非自选，直接展示
                String name = getAuditorTypeName(node);
                // Fixed-user nodes (type 3) show the configured user names.
                if (node.getAuditorType() != null && node.getAuditorType() == 3) {
                    name = safeStr(node.getFixedUserNames());
                }
                tvApprover.setText(name);
                tvApprover.setTextColor(0xFF1D2129);
                tvApprover.setPadding(0, 0, 0, pad / 2);
            }
            container.addView(tvApprover);

            // 分割线
            View divider = new View(this);
            LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
            divider.setLayoutParams(dp);
            divider.setBackgroundColor(0xFFF2F3F5);
            container.addView(divider);
        }

        // 提交审批按钮
        TextView btnSubmit = new TextView(this);
        btnSubmit.setText("提交审批");
        btnSubmit.setTextColor(0xFFFFFFFF);
        btnSubmit.setTextSize(15);
        btnSubmit.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, dp2px(44));
        btnParams.topMargin = pad;
        btnParams.bottomMargin = pad;
        btnSubmit.setLayoutParams(btnParams);
        btnSubmit.setBackgroundResource(R.drawable.selector_btn_click_blue_b);
        btnSubmit.setOnClickListener(v -> {
            // 检查所有自选审批人是否已选
            for (int j = 0; j < nodes.size(); j++) {
                TravelAuditRuleNodeVO n = nodes.get(j);
                if (isSelfSelectNode(n)) {
                    int idx = getNodeIndex(n, j + 1);
                    List<TravelApplyUserVO> selected = mSelectedAuditorMap.get(idx);
                    if (selected == null || selected.isEmpty()) {
                        ToastUtil.showShortToast("请选择" + idx + "级审批人");
                        return;
                    }
                }
            }
            mAuditInfoDialog.dismiss();
            doSubmit();
        });
        container.addView(btnSubmit);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(container);
        // The scroll view is limited to 520dp after layout, so a long node list scrolls inside the
        // dialog.
        limitViewHeight(scrollView, 520);

        // An attached earlier instance is dismissed before it is replaced, since this method runs
        // again after approvers are confirmed.
        if (mAuditInfoDialog != null && mAuditInfoDialog.isAdded()) {
            mAuditInfoDialog.dismiss();
        }
        mAuditInfoDialog = new CommonCustomViewDialogV2();
        mAuditInfoDialog.setCustomView(scrollView);
        mAuditInfoDialog.setTitle("审批信息");
        mAuditInfoDialog.show(getSupportFragmentManager(), "AuditInfoDialog");
    }

    private boolean isSelfSelectNode(TravelAuditRuleNodeVO node) {
        return node.getAuditorType() != null && node.getAuditorType() == AUDITOR_TYPE_SELF_SELECT;
    }

    private String getAuditorTypeName(TravelAuditRuleNodeVO node) {
        if (node.getAuditorType() == null) return "";
        switch (node.getAuditorType()) {
            case 2: {
                // levelUpNum defaults to 1, and the suffix appears only above 1. For example, 3
                // gives "（向上3级）".
                int level = node.getLevelUpNum() != null ? node.getLevelUpNum() : 1;
                return "上级主管" + (level > 1 ? "（向上" + level + "级）" : "");
            }
            case 4:
                return "项目负责人";
            case 1:
                return "直属主管";
            case 3:
                return safeStr(node.getFixedUserNames());
            default:
                return "";
        }
    }

    // ========== 自选审批人 ==========

    private void showAuditorSelectDialog() {
        // The level is captured when the dialog opens and used to restore earlier picks after it
        // is shown.
        final int level = mCurAuditorLevel;
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_auditor_user_select, null, false);
        EditText etSearch = v.findViewById(R.id.et_search);
        RecyclerView rvList = v.findViewById(R.id.rv_auditor_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        // Each row shows the name, the department and a check icon taken from item.isSelect. Every
        // page load resets isSelect from mAuditorSelectedIds.
        mAuditorAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_employee_multi_select) {
            @Override
            public void convert(BaseViewHolder holder, EmployeeInfoModel item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_dept, TextUtils.isEmpty(item.getDeptName()) ? "" : item.getDeptName());
                holder.setBackgroundRes(R.id.iv_check,
                    item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };

        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mAuditorAdapter.setEmptyView(emptyView);
        rvList.setAdapter(mAuditorAdapter);

        // Toggles the employee id in the selection set and mirrors the change on the item. Items
        // without any id cannot be selected.
        mAuditorAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmployeeInfoModel item = mAuditorAdapter.getItem(position);
            if (item == null) return;
            String empId = getEmpId(item);
            if (TextUtils.isEmpty(empId)) return;

            boolean selected = mAuditorSelectedIds.contains(empId);
            boolean multiSelect = true;

            if (multiSelect) {
                if (selected) {
                    mAuditorSelectedIds.remove(empId);
                } else {
                    mAuditorSelectedIds.add(empId);
                }
            } else {
                mAuditorSelectedIds.clear();
                mAuditorSelectedIds.add(empId);
            }

            item.setSelect(!selected);
            mAuditorAdapter.notifyItemChanged(position);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change trims the keyword and restarts from page 1. The request
                // sequence check ensures the last keyword's results win.
                mAuditorKeyword = s.toString().trim();
                requestAuditorList(true);
            }
        });

        final LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when scrolling down once the last fully visible position is
                // within three of the item count. For example, with 15 items, position 12 triggers
                // a load.
                if (dy > 0 && layoutManager != null) {
                    int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    int total = mAuditorAdapter.getItemCount();
                    if (lastVisible >= total - 3) {
                        requestAuditorList(false);
                    }
                }
            }
        });

        limitViewHeight(v, 520);
        if (mAuditorSelectDialog != null && mAuditorSelectDialog.isAdded()) {
            mAuditorSelectDialog.dismiss();
        }
        mAuditorSelectDialog = new CommonCustomViewDialogV3();
        mAuditorSelectDialog.setTitle("审批人");
        mAuditorSelectDialog.setCustomView(v);
        mAuditorSelectDialog.setOnConfirmClickListener(this::onAuditorConfirmClick);
        mAuditorSelectDialog.show(getSupportFragmentManager(), "AuditorSelectDialog");

        // Runs after the new adapter is set, so setNewData(null) clears the new list. The earlier
        // picks for the level are restored before the first page is requested.
        resetAuditorSelectState(level);
        requestAuditorList(true);
    }

    private void resetAuditorSelectState(int level) {
        mAuditorSelectedIds.clear();
        List<TravelApplyUserVO> previousSelected = mSelectedAuditorMap.get(level);
        if (previousSelected != null) {
            for (TravelApplyUserVO item : previousSelected) {
                String empId = item.getUserId();
                if (!TextUtils.isEmpty(empId)) {
                    mAuditorSelectedIds.add(empId);
                }
            }
        }
        mAuditorKeyword = "";
        mAuditorPageNo = 1;
        if (mAuditorAdapter != null) {
            mAuditorAdapter.setNewData(null);
        }
    }

    /**
     * Fetches one page of 15 active employees, filtered by the keyword if there is one. A refresh
     * resets the page and the hasMore flag and proceeds even while a load is running. Load-more
     * calls are skipped while loading or when no more pages are expected.
     */
    private void requestAuditorList(boolean isRefresh) {
        if (isRefresh) {
            mAuditorPageNo = 1;
            mAuditorHasMore = true;
        } else if (mAuditorLoading || !mAuditorHasMore) {
            return;
        }
        mAuditorLoading = true;
        final int seq = ++mAuditorRequestSeq;

        try {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("current", mAuditorPageNo);
            paramsMap.put("size", 15);
            paramsMap.put("status", "NORMAL");
            if (!TextUtils.isEmpty(mAuditorKeyword)) {
                paramsMap.put("name", mAuditorKeyword);
            }

            NetManager.getBNet().requestEmployeeList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        // Only the newest request clears the loading flag or reports an error.
                        if (seq != mAuditorRequestSeq) return;
                        mAuditorLoading = false;
                        onErrorStr(msg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> t) {
                        super._onSuccess(t);
                        if (seq != mAuditorRequestSeq) return;
                        mAuditorLoading = false;
                        if (mAuditorAdapter == null) return;
                        List<EmployeeInfoModel> records = t.getData() == null ? null : t.getData().getRecords();
                        if (records == null) records = new ArrayList<>();

                        // Marks each record from the selection set, so that preselected approvers
                        // show ticked across pages and searches.
                        for (EmployeeInfoModel item : records) {
                            String empId = getEmpId(item);
                            item.setSelect(!TextUtils.isEmpty(empId) && mAuditorSelectedIds.contains(empId));
                        }

                        // Page 1 replaces the list and later pages append; the page number then
                        // advances. hasMore stays true only when a full page of 15 arrived, so 15
                        // records allow another request and 9 stop paging.
                        if (mAuditorPageNo == 1) {
                            mAuditorAdapter.setNewData(records);
                        } else {
                            mAuditorAdapter.addData(records);
                        }
                        mAuditorPageNo++;
                        mAuditorHasMore = records.size() >= 15;
                    }
                });
        } catch (Exception e) {
            // A failure while building the request resets the loading flag so that later scrolls
            // can retry.
            e.printStackTrace();
            mAuditorLoading = false;
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Prefers userId and falls back to id. It returns "" when both are missing, and callers treat
     * "" as not selectable.
     */
    private String getEmpId(EmployeeInfoModel item) {
        if (item == null) return "";
        String empId = item.getUserId();
        if (TextUtils.isEmpty(empId)) {
            empId = item.getId();
        }
        return empId == null ? "" : empId;
    }

    /**
     * Needs at least one ticked id. Names start from the level's saved list and are then
     * overwritten by the names of the loaded rows, so an id picked earlier but not in the current
     * results keeps its old name. An id with no known name gets "". The list follows HashSet
     * iteration order, not the order of picking.
     */
    private void onAuditorConfirmClick() {
        if (mAuditorSelectedIds.isEmpty()) {
            ToastUtil.showShortToast("请选择审批人");
            return;
        }

        Map<String, String> selectedNameMap = new HashMap<>();
        List<TravelApplyUserVO> previousSelected = mSelectedAuditorMap.get(mCurAuditorLevel);
        if (previousSelected != null) {
            for (TravelApplyUserVO previous : previousSelected) {
                selectedNameMap.put(previous.getUserId(), previous.getUserName());
            }
        }
        if (mAuditorAdapter != null && mAuditorAdapter.getData() != null) {
            for (EmployeeInfoModel item : mAuditorAdapter.getData()) {
                String empId = getEmpId(item);
                if (!TextUtils.isEmpty(empId)) {
                    selectedNameMap.put(empId, safeStr(item.getName()));
                }
            }
        }

        List<TravelApplyUserVO> selected = new ArrayList<>();
        for (String empId : mAuditorSelectedIds) {
            TravelApplyUserVO auditor = new TravelApplyUserVO();
            auditor.setUserId(empId);
            auditor.setUserName(safeStr(selectedNameMap.get(empId)));
            selected.add(auditor);
        }

        // Replaces the level's approvers, clears the working set, closes the picker and rebuilds
        // the audit dialog to show the names.
        mSelectedAuditorMap.put(mCurAuditorLevel, selected);
        mAuditorSelectedIds.clear();
        if (mAuditorSelectDialog != null && mAuditorSelectDialog.isAdded()) {
            mAuditorSelectDialog.dismiss();
        }
        showAuditInfoDialog();
    }

    // ========== 表单校验 & 提交 ==========

    private boolean checkFormValid() {
        // Status comes first, so a loaded non-draft application is blocked before any field
        // checks. Checks stop at the first failure and show its toast.
        if (mApplyStatus == null || mApplyStatus != STATUS_DRAFT) {
            ToastUtil.showShortToast("当前状态不可编辑");
            return false;
        }
        String reason = etApplyReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showShortToast("请填写出差事由");
            return false;
        }
        if (mUserList.isEmpty()) {
            ToastUtil.showShortToast("请选择出行人");
            return false;
        }
        if (mPlanList.isEmpty()) {
            ToastUtil.showShortToast("请添加出差计划");
            return false;
        }
        for (int i = 0; i < mPlanList.size(); i++) {
            TravelApplyPlanVO plan = mPlanList.get(i);
            boolean isHotel = PLAN_TYPE_HOTEL.equals(plan.getPlanType());
            // Simple mode requires a departure city, a destination and a start date for every
            // plan, whatever its type.
            if (mSimpleMode) {
                if (TextUtils.isEmpty(plan.getDepartCity())) {
                    ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择城市范围");
                    return false;
                }
                if (TextUtils.isEmpty(plan.getArriveCity())) {
                    ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择目的城市");
                    return false;
                }
                if (TextUtils.isEmpty(plan.getStartDate())) {
                    ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择出差日期");
                    return false;
                }
                continue;
            }
            // In full mode, hotels need only an arrival city; flight and train need both cities.
            // Every plan then needs a start date.
            if (isHotel) {
                if (TextUtils.isEmpty(plan.getArriveCity())) {
                    ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择入住城市");
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(plan.getDepartCity())) {
                    ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择出发城市");
                    return false;
                }
                if (TextUtils.isEmpty(plan.getArriveCity())) {
                    ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择到达城市");
                    return false;
                }
            }
            if (TextUtils.isEmpty(plan.getStartDate())) {
                ToastUtil.showShortToast("行程计划" + (i + 1) + "请选择" + (isHotel ? "入住" : "出发") + "日期");
                return false;
            }
        }
        return true;
    }

    private void onSaveDraft() {
        Map<String, Object> params = new HashMap<>();
        // id is null for a new application. onSaveSuccess then returns the saved id.
        params.put("id", applyId);
        params.put("applyType", 1);
        params.put("reason", etApplyReason.getText().toString().trim());
        params.put("remark", etRemark.getText().toString().trim());
        params.put("submitType", 0);
        params.put("userList", mUserList);
        params.put("planList", mPlanList);
        mPresenter.saveApply(params);
    }

    /**
     * Sends the same payload as a draft save but with submitType 1 and the approvers added.
     */
    private void doSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", applyId);
        params.put("applyType", 1);
        params.put("reason", etApplyReason.getText().toString().trim());
        params.put("remark", etRemark.getText().toString().trim());
        params.put("submitType", 1);
        params.put("userList", mUserList);
        params.put("planList", mPlanList);

        // 自选审批人：传 node1Approver ~ node5Approver，逗号分隔多个人
        for (Map.Entry<Integer, List<TravelApplyUserVO>> entry : mSelectedAuditorMap.entrySet()) {
            int level = entry.getKey();
            if (level < 1 || level > 5) continue;
            StringBuilder sb = new StringBuilder();
            for (TravelApplyUserVO u : entry.getValue()) {
                if (sb.length() > 0) sb.append(",");
                sb.append(u.getUserId());
            }
            params.put("node" + level + "Approver", sb.toString());
        }

        // Saves first. onSaveSuccess then calls submitAudit because mSubmitType is 1.
        mPresenter.saveApply(params);
    }

    private int dp2px(int dp) {
        // The cast truncates toward zero. For example, 16dp at a density of 2.75 gives 44px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDestroy() {
        // Drops the dialog references before the activity is destroyed.
        mPlanTypeDialog = null;
        mAuditInfoDialog = null;
        mAuditorSelectDialog = null;
        super.onDestroy();
    }

    /**
     * Posted so that it runs after a layout pass. The height is capped only when the measured
     * height exceeds the limit; smaller views keep their own size.
     */
    private void limitViewHeight(View view, int maxHeightDp) {
        view.post(() -> {
            int maxHeightPx = dp2px(maxHeightDp);
            int targetHeight = view.getMeasuredHeight();
            if (targetHeight > maxHeightPx) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = maxHeightPx;
                view.setLayoutParams(params);
            }
        });
    }

    // ========== Activity Result ==========

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, change nothing.
        if (resultCode != RESULT_OK || data == null) return;

        switch (requestCode) {
            case REQUEST_CODE_TRAVELER: {
                // Three parallel JSON lists are matched by position. A missing name or phone
                // becomes "", and every picked traveler is marked as not self.
                List<String> selectIdList = GsonUtil.stringToListObject(
                    data.getStringExtra("data"), String.class);
                List<String> nameList = GsonUtil.stringToListObject(
                    data.getStringExtra("nameList"), String.class);
                List<String> phoneList = GsonUtil.stringToListObject(
                    data.getStringExtra("phoneList"), String.class);

                List<TravelApplyUserVO> newList = new ArrayList<>();
                if (selectIdList != null) {
                    for (int i = 0; i < selectIdList.size(); i++) {
                        TravelApplyUserVO user = new TravelApplyUserVO();
                        user.setUserId(selectIdList.get(i));
                        user.setUserName(nameList != null && i < nameList.size() ? nameList.get(i) : "");
                        user.setMobile(phoneList != null && i < phoneList.size() ? phoneList.get(i) : "");
                        user.setIsSelf(0);
                        newList.add(user);
                    }
                }
                // The whole traveler list is replaced by the picker's result.
                mUserList.clear();
                mUserList.addAll(newList);
                refreshTravelerViews();
                break;
            }
            case REQUEST_CODE_CITY_DEPART:
                if (mEditPlanIndex >= 0 && mEditPlanIndex < mPlanList.size()) {
                    mPlanList.get(mEditPlanIndex).setDepartCity(data.getStringExtra("cityName"));
                    refreshPlanViews();
                }
                break;
            case REQUEST_CODE_CITY_ARRIVE:
                if (mEditPlanIndex >= 0 && mEditPlanIndex < mPlanList.size()) {
                    mPlanList.get(mEditPlanIndex).setArriveCity(data.getStringExtra("cityName"));
                    refreshPlanViews();
                }
                break;
        }
    }

    // ========== Contract 回调 ==========

    @Override public void onSubmitSuccess() {
        ToastUtil.showShortToast("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onLoadApplyListSuccess(List<TravelApplyVO> list, long total, int orderType) { }
    @Override public void onLoadApplyListFail(String msg) { }

    @Override public void onLoadDetailSuccess(TravelApplyVO data) {
        // A null detail goes through the failure path.
        if (data == null) {
            onLoadDetailFail("数据为空");
            return;
        }
        hideLoading();

        // 校验状态：非草稿不可编辑
        mApplyStatus = data.getStatus();
        // A non-draft application cannot be edited here, so the screen closes after a toast.
        if (mApplyStatus == null || mApplyStatus != STATUS_DRAFT) {
            ToastUtil.showShortToast("当前状态不可编辑");
            finish();
            return;
        }

        // 回填表单
        refreshBottomButtons();

        etApplyReason.setText(safeStr(data.getReason()));
        etApplyReason.setSelection(etApplyReason.getText().length());
        etRemark.setText(safeStr(data.getRemark()));

        // 回填出行人
        mUserList.clear();
        if (data.getUserList() != null) {
            mUserList.addAll(data.getUserList());
        }

        // 回填计划
        mPlanList.clear();
        if (data.getPlanList() != null) {
            mPlanList.addAll(data.getPlanList());
            // 确保每条计划都有roundTrip值
            for (TravelApplyPlanVO plan : mPlanList) {
                if (plan.getRoundTrip() == null) plan.setRoundTrip(0);
                // Hotels in full mode are normalised to one-way with no end date. mSimpleMode at
                // this point depends on whether the rule response has already arrived.
                if (!mSimpleMode && PLAN_TYPE_HOTEL.equals(plan.getPlanType())) {
                    plan.setRoundTrip(0);
                    plan.setEndDate("");
                }
            }
        }

        refreshTravelerViews();
        refreshPlanViews();
    }

    @Override public void onLoadDetailFail(String msg) {
        hideLoading();
        onErrorStr(msg);
    }

    @Override public void onSaveSuccess(String applyId) {
        // A draft save finishes the screen here. A submit stores the returned id and continues
        // with submitAudit, which ends in onSubmitSuccess.
        if (mSubmitType == 0) {
            // 保存草稿
            ToastUtil.showShortToast("保存成功");
            setResult(RESULT_OK);
            finish();
        } else {
            // 提交审批
            this.applyId = applyId;
            mPresenter.submitAudit(applyId);
        }
    }

    @Override public void onDeleteApplySuccess() { }
    @Override public void onDeleteApplyFail(String msg) { }
    @Override public void onApprovalOperateSuccess() { }
    @Override public void onAuditRecordSuc(List<TravelAuditRecordVO> list) { }
    @Override public void onCloseApplySuc() { }
    @Override public void onCloseApplyFail(String msg) { }
    @Override public void onRevokeApplySuc() { }
    @Override public void onRevokeApplyFail(String msg) { }

    @Override public void onAuditRuleSuc(TravelAuditRuleVO rule) {
        mAuditRule = rule;
        // Simple mode applies when the rule is missing or its tripCheckFlag is null or 0.
        mSimpleMode = rule == null || rule.getTripCheckFlag() == null || rule.getTripCheckFlag() == 0;
        applyRuleMode();
    }

    @Override public void onAuditRuleFail(String msg) {
        // A failed rule request falls back to simple mode.
        mSimpleMode = true;
        applyRuleMode();
    }

    private void applyRuleMode() {
        // Simple mode hides the add-plan button and seeds a single TRAIN plan when the list is
        // empty, so the form always has one row to fill in. The refresh relabels any existing
        // plans for the new mode.
        tvAddPlan.setVisibility(mSimpleMode ? View.GONE : View.VISIBLE);
        if (mSimpleMode && mPlanList.isEmpty()) {
            TravelApplyPlanVO plan = new TravelApplyPlanVO();
            plan.setPlanType(PLAN_TYPE_TRAIN);
            plan.setRoundTrip(0);
            mPlanList.add(plan);
        }
        refreshPlanViews();
    }

    private void refreshBottomButtons() {
        // Both buttons are shown only for draft status, and a null status hides them.
        boolean isDraft = mApplyStatus != null && mApplyStatus == STATUS_DRAFT;
        btnSaveDraft.setVisibility(isDraft ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(isDraft ? View.VISIBLE : View.GONE);
    }
}
