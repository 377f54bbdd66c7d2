package com.sysafen.line.presents;

import android.app.Activity;
import android.content.Intent;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.CityPickerActivity;

/**
 * Opens the station picker for the train search form.
 */
public class TrainPresenter extends BasePresenter<TrainContract.View> implements TrainContract.Presenter {

    /**
     * flag 1 picks the departure, 2 the arrival; the picker hands it back as "Type" with request
     * code 1001, which TrainActivity.onActivityResult reads.
     */
    @Override
    public void selectAddr(int flag) {
        try {
            Intent intent = new Intent(mContext, CityPickerActivity.class);
            intent.putExtra("TYPE", flag);
            intent.putExtra("SEARCH_TYPE", Constans.TRAIN);
            intent.putExtra("CITY_TYPE", "TRAIN_CITY");
            ((Activity) mContext).startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
