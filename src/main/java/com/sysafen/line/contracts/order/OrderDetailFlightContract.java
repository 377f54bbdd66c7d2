/*
 * Contract for a flight order detail screen with an empty Presenter. The View covers order and
 * change order details, insurance, domestic and international flight info, passengers, protocol,
 * cancel, delete and change flight details.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface OrderDetailFlightContract {

    interface Presenter extends BaseContract.Presenter<View>{

    }
    interface View extends BaseContract.View{
        void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel);

        void onInsuranceSuccess(List<InstancesOrderEntity> insuranceModels);

        void onFlightInfoSuccess(FlightModel flightModels, boolean isInternationInfo);
        void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModels);

        /**
         * onChangeOrderDetailSuc takes the same OrderFlightDetailModel type as onOrderDetailSuc,
         * so normal and changed order details share one model.
         */
        void onChangeOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel);
        void onPassengerSuccess(List<PassengersModel> passengersModels);
        void onProtocol(String code);
        void cancelOrderSuc(String orderNo);
        void deleteOrderSuc(String orderNo);
        void onChangeFlightInfoSuc(FlightChangeDetailModel flightChangeDetailModel);
    }
}
