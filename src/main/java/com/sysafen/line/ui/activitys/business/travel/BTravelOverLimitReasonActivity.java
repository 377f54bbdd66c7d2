/*
 * Shows the over-limit reasons for one travel type, split into an enabled tab and a disabled tab,
 * and lets the user switch a reason's status. initView asks the presenter for the rule detail by
 * settingId. The detail callback, or the list callback passing on its first element, stores all
 * reason groups and opens the enabled tab. refreshList turns those groups into one flat adapter
 * list, putting a header row with status -1 before each group's items. A status change is
 * confirmed in a dialog and sent through the presenter; the item is kept as pending so
 * onSaveSuccess can update the local copy and redraw without reloading.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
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
 * 差旅标准 - 超标原因列表
 */
public class BTravelOverLimitReasonActivity extends BaseMvpActivity<BTravelStandardPresenter>
    implements BTravelStandardContract.View {

    /**
     * Intent extra key for the title bar text; a null or blank value falls back to the default
     * title.
     */
    public static final String EXTRA_TITLE = "reasonTitle";

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tab_enable)
    TextView tabEnable;
    @BindView(R.id.tab_disable)
    TextView tabDisable;
    @BindView(R.id.indicator_enable)
    View indicatorEnable;
    @BindView(R.id.indicator_disable)
    View indicatorDisable;
    @BindView(R.id.rv_reason_list)
    RecyclerView rvReasonList;

    private ReasonAdapter mAdapter;
    /**
     * Travel type whose groups are shown; read from the "travelType" extra with default 1 and
     * compared with each group's travel type in refreshList.
     */
    private int travelType = 1;
    /**
     * Passed to the detail query; if it is missing it is taken from the loaded detail's id, and
     * toggleReasonStatus refuses to act while it is blank.
     */
    private String settingId;

    private boolean isEnableTab = true;
    /**
     * True while a detail query is outstanding; the load callbacks drop results when it is false,
     * and onLoadStandardFail uses it to tell a load failure from an update failure.
     */
    private boolean isLoadingDetail = false;
    private List<CommonTravelStandardRuleVO.OverLimitReasonGroupVO> mAllGroups = new ArrayList<>();
    /**
     * Item and target status of the update in flight, with -1 meaning none; set on dialog confirm,
     * applied and cleared in onSaveSuccess, cleared on failure.
     */
    private CommonTravelStandardRuleVO.OverLimitReasonItemVO mPendingUpdateItem;
    private int mPendingUpdateStatus = -1;

    /**
     * Marks header and placeholder rows, which share the item type with real reasons, so the
     * adapter and the click handler can skip them.
     */
    private static final int STATUS_HEADER = -1;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init();
        return R.layout.activity_travel_over_limit_reason;
    }

    @Override
    public void initListener() {
        super.initListener();
        backImageValue.setOnClickListener(v -> finish());
        tabEnable.setOnClickListener(v -> switchTab(true));
        tabDisable.setOnClickListener(v -> switchTab(false));
    }

    @Override
    public void initView() {
        hideTitle();
        travelType = getIntent().getIntExtra("travelType", 1);
        settingId = getIntent().getStringExtra("settingId");
        String titleTxt = getIntent().getStringExtra(EXTRA_TITLE);
        titleBarValue.setText(titleTxt == null || titleTxt.trim().isEmpty() ? "超标原因" : titleTxt);

        mAdapter = new ReasonAdapter();
        rvReasonList.setLayoutManager(new LinearLayoutManager(mContext));
        rvReasonList.setAdapter(mAdapter);
        // Only the action button counts, and rows without an id or with a null or header status
        // are ignored, so header and placeholder rows can never send an update.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.tv_reason_action) {
                return;
            }
            CommonTravelStandardRuleVO.OverLimitReasonItemVO item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (item.getId() == null || item.getId().trim().isEmpty() || item.getStatus() == null || item.getStatus() == STATUS_HEADER) {
                return;
            }
            toggleReasonStatus(item);
        });

        // 使用通用详情接口查询，传入 settingId
        isLoadingDetail = true;
        // The result arrives in onLoadCommonDetailSuccess or onLoadStandardListCommon, and both
        // accept it only because isLoadingDetail was raised just above.
        mPresenter.queryCommonRuleDetail(settingId);
    }

    /**
     * Called on tab clicks and after a load; it updates the colours and indicators and then
     * rebuilds the list for the chosen tab.
     */
    private void switchTab(boolean enable) {
        isEnableTab = enable;
        tabEnable.setTextColor(enable ? 0xFF1874E8 : 0xFF666666);
        tabDisable.setTextColor(enable ? 0xFF666666 : 0xFF1874E8);
        indicatorEnable.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        indicatorDisable.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
        refreshList();
    }

    /**
     * For example, a group of the current travel type with statuses [1, 0, null] gives header plus
     * the first item on the enabled tab, and header plus the other two on the disabled tab, since
     * null counts as disabled. A group with nothing to show gets a placeholder on the disabled tab
     * only and is left out on the enabled tab; groups of other or null travel type are skipped.
     */
    private void refreshList() {
        List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> displayList = new ArrayList<>();
        if (mAllGroups == null) {
            mAdapter.setNewData(displayList);
            return;
        }

        for (CommonTravelStandardRuleVO.OverLimitReasonGroupVO group : mAllGroups) {
            if (group.getTravelType() == null || group.getTravelType() != travelType) {
                continue;
            }
            List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> filteredItems = new ArrayList<>();
            if (group.getReasonItemList() != null) {
                for (CommonTravelStandardRuleVO.OverLimitReasonItemVO item : group.getReasonItemList()) {
                    boolean enabled = item.getStatus() != null && item.getStatus() == 1;
                    if (isEnableTab == enabled) {
                        filteredItems.add(item);
                    }
                }
            }
            if (!filteredItems.isEmpty()) {
                displayList.add(createHeader(group.getControlType()));
                displayList.addAll(filteredItems);
            } else if (!isEnableTab) {
                // 未启用列表为空时，使用占位
                displayList.add(createEmptyPlaceholder(group.getControlType()));
            }
        }
        mAdapter.setNewData(displayList);
    }

    /**
     * Header row: controlType as its text, null becoming an empty string, with header status and
     * no id so it cannot be clicked into an update.
     */
    private CommonTravelStandardRuleVO.OverLimitReasonItemVO createHeader(String title) {
        CommonTravelStandardRuleVO.OverLimitReasonItemVO vo = new CommonTravelStandardRuleVO.OverLimitReasonItemVO();
        vo.setReasonName(title == null ? "" : title);
        vo.setStatus(STATUS_HEADER);
        return vo;
    }

    /**
     * Uses header status so the adapter draws it grey without an action button.
     */
    private CommonTravelStandardRuleVO.OverLimitReasonItemVO createEmptyPlaceholder(String controlType) {
        CommonTravelStandardRuleVO.OverLimitReasonItemVO vo = new CommonTravelStandardRuleVO.OverLimitReasonItemVO();
        vo.setReasonName("暂无数据");
        vo.setStatus(STATUS_HEADER);
        return vo;
    }

    private void toggleReasonStatus(CommonTravelStandardRuleVO.OverLimitReasonItemVO item) {
        if (settingId == null || settingId.trim().isEmpty()) {
            ToastUtil.showShortToast("配置数据异常，请退出重试");
            return;
        }
        // Status 1 becomes 0 and any other value becomes 1; the dialog text follows the new
        // status.
        int newStatus = item.getStatus() != null && item.getStatus() == 1 ? 0 : 1;
        String actionStr = newStatus == 1 ? "启用" : "停用";
        new CommonAlertDialog()
            .setContent("确认" + actionStr + "该超标原因？")
            .setCancelStr("取消")
            .setConfirmStr("确认")
            .setListener(new CommonAlertDialog.CallBackListener() {
                @Override
                public void onConfirm() {
                    // The pending fields are set before the request so the success callback knows
                    // which item to update.
                    Map<String, Object> params = new HashMap<>();
                    params.put("reasonId", item.getId());
                    params.put("status", newStatus);
                    mPendingUpdateItem = item;
                    mPendingUpdateStatus = newStatus;
                    mPresenter.updateOverLimitReason(params);
                }
                @Override
                public void onCancel() {
                }
            })
            .showDialog(getSupportFragmentManager());
    }

    /**
     * Inner class so convert can read isEnableTab: the action label is the opposite of the tab
     * being shown.
     */
    public class ReasonAdapter extends BaseQuickAdapter<CommonTravelStandardRuleVO.OverLimitReasonItemVO, BaseViewHolder> {
        public ReasonAdapter() {
            super(R.layout.item_over_limit_reason);
        }

        @Override
        public void convert(BaseViewHolder helper, CommonTravelStandardRuleVO.OverLimitReasonItemVO item) {
            boolean isHeader = item.getStatus() != null && item.getStatus() == STATUS_HEADER;
            helper.setText(R.id.tv_reason_name, item.getReasonName() == null ? "" : item.getReasonName());
            if (isHeader) {
                helper.setTextColor(R.id.tv_reason_name, 0xFF999999);
                helper.setText(R.id.tv_reason_action, "");
                helper.setVisible(R.id.tv_reason_action, false);
            } else {
                helper.setTextColor(R.id.tv_reason_name, 0xFF333333);
                helper.setVisible(R.id.tv_reason_action, true);
                helper.setText(R.id.tv_reason_action, isEnableTab ? "停用" : "启用");
                helper.setTextColor(R.id.tv_reason_action, ContextCompat.getColor(mContext, R.color.colorPrimary));
                // Registers the action view for the item-child click handler set in initView;
                // header rows never register it.
                helper.addOnClickListener(R.id.tv_reason_action);
            }
        }
    }

    /* 数据回调 */
    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO data) {
        // Drops late or repeated results that arrive after a load has already finished.
        if (!isLoadingDetail) return;
        isLoadingDetail = false;
        if (data == null) {
            onErrorStr("未查询到超标原因数据");
            return;
        }
        if (settingId == null || settingId.trim().isEmpty()) {
            settingId = data.getId();
        }
        // A null group list becomes empty, so refreshList then shows no rows.
        mAllGroups = data.getReasonGroupList() == null ? new ArrayList<>() : data.getReasonGroupList();
        // Resets to the enabled tab and draws the new data.
        switchTab(true);
    }

    /**
     * Only the first rule in the list is used, handed on to the detail handler; an empty or null
     * list ends the load with an error.
     */
    @Override public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int code) {
        if (!isLoadingDetail) return;
        if (list != null && !list.isEmpty()) {
            onLoadCommonDetailSuccess(list.get(0));
        } else {
            isLoadingDetail = false;
            onErrorStr("未查询到超标原因数据");
        }
    }
    @Override public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int code) {}
    @Override public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int code) {}
    @Override public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int code) {}
    @Override public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list) {}
    /**
     * A failure while loading just clears the flag; any other failure is treated as a failed
     * status update, dropping the pending item so its local status stays unchanged.
     */
    @Override public void onLoadStandardFail(String errorMessage) {
        if (isLoadingDetail) {
            isLoadingDetail = false;
        } else {
            mPendingUpdateItem = null;
            mPendingUpdateStatus = -1;
            ToastUtil.showShortToast("操作失败，请重试");
        }
        onErrorStr(errorMessage);
    }
    /**
     * The pending item is the same object held in mAllGroups, so setting its status here moves it
     * to the other tab when refreshList runs.
     */
    @Override public void onSaveSuccess() {
        ToastUtil.showShortToast("操作成功");
        // 通用接口更新状态，本地同步
        if (mPendingUpdateItem != null && mPendingUpdateStatus != -1) {
            mPendingUpdateItem.setStatus(mPendingUpdateStatus);
        }
        mPendingUpdateItem = null;
        mPendingUpdateStatus = -1;
        refreshList();
    }
    @Override public void onDeleteSuccess() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BTravelStandardPresenter bindPresenter() { return new BTravelStandardPresenter(); }
}
