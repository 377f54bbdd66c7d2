/*
 * Declares the MVP pair for hotel order details. The Presenter fetches payment info by trade and
 * order number, requests a refund, loads refund details, and handles a layout and the map for one
 * order record. The View receives pay info with a token, refund confirmation and the list of
 * refund details.
 */
package com.sysafen.line.contracts;

import android.widget.LinearLayout;

import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderDetContract {

    interface View extends BaseContract.View{

        void onPayInfo(PayOrderEntity entity,String TOKEN);

        void onHotelRefund();

        void onRefundDet(List<RefundDetEntity> entityList);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestOrderInfo(String tradeNo, String orderNo);
        void requestHotelRefund(String orderNo);

        /**
         * Unlike requestHotelRefund, this takes a business type and a business order id besides the
         * pay order number.
         */
        void reFundDet(String payOrderNo, String bizType,String bizOrderId);

        /**
         * Hands the Presenter a container layout and the order record, so this view work is done
         * in the Presenter.
         */
        void initExplayout(LinearLayout linearLayout, HotelOrderEntity.RecordsBean recordsBean);

        void opemMap(HotelOrderEntity.RecordsBean recordsBean);
    }

}
