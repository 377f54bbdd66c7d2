/*
 * Declares the MVP pair for flight order entry. The Presenter fetches protocol data and insurances
 * and builds the order JSON. The View receives passengers, a contact, the protocol JSON, bookings,
 * insurances and errors for individual passengers.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.flight.FlightInsuranceView;

import java.util.List;

public interface TicketOrderContract {
    interface View extends BaseContract.View {
        void onPassengerSuc(List<PassengerListModel> entityList);
        void onContactSuc(ContactListModel entity);
        void onProtocol(String json);
        void onBooking(List<TicketOrderEntity> list);
        /**
         * index identifies the passenger whose add failed, and msg carries the message.
         */
        void onAddPassengerErr(int index,String msg);
        void onInsurances(List<InsuranceEntity> insurances);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Takes a proxy URL and a proxy string; the result reaches the View as a JSON string
         * through onProtocol.
         */
        void getProtocolDatas(String proxyUrl,String proxy);
        void requestInsurances(String bizType);
        /**
         * Returns the JSON instead of calling the View, and takes the FlightInsuranceView widget
         * itself along with the passengers, the contact and the booking ids.
         */
        String convertOrderJson(
                List<PassengerListModel> passengerList,
                ContactListModel contactModel, FlightInsuranceView insuranceView,
                List<String> bookingIds
        );
    }

}
