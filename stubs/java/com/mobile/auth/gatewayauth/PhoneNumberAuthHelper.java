// Stand-in for the Aliyun one-tap number authentication SDK's PhoneNumberAuthHelper. Here no carrier gateway
// is reachable, so a login token is never had: getLoginToken reports the environment unavailable through
// onTokenFailed, and the app falls back to its SMS login. The auth page is never shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** Code of a result saying the terminal's environment does not support number authentication. */
    private static final String CODE_ENV_UNAVAILABLE = "600025";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return new PnsReporter();
    }

    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int serviceType) {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String ret = new TokenRet(CODE_ENV_UNAVAILABLE,
                "terminal environment does not support authentication", null).toJson();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onTokenFailed(ret);
            }
        });
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void quitPrivacyPage() {
    }
}
