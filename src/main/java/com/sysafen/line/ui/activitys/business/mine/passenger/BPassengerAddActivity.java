/*
 * Reuses the personal passenger form with its own layout and sends the save to the business API's
 * add-passenger request.
 */
package com.sysafen.line.ui.activitys.business.mine.passenger;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The business side's passenger form: the personal form, saved to the company's passengers.
 */
public class BPassengerAddActivity extends PassengerAddV2Activity {

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_passenger_add_v2;
    }

    /**
     * Hook of the parent form: the parent supplies the params, and only the target request differs
     * here.
     */
    @Override
    protected Observable<BaseApiEntity> requestSave(HashMap<String, Object> params) {
        return NetManager.getBNet().requestBAddPassenger(params);
    }
}
