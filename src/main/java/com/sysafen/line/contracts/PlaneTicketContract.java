/*
 * Pairs the plane ticket screen's View, which is told when an animation starts and when it ends,
 * with a Presenter. The Presenter loads airport data, searches flights by start, end and date,
 * opens address and date selection by flag, and changes the start and end TextViews on a switch.
 */
package com.sysafen.line.contracts;

import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

public interface PlaneTicketContract {
    interface View extends BaseContract.View {
        void onAnimationStart();
        void onAnimationEnd();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestAirPortDatas();
        void requestFlights(String start, String end, String flightDate);
        void selectAddr(int flag);
        void selectData(int flag, TextView date, TextView week);
        void switchChange(TextView start, TextView end, boolean flag);
    }
}
