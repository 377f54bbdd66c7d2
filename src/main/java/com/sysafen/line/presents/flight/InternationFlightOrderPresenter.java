/*
 * Drives the international order screen. It resolves a carrier's protocol link, loads pay methods,
 * the default contact, a payment token and insurance options, saves a booking rule, submits the
 * order and assembles the order JSON. Each network call runs on the io scheduler and reports to
 * mView on the main thread through ConsumerMy callbacks, checking mView for null first. The only
 * own state, mBookOrderDialog, is a blocking progress dialog created by submitOrder and cleared
 * through dismissBookOrder. convertOrderJson only builds and returns a string and touches no
 * presenter state.
 */
package com.sysafen.line.presents.flight;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.flight.InternationFlightOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.ProtocolEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.SubmitOrderCardModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.flight.FlightInsuranceView;

import java.io.InputStream;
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
 * convertOrderJson is the one method here marked as an override of the contract's Presenter
 * interface. The other public methods are called directly on this class.
 */
public class InternationFlightOrderPresenter extends BasePresenter<InternationFlightOrderContract.View> implements InternationFlightOrderContract.Presenter {

    /**
     * Holds the submission dialog only while one exists. submitOrder creates it and
     * dismissBookOrder dismisses and nulls it, so at most one is referenced at a time.
     */
    private BookOrderDialog mBookOrderDialog;

    /*** 解析协议json*/
    public void getProtocolDatas(final String url, final String caarierCode) {
        // When url is non-empty it is emitted as is. Otherwise the link is looked up by carrier
        // code in the bundled flight_protocol_list.json asset, with the file read and parsed on
        // the io thread.
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    if (!TextUtils.isEmpty(url)) {
                        emitter.onNext(url);
                    } else {
                        //从本地assets获取解析数据
                        InputStream is = mContext.getAssets().open("flight_protocol_list.json");
                        if (null != is) {
                            // A buffer sized by available() is filled by a single read, decoded
                            // with the platform default charset and parsed by Gson into a list of
                            // ProtocolEntity.
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            String content = new String(buffer);
                            Gson gson = new Gson();
                            String protocolUrl = "";
                            List<ProtocolEntity> entities = gson.fromJson(content, new TypeToken<List<ProtocolEntity>>() {
                            }.getType());
                            // The first match wins. With entries for carriers A, B, B and
                            // caarierCode B, the first B entry's URL is used. With no match
                            // protocolUrl stays empty, and that empty string is still emitted to
                            // onProtocol.
                            for (ProtocolEntity entity : entities) {
                                if (caarierCode.equals(entity.getAirlineCode())) {
                                    protocolUrl = entity.getProtocolUrl();
                                    break;
                                }
                            }
                            emitter.onNext(protocolUrl);
                        }
                    }
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            if (null != mView) {
                                mView.onProtocol(s);
                            }
                        }

                        // Failures inside subscribe, such as an asset read or parse error, end
                        // here with no view callback, so onProtocol is not called for them.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Only catches failures while assembling the chain; work inside subscribe reports
            // through onError instead.
            e.printStackTrace();
        }


    }


    /*** 获取支付方式*/
    public void requestPayWays(final String orderJson, final double money) {
        // orderJson and money are not sent to the server. They are handed back unchanged with the
        // pay ways, so the view continues with the same order and amount it asked about.
        try {
            if (null != mView) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if (null != mView) {
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> stringBaseApiEntity) {
                            super._onSuccess(stringBaseApiEntity);
                            if (null != mView) {
                                mView.hideLoading();
                                List<String> payWays = stringBaseApiEntity.getData();
                                mView.onPayWaysSuc(payWays, orderJson, money);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }

    }


    /*** 获取联系人*/
    public void requestContactList() {
        // Requests only page 1 with 15 records, and only the first record of that page is ever
        // looked at.
        try {
            Map<String, Object> dataMaps = new HashMap<>();
            dataMaps.put("pageNo", 1);
            dataMaps.put("pageSize", 15);
            NetManager.getNet().requestContactList(dataMaps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> temModelBaseApiEntity) {
                            super._onSuccess(temModelBaseApiEntity);
                            List<ContactListModel> contacts = temModelBaseApiEntity.getData().getRecords();
                            // The view gets a contact only when the page is non-empty and its
                            // first record has isDefault equal to 1; otherwise nothing is
                            // reported. Failures get only ConsumerMy's default handling, since
                            // _onError is not overridden here.
                            if (CollectionUtils.isNotEmpty(contacts)) {
                                ContactListModel contact = contacts.get(0);
                                if (contact.getIsDefault() == 1 && null != mView) {
                                    mView.onContactSuc(contact);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void requestDeToken(PayOrderEntity payOrderEntity) {
        // payOrderEntity is not sent. It is only carried through so onDeTokenSuc receives the
        // token together with the order it belongs to.
        try {
            if (null != mView) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestDeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if (null != mView) {
                                mView.hideLoading();
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity token) {
                            super._onSuccess(token);
                            if (null != mView) {
                                mView.hideLoading();
                                // The response is an untyped BaseApiEntity, so its data is cast to
                                // String here before being passed on.
                                mView.onDeTokenSuc((String) token.getData(), payOrderEntity);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /*** 获取保险*/
    public void requestInsurances(String param) {
        // Shows no loading indicator itself yet hides it on success. Errors go to the
        // three-argument onErrorStr with the code and Constans.PLANE_TYPE, while exceptions use
        // the one-argument form.
        try {
            NetManager.getNet().requestInsurances(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if (mView != null) {
                                mView.onErrorStr(code, message, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurancesSuc(listBaseApiEntity.getData());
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

    /*** 保存订单规则 */
    public void requestSaveRule(String ruleId, String airlineCode) {
        try {
            // The success callback adds nothing for the view, so only errors are ever reported
            // from this save.
            NetManager.getNet().requestSaveOrderRule(ruleId, airlineCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if (null != mView) {
                                mView.onErrorStr(code, message, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    /*** 提交订单*/
    public void submitOrder(String submitOrderStrJson, String dataJson) {
        try {
            // Any earlier dialog is dismissed and dropped before a new one is built, so repeated
            // submits never stack two dialogs.
            dismissBookOrder();
            // The dialog is not cancelable by the user. Error and exception paths always dismiss
            // it, while the success path dismisses it only when a view is attached.
            mBookOrderDialog = new BookOrderDialog(mContext)
                    .builder()
                    .setCancelable(false);
            mBookOrderDialog.show();
            NetManager.getNet().submitInternationOrder(submitOrderStrJson, dataJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            dismissBookOrder();
                            if (null != mView) {
                                // In this flow code 303, not 302, is the one routed to
                                // requestTimeout; every other code shows the server message.
                                if (303 == code) {
                                    mView.requestTimeout();
                                } else {
                                    mView.onErrorStr(message);
                                }

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            if (null != mView) {
                                mView.hideLoading();
                                dismissBookOrder();
                                mView.onSubmitOrderSuc(entity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Dismisses only a dialog that is still showing, but clears the reference in every case, so it
     * can be called when no dialog exists.
     */
    private void dismissBookOrder() {
        if (null != mBookOrderDialog && mBookOrderDialog.isShow()) {
            mBookOrderDialog.dismiss();
        }
        mBookOrderDialog = null;
    }


    /*** 组合提交订单*/
    @Override
    public String convertOrderJson(final List<InternationFlightModel> models, final List<PassengerListModel> passengers, ContactListModel contactModel, FlightInsuranceView insuranceView, List<String> bookingRuleIds, boolean isRoundTrip, List<TicketOrderEntity.FeeItemsBean> otherItems) {
        // Fills an OrderBookEntity from flights, passengers, contact, insurance ids, booking rule
        // ids, the round-trip flag and extra fee items, then serializes it with GsonUtil. Any
        // exception, for example a null passengers list or insuranceView, makes it return the
        // initial empty string.
        String orderJson = "";
        try {
            OrderBookEntity orderBookEntity = new OrderBookEntity();
            List<String> passengerIds = new LinkedList<>();
            List<SubmitOrderCardModel> cardsModels = new LinkedList<>();
            // passengerIds gets every passenger, but passengerCardIds gets an entry only for
            // passengers with a card not marked hidden, using the first such card's type. For
            // example, P1 with cards [hidden X, Y, Z] yields an entry of type Y, and P2 with no
            // cards appears in passengerIds only, so the two lists can differ in length.
            for (PassengerListModel model : passengers) {
                passengerIds.add(model.getId());
                SubmitOrderCardModel cardModel = new SubmitOrderCardModel();
                cardModel.setId(model.getId());
                List<PassengerListModel.CardListBean> cardList = model.getCardList();
                if (CollectionUtils.isNotEmpty(cardList)) {
                    for (PassengerListModel.CardListBean bean : cardList) {
                        if (!bean.isHide()) {
                            cardModel.setCardType(bean.getCardType());
                            cardsModels.add(cardModel);
                            break;
                        }
                    }
                }
            }
            orderBookEntity.setPassengerIds(passengerIds);
            orderBookEntity.setPassengerCardIds(cardsModels);
            orderBookEntity.setmAllFeeItemsList(otherItems);
            orderBookEntity.setPassengersList(passengers);
            orderBookEntity.setInsuranceIds(insuranceView.getIDList());
            orderBookEntity.setBookingIds(bookingRuleIds);
            orderBookEntity.setRoundTrip(isRoundTrip);
            orderBookEntity.setConnectFlight(models);
            // A null contact leaves the contact id, name and phone unset on the entity rather than
            // failing the build.
            if (null != contactModel) {
                orderBookEntity.setContactId(contactModel.getId());
                orderBookEntity.setContactName(contactModel.getName());
                orderBookEntity.setContactPhone(contactModel.getPhone());
            }
            // Serialization happens last, so every field set above, including the full passenger
            // list and fee items, is part of the returned JSON.
            orderJson = GsonUtil.objectToString(orderBookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderJson;
    }


}
