/*
 * MVP contract for the hotel search: the presenter requests permission and starts and stops
 * location, and the view gets permission success, a located place with coordinates, or a failure
 * reason.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface HotelContract {
    interface View extends BaseContract.View {
        void permissionSuc();
        void onLocation(int type, String city, String district, String street, double longitude, double latitude);
        void onLocationFail(String reason);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestPermission();
        void initLocation();
        void destoryLocation();
    }
}
