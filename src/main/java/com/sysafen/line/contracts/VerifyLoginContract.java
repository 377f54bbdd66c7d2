/*
 * Declares the MVP pair for login by verify code. The Presenter requests a code and logs in with
 * it, and the View hears only onLoginSuccess.
 */
package com.sysafen.line.contracts;

import android.widget.Button;

import com.sysafen.line.mvp.BaseContract;

public interface VerifyLoginContract {
    interface View extends BaseContract.View {
        void onLoginSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Receives the verify-code Button itself, along with the phone number and the area code.
         */
        void requestVerifyCode(Button veriftCodeBtnValue,String phone,String areaCode);
        /**
         * time is passed as a long beside the phone, the code and the area code.
         */
        void requestVerifyCodeLogin(String phone,String verifyCode,String areaCode,long time);
        void requestTest();
    }

}
