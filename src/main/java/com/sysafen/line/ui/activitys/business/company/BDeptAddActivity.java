/*
 * Adds a department, or edits one and can delete it. initData reads the mode and the department,
 * parent-department and manager values from the launching intent, and initView fills the form from
 * them. initListener registers the click handling and an activity-result launcher for picking the
 * manager. Save checks the name and manager, builds a parameter map and posts it to the add or the
 * edit endpoint, while delete asks for confirmation first. Each request shows a loading indicator,
 * hides it in onComplete, and on success sets RESULT_OK and finishes.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeListSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 新增 | 编辑 部门
 */
public class BDeptAddActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_lead_dept)
    TextView tv_lead_dept;
    @BindView(R.id.tv_personal)
    TextView tv_personal;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Read from the "flag" extra; when the extra is absent it defaults to false, so the screen
     * opens in add mode.
     */
    private boolean mIsModify = false; //是否是修改，false 是新增
    private String mLeadDeptName;
    /**
     * Sent as parentId in both add and edit requests; read from the "id" extra and may be null if
     * the extra is missing.
     */
    private String mLeadDeptId;
    private String mManagerName;
    /**
     * Only seeds tv_personal's tag in edit mode. Save reads the tag, not this field, so a manager
     * picked later replaces it.
     */
    private String mManagerId;
    private String mDeptName;
    /**
     * Read from the "code" extra and sent as id only by edit and delete requests.
     */
    private String mDeptId;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, otherwise it
     * throws. initListener therefore has to run during creation.
     */
    private ActivityResultLauncher<Intent> mEmployeeLauncher;


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Extra keys map as follows: "name"/"id" give the parent department,
        // "employee"/"employeeId" the manager, and "title"/"code" the department itself. Missing
        // string extras come back as null.
        mIsModify = intent.getBooleanExtra("flag",false);
        mLeadDeptName = getIntent().getStringExtra("name");
        mLeadDeptId = getIntent().getStringExtra("id");
        mManagerName = getIntent().getStringExtra("employee");
        mManagerId = getIntent().getStringExtra("employeeId");
        mDeptName = getIntent().getStringExtra("title");
        mDeptId = getIntent().getStringExtra("code");
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_save.setOnClickListener(mCustomClickListener);
        tv_delete.setOnClickListener(mCustomClickListener);
        tv_personal.setOnClickListener(mCustomClickListener);

        // Only an OK result with a non-empty "data" extra changes the manager. That extra is JSON
        // parsed into EmployeeInfoModel, whose name is shown and whose id goes into the tag that
        // save reads. A cancelled pick leaves the previous manager in place.
        mEmployeeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    String stringExtra = intent.getStringExtra("data");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        EmployeeInfoModel model = GsonUtil.stringToObject(stringExtra, EmployeeInfoModel.class);
                        tv_personal.setText(model.getName());
                        tv_personal.setTag(model.getId());
                    }
                }
            }
        });


    }

    @Override
    public void initView() {
        // Edit mode reveals the delete action and prefills name and manager. Add mode only changes
        // the title, leaving tv_delete as the layout defines it.
        if(mIsModify){
            title_bar_value.setText("编辑部门");
            tv_delete.setVisibility(View.VISIBLE);

            et_name.setText(mDeptName);
            tv_personal.setText(mManagerName);
            tv_personal.setTag(mManagerId);
        }else {
            title_bar_value.setText("新增部门");
        }

        // The parent department name is shown in both modes.
        tv_lead_dept.setText(mLeadDeptName);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_save:

                String name = et_name.getText().toString();
                // The tag is set in initView (edit mode) or by the picker result. If neither has
                // happened it is null, and the empty check below stops the save.
                String managerId = (String) tv_personal.getTag();
                if(TextUtils.isEmpty(name)){
                    ToastUtil.showShortToast("请输入部门名称");
                    return;
                }
                if(TextUtils.isEmpty(managerId)){
                    ToastUtil.showShortToast("请选择部门负责人");
                    return;
                }
                // Example: adding "Sales" under parent "p1" with manager "m9" sends {name=Sales,
                // parentId=p1, managerId=m9}. Editing sends the same map plus id equal to mDeptId.
                Map<String, Object> params = new HashMap<>();
                params.put("name",name);
                params.put("parentId",mLeadDeptId);
                params.put("managerId",managerId);

                if(mIsModify){
                    params.put("id",mDeptId);
                    submitEdit(params);
                }else {
                    submitAdd(params);
                }

                break;
            case R.id.tv_delete:
                // Deletion goes through a confirmation dialog. Only onConfirm sends the request;
                // cancel does nothing.
                new CommonAlertDialog().setTitle(getString(R.string.alert_hint)).setContent("删除后该部门下属所有员工将移至默认部门，是否继续删除？").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        submitDelete();
                    }
                }).showDialog(getSupportFragmentManager());
                break;
            case R.id.tv_personal:

                // The picker's title extra labels it; its result arrives in the launcher callback
                // registered in initListener.
                Intent intent = new Intent(mContext, BEmployeeListSelectActivity.class);
                intent.putExtra("title","部门负责人");
                mEmployeeLauncher.launch(intent);

                break;
        }
    }

    /**
     * 新增部门
     */
    private void submitAdd(Map<String, Object> params) {
        try {
            // The loading indicator is shown before subscribing and hidden in onComplete. Work
            // runs on the io scheduler and callbacks run on the main thread, so they can touch
            // views and finish the activity.
            showLoading("加载中...");
            NetManager.getBNet().requestDeptAdd(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code,errorMessage);
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            // RESULT_OK tells the launching screen the department was saved;
                            // finish then closes the form.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    /**
     * 编辑部门
     */
    private void submitEdit(Map<String, Object> params) {
        // Same flow as submitAdd but calls requestDeptEdit. The map already carries the id added
        // in onClickListener.
        try {
            showLoading("加载中...");
            NetManager.getBNet().requestDeptEdit(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code,errorMessage);
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }


    /**
     * 删除部门
     */
    private void submitDelete() {
        try {
            // Only the department id is sent. The delete action is made visible only in edit mode,
            // where mDeptId comes from the "code" extra.
            Map<String, Object> params = new HashMap<>();
            params.put("id",mDeptId);

            showLoading("加载中...");
            NetManager.getBNet().requestDeptDelete(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code,errorMessage);
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            // On success the caller gets RESULT_OK, the same as after a save, and
                            // this screen closes.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_dept_add;
    }
}
