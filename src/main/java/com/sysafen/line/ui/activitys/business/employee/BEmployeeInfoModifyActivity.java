/*
 * Edits an existing employee record. initData parses the employee JSON passed in the "data" intent
 * extra, and initView copies it into the form and into mSelectCardList. initListener wires the
 * clicks, the card-row actions and four activity-result launchers, each of which writes a picked
 * value into a view's text and tag. setInfo runs again after every change to the card list or the
 * office-card choice, and it shows the English-name and birthday/nationality sections only when a
 * passport or one of the listed permit types is present. Submit runs verifyParams, which stops at
 * the first failed check with a toast and then asks for confirmation. Only then does requestModify
 * read the views and their tags into a parameter map and post it. Several submitted values come
 * from view tags rather than visible text, so every picker must set both.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.PassengerIDTypeAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.PassengerIDTypeModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.ui.activitys.business.company.BDeptSelectActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * The form state is spread across bound views, the working card list and the loaded employee. The
 * tags on the role, authority, department, phone-code, birthday and country views act as the
 * stored codes that get submitted.
 */
public class BEmployeeInfoModifyActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.ll_first_name)
    LinearLayout ll_first_name;
    @BindView(R.id.tv_first_name_hint)
    TextView tv_first_name_hint;
    @BindView(R.id.et_english_first_name)
    EditText et_english_first_name;
    @BindView(R.id.ll_last_name)
    LinearLayout ll_last_name;
    @BindView(R.id.tv_last_name_hint)
    TextView tv_last_name_hint;
    @BindView(R.id.et_english_last_name)
    EditText et_english_last_name;

    @BindView(R.id.ll_mobile_code)
    LinearLayout ll_mobile_code;
    @BindView(R.id.tv_phone_code)
    TextView tv_phone_code;
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    @BindView(R.id.tv_add_license)
    TextView tv_add_license;
    @BindView(R.id.rg_office_card)
    RadioGroup rg_office_card;
    @BindView(R.id.tv_office_card)
    TextView tv_office_card;
    @BindView(R.id.ll_other_info)
    LinearLayout ll_other_info;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_mail)
    EditText et_mail;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.tv_dept)
    TextView tv_dept;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.tv_auth_name)
    TextView tv_auth_name;
    @BindView(R.id.switch_other)
    SwitchCompat switch_other;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.cb_inner)
    CheckBox cb_inner;
    @BindView(R.id.cb_internation)
    CheckBox cb_internation;
    @BindView(R.id.cb_hotel)
    CheckBox cb_hotel;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.rb_none)
    RadioButton rb_none;

    @BindView(R.id.switch_booker)
    SwitchCompat switch_booker;

    /**
     * Shows mSelectCardList inside rv_license. It is created in initView, and the child-click
     * listener registered in initListener is attached to it, so it must already exist by then.
     */
    private PassengerIDTypeAdapter mAdapter;
    /**
     * Working list of identity documents. It is filled from the employee in initView, grown by the
     * type picker, shrunk by the delete action and sent whole as "cardList". The type picker
     * refuses to add a card type that is already in it.
     */
    private List<PassengerIDTypeModel> mSelectCardList = new ArrayList<>();
    /**
     * Stays null when no "data" extra arrives. In that case initView fills nothing and
     * requestModify sends nothing.
     */
    private EmployeeInfoModel mEmployeeInfoModel;
    /**
     * Each launcher is registered in initListener and writes its result into a view's text and
     * tag.
     */
    private ActivityResultLauncher<Intent> mSelectPhoneCodeLauncher, mSelectDeptLauncher, mSelectBankLauncher, mSelectCountryLauncher;
    /**
     * Kept so the type picker can close itself once a new card type has been added.
     */
    private CommonCustomViewDialog mLicenceDialog;
    /**
     * Cooldown on the submit button, started after certain server error codes; null while no
     * cooldown runs.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_info_modify;
    }

    @Override
    public void initData() {
        super.initData();
        // Employee JSON from the caller; it is parsed only when non-empty, otherwise the model
        // stays null.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            mEmployeeInfoModel = GsonUtil.stringToObject(data, EmployeeInfoModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        tv_role.setOnClickListener(mCustomClickListener);
        tv_dept.setOnClickListener(mCustomClickListener);
        ll_mobile_code.setOnClickListener(mCustomClickListener);
        tv_auth_name.setOnClickListener(mCustomClickListener);
        tv_add_license.setOnClickListener(mCustomClickListener);
        tv_office_card.setOnClickListener(mCustomClickListener);
        tv_country_name.setOnClickListener(mCustomClickListener);
        tv_birthday.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card from mAdapter's data, whose contents are mSelectCardList.
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
                switch (view.getId()) {
                    // Tapping a row's date area opens the validity picker for that card.
                    case R.id.ll_date:
                        showDateDialog(item);
                        break;
                    case R.id.iv_delete:
                        // Removes every card whose type equals the tapped card's type. The
                        // iterator's remove is used so the list can change while it is being
                        // walked.
                        if (CollectionUtils.isNotEmpty(mSelectCardList)){
                            Iterator<PassengerIDTypeModel> iterator = mSelectCardList.iterator();
                            while (iterator.hasNext()) {
                                PassengerIDTypeModel passengerIDTypeModel = iterator.next();
                                if(TextUtils.equals(passengerIDTypeModel.getCardType(),item.getCardType())){
                                    iterator.remove();
                                }
                            }
                        }
                        // Only removing an ID card or passport while "have" is checked can break
                        // the rule that an office card needs one of these. In that case the
                        // remaining cards are scanned for another ID card or passport.
                        boolean hasMainCard = false;
                        if ((TextUtils.equals(item.getCardType(), Constans.IDType.IDCARD.getType())
                                || TextUtils.equals(item.getCardType(), Constans.IDType.PASSPORT.getType())) && rg_office_card.getCheckedRadioButtonId() == R.id.rb_have) {
                            for (PassengerIDTypeModel model : mSelectCardList) {
                                if (TextUtils.equals(model.getCardType(), Constans.IDType.IDCARD.getType())
                                        || TextUtils.equals(model.getCardType(), Constans.IDType.PASSPORT.getType())) {
                                    hasMainCard = true;
                                }
                            }
                            // an office card needs an ID card or passport
                            if (!hasMainCard) {
                                // With no ID card or passport left, the choice falls back to
                                // "none": the text becomes "无" and the bank tag is cleared.
                                rb_none.setChecked(true);
                                tv_office_card.setText("无");
                                tv_office_card.setTag("");
                            }
                        }
                        // Recomputes section visibility and reloads the list after the removal.
                        setInfo();
                        break;

                }
            }
        });
        // Switching the choice always discards any chosen bank. "have" leaves the text blank so
        // verifyParams will demand a bank, while "none" shows "无", which requestModify never sends
        // as depositBank.
        rg_office_card.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_have:
                        tv_office_card.setText("");
                        tv_office_card.setTag("");
                        break;
                    case R.id.rb_none:
                        tv_office_card.setText("无");
                        tv_office_card.setTag("");
                        break;
                }
                setInfo();
            }
        });
        // The picker returns a dialling code. The text gets a "+" prefix, for example "44" shows
        // "+44", and the bare code goes into the tag that is sent as phoneCode.
        mSelectPhoneCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // getData is used without a null check in this callback, unlike the bank and
                    // country callbacks.
                    String code = data.getStringExtra("code");
                    tv_phone_code.setText("+" + code);
                    tv_phone_code.setTag(code);
                }
            }
        });

        // The department picker returns the name in "name" and the id in "code". The id tag is
        // what requestModify sends as departId.
        mSelectDeptLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("code");
                    tv_dept.setText(name);
                    tv_dept.setTag(id);
                }
            }
        });
        // The bank arrives as JSON in the "bundle" extra. Its name becomes the visible text, which
        // requestModify submits as depositBank, and its code goes into the tag.
        mSelectBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        String extra = result.getData().getStringExtra("bundle");
                        if (!TextUtils.isEmpty(extra)) {
                            BankModel model = GsonUtil.stringToObject(extra, BankModel.class);
                            tv_office_card.setText(model.getName());
                            tv_office_card.setTag(model.getCode());
                        }
                    }
                }
            }
        });
        // Same picker activity as the phone code, but here the returned name and code set the
        // nationality. The code tag is later sent as countryCode.
        mSelectCountryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        String name = result.getData().getStringExtra("name");
                        String code = result.getData().getStringExtra("code");
                        tv_country_name.setText(name);
                        tv_country_name.setTag(code);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        title_bar_value.setText("员工编辑");
        // The adapter is created here, before the employee's cards are loaded into mSelectCardList
        // and handed to it by setInfo.
        rv_license.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PassengerIDTypeAdapter();
        rv_license.setAdapter(mAdapter);
        // Without a loaded employee the form stays blank and setInfo is not run here.
        if (mEmployeeInfoModel != null) {
            et_name.setText(mEmployeeInfoModel.getName());
            et_english_last_name.setText(mEmployeeInfoModel.getLastName());
            et_english_first_name.setText(mEmployeeInfoModel.getFirstName());
            tv_date.setText(mEmployeeInfoModel.getApplyJoinTime());
            et_number.setText(mEmployeeInfoModel.getWorkNo());
            et_mobile.setText(mEmployeeInfoModel.getPhone());
            // A missing phone code defaults to 86 for both text and tag. For example, an empty
            // code shows "+86" and submits "86".
            tv_phone_code.setText("+" + (TextUtils.isEmpty(mEmployeeInfoModel.getPhoneCode()) ? "86" : mEmployeeInfoModel.getPhoneCode()));
            tv_phone_code.setTag(!TextUtils.isEmpty(mEmployeeInfoModel.getPhoneCode()) ? mEmployeeInfoModel.getPhoneCode() : "86");
            et_mail.setText(mEmployeeInfoModel.getEmail());
            tv_dept.setText(mEmployeeInfoModel.getDeptName());
            // Only the last id in the department id list becomes the tag. For example, [10, 12,
            // 15] gives 15, and an empty or null list gives an empty tag.
            if (CollectionUtils.isNotEmpty(mEmployeeInfoModel.getDeptId())) {
                tv_dept.setTag(mEmployeeInfoModel.getDeptId().get(mEmployeeInfoModel.getDeptId().size() - 1));
            } else {
                tv_dept.setTag("");
            }
            tv_role.setText(mEmployeeInfoModel.getRoleName());
            // Only roleCode "admin" maps to the ADMIN tag; any other value, including null,
            // becomes STAFF.
            tv_role.setTag(TextUtils.equals("admin", mEmployeeInfoModel.getRoleCode()) ? "ADMIN" : "STAFF");
            tv_auth_name.setTag(mEmployeeInfoModel.getTravelAuth());
            // The visible label is derived from the authority code: "BOOKER" shows the
            // view-and-book label, and anything else shows the view-only label.
            tv_auth_name.setText(TextUtils.equals(mEmployeeInfoModel.getTravelAuth(), "BOOKER") ? "查看及预订权限" : "查看权限");
            switch_other.setChecked(mEmployeeInfoModel.isAddBooker());
            rg_pay.check(mEmployeeInfoModel.isUseBalance() ? R.id.rb_company : R.id.rb_personal);
            tv_birthday.setText(mEmployeeInfoModel.getBirthday());
            tv_birthday.setTag(mEmployeeInfoModel.getBirthday());
            tv_country_name.setText(mEmployeeInfoModel.getCountry());
            // Sex 1 checks the man button; any other value checks the women button.
            rg_gender.check(mEmployeeInfoModel.getSex() == 1 ? R.id.rb_man : R.id.rb_women);
            // Each box reflects whether its code is in the stored list. With an empty or null
            // list, the boxes keep whatever the layout sets.
            if (CollectionUtils.isNotEmpty(mEmployeeInfoModel.getBookRangeList())) {
                cb_inner.setChecked(mEmployeeInfoModel.getBookRangeList().contains("LOCAL"));
                cb_internation.setChecked(mEmployeeInfoModel.getBookRangeList().contains("GLOBAL"));
                cb_hotel.setChecked(mEmployeeInfoModel.getBookRangeList().contains("HOTEL"));
            }
            // An empty bank or the literal "无" means no office card.
            if (TextUtils.isEmpty(mEmployeeInfoModel.getDepositBank()) || TextUtils.equals("无", mEmployeeInfoModel.getDepositBank())) {
                rg_office_card.check(R.id.rb_none);
                tv_office_card.setText("无");
                tv_office_card.setTag("");
            } else {
                rg_office_card.check(R.id.rb_have);
                // Only the bank name is shown here; the tag is filled only when a bank is picked
                // through the bank list.
                tv_office_card.setText(mEmployeeInfoModel.getDepositBank());
            }
            // Each stored card is copied into a new model with a display name derived from its
            // type. This way, edits in the form change the copies rather than the employee model's
            // own list.
            if (CollectionUtils.isNotEmpty(mEmployeeInfoModel.getCardList())) {
                for (PassengerIDTypeModel model : mEmployeeInfoModel.getCardList()) {
                    PassengerIDTypeModel card = new PassengerIDTypeModel();
                    card.setName(ValueUtils.getIDTypeStr(model.getCardType()));
                    card.setCard(model.getCard());
                    card.setCardType(model.getCardType());
                    card.setValidTime(model.getValidTime());
                    card.setId(String.valueOf(model.getId()));
                    mSelectCardList.add(card);
                }
            }
            // Applies section visibility for the loaded cards and hands the list to the adapter.
            setInfo();
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.btn_submit:
                // Validates the form; the request is sent only after the confirmation dialog that
                // verifyParams shows.
                verifyParams();
                break;
            case R.id.tv_role:
                List<String> roleList = new ArrayList<>();
                // The two role labels map to tags on confirm: "差旅负责人" becomes ADMIN, and the other
                // label becomes STAFF.
                roleList.add("普通职员");
                roleList.add("差旅负责人");
                PickerOptionDialog roleDialog = new PickerOptionDialog();
                roleDialog.setTitle("差旅角色");
                roleDialog.setData(roleList);
                roleDialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String currentItem) {
                        tv_role.setText(currentItem);
                        tv_role.setTag(TextUtils.equals("差旅负责人", currentItem) ? "ADMIN" : "STAFF");
                    }
                });
                roleDialog.showWRDialog(getSupportFragmentManager(), roleDialog);
                break;
            case R.id.tv_dept:
                // The picked department's id and name come back through mSelectDeptLauncher.
                mSelectDeptLauncher.launch(new Intent(mContext, BDeptSelectActivity.class));
                break;
            case R.id.ll_mobile_code:
                Intent intent = new Intent(mContext, CountryPickerActivity.class);
                mSelectPhoneCodeLauncher.launch(intent);
                break;
            case R.id.tv_auth_name:
                List<String> authList = new ArrayList<>();
                authList.add("查看及预订权限");
                authList.add("查看权限");
                PickerOptionDialog dialog = new PickerOptionDialog();
                dialog.setTitle("差旅权限");
                dialog.setData(authList);
                dialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String currentItem) {
                        // The view-and-book label applies at once and sets the BOOKER tag.
                        if (TextUtils.equals("查看及预订权限", currentItem)) {
                            tv_auth_name.setText(currentItem);
                            tv_auth_name.setTag(TextUtils.equals("查看及预订权限", currentItem) ? "BOOKER" : "SEARCH");
                        } else {
                            // The view-only label first needs confirmation in an alert. Only that
                            // alert's confirm sets the text and the SEARCH tag; cancelling leaves
                            // the previous authority in place.
                            new CommonAlertDialog().setContent("员工为代订人员，若设置该员工仅查看权限，则员工的代订权限将被删除。确定设置为查看权限吗？").setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    tv_auth_name.setText(currentItem);
                                    tv_auth_name.setTag(TextUtils.equals("查看及预订权限", currentItem) ? "BOOKER" : "SEARCH");
                                }
                            }).showDialog(getSupportFragmentManager());
                        }
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_add_license:
                showLicenceDialog();
                break;
            case R.id.tv_office_card:
                // The bank list opens only while "have" is selected, so a bank can never be picked
                // under "none".
                if (rg_office_card.getCheckedRadioButtonId() == R.id.rb_have) {
                    mSelectBankLauncher.launch(new Intent(mContext, BankListActivity.class));
                }
                break;
            case R.id.tv_country_name:
                mSelectCountryLauncher.launch(new Intent(mContext, CountryPickerActivity.class));
                break;
            case R.id.tv_birthday:
                showBirthdayDialog();
                break;
        }
    }

    /**
     * Recomputes the visible sections from the card types in mSelectCardList and reloads the
     * adapter. For example, [ID card] hides the name hints, the English-name rows and the
     * other-info section. [ID card, passport] shows all of them. Types not named in the chain
     * leave both flags unchanged.
     */
    private void setInfo() {
        boolean isInternational = false;
        boolean hideNameHint = true;
        for (PassengerIDTypeModel model : mSelectCardList) {
            // An ID card sets neither flag, so a list holding only ID cards hides every extra
            // section.
            if (TextUtils.equals(model.getCardType(), Constans.IDType.IDCARD.getType())) {
                // an ID card needs no English name or extra info
            } else if (TextUtils.equals(model.getCardType(), Constans.IDType.PASSPORT.getType())) {
                hideNameHint = false;
                isInternational = true;
                ll_other_info.setVisibility(View.VISIBLE);

            } else if (TextUtils.equals(model.getCardType(), Constans.IDType.HK_MACAU_PERMIT.getType())
                    || TextUtils.equals(model.getCardType(), Constans.IDType.TAIWAN_PERMIT.getType())
                    || TextUtils.equals(model.getCardType(), Constans.IDType.HOMETOWN.getType())
                    || TextUtils.equals(model.getCardType(), Constans.IDType.TAIWAN.getType())
                    || TextUtils.equals(model.getCardType(), Constans.IDType.HK_MACAU.getType())
                    || TextUtils.equals(model.getCardType(), Constans.IDType.FOREIGNER.getType())) {
                hideNameHint = false;
                isInternational = true;
            }
        }
        // The hint visibility doubles as the flag that verifyParams reads to decide whether
        // English names are required.
        tv_last_name_hint.setVisibility(hideNameHint ? View.GONE : View.VISIBLE);
        tv_first_name_hint.setVisibility(hideNameHint ? View.GONE : View.VISIBLE);
        // Hiding the sections also blanks the birthday and nationality text.
        if (isInternational) {
            ll_other_info.setVisibility(View.VISIBLE);
            ll_last_name.setVisibility(View.VISIBLE);
            ll_first_name.setVisibility(View.VISIBLE);
        } else {
            ll_other_info.setVisibility(View.GONE);
            ll_last_name.setVisibility(View.GONE);
            ll_first_name.setVisibility(View.GONE);
            tv_birthday.setText("");
            tv_country_name.setText("");
        }
        ll_other_info.setVisibility(isInternational ? View.VISIBLE : View.GONE);
        // Called after every list change so that the rows match mSelectCardList.
        mAdapter.setNewData(mSelectCardList);
    }

    /**
     * Date-only picker: the time wheels are hidden, the range runs from 100 years back to today,
     * and the default is today.
     */
    private void showBirthdayDialog() {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The unpadded fields are joined, so 1990, 5, 3 gives "1990-5-3". DateUtils then
                // parses this with yyyy-MM-dd and formats it again. The tag holds the same string
                // and is what requestModify sends as birthday.
                tv_birthday.setText(DateUtils.stringToDateFormat(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd", "yyyy-MM-dd"));
                tv_birthday.setTag(DateUtils.stringToDateFormat(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd", "yyyy-MM-dd"));
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        wheelLayout.setRange(DatimeEntity.yearOnFuture(-100), DatimeEntity.now());
        wheelLayout.setDefaultValue(DatimeEntity.now());
        wheelLayout.setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * Validity picker with a range from today to 50 years ahead and no preset value.
     */
    private void showDateDialog(PassengerIDTypeModel item) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The time is fixed to midnight, so 2030, 1, 9 becomes "2030-1-9 0:0:0" before
                // DateUtils reformats it with yyyy-MM-dd HH:mm:ss. The card is changed in place,
                // and the list is then redrawn.
                item.setValidTime(DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s:%s", year, month, day, 0, 0, 0), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
                mAdapter.notifyDataSetChanged();
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        wheelLayout.setDefaultValue(null);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(50));
        wheelLayout.setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * Builds a new list holding every Constans.IDType value in enum order and shows it in a custom
     * dialog. Tapping an entry adds that type to mSelectCardList unless a card of that type is
     * already there.
     */
    private void showLicenceDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            protected void convert(BaseViewHolder helper, PassengerIDTypeModel item) {
                // Each name gets a trailing newline in its row.
                helper.setText(R.id.tv_title, item.getName() + "\n");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isHave = false;
                PassengerIDTypeModel model = (PassengerIDTypeModel) adapter.getItem(position);
                for (PassengerIDTypeModel selectedCard : mSelectCardList) {
                    // Duplicates are detected by card type only; the card number is not compared.
                    if (TextUtils.equals(selectedCard.getCardType(), model.getCardType())) {
                        isHave = true;
                    }
                }
                if (isHave) {
                    // An already-added type only shows a toast, and the dialog stays open.
                    ToastUtil.showShortToast("证件已添加");
                } else {
                    // The added model carries only a type and a name, so verifyParams will ask for
                    // its number, and possibly its validity date, until those are filled in.
                    mSelectCardList.add(model);
                    mAdapter.notifyDataSetChanged();
                    setInfo();
                    if (mLicenceDialog != null) {
                        mLicenceDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });
        rv_list.setAdapter(adapter);
        List<PassengerIDTypeModel> list = new ArrayList<>();
        // One entry per enum constant, with both type and label taken from the constant.
        for (Constans.IDType item : EnumSet.allOf(Constans.IDType.class)) {
            PassengerIDTypeModel model = new PassengerIDTypeModel();
            model.setCardType(item.getType());
            model.setName(item.getName());
            list.add(model);
        }
        adapter.setNewData(list);
        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择证件类型");
        mLicenceDialog.setCustomView(view);
        new WeakReference<>(mLicenceDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialog");
    }

    /**
     * Shows a PreOrderAlertDialog of the given type. Cancel and confirm do nothing here, and the
     * service button opens customer service through WXUtils.
     */
    private void showVerifyErrDialog(int type, HashMap<String, Object> params) {
        PreOrderAlertDialog dialog = new PreOrderAlertDialog();
        dialog.setType(type);
        dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onCancel(String reason, boolean isStop) {

            }

            @Override
            public void onConfirm(String reason, boolean isStop) {

            }

            @Override
            public void onService() {
                WXUtils.openService();
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * Cancels and clears a running cooldown; does nothing when none is running.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Replaces any running cooldown with a 10 second one that ticks every second. While it runs,
     * the button is disabled and shows the remaining whole seconds; for example, 7400 ms left
     * gives "7秒后重试". onFinish re-enables the button and labels it "保存".
     */
    private void startCountTimer() {
        finishDownTimer();
        mCountDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_submit.setEnabled(false);
                btn_submit.setText(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                btn_submit.setEnabled(true);
                btn_submit.setText("保存");
            }
        }.start();
    }

    /**
     * Checks run in a fixed order: English names, mobile, cards, office-card rules, then birthday
     * and nationality. The first failure shows a toast and returns without sending anything.
     */
    private void verifyParams() {
        String name = et_name.getText().toString().trim();
        String engLastName = et_english_last_name.getText().toString().trim();
        String engFirstName = et_english_first_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String officeCard = tv_office_card.getText().toString().trim();
        String officeDate = tv_birthday.getText().toString().trim();
        String countryName = tv_country_name.getText().toString().trim();
        // English names are required only while setInfo shows their hints, which happens when a
        // passport or one of the listed permits is present.
        if (tv_last_name_hint.getVisibility() == View.VISIBLE && TextUtils.isEmpty(engLastName)) {
            ToastUtil.showShortToast("请输入英文姓");
            return;
        }
        if (tv_first_name_hint.getVisibility() == View.VISIBLE && TextUtils.isEmpty(engFirstName)) {
            ToastUtil.showShortToast("请输入英文名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        String error = "";
        boolean hasIDCard = false;
        boolean hasPassport = false;
        // An empty card list fails at once. Otherwise the scan stops at the first card with an
        // empty number, or with an empty validity date when isShowValidDate is true, and reports
        // that card's name.
        if (CollectionUtils.isEmpty(mSelectCardList)) {
            error = "请添加证件信息";
        } else {
            for (PassengerIDTypeModel item : mSelectCardList) {
                if (TextUtils.isEmpty(item.getCard())) {
                    error = "请输入" + item.getName() + "证件号码";
                    break;
                } else if (!item.isShowValidDate()) {
                    if (TextUtils.equals(Constans.IDType.IDCARD.getType(), item.getCardType())) {
                        hasIDCard = true;
                    }
                    if (TextUtils.equals(Constans.IDType.PASSPORT.getType(), item.getCardType())) {
                        hasPassport = true;
                    }
                } else {
                    if (TextUtils.isEmpty(item.getValidTime())) {
                        error = "请选择" + item.getName() + "有效期";
                        break;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showShortToast(error);
            return;
        }
        // Office-card rules apply only while "have" is checked. A bank must be picked first; a
        // blank text means none was chosen after switching to "have".
        if (rg_office_card.getCheckedRadioButtonId() == R.id.rb_have) {
            if (officeCard.isEmpty()) {
                ToastUtil.showShortToast("请选择乘机人本人公务卡");
                return;
            }
            if (!hasIDCard) {
                // Without an ID card, a Chinese name with both English names empty is rejected. A
                // Chinese name with both English names filled is also rejected when the
                // nationality is empty or contains "中国". For example, "张三" with "ZHANG"/"SAN" and
                // nationality "中国" fails here.
                if (!TextUtils.isEmpty(name) && (TextUtils.isEmpty(engFirstName) && TextUtils.isEmpty(engLastName))) {
                    ToastUtil.showShortToast("请选添加身份证信息");
                    return;
                } else if (!TextUtils.isEmpty(name) && (!TextUtils.isEmpty(engFirstName) && !TextUtils.isEmpty(engLastName)) && (TextUtils.isEmpty(countryName) || countryName.contains("中国"))) {
                    ToastUtil.showShortToast("请选添加身份证信息");
                    return;
                }
            }
            // Even after passing the checks above, the office card still needs at least one ID
            // card or passport among the cards.
            if (!hasIDCard && !hasPassport) {
                ToastUtil.showShortToast("请添加身份证或护照");
                return;
            }
        }
        // Birthday and nationality are required only while setInfo shows the other-info section.
        if (ll_other_info.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(officeDate)) {
                ToastUtil.showShortToast("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(countryName)) {
                ToastUtil.showShortToast("请选择国籍");
                return;
            }
        }
        // Nothing is sent until the user confirms this alert.
        new CommonAlertDialog().setContent("是否确认提交？").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                requestModify();
            }
        }).showDialog(getSupportFragmentManager());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running cooldown so it no longer updates the button after the screen is
        // destroyed.
        finishDownTimer();
    }


    /**
     * Builds the request map from the current view state and tags, and posts it only when an
     * employee was loaded.
     */
    public void requestModify() {
        if (mEmployeeInfoModel != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", mEmployeeInfoModel.getId());
            // The working list is sent as-is, including ids copied from the loaded cards; newly
            // added cards carry no id.
            params.put("cardList", mSelectCardList);
            params.put("name", et_name.getText().toString().trim());
            params.put("firstName", et_english_first_name.getText().toString().trim());
            params.put("lastName", et_english_last_name.getText().toString().trim());
            // phoneCode, departId, travelAuth and role are taken from view tags, not from the
            // visible text.
            params.put("phoneCode", tv_phone_code.getTag());
            params.put("phone", et_mobile.getText().toString().trim());
            params.put("country", tv_country_name.getText().toString().trim());
            // The country code tag is set only by the nationality picker.
            params.put("countryCode", (String) tv_country_name.getTag());
            params.put("birthday", (String) tv_birthday.getTag());
            // Any gender other than man is sent as 2.
            params.put("sex", rg_gender.getCheckedRadioButtonId() == R.id.rb_man ? 1 : 2);
            String depositBank = tv_office_card.getText().toString().trim();
            // A blank bank or "无" leaves depositBank out of the map entirely.
            if (!TextUtils.isEmpty(depositBank) && !TextUtils.equals("无", depositBank)) {
                params.put("depositBank", depositBank);
            }
            params.put("email", et_mail.getText().toString().trim());
            params.put("workNo", et_number.getText().toString().trim());
            params.put("departId", tv_dept.getTag());
            params.put("travelAuth", tv_auth_name.getTag());
            params.put("role", tv_role.getTag());
            params.put("addBooker", switch_other.isChecked());
            params.put("useBalance", rg_pay.getCheckedRadioButtonId() == R.id.rb_company);
            // Booking ranges are added in the fixed order LOCAL, GLOBAL, HOTEL; with nothing
            // checked, an empty list is sent.
            List<String> bookList = new ArrayList<>();
            if (cb_inner.isChecked()) {
                bookList.add("LOCAL");
            }
            if (cb_internation.isChecked()) {
                bookList.add("GLOBAL");
            }
            if (cb_hotel.isChecked()) {
                bookList.add("HOTEL");
            }
            params.put("bookRange", bookList);
            try {
                // The loading indicator shown here is hidden in onComplete.
                showLoading("加载中...");
                NetManager.getBNet().requestEmployeeEdit(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity entity) {
                        super._onSuccess(entity);
                        // When an office card was sent, success shows dialog type 2 and the screen
                        // stays open. Otherwise the caller gets RESULT_OK and the screen closes.
                        if (!TextUtils.isEmpty(depositBank) && !TextUtils.equals("无", depositBank)) {
                            showVerifyErrDialog(2, params);
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void _onError(int code, String message) {
                        super._onError(code, message);
                        // these codes start a retry cooldown and show the verification dialog
                        if (code == 30801 || code == 30802 || code == 30803) {
                            startCountTimer();
                            showVerifyErrDialog(1, params);
                        } else {
                            onErrorStr(message);
                        }
                    }
                });
            } catch (Exception e) {
                // A failure while building or subscribing to the request is reported through
                // onErrorStr with the exception message.
                e.printStackTrace();
                onErrorStr(e.getMessage());
            }
        }
    }
}
