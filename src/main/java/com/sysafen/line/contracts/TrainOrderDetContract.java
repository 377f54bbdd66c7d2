package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TrainOrderDetContract {
    interface View extends BaseContract.View{
        void onTrainPasgers(List<TrainPasgerEntity> entityList);
        void onInstanceDet(List<InstancesOrderEntity> entityList);
        void onPayInfo(PayOrderEntity recordsBean,String token);
        void onTrainDet(TrainOrderEntity.RecordsBean orderList);


        void onRefundDet(List<RefundDetEntity> entityList);
    }

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * The second argument is named page here but token in HotelOrderDetContract.
         */
        void requestOrderInfo(String id, String page);
        void reFundDet(String orderId, String trainId, String remark);

        /**
         * Takes a live LinearLayout plus the passenger list; changes to the layout belong on the
         * main thread.
         */
        void orderDetDialog(TrainOrderEntity.RecordsBean instancesOrderEntity, LinearLayout linearLayout, List<TrainPasgerEntity> entityList);

        /**
         * The caller supplies the expanded state on every call.
         */
        void rotateArrow(ImageView arrow, boolean isExpanded);

        void requestTrainPassagers(String ids);
        void requestInstancesOrderDet(String ids, String date);

        void requestTrainsOrders(String ids);
    }

}
