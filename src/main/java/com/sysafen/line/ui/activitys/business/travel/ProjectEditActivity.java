/*
 * Edits a project center record, or creates a new one when no id is passed in. In edit mode the
 * presenter loads the detail asynchronously, and the form is filled in
 * onLoadTenantProjectDetailSuccess. The charge user comes back from an employee picker activity.
 * Cost centers and invoice titles are picked in searchable dialogs. Their lists are fetched the
 * first time a dialog is opened and kept for the life of the activity. Dialog ticks go into
 * temporary id lists and reach the committed lists only on confirm. Save and delete go through the
 * presenter, and on success the activity sets RESULT_OK and finishes.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BCostCenterContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BCostCenterPresenter;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the cost-center contract view, so the presenter reports detail, list, save and delete
 * results through the overridden callbacks below.
 */
public class ProjectEditActivity extends BaseMvpActivity<BCostCenterPresenter> implements BCostCenterContract.View {

    /**
     * An absent or empty value selects create mode. A non-empty value selects edit mode and
     * triggers the detail query.
     */
    public static final String EXTRA_PROJECT_ID = "projectId";

    /**
     * Request code used by gotoChargeUserSelect and matched in onActivityResult to read back the
     * picked employee.
     */
    private static final int REQUEST_CODE_CHARGE_USER = 4201;
    private static final int REQUEST_CODE_INVOICE = 4203;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_cost_center_value)
    TextView tvCostCenterValue;
    @BindView(R.id.layout_cost_center)
    LinearLayout layoutCostCenter;
    @BindView(R.id.layout_invoice)
    LinearLayout layoutInvoice;


    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_project_code)
    EditText etProjectCode;
    @BindView(R.id.layout_charge)
    LinearLayout layoutCharge;
    @BindView(R.id.tv_charge_value)
    TextView tvChargeValue;

    @BindView(R.id.tv_invoice_value)
    TextView tvInvoiceValue;

    @BindView(R.id.switch_enable)
    SwitchButton switchEnable;
    @BindView(R.id.btn_delete)
    TextView btnDelete;

    /**
     * An empty string means no charge user is chosen. Both values go into the save map as they
     * are, empty or not.
     */
    private String chargeUserId = "";
    private String chargeUserName = "";

    /**
     * Committed cost center ids, and the exact list object put into the save map. Only a detail
     * load or a dialog confirm replaces its contents.
     */
    private final List<String> costCenterIdList = new ArrayList<>();
    /**
     * Display text from the server detail. refreshViews shows it while no names are cached, and a
     * confirm with nothing selected clears it.
     */
    private String costCenterIdStr = "";
    private final List<String> invoiceIdList = new ArrayList<>();
    private String invoiceIdStr = "";

    /**
     * Starts false, so a new project defaults to disabled. The switch listener keeps it in step,
     * and it is sent as 1 or 0.
     */
    private boolean enabled = false;

    private String projectId;
    private TenantProjectVO mDetail;

    /**
     * Each dialog is created anew on every show, and this reference lets the next show dismiss a
     * copy that is still attached.
     */
    private CommonCustomViewDialogV3 mCostCenterDialog;
    /**
     * Full cost center list, fetched on the first dialog open and never refetched afterwards. The
     * adapter filters over it.
     */
    private final List<CostCenterVO> mCostCenterList = new ArrayList<>();
    private CostCenterSelectAdapter mCostCenterSelectAdapter;
    /**
     * Working selection while the dialog is open. It is seeded from costCenterIdList and copied
     * back only on confirm, so dismissing the dialog discards edits.
     */
    private final List<String> mTempSelectedIds = new ArrayList<>();
    /**
     * Set just before the list request that opening the dialog makes, so onLoadCostCenterList
     * shows the dialog only for that request.
     */
    private boolean isCostCenterDialogRequest = false;

    private CommonCustomViewDialogV2 mInvoiceDialog;
    private final List<InvoiceTitleVO> mInvoiceList = new ArrayList<>();
    private InvoiceSelectAdapter mInvoiceSelectAdapter;
    private final List<String> mTempInvoiceIds = new ArrayList<>();
    private boolean isInvoiceDialogRequest = false;

    /**
     * Names of the confirmed items, used for display. A detail load does not fill them, so after
     * loading, the server's text strings are shown instead.
     */
    private final List<String> mCostCenterNameCache = new ArrayList<>();
    private final List<String> mInvoiceNameCache = new ArrayList<>();

    /**
     * Started for a result, so the caller receives RESULT_OK after a successful save or delete. A
     * null id opens create mode.
     */
    public static void start(Activity activity, @Nullable String projectId) {
        Intent intent = new Intent(activity, ProjectEditActivity.class);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        activity.startActivityForResult(intent, 5002);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_project_edit;
    }

    @Override
    public void initView() {
        hideTitle();
        ButterKnife.bind(this);

        // Only the presence of the id decides the mode. In edit mode the fields stay empty until
        // the detail callback arrives.
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        if (!TextUtils.isEmpty(projectId)) {
            titleBarValue.setText("编辑项目中心");
            btnDelete.setVisibility(View.VISIBLE);
            queryDetail();
        } else {
            titleBarValue.setText("新增项目中心");
        }

        // Shows the default state. The listener then mirrors every user toggle into the enabled
        // field that is read at save time.
        switchEnable.setState(enabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        switchEnable.setOnCheckedChangeListener((SwitchButton view, boolean isOn) -> enabled = isOn);

        // Draws the initial placeholders for the charge user, cost center and invoice rows.
        refreshViews();
    }

    @Override
    public BCostCenterPresenter bindPresenter() {
        return new BCostCenterPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the current selections
        // untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_CHARGE_USER:
                    // The picker returns JSON string arrays under "data" and "nameList". Only the
                    // first id is used, and an empty result keeps the previous charge user.
                    List<String> chargeIds = GsonUtil.stringToListObject(data.getStringExtra("data"), String.class);
                    List<String> chargeNames = GsonUtil.stringToListObject(data.getStringExtra("nameList"), String.class);
                    if (chargeIds != null && !chargeIds.isEmpty()) {
                        chargeUserId = chargeIds.get(0);
                        // The name falls back to "" when no names come back. refreshViews keys the
                        // charge row on the name, not the id.
                        chargeUserName = (chargeNames != null && !chargeNames.isEmpty()) ? chargeNames.get(0) : "";
                    }
                    refreshViews();
                    break;


                case REQUEST_CODE_INVOICE:
                    List<String> invoiceIds = GsonUtil.stringToListObject(data.getStringExtra("data"), String.class);
                    List<String> invoiceNames = GsonUtil.stringToListObject(data.getStringExtra("nameList"), String.class);
                    // Replaces the invoice selection wholesale. A null list from parsing leaves
                    // both the ids and the names empty.
                    invoiceIdList.clear();
                    if (invoiceIds != null) invoiceIdList.addAll(invoiceIds);
                    mInvoiceNameCache.clear();
                    if (invoiceNames != null) mInvoiceNameCache.addAll(invoiceNames);
                    refreshViews();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * ButterKnife routes these six view ids here, so a new clickable row needs its id added to
     * this annotation and a case below.
     */
    @OnClick({R.id.back_image_value, R.id.layout_cost_center, R.id.layout_invoice, R.id.layout_charge, R.id.btn_save, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;

            case R.id.layout_cost_center:
                gotoCostCenterSelect();
                break;
            case R.id.layout_invoice:
                gotoInvoiceSelect();
                break;
            case R.id.layout_charge:
                gotoChargeUserSelect();
                break;
            case R.id.btn_save:
                onSaveClick();
                break;
            case R.id.btn_delete:
                onDeleteClick();
                break;
            default:
                break;
        }
    }

    private void gotoChargeUserSelect() {
        // Sends the current charge user as a JSON list, which is empty when none is set, under the
        // same "data" key that the result is read back from.
        Intent it = new Intent(this, BEmployeeMultiSelectActivity.class);
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(chargeUserId)) ids.add(chargeUserId);
        it.putExtra("data", GsonUtil.objectToString(ids));
        startActivityForResult(it, REQUEST_CODE_CHARGE_USER);
    }

    private void queryDetail() {
        mPresenter.queryTenantProjectDetail(projectId);
    }

    /**
     * The name is the only required field. The code, the user and the lists are sent even when
     * they are empty.
     */
    private void onSaveClick() {
        String name = etProjectName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请填写项目中心名称");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // projectId is null or empty in create mode, so the map carries that value for "id".
        map.put("id", projectId);
        map.put("projectName", name);
        map.put("projectCode", etProjectCode.getText().toString().trim());
        map.put("userId", chargeUserId);
        map.put("userName", chargeUserName);
        // The map holds the live list objects, not copies.
        map.put("costCenterIdList", costCenterIdList);
        map.put("invoiceIdList", invoiceIdList);
        // Encoded as 1 or 0, matching how the detail's getEnabled() is read back as 1 for enabled.
        map.put("enabled", enabled ? 1 : 0);

        mPresenter.saveTenantProject(map);
    }

    private void onDeleteClick() {
        // Deletion needs confirmation. Cancel does nothing, and the outcome arrives in
        // onDeleteSuccess or onDeleteFail.
        new CommonAlertDialog()
                .setTitle("删除项目")
                .setContent("删除后，员工在预订时将无法选择该项目")
                .setCancelStr("取消")
                .setConfirmStr("确定")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                            mPresenter.deleteTenantProject(projectId);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onSaveSuccess() {
        // An empty projectId means the record was new, so the toast wording follows the mode.
        ToastUtil.showShortToast(TextUtils.isEmpty(projectId) ? "新增成功" : "保存成功");
        // Tells the activity that launched this one through start() that data changed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteFail(String error) {
        ToastUtil.showShortToast(TextUtils.isEmpty(error) ? "删除失败，请稍后重试" : error);
    }

    @Override
    public void onLoadTenantProjectDetailSuccess(TenantProjectVO vo) {
        // A null detail is routed into the generic failure toast, and the form keeps whatever it
        // showed before.
        if (vo == null) {
            onLoadFail("获取项目详情失败");
            return;
        }
        mDetail = vo;
        etProjectName.setText(safeStr(vo.getProjectName()));
        etProjectCode.setText(safeStr(vo.getProjectCode()));
        // safeStr turns nulls into "", so the isEmpty checks in refreshViews and the values in the
        // save map never see null.
        chargeUserId = safeStr(vo.getUserId());
        chargeUserName = safeStr(vo.getUserName());

        costCenterIdList.clear();
        if (vo.getCostCenterIdList() != null) costCenterIdList.addAll(vo.getCostCenterIdList());
        // The server supplies display text alongside the ids. It stands in for names until a
        // dialog confirm fills the name cache.
        costCenterIdStr = safeStr(vo.getCostCenterIdStr());

        invoiceIdList.clear();
        if (vo.getInvoiceIdList() != null) invoiceIdList.addAll(vo.getInvoiceIdList());
        invoiceIdStr = safeStr(vo.getInvoiceIdStr());

        // A null-safe Integer check: null or any value other than 1 means disabled. setState then
        // syncs the switch to the field.
        enabled = vo.getEnabled() != null && vo.getEnabled() == 1;
        switchEnable.setState(enabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);

        refreshViews();
    }

    /**
     * Each row has three states: a placeholder in the light color, server text, or names built
     * from the cache. Each must be re-run after any change to ids, names or fallback strings.
     */
    private void refreshViews() {
        // 项目负责人
        if (TextUtils.isEmpty(chargeUserName)) {
            tvChargeValue.setText("请选择项目负责人");
            tvChargeValue.setTextColor(0xFFC9CDD4);
        } else {
            tvChargeValue.setText(chargeUserName+" ");
            tvChargeValue.setTextColor(0xFF333333);
        }

        // 关联成本中心
        if (costCenterIdList.isEmpty() && !TextUtils.isEmpty(costCenterIdStr)) {
            tvCostCenterValue.setText(costCenterIdStr);
            tvCostCenterValue.setTextColor(0xFF333333);
        } else if (costCenterIdList.isEmpty()) {
            tvCostCenterValue.setText("请选择成本中心");
            tvCostCenterValue.setTextColor(0xFFC9CDD4);
        } else {
            // With ids present, cached names win. For example, names [A, B, C, D] show as
            // A、B、C等4个. With an empty cache, as right after a detail load, costCenterIdStr is
            // shown.
            tvCostCenterValue.setText(buildShowText(mCostCenterNameCache, costCenterIdStr));
            tvCostCenterValue.setTextColor(0xFF333333);
        }

        // 关联发票抬头
        if (invoiceIdList.isEmpty() && !TextUtils.isEmpty(invoiceIdStr)) {
            tvInvoiceValue.setText(invoiceIdStr);
            tvInvoiceValue.setTextColor(0xFF333333);
        } else if (invoiceIdList.isEmpty()) {
            tvInvoiceValue.setText("请选择发票抬头");
            tvInvoiceValue.setTextColor(0xFFC9CDD4);
        } else {
            tvInvoiceValue.setText(buildShowText(mInvoiceNameCache, invoiceIdStr));
            tvInvoiceValue.setTextColor(0xFF333333);
        }
    }

    private void gotoCostCenterSelect() {
        // A lazy load. The first tap requests page 1 with size 100 and opens the dialog from
        // onLoadCostCenterList. Later taps reuse the cached list.
        if (mCostCenterList.isEmpty()) {
            isCostCenterDialogRequest = true;
            mPresenter.requestCostCenterList(1, 100);
        } else {
            showCostCenterDialog();
        }
    }

    private void gotoInvoiceSelect() {
        // Same lazy pattern as for cost centers. The dialog opens from onLoadInvoiceTitleList once
        // the titles arrive.
        if (mInvoiceList.isEmpty()) {
            isInvoiceDialogRequest = true;
            mPresenter.requestInvoiceTitleList();
        } else {
            showInvoiceDialog();
        }
    }

    private void showCostCenterDialog() {
        // Dismisses a still-attached earlier instance before building a fresh one, so two dialogs
        // never stack.
        if (mCostCenterDialog != null && mCostCenterDialog.isAdded()) {
            mCostCenterDialog.dismiss();
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_project_cost_center_select, null, false);
        EditText etSearch = dialogView.findViewById(R.id.et_search);
        RecyclerView rvCostCenter = dialogView.findViewById(R.id.rv_cost_center);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);

        // Seeds the working selection from the committed ids, so the rows open pre-checked.
        mTempSelectedIds.clear();
        mTempSelectedIds.addAll(costCenterIdList);

        // The new adapter copies mCostCenterList at construction, which is why the list must be
        // loaded before this point.
        mCostCenterSelectAdapter = new CostCenterSelectAdapter();
        rvCostCenter.setLayoutManager(new LinearLayoutManager(this));
        rvCostCenter.setAdapter(mCostCenterSelectAdapter);

        // Filters after every edit, using a case-sensitive substring match on the name in
        // CostCenterSelectAdapter.filter.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCostCenterSelectAdapter.filter(s.toString());
            }
        });

        mCostCenterDialog = new CommonCustomViewDialogV3();
        mCostCenterDialog.setTitle("关联成本中心");
        mCostCenterDialog.setCustomView(dialogView);
        mCostCenterDialog.setMaxHeightDp(400);
        // Confirm commits the working ids, then rebuilds the name cache by walking the loaded
        // list. Names therefore follow list order, not tap order, and ids missing from the loaded
        // list add no name.
        mCostCenterDialog.setOnConfirmClickListener(() -> {
            costCenterIdList.clear();
            costCenterIdList.addAll(mTempSelectedIds);
            // Clears the server text when nothing is selected, so refreshViews shows the
            // placeholder rather than stale text.
            if (mTempSelectedIds.isEmpty()) costCenterIdStr = "";

            mCostCenterNameCache.clear();
            for (CostCenterVO vo : mCostCenterList) {
                if (mTempSelectedIds.contains(vo.getId())) {
                    mCostCenterNameCache.add(safeStr(vo.getCostCenterName()));
                }
            }
            refreshViews();
            if (mCostCenterDialog != null) {
                mCostCenterDialog.dismiss();
            }
        });

        mCostCenterDialog.show(getSupportFragmentManager(), "CostCenterSelectDialog");
    }

    private void showInvoiceDialog() {

        if (mInvoiceDialog != null && mInvoiceDialog.isAdded()) {
            mInvoiceDialog.dismiss();
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_project_invoice_select, null, false);
        EditText etSearch = dialogView.findViewById(R.id.et_search);
        RecyclerView rvInvoice = dialogView.findViewById(R.id.rv_invoice);
        TextView tvSelectedCount = dialogView.findViewById(R.id.tv_selected_count);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);

        mTempInvoiceIds.clear();
        mTempInvoiceIds.addAll(invoiceIdList);

        // The callback refreshes the count label after each tap. It reads mTempInvoiceIds after
        // onInvoiceItemClicked has toggled it.
        mInvoiceSelectAdapter = new InvoiceSelectAdapter(() -> tvSelectedCount.setText("已选 " + mTempInvoiceIds.size() + " 个"));
        rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        rvInvoice.setAdapter(mInvoiceSelectAdapter);
        // Sets the initial count from the seeded selection, before any tap.
        tvSelectedCount.setText("已选 " + mTempInvoiceIds.size() + " 个");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mInvoiceSelectAdapter.filter(s.toString());
            }
        });

        // Here confirm is wired to the layout's own button, not a dialog listener. It commits ids,
        // rebuilds names in list order, then redraws and dismisses.
        tvConfirm.setOnClickListener(v -> {
            invoiceIdList.clear();
            invoiceIdList.addAll(mTempInvoiceIds);
            // Same reset as for cost centers: an empty selection drops the server's invoice text.
            if (mTempInvoiceIds.isEmpty()) invoiceIdStr = "";

            mInvoiceNameCache.clear();
            for (InvoiceTitleVO vo : mInvoiceList) {
                if (mTempInvoiceIds.contains(vo.getId())) {
                    mInvoiceNameCache.add(safeStr(vo.getTitle()));
                }
            }
            refreshViews();
            if (mInvoiceDialog != null) mInvoiceDialog.dismiss();
        });

        mInvoiceDialog = new CommonCustomViewDialogV2();
        mInvoiceDialog.setTitle("关联发票抬头");
        mInvoiceDialog.setCustomView(dialogView);
        mInvoiceDialog.setMaxHeightDp(460);
        mInvoiceDialog.show(getSupportFragmentManager(), "InvoiceSelectDialog");
    }

    /**
     * Normalises null to "" so TextView text and comparisons never receive null.
     */
    private String safeStr(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns the fallback, or "", when there are no names. Up to three names are joined with 、.
     * Beyond three, only the first three are shown plus a total, for example five names give
     * A、B、C等5个.
     */
    private String buildShowText(List<String> nameList, String fallback) {
        if (nameList.isEmpty()) {
            return TextUtils.isEmpty(fallback) ? "" : fallback;
        }
        if (nameList.size() <= 3) {
            return joinStr(nameList, "、");
        }
        return joinStr(nameList.subList(0, 3), "、") + "等" + nameList.size() + "个";
    }

    /**
     * The separator goes only between items, so [X] gives X and an empty list gives "".
     */
    private String joinStr(List<String> list, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) sb.append(sep);
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Shared failure path for the presenter and for a null detail. An empty message falls back to
     * a generic retry toast.
     */
    @Override
    public void onLoadFail(String error) {
        ToastUtil.showShortToast(TextUtils.isEmpty(error) ? "请求失败，请稍后重试" : error);
    }

    @Override
    public void onDestroy() {
        // Clears the dialog references before the base teardown runs.
        mCostCenterDialog = null;
        mInvoiceDialog = null;
        super.onDestroy();
    }

    @Override
    public void onLoadTenantProjectList(List<TenantProjectVO> list, long totalSize, int totalPage) {

    }

    @Override
    public void onLoadCostCenterDetailSuccess(com.sysafen.line.entitys.CostCenterVO vo) {

    }

    @Override
    public void onLoadCostCenterList(List<com.sysafen.line.entitys.CostCenterVO> list, long totalSize, int totalPageSize) {
        // Ignores list callbacks that no dialog open asked for. The flag is cleared before showing
        // so that a later delivery does not reopen the dialog.
        if (!isCostCenterDialogRequest || list == null) return;
        isCostCenterDialogRequest = false;
        mCostCenterList.clear();
        mCostCenterList.addAll(list);
        showCostCenterDialog();
    }

    @Override
    public void onLoadInvoiceTitleList(List<InvoiceTitleVO> list) {
        // Same guard as for cost centers, for invoice titles requested by gotoInvoiceSelect.
        if (!isInvoiceDialogRequest || list == null) return;
        isInvoiceDialogRequest = false;
        mInvoiceList.clear();
        mInvoiceList.addAll(list);
        showInvoiceDialog();
    }

    /**
     * Shows a filtered view of mCostCenterList. Check marks come from mTempSelectedIds, so ticks
     * survive changes to the search text.
     */
    public class CostCenterSelectAdapter extends RecyclerView.Adapter<CostCenterSelectAdapter.VH> {
        private final List<CostCenterVO> showList = new ArrayList<>();

        public CostCenterSelectAdapter() {
            showList.addAll(mCostCenterList);
        }

        /**
         * A blank or all-space key restores the full list. Otherwise the name must contain the
         * trimmed key, so "ab" matches "xaby", and a null name matches only a blank key.
         */
        public void filter(String key) {
            showList.clear();
            String k = key == null ? "" : key.trim();
            if (k.isEmpty()) {
                showList.addAll(mCostCenterList);
            } else {
                for (CostCenterVO vo : mCostCenterList) {
                    String name = vo.getCostCenterName() == null ? "" : vo.getCostCenterName();
                    if (name.contains(k)) {
                        showList.add(vo);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Returns null for any out-of-range position instead of throwing.
         */
        public CostCenterVO getItem(int pos) {
            if (pos < 0 || pos >= showList.size()) return null;
            return showList.get(pos);
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_center_select, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int pos) {
            CostCenterVO vo = showList.get(pos);

            holder.tvName.setText(safeStr(vo.getCostCenterName()));
            // Check state comes from the working selection, not from the view. A tap toggles it
            // through onItemClicked, which redraws every row.
            holder.rbCheck.setChecked(mTempSelectedIds.contains(vo.getId()));
            holder.itemView.setOnClickListener(v -> onItemClicked(vo));
        }

        @Override
        public int getItemCount() {
            return showList.size();
        }

        public class VH extends RecyclerView.ViewHolder {
            TextView tvName;
            RadioButton rbCheck;

            public VH(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                rbCheck = itemView.findViewById(R.id.rb_check);
            }
        }
    }

    /**
     * Mirrors CostCenterSelectAdapter over mInvoiceList and mTempInvoiceIds, adding a callback
     * after each tap so the dialog's count label stays current.
     */
    public class InvoiceSelectAdapter extends RecyclerView.Adapter<InvoiceSelectAdapter.VH> {
        private final List<InvoiceTitleVO> showList = new ArrayList<>();
        /**
         * May be null. The click handler checks it before running.
         */
        private final Runnable onCountChanged;

        public InvoiceSelectAdapter(Runnable onCountChanged) {
            this.onCountChanged = onCountChanged;
            showList.addAll(mInvoiceList);
        }

        public void filter(String key) {
            showList.clear();
            String k = key == null ? "" : key.trim();
            if (k.isEmpty()) {
                showList.addAll(mInvoiceList);
            } else {
                for (InvoiceTitleVO vo : mInvoiceList) {
                    String name = vo.getTitle() == null ? "" : vo.getTitle();
                    if (name.contains(k)) {
                        showList.add(vo);
                    }
                }
            }
            notifyDataSetChanged();
        }

        public InvoiceTitleVO getItem(int pos) {
            if (pos < 0 || pos >= showList.size()) return null;
            return showList.get(pos);
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the cost center row layout, so the same tv_name and rb_check ids are looked
            // up.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_center_select, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int pos) {
            InvoiceTitleVO vo = showList.get(pos);
            holder.tvName.setText(safeStr(vo.getTitle()));
            holder.rbCheck.setChecked(mTempInvoiceIds.contains(vo.getId()));
            // Toggles first and only then runs the count callback, so the label reflects the new
            // selection size.
            holder.itemView.setOnClickListener(v -> {
                onInvoiceItemClicked(vo);
                if (onCountChanged != null) onCountChanged.run();
            });
        }

        @Override
        public int getItemCount() {
            return showList.size();
        }

        public class VH extends RecyclerView.ViewHolder {
            TextView tvName;
            RadioButton rbCheck;

            public VH(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                rbCheck = itemView.findViewById(R.id.rb_check);
            }
        }
    }

    /**
     * Ignores items without an id. An id is added only when absent, so each tap flips membership
     * and leaves at most one copy.
     */
    private void onItemClicked(CostCenterVO vo) {
        if (vo == null || vo.getId() == null) return;
        if (mTempSelectedIds.contains(vo.getId())) {
            mTempSelectedIds.remove(vo.getId());
        } else {
            mTempSelectedIds.add(vo.getId());
        }
        if (mCostCenterSelectAdapter != null) {
            // Redraws the whole list because several rows may show the same id's check state under
            // filtering.
            mCostCenterSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as for cost centers, applied to invoice ids. The count label itself is updated
     * by the adapter's callback, not here.
     */
    private void onInvoiceItemClicked(InvoiceTitleVO vo) {
        if (vo == null || vo.getId() == null) return;
        if (mTempInvoiceIds.contains(vo.getId())) {
            mTempInvoiceIds.remove(vo.getId());
        } else {
            mTempInvoiceIds.add(vo.getId());
        }
        if (mInvoiceSelectAdapter != null) {
            mInvoiceSelectAdapter.notifyDataSetChanged();
        }
    }


}
