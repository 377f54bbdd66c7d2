/*
 * Shows one saved rail passenger for editing, lets the user change the phone number and passenger
 * type, and sends edit or delete requests through the presenter. initView first checks the cached
 * train-account login and the "passenger" intent extra, and closes the screen if either is
 * missing; otherwise it fills the views and the verification banner. Button taps route through
 * click(). submit() and the delete dialog call the presenter, whose results come back in the edit
 * and delete callbacks; these hide the loading indicator and finish with RESULT_OK on code 200.
 * chooseType() writes the person type into mPassenger, and submit() reads it from there.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.train.TrainOrderConfirmContract;
import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactDto;
import com.sysafen.line.entitys.ContactQueryItemDto;
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.train.TrainOrderConfirmPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.List;

public class EditPassengerActivity extends BaseMvpActivity<TrainOrderConfirmPresenter> implements TrainOrderConfirmContract.View {

    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R.id.tv_checkStatus)
    TextView tv_checkStatus;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Passenger taken from the launching intent; chooseType() changes its person type in place, so
     * submit() sends the chosen value.
     */
    private ContactQueryItemDto mPassenger;
    /**
     * Account name and password, read from the login cache in initView and passed with every
     * presenter request.
     */
    private String mAccountNo;
    private String mAccountPwd;
    /**
     * Shared-preferences file and keys for the cached train account login; the login flag and both
     * strings must be set for this screen to stay open.
     */
    private static final String SP_NAME         = "train_login_cache";
    private static final String KEY_USERNAME    = "username";
    private static final String KEY_PASSWORD    = "password";
    private static final String KEY_IS_LOGIN    = "is_login";
    /**
     * Flat array of code/name pairs: each even index holds an ID type code and the next odd index
     * holds its display name. getIdTypeName walks it in steps of two, so entries must stay paired.
     */
    private final String[] ID_TYPE_NAMES = {
        "1", "中国居民身份证",
        "K", "港澳居民居住证",
        "P", "台湾居民居住证",
        "H", "外国人永久居留身份证",
        "C", "港澳居民来往内地通行证",
        "G", "台湾居民来往大陆通行证",
        "B", "中国护照",
        "A", "外国护照",
    };

    @Override
    public TrainOrderConfirmPresenter bindPresenter() {
        return new TrainOrderConfirmPresenter();
    }

    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here, before the layout id is returned to the base class.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_edit_passenger;
    }

    /**
     * Single handler for the four clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_back,R.id.tv_delete,R.id.btn_submit,R.id.tv_discount_type})
    public void click(View view) {
        if(view.getId() == R.id.iv_back) finish();
        else if(view.getId() == R.id.tv_delete) showDeleteDialog();
        else if(view.getId() == R.id.btn_submit) submit();
        else if(view.getId() == R.id.tv_discount_type) chooseType();
    }

    @Override
    public void initView() {
        hideTitle();
        SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        boolean isLoggedIn = sp.getBoolean(KEY_IS_LOGIN, false);
        mAccountNo = sp.getString(KEY_USERNAME, "");
        mAccountPwd = sp.getString(KEY_PASSWORD, "");

        // A missing flag, user name or password closes the screen before the passenger is read, so
        // no request can be sent without credentials.
        if (!isLoggedIn || TextUtils.isEmpty(mAccountNo) || TextUtils.isEmpty(mAccountPwd)) {
            ToastUtil.showShortToast("请先登录12306账号");
            finish();
            return;
        }

        // The caller must pass a Serializable ContactQueryItemDto under "passenger"; if it is
        // absent, the screen closes.
        mPassenger = (ContactQueryItemDto) getIntent().getSerializableExtra("passenger");
        if (mPassenger == null) {
            ToastUtil.showShortToast("乘客信息异常");
            finish();
            return;
        }

        // Both calls read mPassenger, so they must run after the checks above have set it.
        bindData();
        updateTipStatus();

    }

    private void bindData() {
        tvName.setText(mPassenger.getName());
        tvIdType.setText(getIdTypeName(mPassenger.getIdentyType()));
        String idCard = mPassenger.getIdenty();
        // IDs of 8 or more characters keep their first and last four characters with 12 asterisks
        // between them. For example, "ABCD1234" becomes "ABCD************1234", and an
        // 18-character number shows as 20 characters. Shorter or null values are shown unchanged.
        if (idCard != null && idCard.length() >= 8) {
            String masked = idCard.substring(0, 4) + "************" + idCard.substring(idCard.length() - 4);
            tvIdCard.setText(masked);
        } else {
            tvIdCard.setText(idCard);
        }

        tvDiscountType.setText(getPersonTypeName(mPassenger.getPersonType().intValue()));
        // The phone field is prefilled, and it is the only text that submit() reads back from the
        // screen.
        etPhone.setText(mPassenger.getPhone());
    }
    private void chooseType(){
        // Label order must match getPersonTypeName's cases, because the tapped index is stored
        // directly as the person type code; tapping "学生" at index 2 stores 2.
        String[] arr = {"成人","儿童","学生","残军"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(arr, (dialog, which) -> {
            tvDiscountType.setText(arr[which]);
            // Only the in-memory passenger changes; nothing is sent until submit().
            mPassenger.setPersonType(which);
        });
        builder.show();

    }
    /**
     * 根据证件类型代码获取可读名称
     */
    private String getIdTypeName(String typeCode) {
        // Calling equals on the array's code rather than on typeCode means a null code simply
        // matches nothing and falls through to the unknown label.
        for (int i = 0; i < ID_TYPE_NAMES.length; i += 2) {
            if (ID_TYPE_NAMES[i].equals(typeCode)) return ID_TYPE_NAMES[i + 1];
        }
        return "未知证件类型";
    }

    /**
     * 根据旅客类型代码获取可读名称
     */
    private String getPersonTypeName(int personType) {
        // Codes 0 to 3 follow the index order of chooseType's list; any other value shows the
        // unknown label.
        switch (personType) {
            case 0: return "成人";
            case 1: return "儿童";
            case 2: return "学生";
            case 3: return "残军";
            default: return "未知类型";
        }
    }

    /**
     * 更新核验状态提示
     */
    private void updateTipStatus() {
        String checkStatus = mPassenger.getCheckStatus();
        // Only check status "1" counts as failed verification, which shows the warning banner and
        // hides the normal status view. Any other value, including null, does the reverse.
        if ("1".equals(checkStatus)) {
            llTip.setVisibility(View.VISIBLE);
            tv_checkStatus.setVisibility(View.GONE);
            tvTipTitle.setText("⚠ 身份信息未通过核验");
            tvTipContent.setText(
                "请修改乘车人的姓名和证件号码，确保与证件原件完全一致。\n" +
                "如遇有姓名超长、生僻字、繁体字等情形的，仅可在车站售票窗口办理。"
            );
        } else {
            llTip.setVisibility(View.GONE);
            tv_checkStatus.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
            .setTitle("删除乘车人")
            .setMessage("确定删除？删除后无法恢复")
            .setPositiveButton("确定", (dialog, which) -> {
                showLoading("删除中...");
                mPresenter.requestDeletePassenger(mAccountNo, mAccountPwd, mPassenger);
            })
            .setNegativeButton("取消", null)
            .show();
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        // The trimmed phone must be exactly 11 characters; only its length is checked, not that it
        // is all digits.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }

        // The request is rebuilt from the loaded passenger, so only the phone and any person type
        // picked in chooseType differ from the stored record.
        ContactDto dto = new ContactDto();
        dto.setBusinessType(1);
        dto.setName(mPassenger.getName());
        dto.setIdentyType(mPassenger.getIdentyType());
        dto.setIdenty(mPassenger.getIdenty());
        dto.setPersonType(mPassenger.getPersonType());
        dto.setPhone(phone);
        dto.setMobileCode("+86");
        dto.setSex(Integer.valueOf(mPassenger.getSex()));
        // An 8-digit birthday such as "19900115" becomes "1990-01-15"; a value with no run of
        // eight digits, such as one already dashed, passes through unchanged.
        dto.setBirthday(mPassenger.getBirthday().replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        dto.setCountry(mPassenger.getCountry());

        // Loading stays visible until onEditPassengerSuccess or onEditPassengerFail runs.
        showLoading("提交中...");
        mPresenter.requestEditPassenger(mAccountNo, mAccountPwd, dto);
    }

    /**
     * The contract's other callbacks are left empty because this screen only issues edit and
     * delete requests.
     */
    @Override
    public void onErrorStr(String error) {

    }

    @Override
    public void onErrorStr(int erroCode, String error, int tag) {

    }

    @Override
    public void onOrderSubmitSuccess(String orderNo) {

    }

    @Override
    public void onPassengerSuc(List<PassengerListModel> passengerList) {

    }

    @Override
    public void onTrainServiceChargeSuccess(List<TrainServiceChargeDto> trainServiceChargeDtoList) {

    }

    @Override
    public void onInsurancesSuc(List<InsuranceEntity> insurances) {

    }

    @Override
    public void onTrainRefreshSuccess(List<TrainEntityV2> newTrains) {

    }

    @Override
    public void onGetPassengerSuccess(ContactQueryResultDto response) {

    }

    @Override
    public void onGetPassengerFail(String error) {

    }

    @Override
    public void onAddPassengerSuccess(ContactUpdateResultDto response) {

    }

    @Override
    public void onAddPassengerFail(String error) {

    }

    @Override
    public void onEditPassengerSuccess(ContactUpdateResultDto response) {
        hideLoading();
        // Only response code 200 counts as success: the screen closes with RESULT_OK so the caller
        // can reload. Otherwise the server message is shown and the screen stays open for another
        // try.
        if (response.getCode().intValue() == 200) {
            ToastUtil.showShortToast("修改成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void onEditPassengerFail(String error) {
        // A failed request hides loading and shows the error text as given.
        hideLoading();
        ToastUtil.showShortToast(error);
    }

    @Override
    public void onDeletePassengerSuccess(ContactDeleteResultDto response) {
        hideLoading();
        // Same rule as the edit result: code 200 finishes with RESULT_OK, and anything else shows
        // the message while the screen stays open.
        if (response.getCode().intValue() == 200) {
            ToastUtil.showShortToast("删除成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void onDeletePassengerFail(String error) {
        hideLoading();
        ToastUtil.showShortToast(error);
    }
}
