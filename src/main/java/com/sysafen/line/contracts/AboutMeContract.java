/*
 * Pairs a View that has a single Test callback with a Presenter that adds no methods of its own.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface AboutMeContract {
    interface View extends BaseContract.View {
        void Test();
    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
