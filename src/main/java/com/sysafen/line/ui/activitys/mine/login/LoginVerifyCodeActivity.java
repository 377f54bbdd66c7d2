/*
 * Second step of phone-number login: shows where the SMS code went, runs a 60-second resend
 * countdown and submits the code as soon as the digit input reports it is complete. Resending
 * first fetches an image code into a dialog and checks what the user types there. Only then does
 * it ask for a new SMS code, which restarts the countdown. A successful login stores the token in
 * a new UserInfo on App and loads the profile. It may then swap for the other platform's token
 * before posting "login_suc" and closing. The countdown and the dialog are held in fields so later
 * calls can cancel or reuse them.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.ImageCodeDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.AppMarketUtils;
import com.sysafen.line.views.InputNumberView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 手机号登录第二个界面
 */
public class LoginVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.input_number_view)
    InputNumberView input_number_view;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_reset)
    TextView tv_reset;

    /**
     * Set from the "type" extra. It decides whether the login token lands in bToken or token,
     * whether the platform swap always runs, and which platform the swap asks for.
     */
    private boolean mIsBusiness = false;
    private String mCountryCode, mPhone;
    /**
     * Kept so a refresh can swap the image in the dialog that is already open, and so a passed
     * image check can dismiss it.
     */
    ImageCodeDialog imageCodeDialog;
    /**
     * At most one countdown runs, because startCountTimer cancels the previous one through
     * finishDownTimer before creating a new one.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_login_verify_code;
    }

    @Override
    public void initData() {
        super.initData();
        // Extras from the previous screen: "code" is the country code shown in tv_mobile, "data"
        // is the phone number sent with every request here, and "type" is the business flag, false
        // when absent. initView reads these fields.
        BaseBundle bundle = this.getIntent().getExtras();
        mCountryCode = bundle.getString("code");
        mPhone = bundle.getString("data");
        mIsBusiness = bundle.getBoolean("type", false);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_reset.setOnClickListener(mCustomClickListener);
        // onInput is left empty, so nothing is sent while digits are still being typed; only a
        // full code reaches submitLogin.
        input_number_view.setOnInputCompleteListener(new InputNumberView.OnInputCompleteListener() {
            @Override
            public void onInput(String str) {

            }

            @Override
            public void onComplete(String verifyCode) {
                // Only the phone number goes with the code; the country code is used for display
                // alone.
                submitLogin(mPhone, verifyCode);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        tv_mobile.setText(String.format("已发送验证码到 %s %s", mCountryCode, mPhone));
        // Starting here keeps tv_reset disabled for the first minute, matching the text that says
        // a code has been sent.
        startCountTimer();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_reset:
                // Resend does not request an SMS directly. It opens the image-code step, and only
                // a passed image check leads to requestVerifyCode.
                requestImageCode(mPhone);
                break;
        }
    }

    /**
     * 获取图形验证码
     */
    private void requestImageCode(String mobile) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestImageCode(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // The response data is turned into a string and used as the image URL
                            // for the dialog.
                            showImageCode(baseApiEntity.getData().toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 检查图形验证码是否正确
     */
    private void requestCheckImageCode(String phone, String code) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestCheckImageCode(phone, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            if (null != imageCodeDialog) {
                                imageCodeDialog.dismiss();
                            }
                            // The image code that just passed the check is sent with the SMS
                            // request, together with the phone number.
                            requestVerifyCode(phone, code);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestVerifyCode(String phone, String code) {
        try {
            showLoading("请求中...");
            NetManager.getNet().requestVerifyCode(mContext, phone, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String msg) {
                            super._onError(errorCode, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // A new SMS code restarts the 60-second lockout on tv_reset.
                            startCountTimer();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * 显示图形验证码
     */
    private void showImageCode(String url) {
        // A dialog that is still shown is reused. Later image fetches, including refreshes from
        // inside it, only swap the image; otherwise a new dialog is created and shown.
        if (null != imageCodeDialog && imageCodeDialog.isAdded()) {
            imageCodeDialog.setImageCode(url);
        } else {
            imageCodeDialog = ImageCodeDialog.newInstance(mPhone, url);
            imageCodeDialog.setListener(new ImageCodeDialog.CallBackListener() {
                @Override
                public void onAgree(String phone, String imageCode) {
                    requestCheckImageCode(phone, imageCode);
                }

                @Override
                public void onRefresh(String phone) {
                    // A refresh reuses requestImageCode; while this dialog is still added,
                    // showImageCode then only replaces its image.
                    requestImageCode(phone);
                }
            });
            imageCodeDialog.show(getSupportFragmentManager(), "imageCodeDialog");
        }
    }

    /**
     * 开启计时器
     */
    private void startCountTimer() {
        // Cancelling first keeps an older timer from still ticking and overwriting the tv_reset
        // text.
        finishDownTimer();
        // The countdown runs for 60,000 ms in total, with a tick every 1,000 ms.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tv_reset.setEnabled(false);
                // Remaining milliseconds are shown as whole seconds rounded down: 42,700 ms left
                // shows "42秒后重发".
                tv_reset.setText(l / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // tv_reset is enabled again only when the countdown runs out, so a new image-code
                // request cannot start before then.
                tv_reset.setEnabled(true);
                tv_reset.setText("重新发送");
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 请求登录
     */
    private void submitLogin(String mobile, String verificationCode) {
        try {
            showLoading("正在登录...");
            // The sign key and timestamp come from BaseActivity helpers and are sent alongside the
            // phone number and the code.
            NetManager.getNet().requestVerifyCodeLogin(mContext, mobile, verificationCode, getSignKey(), getTimeTamp())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String msg) {
                            super._onError(errorCode, msg);
                            hideLoading();
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // The data is parsed untyped, so it arrives as Gson's LinkedTreeMap
                            // keyed by the JSON field names.
                            LinkedTreeMap tree = (LinkedTreeMap) baseApiEntity.getData();
                            String token = (String) tree.get("token");
                            boolean isNew = false;
                            // "isReg" is optional; when it is absent, the user is treated as not
                            // newly registered.
                            if (tree.containsKey("isReg")) {
                                isNew = (boolean) tree.get("isReg");
                            }
                            loginSuc(token, isNew);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * 登录成功
     */
    private void loginSuc(String token, boolean isNew) {
        // A new UserInfo replaces whatever App held, so only this login's token is present until
        // the swap adds the other one.
        UserInfo userInfo = new UserInfo();
        if (mIsBusiness) {
            userInfo.setbToken(token);
        } else {
            userInfo.setToken(token);
        }
        App mApp = (App) getApplicationContext();
        mApp.setUserInfo(userInfo);
        //应用市场注册
        if (isNew) {
            // Only a first-time registration, as flagged by "isReg", is reported to the app
            // market.
            AppMarketUtils.uploadActionRegister(this);
        }
        requestMine(userInfo);
    }

    /**
     * 获取用户信息
     */
    private void requestMine(final UserInfo userInfo) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("isBusiness", mIsBusiness);
            showLoading("加载中...");
            NetManager.getNet().requestMine(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            PersonDetEntity entity = baseApiEntity.getData();
                            // Only the phone number is copied from the profile onto the stored
                            // UserInfo.
                            userInfo.setPhone(entity.getPhone());
                            // Business logins always fetch the customer-side token. Customer
                            // logins fetch a business token only when the profile has a tenant id;
                            // otherwise login ends with the customer token alone.
                            if (mIsBusiness) {
                                getChangeToken(mIsBusiness, userInfo);
                            } else {
                                if (!TextUtils.isEmpty(entity.getTenantId())) {
                                    getChangeToken(mIsBusiness, userInfo);
                                } else {
                                    loginFinish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 获取转换身份token
     */
    private void getChangeToken(final boolean isBusiness, final UserInfo userInfo) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("isBusiness", isBusiness);
            // userPlatform names the opposite side: a business login (true) asks for "CUSTOMER",
            // and a customer login asks for "BUSINESS".
            params.put("userPlatform", isBusiness ? "CUSTOMER" : "BUSINESS");
            showLoading("加载中...");
            // This request goes through getBNet, unlike the getNet calls used everywhere else in
            // this class.
            NetManager.getBNet().requestSwapToken(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            LinkedTreeMap treeMap = (LinkedTreeMap) baseApiEntity.getData();
                            String token = (String) treeMap.get("token");
                            // The swapped token fills the slot that loginSuc left empty, so
                            // afterwards UserInfo holds both tokens.
                            if (isBusiness) {
                                userInfo.setToken(token);
                            } else {
                                userInfo.setbToken(token);
                            }
                            App mApp = (App) getApplicationContext();
                            // Handed to App a second time so the setter receives the object
                            // carrying both tokens.
                            mApp.setUserInfo(userInfo);
                            loginFinish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 登录完成
     */
    private void loginFinish() {
        // Both finishing paths, the no-tenant path in requestMine and the end of the token swap,
        // come here, so "login_suc" is posted once per completed login.
        EventBusUtils.sendMessage("login_suc");
        finish();
    }

    /**
     * 结束计时器
     */
    private void finishDownTimer() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            // Nulling after cancel makes repeated calls, as from startCountTimer and onDestroy, do
            // nothing.
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from writing to tv_reset after the screen is
        // gone.
        finishDownTimer();
    }
}
