/*
 * Edits one employee's profile form inside a host screen and turns it into a request to save it.
 * initData decodes the employee JSON passed in the "data" argument, and initView builds the
 * certificate list and fills the form from that model. initListener then wires the clicks and the
 * picker launchers, and it needs the adapter that initView creates. Each picker screen reports
 * back through its launcher, which writes readable text into a view and the matching id or code
 * into that view's tag. collectInfoParams reads those tags and the list of certificates
 * (mSelectCardList), which the adapter, the dialogs and the checks all share, and returns a
 * parameter map that submit can send.
 */
package com.sysafen.line.ui.fragments.business;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.PassengerIDTypeAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.PassengerIDTypeModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.ui.activitys.business.company.BDeptSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeListSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionMultiSelectActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeInfoFragment extends BaseFragment {
    @BindView(R.id.divider_bank)
    View divider_bank;
    @BindView(R.id.divider_cert)
    View divider_cert;
    @BindView(R.id.et_first_name)
    EditText et_first_name;
    @BindView(R.id.et_last_name)
    EditText et_last_name;
    @BindView(R.id.et_mail)
    EditText et_mail;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;
    @BindView(R.id.ll_country)
    LinearLayout ll_country;
    @BindView(R.id.ll_english_name)
    LinearLayout ll_english_name;
    @BindView(R.id.ll_gwk_cert)
    LinearLayout ll_gwk_cert;
    @BindView(R.id.ll_mobile_code)
    LinearLayout ll_mobile_code;
    @BindView(R.id.ll_other_info)
    LinearLayout ll_other_info;
    /**
     * Whether this button is checked decides if the bank and card-certificate rows are shown, if
     * collectInfoParams checks them, and if it sends depositBank and cardType.
     */
    @BindView(R.id.rb_have)
    RadioButton rb_have;
    @BindView(R.id.rb_none)
    RadioButton rb_none;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.rg_office_card)
    RadioGroup rg_office_card;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    @BindView(R.id.tv_add_license)
    TextView tv_add_license;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_chinese)
    TextView tv_chinese;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_english)
    TextView tv_english;
    /**
     * The tag holds the chosen certificate type code, which collectInfoParams requires and sends
     * as cardType when rb_have is checked.
     */
    @BindView(R.id.tv_gwk_cert)
    TextView tv_gwk_cert;
    @BindView(R.id.tv_leader)
    TextView tv_leader;
    /**
     * The tag holds the bank value that is sent as depositBank. An empty tag counts as no bank
     * chosen, even when the text reads "无".
     */
    @BindView(R.id.tv_office_card)
    TextView tv_office_card;
    @BindView(R.id.tv_phone_code)
    TextView tv_phone_code;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_team)
    TextView tv_team;

    /**
     * Shows mSelectCardList. It is created in initView, and initListener registers its child-click
     * handler, so initView has to run first or that call fails on null.
     */
    private PassengerIDTypeAdapter mAdapter;

    /**
     * One launcher per picker screen. Each result callback copies the returned name into a view
     * and the returned code or id into that view's tag.
     */
    private ActivityResultLauncher<Intent> mSelectCountryLauncher;
    private ActivityResultLauncher<Intent> mSelectPhoneCodeLauncher;
    private ActivityResultLauncher<Intent> mSelectDeptLauncher;
    private ActivityResultLauncher<Intent> mSelectLeaderLauncher;
    private ActivityResultLauncher<Intent> mSelectPositionLauncher;
    private ActivityResultLauncher<Intent> mSelectBankLauncher;


    /**
     * Decoded from the "data" argument. It stays null when the argument is empty, and then the
     * form starts blank and collectInfoParams returns null.
     */
    private EmployeeInfoModel mEmployeeInfoModel;
    /**
     * Certificates chosen for the employee. The adapter, the delete handler, the add dialog,
     * setInfo and collectInfoParams all read or change this same list, and it is sent as cardList.
     */
    private List<PassengerIDTypeModel> mSelectCardList = new ArrayList<>();

    /**
     * Shared by both chooser dialogs, so an item click dismisses whichever dialog was opened last.
     */
    private CommonCustomViewDialog mLicenceDialog;



    /**
     * Starts on the Chinese tab. It only controls which tab is styled as active.
     */
    private boolean mIsChinese = true;


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_employee_info;
    }


    @Override
    public void initData() {
        super.initData();
        // Assumes arguments were set on the fragment, because getArguments() is dereferenced
        // without a null check.
        String strInfo = getArguments().getString("data");
        if (!TextUtils.isEmpty(strInfo)) {
            mEmployeeInfoModel = GsonUtil.stringToObject(strInfo, EmployeeInfoModel.class);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // All these views go to the shared click listener, which passes them to onClickListener
        // below.
        ll_mobile_code.setOnClickListener(mCustomClickListener);
        tv_chinese.setOnClickListener(mCustomClickListener);
        tv_english.setOnClickListener(mCustomClickListener);
        tv_leader.setOnClickListener(mCustomClickListener);
        tv_team.setOnClickListener(mCustomClickListener);
        tv_position.setOnClickListener(mCustomClickListener);
        tv_office_card.setOnClickListener(mCustomClickListener);
        tv_gwk_cert.setOnClickListener(mCustomClickListener);
        tv_add_license.setOnClickListener(mCustomClickListener);
        ll_birthday.setOnClickListener(mCustomClickListener);
        ll_country.setOnClickListener(mCustomClickListener);

        // Both branches clear the tag, so a bank picked earlier is forgotten whenever the choice
        // changes. Choosing "none" also shows "无" as the text.
        rg_office_card.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_have) {
                tv_office_card.setText("");
                tv_office_card.setTag("");
            } else {
                tv_office_card.setText("无");
                tv_office_card.setTag("");
            }
            updateGwkDetailVisibility();
        });

        // mAdapter must already exist here, since it is assigned only in initView.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
                switch (view.getId()) {
                    // Deleting removes every entry with the same card type from the shared list,
                    // not only the tapped row.
                    case R.id.iv_delete:
                        if (CollectionUtils.isNotEmpty(mSelectCardList)) {
                            Iterator<PassengerIDTypeModel> iterator = mSelectCardList.iterator();
                            while (iterator.hasNext()) {
                                if (TextUtils.equals(iterator.next().getCardType(), item.getCardType())) {
                                    iterator.remove();
                                }
                            }
                        }
                        // If the deleted card was an ID card or passport and none of either
                        // remains while an official card is selected, switching to "none" fires
                        // the radio listener above. That clears the bank text and tag and hides
                        // the official card rows, because with an official card collectInfoParams
                        // would reject the list anyway.
                        if (TextUtils.equals(item.getCardType(), Constans.IDType.IDCARD.getType()) || TextUtils.equals(item.getCardType(), Constans.IDType.PASSPORT.getType())) {
                            if (rb_have.isChecked()) {
                                boolean haveIdOrPassport = false;
                                for (PassengerIDTypeModel model : mSelectCardList) {
                                    if (TextUtils.equals(model.getCardType(), Constans.IDType.IDCARD.getType()) || TextUtils.equals(model.getCardType(), Constans.IDType.PASSPORT.getType())) {
                                        haveIdOrPassport = true;
                                    }
                                }
                                if (!haveIdOrPassport) {
                                    rb_none.setChecked(true);
                                }
                            }
                        }
                        // Rebinds the adapter and rechecks whether the English name row should
                        // show.
                        setInfo();
                        break;
                    // Opens the validity picker for this row's own model. The picker writes into
                    // it in place, so the shared list sees the new date.
                    case R.id.ll_date:
                        showDateDialog(item);
                        break;
                }
            }
        });

        // The text gets a "+" prefix while the tag keeps the bare code. For example, a code of
        // "86" shows "+86", and collectInfoParams sends "86" as phoneCode.
        mSelectPhoneCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == Activity.RESULT_OK) {
                    String code = o.getData().getStringExtra("code");
                    tv_phone_code.setText("+" + code);
                    tv_phone_code.setTag(code);
                }
            }
        });

        // The text shows the department name, and the tag holds its code, which collectInfoParams
        // sends as departId.
        mSelectDeptLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = o.getData();
                    tv_team.setText(intent.getStringExtra("name"));
                    tv_team.setTag(intent.getStringExtra("code"));
                    tv_team.setTextColor(getResources().getColor(R.color.color_text));
                }
            }
        });

        // The picker returns the chosen employee as JSON. Its name is shown, and its id goes into
        // the tag that becomes leaderId. An empty result leaves the current leader unchanged.
        mSelectLeaderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == Activity.RESULT_OK) {
                    String data = o.getData().getStringExtra("data");
                    if (!TextUtils.isEmpty(data)) {
                        EmployeeInfoModel model = GsonUtil.stringToObject(data, EmployeeInfoModel.class);
                        tv_leader.setText(model.getName());
                        tv_leader.setTag(model.getId());
                        tv_leader.setTextColor(getResources().getColor(R.color.color_text));
                    }
                }
            }
        });

        // Two JSON lists come back, one of ids and one of names. All the names are joined with a
        // full-width comma, but the tag keeps only the first id. For example, ids ["a","b"] with
        // names ["X","Y"] show "X，Y" and send positionId "a". If either list is null or empty, the
        // view is left as it was.
        mSelectPositionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == Activity.RESULT_OK) {
                    String data = o.getData().getStringExtra("data");
                    String nameList = o.getData().getStringExtra("nameList");
                    List<String> ids = GsonUtil.stringToListObject(data, String.class);
                    List<String> names = GsonUtil.stringToListObject(nameList, String.class);
                    if (ids != null && !ids.isEmpty() && names != null && !names.isEmpty()) {
                        tv_position.setText(TextUtils.join("，", names));
                        tv_position.setTag(ids.get(0));
                        tv_position.setTextColor(getResources().getColor(R.color.color_text));
                    }

                }
            }
        });

        // The bank comes back as JSON under "bundle". Its name is shown, and its code is stored as
        // the tag that collectInfoParams requires when rb_have is checked.
        mSelectBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = o.getData();
                    if (intent != null) {
                        String str = intent.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(str)) {
                            BankModel model = GsonUtil.stringToObject(str, BankModel.class);
                            tv_office_card.setText(model.getName());
                            tv_office_card.setTag(model.getCode());
                            tv_office_card.setTextColor(getResources().getColor(R.color.color_text));
                        }
                    }
                }
            }
        });

        // Shares CountryPickerActivity with the phone-code launcher but reads "name" and "code".
        // The text is later sent as country and the tag as countryCode.
        mSelectCountryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = o.getData();
                    if (intent != null) {
                        tv_country_name.setText(intent.getStringExtra("name"));
                        tv_country_name.setTag(intent.getStringExtra("code"));
                        tv_country_name.setTextColor(getResources().getColor(R.color.color_text));
                    }
                }
            }
        });
    }


    /**
     * Runs after initData, so mEmployeeInfoModel is already decoded here. It must also run before
     * initListener, which uses the adapter created here.
     */
    @Override
    public void initView() {
        rv_license.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PassengerIDTypeAdapter();
        rv_license.setAdapter(mAdapter);

        if (mEmployeeInfoModel != null) {
            et_name.setText(mEmployeeInfoModel.getName());
            et_last_name.setText(mEmployeeInfoModel.getLastName());
            et_first_name.setText(mEmployeeInfoModel.getFirstName());
            et_mobile.setText(mEmployeeInfoModel.getPhone());
            // An empty phone code from the model falls back to "86", so the tag always holds a
            // value that can be sent.
            String phoneCode = TextUtils.isEmpty(mEmployeeInfoModel.getPhoneCode()) ? "86" : mEmployeeInfoModel.getPhoneCode();
            tv_phone_code.setText("+" + phoneCode);
            tv_phone_code.setTag(phoneCode);
            et_mail.setText(mEmployeeInfoModel.getEmail());
            et_number.setText(mEmployeeInfoModel.getWorkNo());
            tv_leader.setText(mEmployeeInfoModel.getLeaderName());
            tv_team.setText(mEmployeeInfoModel.getDeptName());
            // deptId is a list, and its last entry is used as the tag. For example, [root, sub,
            // team] stores team.
            if (CollectionUtils.isNotEmpty(mEmployeeInfoModel.getDeptId())) {
                tv_team.setTag(mEmployeeInfoModel.getDeptId().get(mEmployeeInfoModel.getDeptId().size() - 1));
            }

            tv_position.setText(mEmployeeInfoModel.getPositionName());
            // The tag is set along with the text because collectInfoParams reads the birthday from
            // the tag before it falls back to the text.
            tv_birthday.setText(mEmployeeInfoModel.getBirthday());
            tv_birthday.setTag(mEmployeeInfoModel.getBirthday());

            // A sex of 0 leaves neither gender checked, 1 selects man and any other value selects
            // woman. When nothing is checked, collectInfoParams still sends 2.
            if (mEmployeeInfoModel.getSex() != 0) {
                rg_gender.check(mEmployeeInfoModel.getSex() == 1 ? R.id.rb_man : R.id.rb_women);
            }
            tv_country_name.setText(mEmployeeInfoModel.getCountry());
            tv_country_name.setTag(mEmployeeInfoModel.getCountryCode());

            // A missing deposit bank or the literal "无" counts as no official card. Otherwise the
            // stored bank string goes into both the text and the tag, and the card certificate
            // type is restored if there is one.
            if (TextUtils.isEmpty(mEmployeeInfoModel.getDepositBank()) || TextUtils.equals("无", mEmployeeInfoModel.getDepositBank())) {
                rg_office_card.check(R.id.rb_none);
            } else {
                rg_office_card.check(R.id.rb_have);
                tv_office_card.setText(mEmployeeInfoModel.getDepositBank());
                tv_office_card.setTag(mEmployeeInfoModel.getDepositBank());
                if (!TextUtils.isEmpty(mEmployeeInfoModel.getCardType())) {
                    tv_gwk_cert.setText(ValueUtils.getIDTypeStr(mEmployeeInfoModel.getCardType()));
                    tv_gwk_cert.setTag(mEmployeeInfoModel.getCardType());
                }
            }
            // Called directly because the radio listener may not be registered yet when check()
            // runs here.
            updateGwkDetailVisibility();


            // Each server card is copied into a new model, with a display name taken from its type
            // and a null id turned into an empty string. The original list on mEmployeeInfoModel
            // is left untouched.
            if (CollectionUtils.isNotEmpty(mEmployeeInfoModel.getCardList())) {
                for (PassengerIDTypeModel card : mEmployeeInfoModel.getCardList()) {
                    PassengerIDTypeModel model = new PassengerIDTypeModel();
                    model.setName(ValueUtils.getIDTypeStr(card.getCardType()));
                    model.setCard(card.getCard());
                    model.setCardType(card.getCardType());
                    model.setValidTime(card.getValidTime());
                    model.setId(card.getId() == null ? "" : String.valueOf(card.getId()));
                    mSelectCardList.add(model);
                }
            }

            setInfo();

        } else {
            updateGwkDetailVisibility();
        }
    }

    /**
     * Hides the English first and last name row when every chosen card is a mainland ID card, and
     * also when the list is empty. Any other card type shows it. The adapter is then handed the
     * same list this fragment edits.
     */
    private void setInfo() {
        boolean isOnlyCnName = true;
        for (PassengerIDTypeModel model : mSelectCardList) {
            if (!TextUtils.equals(model.getCardType(), Constans.IDType.IDCARD.getType())) {
                isOnlyCnName = false;
            }
        }
        ll_english_name.setVisibility(isOnlyCnName ? View.GONE : View.VISIBLE);
        mAdapter.setNewData(mSelectCardList);
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.ll_birthday:
                //选择出生日期
                showBirthdayDialog();
                break;
            case R.id.ll_country:
                // The country and the phone code use the same picker screen but separate
                // launchers, so each result fills a different field.
                mSelectCountryLauncher.launch(new Intent(mContext, CountryPickerActivity.class));
                break;
            case R.id.ll_mobile_code:
                mSelectPhoneCodeLauncher.launch(new Intent(mContext, CountryPickerActivity.class));
                break;
            // isEnglish is true for the English tab. Tapping the tab that is already active returns
            // early. mIsChinese drives only the tab styling in this class.
            case R.id.tv_chinese:
            case R.id.tv_english:
                //0：汉语 1：英语
                boolean isEnglish = v.getId() == R.id.tv_english;
                if (isEnglish == !mIsChinese) {
                    return;
                }
                mIsChinese = !isEnglish;
                tv_chinese.setBackgroundResource(mIsChinese ? R.drawable.shape_corner_blue_4 : R.drawable.shape_corner_transparent_4);
                tv_english.setBackgroundResource(mIsChinese ? R.drawable.shape_corner_transparent_4 : R.drawable.shape_corner_blue_4);
                tv_chinese.setTextColor(mIsChinese ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
                tv_english.setTextColor(mIsChinese ? getResources().getColor(R.color.color_text) : getResources().getColor(R.color.color_white));
                break;
            case R.id.tv_leader:
                Intent intent = new Intent(mContext, BEmployeeListSelectActivity.class);
                intent.putExtra("title", "选择直属主管");
                mSelectLeaderLauncher.launch(intent);
                break;
            case R.id.tv_team:
                mSelectDeptLauncher.launch(new Intent(mContext, BDeptSelectActivity.class));
                break;
            case R.id.tv_position:
                mSelectPositionLauncher.launch(new Intent(mContext, BPositionMultiSelectActivity.class));
                break;
            // The bank list opens only when an official card is marked as present. With "none"
            // checked, the tap does nothing.
            case R.id.tv_office_card:
                if (rb_have.isChecked()) {
                    mSelectBankLauncher.launch(new Intent(mContext, BankListActivity.class));
                }
                break;
            case R.id.tv_gwk_cert:
                showGwkCertDialog();
                break;
            case R.id.tv_add_license:
                showLicenceDialog();
                break;
        }
    }

    /**
     * Date-only picker. Its range runs from one hundred years back to today and it opens on today.
     * The picked parts are joined without zero padding, for example 1990-3-7, and passed through
     * DateUtils with the same pattern for input and output. The result is written to both the text
     * and the tag of tv_birthday.
     */
    private void showBirthdayDialog() {
        DatimePicker picker = new DatimePicker(getActivity());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                tv_birthday.setText(DateUtils.stringToDateFormat(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd", "yyyy-MM-dd"));
                tv_birthday.setTextColor(getResources().getColor(R.color.color_text));
                tv_birthday.setTag(DateUtils.stringToDateFormat(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd", "yyyy-MM-dd"));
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
     * Validity picker for one certificate row. Its range runs from today to fifty years ahead, and
     * the time part is fixed at 0:0:0 before formatting. The chosen value is written straight into
     * the row's model, and the whole list is then refreshed.
     */
    private void showDateDialog(PassengerIDTypeModel item) {
        DatimePicker picker = new DatimePicker(getActivity());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                item.setValidTime(DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s:%s", year, month, day, 0, 0, 0), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
                mAdapter.notifyDataSetChanged();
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
     * Lists every IDType value as a choice for the certificate used to open the official card. A
     * pick sets tv_gwk_cert's text to the type name and its tag to the type code, then closes the
     * dialog. This does not touch mSelectCardList.
     */
    private void showGwkCertDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, PassengerIDTypeModel item) {
                helper.setText(R.id.tv_title,
                        item.getName() + "\n");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
                tv_gwk_cert.setText(item.getName());
                tv_gwk_cert.setTextColor(getResources().getColor(R.color.color_text));
                tv_gwk_cert.setTag(item.getCardType());
                if (mLicenceDialog != null) {
                    mLicenceDialog.dismissAllowingStateLoss();
                }
            }
        });
        rv_list.setAdapter(adapter);
        // A fresh model is built for each enum constant, holding only its type code and name.
        List<PassengerIDTypeModel> mLicenceList = new ArrayList<>();
        for (Constans.IDType value : EnumSet.allOf(Constans.IDType.class)) {
            PassengerIDTypeModel model = new PassengerIDTypeModel();
            model.setCardType(value.getType());
            model.setName(value.getName());
            mLicenceList.add(model);
        }
        adapter.setNewData(mLicenceList);
        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择开卡证件");
        mLicenceDialog.setCustomView(view);
        // mLicenceDialog still holds the dialog strongly, so get() returns that same instance
        // here.
        CommonCustomViewDialog dialog = new WeakReference<>(mLicenceDialog).get();
        dialog.show(getChildFragmentManager(), "GwkCertDialog");
    }

    /**
     * Lists every IDType value so the user can add a certificate. A type that is already in
     * mSelectCardList is refused with a toast and the dialog stays open. A new one is added as the
     * bare dialog model, with a name and type but no number or validity yet, which
     * collectInfoParams will later ask for.
     */
    private void showLicenceDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, PassengerIDTypeModel item) {
                helper.setText(R.id.tv_title,
                        item.getName() + "\n");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
                boolean exist = false;
                for (PassengerIDTypeModel model : mSelectCardList) {
                    if (TextUtils.equals(model.getCardType(), item.getCardType())) {
                        exist = true;
                    }
                }
                if (exist) {
                    ToastUtil.showShortToast("证件已添加");
                } else {
                    mSelectCardList.add(item);
                    setInfo();
                    if (mLicenceDialog != null) {
                        mLicenceDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });
        rv_list.setAdapter(adapter);
        List<PassengerIDTypeModel> mLicenceList = new ArrayList<>();
        for (Constans.IDType value : EnumSet.allOf(Constans.IDType.class)) {
            PassengerIDTypeModel model = new PassengerIDTypeModel();
            model.setCardType(value.getType());
            model.setName(value.getName());
            mLicenceList.add(model);
        }
        adapter.setNewData(mLicenceList);
        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择证件类型");
        mLicenceDialog.setCustomView(view);
        CommonCustomViewDialog dialog = new WeakReference<>(mLicenceDialog).get();
        dialog.show(getChildFragmentManager(), "CommonCustomViewDialog");
    }

    /**
     * Shows or hides the bank row, the card-certificate row and their dividers together, based
     * only on the current rb_have state.
     */
    private void updateGwkDetailVisibility() {
        boolean showGwkElements = rb_have.isChecked();
        divider_bank.setVisibility(showGwkElements ? View.VISIBLE : View.GONE);
        ll_bank.setVisibility(showGwkElements ? View.VISIBLE : View.GONE);
        divider_cert.setVisibility(showGwkElements ? View.VISIBLE : View.GONE);
        ll_gwk_cert.setVisibility(showGwkElements ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the form and returns the request map, or returns null after showing a toast for the
     * first problem it finds. The checks run in this order: phone, a non-empty card list, each
     * card's number and validity, the official card bank and certificate, ID card or passport,
     * birthday, then nationality. A null mEmployeeInfoModel returns null with no toast.
     */
    public HashMap<String, Object> collectInfoParams() {
        if (mEmployeeInfoModel == null) {
            return null;
        }
        String msg = "";
        String phone = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号");
            return null;
        }
        if (CollectionUtils.isEmpty(mSelectCardList)) {
            ToastUtil.showShortToast("请添加证件信息");
            return null;
        }
        boolean hasIDCard = false;
        boolean havePassport = false;
        // Stops at the first card that is missing a number or a validity date. That card's name is
        // put into the message, and the method then returns null below.
        for (PassengerIDTypeModel model : mSelectCardList) {
            if (TextUtils.isEmpty(model.getCard())) {
                msg = "请输入" + model.getName() + "证件号码";
                break;
            }

            // Cards that show a date need a validity time.
            if (model.isShowValidDate() && TextUtils.isEmpty(model.getValidTime())) {
                msg = "请选择" + model.getName() + "有效期";
                break;
            }
            if (TextUtils.equals(Constans.IDType.IDCARD.getType(), model.getCardType())) {
                hasIDCard = true;
            }
            if (TextUtils.equals(Constans.IDType.PASSPORT.getType(), model.getCardType())) {
                havePassport = true;
            }

        }

        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShortToast(msg);
            return null;
        }
        if (rb_have.isChecked()) {
            if (TextUtils.isEmpty((String) tv_office_card.getTag())) {
                ToastUtil.showShortToast("请选择乘机人本人公务卡");
                return null;
            }
            if (TextUtils.isEmpty((String) tv_gwk_cert.getTag())) {
                ToastUtil.showShortToast("请选择乘机人本人开卡证件");
                return null;
            }
            // With an official card, the list must also contain an ID card or passport.
            if (!(hasIDCard || havePassport)) {
                ToastUtil.showShortToast("请添加身份证或护照");
                return null;
            }
        }

        // Prefers the tag, which the picker and initView set, and uses the visible text when no
        // tag was ever set.
        String birthday = tv_birthday.getTag() == null ? tv_birthday.getText().toString().trim() : tv_birthday.getTag().toString();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showShortToast("请选择出生日期");
            return null;
        }
        if (TextUtils.isEmpty(tv_country_name.getText().toString().trim())) {
            ToastUtil.showShortToast("请选择国籍");
            return null;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The user id from the loaded model is sent as "id", not the model's own id.
        params.put("id", mEmployeeInfoModel.getUserId());
        // The list objects are sent as they are, including the display name that each one carries.
        params.put("cardList", mSelectCardList);
        params.put("name", et_name.getText().toString().trim());
        params.put("firstName", et_first_name.getText().toString().trim());
        params.put("lastName", et_last_name.getText().toString().trim());
        params.put("phoneCode", tv_phone_code.getTag());
        params.put("phone", phone);
        params.put("country", tv_country_name.getText().toString().trim());
        params.put("countryCode", tv_country_name.getTag());
        params.put("birthday", birthday);
        // Anything other than the man button, including no selection, is sent as 2.
        params.put("sex", rg_gender.getCheckedRadioButtonId() == R.id.rb_man ? 1 : 2);
        if (rb_have.isChecked()) {
            params.put("depositBank", tv_office_card.getTag());
            params.put("cardType", tv_gwk_cert.getTag());
        }
        params.put("email", et_mail.getText().toString().trim());
        params.put("workNo", et_number.getText().toString().trim());
        // Always sent, even when no department was chosen and the tag is null. Leader and position
        // are added only when their tags exist.
        params.put("departId", tv_team.getTag());
        if (tv_leader.getTag() != null) {
            params.put("leaderId", tv_leader.getTag());
        }
        if (tv_position.getTag() != null) {
            params.put("positionId", tv_position.getTag());
        }
        return params;
    }

    /**
     * Sends the given parameter map, for example the one collectInfoParams returns, as an employee
     * edit. The request runs on the io scheduler, and the results are handled on the main thread.
     * On success it runs the success callback if one is given, and an error is passed to
     * onErrorStr. Any exception thrown while the request is being built is caught and reported the
     * same way.
     */
    public void submit(HashMap<String, Object> mSetInfoParams, Runnable success) {
        try {
            showLoading("加载中...");
            NetManager.getBNet().requestEmployeeEdit(mSetInfoParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int type, String msg) {
                            super._onError(type, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading indicator shown above is hidden here when the request
                            // completes.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (success != null) {
                                success.run();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
