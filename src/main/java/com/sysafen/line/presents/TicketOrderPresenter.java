/*
 * Backs the flight order confirmation screen with local calculations and network requests. Helper
 * methods derive the largest bookable passenger count from seat numbers, build the fee list from
 * fare items plus selected insurances, total that list, and serialize the chosen passengers,
 * contact, insurances and booking ids into the order JSON. Request methods cover booking,
 * passengers, contacts, profile update, insurances and the airline protocol link. They run on the
 * io scheduler and report to mView on the main thread. calTotalAmount relies on getFeeItemList,
 * which writes the current passenger count into the fee beans it reads. Adding a passenger reloads
 * the passenger list and may also update the profile's work unit.
 */
package com.sysafen.line.presents;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOrderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.ProtocolEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.SubmitOrderCardModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * 机票确认页面
 */
public class TicketOrderPresenter extends BasePresenter<TicketOrderContract.View> implements TicketOrderContract.Presenter {


    /**
     * 计算最大人数
     *
     * @param data
     * @return
     */
    public int calMaxQuantity(List<TicketOrderEntity> data) {

        // The result stays 0 when data is empty. When data is null, the resulting exception is
        // caught and 0 is returned as well.
        int maxQuantity = 0;
        // -1 marks a seat count that was never read. The first entity supplies the adult count and
        // every later entity overwrites the child count, so with three or more entries only the
        // last one is treated as the child.
        int adultSeatNum = -1;
        int childSeatNum = -1;
        try {
            for (int i = 0; i < data.size(); i++) {
                TicketOrderEntity entity = data.get(i);
                if (i == 0) {
                    adultSeatNum = entity.getSeatNum();
                } else {
                    childSeatNum = entity.getSeatNum();
                }

            }

            // When both counts are known, the smaller one wins, capped at 9. For example, adult 12
            // and child 5 gives 5, adult 3 and child 7 gives 3, and adult 15 and child 11 gives 9.
            // With equal counts the adult branch applies.
            if (adultSeatNum != -1 && childSeatNum != -1) {
                if (adultSeatNum > childSeatNum) {
                    //儿童最大不能超过成人
                    if (childSeatNum <= 9) {
                        maxQuantity = childSeatNum;
                    } else {
                        maxQuantity = 9;
                    }
                } else {
                    //成人最大不能超过9
                    if (adultSeatNum > 9) {
                        maxQuantity = 9;
                    } else {
                        maxQuantity = adultSeatNum;
                    }
                }

            } else if (adultSeatNum != -1 && childSeatNum == -1) {
                //成人最大不能超过9
                if (adultSeatNum > 9) {
                    // With a single entity the adult seat count is used, capped at 9, so 15 gives
                    // 9 and 4 gives 4.
                    maxQuantity = 9;
                } else {
                    maxQuantity = adultSeatNum;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxQuantity;

    }

    /**
     * 计算总价
     *
     * @param data
     * @param depositData
     * @param insuranceView
     * @param flightPassengerView
     * @param isSubmit
     * @return
     */
    public int calTotalAmount(List<TicketOrderEntity> data, List<TicketOrderEntity> depositData, FlightInsuranceView insuranceView, FlightPassengerView flightPassengerView,boolean isSubmit) {
        // The sum is built with BigDecimalUtils as a double and truncated toward zero on return,
        // so 1234.9 becomes 1234.
        double totalAmount = 0d;
        // Outside submission, fees are priced from depositData instead of data when every selected
        // passenger has a non-empty deposit bank. One passenger without a bank, an empty passenger
        // list, or isSubmit set to true all fall through to the regular fares below.
        if (!isSubmit) {
            List<PassengerListModel> passengerList = flightPassengerView.getPassengerList();
            if (!CollectionUtils.isEmpty(passengerList)) {
                boolean isAllBank = true;
                for (int i = 0; i < passengerList.size(); i++) {
                    PassengerListModel bean = passengerList.get(i);
                    if (TextUtils.isEmpty(bean.getDepositBank())) {
                        isAllBank = false;

                    }
                }
                if (isAllBank) {
                    // getFeeItemList sets each fare item's count to the passenger quantity, so a
                    // 500 fare with 3 passengers adds 1500. Insurance items are then added with
                    // their own quantity and price.
                    List<TicketOrderEntity.FeeItemsBean> list = getFeeItemList(depositData, insuranceView, flightPassengerView);
                    for (TicketOrderEntity.FeeItemsBean feeItemsBean : list) {
                        double mul = BigDecimalUtils.mul(feeItemsBean.getCount(), feeItemsBean.getItemPrice()).doubleValue();
                        double add = BigDecimalUtils.add(totalAmount, mul).doubleValue();
                        totalAmount = add;
                    }
                    return (int) totalAmount;
                }
            }
        }

        // The regular path sums data the same way. For example, a fare of 800 and a tax of 50 with
        // 2 passengers, plus one selected insurance of quantity 2 at 30, gives 1600 + 100 + 60 =
        // 1760.
        List<TicketOrderEntity.FeeItemsBean> list = getFeeItemList(data, insuranceView, flightPassengerView);
        for (TicketOrderEntity.FeeItemsBean feeItemsBean : list) {
            double mul = BigDecimalUtils.mul(feeItemsBean.getCount(), feeItemsBean.getItemPrice()).doubleValue();
            double add = BigDecimalUtils.add(totalAmount, mul).doubleValue();
            totalAmount = add;
        }

        return (int) totalAmount;
    }



    /**
     * Builds the order request JSON. Any exception during building or serialization is caught, and
     * in that case the initial empty string is returned.
     */
    @Override
    public String convertOrderJson(List<PassengerListModel> passengerList, ContactListModel contactModel, FlightInsuranceView insuranceView, List<String> bookingIds) {
        String submitOrderStr = "";
        try {
            OrderBookEntity orderEntity = new OrderBookEntity();

            List<String> passengerIds = new LinkedList<String>();
            List<SubmitOrderCardModel> passengerCardIds = new LinkedList<SubmitOrderCardModel>();
            // Every passenger id goes into passengerIds, but a card entry is added only for a card
            // that is not hidden. The first such card's type is used and the loop stops there, so
            // a passenger whose cards are all hidden, or who has none, appears in passengerIds but
            // not in passengerCardIds.
            for (PassengerListModel passengerModel : passengerList) {
                passengerIds.add(passengerModel.getId());
                SubmitOrderCardModel submitOrderCardModel = new SubmitOrderCardModel();
                submitOrderCardModel.setId(passengerModel.getId());
                List<PassengerListModel.CardListBean> cardList = passengerModel.getCardList();
                if(CollectionUtils.isNotEmpty(cardList)){
                  for (int i=0;i<cardList.size();i++){
                      PassengerListModel.CardListBean bean = cardList.get(i);
                      if(!bean.isHide()){
                          submitOrderCardModel.setCardType(bean.getCardType());
                          passengerCardIds.add(submitOrderCardModel);
                          break;
                      }
                  }
                }

            }
            orderEntity.setPassengerIds(passengerIds);
            orderEntity.setPassengerCardIds(passengerCardIds);
            // Insurance ids come straight from insuranceView. The three contact fields are left
            // unset when contactModel is null.
            orderEntity.setInsuranceIds(insuranceView.getIDList());
            orderEntity.setBookingIds(bookingIds);
            if (contactModel != null) {
                orderEntity.setContactId(contactModel.getId());
                orderEntity.setContactName(contactModel.getName());
                orderEntity.setContactPhone(contactModel.getPhone());
            }
            submitOrderStr = GsonUtil.objectToString(orderEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return submitOrderStr;
    }

    /**
     * 构造费用数据
     *
     * @param data
     * @param insuranceView
     * @param flightPassengerView
     * @return
     */
    public List<TicketOrderEntity.FeeItemsBean> getFeeItemList(List<TicketOrderEntity> data, FlightInsuranceView insuranceView, FlightPassengerView flightPassengerView) {
        // The fare items of every entity are collected in list order, followed by one item for
        // each selected insurance.
        List<TicketOrderEntity.FeeItemsBean> list = new LinkedList<TicketOrderEntity.FeeItemsBean>();
        int passengerQuantity=flightPassengerView.getPassengerQuantity();
        for (TicketOrderEntity entity : data) {

            List<TicketOrderEntity.FeeItemsBean> feeItems = entity.getFeeItems();
            // The count is written into the fee beans owned by data itself, so the entities keep
            // the latest passenger quantity and every call overwrites it. The same bean objects
            // are then added to the result list.
            for (TicketOrderEntity.FeeItemsBean code : feeItems) {
                code.setCount(passengerQuantity);
            }
            list.addAll(feeItems);
        }

        List<InsuranceEntity> insuranceList = insuranceView.getInsuranceList();
        if (CollectionUtils.isNotEmpty(insuranceList)) {

            // Insurance items use the insurance's own quantity rather than the passenger quantity.
            // Unselected insurances are skipped, and a null or empty insurance list adds nothing.
            for (InsuranceEntity entity : insuranceList) {
                if (entity.isSelect()) {
                    int quantity = entity.getQuantity();
                    double price = entity.getPrice();
                    TicketOrderEntity.FeeItemsBean itemBean = new TicketOrderEntity.FeeItemsBean();
                    itemBean.setItemName(entity.getName());
                    itemBean.setCount(quantity);
                    itemBean.setItemPrice(price);
                    list.add(itemBean);
                }
            }

        }
        return list;
    }

    /**
     * Emits one protocol URL to onProtocol: proxyUrl when it is non-empty, otherwise the URL
     * looked up by airline code in a bundled asset file.
     */
    @Override
    public void getProtocolDatas(String proxyUrl,String proxy) {
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    InputStream inData = null;
                    if(!TextUtils.isEmpty(proxyUrl)){
                        e.onNext(proxyUrl);
                    }else{
                        AssetManager assetManager = mContext.getAssets();
                        String filePath = "flight_protocol_list.json";
                        String result = "";
                        // The asset is read whole into a buffer sized by available() and parsed as
                        // a JSON array of ProtocolEntity. The first entry whose airline code
                        // equals proxy supplies the URL, and an empty string is emitted when no
                        // entry matches.
                        inData = assetManager.open(filePath);
                        if (inData != null) {
                            int length = inData.available(); // 获取文件的字节数

                            byte[] buffer = new byte[length]; // 创建byte数组
                            inData.read(buffer); //将文件中的数据读到byte数组中
                            inData.close();
                            String protocolStr=new String(buffer);
                            Gson gson = new Gson();
                            List<ProtocolEntity> list = gson.fromJson(protocolStr, new TypeToken<List<ProtocolEntity>>() {
                            }.getType());
                            for (ProtocolEntity entity : list) {
                                String airlineCode = entity.getAirlineCode();
                                if(proxy.equals(airlineCode)){
                                    result=entity.getProtocolUrl();
                                    break;
                                }
                            }
                            e.onNext(result);
                        }

                    }
                    // Completion is signalled after the single value on both branches.
                    e.onComplete();


                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String t) {
                            if (mView != null) {
                                mView.onProtocol(t);
                            }

                        }

                        // Failures inside the emitter, such as a missing asset or unparsable JSON,
                        // end here and are dropped, so the view receives no onProtocol call.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Books with params without showing a loading message and without its own _onError. Only the
     * order list is passed to onBooking, and hideLoading follows on success.
     */
    public void requestBooking(String params) {
        try {

            NetManager.getNet().requestBooking(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.onBooking(data.getData());
                                mView.hideLoading();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always requests the first page of 15 passengers; params is sent alongside the paging map.
     */
    public void requestPassengerList(Map<String, Object> params) {
        try {
            Map<String, Object> pagemap = new HashMap<String, Object>();
            int pageSize = 15;
            int currentPage = 1;
            pagemap.put("pageNo", currentPage);
            pagemap.put("pageSize", pageSize);

            mView.showLoading("加载中...");
            NetManager.getNet().requestPassengerOrderList(pagemap, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> data) {
                            super._onSuccess(data);
                            List<PassengerListModel> records = data.getData().getRecords();

                            // Records that arrive without a card list get one built from their own
                            // idcard, cardType, disabled and tip fields, and such a passenger also
                            // gets phone code 86. A record with no idcard gets an empty card list.
                            if(CollectionUtils.isNotEmpty(records)){
                                for(PassengerListModel model:records){
                                    if(CollectionUtils.isEmpty(model.getCardList())){
                                        List<PassengerListModel.CardListBean> cardList = new ArrayList<PassengerListModel.CardListBean>();
                                        if(!TextUtils.isEmpty(model.getIdcard())){
                                            PassengerListModel.CardListBean cardListBean = new PassengerListModel.CardListBean();
                                            cardListBean.setCard(model.getIdcard());
                                            cardListBean.setCardType(model.getCardType());
                                            cardListBean.setDisabled(model.isDisabled());
                                            cardListBean.setMsg(model.getTip());
                                            cardList.add(cardListBean);
                                            model.setPhoneCode("86");
                                        }
                                        model.setCardList(cardList);
                                    }
                                }
                            }
                            if (mView != null) {
                                mView.onPassengerSuc(records);
                            }
                        }

                        // The loading indicator is hidden in onComplete rather than in _onSuccess;
                        // the error handler only reports the message.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * params is serialized to JSON for the add call, and passengerListParams is kept for the list
     * reload after success.
     */
    public void requestAddPassenger(final HashMap<String, Object> params, final Map<String, Object> passengerListParams) {
        try {
            mView.showLoading("加载中...");
            String content = GsonUtil.objectToString(params);
            NetManager.getNet().requestAddPassengerV2(content).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                // After a successful add, the passenger list is fetched again, and
                                // that request shows its own loading message. The add's loading
                                // message is hidden in onComplete.
                                requestPassengerList(passengerListParams);
                            }
                            // If the submitted data carries a non-empty workUnit, it is also sent
                            // as a profile update through requestModifyMine. The value is cast to
                            // String, so it is expected to be one.
                            boolean isContainsMine = params.containsKey("workUnit");
                            if (isContainsMine) {
                                Object objWorkUnit = params.get("workUnit");
                                String workUnit = (String) objWorkUnit;
                                if (!TextUtils.isEmpty(workUnit)) {
                                    Map<String, Object> mapwork = new HashMap<String, Object>();
                                    mapwork.put("workUnit", workUnit);
                                    requestModifyMine(mapwork);
                                }

                            }

                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                // Add failures go to onAddPassengerErr with both code and message,
                                // not to the generic error callback.
                                mView.onAddPassengerErr(code, msg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mView != null) {
                                mView.hideLoading();
                            }


                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }


    /**
     * Fetches the first 15 contacts without showing a loading message and without an error handler
     * of its own.
     */
    public void requestContactList() {
        try {
            Map<String, Object> pagemap = new HashMap<String, Object>();
            int pageSize = 15;
            int currentPage = 1;
            pagemap.put("pageNo", currentPage);
            pagemap.put("pageSize", pageSize);

            NetManager.getNet().requestContactList(pagemap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> data) {
                            super._onSuccess(data);
                            List<ContactListModel> records = data.getData().getRecords();
                            // Only the first record is examined. It is passed to onContactSuc when
                            // its isDefault equals 1; otherwise the view receives nothing.
                            if (CollectionUtils.isNotEmpty(records)) {
                                ContactListModel listModel = records.get(0);
                                int isDefault = listModel.getIsDefault();
                                if (isDefault == 1 && mView != null) {
                                    //默认联系人
                                    mView.onContactSuc(listModel);
                                }
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the profile update and ignores the response; the view is not told about success or
     * failure.
     */
    public void requestModifyMine(Map<String, Object> params) {
        try {

            NetManager.getNet().requestModifyMine(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);


                        }


                    });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Loads insurance offers for bizType. Success hides the loading indicator before handing the
     * list to onInsurances, while errors are reported with code, message and PLANE_TYPE and do not
     * call hideLoading.
     */
    @Override
    public void requestInsurances(String bizType) {
        try {
            NetManager.getNet().requestInsurances(bizType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> data) {
                            super._onSuccess(data);

                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurances(data.getData());
                            }

                        }


                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }


}
