/*
 * Pairs the train seat Presenter, which books a ticket number at a seat price, with a View that
 * receives the booking entity and its order id.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.mvp.BaseContract;

public interface TrainSeatctContract {
    interface View extends BaseContract.View {
        void onBooking(TrainBookEntity entity, String orderId);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestBooking(String ticketNo, String seatPrice);
    }
}
