/*
 * Contract for a screen that applies for a flight change. The Presenter's getFlightInfo is keyed
 * by an order number. The View receives domestic and international flight info, passengers, ticket
 * status checks, insurance instances and the order detail model.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyChangeFlightContract {

    interface Presenter extends BaseContract.Presenter<View>{
        void getFlightInfo(String orderNo);
    }
    interface View extends BaseContract.View{

        void onFlightInfoSuccess(FlightModel flightModels);

        void onPassengerSuccess(List<PassengersModel> passengersModels);

        /**
         * Ticket status arrives in two forms, a single status or a list of them, and each form is
         * paired with one PassengersModel.
         */
        void onCheckTicketStatus(FlightTicketStatusModel flightTicketStatusModel, PassengersModel passengersModel);
        void onCheckTicketStatusList(List<FlightTicketStatusModel> flightTicketStatusModels, PassengersModel passengersModel);
        void onInsuranceSuccess(List<InstancesOrderEntity> insuranceModels);
        void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel);
        void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModels);
    }
}
