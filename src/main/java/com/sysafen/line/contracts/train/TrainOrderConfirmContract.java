/*
 * Pairs a view and a presenter for confirming a train order. The presenter re-queries a train by
 * route, date and number, fetches service charges, submits the order, and lists, adds, edits or
 * deletes saved passengers through token- and user-scoped requests. Each request reports to its
 * own view callback. The passenger calls have separate success and failure methods, while train
 * refresh, service charge and order submission declare only a success callback.
 */
package com.sysafen.line.contracts.train;

import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactDto;
import com.sysafen.line.entitys.ContactQueryItemDto;
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengerEntity;
import com.sysafen.line.entitys.PriceDto;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TrainOrderConfirmContract {

  interface View extends BaseContract.View {

    void onPassengerSuc(List<PassengerListModel> result);

    void onTrainRefreshSuccess(List<TrainEntityV2> result);

    void onOrderSubmitSuccess(String trainOrderNo);

    void onInsurancesSuc(List<InsuranceEntity> result);

    void onGetPassengerSuccess(ContactQueryResultDto resp);

    void onGetPassengerFail(String msg);

    void onAddPassengerSuccess(ContactUpdateResultDto resp);

    void onAddPassengerFail(String msg);

    void onEditPassengerSuccess(ContactUpdateResultDto resp);

    void onEditPassengerFail(String msg);

    void onDeletePassengerSuccess(ContactDeleteResultDto resp);

    void onDeletePassengerFail(String msg);

    void onTrainServiceChargeSuccess(List<TrainServiceChargeDto> result);
  }

  interface Presenter extends BaseContract.Presenter<View> {

    /**
     * Unlike every other presenter method here, this returns its result directly instead of
     * through a view callback.
     */
    List<PassengerEntity> getLocalPassengers();

    void requestTrain(String from, String to, String date, String trainNumber);

    void requestTrainServiceCharge();

    /**
     * Passengers arrive as a list of entities but insurances as one string; on success the view
     * gets only the order number through onOrderSubmitSuccess.
     */
    void submitOrder(TrainEntityV2 train, PriceDto selectedPricing,
        List<PassengerEntity> passengers,
        String insurances);

    void requestPassengerList(String token, String userId);

    void requestAddPassenger(String token, String userId, ContactDto contact);

    void requestEditPassenger(String token, String userId, ContactDto contact);

    /**
     * Deletion takes the queried item type rather than a ContactDto, matching what the passenger
     * query returns.
     */
    void requestDeletePassenger(String token, String userId, ContactQueryItemDto passenger);
  }
}
