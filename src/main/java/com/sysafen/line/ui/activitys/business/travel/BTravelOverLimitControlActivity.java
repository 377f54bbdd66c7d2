/*
 * Shows and edits the priority order of three over-limit handling rules and summarizes the preset
 * over-limit reasons for flights, hotels and trains. initView seeds the default order 0,1,2,
 * copies it as a baseline, and asks the presenter for the setting detail. The presenter answers
 * through the contract callbacks, which parse the stored order, reset the baseline and fill the
 * reason summaries. Up arrows reorder mOrderList and rebuild the rows, and onSaveClick sends the
 * order as a comma-joined string. Back navigation compares the list with the baseline to decide
 * whether to confirm leaving, and isLoadingDetail decides whether saving, back confirmation and
 * the callbacks act at all.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the contract callbacks, only the common-rule detail, common list, save-success and failure
 * ones do work here; the flight, hotel, train, city-level and delete callbacks are empty.
 */
public class BTravelOverLimitControlActivity extends BaseMvpActivity<BTravelStandardPresenter> implements BTravelStandardContract.View {

    public static final String EXTRA_TRAVEL_TYPE = "travelType";

    /**
     * These integer values are what parseEffectOrder requires and what onSaveClick writes, so
     * changing one changes the stored order format.
     */
    private static final int RULE_HIGHLIGHT = 0;
    private static final int RULE_REASON_BOOK = 1;
    private static final int RULE_CANNOT_BOOK = 2;

    @BindView(R.id.back_image_value)   ImageView   backImageValue;
    @BindView(R.id.title_bar_value)    TextView    titleBarValue;

    @BindView(R.id.iv_tip_effect_order)    ImageView      ivTipEffectOrder;
    @BindView(R.id.iv_tip_reason)          ImageView      ivTipReason;

    @BindView(R.id.layout_order_container) LinearLayout   layoutOrderContainer;

    @BindView(R.id.layout_reason_flight)   LinearLayout   layoutReasonFlight;
    @BindView(R.id.layout_reason_hotel)    LinearLayout   layoutReasonHotel;
    @BindView(R.id.layout_reason_train)    LinearLayout   layoutReasonTrain;

    @BindView(R.id.tv_reason_flight)       TextView       tvReasonFlight;
    @BindView(R.id.tv_reason_hotel)        TextView       tvReasonHotel;
    @BindView(R.id.tv_reason_train)        TextView       tvReasonTrain;

    /**
     * Kept so that a new tap can dismiss the previous tip and onDestroy can close it.
     */
    private CommonCustomViewDialogV2 mTipDialog;

    // 当前排序列表，顺序即为优先级；RULE_HIGHLIGHT/RULE_REASON_BOOK/RULE_CANNOT_BOOK
    // mInitOrderList 记录上次保存/加载的基准值用于判断是否有改动
    private final List<Integer> mOrderList     = new ArrayList<>();
    private final List<Integer> mInitOrderList = new ArrayList<>();

    /**
     * Read from the Intent and, if blank, filled from the loaded rule's id; saving is refused
     * while it stays blank.
     */
    private String settingId;
    /**
     * True from the request in initView until a detail or failure callback clears it; while true,
     * save is blocked and back closes without asking.
     */
    private boolean isLoadingDetail = false;

    @Override
    public int setContentViewResId() {
        // Sets up the status bar (dark icons on white) as a side effect before returning the
        // layout id.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_travel_over_limit_control;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();

        ivTipEffectOrder.setOnClickListener(v -> showTipDialog("规则生效顺序说明",
                "当员工单张预订有多个费控项目超标，且超标后的处理规则不同时，根据您配置的优先级顺序判定最终适用的超标规则。"));

        ivTipReason.setOnClickListener(v -> showTipDialog("超标原因预设说明",
                "当员工发生超标预订，超标规则为\"选择超标原因后可订\"时，您可预设用户可选的超标原因。"));

        // Travel type codes 1 flight, 2 hotel and 3 train match the codes fillReasonSummary
        // switches on.
        layoutReasonFlight.setOnClickListener(v -> gotoReasonPage(1, "机票超标原因"));
        layoutReasonHotel.setOnClickListener(v -> gotoReasonPage(2, "酒店超标预设"));
        layoutReasonTrain.setOnClickListener(v -> gotoReasonPage(3, "火车票超标预设"));

        // The back icon and the system back key both go through handleBack, so both get the
        // unsaved-change check.
        backImageValue.setOnClickListener(v -> handleBack());
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("超标管控");

        settingId = getIntent().getStringExtra("settingId");

        // 默认生效顺序
        mOrderList.clear();
        mOrderList.add(RULE_HIGHLIGHT);
        mOrderList.add(RULE_REASON_BOOK);
        mOrderList.add(RULE_CANNOT_BOOK);
        // The baseline equals the default, so leaving before any load or edit finds no change.
        mInitOrderList.clear();
        mInitOrderList.addAll(mOrderList);
        refreshOrderList();

        // 异步加载超标管控设置，加载中标志防止加载完成前误触保存
        isLoadingDetail = true;
        mPresenter.queryCommonRuleDetail(settingId);
    }

    /**
     * Joins mOrderList in priority order, e.g. [1,0,2] becomes "1,0,2", and sends it with the
     * setting id; the outcome arrives via onSaveSuccess or onLoadStandardFail.
     */
    public void onSaveClick(View view) {
        if (isLoadingDetail) { ToastUtil.showShortToast("数据加载中，请稍候"); return; }
        if (settingId == null || settingId.trim().isEmpty()) {
            ToastUtil.showShortToast("配置数据异常，请退出重试"); return;
        }
        // 仅保存生效顺序字段
        Map<String, Object> params = new HashMap<>();
        params.put("id", settingId);
        StringBuilder orderSb = new StringBuilder();
        for (Integer code : mOrderList) {
            if (orderSb.length() > 0) orderSb.append(",");
            orderSb.append(code);
        }
        params.put("overLimitEffectOrder", orderSb.toString());
        mPresenter.editCommonRule(params);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showShortToast("保存成功");
        // 更新基准，便于后续判断是否有新的改动（当前 Activity 在保存成功后直接关闭）
        mInitOrderList.clear();
        mInitOrderList.addAll(mOrderList);
        // Reports RESULT_OK to the starting activity before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoadStandardFail(String errorMsg) {
        // One failure callback serves both loading and saving, and isLoadingDetail tells them
        // apart: a load failure just clears the flag, and only a save failure shows the retry
        // toast. Both cases then pass the message to onErrorStr.
        if (isLoadingDetail) {
            // 加载详情失败，结束加载状态
            isLoadingDetail = false;
        } else {
            ToastUtil.showShortToast("保存失败，请重试");
        }
        onErrorStr(errorMsg);
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long totalCount, int pageNo) {
        // List results arriving outside loading are ignored; otherwise only the first element is
        // used, and onLoadCommonDetailSuccess clears the loading flag.
        if (!isLoadingDetail) return;
        if (list == null || list.isEmpty()) {
            // 前置条件：组件处于加载状态（isLoadingDetail=true），查询无数据则提示错误
            isLoadingDetail = false;
            onErrorStr("未查询到超标管控设置");
            return;
        }
        onLoadCommonDetailSuccess(list.get(0));
    }

    /**
     * 填充超标原因分组设置：从 rule.getReasonGroupList() 中筛选生效中的原因项，
     * 按出行类型拼接后填入对应 TextView；若 reasonGroupList 为空则用全局控制类型展示
     */
    private void fillReasonSummary(CommonTravelStandardRuleVO rule) {
        // A group counts only if its travelType and item list are non-null and at least one item
        // has status 1. Its controlType, or an empty string, is joined with "、", so two enabled
        // hotel groups A and B give "A、B". With a non-empty group list, a type without enabled
        // groups shows "暂无数据", and the per-type control types are used only when the list is null
        // or empty.
        String reasonFlight = null;
        String reasonHotel  = null;
        String reasonTrain  = null;

        if (rule.getReasonGroupList() != null && !rule.getReasonGroupList().isEmpty()) {
            StringBuilder flightSb = new StringBuilder();
            StringBuilder hotelSb  = new StringBuilder();
            StringBuilder trainSb  = new StringBuilder();

            for (CommonTravelStandardRuleVO.OverLimitReasonGroupVO group : rule.getReasonGroupList()) {
                if (group.getTravelType() == null || group.getReasonItemList() == null) continue;

                // 判断该分组是否有生效中的原因项（status==1）
                boolean hasEnabled = false;
                for (CommonTravelStandardRuleVO.OverLimitReasonItemVO item : group.getReasonItemList()) {
                    if (item.getStatus() != null && item.getStatus() == 1) { hasEnabled = true; break; }
                }
                if (!hasEnabled) continue;

                String displayName = group.getControlType() != null ? group.getControlType() : "";
                // Travel types other than 1, 2 and 3 fall through the switch and are not shown.
                switch (group.getTravelType()) {
                    case 1: if (flightSb.length() > 0) flightSb.append("、"); flightSb.append(displayName); break;
                    case 2: if (hotelSb.length() > 0)  hotelSb.append("、");  hotelSb.append(displayName);  break;
                    case 3: if (trainSb.length() > 0)  trainSb.append("、");  trainSb.append(displayName);  break;
                }
            }

            reasonFlight = flightSb.length() > 0 ? flightSb.toString() : "暂无数据";
            reasonHotel  = hotelSb.length() > 0  ? hotelSb.toString()  : "暂无数据";
            reasonTrain  = trainSb.length() > 0  ? trainSb.toString()  : "暂无数据";
        }

        // 兜底：reasonGroupList 为空时用全局控制类型填充
        if (reasonFlight == null) reasonFlight = emptyToDefault(rule.getFlightControlType(), "暂无数据");
        if (reasonHotel == null)  reasonHotel  = emptyToDefault(rule.getHotelControlType(), "暂无数据");
        if (reasonTrain == null)  reasonTrain  = emptyToDefault(rule.getTrainControlType(), "暂无数据");

        tvReasonFlight.setText(reasonFlight);
        tvReasonHotel.setText(reasonHotel);
        tvReasonTrain.setText(reasonTrain);
    }

    /**
     * 从后端解析生效顺序。
     * 若包含全部 0、1、2 三个规则则按返回值设置，否则保持当前默认值不变。
     */
    private void parseEffectOrder(String orderStr) {
        if (orderStr == null || orderStr.trim().isEmpty()) return;

        // " 2, 0 ,1" trims to [2,0,1] and replaces the list, while "0,1" (no 2) and "0,a,2" (parse
        // error) leave the current order.
        List<Integer> parsed = new ArrayList<>();
        try {
            for (String part : orderStr.split(",")) {
                parsed.add(Integer.parseInt(part.trim()));
            }
        } catch (NumberFormatException e) {
            return; // 含非数字字符，忽略
        }

        // 必须完整包含 0、1、2 三个值，否则保持当前默认值
        if (!parsed.contains(RULE_HIGHLIGHT) || !parsed.contains(RULE_REASON_BOOK) || !parsed.contains(RULE_CANNOT_BOOK)) return;

        mOrderList.clear();
        mOrderList.addAll(parsed);
    }

    private void refreshOrderList() {
        // Rows are rebuilt from scratch on each change, so the index each up-arrow listener
        // captures always matches its list position.
        layoutOrderContainer.removeAllViews();
        for (int i = 0; i < mOrderList.size(); i++) {
            // A final copy is needed because the click lambda cannot capture the loop variable.
            final int index = i;
            View row = LayoutInflater.from(this)
                    .inflate(R.layout.item_effect_order_row, layoutOrderContainer, false);

            TextView tvIndex = row.findViewById(R.id.tv_order_index);
            TextView tvName  = row.findViewById(R.id.tv_order_name);
            ImageView ivUp   = row.findViewById(R.id.iv_move_up);

            tvIndex.setText((i + 1) + ".");
            tvName.setText(ruleName(mOrderList.get(i)));

            // 第一行隐藏上移按钮
            ivUp.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
            ivUp.setOnClickListener(v -> moveUp(index));

            layoutOrderContainer.addView(row);
        }
    }

    private void moveUp(int index) {
        // Swaps the entry with the one above it, e.g. moveUp(2) on [0,1,2] gives [0,2,1]; index 0
        // or an out-of-range index does nothing.
        if (index <= 0 || index >= mOrderList.size()) return;
        int tmp = mOrderList.get(index - 1);
        mOrderList.set(index - 1, mOrderList.get(index));
        mOrderList.set(index, tmp);
        refreshOrderList();
    }

    private String ruleName(int code) {
        switch (code) {
            case RULE_HIGHLIGHT:   return "仅高亮提醒";
            case RULE_REASON_BOOK: return "选择超标原因后可订";
            case RULE_CANNOT_BOOK: return "超标不可预订";
            // An unknown code shows an empty name.
            default:               return "";
        }
    }

    private void gotoReasonPage(int travelType, String title) {
        // The reason page gets the travel type, the setting id and its title, and is started
        // without awaiting a result.
        Intent intent = new Intent(mContext, BTravelOverLimitReasonActivity.class);
        intent.putExtra("travelType",  travelType);
        intent.putExtra("settingId",   settingId);
        intent.putExtra("reasonTitle", title);
        startActivity(intent);
    }

    private void showTipDialog(String title, String content) {
        // 关闭已显示的提示弹窗，每次重新创建
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        // Inflated without a parent because the dialog hosts the view.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = customView.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setCustomView(customView);
        mTipDialog.setMaxHeightDp(520);
        mTipDialog.setTitle(title);
        mTipDialog.show(getSupportFragmentManager(), "OverLimitTipDialog");
    }

    /**
     * 超标管控设置详情加载成功
     */
    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO rule) {
        // The flag is cleared before any work, so a late or repeated detail callback is ignored.
        if (!isLoadingDetail) return;
        isLoadingDetail = false;

        if (rule == null) {
            // 前置条件：组件处于加载状态（isLoadingDetail=true），查询请求返回结果为空，提示错误信息
            onErrorStr("未查询到超标管控设置");
            return;
        }

        // fallback：如果 Intent 未传 settingId，用加载结果补填
        if (settingId == null || settingId.trim().isEmpty()) {
            settingId = rule.getId();
        }

        // Must run before the baseline copy so that the baseline holds the server order and not
        // the default.
        parseEffectOrder(rule.getOverLimitEffectOrder());

        // 更新基准，用于返回前的改动检测
        mInitOrderList.clear();
        mInitOrderList.addAll(mOrderList);
        refreshOrderList();

        // 填充机票、酒店、火车票超标原因分组汇总
        fillReasonSummary(rule);
    }

    // 本页不需要：以下回调不处理

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long totalCount, int pageNo) {}

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long totalCount, int pageNo) {}

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long totalCount, int pageNo) {}

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {}

    @Override
    public void onDeleteSuccess() {}

    /**
     * 判断当前排序列表是否有未保存的改动
     */
    private boolean hasUnsavedChange() {
        // Equality is order-sensitive, so any reordering counts as a change, but moving rows back
        // to the baseline order counts as none.
        return !mOrderList.equals(mInitOrderList);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * 加载完成且有未保存的改动时弹出离开确认框，否则直接关闭
     */
    private void handleBack() {
        if (!isLoadingDetail && hasUnsavedChange()) {
            showLeaveConfirmDialog();
        } else {
            finish();
        }
    }

    private void showLeaveConfirmDialog() {
        // Cancel leaves the user on the page and Confirm closes it without saving.
        new CommonAlertDialog()
                .setContent("返回将放弃您填写的内容，是否确认离开?")
                .setCancelStr("取消")
                .setConfirmStr("确定")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onConfirm() { finish(); }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Returns the trimmed value, or the default for null, empty or whitespace-only input.
     */
    private String emptyToDefault(String value, String defaultStr) {
        return (value != null && !value.trim().isEmpty()) ? value.trim() : defaultStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a tip dialog still showing when the activity is destroyed.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }
}
