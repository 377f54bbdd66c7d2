/*
 * Contract for a refund application screen. getFlightInfo is keyed by an order number, and the
 * View receives passengers, flight info, order detail, international flight info and ticket status
 * results.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyRefundV2Contract {

    interface Presenter extends BaseContract.Presenter<View>{
        void getFlightInfo(String orderNo);
    }
    interface View extends BaseContract.View{
        void onPassengerSuccess(List<PassengersModel> passengersModels);
        void onFlightInfoSuccess(FlightModel flightModels);
        /**
         * As in ApplyChangeFlightContract, ticket status comes either singly or as a list, always
         * alongside one PassengersModel.
         */
        void onCheckTicketStatus(FlightTicketStatusModel flightTicketStatusModel, PassengersModel passengersModel);
        void onCheckTicketStatusList(List<FlightTicketStatusModel> flightTicketStatusModels, PassengersModel passengersModel);
        void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel);
        void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModels);
    }
}
