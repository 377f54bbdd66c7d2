/*
 * Declares the MVP pair for train order details. The Presenter loads pay info, refund details, the
 * passengers, instance details and the order itself, and handles the detail layout and arrow. The
 * View receives each of these results.
 */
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
         * The second argument is named content here but orderNo in HotelOrderDetContract.
         */
        void requestOrderInfo(String orderId, String content);
        /**
         * Has the same signature as the refund detail call in HotelOrderDetContract.
         */
        void reFundDet(String payOrderNo, String bizType, String bizOrderId);

        /**
         * Receives the order record, the detail layout and the passenger list together.
         */
        void orderDetDialog(TrainOrderEntity.RecordsBean recordsBean, LinearLayout linearOrderDet, List<TrainPasgerEntity> trainPasgerEntities);

        /**
         * Takes the expanded flag from the caller, so the Presenter does not need to track that
         * state for the arrow.
         */
        void rotateArrow(ImageView arrow, boolean isExpanded);

        void requestTrainPassagers(String orderId);
        void requestInstancesOrderDet(String bizType, String bizOrderId);

        /**
         * The order is loaded by order id, and the View receives one record through onTrainDet.
         */
        void requestTrainsOrders(String orderId);
    }

}
