/*
 * Pairs the password-change Presenter, which sends the old and the new password, with a View that
 * onSuccess notifies.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface UpdatePwdContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestUpdatePwd(String oldPwd, String newPwd);
    }
}
