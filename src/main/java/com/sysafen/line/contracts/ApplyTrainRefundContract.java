/*
 * Declares the MVP pair for a train refund. The Presenter loads the passengers of a train and
 * submits the refund, which the View confirms through onReundTrain. Both sides have a
 * CalculatePassengers method: the Presenter's takes passenger entities and the View's takes
 * strings.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyTrainRefundContract {
    interface View extends BaseContract.View{
        void onTrainPasgers(List<TrainPasgerEntity> entityList);
        void CalculatePassengers(List<String> entityList);
        void onReundTrain();
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestTrainPassagers(String trainId);
        void CalculatePassengers(List<TrainPasgerEntity> entityList);
        void requestReundTrain(String orderId,String operation,String json);
    }
}
