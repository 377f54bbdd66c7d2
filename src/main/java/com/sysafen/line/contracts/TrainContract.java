/*
 * Pairs the train screen's Presenter, which opens address selection by flag, with a View that
 * learns when an animation ends.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface TrainContract {
    interface View extends BaseContract.View {
        void onAnimationEnd();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void selectAddr(int flag);
    }
}
