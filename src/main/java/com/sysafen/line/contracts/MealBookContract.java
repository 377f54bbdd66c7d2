/*
 * Pairs the meal booking Presenter, which sends a booking as a JSON string, with a View that
 * onMeal notifies.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface MealBookContract {
    interface View extends BaseContract.View {
        void onMeal();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestMeal(String json);
    }
}
