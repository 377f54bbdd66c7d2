/*
 * Declares the quote and booking MVP pair for a flight change. Each Presenter request takes a JSON
 * string. The View receives quotes, booking results, the results together with an order number,
 * and a timeout callback.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TicketOfferChangeContract {
    interface View extends BaseContract.View {
        void onSucsFlightOffer(List<TicketOfferEntity> entityList);
        void requestTimeout();
        void onBooking(List<TicketOrderEntity> entityList);
        /**
         * Carries the order number beside the bookings. The parameter is spelled oderNo.
         */
        void onBookingOrderId(List<TicketOrderEntity> entityList, String oderNo);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestBooking(String json);
        void requestBookingOrderID(String id, String json);
        void requestFlightsQuotes(String json);
    }

}
