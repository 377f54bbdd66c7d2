/*
 * Runs one-tap phone-number login through the gateway authentication SDK's PhoneNumberAuthHelper.
 * If the privacy flag is unset, or token retrieval fails with any code other than one, it falls
 * back to LoginVerifyActivity. initView calls sdkInit, which builds the token listener, the custom
 * top bar, the privacy dialog and the page style, and then startAuth, which requests a login
 * token. A token from the SDK then passes through requestPhone, loginSuc, requestMine and
 * sometimes getChangeToken, each started from the previous network success callback. One UserInfo
 * is saved on App after the first token and saved again after the swap; loginFinish then
 * broadcasts "login_suc" and closes the screen.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.AppMarketUtils;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ValueUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    private TokenResultListener mTokenResultListener;// 初始化回调监听器
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;// 授权页面需要两个参数，一个是上下文环境，另一个是内部的回调监听接口
    private AuthUIConfig mAuthUIConfig; // 授权页面ui配置
    /**
     * Read from the "type" extra in initData. It decides which UserInfo field receives the first
     * login token and whether requestMine always asks for a swapped token.
     */
    private boolean mIsBusiness = false;// 是否商家模式

    /**
     * Asks the server for a token on the other platform and writes it into the UserInfo that
     * loginSuc created. info already holds one token, so afterwards it holds both.
     */
    private void getChangeToken(boolean isBusi, UserInfo info) {
        try {
            Map<String, Object> mapParams = new HashMap<>();
            mapParams.put("isBusiness", isBusi);
            // A true isBusi sends "CUSTOMER" and a false one sends "BUSINESS". This is the
            // platform opposite the one just logged into, matching the field written in _onSuccess
            // below.
            mapParams.put("userPlatform", isBusi ? "CUSTOMER" : "BUSINESS");//CUSTOMER为客户端 BUSINESS为商户
            showLoading("加载中...");
            NetManager.getBNet().requestSwapToken(mapParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String val) {
                            super._onError(code, val);
                            onErrorStr(val);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            hideLoading();
                            // The response body is untyped, so Gson delivers the JSON object as a
                            // LinkedTreeMap and the token is read by key.
                            LinkedTreeMap map = (LinkedTreeMap)data.getData();
                            String token = (String) map.get("token");
                            // For a business login, the token returned here goes into the customer
                            // token field; otherwise it goes into bToken. loginSuc had already
                            // filled the other field.
                            if (isBusi) {
                                info.setToken(token);
                            } else {
                                info.setbToken(token);
                            }
                            ((App) getApplicationContext()).setUserInfo(info);
                            loginFinish();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    private void loginFinish() {
        // Sends the event before finish(), so screens listening for it can refresh while this
        // activity is closing.
        EventBusUtils.sendMessage("login_suc");
        finish();
    }

    /**
     * Builds a fresh UserInfo from the phone-login token and stores it on App right away, so
     * requestMine's request runs as the new user. The token goes into bToken in business mode and
     * into token otherwise.
     */
    private void loginSuc(String token, boolean isReg) {
        //isReg 是不是注册
        UserInfo info = new UserInfo();
        if (mIsBusiness) {
            info.setbToken(token);
        } else {
            info.setToken(token);
        }
        ((App) getApplicationContext()).setUserInfo(info);

        // Only accounts the server marked as new registrations are reported through
        // AppMarketUtils.
        if (isReg) {
            AppMarketUtils.uploadActionRegister(this);
        }
        // Passes the same UserInfo on, so later steps can add the phone number and a swapped token
        // to it.
        requestMine(info);
    }

    /**
     * The boolean is carried as the "type" extra and read back in initData as mIsBusiness.
     */
    public static void newInstance(Context context, boolean isBusi) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", isBusi);
        context.startActivity(intent);
    }

    /**
     * Loads the current user's profile and copies its phone number into info. It then decides
     * whether a second token is needed before login completes.
     */
    private void requestMine(UserInfo info) {
        try {
            Map<String, Object> mapParams = new HashMap<>();
            mapParams.put("isBusiness", mIsBusiness);
            showLoading("加载中...");
            NetManager.getNet().requestMine(mapParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {

                        @Override
                        public void _onError(int code, String val) {
                            super._onError(code, val);
                            onErrorStr(val);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> data) {
                            super._onSuccess(data);
                            hideLoading();
                            PersonDetEntity entity = data.getData();
                            info.setPhone(entity.getPhone());
                            // Business logins always swap. Customer logins swap only when the
                            // profile has a non-empty tenant id, e.g. a customer with tenant id
                            // "t1" gets a business token too. A customer with an empty or null
                            // tenant id finishes with one token.
                            if (mIsBusiness) {
                                getChangeToken(mIsBusiness, info);
                            } else {
                                if (!TextUtils.isEmpty(entity.getTenantId())) {
                                    getChangeToken(mIsBusiness, info);
                                } else {
                                    loginFinish();
                                }
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * Trades the SDK's one-tap token for this app's own login token. On success it hands that
     * token to loginSuc.
     */
    private void requestPhone(String token) {
        try {
            Map<String, Object> mapParams = new HashMap<>();
            mapParams.put("token", token);
            showLoading("登录中...");
            NetManager.getNet().requestLoginPhone(mapParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String val) {
                            super._onError(code, val);
                            onErrorStr(val);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            hideLoading();
                            // The SDK page is closed and its listener cleared only after the
                            // server accepts the token, so a failed request leaves the page still
                            // open.
                            mPhoneNumberAuthHelper.quitLoginPage();
                            mPhoneNumberAuthHelper.setAuthListener(null);
                            LinkedTreeMap map = (LinkedTreeMap) data.getData();
                            String token = (String) map.get("token");
                            boolean isReg = false;
                            // isReg stays false when the key is absent. Otherwise Gson's Boolean
                            // is unboxed.
                            if (map.containsKey("isReg")) {
                                isReg = (boolean) map.get("isReg");
                            }
                            loginSuc(token, isReg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * Relies on sdkInit having run first: it fetches the helper again with mTokenResultListener,
     * which sdkInit creates.
     */
    private void startAuth() {
        // 启动授权页
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // Checks that one-tap login is available for the login service type before the token
        // request.
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);

        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);

        showLoading(getString(R.string.loading));
        // Results arrive in mTokenResultListener. The loading shown here is hidden in
        // onTokenSuccess or onTokenFailed, and 3000 is the timeout passed to the SDK.
        mPhoneNumberAuthHelper.getLoginToken(this, 3000);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to customer mode when the extra is missing.
        mIsBusiness = getIntent().getBooleanExtra("type", false);
    }

    @Override
    public void initView() {
        hideTitle();
        // One-tap login starts only once this saved flag is true. Otherwise this screen closes
        // immediately and the verification-code login screen opens in the same mode.
        if (SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false)) {
            showLoading(getString(R.string.loading));
            sdkInit();
            startAuth();
        } else {
            finish();
            LoginVerifyActivity.newInstance(mContext, mIsBusiness);
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // 隐藏标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * SDK初始化，注册回调监听器并配置授权页自定义控件与ui样式
     */
    public void sdkInit() {
        //获取屏幕宽度dp
        int screenWidth = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth());
        // Every SDK result lands in this listener. Success may lead into the network chain;
        // failure always closes this screen.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Clears the SDK's own loading indicator before the result code is examined.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only these two codes are acted on. The first only hides loading, while the
                    // second passes the SDK token to requestPhone. Any other code, or a JSON parse
                    // error, leaves the auth page as it is.
                    if ("600001".equals(ret.getCode())) {
                        hideLoading();
                    } else if ("600000".equals(ret.getCode())) {
                        hideLoading();
                        requestPhone(ret.getToken());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideLoading();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // On any failure this activity finishes and tears down the SDK page, whatever the
                // code.
                hideLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Any code except this one also opens the verification-code login in the same
                    // business mode. A parse failure skips that step but still finishes.
                    if (!"700000".equals(ret.getCode())) {
                        LoginVerifyActivity.newInstance(mContext, mIsBusiness);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                finish();
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        // 初始化鉴权SDK
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(LoginActivity.this, mTokenResultListener);
        //关闭调试日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        //阿里云认证控制台中申请的应用秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // Clears custom views registered by any earlier call, so the two add calls below don't
        // stack on repeated initialisation.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removePrivacyRegisterXmlConfig();
        //添加自定义导航栏控件
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_top_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The top bar layout supplies a back button and a right-hand title, shown
                        // here as the register entry.
                        ImageView backImageView = view.findViewById(R.id.back_image_value);
                        TextView rightView = view.findViewById(R.id.right_title_value);
                        rightView.setVisibility(View.VISIBLE);
                        rightView.setText(R.string.register_str);
                        // 设置关闭按钮的点击事件
                        backImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Back closes both the SDK page and this activity without opening
                                // another login screen.
                                mPhoneNumberAuthHelper.quitLoginPage();
                                finish();
                            }
                        });
                        rightView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens registration first, then closes the auth page, clears its
                                // listener and finishes. Late SDK callbacks therefore find no
                                // listener.
                                toPage(RegisterV2Activity.class);
                                mPhoneNumberAuthHelper.quitLoginPage();
                                mPhoneNumberAuthHelper.setAuthListener(null);
                                finish();
                            }
                        });
                    }
                })
                .build());
        //添加隐私协议弹窗的自定义控件
        mPhoneNumberAuthHelper.addPrivacyRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.dialog_login_proxy, new AbstractPnsViewDelegate() {
                    // The privacy dialog is sized in the page style below to three quarters of the
                    // screen width in dp. For a 360 dp wide screen, (int) (360 * 3 / 4f) gives
                    // 270.
                    @Override
                    public void onViewCreated(View view) {
                        TextView tvUnAgree = view.findViewById(R.id.tv_un_agree);
                        // 点击不同意时关闭隐私弹窗
                        tvUnAgree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Declining closes only the privacy dialog. The one-tap auth page
                                // stays open, so the user can still agree later.
                                mPhoneNumberAuthHelper.quitPrivacyPage();
                            }
                        });
                    }
                })
                .build());
        /* 创建授权页面ui，并配置ui界面*/
        mAuthUIConfig = new AuthUIConfig.Builder()
                .setAuthPageActIn("anim_right_in", "anim_left_out")// 页面移入移动动画
                .setStatusBarColor(getResources().getColor(R.color.color_white))
                .setLightColor(true)
                .setNavHidden(true)
                .setLogoImgDrawable(getResources().getDrawable(R.drawable.icon_avatar))
                .setLogoOffsetY(100)
                .setSloganHidden(true)
                .setNumberSizeDp(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_16)))
                .setNumFieldOffsetY(200)
                .setLogBtnText("手机号码一键登录")
                .setLogBtnHeight(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_40)))
                .setLogBtnTextSizeDp(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_15)))
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_main))
                .setLogBtnOffsetY(260)
                .setSwitchAccText("其他登录方式")
                .setSwitchAccTextSizeDp(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_15)))
                .setSwitchOffsetY(340)
                .setSwitchAccTextColor(getResources().getColor(R.color.color_text))
                .setAppPrivacyOne("《隐私策略》", ValueUtils.getPrivacyUrl())
                .setAppPrivacyTwo("《用户和服务协议》", ValueUtils.getUserProxyUrl())
                .setPrivacyOneColor(getResources().getColor(R.color.color_text))
                .setPrivacyTwoColor(getResources().getColor(R.color.color_text))
                .setPrivacyOperatorColor(getResources().getColor(R.color.color_text))
                .setUncheckedImgDrawable(getResources().getDrawable(R.drawable.order_pay_onway))
                .setCheckedImgDrawable(getResources().getDrawable(R.drawable.order_pay_way))
                .setPrivacyTextSizeDp(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_13)))
                .setProtocolLayoutGravity(Gravity.LEFT)
                .setProtocolGravity(Gravity.LEFT)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyBefore("已阅读并同意")
                .setPrivacyAlertIsNeedShow(true)
                .setLogBtnToastHidden(true)
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertTitleTextSize(SizeUtils.px2sp(getResources().getDimensionPixelSize(R.dimen.qb_px_18)))
                .setPrivacyAlertContentTextSize(SizeUtils.px2sp(getResources().getDimensionPixelSize(R.dimen.qb_px_16)))
                .setPrivacyAlertContentAlignment(Gravity.START)
                .setPrivacyAlertContentHorizontalMargin(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_20)))
                .setPrivacyAlertWidth((int) (screenWidth * 3 / 4f))
                .setPrivacyAlertHeight(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_230)))
                .setPrivacyAlertContentColor(getResources().getColor(R.color.color_text))
                .setPrivacyAlertBtnWidth(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_116)))
                .setPrivacyAlertBtnHeigth(SizeUtils.px2dp(getResources().getDimensionPixelSize(R.dimen.qb_px_36)))
                .setPrivacyAlertBtnGrivaty(new int[]{12, 11})
                .setPrivacyAlertBtnHorizontalMargin(getResources().getDimensionPixelSize(R.dimen.qb_px_14))
                .setPrivacyAlertBtnVerticalMargin(getResources().getDimensionPixelSize(R.dimen.qb_px_18))
                .setPrivacyAlertBtnBackgroundImgDrawable(getResources().getDrawable(R.drawable.selector_btn_main))
                .setPrivacyAlertBtnTextColor(getResources().getColor(R.color.color_white))
                .setPrivacyAlertBtnTextSize(SizeUtils.px2sp(getResources().getDimensionPixelSize(R.dimen.qb_px_16)))
                .setPrivacyAlertEntryAnimation("fade_scale_in")
                .setPrivacyAlertTitleContent("服务协议与隐私政策")
                .setPrivacyAlertBefore("进行下一步，你需要阅读并同意")
                .setPrivacyAlertEnd("，请你务必阅读，充分理解条款内容后同意。")
                .setPrivacyAlertOneColor(getResources().getColor(R.color.color_main))
                .setPrivacyAlertTwoColor(getResources().getColor(R.color.color_main))
                .setPrivacyAlertOperatorColor(getResources().getColor(R.color.color_main))
                .setWebViewStatusBarColor(getResources().getColor(R.color.color_white))
                .setWebNavColor(getResources().getColor(R.color.color_white))
                .setWebNavTextColor(getResources().getColor(R.color.color_text))
                .create();
        // 设置页面ui样式
        mPhoneNumberAuthHelper.setAuthUIConfig(mAuthUIConfig);
    }

}
