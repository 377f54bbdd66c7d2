/*
 * Drives a sign-in screen where the user enters a phone number and an SMS code and ticks a box
 * accepting the user and privacy agreements. Clicks arrive through onClickListener. The code link
 * calls requestVerifyCode, and its success starts a 60-second countdown that locks the link. The
 * main button runs verifyParam, which checks the inputs and the agreement before submitLogin posts
 * the number and code. Both requests run on the IO scheduler and report back on the main thread.
 * mCountDownTimer is shared by startCountTimer, finishDownTimer and onDestroy, so only one
 * countdown runs at a time.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.ProxyAgreeDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.AppMarketUtils;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SeparatorPhoneEditView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class RegisterV2Activity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_proxy)
    TextView tv_proxy;
    @BindView(R.id.rb_agree)
    RadioButton rb_agree;
    @BindView(R.id.ll_proxy)
    LinearLayout ll_proxy;
    @BindView(R.id.et_phone)
    SeparatorPhoneEditView et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_verify)
    TextView tv_verify;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.btn_verify)
    Button btn_verify;

    /**
     * Used only as the prefix label set in initView; the requests below send the phone number
     * without it.
     */
    private String mCountryCode = "+86";


    /**
     * Cancels and drops the running countdown if there is one, and does nothing when
     * mCountDownTimer is null.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Asks the server to send a code to phone, passing an empty string as the third argument. On
     * success the loading indicator is hidden and the resend countdown begins. An error reply or a
     * thrown exception is passed to onErrorStr as a message instead.
     */
    private void requestVerifyCode(String phone) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestVerifyCode(mContext, phone, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String err) {
                            super._onError(code, err);
                            onErrorStr(err);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseEntity) {
                            super._onSuccess(baseEntity);
                            hideLoading();
                            startCountTimer();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Agreeing ticks rb_agree and reruns verifyParam, so a user who pressed the main button before
     * agreeing goes on to sign in without pressing it again; declining unticks the box.
     */
    private void showAgreement() {
        ProxyAgreeDialog proxyAgreeDialog = new ProxyAgreeDialog();
        proxyAgreeDialog.setListener(new ProxyAgreeDialog.CallBackListener() {
            @Override
            public void onAgree() {
                rb_agree.setChecked(true);
                verifyParam();
            }

            @Override
            public void onUnAgree() {
                rb_agree.setChecked(false);
            }
        });
        WeakReference<ProxyAgreeDialog> agreeDialogReference = new WeakReference<>(proxyAgreeDialog);
        agreeDialogReference.get().show(getSupportFragmentManager(), "ProxyAgreeDialog");
    }

    /**
     * Countdown that locks the resend link; null when no countdown is running.
     */
    private CountDownTimer mCountDownTimer;

    private void startCountTimer() {
        // Cancelling any earlier timer first keeps two countdowns from writing the label at once
        // after a second successful code request.
        finishDownTimer();
        // Runs for 60000 ms and ticks every 1000 ms. Integer division turns, for example, 59400 ms
        // left into "59秒后重发", and the link stays disabled until onFinish re-enables it with the
        // resend text.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_verify.setEnabled(false);
                tv_verify.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                tv_verify.setEnabled(true);
                tv_verify.setText("重新发送");
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Sends the phone and code under the keys mobile and code. On success the response data goes
     * to loginSuc with the value 3. A register event is reported through AppMarketUtils only when
     * the data holds isReg set to true, and then the screen closes.
     */
    private void submitLogin(String phone, String verifyCode) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("code", verifyCode);
            showLoading("正在登录...");
            NetManager.getNet().requestRegisterVerify(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String err) {
                            super._onError(code, err);
                            hideLoading();
                            onErrorStr(err);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseEntity) {
                            super._onSuccess(baseEntity);
                            hideLoading();
                            // The response data is read as the Gson LinkedTreeMap that the JSON
                            // object was parsed into, so isReg is cast to Boolean.
                            LinkedTreeMap<?, ?> data = (LinkedTreeMap<?, ?>) baseEntity.getData();
                            loginSuc(3, baseEntity.getData());
                            if (data.containsKey("isReg") && (Boolean) data.get("isReg")) {
                                AppMarketUtils.uploadActionRegister(RegisterV2Activity.this);
                            }
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Checks three things in order: a phone number is present, a code is present, and the
     * agreement box is ticked. The first failure shows a toast or the agreement dialog and stops,
     * so nothing is sent until all three hold.
     */
    private void verifyParam() {
        String phone = et_phone.getTextValue();
        String verifyCode = et_password.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (!rb_agree.isChecked()) {
            showAgreement();
            return;
        }
        submitLogin(phone, verifyCode);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_proxy.setOnClickListener(mCustomClickListener);

        iv_clear.setOnClickListener(mCustomClickListener);
        tv_verify.setOnClickListener(mCustomClickListener);
        btn_verify.setOnClickListener(mCustomClickListener);
        // Only afterTextChanged does any work. It shows the clear icon while the phone box has
        // text and hides it when the box is empty, including after iv_clear empties it.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                iv_clear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_register_v2;
    }

    @Override
    public void initView() {
        hideTitle();

        tv_country_code.setText(mCountryCode);
        tv_proxy.setText("已阅读并同意《用户和服务协议》和《隐私策略》");
        // Offsets 6 to 15 cover 《用户和服务协议》 (characters 6 through 14), and 16 to the end covers
        // 《隐私策略》, so any edit to the sentence above means moving these numbers too. Each range
        // gets its own click span.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv_proxy.getText().toString());
        spannableStringBuilder.setSpan(new TextProxytClick(this), 6, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TextPrivateClick(this), 16, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The tap highlight color for the spans is taken from R.color.trans instead of the
        // default.
        tv_proxy.setHighlightColor(getResources().getColor(R.color.trans));
        tv_proxy.setText(spannableStringBuilder);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;

            case R.id.iv_clear:
                et_phone.getText().clear();
                break;
            // Requesting a code needs only a phone number; the code field and the agreement box
            // are not checked here.
            case R.id.tv_verify:
                String phone = et_phone.getTextValue();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }
                requestVerifyCode(phone);
                break;
            // Tapping the agreement row opens the dialog rather than toggling rb_agree directly.
            case R.id.ll_proxy:
                showAgreement();
                break;
            case R.id.btn_verify:
                verifyParam();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps later ticks from updating tv_verify after the screen is
        // destroyed.
        finishDownTimer();
    }
}
