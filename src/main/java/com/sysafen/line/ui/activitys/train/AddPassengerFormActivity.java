/*
 * Collects one train passenger's details on a form and submits them as a new contact through the
 * presenter. It uses account credentials read from private SharedPreferences when the screen
 * opens. The selected ID-type index drives the whole form: updateLayout shows or hides the
 * country, birthday, gender and expiry rows and the email row, submit applies the matching
 * validation, and the same index picks the type code sent in the ContactDto. Each picker dialog
 * writes its choice into both a field and its label, and submit reads those fields. The presenter
 * answers through onAddPassengerSuccess or onAddPassengerFail, the only View callbacks with
 * bodies.
 */
package com.sysafen.line.ui.activitys.train;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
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
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.train.TrainOrderConfirmPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 动态表单旅客添加页
 *
 * 字段显隐规则（基于证件类型选择）：
 *   外国人永久居留身份证、港澳/台湾居民通行证、中国护照、外国护照
 *     → 需要：证件有效期限、国家/地区、性别、出生日期
 *   外国护照 → 显示邮箱，手机号和邮箱至少填一项
 *
 * View id 映射：
 *   iv_back        → 返回按钮
 *   ll_id_type     → 证件类型选择行
 *   tv_id_type     → 证件类型文本
 *   et_name         → 姓名输入框
 *   et_id_card      → 证件号输入框
 *   ll_discount_type → 优惠类型选择行
 *   tv_discount_type → 优惠类型文本
 *   ll_country      → 国家/地区行
 *   tv_country      → 国家文本
 *   ll_birthday     → 出生日期行
 *   tv_birthday     → 出生日期文本
 *   ll_gender       → 性别选择行
 *   tv_gender       → 性别文本
 *   ll_expire_date  → 证件有效期限行
 *   tv_expire_date  → 有效期文本
 *   v_country/v_birthday/v_gender/v_expire → 上述行的分隔线
 *   et_phone        → 手机号输入框
 *   ll_email_layout → 邮箱区域整体（与证件类型有关）
 *   et_email        → 邮箱输入框
 *   btn_submit      → 提交按钮
 */
public class AddPassengerFormActivity extends BaseMvpActivity<TrainOrderConfirmPresenter> implements TrainOrderConfirmContract.View {

    /**
     * Keys into the private preferences file read by initView; the login flag, account number and
     * password must all be present or the screen closes.
     */
    private static final String SP_NAME = "train_login_cache";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_IS_LOGIN = "is_login";

    // ===== 标题栏 =====
    @BindView(R.id.iv_back) View ivBack;

    // ===== 证件类型（第一个选择器） =====
    @BindView(R.id.ll_id_type) LinearLayout llIdType;
    @BindView(R.id.tv_id_type) TextView tvIdType;

    // ===== 基础信息 =====
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_id_card) EditText etIdCard;

    // ===== 优惠类型 =====
    @BindView(R.id.ll_discount_type) LinearLayout llDiscountType;
    @BindView(R.id.tv_discount_type) TextView tvDiscountType;

    // ===== 国家/出生日期/性别/证件有效期 =====
    @BindView(R.id.ll_country) LinearLayout llCountry;
    @BindView(R.id.tv_country) TextView tvCountry;
    @BindView(R.id.ll_birthday) LinearLayout llBirthday;
    @BindView(R.id.tv_birthday) TextView tvBirthday;
    @BindView(R.id.ll_gender) LinearLayout llGender;
    @BindView(R.id.tv_gender) TextView tvGender;
    @BindView(R.id.ll_expire_date) LinearLayout llExpireDate;
    @BindView(R.id.tv_expire_date) TextView tvExpireDate;

    // ===== 分隔线（控制可见性） =====
    @BindView(R.id.v_country) View vCountry;
    @BindView(R.id.v_birthday) View vBirthday;
    @BindView(R.id.v_gender) View vGender;
    @BindView(R.id.v_expire) View vExpire;

    // ===== 手机 &邮箱 =====
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.ll_email_layout) LinearLayout llEmailLayout;
    @BindView(R.id.et_email) EditText etEmail;

    // ===== 提交 =====
    @BindView(R.id.btn_submit) View btnSubmit;

    /**
     * Account number and password loaded in initView and passed unchanged to the presenter on
     * every submit.
     */
    private String mAccountNo;
    private String mAccountPwd;

    // ===== 证件类型名称 (对应证件类型码) =====
    private final String[] ID_TYPE_NAMES = {
            "中国居民身份证", "港澳居民居住证", "台湾居民居住证",
            "外国人永久居留身份证", "港澳居民来往内地通行证（含非中国籍）",
            "台湾居民来往大陆通行证", "中国护照", "外国护照"
    };
    /**
     * Parallel to ID_TYPE_NAMES by position, so both arrays must keep the same length and order;
     * submit sends ID_TYPE_CODES[mSelectedIdTypeIndex], e.g. index 7 sends "A".
     */
    private final String[] ID_TYPE_CODES = {"1", "K", "P", "H", "C", "G", "B", "A"};
    /**
     * Index into ID_TYPE_NAMES and ID_TYPE_CODES, starting at the first entry; updateLayout and
     * submit both compare it to NEED_EXTRA_FIELDS and to the literal 7, the last entry.
     */
    private int mSelectedIdTypeIndex = 0;

    // ===== 需要額外填写 特殊证件类型的索引 =====
    // 外国人永久居留、港澳/台湾通行证、中国护照、外国护照 -> 需要： 证件有效期限、国家/地区、性别、出生日期
    private final int[] NEED_EXTRA_FIELDS = {3, 4, 5, 6, 7};

    // ===== 数据 ====
    private int mPersonType = 0;       // 0成人 1学生 2儿童 3残军
    /**
     * -1 means no choice yet; submit rejects -1 only when the selected type needs extra fields.
     */
    private int mSelectedGender = -1;  // 0-男 1-女
    /**
     * Empty until a date is picked, and empty fails validation for the extra-field types. Picking
     * a new ID type does not clear the gender, date or country fields, so earlier choices survive
     * a type change.
     */
    private String mSelectedBirthday = ""; // yyyy-MM-dd
    private String mSelectedExpireDate = ""; // yyyy-MM-dd
    /**
     * Defaults to CN and has no empty state, so submit never asks for a country.
     */
    private String mSelectedCountry = "CN";

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_add_passenger_form;
    }

    @Override
    public TrainOrderConfirmPresenter bindPresenter() {
        return new TrainOrderConfirmPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        boolean isLogin = sp.getBoolean(KEY_IS_LOGIN, false);
        mAccountNo = sp.getString(KEY_USERNAME, "");
        mAccountPwd = sp.getString(KEY_PASSWORD, "");

        // A false login flag, an empty account number or an empty password closes the page with a
        // toast; the early return keeps the rest of initView from running on a finishing activity.
        if (!isLogin || mAccountNo.isEmpty() || mAccountPwd.isEmpty()) {
            ToastUtil.showShortToast("请先登录12306账号");
            finish();
            return;
        }

        // 初始化选择器文本
        tvIdType.setText(ID_TYPE_NAMES[0]);
        // Only labels are set here; the backing fields keep their defaults (CN, -1, empty dates)
        // until a picker changes them, and the discount label is left as laid out.
        tvCountry.setText("中国");
        tvGender.setText("请选择性别");
        tvBirthday.setText("请选择出生日期");
        tvExpireDate.setText("请选择有效期");

        // 初始化可见性
        updateLayout();
    }

    /**
     * 根据证件类型调整字段可见性
     */
    private void updateLayout() {
        // Linear membership test of the current index in NEED_EXTRA_FIELDS; submit repeats the
        // same loop, so both must change together. Indexes 0 to 2 give GONE, 3 to 7 give VISIBLE.
        boolean needExtra = false;
        for (int idx : NEED_EXTRA_FIELDS) {
            if (mSelectedIdTypeIndex == idx) {
                needExtra = true;
                break;
            }
        }

        // 特殊证件需要额外字段
        int extraVis = needExtra ? View.VISIBLE : View.GONE;

        // 如果证书需要额外填写，显示证件有效期、国家、出生日期、性别
        llCountry.setVisibility(extraVis);
        vCountry.setVisibility(extraVis);
        llBirthday.setVisibility(extraVis);
        vBirthday.setVisibility(extraVis);
        llGender.setVisibility(extraVis);
        vGender.setVisibility(extraVis);
        llExpireDate.setVisibility(extraVis);
        vExpire.setVisibility(extraVis);

        // 邮箱区域只在选择外国护照时显示
        llEmailLayout.setVisibility(mSelectedIdTypeIndex == 7 ? View.VISIBLE : View.GONE);
    }

    /**
     * One handler for every clickable row; each id dispatches to a picker or to submit, and only
     * the ids listed here reach it.
     */
    @OnClick({R.id.iv_back, R.id.ll_id_type, R.id.ll_discount_type,
            R.id.ll_country, R.id.ll_birthday, R.id.ll_gender,
            R.id.ll_expire_date, R.id.btn_submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_id_type:
                showIdTypeDialog();
                break;
            case R.id.ll_discount_type:
                showDiscountDialog();
                break;
            case R.id.ll_country:
                showCountryDialog();
                break;
            case R.id.ll_birthday:
                showDateDialog(true);
                break;
            case R.id.ll_gender:
                showGenderDialog();
                break;
            case R.id.ll_expire_date:
                showDateDialog(false);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void showIdTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择证件类型");
        // The current index is preselected; choosing an item updates the index and label, closes
        // the dialog, then re-runs updateLayout so the visible rows match the new type.
        builder.setSingleChoiceItems(ID_TYPE_NAMES, mSelectedIdTypeIndex, (dialog, which) -> {
            mSelectedIdTypeIndex = which;
            tvIdType.setText(ID_TYPE_NAMES[which]);
            dialog.dismiss();
            updateLayout();
        });
        builder.show();
    }

    private void showDiscountDialog() {
        String[] types = {"成人", "学生", "儿童", "残疾军人"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择优惠类型");
        // The chosen position is stored directly as mPersonType, so the order of this array
        // defines the person-type codes 0 to 3 noted on that field.
        builder.setItems(types, (dialog, which) -> {
            tvDiscountType.setText(types[which]);
            mPersonType = which;
        });
        builder.show();
    }

    private void showCountryDialog() {
        String[] countries = {"中国", "中国香港", "中国澳门", "中国台湾", "其他"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择国家/地区");
        // Position maps into a parallel code array, e.g. choosing 中国香港 at position 1 stores HK;
        // the two arrays must stay aligned.
        builder.setItems(countries, (dialog, which) -> {
            // 简单映射
            mSelectedCountry = new String[]{"CN", "HK", "MO", "TW", "OTHER"}[which];
            tvCountry.setText(countries[which]);
        });
        builder.show();
    }

    private void showGenderDialog() {
        String[] genders = {"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择性别");
        builder.setItems(genders, (dialog, which) -> {
            mSelectedGender = which;
            tvGender.setText(genders[which]);
        });
        builder.show();
    }

    private void showDateDialog(boolean isBirthday) {
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                (DatePicker view, int year, int month, int dayOfMonth) -> {
                    // DatePicker months are zero-based, hence month + 1; month 2 with day 5
                    // becomes -03-05 after zero padding. One dialog serves both dates, selected by
                    // isBirthday, and it opens on today's date.
                    String dateStr = year + "-"
                            + String.format("%02d", month + 1) + "-"
                            + String.format("%02d", dayOfMonth);
                    if (isBirthday) {
                        mSelectedBirthday = dateStr;
                        tvBirthday.setText(dateStr);
                    } else {
                        mSelectedExpireDate = dateStr;
                        tvExpireDate.setText(dateStr);
                    }
                },
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, then ID
     * number, then birthday, gender and expiry for extra-field types, then the contact rule. Only
     * if all checks pass does it build the DTO and call the presenter.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String email = etEmail.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShortToast("请输入证件号码");
            return;
        }

        // 需要额外填写的证件类型校验：出生日期、性别、证件有效期必填
        boolean needExtra = false;
        // Same membership test as updateLayout, so validation matches the rows the user can see.
        for (int idx : NEED_EXTRA_FIELDS) {
            if (mSelectedIdTypeIndex == idx) {
                needExtra = true;
                break;
            }
        }
        if (needExtra) {
            if (TextUtils.isEmpty(mSelectedBirthday)) {
                ToastUtil.showShortToast("请选择出生日期");
                return;
            }
            if (mSelectedGender == -1) {
                ToastUtil.showShortToast("请选择性别");
                return;
            }
            if (TextUtils.isEmpty(mSelectedExpireDate)) {
                ToastUtil.showShortToast("请选择证件有效期");
                return;
            }
        }

        // 外国护照：手机号和邮箱至少填一项；其它证件：手机号须为11位
        if (mSelectedIdTypeIndex == 7) {
            // For the last ID type either field may be empty, but not both.
            if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                ToastUtil.showShortToast("手机号和邮箱至少填一项");
                return;
            }
        } else {
            // Only emptiness and length are checked: a 10-character entry is rejected, and any
            // 11-character entry passes.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtil.showShortToast("请输入正确手机号");
                return;
            }
        }

        // 组装ContactDto
        ContactDto dto = new ContactDto();
        dto.setBusinessType(0);
        dto.setName(name);
        dto.setIdentyType(ID_TYPE_CODES[mSelectedIdTypeIndex]);
        dto.setIdenty(idCard);
        dto.setPersonType(mPersonType);
        dto.setPhone(phone);
        // The dialing code is fixed at +86 for every ID type.
        dto.setMobileCode("+86");
        dto.setEmail(email);

        // 特殊证件类型的额外字段
        if (needExtra) {
            dto.setSex(mSelectedGender);
            dto.setBirthday(mSelectedBirthday);
            dto.setCountry(mSelectedCountry);
            dto.setExpireDate(mSelectedExpireDate);
        } else {
            // For types without extra rows, placeholders are sent instead of the stored fields, so
            // values picked while another type was selected are not submitted.
            dto.setSex(-1);
            dto.setBirthday("");
            dto.setCountry("CN");
            dto.setExpireDate("");
        }

        showLoading("提交中...");
        // A loading indicator is shown first; both presenter callbacks hide it.
        mPresenter.requestAddPassenger(mAccountNo, mAccountPwd, dto);
    }

    @Override
    public void onAddPassengerSuccess(ContactUpdateResultDto dto) {
        hideLoading();
        // A delivered response can still be a rejection: only code 200 sets RESULT_OK and closes
        // the page. Any other code shows the server message and leaves the form open for another
        // try.
        if (dto.getCode() == 200) {
            ToastUtil.showShortToast("添加成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(dto.getMessage());
        }
    }

    @Override
    public void onAddPassengerFail(String msg) {
        hideLoading();
        ToastUtil.showShortToast(msg);
    }

    // ===== 未用回调 =====
    @Override public void onPassengerSuc(List<PassengerListModel> list) {}
    /**
     * The remaining contract callbacks have empty bodies and do nothing on this page.
     */
    @Override public void onInsurancesSuc(List<InsuranceEntity> list) {}
    @Override public void onTrainServiceChargeSuccess(List<TrainServiceChargeDto> list) {}
    @Override public void onOrderSubmitSuccess(String orderCode) {}
    @Override public void onTrainRefreshSuccess(List<TrainEntityV2> list) {}
    @Override public void onGetPassengerSuccess(ContactQueryResultDto dto) {}
    @Override public void onGetPassengerFail(String msg) {}
    @Override public void onEditPassengerSuccess(ContactUpdateResultDto dto) {}
    @Override public void onEditPassengerFail(String msg) {}
    @Override public void onDeletePassengerSuccess(ContactDeleteResultDto dto) {}
    @Override public void onDeletePassengerFail(String msg) {}
    @Override public void onErrorStr(int stepIndex, String msg, int sessionId) {}
    @Override public void onErrorStr(String msg) {}
}
