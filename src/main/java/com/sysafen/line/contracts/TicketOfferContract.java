/*
 * Declares the quote and booking MVP pair for new flight tickets. The Presenter requests quotes
 * and bookings from parameter strings, and the View receives offers, bookings, bookings with a
 * string, and a timeout callback.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TicketOfferContract {
    interface View extends BaseContract.View {
        void onSucsFlightOffer(List<TicketOfferEntity> entityList);
        void requestTimeout();
        void onBooking(List<TicketOrderEntity> entityList,List<TicketOfferEntity> offers);

        void onBookingOrderId(List<TicketOrderEntity> entityList,String str);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestFlightsQuotes(String params);
        void requestBookingOrderID(String id,String params);
        /**
         * Passes the offer list along with the parameters, and onBooking receives an offer list
         * beside the booking results.
         */
        void requestBooking(String params,List<TicketOfferEntity> list);
    }

}
