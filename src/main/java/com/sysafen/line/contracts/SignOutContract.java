/*
 * The Presenter signs out with a token string, and the View hears back only through onSuccess.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface SignOutContract {
    interface View extends BaseContract.View{
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestSignOut(String token);
    }
}
