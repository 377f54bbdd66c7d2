/*
 * Screen for creating or editing a record that ties one person to a permission type and, for one
 * of those types, to a set of departments, employees and outside people. initData reads the edit
 * flag and the stored record from the intent extras, and initView fills the form from that record.
 * initListener wires the clicks and registers two launchers whose results come back as JSON for
 * the chosen person and the chosen range. The person's id lives in the tag of tv_personal and the
 * range lives in three lists. verifyParams turns these into a request map for add or modify,
 * delete sends only the id, and each successful request returns RESULT_OK and closes the screen.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.agency.AgencyListModel;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeAgencyAddActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_personal)
    TextView tv_personal;
    @BindView(R.id.tv_permission)
    TextView tv_permission;
    @BindView(R.id.ll_range)
    LinearLayout ll_range;
    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.ll_hint)
    LinearLayout ll_hint;
    @BindView(R.id.tv_hint_1)
    TextView tv_hint_1;
    @BindView(R.id.tv_hint_2)
    TextView tv_hint_2;
    @BindView(R.id.iv_arrow_range)
    ImageView iv_arrow_range;
    @BindView(R.id.iv_personal)
    ImageView iv_personal;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * True in edit mode, read from the boolean extra "flag". It switches the title, shows the
     * delete button, hides the hint block and makes save call modify instead of add.
     */
    private boolean mIsModify = false;
    /**
     * Stored record parsed from the "data" extra, only in edit mode and only when that extra is
     * non-empty. It stays null otherwise, and both the prefill in initView and the delete confirm
     * skip their work while it is null.
     */
    private AgencyListModel mDataModel;
    /**
     * The code compares these labels by exact text, and their index decides the request type:
     * index 0 maps to 30, index 1 to 10 and index 2 to 20. Index 2 is the only choice that uses
     * the range lists.
     */
    private final String[] mAuthArray = {"为全部员工代订", "为全部员工及外部出行人代订", "为指定部门/人员代订"};//常量
    /**
     * Chosen departments, employees and outside people for type 20, of which only the ids are
     * sent. They start from the stored ids in edit mode and are replaced as a whole when the range
     * picker returns OK.
     */
    private List<DeptListModel> mSelectDeptList = new ArrayList<>();
    private List<EmployeeInfoModel> mSelectEmployeeList = new ArrayList<>();
    private List<BOutsidePersonModel> mSelectOutList = new ArrayList<>();
    /**
     * Launchers for the range picker and the person picker, created in initListener and used from
     * onClickListener.
     */
    private ActivityResultLauncher<Intent> mSelectRangeLauncher;
    private ActivityResultLauncher<Intent> mSelectEmployeeLauncher;

    @Override
    public void initData() {
        super.initData();

        // Extras can be null when the screen is started without any, which leaves the default add
        // mode.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsModify = bundle.getBoolean("flag", false);
            //编辑
            if (mIsModify) {
                String data = bundle.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    mDataModel = GsonUtil.stringToObject(data, AgencyListModel.class);
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every clickable view shares mCustomClickListener, which leads to onClickListener below.
        // The two launchers after these lines must be registered here, before the activity is
        // started, as AndroidX requires.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_personal.setOnClickListener(mCustomClickListener);
        tv_permission.setOnClickListener(mCustomClickListener);
        tv_range.setOnClickListener(mCustomClickListener);
        btn_delete.setOnClickListener(mCustomClickListener);
        btn_save.setOnClickListener(mCustomClickListener);

        //选择员工回调
        mSelectEmployeeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with a non-empty "data" extra changes the form. The
                        // picked name is shown and its id is kept as the view's tag, which
                        // verifyParams later reads back as the person id.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            String employee = data.getStringExtra("data");
                            if (!TextUtils.isEmpty(employee)) {
                                EmployeeInfoModel employeeModel = GsonUtil.stringToObject(employee, EmployeeInfoModel.class);
                                tv_personal.setText(employeeModel.getName());
                                tv_personal.setTag(employeeModel.getId());
                            }
                        }
                    }
                });

        //代订范围回调
        mSelectRangeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // All three lists are cleared first, so the result replaces the
                            // earlier range instead of adding to it. A key missing from the result
                            // leaves its list empty.
                            mSelectDeptList.clear();
                            mSelectEmployeeList.clear();
                            mSelectOutList.clear();

                            Intent data = result.getData();
                            String s_dept = data.getStringExtra("department");
                            if (!TextUtils.isEmpty(s_dept)) {
                                List<DeptListModel> deptList = GsonUtil.stringToListObject(s_dept, DeptListModel.class);
                                mSelectDeptList.addAll(deptList);
                            }
                            String s_employee = data.getStringExtra("employee");
                            if (!TextUtils.isEmpty(s_employee)) {
                                List<EmployeeInfoModel> employeeList = GsonUtil.stringToListObject(s_employee, EmployeeInfoModel.class);
                                mSelectEmployeeList.addAll(employeeList);
                            }
                            String s_out = data.getStringExtra("outside");
                            if (!TextUtils.isEmpty(s_out)) {
                                List<BOutsidePersonModel> outList = GsonUtil.stringToListObject(s_out, BOutsidePersonModel.class);
                                mSelectOutList.addAll(outList);
                            }
                            // Employees and outside people are summed into one count. Example: 2
                            // departments, 3 employees and 1 outside person show 2 departments and
                            // 4 people, and the font tags colour the two counts.
                            String text = "已选<font color=\"#0b52d1\">" + mSelectDeptList.size() + "</font>个部门<font color=\"#0b52d1\">" + (mSelectEmployeeList.size() + mSelectOutList.size()) + "</font>人员";
                            tv_range.setText(Html.fromHtml(text));
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Relies on mIsModify and mDataModel having been set by initData.
        title_bar_value.setText(mIsModify ? "编辑代订人" : "新增代订人");
        btn_delete.setVisibility(mIsModify ? View.VISIBLE : View.GONE);
        ll_hint.setVisibility(mIsModify ? View.GONE : View.VISIBLE);
        String hint_1 = "代订人差旅权限必须为<font color=\"#1f95ff\">查看及预订权限</font>";
        tv_hint_1.setText(Html.fromHtml(hint_1));
        String hint_2 = "差旅权限可在<font color=\"#1f95ff\">员工管理-员工详情-预订权限</font>中设置";
        tv_hint_2.setText(Html.fromHtml(hint_2));

        if (mDataModel != null) {
            tv_personal.setText(mDataModel.getName());
            tv_personal.setTag(mDataModel.getId());
            // The person cannot be changed while editing, so the tag set just above is the id that
            // verifyParams sends.
            tv_personal.setEnabled(false);
            tv_personal.setClickable(false);
            iv_personal.setVisibility(View.GONE);
            tv_range.setText(mDataModel.getPermsName());
            // Stored type codes map back to labels in the same way that verifyParams maps labels
            // to codes, and only type 20 shows the range arrow. Any other code leaves the
            // permission text unset here.
            if (mDataModel.getType() == 30) {
                tv_permission.setText(mAuthArray[0]);
            } else if (mDataModel.getType() == 10) {
                tv_permission.setText(mAuthArray[1]);
            } else if (mDataModel.getType() == 20) {
                tv_permission.setText(mAuthArray[2]);
                iv_arrow_range.setVisibility(View.VISIBLE);
            }

            // The stored ids are wrapped in bare models that hold only an id. Saving with type 20
            // without reopening the range picker therefore resends the same ids.
            if (CollectionUtils.isNotEmpty(mDataModel.getDeptIds())) {
                List<String> deptIds = mDataModel.getDeptIds();
                for (String id : deptIds) {
                    DeptListModel model = new DeptListModel();
                    model.setId(id);
                    mSelectDeptList.add(model);
                }
            }
            if (CollectionUtils.isNotEmpty(mDataModel.getUserIds())) {
                List<String> userIds = mDataModel.getUserIds();
                for (String id : userIds) {
                    EmployeeInfoModel model = new EmployeeInfoModel();
                    model.setId(id);
                    mSelectEmployeeList.add(model);
                }
            }
            if (CollectionUtils.isNotEmpty(mDataModel.getExtUserIds())) {
                List<String> extUserIds = mDataModel.getExtUserIds();
                for (String id : extUserIds) {
                    BOutsidePersonModel model = new BOutsidePersonModel();
                    model.setId(id);
                    mSelectOutList.add(model);
                }
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_agency_add;
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Dispatches on the id of the clicked view.
        int viewId = v.getId();
        if (viewId == R.id.back_image_value) {
            //返回
            finish();
        } else if (viewId == R.id.tv_personal) {
            //代订人
            Intent intent = new Intent(mContext, BEmployeeSelectAgencyActivity.class);
            // The result arrives in the callback registered in initListener.
            mSelectEmployeeLauncher.launch(intent);
        } else if (viewId == R.id.tv_permission) {
            //代订权限
            List<String> dataList = new ArrayList<>();
            dataList.add(mAuthArray[0]);
            dataList.add(mAuthArray[1]);
            dataList.add(mAuthArray[2]);
            // The picker offers the same three labels in array order, so the chosen value can be
            // compared by text below.
            PickerOptionDialog pickerDialog = new PickerOptionDialog();
            pickerDialog.setTitle("代订权限");
            pickerDialog.setData(dataList);
            pickerDialog.setListener(new PickerOptionDialog.CallBackListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(String value) {
                    tv_permission.setText(value);
                    // Choosing the third label clears the range text and shows the arrow, so the
                    // range must then be picked by tapping tv_range. Any other choice copies its
                    // label into tv_range and hides the arrow.
                    if (TextUtils.equals(value, mAuthArray[2])) {
                        tv_range.setText("");
                        iv_arrow_range.setVisibility(View.VISIBLE);
                    } else {
                        tv_range.setText(value);
                        iv_arrow_range.setVisibility(View.INVISIBLE);
                    }
                }
            });
            pickerDialog.showWRDialog(getSupportFragmentManager(), pickerDialog);
        } else if (viewId == R.id.tv_range) {
            //选择范围
            String value = tv_permission.getText().toString().trim();
            // The range picker opens only when the permission text equals the third label. For the
            // other labels a tap does nothing.
            if (TextUtils.equals(mAuthArray[2], value)) {
                Intent intent = new Intent(mContext, BEmployeeSelectAgencyRangeActivity.class);
                mSelectRangeLauncher.launch(intent);
            }
        } else if (viewId == R.id.btn_delete) {
            //删除
            new CommonAlertDialog()
                    .setContent("确认删除后，将清空该员工的代订权限设置。是否继续删除操作？")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // Only edit mode with a parsed record has an id to delete, so in other
                            // cases confirming does nothing.
                            if (mDataModel != null) {
                                submitDelete(mDataModel.getId());
                            }
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        } else if (viewId == R.id.btn_save) {
            //保存or确认修改
            verifyParams();
        }
    }

    //删除代订人
    private void submitDelete(String id) {
        // Sends only the record id. On success it shows a toast and returns RESULT_OK through
        // toBack.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        showLoading("加载中...");
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views. The loading dialog opened just before is hidden in onComplete, and
        // errors go to onErrorStr.
        NetManager.getBNet().requestAgencyDelete(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity value) {
                        super._onSuccess(value);
                        ToastUtil.showShortToast("提交成功");
                        toBack();
                    }
                });
    }

    //确认修改代订人
    private void submitModify(Map<String, Object> map) {
        // Takes the map built by verifyParams, with the same threading and loading handling as
        // submitDelete.
        showLoading("加载中...");
        NetManager.getBNet().requestAgencyModify(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity value) {
                        super._onSuccess(value);
                        ToastUtil.showShortToast("提交成功");
                        toBack();
                    }
                });
    }

    //保存新增的代订人
    private void submitSave(Map<String, Object> map) {
        // Used only in add mode, with the same map shape and handling as submitModify.
        showLoading("加载中...");
        NetManager.getBNet().requestAgencyAdd(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity value) {
                        super._onSuccess(value);
                        ToastUtil.showShortToast("提交成功");
                        toBack();
                    }
                });
    }

    private void toBack() {
        // An empty intent with RESULT_OK tells the launching screen that the save or delete
        // succeeded.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //保存 or 修改
    private void verifyParams() {
        Map<String, Object> map = new HashMap<>();

        // The person id is the tag set either by the picker callback or by initView. It is null
        // until one of them runs, and the cast expects a String tag.
        String userId = (String) tv_personal.getTag();
        String range = tv_permission.getText().toString().trim();

        // The person is checked before the permission, so a missing person is reported first.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showShortToast("请选择代订人");
            return;
        }

        // type stays 0 when the permission text matches none of the labels, for example when
        // nothing has been picked yet, and that stops the save below.
        int type = 0;
        if (TextUtils.equals(range, mAuthArray[0])) {
            type = 30;
        } else if (TextUtils.equals(range, mAuthArray[1])) {
            type = 10;
        } else if (TextUtils.equals(range, mAuthArray[2])) {
            type = 20;
            // Each key is added only when its list is non-empty. Example: one department and two
            // employees give deptIds with one id, userIds with two ids and no extUserIds key.
            if (CollectionUtils.isNotEmpty(mSelectDeptList)) {
                List<String> deptIdsList = new ArrayList<>();
                for (DeptListModel model : mSelectDeptList) {
                    deptIdsList.add(model.getId());
                }
                map.put("deptIds", deptIdsList);
            }
            if (CollectionUtils.isNotEmpty(mSelectEmployeeList)) {
                List<String> userIdsList = new ArrayList<>();
                for (EmployeeInfoModel model : mSelectEmployeeList) {
                    userIdsList.add(model.getId());
                }
                map.put("userIds", userIdsList);
            }
            if (CollectionUtils.isNotEmpty(mSelectOutList)) {
                List<String> extUserIdsList = new ArrayList<>();
                for (BOutsidePersonModel model : mSelectOutList) {
                    extUserIdsList.add(model.getId());
                }
                map.put("extUserIds", extUserIdsList);
            }
        }
        if (type == 0) {
            ToastUtil.showShortToast("请选择代订权限");
            return;
        }
        // id carries the person id in both add and modify. The map goes to submitModify in edit
        // mode and to submitSave otherwise.
        map.put("id", userId);
        map.put("type", type);

        if (mIsModify) {
            //确认修改
            submitModify(map);
        } else {
            //保存
            submitSave(map);
        }
    }

}
