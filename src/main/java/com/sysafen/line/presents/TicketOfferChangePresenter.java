/*
 * Runs the booking, order-by-id and flight-quote requests for the ticket offer screen and passes
 * each result or error to the view. Each request shows a loading message, runs on an io thread and
 * reports back on the main thread, where the callbacks check mView for null. Some error codes
 * become a requestTimeout call instead of an error message, and the set of such codes differs per
 * request. The quote request picks a logged-in or guest endpoint from the application's login
 * state.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOfferChangeContract;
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

public class TicketOfferChangePresenter extends BasePresenter<TicketOfferChangeContract.View> implements TicketOfferChangeContract.Presenter {
//预订航程
    @Override
    public void requestBooking(String json) {
        try {
            if (mView != null) {
                mView.showLoading("预订中...");
            }
            NetManager.getNet().requestBooking(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                // Codes 302 and 392 go to requestTimeout, and any other code is
                                // shown with its message and Constans.PLANE_TYPE; loading is
                                // hidden first in both cases.
                                if (302 == code || 392 == code) {
                                    mView.requestTimeout();
                                } else {
                                    mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> orderEntityList) {
                            super._onSuccess(orderEntityList);
                            if (mView != null) {
                                // The list is handed to onBooking before loading is hidden.
                                mView.onBooking(orderEntityList.getData());
                                mView.hideLoading();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    //请求订单
    @Override
    public void requestBookingOrderID(String id, String json) {


        try {
            mView.showLoading("预订中...");
            // The id and json are sent together, and json is passed back to onBookingOrderId on
            // success so the view keeps the request body.
            NetManager.getNet().requestBookingOrderId(id, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.hideLoading();
                                // Only 302 maps to requestTimeout here; 392 is shown as an error
                                // with PLANE_TYPE, unlike in requestBooking.
                                if (302 == code) {
                                    mView.requestTimeout();
                                } else {
                                    mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                                }

                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> orderEntityList) {
                            super._onSuccess(orderEntityList);
                            if (mView != null) {
                                mView.onBookingOrderId(orderEntityList.getData(), json);
                                mView.hideLoading();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    //获取航班报价信息
    @Override
    public void requestFlightsQuotes(String json) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }


            // The application context is cast to App to read the login state; a context of any
            // other type throws, and the catch below reports that as an error message.
            App app = (App) mContext.getApplicationContext();
            // Logged-in users go through requestFlightsQuotes and guests through
            // requestQuoteForUnLogin; both hand the same list type to onSucsFlightOffer.
            if (app.isLogin()) {
                //登录授权
                NetManager.getNet().requestFlightsQuotes(json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                            @Override
                            public void _onError(int code, String msg) {
                                super._onError(code, msg);
                                if (mView != null) {
                                    mView.hideLoading();
                                    // On this path 500 also counts as a timeout, besides 302 and
                                    // 392; other errors show only the message, without a code.
                                    if (302 == code || 392 == code || 500 == code) {
                                        mView.requestTimeout();
                                    } else {
                                        mView.onErrorStr(msg);
                                    }

                                }
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> ticketOfferEntity) {
                                super._onSuccess(ticketOfferEntity);
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onSucsFlightOffer(ticketOfferEntity.getData());
                                }
                            }
                        });
            } else {
                //游客授权
                NetManager.getNet().requestQuoteForUnLogin(json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                            @Override
                            public void _onError(int code, String msg) {
                                super._onError(code, msg);
                                if (mView != null) {
                                    mView.hideLoading();
                                    // The guest path treats only 302 and 392 as a timeout, so a
                                    // 500 here is shown as an error message.
                                    if (302 == code || 392 == code) {
                                        mView.requestTimeout();
                                    } else {
                                        mView.onErrorStr(msg);
                                    }
                                }
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> ticketOfferEntity) {
                                super._onSuccess(ticketOfferEntity);
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onSucsFlightOffer(ticketOfferEntity.getData());
                                }
                            }
                        });

            }

        } catch (Exception ex) {
            // Errors thrown while setting up either request are printed and reported with the
            // exception message.
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }


}
