/*
 * Callbacks for a flight order list screen. isRealVisible lets the caller query the view,
 * onGetOrderSuc receives the whole API wrapper around a list entity, and operationSuc carries no
 * data.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.mvp.BaseContract;

public interface OrderDetailContract {

    interface View extends BaseContract.View {

        boolean isRealVisible();
        void onGetOrderSuc(BaseApiEntity<BaseListEntity<OrderListFlightModel>> model);

        void cancelOrderSuc(String orderNo);

        void operationSuc();//刷新主页订单列表
    }
}
