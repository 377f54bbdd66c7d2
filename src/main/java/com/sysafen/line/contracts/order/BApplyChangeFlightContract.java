/*
 * Contract for a change application screen whose Presenter has one request keyed by order number.
 * Its View takes flight info, passengers, insurance instances, order info and international
 * flights. Unlike ApplyChangeFlightContract, it declares no ticket-status callbacks and names its
 * order callback onOrderInfoSuc.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface BApplyChangeFlightContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getFlightInfo(String orderNo);

    }

    interface View extends BaseContract.View {
        void onFlightInfoSuccess(FlightModel flightModels);

        void onPassengerSuccess(List<PassengersModel> passengersModels);

        void onInsuranceSuccess(List<InstancesOrderEntity> insuranceModels);

        void onOrderInfoSuc(OrderFlightDetailModel orderFlightDetailModel);

        void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModels);
    }
}
