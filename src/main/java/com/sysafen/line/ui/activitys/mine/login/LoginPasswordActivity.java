/*
 * Signs a user in with phone number and password, either as a customer or, when started with the
 * business flag, as a merchant. Pressing login first requires a privacy-policy consent kept in
 * SPUtils. Field checks and the agreement checkbox come next, and only then are the credentials
 * posted. The returned token goes on a new UserInfo held by App. A profile request then fills in
 * phone and user id and decides whether a second request fetches the other platform's token. Every
 * successful path ends in loginFinish, which opens MainActivity.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.ProxyAgreeDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.UpdatePwdActivity;
import com.sysafen.line.utils.Base64Utils;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SeparatorPhoneEditView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class LoginPasswordActivity extends BaseActivity {
    /**
     * Intent extra key that newInstance writes the business flag under and initData reads it back
     * from.
     */
    private static final String KEY_VALUE = "type";
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_proxy)
    TextView tv_proxy;
    @BindView(R.id.ll_proxy)
    LinearLayout ll_proxy;
    @BindView(R.id.rb_agree)
    RadioButton rb_agree;
    @BindView(R.id.et_phone)
    SeparatorPhoneEditView et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.iv_pwd_clear)
    ImageView iv_pwd_clear;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.tv_login_verify)
    TextView tv_login_verify;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.btn_verify)
    Button btn_verify;
    //------------参数
    private boolean mIsBusiness = false;//是否为商家
    /**
     * Only displayed in tv_country_code by initView; no request in this class sends it.
     */
    private String mCountryCode = "+86";

    /**
     * Pass true for a merchant login. The flag changes the userPlatform sent at login and which
     * token slot the result fills.
     */
    public static void newInstance(Context context, boolean business) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        intent.putExtra(KEY_VALUE, business);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to false, so a launch without the extra logs in as a customer.
        mIsBusiness = getIntent().getBooleanExtra(KEY_VALUE, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_proxy.setOnClickListener(mCustomClickListener);
        iv_clear.setOnClickListener(mCustomClickListener);
        iv_pwd_clear.setOnClickListener(mCustomClickListener);
        tv_login_verify.setOnClickListener(mCustomClickListener);
        tv_forget_pwd.setOnClickListener(mCustomClickListener);
        btn_verify.setOnClickListener(mCustomClickListener);

        // Shows the account clear icon only while the phone field has text. Tapping iv_clear
        // empties the field, which fires this watcher again and hides the icon.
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
        // Same show-while-non-empty rule for the password clear icon.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                iv_pwd_clear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        tv_country_code.setText(mCountryCode);
        // The formatted text is 已阅读并同意《用户和服务协议》和《隐私策略》, 22 characters long. The fixed span offsets
        // below depend on it, so changing either title shifts them.
        tv_proxy.setText(String.format("已阅读并同意《%s》和《%s》", "用户和服务协议", "隐私策略"));
        SpannableStringBuilder style = new SpannableStringBuilder(tv_proxy.getText().toString());
        //设置文字点击事件
        style.setSpan(new TextProxytClick(this), 6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The previous span, 6 to 15, covers 《用户和服务协议》 at indices 6–14 and skips the 和 at 15. This
        // one runs from 16, the 《 of 《隐私策略》, to the end at 22.
        style.setSpan(new TextPrivateClick(this), 16, style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_proxy.setHighlightColor(getResources().getColor(R.color.trans));
        tv_proxy.setText(style);
    }

    /**
     * Switches on the clicked view's id. Each case is a view that initListener wires to
     * mCustomClickListener, and any other id does nothing.
     */
    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_forget_pwd: //忘记密码
                toPage(UpdatePwdActivity.class);
                break;
            case R.id.iv_clear: //清除账号
                et_phone.getText().clear();
                break;
            case R.id.iv_pwd_clear: //清除密码
                et_password.getText().clear();
                break;
            // Switching to code-based login closes this screen instead of leaving it underneath.
            case R.id.tv_login_verify:
                toPage(LoginVerifyActivity.class);
                finish();
                break;
            case R.id.ll_proxy:
                showAgreement();
                break;
            // Login needs the IS_UPDATE_PRIVACY_SHOW preference to be true. If it is false or
            // unset, the dialog below appears: agree stores true and continues to verifyParam,
            // while disagree stores false so the dialog returns on the next press.
            case R.id.btn_verify:
                //如果没有同意隐私策略协议
                if (SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false)) {
                    verifyParam();
                } else {
                    // Consent dialog text; the link span below is positioned from its end.
                    SpannableStringBuilder style = new SpannableStringBuilder("\"亲，感谢您一直以来的信任！我们依据最新的监管要求更新《隐私权政策》，特向您说明如下\n" +
                            "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                            "2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）、设备标识信息(提供数据统计)等信息，" +
                            "您有权拒绝或取消授权；\n" +
                            "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                            "4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n" +
                            "5.基于您的明示授权，我们可能在后台运行时获取设备标识信息IMSI,设备序列号等信息(提供数据统计)，您有权拒绝或取消授权；\n" +
                            "详情请查看《用户隐私策略》。");
                    // Tapping the policy title in the dialog opens AboutActKt with ABOUT_TYPE 3.
                    // The link is drawn in the main blue with no underline.
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent intent = new Intent(mContext, AboutActKt.class);
                            intent.putExtra("ABOUT_TYPE", 3);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.color_main_blue));
                            ds.setUnderlineText(false);
                        }
                    };
                    // The text ends with 《用户隐私策略》。, which is 8 bracketed characters plus the full
                    // stop. Start length-9 and exclusive end length-1 therefore link exactly the
                    // title and leave 。 plain.
                    style.setSpan(clickSpan, style.length() - 9, style.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //弹框同意
                    new AlertIOSDialog(this)
                            .builder()
                            .setTitle("隐私权政策")
                            .setMsg(style)
                            .setMsgTextSize(13)
                            .setCancelable(false)
                            .setCancelable(false)
                            .setPoBtn("同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", true);
                                    verifyParam();
                                }
                            }).setNeBtn("不同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * 弹出协议
     */
    private void showAgreement() {
        // Agreeing ticks rb_agree and re-runs verifyParam, so the checkbox check now passes
        // instead of reopening this dialog. Declining only clears the box.
        final ProxyAgreeDialog agreeDialog = new ProxyAgreeDialog();
        agreeDialog.setListener(new ProxyAgreeDialog.CallBackListener() {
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
        WeakReference<ProxyAgreeDialog> weakReference = new WeakReference<>(agreeDialog);
        weakReference.get().show(getSupportFragmentManager(), "ProxyAgreeDialog");
    }

    /**
     * 验证
     */
    private void verifyParam() {
        // Checks stop at the first failure, in this order: empty phone, empty password, password
        // under 6 characters (5 fails, 6 passes), then the unticked agreement box. The first three
        // show a toast; the last opens the agreement dialog instead.
        String phone = et_phone.getTextValue();
        String password = et_password.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }
        if (password.length() < 6) {
            ToastUtil.showShortToast("密码不能少于6位");
            return;
        }

        if (!rb_agree.isChecked()) {//未勾选同意协议
            showAgreement();
            return;
        }
        submitLogin(phone, password);
    }

    /**
     * 登录
     */
    private void submitLogin(String phone, String password) {
        try {
            // Phone and password go through Base64Utils.encodeBasic before sending. userPlatform
            // is BUSINESS or CUSTOMER depending on mIsBusiness.
            Map<String, Object> params = new HashMap<>();
            params.put("phone", Base64Utils.encodeBasic(phone));
            params.put("password", Base64Utils.encodeBasic(password));
            params.put("userPlatform", mIsBusiness ? "BUSINESS" : "CUSTOMER");
            showLoading("正在登录...");
            // Work runs on the io scheduler and callbacks on the main thread, so the UI calls
            // inside them are allowed. The loading indicator is hidden on both outcomes.
            NetManager.getNet().requestLogin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    hideLoading();
                    onErrorStr(error);
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                    super._onSuccess(data);
                    hideLoading();
                    // The payload arrives as Gson's untyped map, and its token entry is cast to
                    // String.
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) data.getData();
                    String tokenStr = (String) linkedTreeMap.get("token");
                    loginSuc(tokenStr);
                }
            });
        } catch (Exception ex) {
            // Only covers building and subscribing; the callbacks run later on the main thread,
            // outside this try.
            ex.printStackTrace();
            hideLoading();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * 登录成功
     */
    private void loginSuc(String tokenStr) {
        // The token goes into bToken for a merchant and into the customer slot otherwise. This
        // same UserInfo object is registered with App now, and requestMine and getChangeToken fill
        // it in further.
        UserInfo info = new UserInfo();
        if (mIsBusiness) info.setbToken(tokenStr);
        else info.setToken(tokenStr);
        App appState = (App) getApplicationContext();
        appState.setUserInfo(info);
        //获取用户信息
        requestMine(info);
    }

    /**
     * 请求个人信息
     */
    private void requestMine(UserInfo info) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("isBusiness", mIsBusiness);
            showLoading("加载中...");
            NetManager.getNet().requestMine(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    onErrorStr(error);
                }

                @Override
                public void _onSuccess(BaseApiEntity<PersonDetEntity> data) {
                    super._onSuccess(data);
                    hideLoading();
                    PersonDetEntity personData = data.getData();
                    // After phone and user id are filled, a merchant always fetches the customer
                    // token too. A customer does so only when the profile has a non-empty tenant
                    // id; otherwise login finishes with one token.
                    info.setPhone(personData.getPhone());
                    info.setUserId(personData.getUserId());
                    //判断是否需要切换到用户端
                    if (mIsBusiness) {
                        getChangeToken(mIsBusiness, info);
                    } else {
                        if (!TextUtils.isEmpty(personData.getTenantId())) {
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
     * 切换C端或者B端
     */
    private void getChangeToken(boolean isBusiness, UserInfo userInfo) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("isBusiness", isBusiness);
            // userPlatform is the opposite of isBusiness: true sends CUSTOMER and stores the reply
            // in token, false sends BUSINESS and stores it in bToken. After success the UserInfo
            // holds both tokens.
            params.put("userPlatform", isBusiness ? "CUSTOMER" : "BUSINESS");
            showLoading("加载中...");
            // Sent through getBNet, whereas the login and profile requests use getNet.
            NetManager.getBNet().requestSwapToken(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    onErrorStr(error);
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                    super._onSuccess(data);
                    hideLoading();
                    LinkedTreeMap treeMap = (LinkedTreeMap) data.getData();
                    String token = (String) treeMap.get("token");
                    if (isBusiness) userInfo.setToken(token);
                    else userInfo.setbToken(token);
                    App appState = (App) getApplicationContext();
                    // Registered with App again now that the second token is set.
                    appState.setUserInfo(userInfo);
                    loginFinish();
                }
            }

            );
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    /**
     * 登录结束
     */
    private void loginFinish() {
        // Posts login_suc for any EventBusUtils subscribers, closes this screen, then opens
        // MainActivity.
        EventBusUtils.sendMessage("login_suc");
        finish();
        toPage(MainActivity.class);
    }


    @Override
    public int setContentViewResId() {
        return R.layout.activity_login_password;
    }
}
