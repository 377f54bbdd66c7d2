/*
 * Builds the passenger form from the intent, keeps the chosen documents in one list, checks the
 * fields on submit and posts them as a JSON map. initData decodes the passenger before initView
 * fills the form from it or seeds an ID card. setInfo must run after every change to the document
 * list, because it both refreshes the list and shows or hides the extra fields that verifyParams
 * later reads by their visibility. Pickers write their choice into a view's text and its tag, and
 * the save reads the tags for codes and dates. A failed official card check locks submit for ten
 * seconds.
 */
package com.sysafen.line.ui.activitys.mine.passenger;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.PassengerIDTypeAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.mine.passenger.PassengerAddContract;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.PassengerIDTypeModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.presents.mine.passenger.PassengerAddPresenter;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a frequent passenger or edits one (extra "type" TYPE_ADD / TYPE_MODIFY, the passenger as
 * JSON in "bundle"): names, documents with their validity, mobile, official card, and for
 * documents other than the ID card the birthday, gender and nationality. The caller gets
 * RESULT_OK, with "type" and the saved passenger as JSON in "data". The business side's
 * BPassengerAddActivity is the same form.
 */
public class PassengerAddV2Activity extends BaseMvpActivity<PassengerAddPresenter> implements PassengerAddContract.View {

    /**
     * Values of the "type" extra, which is also echoed back in the result; only TYPE_MODIFY loads
     * a passenger, and a missing extra counts as TYPE_ADD.
     */
    public static int TYPE_ADD = 1;
    public static int TYPE_MODIFY = 2;

    // public: the business twin's ButterKnife binding sets them from its own package
    @BindView(R.id.title_bar_value)
    public TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    public ImageView mBackImageValue;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_english_last_name)
    public EditText et_english_last_name;
    @BindView(R.id.et_english_first_name)
    public EditText et_english_first_name;
    @BindView(R.id.et_mobile)
    public EditText et_mobile;
    @BindView(R.id.tv_office_card)
    public TextView tv_office_card;
    @BindView(R.id.rg_office_card)
    public RadioGroup rg_office_card;
    @BindView(R.id.rg_gender)
    public RadioGroup rg_gender;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.ll_name_hint)
    public LinearLayout ll_name_hint;
    @BindView(R.id.ll_type_add)
    public LinearLayout ll_type_add;
    @BindView(R.id.ll_other_info)
    public LinearLayout ll_other_info;
    @BindView(R.id.ll_mobile_code)
    public LinearLayout ll_mobile_code;
    @BindView(R.id.tv_last_name_hint)
    public TextView tv_last_name_hint;
    @BindView(R.id.tv_first_name_hint)
    public TextView tv_first_name_hint;
    @BindView(R.id.tv_name_hint)
    public TextView tv_name_hint;
    @BindView(R.id.tv_country_code)
    public TextView tv_country_code;
    @BindView(R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(R.id.tv_country_name)
    public TextView tv_country_name;
    @BindView(R.id.switch_default)
    public SwitchCompat switch_default;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.ll_last_name)
    public LinearLayout ll_last_name;
    @BindView(R.id.ll_first_name)
    public LinearLayout ll_first_name;
    @BindView(R.id.rb_none)
    public RadioButton rb_none;

    /**
     * Read once from the intent in initData and returned unchanged as the result's "type".
     */
    private int mIntentType;
    /**
     * Passenger being edited, or null when adding; it decides the title, whether a default ID card
     * is seeded, and the id sent with the save.
     */
    private PassengerListModel mModifyModel;
    /**
     * Documents chosen for the passenger: the one list behind the on-screen rows, the extra-field
     * rule in setInfo and the save's cardList. The picker refuses a type already present and
     * delete drops every entry of a type.
     */
    private final List<PassengerIDTypeModel> mSelectCardList = new ArrayList<>();
    private PassengerIDTypeAdapter mAdapter;
    /**
     * Kept so the picker's item click can dismiss the dialog it belongs to.
     */
    private CommonCustomViewDialog mLicenceDialog;
    /**
     * Submit lockout timer; cancelled before a new one starts and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Both launchers open CountryPickerActivity; this one reads the result's "code" as the phone
     * prefix, the other reads "name" and "code" as the nationality.
     */
    private ActivityResultLauncher<Intent> mPhoneCodeLauncher;
    private ActivityResultLauncher<Intent> mCountryLauncher;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_passenger_add_v2;
    }

    @Override
    public PassengerAddPresenter bindPresenter() {
        return new PassengerAddPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        mIntentType = getIntent().getIntExtra("type", TYPE_ADD);
        String bundle = getIntent().getStringExtra("bundle");
        // TYPE_MODIFY without a bundle leaves mModifyModel null, so the screen behaves as an add
        // while the result still reports TYPE_MODIFY.
        if (mIntentType == TYPE_MODIFY && !TextUtils.isEmpty(bundle)) {
            mModifyModel = GsonUtil.stringToObject(bundle, PassengerListModel.class);
        }
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText(mModifyModel == null ? "新增乘机人" : "编辑乘机人");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PassengerIDTypeAdapter();
        rv_list.setAdapter(mAdapter);
        // The tag holds the prefix sent as phoneCode, while the text is only the label; 86 stays
        // the default until a loaded passenger or the picker replaces it.
        tv_country_code.setTag("86");
        if (mModifyModel != null) {
            setPassengerInfo(mModifyModel);
        } else {
            // A new passenger starts with one ID card entry, so the extra fields stay hidden until
            // another document type is added.
            PassengerIDTypeModel idCard = new PassengerIDTypeModel();
            idCard.setCardType(Constans.IDType.IDCARD.getType());
            idCard.setName(Constans.IDType.IDCARD.getName());
            mSelectCardList.add(idCard);
            // Checking 无 fires the check listener, which also writes 无; the explicit setText keeps
            // the text right even when the button was already checked and no change fired.
            rb_none.setChecked(true);
            tv_office_card.setText("无");
        }
        // Runs in both cases so the rows and field visibility match mSelectCardList.
        setInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        ll_type_add.setOnClickListener(mCustomClickListener);
        ll_mobile_code.setOnClickListener(mCustomClickListener);
        tv_office_card.setOnClickListener(mCustomClickListener);
        tv_birthday.setOnClickListener(mCustomClickListener);
        tv_country_name.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
            if (view.getId() == R.id.iv_delete) {
                // Deletes by card type rather than by position, removing every entry of that type;
                // setInfo then rebinds the list and may hide the extra fields again.
                Iterator<PassengerIDTypeModel> iterator = mSelectCardList.iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().getCardType(), item.getCardType())) {
                        iterator.remove();
                    }
                }
                setInfo();
            } else if (view.getId() == R.id.ll_date) {
                showDateDialog(item);
            }
        });
        rg_office_card.setOnCheckedChangeListener((group, checkedId) -> {
            // 有公务卡: the bank must be picked; 无: none
            tv_office_card.setText(checkedId == R.id.rb_none ? "无" : "");
            // Clearing the tag drops any bank code picked under the previous choice.
            tv_office_card.setTag("");
        });
        // The result replaces both text and tag, e.g. a returned code 44 shows "+44" and is sent
        // as phoneCode 44.
        mPhoneCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String code = result.getData().getStringExtra("code");
                tv_country_code.setText("+" + code);
                tv_country_code.setTag(code);
            }
        });
        // The text is what the save sends as country, and the tag is sent as countryCode.
        mCountryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                tv_country_name.setText(result.getData().getStringExtra("name"));
                tv_country_name.setTag(result.getData().getStringExtra("code"));
            }
        });
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.btn_submit) {
            verifyParams();
        } else if (id == R.id.ll_type_add) {
            showLicenceDialog();
        } else if (id == R.id.ll_mobile_code) {
            mPhoneCodeLauncher.launch(new Intent(this, CountryPickerActivity.class));
        } else if (id == R.id.tv_country_name) {
            mCountryLauncher.launch(new Intent(this, CountryPickerActivity.class));
        } else if (id == R.id.tv_birthday) {
            showBirthdayDialog();
        } else if (id == R.id.tv_office_card && rg_office_card.getCheckedRadioButtonId() != R.id.rb_none) {
            // The presenter's answer arrives in onBankSuc, which opens the picker.
            mPresenter.getBankDatas();
        }
    }

    /**
     * The banks of the official card, offered once loaded.
     */
    @Override
    public void onBankSuc(List<BankEntity> bankEntities) {
        // Names keep the server's order, so a chosen name is mapped back to its entity by indexOf;
        // with two banks of the same name, the first one's code is kept.
        List<String> names = new ArrayList<>();
        for (BankEntity bank : bankEntities) {
            names.add(bank.getName());
        }
        PickerOptionDialog dialog = new PickerOptionDialog();
        dialog.setTitle("公务卡开户行");
        dialog.setData(names);
        dialog.setListener(new PickerOptionDialog.CallBackListener() {
            @Override
            public void onConfirm(String option) {
                // The text is what the save sends as depositBank; the tag keeps the bank code.
                tv_office_card.setText(option);
                tv_office_card.setTag(bankEntities.get(names.indexOf(option)).getCode());
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager(), "PickerOptionDialog");
    }

    /**
     * Copies an edited passenger into the views and appends its documents to mSelectCardList;
     * initView calls setInfo afterwards, which shows them.
     */
    private void setPassengerInfo(PassengerListModel model) {
        et_name.setText(model.getName());
        et_english_last_name.setText(model.getLastName());
        et_english_first_name.setText(model.getFirstName());
        et_mobile.setText(model.getPhone());
        // Without a stored prefix the default 86 tag from initView stays.
        if (!TextUtils.isEmpty(model.getPhoneCode())) {
            tv_country_code.setText("+" + model.getPhoneCode());
            tv_country_code.setTag(model.getPhoneCode());
        }
        tv_country_name.setText(model.getCountry());
        tv_country_name.setTag(model.getCountryCode());
        // Any sex other than 2 shows as male; the save maps rb_women back to 2 and everything else
        // to 1.
        rg_gender.check(model.getSex() == 2 ? R.id.rb_women : R.id.rb_man);
        if (!TextUtils.isEmpty(model.getBirthday())) {
            tv_birthday.setText(model.getBirthday());
            tv_birthday.setTag(model.getBirthday());
        }
        if (switch_default != null) {
            switch_default.setChecked(model.isSelf());
        }
        // A stored bank of 无 is treated like no bank.
        boolean hasBank = !TextUtils.isEmpty(model.getDepositBank()) && !TextUtils.equals("无", model.getDepositBank());
        // the check listener clears the bank text, so the name is written after it
        rg_office_card.check(hasBank ? R.id.rb_have : R.id.rb_none);
        tv_office_card.setText(hasBank ? model.getDepositBank() : "无");
        if (model.getCardList() != null) {
            // Rebuilds each document as a row model whose display name comes from its card type
            // rather than from the server.
            for (PassengerListModel.CardListBean card : model.getCardList()) {
                PassengerIDTypeModel type = new PassengerIDTypeModel();
                type.setId(card.getId());
                type.setCardType(card.getCardType());
                type.setName(ValueUtils.getIDTypeStr(card.getCardType()));
                type.setCard(card.getCard());
                type.setValidTime(card.getValidTime());
                mSelectCardList.add(type);
            }
        }
    }

    /**
     * Documents other than the ID card need the English names, birthday, gender and nationality.
     */
    private void setInfo() {
        // One document other than the ID card is enough: an ID card plus a passport shows the
        // fields, while an ID card alone or an empty list hides them.
        boolean special = false;
        for (PassengerIDTypeModel card : mSelectCardList) {
            if (!TextUtils.equals(card.getCardType(), Constans.IDType.IDCARD.getType())) {
                special = true;
            }
        }
        int visibility = special ? View.VISIBLE : View.GONE;
        ll_last_name.setVisibility(visibility);
        ll_first_name.setVisibility(visibility);
        // The hint views' visibility doubles as the flag verifyParams reads to require each
        // English name.
        tv_last_name_hint.setVisibility(visibility);
        tv_first_name_hint.setVisibility(visibility);
        ll_other_info.setVisibility(visibility);
        // Rebinding on every call keeps the rows in step with the list after adds and deletes.
        mAdapter.setNewData(mSelectCardList);
    }

    /**
     * Offers every Constans.IDType as a fresh row model, so choosing one adds a new object with no
     * number or date.
     */
    private void showLicenceDialog() {
        View rootView = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView list = rootView.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, PassengerIDTypeModel item) {
                helper.setText(R.id.tv_title, item.getName());
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            PassengerIDTypeModel item = (PassengerIDTypeModel) a.getItem(position);
            // A type already chosen is refused with a toast, and the dialog stays open.
            for (PassengerIDTypeModel card : mSelectCardList) {
                if (TextUtils.equals(card.getCardType(), item.getCardType())) {
                    ToastUtil.showShortToast("证件已添加");
                    return;
                }
            }
            mSelectCardList.add(item);
            setInfo();
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the state
            // was already saved when the click arrives.
            mLicenceDialog.dismissAllowingStateLoss();
        });
        list.setAdapter(adapter);
        List<PassengerIDTypeModel> types = new ArrayList<>();
        for (Constans.IDType idType : Constans.IDType.values()) {
            PassengerIDTypeModel type = new PassengerIDTypeModel();
            type.setCardType(idType.getType());
            type.setName(idType.getName());
            types.add(type);
        }
        adapter.setNewData(types);
        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择证件类型");
        mLicenceDialog.setCustomView(rootView);
        mLicenceDialog.show(getSupportFragmentManager(), "CommonCustomViewDialog");
    }

    /**
     * Shared date-only picker: it hides the time wheels, limits selection to start through end and
     * preselects value when one is given.
     */
    private DatimePicker datePicker(DatimeEntity start, DatimeEntity end, DatimeEntity value) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        wheelLayout.setRange(start, end);
        wheelLayout.setDefaultValue(value);
        wheelLayout.setDateLabel("年", "月", "日");
        return picker;
    }

    private void showBirthdayDialog() {
        // Birthdays range from a hundred years back to today and open on today.
        DatimePicker picker = datePicker(DatimeEntity.yearOnFuture(-100), DatimeEntity.now(), DatimeEntity.now());
        picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
            // Text and tag differ: picking 1990, 3, 7 shows 1990-03-07 and stores 1990-03-07
            // 00:00:00 as the birthday that is sent.
            String date = String.format("%d-%02d-%02d", year, month, day);
            tv_birthday.setText(date);
            tv_birthday.setTag(date + " 00:00:00");
        });
        picker.show();
    }

    private void showDateDialog(PassengerIDTypeModel item) {
        // Validity runs from today to 50 years ahead, with no preselected date.
        DatimePicker picker = datePicker(DatimeEntity.now(), DatimeEntity.yearOnFuture(50), null);
        picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
            // Writes into the row's model, the same object held in mSelectCardList, so the save
            // sends the new date; notifyDataSetChanged redraws the row.
            item.setValidTime(String.format("%d-%02d-%02d 00:00:00", year, month, day));
            mAdapter.notifyDataSetChanged();
        });
        picker.show();
    }

    /**
     * Checks the form, stopping at the first gap with one toast, then saves the passenger.
     */
    private void verifyParams() {
        // Fields are trimmed, so spaces alone count as empty.
        String name = et_name.getText().toString().trim();
        String lastName = et_english_last_name.getText().toString().trim();
        String firstName = et_english_first_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String bank = tv_office_card.getText().toString().trim();
        String error = null;
        // A Chinese name alone, or both English names together, pass this check; e.g. an empty
        // name with lastName ZHANG and no firstName fails here.
        if (TextUtils.isEmpty(name) && (TextUtils.isEmpty(lastName) || TextUtils.isEmpty(firstName))) {
            error = "请输入姓名";
        } else if (tv_last_name_hint.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastName)) {
            error = "请输入英文姓";
        } else if (tv_first_name_hint.getVisibility() == View.VISIBLE && TextUtils.isEmpty(firstName)) {
            error = "请输入英文名";
        } else if (TextUtils.isEmpty(mobile)) {
            error = "请输入手机号";
        } else if (mSelectCardList.isEmpty()) {
            error = "请添加证件信息";
        } else if (rg_office_card.getCheckedRadioButtonId() != R.id.rb_none && TextUtils.isEmpty(bank)) {
            error = "请选择乘机人本人公务卡";
        } else if (ll_other_info.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_birthday.getText())) {
            error = "请选择出生日期";
        } else if (ll_other_info.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_country_name.getText())) {
            error = "请选择国籍";
        }
        // Runs after the field checks but only sets error while it is still null, so a field gap
        // wins, then the first card missing its number or its required validity date.
        for (PassengerIDTypeModel card : mSelectCardList) {
            if (error == null && TextUtils.isEmpty(card.getCard())) {
                error = "请输入" + card.getName() + "证件号码";
            } else if (error == null && card.isShowValidDate() && TextUtils.isEmpty(card.getValidTime())) {
                error = "请选择" + card.getName() + "有效期";
            }
        }
        if (error != null) {
            ToastUtil.showShortToast(error);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // In add mode the id is null.
        params.put("id", mModifyModel == null ? null : mModifyModel.getId());
        // The row models themselves are sent, numbers and validity dates included.
        params.put("cardList", mSelectCardList);
        // idcard gets the ID card's number only when an ID card is among the documents; otherwise
        // the key is absent.
        for (PassengerIDTypeModel card : mSelectCardList) {
            if (TextUtils.equals(card.getCardType(), Constans.IDType.IDCARD.getType())) {
                params.put("idcard", card.getCard());
            }
        }
        params.put("name", name);
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        // Codes come from tags, e.g. phoneCode stays 86 unless it was changed.
        params.put("phoneCode", tv_country_code.getTag());
        params.put("phone", mobile);
        params.put("country", tv_country_name.getText().toString().trim());
        params.put("countryCode", tv_country_name.getTag());
        // The tag, not the text, is sent, so a picked date goes out with 00:00:00; it is null when
        // no birthday was set.
        params.put("birthday", tv_birthday.getTag());
        params.put("sex", rg_gender.getCheckedRadioButtonId() == R.id.rb_women ? 2 : 1);
        // depositBank is omitted when there is no bank.
        if (!TextUtils.isEmpty(bank) && !TextUtils.equals("无", bank)) {
            params.put("depositBank", bank);
        }
        // isSelf is sent only when the switch is bound.
        if (switch_default != null) {
            params.put("isSelf", switch_default.isChecked());
        }
        submit(params);
    }

    /**
     * Sends the passenger to the server.
     */
    protected Observable<BaseApiEntity> requestSave(HashMap<String, Object> params) {
        return NetManager.getNet().requestAddPassengerV2(GsonUtil.objectToString(params));
    }

    private void submit(HashMap<String, Object> params) {
        showLoading("提交中...");
        // The request runs on the io scheduler, and callbacks run on the main thread, where views
        // and setResult are touched.
        requestSave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onSuccess(BaseApiEntity entity) {
                        hideLoading();
                        Intent data = new Intent();
                        data.putExtra("type", mIntentType);
                        // The result carries the submitted params, not the server's reply, so a
                        // new passenger comes back with a null id.
                        data.putExtra("data", GsonUtil.objectToString(params));
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void _onError(int code, String msg) {
                        hideLoading();
                        // official card checks that failed: a pause before trying again
                        if (code == 30801 || code == 30802 || code == 30803) {
                            // Submit is locked for ten seconds, and the dialog replaces the plain
                            // error toast.
                            startCountTimer();
                            showVerifyErrDialog();
                        } else {
                            // Other codes show the server's message.
                            onErrorStr(msg);
                        }
                    }
                });
    }

    /**
     * Only the service button acts, opening customer service through WXUtils; confirm and cancel
     * do nothing here.
     */
    private void showVerifyErrDialog() {
        PreOrderAlertDialog dialog = new PreOrderAlertDialog();
        dialog.setType(PreOrderAlertDialog.TYPE_ALERT_ERR);
        dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onConfirm(String btnStr, boolean isCheck) {
            }

            @Override
            public void onCancel(String btnStr, boolean isCheck) {
            }

            @Override
            public void onService() {
                WXUtils.openService();
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * Locks the submit button for 10 seconds.
     */
    private void startCountTimer() {
        // A running timer is cancelled first, so two countdowns cannot fight over the button.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // The label saved here is restored in onFinish.
        final CharSequence text = btn_submit.getText();
        mCountDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_submit.setEnabled(false);
                // Shows whole seconds left, truncated, e.g. 9400 ms shows 9秒后重试.
                btn_submit.setText(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                btn_submit.setEnabled(true);
                btn_submit.setText(text);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so it cannot touch the button after the screen is gone.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDestroy();
    }
}
