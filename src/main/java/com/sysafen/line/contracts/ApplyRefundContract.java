/*
 * Drives a flight ticket refund. The Presenter loads passenger orders and the booking order, runs
 * calAppPelo over them and submits the refund. The View receives the details, a float total with a
 * list of ids, and a success callback.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyRefundContract {
    interface View extends BaseContract.View{
        void onFlightsPassOrderDet(List<FlightPasgOrderEntity> entities);
        void onFlightsBookOrderDet(FlightBookOrderEntity entity);
        void onSuccess();
        /**
         * totalPrice is a float, so totals derived from it carry float rounding.
         */
        void onTotalPrice(float totalPrice,List<String> pnoIds);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestFlightsPasgersOrderDet(String orderId);
        void requestFlightsBookOrderDet(String orderId);
        void requestReundTicket(String orderId,String operation,String json);
        /**
         * Takes the whole passenger order list together with the booking entity.
         */
        void calAppPelo(List<FlightPasgOrderEntity> data,FlightBookOrderEntity booking);
    }
}
