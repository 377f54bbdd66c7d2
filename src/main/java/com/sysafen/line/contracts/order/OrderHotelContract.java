/*
 * Callbacks for a hotel order list screen. The list arrives inside the API and list wrappers, and
 * payment info and token results come through separate callbacks. isRealVisible is a query that
 * returns a boolean rather than a notification.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BaseContract;

public interface OrderHotelContract {

    interface View extends BaseContract.View {

        boolean isRealVisible();
        void onHotelListSuc(BaseApiEntity<BaseListEntity<HotelOrderListModel>> result);

        void onPayInfoSuc(PayOrderEntity model);

        void onDeTokenSuc(String orderSuc, PayOrderEntity payOrderModel);

        void operationSuc();
    }
}
