/*
 * Declares the MVP pair for a train change order. The Presenter loads insurances and the train's
 * passengers, turns them into passengers for the order, works out the price and fee items, builds
 * the order JSON and books the change. The View receives insurances, the booking, pay ways, the
 * total and the pay order.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;

import java.util.List;

public interface TrainChangeOrderContract {
    interface View extends BaseContract.View {
        void onInsurances(List<InsuranceEntity> entityList);
        void  onBooking(TrainEntity entity);
        void onPayWays(List<String> type, String leftType,double amount);
        void onTrainPasgers(List<TrainPasgerEntity> entityList);
        /**
         * The first argument is named size, but it is a double.
         */
        void onTotalPrice(double size , List<TicketOrderEntity.FeeItemsBean> itemsBeans);
        void onPay(PayOrderEntity entity);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestInsurances(String bizType);
        void requestPayWays(String jsonOrder,double totalPrice);
        void requestBooking(String jsonOrder);
        /**
         * Takes the train passenger entities, the InsuranceView widget and a base amount as a
         * double.
         */
        void CalculatePrice(List<TrainPasgerEntity> trainPasgerEntityList,InsuranceView insuranceView,double amount);
        void requestTrainPassagers(String trainId);
        /**
         * Builds the order JSON from passengers, contact, insurances, date, train, seat and seat
         * request, and returns it instead of calling the View.
         */
        String convertOrderJson(List<PassengersEntity> passengers,String contactName ,
                                String contactPhone,
                                List<InsuranceEntity> insuranceEntities,
                                String departDate,
                                TrainEntity trainEntity,
                                TrainEntity.SeatsBean seatsBean,
                                String seatRequest);
        /**
         * Maps train passenger entities to the PassengersEntity list that convertOrderJson takes.
         */
        List<PassengersEntity> getPassengers(List<TrainPasgerEntity> trainPasgerEntities);
        /**
         * totalPrice is a boxed Double, so it can be null, unlike the double totals elsewhere in
         * this contract.
         */
        void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItems, RelativeLayout rel_layout, ImageView orderDetImg,Double totalPrice);
        /**
         * Books the change with a pay way, the existing order id and the order JSON.
         */
        void trainChangeOrderBook(String payWay, String orderId,String orderJson);
    }

}
