/*
 * Pairs the main screen's View with its Presenter. The Presenter requests permissions, checks for
 * an update against a version string and requests pay ways. The View learns when permissions are
 * granted and receives a LatestEntity.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.mvp.BaseContract;

public interface MainContract {
    interface View extends BaseContract.View {
        void permissionSuc();
        void onCheckUpdate(LatestEntity latest);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestPermission();
        void checkUpdate(String version);
        void requestPayWays();
    }
}
