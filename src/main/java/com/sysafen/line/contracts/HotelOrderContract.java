/*
 * MVP contract for placing a hotel order. The presenter checks the price by hotel key and JSON,
 * fetches pay ways for an order and its total, places the order from JSON, and loads the user's
 * trip passengers. It also shows a room price detail popup anchored to a layout, with an arrow.
 * The view receives the price check, the pay ways with the order and total, the payment order and
 * the passengers, and gets dismissOrder.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.HotelPlaceOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderContract {
    interface View extends BaseContract.View {
        void peiceCheck(HotelPriceCheckEntity priceCheckEntity);
        void onPayWays(List<String> payWays, HotelPlaceOrderEntity order, double totalPrice);
        void dismissOrder();
        void onPay(PayOrderEntity payOrderEntity);
        void onMyTrip(List<PassengersEntity> passengers);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestPriceCheck(String hotelKey, String json);
        void requestPayWays(HotelPlaceOrderEntity order, double totalPrice);
        void requestHotelOrder(String json);
        void requestMyTrip();
        void orderDetDialog(List<HotelRoomEntity.HotelProductsBean.PricesBean> prices, RelativeLayout anchor, ImageView arrow);
    }
}
