/*
 * Screen for adding or editing an external traveller. It collects a name, an English surname and
 * given name, a phone number with a dial code, identity documents, an optional official-card bank
 * and, for some document types, birthday, gender and nationality, then sends them to the business
 * API. The intent extra "type" turns on edit mode: initView then loads the record named by the
 * "id" extra and shows the delete button. Chosen documents live in mSelectCardList, and every
 * change to it goes through setInfo. setInfo sets which name and extra-info rows are visible, and
 * verifyParams later reads those visibilities to decide which fields are required. Values picked
 * on other screens are kept as view tags and sent from there.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.DialogInterface;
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
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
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
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeOutsideModifyActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_english_last_name)
    EditText et_english_last_name;
    @BindView(R.id.ll_last_name)
    LinearLayout ll_last_name;
    @BindView(R.id.et_english_first_name)
    EditText et_english_first_name;
    @BindView(R.id.ll_first_name)
    LinearLayout ll_first_name;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    @BindView(R.id.tv_add_license)
    TextView tv_add_license;
    /**
     * Shows the bank name, or the placeholder "无" when no official card is chosen. Its tag holds
     * the bank code from the bank picker, or "" after a reset.
     */
    @BindView(R.id.tv_office_card)
    TextView tv_office_card;
    @BindView(R.id.rb_none)
    RadioButton rb_none;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.ll_mobile_code)
    LinearLayout ll_mobile_code;
    /**
     * The text is shown with a leading "+", while the tag holds the bare dial code that is
     * submitted as phoneCode. In add mode initView seeds the tag with "86". In edit mode
     * setOutsideInfo sets it from the loaded record.
     */
    @BindView(R.id.tv_phone_code)
    TextView tv_phone_code;
    @BindView(R.id.ll_other_info)
    LinearLayout ll_other_info;
    /**
     * The text holds the visible yyyy-MM-dd date. The tag holds the same date with a " 00:00:00"
     * time, and that tag is what verifyParams submits as birthday.
     */
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    /**
     * The text is the nationality name. The tag is the country code, set only by the country
     * picker result and submitted as countryCode.
     */
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.et_mail)
    EditText et_mail;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rg_office_card)
    RadioGroup rg_office_card;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    /**
     * Its visibility doubles as a flag: verifyParams requires an English surname only while
     * setInfo has made this hint visible.
     */
    @BindView(R.id.tv_last_name_hint)
    TextView tv_last_name_hint;
    /**
     * Same role as tv_last_name_hint, but for the English given name.
     */
    @BindView(R.id.tv_first_name_hint)
    TextView tv_first_name_hint;

    /**
     * Read from the "type" intent extra in initData. It chooses the title, whether the delete
     * button shows, whether details are fetched, and whether submit calls requestModify or
     * requestAdd.
     */
    private boolean mIsModify = false;
    /**
     * Documents the user has attached. They come from the loaded record and the type picker. The
     * list is handed to the adapter through setNewData and submitted as cardList. The picker
     * refuses a type that is already present, and deleting removes every entry of the tapped type.
     */
    private List<PassengerIDTypeModel> mSelectCardList = new ArrayList<>();
    private PassengerIDTypeAdapter mAdapter;
    /**
     * Record id from the "id" intent extra. It is null when the extra is absent, and it is still
     * put into the add request as "id".
     */
    private String mId;
    /**
     * Held so the type picker's item click can dismiss the dialog after a new type is added.
     */
    private CommonCustomViewDialog mLicenceDialog;
    /**
     * Only one timer is kept; startCountTimer cancels the old one before creating a new one.
     */
    private CountDownTimer mCountDownTimer;

    private ActivityResultLauncher<Intent> mSelectPhoneCodeLauncher;
    private ActivityResultLauncher<Intent> mSelectBankLauncher;
    private ActivityResultLauncher<Intent> mSelectCountryLauncher;

    /**
     * Cancels and clears the timer. startCountTimer calls it so two timers never update the submit
     * button at once, and onDestroy calls it so no tick reaches the button after teardown.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Deletes the record identified by mId. On success it returns RESULT_OK and closes, letting
     * the caller refresh its list. It is run only from the confirm button of the delete dialog.
     */
    private void requestDelete() {
        try {
            showLoading("查询中...");
            NetManager.getBNet()
                    .requestOutSideDelete(mId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onErrorKey(String key, int code, String error) {
                            super._onErrorKey(key, code, error);
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mContext != null) {
                                    onErrorStr(error);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            if (mContext != null) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            // This catch only sees exceptions thrown while the request chain is built. Failures
            // after subscribing are delivered to the consumer callbacks instead.
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches the record for mId, sent as {"id": mId}. It fills the form through setOutsideInfo on
     * the main thread. initView calls it only in edit mode.
     */
    private void requestDetail() {
        try {
            showLoading("查询中...");
            Map<String, Object> map = new HashMap<>();
            map.put("id", mId);

            NetManager.getBNet()
                    .requestOutSideDetail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<EmployeeInfoModel>>() {
                        @Override
                        public void _onErrorKey(String key, int code, String error) {
                            super._onErrorKey(key, code, error);
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mContext != null) {
                                    onErrorStr(error);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<EmployeeInfoModel> t) {
                            super._onSuccess(t);
                            if (mContext != null) {
                                // If the response carries null data, setOutsideInfo leaves the
                                // form untouched.
                                EmployeeInfoModel employeeInfoModel = t.getData();
                                //设置信息
                                setOutsideInfo(employeeInfoModel);

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Recomputes field visibility from the attached documents. An ID card changes nothing. A
     * passport or any of the listed permit or foreigner types marks the list as having a special
     * card. Types not named in either branch leave both flags unchanged, so an empty list keeps
     * hasNormalCard true and hasSpecialCard false. Example: [IDCARD, PASSPORT] gives special =
     * true, so the English-name hints, both English-name rows and the birthday/gender/nationality
     * section are all shown.
     */
    private void setInfo() {
        boolean hasSpecialCard = false;
        boolean hasNormalCard = true;

        for (PassengerIDTypeModel selectModel : mSelectCardList) {
            String type = selectModel.getCardType();
            if (TextUtils.equals(type, Constans.IDType.IDCARD.getType())) {
                continue;
            } else if (TextUtils.equals(type, Constans.IDType.PASSPORT.getType())) {
                ll_other_info.setVisibility(View.VISIBLE);
                hasSpecialCard = true;
                hasNormalCard = false;
            } else if (TextUtils.equals(type, Constans.IDType.HK_MACAU_PERMIT.getType())
                    || TextUtils.equals(type, Constans.IDType.TAIWAN_PERMIT.getType())
                    || TextUtils.equals(type, Constans.IDType.HOMETOWN.getType())
                    || TextUtils.equals(type, Constans.IDType.TAIWAN.getType())
                    || TextUtils.equals(type, Constans.IDType.HK_MACAU.getType())
                    || TextUtils.equals(type, Constans.IDType.FOREIGNER.getType())) {
                hasSpecialCard = true;
                hasNormalCard = false;
            }
        }

        // The hints are hidden only when no special card was found. verifyParams treats a visible
        // hint as "this English name is required".
        tv_first_name_hint.setVisibility(hasNormalCard ? View.GONE : View.VISIBLE);
        tv_last_name_hint.setVisibility(hasNormalCard ? View.GONE : View.VISIBLE);

        if (hasSpecialCard) {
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
        ll_other_info.setVisibility(hasSpecialCard ? View.VISIBLE : View.GONE);

        // Re-binds the adapter to the current list after every change made here.
        mAdapter.setNewData(mSelectCardList);
    }

    /**
     * Copies a loaded record into the form and into mSelectCardList, then runs setInfo so
     * visibility matches the loaded documents. A sex value of 1 checks the man button, and any
     * other value checks the women button. The cards are appended to the existing list without
     * clearing it first.
     */
    private void setOutsideInfo(EmployeeInfoModel employeeInfoModel) {
        if (employeeInfoModel != null) {
            et_name.setText(employeeInfoModel.getName());
            et_english_last_name.setText(employeeInfoModel.getLastName());
            et_english_first_name.setText(employeeInfoModel.getFirstName());
            et_mobile.setText(employeeInfoModel.getPhone());
            tv_phone_code.setText("+" + employeeInfoModel.getPhoneCode());
            tv_phone_code.setTag(employeeInfoModel.getPhoneCode());
            et_mail.setText(employeeInfoModel.getEmail());
            et_remark.setText(employeeInfoModel.getRemark());
            tv_country_name.setText(employeeInfoModel.getCountry());
            rg_gender.check(employeeInfoModel.getSex() == 1 ? R.id.rb_man : R.id.rb_women);

            if (!TextUtils.isEmpty(employeeInfoModel.getBirthday())) {
                tv_birthday.setText(employeeInfoModel.getBirthday());
                // The loaded birthday is a date only, so " 00:00:00" is appended to match the tag
                // format that showBirthdayDialog produces.
                tv_birthday.setTag(employeeInfoModel.getBirthday() + " 00:00:00");
            }

            // A bank counts as present only when it is non-empty and not the "无" placeholder.
            // Example: "无" from the server selects rb_none.
            if (!TextUtils.isEmpty(employeeInfoModel.getDepositBank())
                    && !TextUtils.equals("无", employeeInfoModel.getDepositBank())) {
                // check() runs before setText on purpose. Once initListener has registered the
                // group listener, check() fires it, and that listener blanks tv_office_card for
                // rb_have. Setting the text afterwards keeps the bank name.
                rg_office_card.check(R.id.rb_have);
                tv_office_card.setText(employeeInfoModel.getDepositBank());
            } else {
                rg_office_card.check(R.id.rb_none);
                tv_office_card.setText("无");
                tv_office_card.setTag("");
            }

            if (CollectionUtils.isNotEmpty(employeeInfoModel.getCardList())) {
                for (PassengerIDTypeModel idTypeModel : employeeInfoModel.getCardList()) {
                    // Each card is rebuilt as a new model with a display name derived from its
                    // card type and its numeric id converted to a String. These are the models the
                    // adapter shows and that are submitted.
                    PassengerIDTypeModel model = new PassengerIDTypeModel();
                    model.setName(ValueUtils.getIDTypeStr(idTypeModel.getCardType()));
                    model.setCard(idTypeModel.getCard());
                    model.setCardType(idTypeModel.getCardType());
                    model.setValidTime(idTypeModel.getValidTime());
                    model.setId(String.valueOf(idTypeModel.getId()));

                    mSelectCardList.add(model);
                }
            }
            setInfo();
        }
    }

    /**
     * Opens a date-only picker for the birthday, covering 100 years ago up to today, with today as
     * the default.
     */
    private void showBirthdayDialog() {
        DatimePicker picker = new DatimePicker(this);

        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // String.format gives unpadded parts, so 1990, 5, 3 becomes "1990-5-3". That
                // string goes to DateUtils.stringToDateFormat with the same pattern on both sides.
                // The tag gets the same date with a zero time.
                tv_birthday.setText(DateUtils.stringToDateFormat(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd", "yyyy-MM-dd"));
                tv_birthday.setTag(DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s:%s", year, month, day, "00", "00", "00"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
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
     * Opens a date-only picker for a document's validity date, covering today up to 50 years
     * ahead, with no default. The pick is written straight onto the given item, and the list is
     * redrawn so the row shows the new date.
     */
    private void showDateDialog(PassengerIDTypeModel item) {
        DatimePicker picker = new DatimePicker(this);

        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Stored with a 00:00:00 time, in the same layout as the birthday tag.
                // verifyParams checks that validTime is non-empty for cards whose isShowValidDate
                // is true.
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
     * Builds a picker listing one fresh model per Constans.IDType value, in enum order. Tapping a
     * type that already exists in mSelectCardList, matched by card type, only shows a toast and
     * leaves the dialog open. Any other type is appended, setInfo runs, and the dialog closes.
     */
    private void showLicenceDialog() {
        View rootView = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView rv_list = rootView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, PassengerIDTypeModel item) {
                helper.setText(R.id.tv_title, item.getName() + "\n");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerIDTypeModel item = ((PassengerIDTypeModel) adapter.getItem(position));

                boolean hasSelect = false;
                for (PassengerIDTypeModel model : mSelectCardList) {
                    if (TextUtils.equals(model.getCardType(), item.getCardType())) {
                        hasSelect = true;
                    }
                }
                if (hasSelect) {
                    ToastUtil.showShortToast("证件已添加");
                } else {
                    // The model appended here is the picker's own instance, carrying only a type
                    // and a name. The number and validity date are filled in later through
                    // mAdapter's rows.
                    mSelectCardList.add(item);
                    mAdapter.notifyDataSetChanged();
                    setInfo();

                    if (mLicenceDialog != null) {
                        mLicenceDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });
        rv_list.setAdapter(adapter);

        List<PassengerIDTypeModel> typeList = new ArrayList<>();
        for (Constans.IDType idType : Constans.IDType.values()) {
            PassengerIDTypeModel typeModel = new PassengerIDTypeModel();
            typeModel.setCardType(idType.getType());
            typeModel.setName(idType.getName());
            typeList.add(typeModel);
        }
        adapter.setNewData(typeList);

        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择证件类型");
        mLicenceDialog.setCustomView(rootView);
        WeakReference<CommonCustomViewDialog> dialog
                = new WeakReference<>(mLicenceDialog);
        dialog.get().show(getSupportFragmentManager(), "CommonCustomViewDialog");
    }

    /**
     * Shows the follow-up dialog after a submit. Type 1 is used for error codes 30801–30803, and
     * type 2 after a successful save that includes a bank. Cancel and confirm do nothing here, so
     * the screen stays open; only the service action does work.
     */
    private void showVerifyErrDialog(int type, HashMap<String, Object> params) {
        PreOrderAlertDialog dialog = new PreOrderAlertDialog();
        dialog.setType(type);
        dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onCancel(String content, boolean isEmpty) {

            }

            @Override
            public void onConfirm(String content, boolean isEmpty) {

            }

            @Override
            public void onService() {
                WXUtils.openService();
            }
        });

        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * Locks the submit button for 10 seconds, ticking once per second, and restores the "保存" label
     * when done. The label shows whole seconds from integer division; for example, 4500 ms left
     * shows 4.
     */
    private void startCountTimer() {
        finishDownTimer();
        //提交按钮禁用10秒倒计时，结束后可重新保存
        mCountDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                btn_submit.setEnabled(false);
                btn_submit.setText(l / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                btn_submit.setEnabled(true);
                btn_submit.setText("保存");
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. The order
     * is: English names (only when their hints are visible), mobile number, at least one document,
     * each document's number and validity, the bank rules, and finally birthday and nationality
     * when that section is visible. The Chinese name field on its own is never required. Only when
     * every check passes does it build the request and ask for confirmation.
     */
    private void verifyParams() {
        String name = et_name.getText().toString().trim();
        String english_last_name = et_english_last_name.getText().toString().trim();
        String english_first_name = et_english_first_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String office = tv_office_card.getText().toString().trim();
        String mBirthday = tv_birthday.getText().toString().trim();
        String mCountryCode = tv_country_name.getText().toString().trim();

        if (tv_last_name_hint.getVisibility() == View.VISIBLE && TextUtils.isEmpty(english_last_name)) {
            ToastUtil.showShortToast("请输入英文姓");
            return;
        }

        if (tv_first_name_hint.getVisibility() == View.VISIBLE && TextUtils.isEmpty(english_first_name)) {
            ToastUtil.showShortToast("请输入英文名");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }

        String msgError = "";
        if (CollectionUtils.isEmpty(mSelectCardList)) {
            ToastUtil.showShortToast("请添加证件信息");
            return;
        }
        // These flags are used only when the loop finishes without a break, because any break sets
        // msgError and returns before they are read.
        boolean hasIdCard = false;
        boolean hasPassport = false;
        // Stops at the first card missing a number, or missing a validity date when
        // isShowValidDate is true.
        for (PassengerIDTypeModel typeModel : mSelectCardList) {
            if (TextUtils.isEmpty(typeModel.getCard())) {
                msgError = "请输入" + typeModel.getName() + "证件号码";
                break;
            }
            if (typeModel.isShowValidDate() && TextUtils.isEmpty(typeModel.getValidTime())) {
                msgError = "请选择" + typeModel.getName() + "有效期";
                break;
            }
            if (TextUtils.equals(Constans.IDType.IDCARD.getType(), typeModel.getCardType())) {
                hasIdCard = true;
            }
            if (TextUtils.equals(Constans.IDType.PASSPORT.getType(), typeModel.getCardType())) {
                hasPassport = true;
            }
        }

        if (!TextUtils.isEmpty(msgError)) {
            ToastUtil.showShortToast(msgError);
            return;
        }

        // The bank rules apply only when the official-card option is set to "have". A blank bank
        // name there means the user switched to rb_have but has not picked a bank yet.
        if (rg_office_card.getCheckedRadioButtonId() == R.id.rb_have) {
            if (TextUtils.isEmpty(office)) {
                ToastUtil.showShortToast("请选择乘机人本人公务卡");
                return;
            }
            if (hasIdCard) {
                //不做校验
            } else {
                if (!TextUtils.isEmpty(name)
                        && TextUtils.isEmpty(english_first_name)
                        && TextUtils.isEmpty(english_last_name)) {
                    ToastUtil.showShortToast("请选添加身份证信息");
                    return;
                } else if (!TextUtils.isEmpty(name)
                        && !TextUtils.isEmpty(english_first_name)
                        && !TextUtils.isEmpty(english_last_name)
                        && (TextUtils.isEmpty(mCountryCode) || mCountryCode.contains("中国"))) {
                    ToastUtil.showShortToast("请选添加身份证信息");
                    return;
                }
            }

            // Whether or not an ID card was required above, a bank card still needs an ID card or
            // a passport in the list.
            if (!hasIdCard && !hasPassport) {
                ToastUtil.showShortToast("请添加身份证或护照");
                return;
            }
        }

        // The section is visible only when setInfo found a special card, so birthday and
        // nationality are required only in that case.
        if (ll_other_info.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mBirthday)) {
                ToastUtil.showShortToast("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(mCountryCode)) {
                ToastUtil.showShortToast("请选择国籍");
                return;
            }
        }

        // The request values come partly from view tags: phoneCode, countryCode and birthday. An
        // unset tag is sent as null, and so is id in add mode. sex is 1 for the man button and 2
        // otherwise.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("cardList", mSelectCardList);
        params.put("name", et_name.getText().toString().trim());
        params.put("firstName", et_english_first_name.getText().toString().trim());
        params.put("lastName", et_english_last_name.getText().toString().trim());
        params.put("phoneCode", tv_phone_code.getTag());
        params.put("phone", et_mobile.getText().toString().trim());
        params.put("country", tv_country_name.getText().toString().trim());
        params.put("countryCode", (String) tv_country_name.getTag());
        params.put("birthday", (String) tv_birthday.getTag());
        params.put("sex", rg_gender.getCheckedRadioButtonId() == R.id.rb_man ? 1 : 2);
        // depositBank is the bank display name, added only for a real bank. The success handlers
        // rely on this key being absent when there is no bank.
        String mBank = tv_office_card.getText().toString().trim();
        if (!TextUtils.isEmpty(mBank) && !TextUtils.equals("无", mBank)) {
            params.put("depositBank", mBank);
        }
        params.put("email", et_mail.getText().toString().trim());
        params.put("remark", et_remark.getText().toString().trim());

        // Nothing is sent until the user confirms. params is final so the callback can pass it to
        // requestModify or requestAdd depending on mIsModify.
        new CommonAlertDialog()
                .setContent("是否确认提交？")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (mIsModify) {
                            requestModify(params);
                        } else {
                            requestAdd(params);
                        }
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_outside_modify;
    }

    /**
     * mIsModify and mId must be set here before initView reads them.
     */
    @Override
    public void initData() {
        super.initData();
        mIsModify = getIntent().getBooleanExtra("type", false);
        mId = getIntent().getStringExtra("id");
    }

    /**
     * Relies on initView having created mAdapter, because the child-click listener is attached to
     * it. The activity-result launchers are also registered here and stay null until this runs, so
     * the picker clicks in onClickListener depend on it.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        btn_delete.setOnClickListener(mCustomClickListener);
        ll_mobile_code.setOnClickListener(mCustomClickListener);
        tv_add_license.setOnClickListener(mCustomClickListener);
        tv_office_card.setOnClickListener(mCustomClickListener);
        tv_country_name.setOnClickListener(mCustomClickListener);
        tv_birthday.setOnClickListener(mCustomClickListener);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
                switch (view.getId()) {
                    // Removes every entry whose card type matches the tapped row. The tapped item
                    // itself is still used below for its type.
                    case R.id.iv_delete:
                        if (CollectionUtils.isNotEmpty(mSelectCardList)) {
                            Iterator<PassengerIDTypeModel> iterator = mSelectCardList.iterator();
                            while (iterator.hasNext()) {
                                PassengerIDTypeModel model = iterator.next();
                                if (TextUtils.equals(model.getCardType(), item.getCardType())) {
                                    iterator.remove();
                                }
                            }
                        }

                        // Removing the last ID card or passport while a bank is set resets the
                        // bank to none. rb_none.setChecked also fires the group listener, which
                        // repeats the "无" reset and calls setInfo. Example: [PASSPORT] with a bank
                        // → delete → bank cleared.
                        if ((TextUtils.equals(item.getCardType(), Constans.IDType.IDCARD.getType())
                                || TextUtils.equals(item.getCardType(), Constans.IDType.PASSPORT.getType()))
                                && rg_office_card.getCheckedRadioButtonId() == R.id.rb_have) {
                            boolean hasIdentityCard = false;
                            for (PassengerIDTypeModel model : mSelectCardList) {
                                if (TextUtils.equals(model.getCardType(), Constans.IDType.IDCARD.getType())
                                        || TextUtils.equals(model.getCardType(), Constans.IDType.PASSPORT.getType())) {
                                    hasIdentityCard = true;
                                }
                            }
                            if (!hasIdentityCard) {
                                rb_none.setChecked(true);
                                tv_office_card.setText("无");
                                tv_office_card.setTag("");
                            }
                        }
                        setInfo();
                        break;
                    // Tapping a row's date area opens the validity picker for that row's item.
                    case R.id.ll_date:
                        showDateDialog(item);
                        break;
                    default:
                        break;
                }
            }
        });
        // Any switch between "have" and "none" clears the bank tag. "have" leaves the text blank
        // so verifyParams asks for a pick, and "none" shows the placeholder. setInfo then re-syncs
        // field visibility.
        rg_office_card.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_have:
                        tv_office_card.setText("");
                        tv_office_card.setTag("");
                        break;
                    case R.id.rb_none:
                        tv_office_card.setText("无");
                        tv_office_card.setTag("");
                        break;
                    default:
                        break;
                }
                setInfo();
            }
        });
        // The dial-code pick comes back as the "code" extra. It is shown with "+" and stored bare
        // in the tag. A result other than RESULT_OK leaves the current code unchanged.
        mSelectPhoneCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            String code = result.getData().getStringExtra("code");
                            tv_phone_code.setText("+" + code);
                            tv_phone_code.setTag(code);
                        }
                    }
                });
        // The bank list returns a BankModel as JSON in the "bundle" extra. Its name becomes the
        // text and its code becomes the tag. A missing or empty extra leaves the field unchanged.
        mSelectBankLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                String backInfo = data.getStringExtra("bundle");
                                if (!TextUtils.isEmpty(backInfo)) {
                                    BankModel model = GsonUtil.stringToObject(backInfo, BankModel.class);
                                    tv_office_card.setText(model.getName());
                                    tv_office_card.setTag(model.getCode());
                                }
                            }
                        }
                    }
                });
        // Reuses the same picker screen as the dial code, but reads both "name" and "code" for the
        // nationality text and tag.
        mSelectCountryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                String country = data.getStringExtra("name");
                                String countryCode = data.getStringExtra("code");
                                tv_country_name.setText(country);
                                tv_country_name.setTag(countryCode);
                            }
                        }
                    }
                });
    }

    /**
     * In edit mode the detail request starts before mAdapter is created below. Its result is
     * delivered through observeOn(mainThread), which posts it after this method returns, so
     * setInfo finds the adapter ready. In add mode only the dial-code tag gets the "86" default.
     */
    @Override
    public void initView() {
        if (mIsModify) {
            title_bar_value.setText("编辑外部出行人");
            btn_delete.setVisibility(View.VISIBLE);
            requestDetail();
        } else {
            title_bar_value.setText("新增外部出行人");
            tv_phone_code.setTag("86");
        }
        rv_license.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PassengerIDTypeAdapter();
        rv_license.setAdapter(mAdapter);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // Deletion always goes through a confirmation dialog, and only its confirm button
            // calls requestDelete.
            case R.id.btn_delete:
                new CommonAlertDialog()
                        .setContent("确认删除后，代订人将不能为该出行人预定。是否继续删除操作？")
                        .setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                requestDelete();
                            }
                        })
                        .showDialog(getSupportFragmentManager());
                break;
            case R.id.btn_submit:
                verifyParams();
                break;
            case R.id.tv_add_license:
                showLicenceDialog();
                break;
            case R.id.ll_mobile_code:
                Intent mobileIntent = new Intent(mContext, CountryPickerActivity.class);
                mSelectPhoneCodeLauncher.launch(mobileIntent);
                break;
            // The bank picker opens only while "have" is selected, so in the "none" state the
            // placeholder text cannot be replaced.
            case R.id.tv_office_card:
                if (rg_office_card.getCheckedRadioButtonId() == R.id.rb_have) {
                    mSelectBankLauncher.launch(new Intent(mContext, BankListActivity.class));
                }
                break;
            case R.id.tv_birthday:
                showBirthdayDialog();
                break;
            case R.id.tv_country_name:
                mSelectCountryLauncher.launch(new Intent(mContext, CountryPickerActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the submit-lock timer so it stops updating the button after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        finishDownTimer();
    }

    /**
     * Creates a new record. For codes 30801–30803 it locks submit for 10 seconds and shows dialog
     * type 1; any other error is shown as text. On success it shows dialog type 2 when a bank was
     * sent, and otherwise returns RESULT_OK and closes.
     */
    public void requestAdd(HashMap<String, Object> params) {
        try {
            showLoading("加载中...");
            NetManager.getBNet()
                    .requestOutSideAdd(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (code == 30801 || code == 30802 || code == 30803) {
                                startCountTimer();
                                showVerifyErrDialog(1, params);
                            } else {
                                onErrorStr(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            // depositBank exists in params only for a real bank, because
                            // verifyParams omits it otherwise. An empty mBank therefore means no
                            // bank was sent.
                            String mBank = "";
                            if (params.containsKey("depositBank")) {
                                mBank = params.get("depositBank").toString();
                            }
                            if (!TextUtils.isEmpty(mBank) && !TextUtils.equals("无", mBank)) {
                                showVerifyErrDialog(2, params);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Saves changes to an existing record. Its error and success handling is identical to
     * requestAdd, but it uses the edit endpoint and params carries the record's id.
     */
    public void requestModify(HashMap<String, Object> params) {
        try {
            showLoading("加载中...");
            NetManager.getBNet()
                    .requestOutSideEdit(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (code == 30801 || code == 30802 || code == 30803) {
                                startCountTimer();
                                showVerifyErrDialog(1, params);
                            } else {
                                onErrorStr(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            String mBank = "";
                            if (params.containsKey("depositBank")) {
                                mBank = params.get("depositBank").toString();
                            }
                            if (!TextUtils.isEmpty(mBank) && !TextUtils.equals("无", mBank)) {
                                showVerifyErrDialog(2, params);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

}
