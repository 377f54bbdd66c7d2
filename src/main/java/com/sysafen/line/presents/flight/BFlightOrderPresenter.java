/*
 * Loads the data a flight order screen needs and turns the user's choices into an order body. The
 * data covers contacts, passengers, insurance, booking details, cost centers, projects, an audit
 * rule, rule info and a protocol link. Each request runs on an io thread, and each result reaches
 * the view on the main thread through a ConsumerMy subscriber or a plain Observer. The order is
 * built locally in three steps: getFeeItemList turns bookings and selected insurance into priced
 * fee items, calTotalAmount sums those items, and calMaxQuantity caps the passenger count. Either
 * convertOrderJson overload then serializes the chosen passengers, cards, insurance, bookings and
 * contact into JSON. The only state is mView and mContext from BasePresenter; some callbacks check
 * mView for null and others use it directly.
 */
package com.sysafen.line.presents.flight;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.flight.BFlightOrderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.MinRefundChangeBaggageDTO;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.ProtocolEntity;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity.FeeItemsBean;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.model.flight.SubmitOrderCardModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.model.mine.PassengerListModel.CardListBean;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.flight.BFlightPassengerView;
import com.sysafen.line.views.flight.FlightInsuranceView;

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
 * Every network method wraps its chain in try/catch, so an exception thrown while building or
 * subscribing is printed and, in some methods, reported to the view. Failures after subscription
 * go through the ConsumerMy callbacks instead.
 */
public class BFlightOrderPresenter extends BasePresenter<BFlightOrderContract.View>
        implements BFlightOrderContract.Presenter {
    /**
     * Requests the first contact page of 15 with isBusiness set to true. Only the first record is
     * passed on, and only when its isDefault equals 1. An empty page or a non-default first record
     * leaves the view untouched. Unlike most request methods here, this one shows no loading and
     * reports no error to the view.
     */
    public void requestContactList() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", 1);
            params.put("pageSize", 15);
            params.put("isBusiness",true);
            NetManager.getNet()
                    .requestContactList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> entity) {
                            super._onSuccess(entity);
                            List<ContactListModel> list = entity.getData().getRecords();
                            if (CollectionUtils.isNotEmpty(list)){
                                ContactListModel contactListModel = list.get(0);
                                if (contactListModel.getIsDefault()==1){
                                    mView.onContactSuc(contactListModel);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes pageNo 1 and pageSize 15 into the caller's own map, so that map is changed and later
     * reuse of it carries the same paging. requestAddPassenger reuses its paramsBody this way.
     */
    public void requestPassengerList(Map<String, Object> params) {
        try {
            params.put("pageNo", 1);
            params.put("pageSize", 15);
            // The loading shown here is hidden in onComplete, or in the catch block when building
            // the request throws.
            mView.showLoading("加载中...");
            NetManager.getBNet()
                    .requestBPassengerListV2(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
                        @Override
                        public void _onError(int code, String massage) {
                            super._onError(code, massage);
                            // Only the message reaches the view here; requestAddPassenger passes
                            // the server code as well.
                            mView.onErrorStr(massage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> entity) {
                            super._onSuccess(entity);
                            List<PassengerListModel> list = entity.getData().getRecords();
                            if (CollectionUtils.isNotEmpty(list)) {
                                for (PassengerListModel passengerListModel : list) {
                                    List<CardListBean> mCardList = passengerListModel.getCardList();
                                    // For a passenger whose card list passes CollectionUtils.isEmpty, the list is
                                    // rebuilt from the passenger's own idcard, cardType, disabled
                                    // and tip fields. This gives later steps one card entry to
                                    // work with.
                                    if (CollectionUtils.isEmpty(mCardList)) {
                                        List<CardListBean> cardLists = new ArrayList<>();
                                        // A passenger with no idcard still gets a new empty list
                                        // rather than a null one, and only passengers with an
                                        // idcard have phoneCode set to 86.
                                        String mIdCard = passengerListModel.getIdcard();
                                        if (!TextUtils.isEmpty(mIdCard)) {
                                            CardListBean cardListBean = new CardListBean();
                                            cardListBean.setCard(mIdCard);
                                            cardListBean.setCardType(passengerListModel.getCardType());
                                            cardListBean.setDisabled(passengerListModel.isDisabled());
                                            cardListBean.setMsg(passengerListModel.getTip());
                                            cardLists.add(cardListBean);
                                            passengerListModel.setPhoneCode("86");
                                        }
                                        passengerListModel.setCardList(cardLists);
                                    }
                                }
                            }
                            // The view is called even when CollectionUtils.isNotEmpty rejects the list, so it may
                            // receive that list unchanged.
                            mView.onPassengerSuc(list);
                        }
                    });
        } catch (Exception e) {
            // A failure before the request is sent hides the loading shown above and reports the
            // exception message.
            e.printStackTrace();
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Adds a passenger using params. On success it reloads the list with paramsBody, so the view
     * gets the fresh list through onPassengerSuc. Errors go to onAddPassengerErr with both the
     * server code and the message.
     */
    public void requestAddPassenger(HashMap<String, Object> params, Map<String, Object> paramsBody) {
        try {
            mView.showLoading("加载中...");
            NetManager.getBNet()
                    .requestBAddPassenger(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String massage) {
                            super._onError(code, massage);
                            mView.onAddPassengerErr(code, massage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            requestPassengerList(paramsBody);
                            // When params carries a non-empty workUnit, that value alone is also
                            // sent to requestModifyMine. The map declared inside is new and
                            // separate from the paramsBody parameter used for the reload above.
                            if (params.containsKey("workUnit")) {
                                String workUnit = (String) params.get("workUnit");
                                if (!TextUtils.isEmpty(workUnit)) {
                                    Map<String, Object> paramsBody = new HashMap<>();
                                    paramsBody.put("workUnit", workUnit);
                                    requestModifyMine(paramsBody);
                                }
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
     * Sends the body and does nothing with the result beyond the default ConsumerMy handling, so
     * the view is told nothing on success or on failure.
     */
    public void requestModifyMine(Map<String, Object> paramsBody) {
        try {
            NetManager.getNet()
                    .requestModifyMine(paramsBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the same requestBooking endpoint as requestBooking below; the two differ only in
     * passing the data to onLowestBooking instead of onBooking. Loading is hidden only on success,
     * and only after the data is delivered.
     */
    public void requestLowestBooking(String params) {
        try {
            NetManager.getNet()
                    .requestBooking(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.onLowestBooking(entity.getData());
                                mView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers booking data to onBooking. Delivery is skipped when mView is null, and the loading
     * indicator is hidden only on this success path.
     */
    public void requestBooking(String params) {
        try {
            NetManager.getNet()
                    .requestBooking(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.onBooking(entity.getData());
                                mView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads insurance products for the given from and type. Errors are reported with
     * Constans.PLANE_TYPE as the third argument. Success hides loading before the list is handed
     * over.
     */
    @Override
    public void requestInsurances(String from, Integer type) {
        try {
            NetManager.getBNet()
                    .requestBInsurances(from, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int code, String massage) {
                            super._onError(code, massage);
                            if (mView != null) {
                                mView.onErrorStr(code, massage, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurances(entity.getData());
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

    /**
     * Every passenger id goes into passengerIds. A card entry is added only for a passenger with
     * at least one card whose isHide is false, and it takes that first card's type. Example:
     * passenger A with cards [hidden, visible type X] and passenger B with no cards give
     * passengerIds [A, B] and one card entry {A, X}. Returns the GsonUtil JSON, or an empty string
     * if any step throws, such as when passengerList is null.
     */
    @Override
    public String convertOrderJson(List<PassengerListModel> passengerList,
                                   ContactListModel phoneModel,
                                   FlightInsuranceView insuranceView,
                                   List<String> bookList,
                                   boolean isBud) {
        String convert = "";
        try {
            OrderBookEntity bookEntity = new OrderBookEntity();
            bookEntity.setBudgetPay(isBud);
            List<String> passengerIds = new LinkedList<>();
            List<SubmitOrderCardModel> submitOrderCardModels = new LinkedList<>();
            for (PassengerListModel entity : passengerList) {
                String id = entity.getId();
                passengerIds.add(id);
                SubmitOrderCardModel submitOrderCardModel = new SubmitOrderCardModel();
                submitOrderCardModel.setId(id);
                List<CardListBean> cardList = entity.getCardList();
                if (CollectionUtils.isNotEmpty(cardList)) {
                    for (CardListBean cardListBean : cardList) {
                        if (!cardListBean.isHide()) {
                            submitOrderCardModel.setCardType(cardListBean.getCardType());
                            submitOrderCardModels.add(submitOrderCardModel);
                            break;
                        }
                    }
                }
            }
            bookEntity.setPassengerIds(passengerIds);
            bookEntity.setPassengerCardIds(submitOrderCardModels);
            // Insurance ids are read from the insurance view at call time, separately from the fee
            // items built by getFeeItemList.
            bookEntity.setInsuranceIds(insuranceView.getIDList());
            bookEntity.setBookingIds(bookList);
            // Without a contact model, the three contact fields are left unset on the entity.
            if (phoneModel != null) {
                bookEntity.setContactId(phoneModel.getId());
                bookEntity.setContactName(phoneModel.getName());
                bookEntity.setContactPhone(phoneModel.getPhone());
            }
            convert = GsonUtil.objectToString(bookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convert;
    }

    /**
     * 机票总金额
     */
    public int calTotalAmount(List<TicketOrderEntity> ticketOrderEntity, FlightInsuranceView insuranceView, BFlightPassengerView passengerView) {
        // Sums count times itemPrice over all fee items from getFeeItemList, using
        // BigDecimalUtils, and the int cast then truncates the result. Example: two passengers,
        // one item at 500.5 and one at 50, plus a selected insurance of quantity 2 at 30, give
        // 1001.0 + 100.0 + 60.0 = 1161.0, returned as 1161. A sum of 1161.7 would also return
        // 1161.
        double totalAmount = 0.0;
        List<FeeItemsBean> list = getFeeItemList(ticketOrderEntity, insuranceView, passengerView);
        for (FeeItemsBean itemsBean : list) {
            totalAmount = BigDecimalUtils.add(totalAmount, BigDecimalUtils.mul(itemsBean.getCount(), itemsBean.getItemPrice()).doubleValue()).doubleValue();
        }
        return (int) totalAmount;
    }

    /**
     * Collects the fee items of every booking and sets each item's count to the passenger quantity
     * from passengerView. It then appends one item per selected insurance. Unselected insurance
     * adds nothing, and an empty or null insurance list leaves only the booking items.
     */
    public List<FeeItemsBean> getFeeItemList(List<TicketOrderEntity> ticketOrderEntities, FlightInsuranceView insuranceView, BFlightPassengerView passengerView) {
        int passengerNum = passengerView.getPassengerQuantity();
        List<FeeItemsBean> totalList = new LinkedList<>();
        for (TicketOrderEntity entity : ticketOrderEntities) {
            List<FeeItemsBean> feeItems = entity.getFeeItems();
            for (FeeItemsBean feeItemsBean : feeItems) {
                feeItemsBean.setCount(passengerNum);
            }
            // Each booking contributes all of its fee items, so two bookings put both sets in the
            // list, each counted per passenger.
            totalList.addAll(feeItems);
        }
        List<InsuranceEntity> insuranceEntityList = insuranceView.getInsuranceList();
        if (CollectionUtils.isNotEmpty(insuranceEntityList)) {
            for (InsuranceEntity insuranceEntity : insuranceEntityList) {
                boolean select = insuranceEntity.isSelect();
                if (select) {
                    // Insurance items use the insurance's own quantity and price, not
                    // passengerNum.
                    int insNum = insuranceEntity.getQuantity();
                    double price = insuranceEntity.getPrice();
                    FeeItemsBean feeItemsBean = new FeeItemsBean();
                    feeItemsBean.setItemName(insuranceEntity.getName());
                    feeItemsBean.setCount(insNum);
                    feeItemsBean.setItemPrice(price);
                    totalList.add(feeItemsBean);
                }

            }
        }
        return totalList;
    }

    /**
     * Returns the smaller of the first and the last booking's seatNum, capped at 9. Only index 0
     * and the final index count, because seatNumSecond is overwritten on every later pass.
     * Examples: [5, 12] gives 5, [20, 15] gives 9, a single [4] gives 4, and an empty list gives
     * 0. An exception, such as from a null list, is caught and also gives 0.
     */
    public int calMaxQuantity(List<TicketOrderEntity> ticketOrderEntity) {
        int maxQuantity = 0;
        try {
            int seatNumFirst = -1,
                    seatNumSecond = -1;
            for (int i = 0, size = ticketOrderEntity.size(); i < size; i++) {
                TicketOrderEntity entity = ticketOrderEntity.get(i);
                if (i == 0) {
                    seatNumFirst = entity.getSeatNum();
                } else {
                    seatNumSecond = entity.getSeatNum();
                }
            }
            // -1 marks a slot as not set, so a booking whose seatNum is itself -1 counts as
            // absent. When only the first slot is -1, neither branch applies and 0 is returned.
            if (seatNumFirst != -1 && seatNumSecond != -1) {
                if (seatNumFirst > seatNumSecond) {
                    if (seatNumSecond <= 9) {
                        maxQuantity = seatNumSecond;
                    } else {
                        maxQuantity = 9;
                    }
                } else {
                    if (seatNumFirst <= 9) {
                        maxQuantity = seatNumFirst;
                    } else {
                        maxQuantity = 9;
                    }
                }
            } else {
                if (seatNumFirst != -1 && seatNumSecond == -1) {
                    if (seatNumFirst <= 9) {
                        maxQuantity = seatNumFirst;
                    } else {
                        maxQuantity = 9;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxQuantity;
    }

    /**
     * Passes the records of the requested page straight to onCostCenterSuc. No loading state is
     * touched, and mView is not null-checked here.
     */
    public void requestCostCenterList(int pageNo, int pageSize) {
        try {
            NetManager.getBNet()
                    .requestCostCenterList(pageNo, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<CostCenterVO>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<CostCenterVO>> entity) {
                            super._onSuccess(entity);
                            PageResult<CostCenterVO> pageResult = entity.getData();
                            List<CostCenterVO> records = pageResult.getRecords();
                            mView.onCostCenterSuc(records);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as requestCostCenterList, delivering tenant project records to
     * onTenantProjectSuc.
     */
    public void requestTenantProjectList(int pageNo, int pageSize) {
        try {
            NetManager.getBNet()
                    .requestTenantProjectList(pageNo, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<TenantProjectVO>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<TenantProjectVO>> entity) {
                            super._onSuccess(entity);
                            PageResult<TenantProjectVO> pageResult = entity.getData();
                            List<TenantProjectVO> records = pageResult.getRecords();
                            mView.onTenantProjectSuc(records);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments and passes the single TravelAuditRuleVO from the response to
     * onAuditRuleSuc; failures get only the default ConsumerMy handling.
     */
    public void requestTravelAuditRuleMine() {
        try {
            NetManager.getBNet()
                    .requestTravelAuditRuleMine()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TravelAuditRuleVO>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<TravelAuditRuleVO> entity) {
                            super._onSuccess(entity);
                            TravelAuditRuleVO data = entity.getData();
                            mView.onAuditRuleSuc(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the params string and passes the MinRefundChangeBaggageDTO data to onRuleInfoSuc;
     * failures get only the default ConsumerMy handling.
     */
    public void requestRuleInfo(String params) {
        try {
            NetManager.getNet()
                    .requestRuleInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<MinRefundChangeBaggageDTO>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<MinRefundChangeBaggageDTO> entity) {
                            super._onSuccess(entity);
                            MinRefundChangeBaggageDTO data = entity.getData();
                            mView.onRuleInfoSuc(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves one protocol URL and hands it to onProtocol on the main thread. A non-empty
     * protocolUrl is emitted as it is. Otherwise the flight_protocol_list.json asset is read on an
     * io thread and parsed with Gson into ProtocolEntity items. The first entry whose airline code
     * equals airlineCode supplies the URL, and with no match an empty string is emitted, so the
     * view still gets a call.
     */
    @Override
    public void getProtocolDatas(final String protocolUrl, final String airlineCode) {
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            if (!TextUtils.isEmpty(protocolUrl)) {
                                emitter.onNext(protocolUrl);
                            } else {
                                InputStream open = mContext.getAssets().open("flight_protocol_list.json");
                                if (open == null) {
                                    emitter.onComplete();
                                    return;
                                }
                                // The whole asset is read into one buffer sized by available() and
                                // then decoded with the platform default charset.
                                int size = open.available();
                                byte[] buffer = new byte[size];
                                open.read(buffer);
                                open.close();
                                String json = new String(buffer);
                                Gson gson = new Gson();
                                List<ProtocolEntity> protocolEntityList = gson.fromJson(json, new TypeToken<List<ProtocolEntity>>() {
                                }.getType());
                                String urlProtocol = "";
                                for (ProtocolEntity protocolEntity : protocolEntityList) {
                                    String airlineCodeNet = protocolEntity.getAirlineCode();
                                    // equals is called on the airlineCode argument, so a null
                                    // airlineCode throws here when the list has entries. That
                                    // exception reaches the empty onError, and the view gets no
                                    // call.
                                    if (airlineCode.equals(airlineCodeNet)) {
                                        urlProtocol = protocolEntity.getProtocolUrl();
                                        break;
                                    }
                                }
                                emitter.onNext(urlProtocol);
                            }
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String protocolUrl) {
                            if (mView != null) {
                                mView.onProtocol(protocolUrl);
                            }
                        }

                        // Errors from reading or parsing the asset end here and are dropped, so
                        // onProtocol is not called for them.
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
     * Builds the longer order body: the passenger, card, insurance, booking and contact fields are
     * built as in the shorter overload. It also sets cost center, project, invoice type, standard
     * id, apply id and the urgent flag. Note the mapping as written: isBud goes to
     * setOfficialTravel, and the officialTravel argument goes to setApprovalOrder. Returns an
     * empty string if any step throws.
     */
    public String convertOrderJson(List<PassengerListModel> passengerList, ContactListModel phoneModel, FlightInsuranceView insuranceView, List<String> bookList, boolean isBud, String costId, String projectId, Integer invoiceType, String standardId, String applyId, boolean officialTravel, boolean isUrgent, List<TicketOrderEntity> lowestBookings) {
        String convert = "";
        try {
            OrderBookEntity bookEntity = new OrderBookEntity();
            bookEntity.setOfficialTravel(isBud);
            bookEntity.setCostId(costId);
            bookEntity.setProjectId(projectId);
            bookEntity.setInvoiceType(invoiceType);
            bookEntity.setStandardId(standardId);
            bookEntity.setApplyId(applyId);
            bookEntity.setApprovalOrder(officialTravel);
            bookEntity.setUrgentBooking(isUrgent);

            // Ids of the lowest-fare bookings are collected in list order. The field is always
            // set, as an empty list when CollectionUtils.isNotEmpty rejects lowestBookings.
            List<String> lowestBookingIds = new LinkedList<>();
            if (CollectionUtils.isNotEmpty(lowestBookings)) {
                for (TicketOrderEntity orderEntity : lowestBookings) {
                    lowestBookingIds.add(orderEntity.getId());
                }
            }
            bookEntity.setLowestBookingIds(lowestBookingIds);
            List<String> passengerIds = new LinkedList<>();
            List<SubmitOrderCardModel> submitOrderCardModels = new LinkedList<>();
            // Card selection matches the shorter overload: only the first card whose isHide is
            // false is sent, and a passenger without one appears only in passengerIds.
            for (PassengerListModel entity : passengerList) {
                String id = entity.getId();
                passengerIds.add(id);
                SubmitOrderCardModel submitOrderCardModel = new SubmitOrderCardModel();
                submitOrderCardModel.setId(id);
                List<CardListBean> cardList = entity.getCardList();
                if (CollectionUtils.isNotEmpty(cardList)) {
                    for (CardListBean cardListBean : cardList) {
                        if (!cardListBean.isHide()) {
                            submitOrderCardModel.setCardType(cardListBean.getCardType());
                            submitOrderCardModels.add(submitOrderCardModel);
                            break;
                        }
                    }
                }
            }
            bookEntity.setPassengerIds(passengerIds);
            bookEntity.setPassengerCardIds(submitOrderCardModels);
            bookEntity.setInsuranceIds(insuranceView.getIDList());
            bookEntity.setBookingIds(bookList);
            if (phoneModel != null) {
                bookEntity.setContactId(phoneModel.getId());
                bookEntity.setContactName(phoneModel.getName());
                bookEntity.setContactPhone(phoneModel.getPhone());
            }
            convert = GsonUtil.objectToString(bookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convert;
    }
}
