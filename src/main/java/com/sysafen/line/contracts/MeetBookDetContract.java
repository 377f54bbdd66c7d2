/*
 * Binds a meeting booking detail View and Presenter that add nothing to BaseContract.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface MeetBookDetContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
