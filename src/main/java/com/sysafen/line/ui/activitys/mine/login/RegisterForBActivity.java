/*
 * Company registration screen: the user fills in company details, confirms an image code to get an
 * SMS code, and submits. The phone number is prefilled and locked when the app's UserInfo already
 * has one. Submitting chains several requests. The company-add call returns a token, requestMine
 * fills in phone and tenant id, then getChangeToken and submitSign start side by side. Only
 * getChangeToken's success opens RegisterForBSucActivity and closes this screen. The SMS button is
 * kept disabled by a 60-second CountDownTimer, which onDestroy cancels.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.sysafen.line.dialogs.ImageCodeDialog;
import com.sysafen.line.dialogs.ProxyAgreeDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class RegisterForBActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.tv_proxy)
    TextView tv_proxy;
    @BindView(R.id.rb_agree)
    RadioButton rb_agree;
    @BindView(R.id.et_unit_name)
    EditText et_unit_name;
    @BindView(R.id.et_travel_scale)
    EditText et_travel_scale;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R.id.tv_verify)
    TextView tv_verify;
    @BindView(R.id.ll_proxy)
    LinearLayout ll_proxy;
    @BindView(R.id.btn_verify)
    Button btn_verify;

    @BindView(R.id.tv_city)
    TextView tv_city;
    private String mCountryCode = "+86";
    /**
     * Set only in initView; when true, getCurrentPhone returns mLoginPhone instead of reading the
     * locked field.
     */
    private boolean mIsLogined;
    private String mLoginPhone;
    /**
     * These six fields hold the last address-picker result; the names go into the submit body, and
     * tv_city shows them joined together.
     */
    private String mProvinceCode;
    private String mProvinceName;
    private String mCityCode;
    private String mCityName;
    private String mDistrictCode;
    private String mDistrictName;

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_verify.setOnClickListener(mCustomClickListener);
        tv_verify.setOnClickListener(mCustomClickListener);
        ll_proxy.setOnClickListener(mCustomClickListener);
        tv_city.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // Both texts are plain literals; the span offsets below depend on the exact agreement
        // string.
        title_bar_value.setText("公务易行差旅版");
        tv_proxy.setText("已阅读并同意《用户和服务协议》和《隐私策略》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv_proxy.getText().toString());
        // In the 22-character agreement text, offsets 6 to 15 (end exclusive) cover the first
        // bracketed title, 《用户和服务协议》 at indices 6..14; the 和 at index 15 is left unclickable.
        spannableStringBuilder.setSpan(new TextProxytClick(this), 6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offset 16 to the end (22) covers the second bracketed title, 《隐私策略》, which gets its own
        // click handler.
        spannableStringBuilder.setSpan(new TextPrivateClick(this), 16, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight colour stops the clickable spans from showing a coloured press
        // background.
        tv_proxy.setHighlightColor(getResources().getColor(R.color.trans));
        tv_proxy.setText(spannableStringBuilder);
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        // A stored, non-empty phone means the user already has an account, so the field is filled
        // and every way of editing it is switched off.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            mIsLogined = true;
            mLoginPhone = userInfo.getPhone();
            et_phone.setText(mLoginPhone);
            et_phone.setFocusable(false);
            et_phone.setFocusableInTouchMode(false);
            et_phone.setClickable(false);
            et_phone.setEnabled(false);
        } else {
            // Without a stored phone the field stays editable, and mLoginPhone is cleared so
            // getCurrentPhone reads the typed text.
            mIsLogined = false;
            mLoginPhone = null;
            et_phone.setEnabled(true);
            et_phone.setFocusable(true);
            et_phone.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_verify:
                verifyParam();
                break;
            case R.id.tv_verify: {
                // The image-code flow needs a phone up front, because the server issues the image
                // code per number.
                String phone = getCurrentPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }
                requestImageCode(phone);
                break;
            }
            case R.id.ll_proxy:
                showAgreement();
                break;
            case R.id.tv_city:
                AddressPicker picker = new AddressPicker(this);
                BaseWheelLayout wheelLayout = picker.getWheelLayout();
                wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                // The mode value is passed to the picker as given.
                picker.setAddressMode(0);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // All six fields are cleared first, so a pick with fewer levels leaves no
                        // stale city or district from an earlier pick.
                        mProvinceCode = null;
                        mCityCode = null;
                        mDistrictCode = null;
                        mProvinceName = null;
                        mCityName = null;
                        mDistrictName = null;
                        if (province != null) {
                            mProvinceCode = province.getCode();
                            mProvinceName = province.getName();
                        }
                        if (city != null) {
                            mCityCode = city.getCode();
                            mCityName = city.getName();
                        }
                        if (county != null) {
                            mDistrictCode = county.getCode();
                            mDistrictName = county.getName();
                        }
                        // Only non-empty names are concatenated, with no separator; a province
                        // "A", city "B" and no county give "AB".
                        StringBuilder addressBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(mProvinceName)) {
                            addressBuilder.append(mProvinceName);
                        }
                        if (!TextUtils.isEmpty(mCityName)) {
                            addressBuilder.append(mCityName);
                        }
                        if (!TextUtils.isEmpty(mDistrictName)) {
                            addressBuilder.append(mDistrictName);
                        }
                        tv_city.setText(addressBuilder.toString());
                    }
                });
                picker.show();
                break;
        }

    }

    /**
     * Returns the phone captured at startup when logged in, since the locked field could not have
     * changed; otherwise returns the trimmed field text.
     */
    private String getCurrentPhone() {
        if (mIsLogined) {
            return mLoginPhone;
        } else {
            return et_phone.getText().toString().trim();
        }

    }

    /**
     * Checks run in a fixed order: unit name, travel scale, contact name, phone, location, code,
     * agreement. The first failure shows a toast and stops, so only one message appears per tap.
     */
    private void verifyParam() {
        String unitName = et_unit_name.getText().toString().trim();
        String travelScale = et_travel_scale.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String phone = getCurrentPhone();
        String code = et_verify_code.getText().toString();
        String province = tv_city.getText().toString().trim();
        if (TextUtils.isEmpty(unitName)) {
            ToastUtil.showShortToast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(travelScale)) {
            ToastUtil.showShortToast("请输入月差旅规模");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号码");
            return;
        }
        // The location check reads tv_city's text, which only the picker listener sets, so the
        // location names in the body are filled whenever this passes.
        if (TextUtils.isEmpty(province)) {
            ToastUtil.showShortToast("请选择单位所在地");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        // Rather than only warning, the agreement dialog opens; its onAgree ticks the box and
        // calls this method again, so the submission continues without a second tap.
        if (!rb_agree.isChecked()) {
            showAgreement();
            return;
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("name", unitName);
        bodyMap.put("travelScale", travelScale);
        bodyMap.put("contactName", name);
        bodyMap.put("contactPhone", phone);
        bodyMap.put("code", code);
        bodyMap.put("province", mProvinceName);
        bodyMap.put("city", mCityName);
        bodyMap.put("district", mDistrictName);
        submitLogin(bodyMap);
    }

    /**
     * Starts the chain: the company-add response's message field is taken as the bToken, stored on
     * the app's UserInfo, and then requestMine fetches the profile.
     */
    private void submitLogin(Map<String, Object> bodyMap) {
        try {
            showLoading("正在登录...");
            // Work runs on the io scheduler and callbacks return to the main thread, so the
            // success and error handlers may touch views and the loading indicator.
            NetManager.getBNet().requestCompanyAdd(bodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            String bToken = baseApiEntity.getMessage();
                            UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
                            // The token is written into the shared UserInfo before requestMine, so
                            // any later request that reads it from the app sees the new value.
                            userInfo.setbToken(bToken);
                            ((App) getApplicationContext()).setUserInfo(userInfo);
                            requestMine(userInfo);
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            hideLoading();
                            onErrorStr(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Sends the approval with the tenant id obtained by requestMine. The status and version values
     * are fixed, and a success adds nothing beyond the base consumer.
     */
    private void submitSign(String tenantId) {
        try {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("tenantId", tenantId);
            paramMap.put("approveStatus", 1);
            paramMap.put("version", "1.0.0");
            NetManager.getBNet().requestAgreementNowPay(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Fetches the business profile and copies phone and tenant id into the passed UserInfo, then
     * fires getChangeToken and submitSign. Neither waits for the other.
     */
    private void requestMine(UserInfo optionUserInfo) {
        try {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("isBusiness", true);
            showLoading("加载中...");
            NetManager.getNet().requestMine(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            PersonDetEntity result = entity.getData();
                            optionUserInfo.setPhone(result.getPhone());
                            optionUserInfo.setTenantId(result.getTenantId());
                            getChangeToken(optionUserInfo);
                            // Reads the tenant id just set from the response, so the approval uses
                            // the server's value and not any earlier one.
                            submitSign(optionUserInfo.getTenantId());
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Requests a customer-platform token. The data field arrives as an untyped JSON object, which
     * Gson represents as a LinkedTreeMap, and its "token" entry is read.
     */
    private void getChangeToken(UserInfo optionUserInfo) {
        try {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("isBusiness", true);
            paramMap.put("userPlatform", "CUSTOMER");
            showLoading("加载中...");
            NetManager.getBNet().requestSwapToken(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            String data = (String) ((LinkedTreeMap) entity.getData()).get("token");
                            optionUserInfo.setToken(data);
                            ((App) getApplicationContext()).setUserInfo(optionUserInfo);
                            toPage(RegisterForBSucActivity.class);
                            finish();
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * The dialog's answer decides the checkbox state; unAgree only unticks it and does not submit.
     */
    private void showAgreement() {
        //创建消息提示弹窗
        ProxyAgreeDialog proxyAgreeDialog = new ProxyAgreeDialog();
        WeakReference<ProxyAgreeDialog> proxyAgreeDialogWeakRef = new WeakReference<>(proxyAgreeDialog);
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
        proxyAgreeDialogWeakRef.get().show(getSupportFragmentManager(), "ProxyAgreeDialog");
    }

    /**
     * Kept so that a refreshed image code can update an open dialog instead of stacking a second
     * one.
     */
    ImageCodeDialog imageCodeDialog;

    /**
     * Fetches a fresh image code for the phone; the response data, turned into a string, is handed
     * to showImageCode. Used both for the first request and for the dialog's refresh.
     */
    private void requestImageCode(String getPhoneStr) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestImageCode(getPhoneStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            String initCode = baseApiEntity.getData().toString();
                            showImageCode(initCode);
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void showImageCode(String initCode) {
        // Reuses the dialog only when it is added, visible, its inner dialog is showing and it is
        // not being removed; in any other case a new one is built.
        if (imageCodeDialog != null && imageCodeDialog.isVisible() && imageCodeDialog.getDialog() != null && imageCodeDialog.getDialog().isShowing() && !imageCodeDialog.isRemoving()) {
            imageCodeDialog.setImageCode(initCode);
        } else {
            // The dialog is created with getCurrentPhone, and its callbacks pass that phone back
            // into the check and refresh requests.
            imageCodeDialog = ImageCodeDialog.newInstance(getCurrentPhone(), initCode);
            imageCodeDialog.setListener(new ImageCodeDialog.CallBackListener() {
                @Override
                public void onAgree(String phone, String imageCode) {
                    requestCheckImageCode(phone, imageCode);
                }

                @Override
                public void onRefresh(String phone) {
                    // The refresh loops back through requestImageCode, which lands in the reuse
                    // branch above while the dialog is still open.
                    requestImageCode(phone);
                }
            });
            imageCodeDialog.show(getSupportFragmentManager(), "imageCodeDialog");
        }
    }

    /**
     * Server-side check of the typed image code; only on success is the dialog closed and the SMS
     * code requested with the same phone and image code.
     */
    private void requestCheckImageCode(String phone, String imageCode) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestCheckImageCode(phone, imageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            if (imageCodeDialog != null) imageCodeDialog.dismiss();
                            requestVerifyCode(phone, imageCode);
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //获取短信验证码
    private void requestVerifyCode(String phone, String imageCode) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestVerifyCodeV2(phone, imageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            startCountTimer();
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private CountDownTimer mCountDownTimer;

    /**
     * Any running timer is cancelled first, so two timers never write to tv_verify at once.
     */
    private void startCountTimer() {
        finishDownTimer();
        // Runs 60,000 ms with a tick each 1,000 ms; the label shows whole seconds left, for
        // example 42,700 ms left gives "42秒后重发".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on each tick keeps the resend label unclickable for the whole
                // countdown.
                tv_verify.setEnabled(false);
                tv_verify.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is enabled again and reads "重新发送" (resend).
                tv_verify.setEnabled(true);
                tv_verify.setText("重新发送");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_register_for_b;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating tv_verify after the activity is destroyed.
        finishDownTimer();
    }

    /**
     * Safe to call repeatedly; nulling the field marks that no timer is running.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
