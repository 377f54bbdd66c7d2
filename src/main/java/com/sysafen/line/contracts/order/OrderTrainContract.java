/*
 * Callbacks for a train order screen covering both list and detail. onTrainListSuc takes wrapped
 * TrainOrderDto items, while onTrainDetailSuc takes a single TrainOrderDto, alongside payment,
 * cancel, token and refresh callbacks.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.mvp.BaseContract;

public interface OrderTrainContract {
    interface View extends BaseContract.View {

        /**
         * 列表数据
         */
        void onTrainListSuc(BaseApiEntity<BaseListEntity<TrainOrderDto>> trainOrderDto);

        void onPayInfoSuc(PayOrderEntity model);

        /**
         * 详情
         */
        void onTrainDetailSuc(TrainOrderDto trainOrderDto);

        /**
         * 取消订单
         */
        void cancelOrderSuc(String orderNo);

        void onDeTokenSuc(String  partnerNo, PayOrderEntity payOrderEntity);//在线支付
        void operationSuc();
        /**
         * isRealVisible returns a boolean, so unlike the other members it asks the view for its
         * state instead of handing it data.
         */
        boolean isRealVisible();
    }
}
