/*
 * Backs a form for creating or editing one invoice title, which is a title type, name, tax number,
 * address, phone and bank details, plus a scope of departments or employees and linked projects.
 * initView decides the mode from an optional JSON extra and fills the form through fillFromVO. It
 * also starts loading the tenant project list, which onTenantProjectSuc later uses to fill in
 * project names. Saving goes onSaveClick, then the declaration dialog if the agreement box is
 * unchecked, then doSave. doSave writes the form into mTitle and sends either the create or the
 * edit request. The pickers return through onActivityResult and update the shared scope lists.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.sysafen.line.adapters.business.SingleSelectAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 发票抬头编辑
 * 支持：新增 / 编辑
 * 编辑时可删除
 */
public class InvoiceTitleEditActivity extends BaseActivity {

    /**
     * Intent extra key holding the title serialized as JSON. When it is absent or empty, the
     * screen opens in create mode.
     */
    public static final String EXTRA_TITLE_JSON = "titleJson";
    /**
     * Intent extra key for an int flag that is passed through unchanged as "scopeFlag" in every
     * save or edit request.
     */
    public static final String EXTRA_SCOPE_FLAG = "scopeFlag";

    /**
     * Title type codes sent as "titleType". Any stored value other than TITLE_TYPE_GOV is shown as
     * the company type.
     */
    private static final int TITLE_TYPE_GOV = 1;
    private static final int TITLE_TYPE_COMPANY = 2;

    /**
     * Request codes that onActivityResult uses to tell department picker results from employee
     * picker results.
     */
    private static final int REQUEST_CODE_DEPT = 1001;
    private static final int REQUEST_CODE_USER = 1003;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.btn_delete)
    TextView btnDelete;

    @BindView(R.id.rb_type_gov)
    RadioButton rbTypeGov;
    @BindView(R.id.rb_type_company)
    RadioButton rbTypeCompany;

    @BindView(R.id.et_title_name)
    EditText etTitleName;
    @BindView(R.id.et_tax_no)
    EditText etTaxNo;

    @BindView(R.id.tv_scope_label)
    TextView tvScopeLabel;
    @BindView(R.id.tv_scope_name)
    TextView tvScopeName;
    @BindView(R.id.layout_scope)
    LinearLayout layoutScope;

    @BindView(R.id.tv_project_value)
    TextView tvProjectValue;
    @BindView(R.id.ll_project)
    LinearLayout llProject;

    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_bank_name)
    EditText etBankName;

    @BindView(R.id.rb_agree)
    CheckBox rbAgree;

    /**
     * Null in create mode. In edit mode it holds the parsed title, and doSave overwrites its
     * fields in place before sending.
     */
    private InvoiceTitleVO mTitle;

    /**
     * 0 不限、1 部门、2 员工
     */
    private int selectScopeType = 0;
    /**
     * Text shown in tvScopeName for the current scope. It is rebuilt whenever selectScopeType or
     * the name lists change.
     */
    private String selectScopeName = "不限";

    /**
     * Ids and names are kept in parallel lists per scope type. Only the pair matching
     * selectScopeType is sent on save, so stale entries in the other pair are ignored.
     */
    private final List<String> mSelectDeptIdList = new ArrayList<>();
    private final List<String> mSelectUserIdList = new ArrayList<>();

    private final List<String> mSelectDeptNameList = new ArrayList<>();
    private final List<String> mSelectUserNameList = new ArrayList<>();

    /**
     * Projects chosen for this title. The picker dialog leaves at most one entry, but fillFromVO
     * can load several. Entries built from bare ids have no name until onTenantProjectSuc fills it
     * in.
     */
    private final List<TenantProjectVO> mSelectProjects = new ArrayList<>();
    /**
     * Full project list used as the source for the picker dialog and for name lookups. It is
     * replaced wholesale when the server list arrives.
     */
    private List<TenantProjectVO> tenantProjectVOList = new ArrayList<>();
    /**
     * True once project data is available, either from the loaded title or from the server.
     * goSelectProject opens the picker only when this is set.
     */
    private boolean mProjectListLoaded = false;

    /**
     * 原样保存，编辑时不改
     */
    private int mScopeFlag = 0;

    /**
     * Kept so each dialog can be dismissed before it is shown again, and all of them in onDestroy.
     */
    private CommonCustomViewDialogV2 mScopeSelectDialog;
    private CommonCustomViewDialogV2 mDeclareDialog;
    private CommonCustomViewDialogV2 mProjectSelectDialog;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_invoice_title_edit;
    }

    @Override
    public void initView() {
        // A non-empty JSON extra that parses to a title switches the screen to edit mode. An empty
        // or missing extra leaves mTitle null.
        String titleJson = getIntent().getStringExtra(EXTRA_TITLE_JSON);
        if (!TextUtils.isEmpty(titleJson)) {
            mTitle = GsonUtil.stringToObject(titleJson, InvoiceTitleVO.class);
        }

        // Without the extra the flag is -1, overriding the field's initial 0.
        mScopeFlag = getIntent().getIntExtra(EXTRA_SCOPE_FLAG, -1);

        // Create mode hides the scope row, the project row and delete. So a new title is saved
        // with scope 0 and no projects.
        if (mTitle == null) {
            layoutScope.setVisibility(android.view.View.GONE);
            llProject.setVisibility(android.view.View.GONE);
            btnDelete.setVisibility(android.view.View.GONE);
            title_bar_value.setText("新增开票信息");
        } else {
            layoutScope.setVisibility(android.view.View.VISIBLE);
            llProject.setVisibility(android.view.View.VISIBLE);
            btnDelete.setVisibility(android.view.View.VISIBLE);
            title_bar_value.setText("编辑开票信息");
        }

        // fillFromVO runs before the project request, so id-only project placeholders already
        // exist when names arrive in onTenantProjectSuc.
        fillFromVO();
        // Only the first page of 100 projects is requested. Projects beyond it never appear in the
        // picker or get their names resolved.
        requestTenantProjectList(1, 100);
    }

    @Override
    public void initListener() {
        super.initListener();

        // The back arrow goes through the base class's shared listener. onClickListener below
        // finishes the activity for this id.
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        if (v.getId() == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and their references cleared before the base teardown runs.
        dismissAllDialog();
        super.onDestroy();
    }

    @OnClick({
            R.id.btn_save,
            R.id.btn_delete,
            R.id.rb_type_gov,
            R.id.rb_type_company,
            R.id.layout_scope,
            R.id.ll_project,
            R.id.tv_agreement
    })
    public void onViewClicked(View view) {
        // The two type buttons are set by hand so that exactly one is checked. doSave reads only
        // rbTypeGov to pick the type.
        switch (view.getId()) {
            case R.id.btn_save:
                onSaveClick();
                break;
            case R.id.rb_type_gov:
                rbTypeGov.setChecked(true);
                rbTypeCompany.setChecked(false);
                break;
            case R.id.rb_type_company:
                rbTypeCompany.setChecked(true);
                rbTypeGov.setChecked(false);
                break;
            case R.id.layout_scope:
                showScopeSelectDialog();
                break;
            case R.id.ll_project:
                goSelectProject();
                break;
            case R.id.tv_agreement:
                showDeclareDialog(true);
                break;
            case R.id.btn_delete:
                showDeleteConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * Copies mTitle into the form and into the scope and project state. It does nothing in create
     * mode.
     */
    private void fillFromVO() {
        if (mTitle == null) {
            return;
        }

        // A null title type defaults to company. For example, a type of 3 also checks the company
        // button, because only the value 1 checks gov.
        int titleType = mTitle.getTitleType() == null ? TITLE_TYPE_COMPANY : mTitle.getTitleType();
        rbTypeGov.setChecked(titleType == TITLE_TYPE_GOV);
        rbTypeCompany.setChecked(titleType != TITLE_TYPE_GOV);

        etTitleName.setText(safe(mTitle.getTitle()));
        etTaxNo.setText(safe(mTitle.getTaxNo()));
        etRegisterAddress.setText(safe(mTitle.getAddress()));
        etCompanyPhone.setText(safe(mTitle.getTelephone()));
        etBankAccount.setText(safe(mTitle.getBankAccount()));
        etBankName.setText(safe(mTitle.getDepositBank()));

        // An unknown or null scope type falls into the else branch and is normalized to 0, "不限".
        // For type 1 or 2, scopeValue and scopeValueStr are comma lists split into ids and names.
        selectScopeType = mTitle.getScopeType() == null ? 0 : mTitle.getScopeType();
        mSelectDeptIdList.clear();
        mSelectUserIdList.clear();
        mSelectDeptNameList.clear();
        mSelectUserNameList.clear();

        if (selectScopeType == 1) {
            mSelectDeptIdList.addAll(splitToList(mTitle.getScopeValue()));
            mSelectDeptNameList.addAll(splitToList(mTitle.getScopeValueStr()));
            selectScopeName = buildScopeShowText("根据部门", mSelectDeptNameList, "");
        } else if (selectScopeType == 2) {
            mSelectUserIdList.addAll(splitToList(mTitle.getScopeValue()));
            mSelectUserNameList.addAll(splitToList(mTitle.getScopeValueStr()));
            selectScopeName = buildScopeShowText("根据员工", mSelectUserNameList, "");
        } else {
            selectScopeType = 0;
            selectScopeName = "不限";
        }

        tvScopeLabel.setText("适用范围");
        tvScopeName.setText(selectScopeName);

        // Full project objects are preferred because they carry names. They also become the
        // picker's list and mark it loaded, until the server list replaces it.
        mSelectProjects.clear();
        tenantProjectVOList.clear();

        if (mTitle.getProjectVOList() != null && !mTitle.getProjectVOList().isEmpty()) {
            tenantProjectVOList.addAll(mTitle.getProjectVOList());
            mProjectListLoaded = true;
            mSelectProjects.addAll(mTitle.getProjectVOList());
        } else if (mTitle.getProjectIds() != null && !mTitle.getProjectIds().isEmpty()) {
            for (String id : mTitle.getProjectIds()) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                TenantProjectVO project = new TenantProjectVO();
                project.setId(id);
                mSelectProjects.add(project);
            }
        }

        refreshProjectUi();
    }

    /**
     * Checks run in a fixed order: title name, tax number, scope, then agreement. The first
     * failure shows an error and stops.
     */
    private void onSaveClick() {
        if (TextUtils.isEmpty(etTitleName.getText().toString().trim())) {
            onErrorStr("请填写需要更改的抬头名称");
            return;
        }

        if (TextUtils.isEmpty(etTaxNo.getText().toString().trim())) {
            onErrorStr("请填写统一社会信用代码/纳税人识别号");
            return;
        }

        // A non-zero scope must have at least one selected id. Type 1 checks the department ids,
        // and any other non-zero type checks the employee ids.
        if (selectScopeType != 0) {
            if (selectScopeType == 1) {
                if (mSelectDeptIdList.isEmpty()) {
                    onErrorStr("请选择适用范围");
                    return;
                }
            } else {
                if (mSelectUserIdList.isEmpty()) {
                    onErrorStr("请选择适用范围");
                    return;
                }
            }
        }

        // An unchecked agreement opens the declaration in agree mode. Its button ticks rbAgree and
        // calls doSave, so these checks are not run again.
        if (!rbAgree.isChecked()) {
            showDeclareDialog(false);
            return;
        }

        doSave();
    }

    /**
     * Callers must have validated the form first: onSaveClick, or the declaration button that
     * onSaveClick opens.
     */
    private void doSave() {
        // Edit mode is decided before mTitle may be created below. A title without an id is
        // therefore saved as new.
        boolean isEdit = mTitle != null && !TextUtils.isEmpty(mTitle.getId());

        if (mTitle == null) {
            mTitle = new InvoiceTitleVO();
        }

        // The in-memory title is updated even if the request later fails.
        int titleType = rbTypeGov.isChecked() ? TITLE_TYPE_GOV : TITLE_TYPE_COMPANY;

        mTitle.setTitleType(titleType);
        mTitle.setTitle(etTitleName.getText().toString().trim());
        mTitle.setTaxNo(etTaxNo.getText().toString().trim());
        mTitle.setAddress(etRegisterAddress.getText().toString().trim());
        mTitle.setTelephone(etCompanyPhone.getText().toString().trim());
        mTitle.setBankAccount(etBankAccount.getText().toString().trim());
        mTitle.setDepositBank(etBankName.getText().toString().trim());

        mTitle.setScopeType(selectScopeType);

        String scopeValue = "";
        // The scope ids are joined with commas. For example, ids [d1,d2] give scopeValue "d1,d2".
        // Scope 0 sends an empty string and clears the name string.
        if (selectScopeType == 1) {
            scopeValue = joinStr(mSelectDeptIdList, ",");
            mTitle.setScopeValueStr(joinStr(mSelectDeptNameList, ","));
        } else if (selectScopeType == 2) {
            scopeValue = joinStr(mSelectUserIdList, ",");
            mTitle.setScopeValueStr(joinStr(mSelectUserNameList, ","));
        } else {
            mTitle.setScopeValueStr("");
        }
        mTitle.setScopeValue(scopeValue);

        // Null projects and projects without an id are dropped, so projectIds and projectVOList
        // stay aligned.
        List<String> projectIds = new ArrayList<>();
        List<TenantProjectVO> projectVOList = new ArrayList<>();
        for (TenantProjectVO p : mSelectProjects) {
            if (p == null || TextUtils.isEmpty(p.getId())) {
                continue;
            }
            projectIds.add(p.getId());
            projectVOList.add(p);
        }
        mTitle.setProjectIds(projectIds);
        mTitle.setProjectVOList(projectVOList);

        // The request carries ids only: scopeValue and projectIds. The names set above stay on
        // mTitle alone.
        Map<String, Object> param = new HashMap<>();
        param.put("titleType", mTitle.getTitleType());
        param.put("title", mTitle.getTitle());
        param.put("taxNo", mTitle.getTaxNo());
        param.put("address", mTitle.getAddress());
        param.put("telephone", mTitle.getTelephone());
        param.put("bankAccount", mTitle.getBankAccount());
        param.put("depositBank", mTitle.getDepositBank());
        param.put("scopeType", mTitle.getScopeType());
        param.put("scopeValue", mTitle.getScopeValue());
        param.put("projectIds", mTitle.getProjectIds());
        param.put("scopeFlag", mScopeFlag);

        // Edit sends the id separately to editInvoiceTitle. Create sends only the map.
        if (isEdit) {
            editInvoiceTitle(mTitle.getId(), param);
        } else {
            saveInvoiceTitle(param);
        }
    }

    /**
     * Posts a new title. On success it returns RESULT_OK and closes, so the caller can refresh.
     */
    private void saveInvoiceTitle(Map<String, Object> param) {
        try {
            // Loading is shown before subscribing and is hidden either on completion or on
            // failure.
            showLoading("保存中...");
            NetManager.getBNet()
                    .saveInvoiceTitle(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<String> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Skips toast and finish when mContext is null, so no UI is touched
                            // after the context is gone.
                            if (mContext == null) {
                                return;
                            }
                            ToastUtil.showShortToast("保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void _onErrorKey(String errorKey, int respondCode, String errorMessage) {
                            super._onErrorKey(errorKey, respondCode, errorMessage);
                            if (mContext != null) {
                                onErrorStr(errorMessage);
                            }
                        }

                        // Every failure ends here; a failed request gets no onComplete.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing the request, which never
            // reach the callbacks.
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    private void editInvoiceTitle(String id, Map<String, Object> param) {
        try {
            showLoading("保存中...");
            NetManager.getBNet()
                    .editInvoiceTitle(id, param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<String> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mContext == null) {
                                return;
                            }
                            ToastUtil.showShortToast("保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void _onErrorKey(String errorKey, int respondCode, String errorMessage) {
                            super._onErrorKey(errorKey, respondCode, errorMessage);
                            if (mContext != null) {
                                onErrorStr(errorMessage);
                            }
                        }

                        // Every failure ends here; a failed request gets no onComplete.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Same flow as save, but deletes by id with its own toast text.
     */
    private void deleteInvoiceTitle(String id) {
        try {
            showLoading("删除中...");
            NetManager.getBNet()
                    .deleteInvoiceTitle(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<String> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mContext == null) {
                                return;
                            }
                            ToastUtil.showShortToast("删除成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void _onErrorKey(String errorKey, int respondCode, String errorMessage) {
                            super._onErrorKey(errorKey, respondCode, errorMessage);
                            if (mContext != null) {
                                onErrorStr(errorMessage);
                            }
                        }

                        // Every failure ends here; a failed request gets no onComplete.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Loads one page of tenant projects into tenantProjectVOList. It is called on start and again
     * from goSelectProject if the list is not loaded yet.
     */
    public void requestTenantProjectList(int page, int size) {
        try {
            showLoading("加载中...");
            NetManager.getBNet()
                    .requestTenantProjectList(page, size)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TenantProjectVO>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TenantProjectVO>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mContext == null) {
                                return;
                            }
                            // A missing data object is passed as null, and onTenantProjectSuc
                            // turns that into an empty list.
                            List<TenantProjectVO> records = baseApiEntity.getData() == null ? null : baseApiEntity.getData().getRecords();
                            onTenantProjectSuc(records);
                            // Loading is hidden here and again in onComplete.
                            hideLoading();
                        }

                        @Override
                        public void _onErrorKey(String errorKey, int respondCode, String errorMessage) {
                            super._onErrorKey(errorKey, respondCode, errorMessage);
                            if (mContext != null) {
                                onErrorStr(errorMessage);
                            }
                        }

                        // Every failure ends here; a failed request gets no onComplete.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Unlike the save methods, a synchronous failure here shows no error message.
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Replaces the project list, marks it loaded and fills in names for selected projects that
     * lack one, then redraws the project row.
     */
    public void onTenantProjectSuc(List<TenantProjectVO> list) {
        tenantProjectVOList = list == null ? new ArrayList<>() : list;
        mProjectListLoaded = true;

        // Placeholders are matched by id, and the first match wins. For example, a placeholder
        // with id "p1" takes the name of the list entry whose id is "p1".
        for (TenantProjectVO p : mSelectProjects) {
            if (TextUtils.isEmpty(p.getProjectName())) {
                for (TenantProjectVO all : tenantProjectVOList) {
                    if (all.getId() != null && all.getId().equals(p.getId())) {
                        p.setProjectName(all.getProjectName());
                        break;
                    }
                }
            }
        }

        refreshProjectUi();
    }

    /**
     * When the list is not loaded, this tap only starts the request. A later tap, after the list
     * arrives, opens the picker.
     */
    private void goSelectProject() {
        if (mProjectListLoaded) {
            showSelectProjectDialog();
        } else {
            requestTenantProjectList(1, 100);
        }
    }

    /**
     * Rebuilds the scope chooser each time so its radio buttons match the current selectScopeType.
     */
    private void showScopeSelectDialog() {
        if (mScopeSelectDialog != null && mScopeSelectDialog.isAdded()) {
            mScopeSelectDialog.dismiss();
        }
        // The inflated layout is not attached to a parent, because the dialog hosts it as a custom
        // view.
        View view = getLayoutInflater().inflate(
                R.layout.dialog_scope_type_select, null, false);

        // The level option in the shared layout is hidden here, leaving only the all, department
        // and employee items.
        View itemLevel = view.findViewById(R.id.ll_item_level);
        if (itemLevel != null) {
            itemLevel.setVisibility(android.view.View.GONE);
        }

        RadioButton rbAll = view.findViewById(R.id.rb_all);
        RadioButton rbDept = view.findViewById(R.id.rb_dept);
        RadioButton rbUser = view.findViewById(R.id.rb_user);

        LinearLayout itemAll = view.findViewById(R.id.ll_item_all);
        LinearLayout itemDept = view.findViewById(R.id.ll_item_dept);
        LinearLayout itemUser = view.findViewById(R.id.ll_item_user);

        // These radios only show the current choice. Taps are handled by the row listeners below.
        rbAll.setChecked(selectScopeType == 0);
        rbDept.setChecked(selectScopeType == 1);
        rbUser.setChecked(selectScopeType == 2);

        // Choosing "不限" takes effect at once and clears all four id and name lists.
        itemAll.setOnClickListener(v -> {
            selectScopeType = 0;
            selectScopeName = "不限";
            tvScopeName.setText("不限");
            clearScopeList();
            if (mScopeSelectDialog != null) {
                mScopeSelectDialog.dismiss();
            }
        });

        // The scope type, like the id and name lists, changes only on RESULT_OK (onActivityResult),
        // so a cancelled picker keeps the scope shown.
        itemDept.setOnClickListener(v -> {
            Intent intent = new Intent(this, BDeptMultiSelectActivity.class);
            intent.putExtra("data",
                    GsonUtil.objectToString(mSelectDeptIdList));
            startActivityForResult(intent, REQUEST_CODE_DEPT);
            if (mScopeSelectDialog != null) {
                mScopeSelectDialog.dismiss();
            }
        });

        itemUser.setOnClickListener(v -> {
            Intent intent = new Intent(this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data",
                    GsonUtil.objectToString(mSelectUserIdList));
            startActivityForResult(intent, REQUEST_CODE_USER);
            if (mScopeSelectDialog != null) {
                mScopeSelectDialog.dismiss();
            }
        });

        // A new dialog instance is created on every call. The reference is kept so the row
        // listeners and dismissAllDialog can close it.
        mScopeSelectDialog = new CommonCustomViewDialogV2();
        mScopeSelectDialog.setTitle("请选择适用范围");
        mScopeSelectDialog.setCustomView(view);
        mScopeSelectDialog.setMaxHeightDp(480);
        mScopeSelectDialog.show(getSupportFragmentManager(), "ScopeSelectDialog");
    }

    /**
     * Shows "无" when nothing is selected. It shows a count when no selected project has a name,
     * and otherwise joins up to three names with "、". For example, names [A,B,C,D] show
     * "A、B、C等4个".
     */
    private void refreshProjectUi() {
        if (mSelectProjects.isEmpty()) {
            tvProjectValue.setText("无");
            tvProjectValue.setTextColor(0xFF86909C);
            return;
        }

        List<String> names = new ArrayList<>();
        for (TenantProjectVO p : mSelectProjects) {
            if (!TextUtils.isEmpty(p.getProjectName())) {
                names.add(p.getProjectName());
            }
        }

        if (names.isEmpty()) {
            tvProjectValue.setText("已选" + mSelectProjects.size() + "个项目");
            tvProjectValue.setTextColor(0xFF1D2129);
            return;
        }

        // The count after "等" is the number of named projects, which can be smaller than
        // mSelectProjects.size().
        if (names.size() <= 3) {
            tvProjectValue.setText(joinStr(names, "、"));
        } else {
            tvProjectValue.setText(joinStr(names.subList(0, 3), "、") + "等" + names.size() + "个");
        }
        tvProjectValue.setTextColor(0xFF1D2129);
    }

    /**
     * Single-choice project picker with a name filter. Only confirm changes mSelectProjects.
     */
    private void showSelectProjectDialog() {
        if (mProjectSelectDialog != null && mProjectSelectDialog.isAdded()) {
            mProjectSelectDialog.dismiss();
        }
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_select_project, null, false);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        EditText etSearch = view.findViewById(R.id.et_search);

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        SingleSelectAdapter<TenantProjectVO> adapter = new SingleSelectAdapter<>(new ArrayList<>());
        rvList.setAdapter(adapter);

        // The adapter gets a copy, so filtering never changes tenantProjectVOList.
        List<TenantProjectVO> data = new ArrayList<>(tenantProjectVOList);
        adapter.setNewData(data);

        // The first selected project is preselected by index. This index is valid because the
        // adapter data is a copy in the same order. If the id is not found, nothing is
        // preselected.
        int selectIndex = -1;
        if (!mSelectProjects.isEmpty() && mSelectProjects.get(0).getId() != null) {
            String selectId = mSelectProjects.get(0).getId();
            for (int i = 0; i < tenantProjectVOList.size(); i++) {
                if (selectId.equals(tenantProjectVOList.get(i).getId())) {
                    selectIndex = i;
                    break;
                }
            }
        }
        adapter.setSelectPos(selectIndex);

        // Tapping a row only moves the highlight. The choice is applied on confirm.
        adapter.setListener(pos -> {
            adapter.setSelectPos(pos);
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
                String keyword = s.toString().trim();
                List<TenantProjectVO> filterData = new ArrayList<>();

                if (TextUtils.isEmpty(keyword)) {
                    filterData.addAll(tenantProjectVOList);
                } else {
                    for (TenantProjectVO item : tenantProjectVOList) {
                        if (item.getProjectName() != null && item.getProjectName().contains(keyword)) {
                            filterData.add(item);
                        }
                    }
                }

                // Filtering resets the selection, because positions in the filtered list do not
                // match the old ones. The keyword match is a case-sensitive substring test on the
                // project name.
                adapter.setSelectPos(-1);
                adapter.setNewData(filterData);
            }
        });

        tvCancel.setOnClickListener(v -> {
            if (mProjectSelectDialog != null) {
                mProjectSelectDialog.dismiss();
            }
        });

        // Confirm takes the selected position from the adapter's current, possibly filtered, data
        // and replaces the whole selection with that one project. With no selection it just
        // closes.
        tvConfirm.setOnClickListener(v -> {
            int pos = adapter.getSelectPos();
            if (pos >= 0 && pos < adapter.getData().size()) {
                TenantProjectVO selected = adapter.getData().get(pos);
                mSelectProjects.clear();
                mSelectProjects.add(selected);
                refreshProjectUi();
            }
            if (mProjectSelectDialog != null) {
                mProjectSelectDialog.dismiss();
            }
        });

        mProjectSelectDialog = new CommonCustomViewDialogV2();
        mProjectSelectDialog.setCustomView(view);
        mProjectSelectDialog.setTitleVisible(false);
        mProjectSelectDialog.show(getSupportFragmentManager(), "ProjectSelectDialog");
    }

    /**
     * Empties both the department and the employee pairs, so a switch to "不限" leaves no stale ids.
     */
    private void clearScopeList() {
        mSelectDeptIdList.clear();
        mSelectUserIdList.clear();
        mSelectDeptNameList.clear();
        mSelectUserNameList.clear();
    }

    /**
     * onlyRead true, from the agreement link, only shows the text. False, from onSaveClick, adds
     * an agree checkbox and a button that saves.
     */
    private void showDeclareDialog(boolean onlyRead) {
        if (mDeclareDialog != null && mDeclareDialog.isAdded()) {
            mDeclareDialog.dismiss();
        }

        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_invoice_declare, null, false);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(getDeclareText());

        CheckBox rbAgreeDeclare = view.findViewById(R.id.rb_agree_declare);
        LinearLayout layoutAgreeRow = view.findViewById(R.id.layout_agree_row);
        TextView btnAgreeSave = view.findViewById(R.id.btn_agree_save);

        // The dialog's checkbox starts from the page's agreement state, and tapping its row
        // toggles it.
        rbAgreeDeclare.setChecked(rbAgree.isChecked());

        layoutAgreeRow.setOnClickListener(v ->
                rbAgreeDeclare.setChecked(!rbAgreeDeclare.isChecked())
        );

        if (onlyRead) {
            layoutAgreeRow.setVisibility(android.view.View.GONE);
            btnAgreeSave.setVisibility(android.view.View.GONE);
        } else {
            // Saving from here requires the dialog's checkbox. It then also ticks the page
            // checkbox, so a later save skips this dialog.
            btnAgreeSave.setOnClickListener(v -> {
                if (!rbAgreeDeclare.isChecked()) {
                    onErrorStr("请先勾选\"我已阅读并同意以上内容\"");
                    return;
                }
                rbAgree.setChecked(true);
                if (mDeclareDialog != null) {
                    mDeclareDialog.dismiss();
                }
                doSave();
            });
        }

        mDeclareDialog = new CommonCustomViewDialogV2();
        mDeclareDialog.setTitle("发票抬头确认声明");
        mDeclareDialog.setCustomView(view);
        mDeclareDialog.setMaxHeightDp(520);
        mDeclareDialog.show(getSupportFragmentManager(), "InvoiceDeclareDialog");
    }

    /**
     * Only reachable in edit mode, because btnDelete is hidden when mTitle is null.
     */
    private void showDeleteConfirm() {
        new CommonAlertDialog()
                .setTitle("删除发票抬头")
                .setContent("删除后需求时将不可再选择此抬头，已关联项目用时将同步解绑，已开出的发票不受影响。")
                .setCancelStr("取消")
                .setConfirmStr("确定")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Deletes by the loaded title's id. Success finishes the activity with
                        // RESULT_OK.
                        deleteInvoiceTitle(mTitle.getId());
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private String getDeclareText() {
        return "        我单位确认，贵公司可依据所填写的发票抬头信息向其开票、当涉及迟开或补开等非常规场景，由我单位承担对应责任；我单位与开具单位间的费用结算，由双方自行处理，与贵司无关。\n\n" +
                "        我单位在已向上述事项履行必要的内部审批流程，我单位确认以本声明的电子记录、与书面文件具有同等法律效力。\n\n" +
                "        特此声明。";
    }

    /**
     * Clearing each reference after dismissing it prevents the isAdded checks and the listeners
     * from using a dialog from a torn-down screen.
     */
    private void dismissAllDialog() {
        if (mScopeSelectDialog != null) {
            mScopeSelectDialog.dismiss();
            mScopeSelectDialog = null;
        }
        if (mDeclareDialog != null) {
            mDeclareDialog.dismiss();
            mDeclareDialog = null;
        }
        if (mProjectSelectDialog != null) {
            mProjectSelectDialog.dismiss();
            mProjectSelectDialog = null;
        }
    }

    /**
     * Maps null to an empty string before it is shown in an EditText.
     */
    private String safe(String s) {
        return s == null ? "" : s;
    }

    /**
     * Splits on commas, trims each part and drops blanks. For example, " a, ,b " gives [a, b], and
     * an empty or null input gives an empty list.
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
     * Puts the separator only between items. For example, [x,y] with "," gives "x,y", and an empty
     * list gives "".
     */
    private String joinStr(List<String> list, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Builds "type：names", showing at most three names. For example, five department names give
     * "根据部门：a，b，c等5个", and no names give "根据部门：". The fallback string is split only when nameList
     * is empty.
     */
    private String buildScopeShowText(String type, List<String> nameList, String fallbackStr) {
        List<String> finalList = nameList;
        if (finalList == null || finalList.isEmpty()) {
            finalList = splitToList(fallbackStr);
        }

        if (finalList.isEmpty()) {
            return type + "：";
        }
        if (finalList.size() <= 3) {
            return type + "：" + joinStr(finalList, "，");
        }
        return type + "：" + joinStr(finalList.subList(0, 3), "，") + "等" + finalList.size() + "个";
    }

    /**
     * Handles picker results. Both pickers return JSON string lists under "data" for ids and
     * "nameList" for names.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no result data changes nothing, so the previous scope
        // stays in effect.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        String idJson = data.getStringExtra("data");
        String nameJson = data.getStringExtra("nameList");

        List<String> idList = GsonUtil.stringToListObject(idJson, String.class);
        List<String> nameList = GsonUtil.stringToListObject(nameJson, String.class);

        // A department result switches the scope to type 1 and replaces only the department pair.
        // The employee pair is kept but not sent while the type is 1. Employee results work the
        // same way for type 2.
        switch (requestCode) {
            case REQUEST_CODE_DEPT:
                selectScopeType = 1;
                mSelectDeptIdList.clear();
                mSelectDeptNameList.clear();
                mSelectDeptIdList.addAll(idList);
                mSelectDeptNameList.addAll(nameList);
                selectScopeName = buildScopeShowText("根据部门", mSelectDeptNameList, "");
                tvScopeName.setText(selectScopeName);
                break;

            case REQUEST_CODE_USER:
                selectScopeType = 2;
                mSelectUserIdList.clear();
                mSelectUserNameList.clear();
                mSelectUserIdList.addAll(idList);
                mSelectUserNameList.addAll(nameList);
                selectScopeName = buildScopeShowText("根据员工", mSelectUserNameList, "");
                tvScopeName.setText(selectScopeName);
                break;

            // Any other request code blanks the scope text and leaves selectScopeType and the
            // lists unchanged.
            default:
                selectScopeName = "";
                tvScopeName.setText(selectScopeName);
                break;
        }
    }
}
