/*
 * Declares the MVP pair for a flight ticket change order. The Presenter loads insurances, booking
 * and passenger order details and pay ways, works out fees, builds the order JSON and books with a
 * pay type. The View receives each of these results, and finally the pay order.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;

import java.util.List;

public interface TicketChangeOrderContract {
    interface View extends BaseContract.View {
        void onInsurances(List<InsuranceEntity> entityList);
        void onPayWays(List<String> type,String leftType,double amount);
        void onFlightsBookOrderDet(FlightBookOrderEntity bookOrder);
        void onFlightsPassOrderDet(List<FlightPasgOrderEntity> passOrder);
        /**
         * The total arrives as an int size plus fee items, whereas the train contracts pass a
         * double.
         */
        void onTotalPrice(int size ,List<TicketOrderEntity.FeeItemsBean> itemsBeans);
        void onPay(PayOrderEntity entity);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestInsurances(String bizType);
        void requestPayWays(String orderJson,double price);
        void requestFlightsPasgersOrderDet(String orderId);
        void requestFlightsBookOrderDet(String orderId);
        /**
         * Takes the InsuranceView widget itself, together with the passenger orders and the ticket
         * order entity.
         */
        void CalculatePrice(List<FlightPasgOrderEntity> passgersOrderDets,InsuranceView insuranceView,TicketOrderEntity ticketOrderEntity);
        /**
         * Receives the fee items with the anchor layout and the arrow image, so the Presenter
         * handles the detail dialog's widgets.
         */
        void  orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItemsBeans,RelativeLayout relativeLayout,ImageView imageView);
        /**
         * Returns a boolean computed from an adult stop count and the passenger orders, instead of
         * reporting through the View.
         */
        boolean checkPassgersStop(int adultsStop, List<FlightPasgOrderEntity> passgersOrderDets);
        void flightOrderBook(String payType, String json);

        /**
         * Returns the JSON string directly. The booking ids come in as a list of strings named
         * book_id.
         */
        String convertOrderJson(List<FlightPasgOrderEntity> flightPasgOrderEntities, String name, String phone, List<InsuranceEntity> insuranceEntities, List<String> book_id);
    }

}
