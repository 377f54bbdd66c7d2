/*
 * Pairs the start page Presenter, which checks permissions, with a View that permissionSuc
 * notifies.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface StartPageContract {
    interface View extends BaseContract.View {
        void permissionSuc();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void checkPermission();
    }
}
