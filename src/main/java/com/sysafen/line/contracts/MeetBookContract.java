/*
 * Pairs the meeting booking Presenter, which sends a booking as a JSON string, with a View that
 * onMeet notifies.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface MeetBookContract {
    interface View extends BaseContract.View {
        void onMeet();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestMeet(String json);
    }
}
