/*
 * Edits one employee's travel permissions. These are a travel-auth level ("BOOKER" or "SEARCH"),
 * an add-booker flag with a set of book-range codes, and a booker flag with an agency type and an
 * appointed department/employee/outside-person selection. initData parses the employee model from
 * the "data" argument, and initView restores every control from it or applies defaults when it is
 * null. The hosting screen is expected to call verifyBooker and verifyBookRange, then
 * collectPermissionParams for the employee request, then submitBooker, which sends an add, modify
 * or delete agency request. The fields mIsBooker, mIsAddBooker, mAuthType and the selection lists
 * are the shared state that refreshVisibility and bindRangeRow render.
 */
package com.sysafen.line.ui.fragments.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.agency.AgencyListModel;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeSelectAgencyRangeActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeePermissionFragment extends BaseFragment {

    /**
     * Agency type codes sent as "type" by submitBooker and read back from bookerUser.getType(); 0
     * means none chosen. typeToName maps 30 to mAuthArray[0], 10 to mAuthArray[1] and 20 to
     * mAuthArray[2], so the numeric order does not follow the list order.
     */
    private static final int TYPE_ALL_EMPLOYEE = 30;
    private static final int TYPE_ALL_EMPLOYEE_EXT = 10;
    private static final int TYPE_APPOINT = 20;


    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;
    @BindView(R.id.tv_auth_name)
    TextView tv_auth_name;
    @BindView(R.id.tv_auth_hint)
    TextView tv_auth_hint;

    @BindView(R.id.switch_other)
    SwitchButton switch_other;

    @BindView(R.id.ll_book_scope)
    LinearLayout ll_book_scope;
    @BindView(R.id.ll_book_range)
    LinearLayout ll_book_range;
    @BindView(R.id.tv_book_range)
    TextView tv_book_range;

    @BindView(R.id.switch_book)
    SwitchButton switch_book;
    @BindView(R.id.ll_permission)
    LinearLayout ll_permission;
    @BindView(R.id.tv_permission)
    TextView tv_permission;
    @BindView(R.id.ll_range)
    LinearLayout ll_range;
    @BindView(R.id.divider_range)
    View divider_range;
    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.iv_arrow_range)
    ImageView iv_arrow_range;

    /**
     * Employee being edited, set only by initData. When it is null, initView applies new-employee
     * defaults, collectPermissionParams sends useBalance false, and submitBooker runs onSuccess
     * directly while the booker switch is off.
     */
    private EmployeeInfoModel mEmployeeInfoModel;

    /**
     * "BOOKER" or "SEARCH", sent under "travelAuth"; set from the model, by the auth dialog, or
     * forced to "BOOKER" when the booker switch is turned on.
     */
    private String mTravelAuth;
    /**
     * Shows the book scope row and decides whether bookRange is sent and verified.
     */
    private boolean mIsAddBooker;
    /**
     * Shows the permission and range rows and gates the permission picker, the range selector,
     * verifyBooker and the add/modify path of submitBooker.
     */
    private boolean mIsBooker;
    /**
     * One of the TYPE_ constants, or 0 while nothing has been picked or no agency record exists.
     */
    private int mAuthType;

    /**
     * Picker labels for the agency types. The picker returns the chosen label text, and nameToType
     * compares it against these entries by index, so the order here must stay in step with
     * nameToType and typeToName.
     */
    private final String[] mAuthArray = {"为全部员工代订",
            "为全部员工及外部出行人代订",
            "为指定部门/人员代订"};

    /**
     * Registered in initListener and launched only from the tv_range click while the type is
     * TYPE_APPOINT.
     */
    private ActivityResultLauncher<Intent> mSelectRangeLauncher;

    /**
     * While true, both switch listeners return at once, so switch states set from code in initView
     * and in the view-only confirmation are not treated as user toggles.
     */
    private boolean mUiRestoring = false;
    private CommonCustomViewDialogV3 mBookRangeDialog;
    /**
     * Book range codes, any of "LOCAL", "GLOBAL", "HOTEL" and "TRAIN".
     */
    private List<String> mBookRangeList = new ArrayList<>();
    /**
     * Appointed selections. Entries restored from bookerUser carry only an id, which is all that
     * submitBooker reads and all that bindRangeRow needs for its counts.
     */
    private List<DeptListModel> mSelectDeptList = new ArrayList<>();
    private List<EmployeeInfoModel> mSelectEmployeeList = new ArrayList<>();
    private List<BOutsidePersonModel> mSelectOutList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_employee_permission;
    }

    @Override
    public void initData() {
        super.initData();
        // If "data" is missing or empty, mEmployeeInfoModel stays null and the fragment behaves as
        // for a new employee.
        Bundle args = getArguments();
        String data = args.getString("data");
        if (!TextUtils.isEmpty(data)) {
            mEmployeeInfoModel = GsonUtil.stringToObject(data, EmployeeInfoModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_auth.setOnClickListener(mCustomClickListener);
        tv_permission.setOnClickListener(mCustomClickListener);
        tv_range.setOnClickListener(mCustomClickListener);
        ll_book_range.setOnClickListener(mCustomClickListener);
        // Turning the booker switch on also raises travel auth to "BOOKER" and updates its labels
        // if it was anything else; turning it off leaves the travel auth as it was.
        switch_book.setOnCheckedChangeListener((compoundButton, isOpen) -> {
            if (mUiRestoring) {
                return;
            }
            mIsBooker = isOpen;
            refreshVisibility();
            if (isOpen && !TextUtils.equals("BOOKER", mTravelAuth)) {
                mTravelAuth = "BOOKER";
                String authName = "查看及预订权限";
                String authHint = "员工可登录账户预订差旅产品";
                tv_auth_name.setText(authName);
                tv_auth_hint.setText(authHint);
            }
        });
        switch_other.setOnCheckedChangeListener((compoundButton, isOpen) -> {
            if (mUiRestoring) {
                return;
            }
            mIsAddBooker = isOpen;
            refreshVisibility();
        });
        // A result with RESULT_OK and data replaces all three selection lists with the JSON arrays
        // from the "department", "employee" and "outside" extras. A missing or empty extra leaves
        // its list empty, while a cancelled result keeps the previous selections.
        mSelectRangeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    mSelectDeptList.clear();
                    mSelectEmployeeList.clear();
                    mSelectOutList.clear();
                    Intent data = result.getData();
                    String department = data.getStringExtra("department");
                    if (!TextUtils.isEmpty(department)) {
                        List<DeptListModel> list = GsonUtil.stringToListObject(department, DeptListModel.class);
                        if (list != null) {
                            mSelectDeptList.addAll(list);
                        }
                    }
                    String employee = data.getStringExtra("employee");
                    if (!TextUtils.isEmpty(employee)) {
                        List<EmployeeInfoModel> list = GsonUtil.stringToListObject(employee, EmployeeInfoModel.class);
                        if (list != null) {
                            mSelectEmployeeList.addAll(list);
                        }
                    }
                    String outside = data.getStringExtra("outside");
                    if (!TextUtils.isEmpty(outside)) {
                        List<BOutsidePersonModel> list = GsonUtil.stringToListObject(outside, BOutsidePersonModel.class);
                        if (list != null) {
                            mSelectOutList.addAll(list);
                        }
                    }
                    bindRangeRow();
                }
            }
        });
    }

    @Override
    public void initView() {
        // The guard is held for the whole restore and cleared only after refreshVisibility, so
        // every setState below happens without the listeners rewriting state.
        mUiRestoring = true;
        if (mEmployeeInfoModel != null) {
            mTravelAuth = mEmployeeInfoModel.getTravelAuth();
            boolean isBookerAuth = TextUtils.equals("BOOKER", mTravelAuth);
            String authName = isBookerAuth ? "查看及预订权限" : "查看权限";
            String authHint = isBookerAuth ? "员工可登录账户预订差旅产品" : "员工仅可登录账户查看差旅信息";
            tv_auth_name.setText(authName);
            tv_auth_hint.setText(authHint);

            mIsAddBooker = mEmployeeInfoModel.isAddBooker();
            switch_other.setState(mIsAddBooker ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);

            // The book range is copied only when the model has a non-empty list; otherwise
            // mBookRangeList keeps its current (initially empty) contents.
            if (CollectionUtils.isNotEmpty(mEmployeeInfoModel.getBookRangeList())) {
                mBookRangeList.clear();
                mBookRangeList.addAll(mEmployeeInfoModel.getBookRangeList());
            }
            bindBookRangeRow();

            mIsBooker = mEmployeeInfoModel.isBooker();
            switch_book.setState(mIsBooker ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
            AgencyListModel bookerUser = mEmployeeInfoModel.getBookerUser();
            if (bookerUser != null) {
                mAuthType = bookerUser.getType();
                tv_permission.setText(typeToName(mAuthType));
                // The saved agency record is rebuilt as id-only models. For example, 2 deptIds, 3
                // userIds and 1 extUserId give lists of sizes 2, 3 and 1, which bindRangeRow shows
                // as 2 departments and 4 persons.
                if (CollectionUtils.isNotEmpty(bookerUser.getDeptIds())) {
                    for (String id : bookerUser.getDeptIds()) {
                        DeptListModel model = new DeptListModel();
                        model.setId(id);
                        mSelectDeptList.add(model);
                    }
                }
                if (CollectionUtils.isNotEmpty(bookerUser.getUserIds())) {
                    for (String id : bookerUser.getUserIds()) {
                        EmployeeInfoModel model = new EmployeeInfoModel();
                        model.setId(id);
                        mSelectEmployeeList.add(model);
                    }
                }
                if (CollectionUtils.isNotEmpty(bookerUser.getExtUserIds())) {
                    for (String id : bookerUser.getExtUserIds()) {
                        BOutsidePersonModel model = new BOutsidePersonModel();
                        model.setId(id);
                        mSelectOutList.add(model);
                    }
                }
                bindRangeRow();
            } else {
                // With no agency record the type stays 0, so verifyBooker rejects a booker until a
                // type is picked from the permission dialog.
                mAuthType = 0;
                tv_permission.setText("");
                tv_permission.setHint("请选择");
                bindRangeRow();
            }
        } else {
            // New-employee defaults are travel auth "BOOKER" with both switches off. The range row
            // is not bound because refreshVisibility hides it while mIsBooker is false.
            mTravelAuth = "BOOKER";
            tv_auth_name.setText("查看及预订权限");
            tv_auth_hint.setText("员工可登录账户预订差旅产品");

            mIsAddBooker = false;
            mIsBooker = false;
            mAuthType = 0;
            switch_other.setState(SwitchButton.State.CLOSE);
            switch_book.setState(SwitchButton.State.CLOSE);
            bindBookRangeRow();
        }
        // Visibility is applied once, after all state above is settled.
        refreshVisibility();
        mUiRestoring = false;
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.ll_auth) {
            showAuthDialog();
        } else if (id == R.id.ll_book_range) {
            showBookRangeDialog();
        } else if (id == R.id.tv_permission) {
            // The permission picker opens only while the booker switch is on, even though the row
            // can only be seen then.
            if (mIsBooker) {
                showPermissionDialog();
            }
        } else if (id == R.id.tv_range) {
            // The selector opens only for the appointed type, matching the condition under which
            // refreshVisibility shows the range arrow.
            if (mIsBooker && mAuthType == TYPE_APPOINT) {
                Intent intent = new Intent(mContext, BEmployeeSelectAgencyRangeActivity.class);
                mSelectRangeLauncher.launch(intent);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The book range dialog is dismissed if still attached, since its confirm callback writes
        // to views of this fragment.
        if (mBookRangeDialog != null) {
            if (mBookRangeDialog.isAdded()) {
                mBookRangeDialog.dismiss();
            }
        }
    }

    /**
     * Builds the employee-level fields only; the booker agency record is sent separately by
     * submitBooker. useBalance is passed through from the model unchanged (false with no model).
     * bookRange goes out as an empty list when add-booker is off, even if mBookRangeList still
     * holds earlier codes.
     */
    public HashMap<String, Object> collectPermissionParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("travelAuth", mTravelAuth);
        params.put("addBooker", mIsAddBooker);
        boolean isUseBalance = false;
        if (mEmployeeInfoModel != null) {
            isUseBalance = mEmployeeInfoModel.isUseBalance();
        }
        params.put("useBalance", isUseBalance);
        params.put("bookRange", mIsAddBooker ? mBookRangeList : new ArrayList<>());
        return params;
    }

    /**
     * Only matters when mIsBooker is true. Type 0 is rejected; TYPE_APPOINT is rejected only if
     * the CollectionUtils.isEmpty check holds for all three selection lists.
     */
    public boolean verifyBooker() {
        if (mIsBooker) {
            if (mAuthType == 0) {
                String targetString = "请选择代订权限";
                ToastUtil.showShortToast(targetString);
                return false;
            } else if (mAuthType == TYPE_APPOINT) {
                if (CollectionUtils.isEmpty(mSelectDeptList) && CollectionUtils.isEmpty(mSelectEmployeeList) && CollectionUtils.isEmpty(mSelectOutList)) {
                    String targetString = "请编辑该代订人的代订范围";
                    ToastUtil.showShortToast(targetString);
                    return false;
                }
            }
        }
        return true;
    }

    public boolean verifyBookRange() {
        // The book range is required only while add-booker is on; any single code is enough.
        if (mIsAddBooker && CollectionUtils.isEmpty(mBookRangeList)) {
            String targetString = "请选择预订范围";
            ToastUtil.showShortToast(targetString);
            return false;
        }
        return true;
    }

    /**
     * Picks the request from two facts: the booker switch, and whether the loaded model already
     * had a bookerUser. Off with a record deletes it, and off without one runs onSuccess
     * immediately with no request. On with a record modifies it, and on without one adds it.
     * onSuccess runs only from a successful response; on error only the message is shown.
     */
    public void submitBooker(Runnable onSuccess) {
        AgencyListModel bookerUser = null;
        if (mEmployeeInfoModel != null) {
            bookerUser = mEmployeeInfoModel.getBookerUser();
        }
        if (!mIsBooker) {
            if (bookerUser != null) {
                submitDeleteAgency(mEmployeeInfoModel.getUserId(), onSuccess);
            } else {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Uses the model's user id, so the booker-on path depends on mEmployeeInfoModel having
        // been parsed in initData.
        map.put("id", mEmployeeInfoModel.getUserId());
        map.put("type", mAuthType);
        // Id lists are added only for the appointed type, and each empty list is omitted rather
        // than sent as an empty array; the other types send just "id" and "type".
        if (mAuthType == TYPE_APPOINT) {
            if (CollectionUtils.isNotEmpty(mSelectDeptList)) {
                List<String> deptIds = new ArrayList<>();
                for (DeptListModel model : mSelectDeptList) {
                    deptIds.add(model.getId());
                }
                map.put("deptIds", deptIds);
            }
            if (CollectionUtils.isNotEmpty(mSelectEmployeeList)) {
                List<String> userIds = new ArrayList<>();
                for (EmployeeInfoModel model : mSelectEmployeeList) {
                    userIds.add(model.getId());
                }
                map.put("userIds", userIds);
            }
            if (CollectionUtils.isNotEmpty(mSelectOutList)) {
                List<String> extUserIds = new ArrayList<>();
                for (BOutsidePersonModel model : mSelectOutList) {
                    extUserIds.add(model.getId());
                }
                map.put("extUserIds", extUserIds);
            }
        }
        boolean isEdit = bookerUser != null;
        String loadingString = "加载中...";
        // The loading indicator is shown before subscribing and hidden from the onComplete
        // override.
        showLoading(loadingString);
        (isEdit ? NetManager.getBNet().requestAgencyModify(map) : NetManager.getBNet().requestAgencyAdd(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
            @Override
            public void _onError(int errorCode, String errorMsg) {
                super._onError(errorCode, errorMsg);
                onErrorStr(errorMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void _onSuccess(BaseApiEntity response) {
                super._onSuccess(response);
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
    }

    /**
     * Deletes the agency record by user id only, with the same loading, error and success handling
     * as submitBooker.
     */
    private void submitDeleteAgency(String id, Runnable onSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String loadingString = "加载中...";
        showLoading(loadingString);
        NetManager.getBNet().requestAgencyDelete(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
            @Override
            public void _onError(int errorCode, String errorMsg) {
                super._onError(errorCode, errorMsg);
                onErrorStr(errorMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void _onSuccess(BaseApiEntity response) {
                super._onSuccess(response);
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
    }

    private void refreshVisibility() {
        ll_permission.setVisibility(mIsBooker ? View.VISIBLE : View.GONE);
        // The arrow marks the range row as tappable; it appears only for the appointed type.
        boolean arrowVisible = mIsBooker && mAuthType == TYPE_APPOINT;
        divider_range.setVisibility(mIsBooker ? View.VISIBLE : View.GONE);
        ll_range.setVisibility(mIsBooker ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the arrow's space, so the range text stays in the same
        // position whether or not the row is tappable.
        iv_arrow_range.setVisibility(arrowVisible ? View.VISIBLE : View.INVISIBLE);
        ll_book_scope.setVisibility(mIsAddBooker ? View.VISIBLE : View.GONE);
    }

    /**
     * Converts a picker label back to its type code; any label not in mAuthArray gives 0, which
     * verifyBooker then rejects.
     */
    private int nameToType(String name) {
        if (TextUtils.equals(name, mAuthArray[0])) {
            return TYPE_ALL_EMPLOYEE;
        } else if (TextUtils.equals(name, mAuthArray[1])) {
            return TYPE_ALL_EMPLOYEE_EXT;
        } else if (TextUtils.equals(name, mAuthArray[2])) {
            return TYPE_APPOINT;
        } else {
            return 0;
        }
    }

    /**
     * Inverse of nameToType; any other code, including 0, gives an empty string.
     */
    private String typeToName(int type) {
        if (type == TYPE_ALL_EMPLOYEE) {
            return mAuthArray[0];
        } else if (type == TYPE_ALL_EMPLOYEE_EXT) {
            return mAuthArray[1];
        } else if (type == TYPE_APPOINT) {
            return mAuthArray[2];
        } else {
            return "";
        }
    }

    private void showAuthDialog() {
        List<String> list = new ArrayList<>();
        String bookOption = "查看及预订权限";
        String viewOnlyOption = "查看权限";
        list.add(bookOption);
        list.add(viewOnlyOption);
        PickerOptionDialog dialog = new PickerOptionDialog();
        String hint = "预订权限";
        dialog.setTitle(hint);
        dialog.setData(list);
        dialog.setListener(new PickerOptionDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String choseString) {
                // Choosing the booking option applies at once. Choosing view-only applies at once
                // unless the employee is a booker, in which case a confirmation is shown first.
                if (TextUtils.equals(bookOption, choseString)) {
                    applyAuth("BOOKER", choseString, "员工可登录账户预订差旅产品");
                } else {
                    if (mIsBooker) {
                        String content = "员工为代订人员，若设置该员工仅查看权限，则员工的代订权限将被删除。确定设置为查看权限吗？";
                        CommonAlertDialog dialog = new CommonAlertDialog();
                        dialog.setContent(content);
                        dialog.setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                // Confirming view-only also turns the booker switch off. The guard
                                // stops the switch listener from running, so mIsBooker is cleared
                                // here directly and the rows are hidden by the explicit
                                // refreshVisibility. Cancelling leaves the travel auth and the
                                // switch as they were.
                                applyAuth("SEARCH", choseString, "员工仅可登录账户查看差旅信息");
                                mUiRestoring = true;
                                mIsBooker = false;
                                switch_book.setState(SwitchButton.State.CLOSE);
                                refreshVisibility();
                                mUiRestoring = false;
                            }
                        }).showDialog(getChildFragmentManager());
                    } else {
                        applyAuth("SEARCH", choseString, "员工仅可登录账户查看差旅信息");
                    }
                }
            }
        });
        dialog.showWRDialog(getChildFragmentManager(), dialog);
    }

    private void applyAuth(String auth, String name, String hint) {
        mTravelAuth = auth;
        tv_auth_name.setText(name);
        tv_auth_hint.setText(hint);
    }

    private void showPermissionDialog() {
        List<String> list = new ArrayList<>();
        list.add(mAuthArray[0]);
        list.add(mAuthArray[1]);
        list.add(mAuthArray[2]);
        PickerOptionDialog dialog = new PickerOptionDialog();
        String hint = "代订权限";
        dialog.setTitle(hint);
        dialog.setData(list);
        dialog.setListener(new PickerOptionDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String choseString) {
                // The chosen label is shown as is, and the type is derived from it by text.
                tv_permission.setText(choseString);
                mAuthType = nameToType(choseString);
                // For the appointed type the range row shows its hint instead of counts; the
                // existing selection lists are not cleared here, and counts reappear after the
                // next selector result. Other types show their own label through bindRangeRow.
                if (mAuthType == TYPE_APPOINT) {
                    tv_range.setText("");
                    tv_range.setHint("请编辑该代订人的代订范围");
                } else {
                    bindRangeRow();
                }
                refreshVisibility();
            }
        });
        dialog.showWRDialog(getChildFragmentManager(), dialog);
    }

    /**
     * Each call dismisses any earlier dialog and inflates a fresh view whose four buttons start
     * from mBookRangeList. Closing without confirming leaves the list unchanged.
     */
    private void showBookRangeDialog() {
        if (mBookRangeDialog != null) {
            if (mBookRangeDialog.isAdded()) {
                mBookRangeDialog.dismiss();
            }
        }
        View view = getLayoutInflater().inflate(R.layout.view_b_permission_book_range, null, false);
        RadioButton rb_flight_local = view.findViewById(R.id.rb_flight_local);
        RadioButton rb_flight_global = view.findViewById(R.id.rb_flight_global);
        RadioButton rb_hotel = view.findViewById(R.id.rb_hotel);
        RadioButton rb_train = view.findViewById(R.id.rb_train);
        LinearLayout ll_flight_local = view.findViewById(R.id.ll_flight_local);
        LinearLayout ll_flight_global = view.findViewById(R.id.ll_flight_global);
        LinearLayout ll_hotel = view.findViewById(R.id.ll_hotel);
        LinearLayout ll_train = view.findViewById(R.id.ll_train);
        rb_flight_local.setChecked(mBookRangeList.contains("LOCAL"));
        rb_flight_global.setChecked(mBookRangeList.contains("GLOBAL"));
        rb_hotel.setChecked(mBookRangeList.contains("HOTEL"));
        rb_train.setChecked(mBookRangeList.contains("TRAIN"));
        // A tap anywhere on a row flips its button, so each option can be turned off as well as
        // on.
        ll_flight_local.setOnClickListener(v -> rb_flight_local.setChecked(!rb_flight_local.isChecked()));
        ll_flight_global.setOnClickListener(v -> rb_flight_global.setChecked(!rb_flight_global.isChecked()));
        ll_hotel.setOnClickListener(v -> rb_hotel.setChecked(!rb_hotel.isChecked()));
        ll_train.setOnClickListener(v -> rb_train.setChecked(!rb_train.isChecked()));
        mBookRangeDialog = new CommonCustomViewDialogV3();
        mBookRangeDialog.setTitle("代订范围");
        mBookRangeDialog.setCustomView(view);
        mBookRangeDialog.setOnConfirmClickListener(new CommonCustomViewDialogV3.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Confirm rebuilds the list in the fixed order LOCAL, GLOBAL, HOTEL, TRAIN
                // whatever order the options were tapped in. If none are checked, the list ends
                // empty and the row returns to its placeholder.
                mBookRangeList.clear();
                if (rb_flight_local.isChecked()) {
                    mBookRangeList.add("LOCAL");
                }
                if (rb_flight_global.isChecked()) {
                    mBookRangeList.add("GLOBAL");
                }
                if (rb_hotel.isChecked()) {
                    mBookRangeList.add("HOTEL");
                }
                if (rb_train.isChecked()) {
                    mBookRangeList.add("TRAIN");
                }
                bindBookRangeRow();
                mBookRangeDialog.dismiss();
            }
        });
        mBookRangeDialog.show(getChildFragmentManager(), "BookRangeDialog");
    }

    private void bindBookRangeRow() {
        // An empty range shows the placeholder in the hint colour; a non-empty one shows the
        // joined labels in the normal text colour.
        if (CollectionUtils.isEmpty(mBookRangeList)) {
            tv_book_range.setText("请选择");
            tv_book_range.setTextColor(getResources().getColor(R.color.color_gray_hint));
        } else {
            String targetString = rangeCodeJoinName(mBookRangeList);
            tv_book_range.setText(targetString);
            tv_book_range.setTextColor(getResources().getColor(R.color.color_text));
        }
    }

    /**
     * Maps each known code to its display label and drops unknown codes, keeping list order.
     * Labels are joined with the enumeration comma and no separator before the first one. For
     * example, ["LOCAL","TRAIN"] gives two labels with one separator, and ["X"] gives an empty
     * string.
     */
    private String rangeCodeJoinName(List<String> infoList) {
        List<String> nameList = new ArrayList<>();
        for (String info : infoList) {
            if (TextUtils.equals(info, "LOCAL")) {
                String item = "国内机票";
                nameList.add(item);
            } else if (TextUtils.equals(info, "GLOBAL")) {
                String item = "国际机票";
                nameList.add(item);
            } else if (TextUtils.equals(info, "HOTEL")) {
                String item = "酒店";
                nameList.add(item);
            } else if (TextUtils.equals(info, "TRAIN")) {
                String item = "火车票";
                nameList.add(item);
            }
        }
        StringBuilder nameBuilder = new StringBuilder();
        for (String item : nameList) {
            if (nameBuilder.length() > 0) {
                nameBuilder.append("、");
            }
            nameBuilder.append(item);
        }
        return nameBuilder.toString();
    }

    private void bindRangeRow() {
        // For the appointed type the row shows, in HTML with coloured numbers, the department
        // count and a person count that adds employees and outside persons. For example, 1
        // department, 2 employees and 3 outside persons give 1 and 5.
        if (mAuthType == TYPE_APPOINT) {
            String blueFontTag = "<font color=\"#0b52d1\">";
            String rangeHtml = "已选" + blueFontTag + mSelectDeptList.size() + "</font>个部门" + blueFontTag + (mSelectEmployeeList.size() + mSelectOutList.size()) + "</font>人员";
            tv_range.setText(Html.fromHtml(rangeHtml));
            tv_range.setTextColor(getResources().getColor(R.color.color_text));
        } else if (mAuthType != 0) {
            String target = typeToName(mAuthType);
            tv_range.setText(target);
            tv_range.setTextColor(getResources().getColor(R.color.color_text));
        } else {
            // With no type chosen the text is cleared so the hint shows.
            tv_range.setText("");
            tv_range.setHint("请编辑该代订人的代订范围");
        }
    }

}
