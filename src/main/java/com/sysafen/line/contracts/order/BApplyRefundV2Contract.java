/*
 * Smallest refund application contract here. getFlightInfo takes an order number, and the View
 * gets only passengers, flight info and international flight info, with no order detail or
 * ticket-status callbacks.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface BApplyRefundV2Contract  {
    interface Presenter extends BaseContract.Presenter<View>{
        void getFlightInfo(String orderNo);
    }
    interface View extends BaseContract.View{
        void onPassengerSuccess(List<PassengersModel> passengersModels);
        void onFlightInfoSuccess(FlightModel flightModels);
        void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModels);

    }
}
