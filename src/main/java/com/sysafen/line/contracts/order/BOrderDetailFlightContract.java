/*
 * Contract for a flight order detail screen. Its Presenter declares no methods of its own, so only
 * what BaseContract.Presenter provides applies. The View covers order detail, insurance, flight
 * and passenger data, payment info, token results, cancel and delete results, change details,
 * travel audit details and an audit reminder.
 */
package com.sysafen.line.contracts.order;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface BOrderDetailFlightContract {
    interface Presenter extends BaseContract.Presenter<BOrderDetailFlightContract.View> {

    }

    interface View extends BaseContract.View {
        void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel);

        void onInsuranceSuccess(List<InstancesOrderEntity> insuranceModels);

        /**
         * A boolean named isInternationInfo travels with the FlightModel, while international
         * flight lists also have their own separate callback.
         */
        void onFlightInfoSuccess(FlightModel flightModels, boolean isInternationInfo);

        void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModels);

        void onPassengerSuccess(List<PassengersModel> passengersModels);

        void onPayInfoSuc(PayOrderEntity payOrderEntity);//获取订单支付详情

        void onDeTokenSuc(String orderNo, PayOrderEntity payOrderModel);

        /**
         * cancelOrderSuc and deleteOrderSuc pass back only the order number, not a model.
         */
        void cancelOrderSuc(String orderNo);

        void deleteOrderSuc(String orderNo);

        void onChangeFlightInfoSuc(FlightChangeDetailModel flightChangeDetailModel);

        void onTravelAuditWholeDetailSuc(TravelAuditWholeDetailVO model);//出差审批详情

        void onRemindAuditSuc();//去审批

    }
}
