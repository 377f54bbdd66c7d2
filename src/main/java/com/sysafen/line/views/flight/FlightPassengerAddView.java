/*
 * Inflates the given layout into itself and wires the tabs, the date pickers, the bank and country
 * picker activities and the two submit buttons. Each submit reads trimmed field text and stops
 * with a toast at the first empty required field. Otherwise it builds a params map and a
 * confirmation list and passes both to the listener. mGov controls whether the bank rows show, and
 * at submit time whether a bank is required and sent. The constructor registers activity-result
 * launchers, which the activity must allow before it reaches STARTED, so the view has to be
 * created early, such as during setContentView in onCreate.
 */
package com.sysafen.line.views.flight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.mine.PassengerIDTypeModel;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The booking page's form for the first passenger of a user who has none saved: an ID card form
 * and a passport form, switched by their tabs. 完成 checks the form and hands the passenger's
 * fields, and the lines to confirm, to the listener. For official (gov) bookings the passenger's
 * official-card bank is asked too. Must sit in an AppCompatActivity's layout.
 */
public class FlightPassengerAddView extends FrameLayout {

    private final View flIdCard, flPassport, llIdCard, llPassport, llBank, lineBank;
    private final EditText etName, etIdCard, etMobile, etCompany;
    private final EditText etLastName, etFirstName, etPassport, etPassportMobile, etPassportCompany;
    private final TextView tvCardTypeName, tvBankCard, tvPassportBank, tvValidDate, tvBirthday, tvCountryName;
    private final RadioGroup rgGender;
    private final Button btnCardDone, btnPassportDone;
    private final ActivityResultLauncher<Intent> mBankLauncher;
    private final ActivityResultLauncher<Intent> mCountryLauncher;
    /**
     * Which of the two bank fields the next bank pick fills; pickBank sets it just before
     * launching, because one launcher serves both.
     */
    private TextView mBankTarget;
    private boolean mGov;
    private IListener mListener;
    /**
     * At most one countdown runs; startCountTimer cancels the previous one and
     * onDetachedFromWindow cancels the last.
     */
    private CountDownTimer mCountDownTimer;

    public FlightPassengerAddView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.view_flight_passenger_add);
    }

    /**
     * The layout must contain every id looked up below, or setting the click listeners fails on a
     * null view.
     */
    protected FlightPassengerAddView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(layoutId, this, true);
        flIdCard = view.findViewById(R.id.fl_id_card);
        flPassport = view.findViewById(R.id.fl_passport);
        llIdCard = view.findViewById(R.id.ll_id_card);
        llPassport = view.findViewById(R.id.ll_passport);
        llBank = view.findViewById(R.id.ll_bank);
        lineBank = view.findViewById(R.id.line_bank);
        etName = view.findViewById(R.id.et_name);
        etIdCard = view.findViewById(R.id.et_id_card);
        etMobile = view.findViewById(R.id.et_mobile);
        etCompany = view.findViewById(R.id.et_company);
        etLastName = view.findViewById(R.id.et_english_last_name);
        etFirstName = view.findViewById(R.id.et_english_first_name);
        etPassport = view.findViewById(R.id.et_passport);
        etPassportMobile = view.findViewById(R.id.et_passport_mobile);
        etPassportCompany = view.findViewById(R.id.et_passport_company);
        tvCardTypeName = view.findViewById(R.id.tv_card_type_name);
        tvBankCard = view.findViewById(R.id.tv_bank_card);
        tvPassportBank = view.findViewById(R.id.tv_passport_bank);
        tvValidDate = view.findViewById(R.id.tv_valid_date);
        tvBirthday = view.findViewById(R.id.tv_birthday);
        tvCountryName = view.findViewById(R.id.tv_country_name);
        rgGender = view.findViewById(R.id.rg_gender);
        btnCardDone = view.findViewById(R.id.btn_card_done);
        btnPassportDone = view.findViewById(R.id.btn_passport_done);

        flIdCard.setOnClickListener(v -> showIDCardView(true));
        flPassport.setOnClickListener(v -> showIDCardView(false));
        // Passport expiry can fall from now up to 50 years ahead; the birthday from 100 years back
        // up to now.
        tvValidDate.setOnClickListener(v -> pickDate(tvValidDate, DatimeEntity.now(), DatimeEntity.yearOnFuture(50)));
        tvBirthday.setOnClickListener(v -> pickDate(tvBirthday, DatimeEntity.yearOnFuture(-100), DatimeEntity.now()));
        // The cast fails for any context that is not an AppCompatActivity itself, for example one
        // wrapped in a ContextThemeWrapper.
        AppCompatActivity activity = (AppCompatActivity) context;
        mBankLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && mBankTarget != null) {
                // The bank list returns a BankModel as JSON in the "bundle" extra; only its name
                // is shown, and that text is what goes out as depositBank.
                String bundle = result.getData().getStringExtra("bundle");
                if (!TextUtils.isEmpty(bundle)) {
                    mBankTarget.setText(GsonUtil.stringToObject(bundle, BankModel.class).getName());
                }
            }
        });
        mCountryLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                tvCountryName.setText(result.getData().getStringExtra("name"));
                // The country code rides on the view's tag and is read back as countryCode at
                // submit.
                tvCountryName.setTag(result.getData().getStringExtra("code"));
            }
        });
        tvBankCard.setOnClickListener(v -> pickBank(tvBankCard));
        tvPassportBank.setOnClickListener(v -> pickBank(tvPassportBank));
        tvCountryName.setOnClickListener(v -> mCountryLauncher.launch(new Intent(context, CountryPickerActivity.class)));
        btnCardDone.setOnClickListener(v -> submitIDCard());
        btnPassportDone.setOnClickListener(v -> submitPassport());
        // Starts in non-official mode, with the bank rows hidden.
        setGov(false);
        // hidden until the screen shows it, with its ID-card panel (showIDCardView)
        setVisibility(GONE);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * mGov is read again at every submit, so a change applies to the next 完成 press.
     */
    public void setGov(boolean gov) {
        mGov = gov;
        int visibility = gov ? VISIBLE : GONE;
        llBank.setVisibility(visibility);
        lineBank.setVisibility(visibility);
        tvPassportBank.setVisibility(visibility);
    }

    public void showIDCardView(boolean idCard) {
        llIdCard.setVisibility(idCard ? VISIBLE : GONE);
        llPassport.setVisibility(idCard ? GONE : VISIBLE);
        flIdCard.setSelected(idCard);
        flPassport.setSelected(!idCard);
        tvCardTypeName.setText(idCard ? Constans.IDType.IDCARD.getName() : Constans.IDType.PASSPORT.getName());
    }

    /**
     * After the server refused the passenger's official card: 完成 is locked for 10 seconds.
     */
    public void startCountTimer() {
        // Cancelling the earlier timer keeps two countdowns from writing to the same buttons.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // Captured before the first tick overwrites it; onFinish puts this label back on both
        // buttons.
        final CharSequence text = btnCardDone.getText();
        // Runs for 10 s with a tick each second; integer division truncates, so 8600 ms left shows
        // 8.
        mCountDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (Button button : new Button[]{btnCardDone, btnPassportDone}) {
                    button.setEnabled(false);
                    button.setText(millisUntilFinished / 1000 + "秒后重试");
                }
            }

            @Override
            public void onFinish() {
                for (Button button : new Button[]{btnCardDone, btnPassportDone}) {
                    button.setEnabled(true);
                    button.setText(text);
                }
            }
        };
        mCountDownTimer.start();
    }

    private void pickBank(TextView target) {
        mBankTarget = target;
        mBankLauncher.launch(new Intent(getContext(), BankListActivity.class));
    }

    private void pickDate(TextView target, DatimeEntity start, DatimeEntity end) {
        DatimePicker picker = new DatimePicker((Activity) getContext());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setTimeMode(-1);
        wheelLayout.setRange(start, end);
        wheelLayout.setDateLabel("年", "月", "日");
        picker.setOnDatimePickedListener((year, month, day, hour, minute, second) ->
                target.setText(String.format("%d-%02d-%02d", year, month, day)));
        picker.show();
    }

    /**
     * Trimming makes a field holding only spaces count as empty.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Builds the single identity document sent in cardList; the ID-card form passes a null
     * validTime.
     */
    private PassengerIDTypeModel card(Constans.IDType type, String number, String validTime) {
        PassengerIDTypeModel card = new PassengerIDTypeModel();
        card.setCardType(type.getType());
        card.setName(type.getName());
        card.setCard(number);
        card.setValidTime(validTime);
        return card;
    }

    private void submitIDCard() {
        // Checked in order; the first empty field's message is shown, and the bank is checked only
        // in official mode.
        String error = TextUtils.isEmpty(text(etName)) ? "请输入姓名"
                : TextUtils.isEmpty(text(etIdCard)) ? "请输入身份证号"
                : TextUtils.isEmpty(text(etMobile)) ? "请输入手机号"
                : mGov && TextUtils.isEmpty(text(tvBankCard)) ? "请选择乘机人本人公务卡" : null;
        if (error != null) {
            ToastUtil.showShortToast(error);
            return;
        }
        // Phone, work unit and bank come from params(), which leaves out the optional ones when
        // they are empty.
        HashMap<String, Object> params = params(text(etMobile), text(etCompany), text(tvBankCard));
        params.put("name", text(etName));
        params.put("cardList", Collections.singletonList(card(Constans.IDType.IDCARD, text(etIdCard), null)));
        params.put("idcard", text(etIdCard));
        List<CustomModel> confirm = new ArrayList<>();
        confirm.add(new CustomModel("姓名", text(etName)));
        confirm.add(new CustomModel(Constans.IDType.IDCARD.getName(), text(etIdCard)));
        confirm.add(new CustomModel("手机号", text(etMobile)));
        if (mListener != null) mListener.onSubmitIDCard(params, confirm);
    }

    private void submitPassport() {
        String error = TextUtils.isEmpty(text(etLastName)) ? "请输入英文姓"
                : TextUtils.isEmpty(text(etFirstName)) ? "请输入英文名"
                : TextUtils.isEmpty(text(etPassport)) ? "请输入护照号"
                : TextUtils.isEmpty(text(tvValidDate)) ? "请选择护照有效期"
                : TextUtils.isEmpty(text(tvBirthday)) ? "请选择出生日期"
                : TextUtils.isEmpty(text(tvCountryName)) ? "请选择国籍"
                : TextUtils.isEmpty(text(etPassportMobile)) ? "请输入手机号"
                : mGov && TextUtils.isEmpty(text(tvPassportBank)) ? "请选择乘机人本人公务卡" : null;
        if (error != null) {
            ToastUtil.showShortToast(error);
            return;
        }
        HashMap<String, Object> params = params(text(etPassportMobile), text(etPassportCompany), text(tvPassportBank));
        params.put("lastName", text(etLastName));
        params.put("firstName", text(etFirstName));
        // A picked date such as yyyy-MM-dd becomes yyyy-MM-dd 00:00:00.
        params.put("birthday", text(tvBirthday) + " 00:00:00");
        // Sends 2 when rb_women is checked and 1 otherwise, including when no button is checked.
        params.put("sex", rgGender.getCheckedRadioButtonId() == R.id.rb_women ? 2 : 1);
        params.put("country", text(tvCountryName));
        // The tag is whatever the country picker returned, and null if no country was ever picked
        // there.
        params.put("countryCode", tvCountryName.getTag());
        params.put("cardList", Collections.singletonList(card(Constans.IDType.PASSPORT, text(etPassport), text(tvValidDate) + " 00:00:00")));
        List<CustomModel> confirm = new ArrayList<>();
        confirm.add(new CustomModel("姓名", text(etLastName) + "/" + text(etFirstName)));
        confirm.add(new CustomModel(Constans.IDType.PASSPORT.getName(), text(etPassport)));
        confirm.add(new CustomModel("有效期", text(tvValidDate)));
        confirm.add(new CustomModel("手机号", text(etPassportMobile)));
        // The confirmation list carries the name as last/first, the passport number, the expiry
        // date and the phone number.
        if (mListener != null) mListener.onSubmitPassport(params, confirm);
    }

    /**
     * The fields both forms share; empty work unit and bank are left out.
     */
    private HashMap<String, Object> params(String mobile, String company, String bank) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        // The phone code is always 86, whichever nationality was picked.
        params.put("phoneCode", "86");
        if (!TextUtils.isEmpty(company)) params.put("workUnit", company);
        // Even if a bank is still filled in, it is sent only while mGov is true.
        if (mGov && !TextUtils.isEmpty(bank)) params.put("depositBank", bank);
        return params;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops further ticks from updating buttons of a view that has left the window.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * params mixes String, Integer, List and possibly null values; list holds label and value
     * pairs for a confirmation display.
     */
    public interface IListener {
        void onSubmitIDCard(HashMap<String, Object> params, List<CustomModel> list);

        void onSubmitPassport(HashMap<String, Object> params, List<CustomModel> list);
    }
}
