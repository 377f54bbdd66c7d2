/*
 * Declares the MVP pair for a new train order. The Presenter loads insurances and the user's trip
 * passengers, sizes the passengers widget, works out the price, builds the order JSON, shows fee
 * details and books. The View receives insurances, the booking, pay ways, passengers, totals, fee
 * items and the pay order.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import java.util.List;

public interface TrainOrderContract {
    interface View extends BaseContract.View {
        void onInsurances(List<InsuranceEntity> entityList);
        void  onBooking(TrainEntity entity);
        void onPayWays(List<String> type, String leftType,double amount);
        void onMyTrip(List<PassengersEntity> entityList);
        /**
         * The first argument is named size, but it is a double.
         */
        void onTotalPrice(double size ,List<TicketOrderEntity.FeeItemsBean> itemsBeans);
        void onPay(PayOrderEntity entity);

        void onFeeItemsBean(List<TicketOrderEntity.FeeItemsBean> feeItems);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestInsurances(String bizType);
        void requestPayWays(String orderJson, double amount);
        /**
         * Takes an inventory count together with the PassengersView widget.
         */
        void passengers(int inventory, PassengersView view);
        void requestMyTrip();
        void requestBooking(String json);
        /**
         * Reads from both the PassengersView and InsuranceView widgets, given a base amount.
         */
        void CalculatePrice(PassengersView passengersView, InsuranceView insuranceView, double amount);
        void trainChangeOrderBook(String payWay, String orderId, String orderJson);
        String convertOrderJson(List<PassengersEntity> passenger, String contactName, String contactPhone, List<InsuranceEntity> insurances, String departDate, TrainEntity train, TrainEntity.SeatsBean seat, String seatRequest);
        /**
         * totalPrice is a boxed Double, so it can be null.
         */
        void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItems, RelativeLayout anchor, ImageView arrow, Double totalPrice);
        /**
         * Books a new order from a pay way and the order JSON, whereas trainChangeOrderBook also
         * needs an order id.
         */
        void trainOrderBook(String payWay, String orderJson);
        /**
         * onFeeItemsBean carries TicketOrderEntity fee items, but this method takes
         * TrainBookEntity fee items together with a LinearLayout.
         */
        void feeItems(LinearLayout view, List<TrainBookEntity.FeeItemsBean> feeItems);
    }

}
