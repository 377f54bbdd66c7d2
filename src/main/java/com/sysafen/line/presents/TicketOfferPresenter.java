/*
 * Drives the flight offer screen by turning view actions into three network requests: booking a
 * list of offers, booking against an existing order id, and fetching flight quotes. Each request
 * is built on NetManager, subscribed on the io scheduler and observed on the Android main thread,
 * so the callbacks into mView run on the UI thread. A loading message is shown before each call.
 * Success forwards the payload to the view. Error handlers hide the loading indicator and either
 * send selected codes to requestTimeout or report the failure through onErrorStr. Quote fetching
 * picks the logged-in or anonymous endpoint from App.isLogin().
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOfferContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 机票Offer
 */
public class TicketOfferPresenter extends BasePresenter<TicketOfferContract.View> implements TicketOfferContract.Presenter {

    /**
     * Books the offers described by params and hands the caller's offer list back to the view,
     * unchanged, alongside the returned orders.
     */
    @Override
    public void requestBooking(String params,List<TicketOfferEntity> list) {
        try {
            if (mView != null) {
                mView.showLoading("预订中...");
            }
            NetManager.getNet().requestBooking(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                // The orders go to the view first and the loading indicator is
                                // hidden afterwards; the quote handlers below hide it before
                                // delivering data.
                                mView.onBooking(data.getData(),list);
                                mView.hideLoading();
                            }
                        }


                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                // Codes 302 and 392 go to requestTimeout instead of an error
                                // message; any other code is reported together with its message
                                // and PLANE_TYPE.
                                if(302==code || 392==code){
                                    mView.requestTimeout();
                                }else{
                                    mView.onErrorStr(code,msg, Constans.PLANE_TYPE);
                                }

                            }
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing the request land here; failures
            // of the request itself arrive through _onError.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    /**
     * Books against an existing order id, and params is echoed back to onBookingOrderId with the
     * result. Unlike requestBooking, only code 302 is sent to requestTimeout here, so a 392 is
     * reported as an ordinary error.
     */
    @Override
    public void requestBookingOrderID(String id, String params) {
        try {
            mView.showLoading("预订中...");
            NetManager.getNet().requestBookingOrderId(id,params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.onBookingOrderId(data.getData(),params);
                                mView.hideLoading();
                            }
                        }


                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                if(302==code){
                                    mView.requestTimeout();
                                }else{
                                    mView.onErrorStr(code,msg, Constans.PLANE_TYPE);
                                }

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


    @Override
    public void requestFlightsQuotes(String params) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            // The application context is cast to App to read the login state. A logged-in user
            // gets requestFlightsQuotesV2; otherwise requestQuoteForUnLogin is called with the
            // same params, and both paths deliver to onSucsFlightOffer.
            if (((App) mContext.getApplicationContext()).isLogin()) {
                NetManager.getNet().requestFlightsQuotesV2(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {

                            @Override
                            public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> data) {
                                super._onSuccess(data);
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onSucsFlightOffer(data.getData());
                                }
                            }


                            @Override
                            public void _onError(int code, String msg) {
                                super._onError(code, msg);
                                if (mView != null) {
                                    mView.hideLoading();

                                    // On the logged-in endpoint, 500 is treated like 302 and 392
                                    // and sent to requestTimeout. Other errors show only the
                                    // message text, without the code or PLANE_TYPE.
                                    if(302==code || 392==code || 500==code){
                                        mView.requestTimeout();
                                    }else{
                                        mView.onErrorStr(msg);
                                    }

                                }
                            }
                        });
            } else {
                NetManager.getNet().requestQuoteForUnLogin(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {

                            @Override
                            public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> data) {
                                super._onSuccess(data);
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onSucsFlightOffer(data.getData());
                                }
                            }


                            @Override
                            public void _onError(int code, String msg) {
                                super._onError(code, msg);
                                if (mView != null) {
                                    mView.hideLoading();
                                    // The anonymous endpoint sends only 302 and 392 to
                                    // requestTimeout, so a 500 here is shown as an error message.
                                    if(302==code || 392==code){
                                        mView.requestTimeout();
                                    }else{
                                        mView.onErrorStr(msg);
                                    }
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Reached only if starting the request throws, for example when mContext is not yet
            // available; the exception message goes to the view.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

}
