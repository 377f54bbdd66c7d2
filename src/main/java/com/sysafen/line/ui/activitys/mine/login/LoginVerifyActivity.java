/*
 * Runs the first step of phone-number login: it collects a phone number and the user's consent,
 * then goes through a chain of server calls before it opens the code-entry screen. A tap on the
 * verify button first checks a stored privacy-consent flag. verifyParam then checks the number and
 * the agreement box, and requestImageCode fetches an image captcha that showImageCode displays.
 * requestCheckImageCode checks the typed answer, and requestVerifyCode asks for the SMS code. Each
 * step starts the next only from its success callback, and the imageCodeDialog field is shared
 * between steps so that a refreshed captcha reuses the dialog already open.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.ImageCodeDialog;
import com.sysafen.line.dialogs.ProxyAgreeDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SeparatorPhoneEditView;

import java.lang.ref.WeakReference;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

public class LoginVerifyActivity extends BaseActivity {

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
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.tv_login_pwd)
    TextView tv_login_pwd;
    @BindView(R.id.btn_verify)
    Button btn_verify;

    /**
     * Fixed dialling prefix that nothing in this class changes; it is both shown in
     * tv_country_code and passed on as "code" to the code-entry screen.
     */
    private String mCountryCode = "+86";
    /**
     * Read from the "type" extra in initData and handed on unchanged to both the password-login
     * screen and the code-entry screen.
     */
    private boolean mIsBusiness = false;
    /**
     * Non-null while a captcha dialog built by showImageCode is current; it is set back to null
     * once the captcha passes, so the next attempt builds a new dialog.
     */
    ImageCodeDialog imageCodeDialog;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_login_verify;
    }

    /**
     * Stores isBusiness under the "type" extra, the same key initData reads back; if the extra is
     * missing, initData falls back to false.
     */
    public static void newInstance(Context context, boolean isBusiness) {
        Intent intent = new Intent(context, LoginVerifyActivity.class);
        intent.putExtra("type", isBusiness);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        mIsBusiness = getIntent().getBooleanExtra("type", false);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_proxy.setOnClickListener(mCustomClickListener);
        iv_clear.setOnClickListener(mCustomClickListener);
        tv_login_pwd.setOnClickListener(mCustomClickListener);
        btn_verify.setOnClickListener(mCustomClickListener);

        et_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text, so clearing the field
                // through iv_clear also hides the button again.
                iv_clear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy; while registered, onEvent can close this
        // screen once login succeeds later in the flow.
        EventBusUtils.register(this);

        hideTitle();
        tv_country_code.setText(mCountryCode);
        tv_proxy.setText("已阅读并同意《用户和服务协议》和《隐私策略》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv_proxy.getText().toString());
        // Offsets count characters of the fixed text above: 6 to 15 covers the first bracketed
        // agreement name (indices 6 to 14, closing mark included), skips the joining character at
        // 15, and 16 to the length (22) covers the second name. Any change to the text needs these
        // numbers changed too.
        spannableStringBuilder.setSpan(new TextProxytClick(this), 6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TextPrivateClick(this), 16, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置点击后的颜色为透明，否则会一直出现高亮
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
            case R.id.ll_proxy:
                showAgreement();
                break;
            case R.id.iv_clear:
                et_phone.getText().clear();
                break;
            case R.id.tv_login_pwd:
                // Opens the password login screen with the same business flag and closes this one,
                // so the two login screens replace each other instead of stacking.
                LoginPasswordActivity.newInstance(mContext, mIsBusiness);
                finish();
                break;
            case R.id.btn_verify:
                // The privacy dialog keeps appearing until its agree button is tapped once; that
                // stores true under this key, and later taps go straight to verifyParam.
                if (SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false)) {
                    verifyParam();
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder("\"亲，感谢您一直以来的信任！我们依据最新的监管要求更新《隐私权政策》，特向您说明如下\n1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）、设备标识信息(提供数据统计)等信息，您有权拒绝或取消授权；\n3.我们会采取业界先进的安全措施保护您的信息安全；\n4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n5.基于您的明示授权，我们可能在后台运行时获取设备标识信息IMSI,设备序列号等信息(提供数据统计)，您有权拒绝或取消授权；\n详情请查看《用户隐私策略》。");
                    //设置部分文字点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.color_main_blue));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(mContext, AboutActKt.class);
                            intent.putExtra("ABOUT_TYPE", 3);
                            mContext.startActivity(intent);
                        }
                    };
                    // The span covers the last nine characters minus the final full stop: in the
                    // closing 《用户隐私策略》。 that is length-9 (the opening mark) up to length-1
                    // exclusive, eight characters ending with the closing mark.
                    builder.setSpan(clickableSpan, builder.length() - 9, builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The dialog is made non-cancelable, so the user is meant to pick one of the
                    // two buttons to leave it.
                    new AlertIOSDialog(this).builder().setTitle("隐私权政策").setMsg(builder).setMsgTextSize(13).setCancelable(false)
                            .setCancelable(false).setPoBtn("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Consent is saved before the request starts, so later taps on the
                            // verify button skip this dialog.
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", true);
                            verifyParam();
                        }
                    }).setNeBtn("不同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stores false and makes no request, so the dialog shows again on the
                            // next tap of the verify button.
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Gate before any network call: an empty phone number only shows a toast, and an unchecked
     * agreement box opens the agreement dialog, whose agree callback calls back into this method.
     * Only when both checks pass is the captcha requested.
     */
    private void verifyParam() {
        String phone = et_phone.getTextValue();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号码");
        } else if (!rb_agree.isChecked()) {
            showAgreement();
        } else {
            requestImageCode(phone);
        }
    }

    /**
     * Agree ticks rb_agree and reruns verifyParam, so opening this dialog from ll_proxy also
     * starts the request once a number is entered; disagree unticks the box. A new dialog is built
     * on each call.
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
        WeakReference<ProxyAgreeDialog> dialogWeakReference = new WeakReference<>(proxyAgreeDialog);
        dialogWeakReference.get().show(getSupportFragmentManager(), "ProxyAgreeDialog");
    }

    /**
     * 获取图形验证码
     */
    @SuppressLint("CheckResult")
    private void requestImageCode(final String phone) {
        // Also called by the captcha dialog's refresh action, with the phone number the dialog
        // holds. Loading is shown first and hidden on success. Server errors and exceptions thrown
        // while building the request both go to onErrorStr with their message.
        try {
            showLoading("请求中...");
            NetManager.getNet().requestImageCode(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(final BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // The response data is turned into a string and handed on as the
                            // captcha image source.
                            showImageCode(baseApiEntity.getData().toString());
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * If a captcha dialog is already current, as after a refresh, only its image is replaced.
     * Otherwise a new dialog is built from the current phone text and the source: its confirm
     * callback checks the answer, and its refresh callback fetches a new captcha, which comes back
     * into this method.
     */
    private void showImageCode(String source) {
        //非空判断
        if (null != imageCodeDialog) {
            imageCodeDialog.setImageCode(source);
        } else {
            imageCodeDialog = ImageCodeDialog.newInstance(et_phone.getTextValue(), source);
            imageCodeDialog.setListener(new ImageCodeDialog.CallBackListener() {
                @Override
                public void onAgree(String phone, String imageCode) {
                    requestCheckImageCode(phone, imageCode);
                }

                @Override
                public void onRefresh(String phone) {
                    requestImageCode(phone);
                }
            });
            imageCodeDialog.show(getSupportFragmentManager(), "imageCodeDialog");
        }
    }

    /**
     * 验证图形验证码
     */
    @SuppressLint("CheckResult")
    private void requestCheckImageCode(final String phone, final String imageCode) {
        // On success the dialog is dismissed before the SMS request, and the same captcha answer
        // is passed on to requestVerifyCode; on error nothing dismisses it, so it stays open for
        // another try.
        try {
            showLoading("请求中...");
            NetManager.getNet().requestCheckImageCode(phone, imageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(final BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            if (null != imageCodeDialog) {
                                imageCodeDialog.dismiss();
                                // Cleared so that a later attempt from the verify button builds a
                                // fresh dialog instead of updating the dismissed one.
                                imageCodeDialog = null;
                            }
                            requestVerifyCode(phone, imageCode);
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Last network step: it sends the phone number and the captcha answer, and on success opens
     * the code-entry screen without finishing this one, which closes later on the login_suc event.
     */
    @SuppressLint("CheckResult")
    private void requestVerifyCode(final String phone, final String imageCode) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestVerifyCode(mContext, phone, imageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(final BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putString("code", mCountryCode);
                            // This is the phone number that passed the captcha check, carried
                            // through the callbacks rather than read again from et_phone.
                            bundle.putString("data", phone);
                            bundle.putBoolean("type", mIsBusiness);
                            toPage(LoginVerifyCodeActivity.class, bundle);
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to this activity once it is destroyed.
        EventBusUtils.UnRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Any other status is ignored; "login_suc" closes this screen even when success was
        // reached on a screen opened after it.
        if (TextUtils.equals("login_suc", event.getStatus())) {
            finish();
        }
    }
}
