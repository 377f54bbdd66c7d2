/*
 * MVP contract for booking a car: the presenter requests cars from a JSON string, and onCars
 * carries no data.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface CarBookContract {
    interface View extends BaseContract.View {
        void onCars();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestCars(String json);
    }
}
