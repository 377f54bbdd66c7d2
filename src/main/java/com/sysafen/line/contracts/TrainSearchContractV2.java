/*
 * Declares the MVP pair for train search. The Presenter queries trains and a train's stop details,
 * drives tab status and binds list rows. The View receives trains, station stops, the selected tab
 * type and a filter change.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainStopRootDto;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TrainSearchContractV2 {
    interface View extends BaseContract.View {
        void onSucsTrain(List<TrainEntityV2> entityList);
        void onSucsTrainStation(TrainStopRootDto entity);
        void onTabSelected(String type);
        /**
         * The View receives a count together with a train-code string.
         */
        void changeCondit(int size,String trainCodes);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * All four query values, including the date, are strings.
         */
        void requestTrain(String date, String from_code, String to_code, String personType);
        void requestTrainDetail(String id, String date);

        void changeStatus(String status, TabLayout layout);

        void initConvertView(ViewHolder holder, TrainEntityV2 train, int position);
    }

}
