/*
 * Shows a company's department tree as a drill-down screen: a top-level department list, and for
 * an entered department, its child departments and its staff in two further lists. mLooperList
 * works as a breadcrumb stack of entered departments, and the return button pops it one level at a
 * time. mCurDeptId names the level to reload after an add, edit, import or delete succeeds. An
 * empty value means the top level is reloaded through refreshData; otherwise requestListForId
 * reloads that department. Network calls run on the io scheduler and deliver results on the main
 * thread, where they replace adapter data and the header text. initListener attaches listeners to
 * the adapters that initView creates, so it depends on running after initView.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeAddActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeInfoActivity;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BOrganizationListActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;
    @BindView(R.id.tv_add_employee)
    TextView tv_add_employee;
    @BindView(R.id.rv_list_dept)
    RecyclerView rv_list_dept;
    @BindView(R.id.rv_list_employee)
    RecyclerView rv_list_employee;
    @BindView(R.id.btn_return)
    Button btn_return;
    @BindView(R.id.et_search)
    EditText et_search;

    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterDept;
    private BaseQuickAdapter mAdapterEmployee;
    private CompanyInfoModel mCompanyInfoModel;
    /**
     * Breadcrumb stack of the departments the user has entered, with the last element being the
     * department now shown. It is empty while the top-level list is visible, and refreshData
     * clears it.
     */
    private List<DeptListModel> mLooperList = new ArrayList<>();

    /**
     * Id of the level to reload when a launched screen returns RESULT_OK or a delete succeeds. An
     * empty or null value means the top-level list.
     */
    private String mCurDeptId;

    /**
     * Search text sent as "keyword" with the top-level request. It stays null until the search box
     * first changes.
     */
    private String mKeyword;

    /**
     * All four launchers share the same result handling. On RESULT_OK they reload the level named
     * by mCurDeptId, and any other result leaves the lists untouched.
     */
    private ActivityResultLauncher<Intent> mAddDeptLauncher;
    private ActivityResultLauncher<Intent> mAddEmployeeLauncher;
    private ActivityResultLauncher<Intent> mImportEmployeeLauncher;
    private ActivityResultLauncher<Intent> mEditEmployeeLauncher;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_organization_list;
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_add.setOnClickListener(mCustomClickListener);
        tv_add_employee.setOnClickListener(mCustomClickListener);
        btn_return.setOnClickListener(mCustomClickListener);
        // Each edit of the search text reloads the top level through refreshData. Typing therefore
        // issues one request per change and also clears any drill-down back to the top-level list.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                mKeyword = editable.toString();
                refreshData();
            }
        });

        // Child clicks arrive here only for the views that convert registered with
        // addOnClickListener: the name, the arrow and the edit icon.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeptListModel deptListModel = (DeptListModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_modify:
                        toModifyDeptPage(true,deptListModel);
                        break;
                    case R.id.iv_arrow:
                    case R.id.tv_name:
                        // Entering a top-level department uses the data already loaded, with no
                        // request. It swaps the visible lists, restyles the return button to its
                        // active look and pushes the department onto the stack.
                        mCurDeptId = deptListModel.getId();
                        btn_return.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                        btn_return.setTextColor(getResources().getColor(R.color.color_blue_b));

                        mRvList.setVisibility(View.GONE);
                        rv_list_dept.setVisibility(View.VISIBLE);
                        rv_list_employee.setVisibility(View.VISIBLE);

                        // A null or empty staff list counts as 0. For example, a department named
                        // Sales with three staff entries shows as "Sales(3人)".
                        int size = CollectionUtils.isEmpty(deptListModel.getStaffList())?0:deptListModel.getStaffList().size();
                        tv_dept_name.setText(String.format("%s(%s人)",deptListModel.getDepartName(),size));
                        mLooperList.add(deptListModel);

                        mAdapterDept.setNewData(deptListModel.getChildren());
                        mAdapterEmployee.setNewData(deptListModel.getStaffList());
                        break;
                }
            }
        });
        // Child departments are not expanded from local data. Their id is sent to
        // requestListForId, which fetches the department fresh and pushes it onto the stack if it
        // is not already there.
        mAdapterDept.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeptListModel deptListModel = (DeptListModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_modify:
                        toModifyDeptPage(true,deptListModel);
                        break;
                    case R.id.iv_arrow:
                    case R.id.tv_name:
                        mCurDeptId = deptListModel.getId();
                        // mCurDeptId is set before the request, so later results reload this
                        // department even if the request fails.
                        requestListForId(deptListModel.getId());
                        break;
                }
            }
        });
        mAdapterEmployee.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeptListModel.StaffListBean staffListBean = (DeptListModel.StaffListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_modify:
                        // The employee's userId is passed under "code". A RESULT_OK from the info
                        // screen reloads the current level.
                        Intent intent = new Intent(mContext, BEmployeeInfoActivity.class);
                        intent.putExtra("code",staffListBean.getUserId());
                        mEditEmployeeLauncher.launch(intent);
                        break;
                    case R.id.iv_del:
                        // Deletion is only requested after the user confirms. The dialog warns
                        // that the employee will be moved to the default department. Cancelling
                        // does nothing.
                        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                                .setContent("删除后该员工将移至默认部门，是否继续删除？")
                                .setConfirmStr("确认")
                                .setListener(new CommonAlertDialog.CallBackListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestDelEmployee(staffListBean);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                }).showDialog(getSupportFragmentManager());
                        break;
                }
            }
        });

        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so these registrations rely on initListener running during creation.
        mAddDeptLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // An empty mCurDeptId means the change happened at the top level, so
                            // the whole tree is reloaded. Otherwise only the current department is
                            // fetched again.
                            if(TextUtils.isEmpty(mCurDeptId)){
                                refreshData();
                            }else{
                                requestListForId(mCurDeptId);
                            }
                        }
                    }
                });
        mAddEmployeeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if(TextUtils.isEmpty(mCurDeptId)){
                                refreshData();
                            }else{
                                requestListForId(mCurDeptId);
                            }
                        }
                    }
                });
        mImportEmployeeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if(TextUtils.isEmpty(mCurDeptId)){
                                refreshData();
                            }else{
                                requestListForId(mCurDeptId);
                            }
                        }
                    }
                });
        mEditEmployeeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if(TextUtils.isEmpty(mCurDeptId)){
                                refreshData();
                            }else{
                                requestListForId(mCurDeptId);
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Three lists share this screen. Only the top-level list is visible at the top level, and
        // only the child-department and staff lists are visible inside a department.
        title_bar_value.setText("组织架构");

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));

        //一级部门
        mAdapter = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_b_organization) {
            @Override
            public void convert(BaseViewHolder helper, DeptListModel item) {
                int size = CollectionUtils.isEmpty(item.getStaffList())?0:item.getStaffList().size();
                // The top-level row label uses getTitle, while the header for an entered
                // department uses getDepartName.
                helper.setText(R.id.tv_name,String.format("%s(%s人)",item.getTitle(),size));
                // In this adapter version, the boolean given to setGone means visible. The edit
                // icon therefore shows for every department except the one whose org code is
                // DEFAULT_DEPART.
                helper.setGone(R.id.iv_modify,!TextUtils.equals("DEFAULT_DEPART",item.getOrgCode()));
                helper.addOnClickListener(R.id.tv_name);
                helper.addOnClickListener(R.id.iv_arrow);
                helper.addOnClickListener(R.id.iv_modify);
            }
        };
        // The empty view is set only on the top-level adapter. The child-department and staff
        // lists show nothing when they are empty.
        View view = getLayoutInflater().inflate(R.layout.view_empty,null);
        mAdapter.setEmptyView(view);
        mRvList.setAdapter(mAdapter);

        //二级部门
        rv_list_dept.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list_dept.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        // Child departments use the same row layout and binding as the top level, so the edit-icon
        // rule and the click views are identical.
        mAdapterDept = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_b_organization) {
            @Override
            public void convert(BaseViewHolder helper, DeptListModel item) {
                int size = CollectionUtils.isEmpty(item.getStaffList())?0:item.getStaffList().size();
                helper.setText(R.id.tv_name,String.format("%s(%s人)",item.getTitle(),size));
                helper.setGone(R.id.iv_modify,!TextUtils.equals("DEFAULT_DEPART",item.getOrgCode()));
                helper.addOnClickListener(R.id.tv_name);
                helper.addOnClickListener(R.id.iv_arrow);
                helper.addOnClickListener(R.id.iv_modify);
            }
        };
        rv_list_dept.setAdapter(mAdapterDept);
        //员工
        rv_list_employee.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list_employee.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        mAdapterEmployee = new BaseQuickAdapter<DeptListModel.StaffListBean, BaseViewHolder>(R.layout.item_b_organization_employee) {
            @Override
            public void convert(BaseViewHolder helper, DeptListModel.StaffListBean item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_phone,item.getPhone());
                // The delete icon is hidden for staff whose org code is DEFAULT_DEPART, so those
                // entries cannot be removed from this screen.
                helper.setGone(R.id.iv_del,!TextUtils.equals("DEFAULT_DEPART",item.getOrgCode()));
                helper.addOnClickListener(R.id.iv_del);
                helper.addOnClickListener(R.id.iv_modify);
            }
        };
        rv_list_employee.setAdapter(mAdapterEmployee);

        // The header starts with the company name and employee count from the App. The return
        // button restores this text when the stack empties.
        mCompanyInfoModel = ((App)getApplicationContext()).getCompanyInfo();
        // The count is turned into a string so that it fills the %s placeholder, for example
        // "Acme(12人)".
        String title = String.format("%s(%s人)", mCompanyInfoModel.getName(), mCompanyInfoModel.getEmployeesCount()+"");
        tv_dept_name.setText(title);

        refreshData();
    }

    /**
     * Resets the screen to the top level. It gives the return button its inactive gray look, shows
     * only the top-level list, clears the breadcrumb stack and then requests the list. It does not
     * reset mCurDeptId or the header text; callers handle those.
     */
    private void refreshData() {
        btn_return.setBackgroundResource(R.drawable.shape_rectangle_gray_deep_5);
        btn_return.setTextColor(getResources().getColor(R.color.color_white));

        mRvList.setVisibility(View.VISIBLE);
        rv_list_dept.setVisibility(View.GONE);
        rv_list_employee.setVisibility(View.GONE);

        mLooperList.clear();
        requestList();
    }

    //获取一级部门列表（公司下部门列表）
    private void requestList(){
        try {
            showLoading("查询中...");
            Map<String, Object> params = new HashMap<>();
            // The keyword is sent as is, including null before any search text has been typed.
            params.put("keyword", mKeyword);
            NetManager.getBNet().requestDeptList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<DeptListModel>>>() {
                        @Override
                        public void _onErrorKey(String requestKey, int errorCode,String errorInfo) {
                            super._onErrorKey(requestKey,errorCode,errorInfo);
                            // An error message is shown only when the request key matches the key
                            // that SingKeyUtils builds for "FlightFragment" and the context is
                            // still present. Other errors are left to ConsumerMy.
                            if(requestKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mContext !=null) {
                                onErrorStr(errorInfo);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading indicator is hidden from onComplete, not from
                            // _onSuccess.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<DeptListModel>> response) {
                            super._onSuccess(response);
                            List<DeptListModel> list = response.getData();
                            // The response replaces the whole top-level list, and the adapter
                            // shows the empty view when it holds no items.
                            mAdapter.setNewData(list);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mContext !=null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    //获取二级部门列表（部门列表）
    private void requestListForId(String id){
        try {
            showLoading("查询中...");
            Map<String, Object> params = new HashMap<>();
            params.put("id",id);
            NetManager.getBNet().requestDeptListForId(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<DeptListModel>>>() {
                        @Override
                        public void _onErrorKey(String requestKey, int errorCode,String errorInfo) {
                            super._onErrorKey(requestKey,errorCode,errorInfo);
                            if(requestKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mContext !=null) {
                                onErrorStr(errorInfo);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<DeptListModel>> response) {
                            super._onSuccess(response);
                            List<DeptListModel> list = response.getData();
                            // An empty response leaves the header, both lists and the stack as
                            // they were.
                            if(CollectionUtils.isNotEmpty(list)) {
                                DeptListModel model = list.get(0);
                                int size = CollectionUtils.isEmpty(model.getStaffList())?0:model.getStaffList().size();
                                String title = String.format("%s(%s人)",model.getDepartName(),size);
                                tv_dept_name.setText(title);
                                mAdapterDept.setNewData(model.getChildren());
                                mAdapterEmployee.setNewData(model.getStaffList());

                                // The department is pushed only if its id is not already on the
                                // stack. For example, with stack [A], opening child B gives [A,
                                // B]. Reloading B after adding an employee keeps [A, B] and does
                                // not push B again.
                                boolean isExist = false;
                                for(DeptListModel m:mLooperList){
                                    if(TextUtils.equals(m.getId(),model.getId())){
                                        isExist = true;
                                    }
                                }
                                if(!isExist) {
                                    mLooperList.add(model);
                                }
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mContext !=null) {
                onErrorStr(e.getMessage());
            }
        }
    }
    //删除员工
    private void requestDelEmployee(DeptListModel.StaffListBean bean){
        try {
            // Uses the same loading flow as the queries. onComplete hides the indicator.
            showLoading("查询中...");
            Map<String, Object> params = new HashMap<>();
            //部门id
            params.put("departId", bean.getDepartId());
            params.put("userId",bean.getId());
            NetManager.getBNet().requestDeleteEmployee(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onErrorKey(String requestKey, int errorCode,String errorInfo) {
                            super._onErrorKey(requestKey,errorCode,errorInfo);
                            if(requestKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mContext !=null) {
                                onErrorStr(errorInfo);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            // After a successful delete, the current level is reloaded so that the
                            // moved employee disappears from this department's list.
                            if(TextUtils.isEmpty(mCurDeptId)){
                                refreshData();
                            }else{
                                requestListForId(mCurDeptId);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mContext !=null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_add:
                toModifyDeptPage(false,null);
                break;
            // Pops one level. With stack [A, B], it removes B and reloads A by id. With stack [A],
            // it removes A, restores the company header, clears mCurDeptId and reloads the top
            // level. An empty stack makes the button do nothing.
            case R.id.btn_return:
                if(mLooperList.size() == 0){
                    return;
                }
                mLooperList.remove(mLooperList.size() - 1);
                if(mLooperList.size() == 0){//返回到一级部门列表
                    String title = String.format("%s(%s人)", mCompanyInfoModel.getName(), mCompanyInfoModel.getEmployeesCount()+"");
                    tv_dept_name.setText(title);
                    mCurDeptId = "";
                    refreshData();
                }else {
                    // The new top of the stack is reloaded from the server rather than reusing the
                    // stored model, so its lists reflect any changes made while deeper.
                    DeptListModel model = mLooperList.get(mLooperList.size() - 1);
                    mCurDeptId = model.getId();
                    requestListForId(model.getId());
                }
                break;
            case R.id.tv_add_employee:
                List<String> list = new ArrayList<>();
                list.add("新建员工信息");
                list.add("从其他部门移入员工");
                // Offers two ways to add staff. The first option creates a new employee, and the
                // second moves an existing employee in from another department.
                PickerOptionDialog dialog = new PickerOptionDialog();
                dialog.setTitle("请选择添加方式");
                dialog.setData(list);
                dialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String val) {
                        // The choice is matched by its label text, so any value other than the
                        // first option opens the move-in screen.
                        if(TextUtils.equals("新建员工信息",val)){
                            Intent intent = new Intent(mContext,BEmployeeAddActivity.class);
                            // The current department's name and id are passed when inside a
                            // department. mCurDeptId is set to match, so RESULT_OK reloads that
                            // department, or the top level when the stack is empty.
                            if(CollectionUtils.isNotEmpty(mLooperList)) {
                                DeptListModel model = mLooperList.get(mLooperList.size() - 1);
                                intent.putExtra("dept_name", model.getDepartName());
                                intent.putExtra("dept_id",model.getId());
                                mCurDeptId = model.getId();
                            }else{
                                mCurDeptId = "";
                            }
                            mAddEmployeeLauncher.launch(intent);
                        }else{
                            Intent intent = new Intent(mContext,BDeptSelectEmployeeActivity.class);
                            if(CollectionUtils.isNotEmpty(mLooperList)) {
                                DeptListModel model = mLooperList.get(mLooperList.size() - 1);
                                intent.putExtra("dept_name", model.getDepartName());
                                intent.putExtra("dept_id",model.getId());
                                mCurDeptId = model.getId();
                            }else{
                                mCurDeptId = "";
                            }
                            mImportEmployeeLauncher.launch(intent);
                        }
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(),dialog);
                break;
        }
    }

    /**
     * Opens the department screen either to add a department under the current level or to edit
     * the given department. The parent is the top of the stack, or the company with an empty id at
     * the top level. mCurDeptId is set to the parent id so that the result reloads the parent's
     * view. When isEdit is true, model must be non-null, because its manager, title and id are
     * read.
     */
    private void toModifyDeptPage(boolean isEdit, DeptListModel model){
        Intent intent = new Intent(mContext, BDeptAddActivity.class);
        String name;
        String deptId;
        if(CollectionUtils.isEmpty(mLooperList)){
            name = mCompanyInfoModel.getName();
            deptId = "";
        }else{
            DeptListModel deptListModel = mLooperList.get(mLooperList.size()-1);
            name = deptListModel.getDepartName();
            deptId = deptListModel.getId();
        }
        mCurDeptId = deptId;
        intent.putExtra("name",name);
        intent.putExtra("id",deptId);
        if(isEdit) {
            // The "flag" extra marks edit mode. The edited department's own id goes under "code",
            // while "id" still carries the parent id.
            intent.putExtra("flag", true);
            intent.putExtra("employee", model.getManagerName());
            intent.putExtra("employeeId",model.getManagerId());
            intent.putExtra("title",model.getDepartName());
            intent.putExtra("code",model.getId());
        }
        mAddDeptLauncher.launch(intent);
    }
}
