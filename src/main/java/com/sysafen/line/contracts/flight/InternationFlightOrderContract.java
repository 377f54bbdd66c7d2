/*
 * Contract for an international flight order screen. The Presenter turns the chosen flights,
 * passengers, contact, insurance view, booking rule ids, round-trip flag and extra fee items into
 * one JSON string. The View receives results for order submission, payment methods, insurance,
 * contact, token and protocol.
 */
package com.sysafen.line.contracts.flight;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.flight.FlightInsuranceView;

import java.util.List;

/**
 * 国际机票订单页面
 */
public interface InternationFlightOrderContract {

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * otherItems reuses TicketOrderEntity's FeeItemsBean type, so extra charges here take the
         * same fee shape as ticket orders.
         */
        String convertOrderJson(List<InternationFlightModel> models,
                                 List<PassengerListModel> passengers, ContactListModel contactModel,
                                 FlightInsuranceView insuranceView, List<String> bookingRuleIds, boolean isRoundTrip
                , List<TicketOrderEntity.FeeItemsBean> otherItems);
    }
    interface View extends BaseContract.View{
        void onSubmitOrderSuc(PayOrderEntity payOrderModel);
        void onPayWaysSuc(List<String> payTypes, String orderSuc, double amount);
        void onInsurancesSuc(List<InsuranceEntity> entities);
        void onContactSuc(ContactListModel contactListModel);

        /**
         * onDeTokenSuc pairs an order string with the same PayOrderEntity type that
         * onSubmitOrderSuc receives on its own.
         */
        void onDeTokenSuc(String orderSuc, PayOrderEntity payOrderModel);

        void requestTimeout();
        void onProtocol(String orderNo);
    }
}
