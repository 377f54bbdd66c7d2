/*
 * Screen for creating or editing one cost center: a name, an optional code, a scope (unrestricted,
 * departments or employees), an enable switch and a row showing linked projects. When started with
 * a center id, it asks the presenter for the detail. onLoadCostCenterDetailSuccess then copies the
 * result into the fields and into the shared scope state: scopeType, scopeIdList and
 * scopeValueStr. The scope dialog and the department or employee pickers write that same state,
 * and scopeNameCache as well, and refreshViews renders it into the scope row. Save sends one map
 * to the presenter, choosing create or edit by whether the id is empty, and the save and delete
 * success callbacks set RESULT_OK and close.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.content.Intent;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BCostCenterContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BCostCenterPresenter;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成本中心新增 / 编辑页
 * 支持：名称 / 编码 / 适用范围（不限/部门/员工）/ 关联项目 / 启用
 * 保存或删除成功后返回 RESULT_OK。
 */
public class CostCenterEditActivity extends BaseMvpActivity<BCostCenterPresenter> implements BCostCenterContract.View {

    /**
     * Intent extra key for the center id; an absent or empty value means create mode, as checked
     * in initView, onSaveClick and queryDetail.
     */
    public static final String EXTRA_CENTER_ID = "centerId";

    /**
     * Request codes keep picker results apart in onActivityResult; department and employee share
     * one branch, the project screen has its own.
     */
    private static final int REQUEST_CODE_DEPT = 4101;
    private static final int REQUEST_CODE_USER = 4103;
    private static final int REQUEST_CODE_PROJECT_DETAIL = 4105;

    // ------------------------------------------------------------------
    // View binding
    // ------------------------------------------------------------------
    @BindView(R.id.back_image_value) ImageView backImageValue;
    @BindView(R.id.title_bar_value) TextView titleBarValue;
    @BindView(R.id.et_center_name) EditText etCenterName;
    @BindView(R.id.et_center_code) EditText etCenterCode;
    @BindView(R.id.layout_scope) LinearLayout layoutScope;
    @BindView(R.id.tv_scope_value) TextView tvScopeValue;
    @BindView(R.id.layout_project) LinearLayout layoutProject;
    @BindView(R.id.tv_project_value) TextView tvProjectValue;
    @BindView(R.id.switch_enable) SwitchButton switchEnable;
    @BindView(R.id.btn_delete) TextView btnDelete;

    // ------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------
    private final List<String> mProjectIdList = new ArrayList<>();

    /**
     * Null or empty in create mode; used as the "id" in the save map and as the argument to the
     * detail query and to delete.
     */
    private String centerId;
    /** 0=不限 1=部门 2=员工 */
    private int scopeType = -1;
    /** 打开选择页前的范围类型，取消选择时恢复 */
    private int prevScopeType = -1;
    /**
     * Selected department or employee ids; sent on save and passed as JSON to the pickers so they
     * open with the current selection.
     */
    private final List<String> scopeIdList = new ArrayList<>();
    /**
     * Server display text, used only while no picked names are cached; cleared when the
     * unrestricted card is chosen.
     */
    private String scopeValueStr = "";
    /**
     * Mirrors the switch; stored as 1 or 0 in the save map.
     */
    private boolean enabled = true;
    /**
     * Kept so a new tap on the scope row can dismiss a dialog still attached, and so the card
     * listeners can close it.
     */
    private CommonCustomViewDialogV2 mScopeDialog;
    /** 最近一次选择返回的名字列表（部门/员工）*/
    private final List<String> scopeNameCache = new ArrayList<>();
    /**
     * Last loaded detail; null in create mode or before the query answers, in which case delete
     * skips the linked-project check.
     */
    private CostCenterVO mDetail;

    /**
     * A null centerId opens create mode; the caller receives RESULT_OK after a save or delete.
     */
    public static void start(Activity activity, @Nullable String centerId) {
        Intent intent = new Intent(activity, CostCenterEditActivity.class);
        intent.putExtra(EXTRA_CENTER_ID, centerId);
        activity.startActivityForResult(intent, 5001);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_cost_center_edit;
    }

    @Override
    public BCostCenterPresenter bindPresenter() {
        return new BCostCenterPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        ButterKnife.bind(this);

        // The id decides the mode: with one, the delete button is shown and the detail is fetched,
        // and the fields stay empty until the detail callback fills them.
        centerId = getIntent().getStringExtra(EXTRA_CENTER_ID);
        if (!TextUtils.isEmpty(centerId)) {
            titleBarValue.setText("编辑成本中心");
            btnDelete.setVisibility(View.VISIBLE);
            queryDetail();
        } else {
            titleBarValue.setText("新增成本中心");
        }

        // enabled is still true here in both modes; a detail load later overwrites both the flag
        // and the switch.
        switchEnable.setState(enabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        switchEnable.setOnCheckedChangeListener((switchButton, isChecked) -> enabled = isChecked);

        // Renders the scope row from the initial state; edit mode renders it again once the detail
        // arrives.
        refreshViews();
    }

    /**
     * Only these five ids reach this method; the listeners that call it are attached by the
     * binding class.
     */
    @OnClick({R.id.back_image_value, R.id.btn_delete, R.id.btn_save, R.id.layout_scope, R.id.layout_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_save:
                onSaveClick();
                break;
            case R.id.btn_delete:
                onDeleteClick();
                break;
            case R.id.layout_scope:
                showScopeSelectDialog();
                break;
            case R.id.layout_project:
                gotoProjectDetail();
                break;
            default:
                break;
        }
    }

    /**
     * 各种返回 resultCode 集中处理：
     *  - 部门多选 / 员工多选：刷新本页 scope 展示
     *  - 项目详情返回 RESULT_OK：重新拉取本成本中心详情
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_DEPT:
            case REQUEST_CODE_USER:
                // The picker returns ids under "data" and names under "nameList" as JSON arrays.
                // Either may parse to null, which is treated as empty, so both lists are replaced
                // rather than left stale. scopeType was already set when the card was tapped, so
                // it is kept here.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String dataJson = data.getStringExtra("data");
                    String nameJson = data.getStringExtra("nameList");
                    List<String> ids = GsonUtil.stringToListObject(dataJson, String.class);
                    List<String> names = GsonUtil.stringToListObject(nameJson, String.class);
                    if (ids == null) ids = new ArrayList<>();
                    if (names == null) names = new ArrayList<>();
                    scopeIdList.clear();
                    scopeIdList.addAll(ids);
                    scopeNameCache.clear();
                    scopeNameCache.addAll(names);
                    refreshViews();
                } else {
                    // 未选择：恢复打开选择页前的范围
                    scopeType = prevScopeType;
                    refreshViews();
                }
                break;

            // Only a RESULT_OK from the project screen reloads the detail, which refreshes the
            // project row and the data the delete check reads.
            case REQUEST_CODE_PROJECT_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    queryDetail();
                }
                break;

            default:
                break;
        }
    }

    // ------------------------------------------------------------------
    // 业务动作
    // ------------------------------------------------------------------
    /** 跳转第一个关联项目的详情。 */
    private void gotoProjectDetail() {
        // The row can be visible from projectIdStr alone while the id list is empty; then the tap
        // does nothing. Otherwise only the first id is opened.
        if (mProjectIdList.isEmpty()) {
            return;
        }
        ProjectEditActivity.start(this, mProjectIdList.get(0));
    }

    private void onSaveClick() {
        // The name is trimmed, so input of only spaces counts as empty.
        String name = etCenterName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请填写成本中心名称");
            return;
        }
        // 不限时 scopeIdList 可为空，其他范围必须选
        if (scopeType != 0 && scopeIdList.isEmpty()) {
            // A new center whose scope was never chosen keeps scopeType -1, which is not 0, so
            // with an empty list it also stops here.
            ToastUtil.showShortToast("请选择适用范围");
            return;
        }

        // "id" is null in create mode; the save map holds scopeIdList itself, and enabled as 1 or
        // 0.
        Map<String, Object> map = new HashMap<>();
        map.put("id", centerId);
        map.put("costCenterName", name);
        map.put("costCenterCode", etCenterCode.getText().toString().trim());
        map.put("scopeType", scopeType);
        map.put("scopeIdList", scopeIdList);
        map.put("enabled", enabled ? 1 : 0);

        // The same map goes to create or edit, and the presenter reports success through
        // onSaveSuccess.
        if (TextUtils.isEmpty(centerId)) {
            mPresenter.saveCostCenter(map);
        } else {
            mPresenter.editCostCenter(map);
        }
    }

    @Override
    public void onSaveSuccess() {
        // centerId still holds the value from the intent, so the toast tells a creation from an
        // update.
        ToastUtil.showShortToast(TextUtils.isEmpty(centerId) ? "新增成功" : "保存成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void onDeleteClick() {
        // 已关联项目：提示先解除关联
        if (mDetail != null && mDetail.getProjectIdList() != null && !mDetail.getProjectIdList().isEmpty()) {
            showLinkedProjectTip();
            return;
        }
        // Deletion needs confirmation; the presenter answers with onDeleteSuccess or onDeleteFail.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle("删除成本")
                .setContent("删除后，员工在预订时将无法选择该成本中心")
                .setCancelStr("取消")
                .setConfirmStr("确定")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.deleteCostCenter(centerId);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteFail(String msg) {
        // Only a message containing this text opens the one-button notice; other failure messages
        // take no action in this method.
        if (msg != null && msg.contains("必须保留一个成本中心")) {
            onDeleteFailLastOne();
        }
    }

    private void queryDetail() {
        // This guard makes the call a no-op in create mode, so a project-screen result cannot
        // start a query without an id.
        if (TextUtils.isEmpty(centerId)) {
            return;
        }
        mPresenter.queryCostCenterDetail(centerId);
    }

    @Override
    public void onLoadCostCenterDetailSuccess(CostCenterVO data) {
        // A null body goes to onLoadFail, which is empty in this class, so the form keeps its
        // current values.
        if (data == null) {
            onLoadFail("获取成本中心详情失败");
            return;
        }
        mDetail = data;

        etCenterName.setText(safeStr(data.getCostCenterName()));
        etCenterCode.setText(safeStr(data.getCostCenterCode()));

        // A null scope type or enabled value falls back to 0 through safe, so a missing scope
        // reads as unrestricted and a missing flag as disabled.
        scopeType = safe(data.getScopeType());
        scopeIdList.clear();
        if (data.getScopeIdList() != null) {
            scopeIdList.addAll(data.getScopeIdList());
        }
        // 名字列表为空时用作兜底展示文本
        scopeValueStr = safeStr(data.getScopeValueStr());
        // scopeNameCache 仅在选择返回后填充，此处不清空

        enabled = 1 == safe(data.getEnabled());
        switchEnable.setState(enabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);

        // The project row is refreshed first, then the scope row; both read the state just copied
        // above.
        refreshProjectSection(data);
        refreshViews();
    }

    /**
     * 项目区：仅当 projectIdList / projectIdStr 任一非空时显示。
     * 优先用 projectIdStr，没有就拿 ID 列表自拼。没有项目=隐藏。
     */
    private void refreshProjectSection(CostCenterVO data) {
        // Example: ids [p1, p2] with an empty projectIdStr show "p1、p2". A non-empty projectIdStr
        // wins for the text, while the ids still feed the row tap.
        List<String> ids = data.getProjectIdList();
        String projectStr = safeStr(data.getProjectIdStr());
        if ((ids == null || ids.isEmpty()) && TextUtils.isEmpty(projectStr)) {
            // mProjectIdList is cleared in both branches, so a reload never keeps ids from an
            // earlier detail.
            layoutProject.setVisibility(View.GONE);
            mProjectIdList.clear();
            return;
        }
        layoutProject.setVisibility(View.VISIBLE);
        mProjectIdList.clear();
        if (ids != null) mProjectIdList.addAll(ids);
        String show = !TextUtils.isEmpty(projectStr) ? projectStr
                : (ids != null ? joinStr(ids, "、") : "");
        tvProjectValue.setText(show);
    }

    private void refreshViews() {
        // Unrestricted shows grey fixed text and returns before the darker colour is set. Any
        // other value, -1 included, takes the branches below, with 1 for departments and every
        // other value for employees.
        if (scopeType == 0) {
            tvScopeValue.setText("不限");
            tvScopeValue.setTextColor(0xFF86909C);
            return;
        }
        tvScopeValue.setTextColor(0xFF333333);
        if (scopeType == 1) {
            // Server text is used only while no ids are held; once ids exist, the name cache is
            // shown through buildNamesShowText.
            if (scopeIdList.isEmpty() && !TextUtils.isEmpty(scopeValueStr)) {
                tvScopeValue.setText("适用部门：" + scopeValueStr);
            } else {
                tvScopeValue.setText("适用部门：" + buildNamesShowText());
            }
        } else {
            if (scopeIdList.isEmpty() && !TextUtils.isEmpty(scopeValueStr)) {
                tvScopeValue.setText("适用员工：" + scopeValueStr);
            } else {
                tvScopeValue.setText("适用员工：" + buildNamesShowText());
            }
        }
    }

    private String buildNamesShowText() {
        // An empty cache falls back to scopeValueStr, or to an empty string.
        if (scopeNameCache.isEmpty()) {
            return TextUtils.isEmpty(scopeValueStr) ? "" : scopeValueStr;
        }
        // Up to three names are joined with "/"; more show the first three and a count, e.g. five
        // names A to E give "A/B/C等5个".
        if (scopeNameCache.size() <= 3) {
            return joinStr(scopeNameCache, "/");
        }
        return joinStr(scopeNameCache.subList(0, 3), "/") + "等" + scopeNameCache.size() + "个";
    }

    // ------------------------------------------------------------------
    // 弹窗：适用范围三卡片
    // ------------------------------------------------------------------
    private void showScopeSelectDialog() {
        // A dialog still attached is dismissed first, so only one is on screen.
        if (mScopeDialog != null && mScopeDialog.isAdded()) {
            mScopeDialog.dismiss();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cost_center_scope_select, null, false);
        RadioButton rbAll = view.findViewById(R.id.rb_scope_all);
        RadioButton rbDept = view.findViewById(R.id.rb_scope_dept);
        RadioButton rbUser = view.findViewById(R.id.rb_scope_user);
        LinearLayout llAll = view.findViewById(R.id.ll_scope_all);
        LinearLayout llDept = view.findViewById(R.id.ll_scope_dept);
        LinearLayout llUser = view.findViewById(R.id.ll_scope_user);

        // With scopeType -1, no radio button starts checked.
        rbAll.setChecked(scopeType == 0);
        rbDept.setChecked(scopeType == 1);
        rbUser.setChecked(scopeType == 2);

        // Choosing unrestricted clears the ids, cached names and server text, so a later switch to
        // departments or employees starts empty.
        llAll.setOnClickListener(v -> {
            scopeType = 0;
            scopeIdList.clear();
            scopeNameCache.clear();
            scopeValueStr = "";
            refreshViews();
            mScopeDialog.dismiss();
        });
        llDept.setOnClickListener(v -> {
            // scopeType is set before the picker returns. Cancelling the picker restores the type
            // held before, in onActivityResult.
            prevScopeType = scopeType;
            scopeType = 1;
            Intent intent = new Intent(this, BDeptMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(scopeIdList));
            startActivityForResult(intent, REQUEST_CODE_DEPT);
            mScopeDialog.dismiss();
        });
        llUser.setOnClickListener(v -> {
            // As with the department card, the old type is saved for the cancel path and the
            // current ids are handed to the picker as JSON under "data".
            prevScopeType = scopeType;
            scopeType = 2;
            Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(scopeIdList));
            startActivityForResult(intent, REQUEST_CODE_USER);
            mScopeDialog.dismiss();
        });

        // The card listeners above read mScopeDialog, which is assigned here before the dialog is
        // shown and can be tapped.
        mScopeDialog = new CommonCustomViewDialogV2();
        mScopeDialog.setTitle("请选择适用范围");
        mScopeDialog.setCustomView(view);
        mScopeDialog.setMaxHeightDp(400);
        mScopeDialog.show(getSupportFragmentManager(), "CostScopeDialog");
    }

    /**
     * 删除失败（必须保留一个成本中心）时的提示：
     * 取消按钮不显示（{@code setShowCancel(false)}），仅保留「我知道了」单按钮。
     */
    public void onDeleteFailLastOne() {
        // Both callbacks are empty: confirming only closes the notice, and the screen stays open.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle("提示")
                .setContent("很抱歉，必须保留一个成本中心")
                .setCancelStr("")
                .setShowCancel(false)
                .setConfirmStr("我知道了")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 已关联项目时的删除提示：需先解除关联再删除。
     */
    public void showLinkedProjectTip() {
        // Shown instead of the confirm dialog when the loaded detail has linked project ids; its
        // callbacks are empty, so nothing is deleted.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle("删除成本")
                .setContent("该成本中心已关联项目，请解除关联后再删除")
                .setCancelStr("")
                .setConfirmStr("我知道了")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    // ------------------------------------------------------------------
    // 工具方法
    // ------------------------------------------------------------------
    private String joinStr(List<String> list, String sep) {
        // The separator goes before every item but the first; an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (sb.length() > 0) sb.append(sep);
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Null-to-default helpers used when copying the detail into the form.
     */
    private String safeStr(String s) {
        return s == null ? "" : s;
    }

    private int safe(Integer i) {
        return i == null ? 0 : i;
    }

    @Override
    public void onDestroy() {
        // Drops the dialog reference as the activity is destroyed.
        mScopeDialog = null;
        super.onDestroy();
    }

    // ------------------------------------------------------------------
    // Contract view callbacks（只关心详情）
    // ------------------------------------------------------------------
    @Override public void onLoadCostCenterList(List<CostCenterVO> data, long count, int pageNum) {}
    /**
     * The contract's list, project and invoice callbacks are left empty here. onLoadFail is empty
     * too, so load errors show no message on this screen.
     */
    @Override public void onLoadTenantProjectList(List<TenantProjectVO> data, long count, int pageNum) {}
    @Override public void onLoadTenantProjectDetailSuccess(TenantProjectVO data) {}
    @Override public void onLoadInvoiceTitleList(List<InvoiceTitleVO> data) {}
    @Override public void onLoadFail(String msg) {}
}
