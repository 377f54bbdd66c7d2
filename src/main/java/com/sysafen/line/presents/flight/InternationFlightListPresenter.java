/*
 * Loads international flight lists for the list screen and pushes the results into the attached
 * view held in mView: outbound flights through requestFlights, return legs through
 * requestFlightsBack. Each request first shows a loading indicator. It then picks the logged-in or
 * not-logged-in endpoint from the App's login flag, runs the call on the io scheduler and handles
 * the reply on the Android main thread. Most callbacks deliver data or errors only when the
 * reply's key matches the request key built from "TicketList". Every callback checks mView for
 * null before touching the view.
 */
package com.sysafen.line.presents.flight;

import com.sysafen.line.contracts.flight.InternationFlightListContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * mView and mContext are inherited from BasePresenter; this presenter keeps no fields of its own,
 * so concurrent calls share nothing but the view.
 */
public class InternationFlightListPresenter extends BasePresenter<InternationFlightListContract.View> {


    /**
     * Fetches outbound flights for params. A matching reply ends in hideLoading followed by
     * exactly one of onSucFlight, requestTimeout or onErrorStr.
     */
    public void requestFlights(Map<String, Object> params) {
        try {
            if (null != mView) {
                mView.showLoading("查询中...");
            }
            // Casting the application context to App throws if the application is another type;
            // the catch at the bottom then hides the loading indicator and reports the exception
            // message.
            if (((App) mContext.getApplicationContext()).isLogin()) {
                //国际机票
                NetManager.getNet().requestInternationFlights(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<InternationFlightModel>>>() {
                            @Override
                            public void _onErrorKey(String key, int code, String message) {
                                super._onErrorKey(key, code, message);
                                // Only errors tagged with the TicketList request key reach the
                                // view; any other key gets just the base handling called above,
                                // and the loading indicator is left showing.
                                if (key.equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (null != mView) {
                                        mView.hideLoading();
                                        // For logged-in requests only code 302 is routed to
                                        // requestTimeout. For example, code 500 here becomes
                                        // onErrorStr(message), unlike in the not-logged-in branch
                                        // below.
                                        if (302 == code) {
                                            mView.requestTimeout();
                                        } else {
                                            mView.onErrorStr(message);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<InternationFlightModel>> models) {
                                super._onSuccess(models);
                                // A success whose sign key differs is ignored entirely, including
                                // hideLoading, so the indicator stays on screen.
                                if (models.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (null != mView) {
                                        mView.hideLoading();
                                        mView.onSucFlight(models.getData());
                                    }
                                }
                            }
                        });
            } else {
                //国际机票
                NetManager.getNet().requestInternationFlightsForUnLogin(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<InternationFlightModel>>>() {
                            @Override
                            public void _onErrorKey(String key, int code, String message) {
                                super._onErrorKey(key, code, message);
                                if (key.equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (null != mView) {
                                        mView.hideLoading();
                                        // Without login, codes 302, 392 and 500 all go to
                                        // requestTimeout, and any other code shows the server
                                        // message.
                                        if (302 == code
                                                || 392 == code
                                                || 500 == code) {
                                            mView.requestTimeout();
                                        } else {
                                            mView.onErrorStr(message);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<InternationFlightModel>> models) {
                                super._onSuccess(models);
                                if (models.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (null != mView) {
                                        mView.hideLoading();
                                        mView.onSucFlight(models.getData());
                                    }
                                }
                            }
                        });
            }

        } catch (Exception e) {
            // Reached only by exceptions thrown while building or subscribing the chain on the
            // calling thread. Network failures arrive through the callbacks instead.
            e.printStackTrace();
            if (null != mView) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    /**
     * Fetches return-leg flights. outCode is passed to the endpoint along with params, and results
     * go to onSucFlightBack rather than onSucFlight.
     */
    public void requestFlightsBack(Map<String, Object> params, String outCode) {
        try {

            if (null != mView) {
                mView.showLoading("查询中...");
            }
            if (((App) mContext.getApplicationContext()).isLogin()) {
                NetManager.getNet().requestInternationFlightsBack(params, outCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<InternationFlightModel>>>() {
                            @Override
                            public void _onErrorKey(String key, int code, String message) {
                                super._onErrorKey(key, code, message);
                                if (key.equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (null != mView) {
                                        mView.hideLoading();
                                        if (302 == code
                                                || 392 == code
                                                || 500 == code) {
                                            mView.requestTimeout();
                                        } else {
                                            mView.onErrorStr(message);
                                        }
                                    }
                                }

                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<InternationFlightModel>> models) {
                                super._onSuccess(models);
                                // Unlike requestFlights, loading is hidden for any success here,
                                // and only the data delivery depends on the sign key matching.
                                if (null != mView) {
                                    mView.hideLoading();
                                    if (models.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                        mView.onSucFlightBack(models.getData());
                                    }
                                }
                            }
                        });
            } else {
                NetManager.getNet().requestInternationFlightsBackForUnLogin(params, outCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<InternationFlightModel>>>() {
                            // This branch overrides _onError instead of _onErrorKey, so errors are
                            // not filtered by request key, and only code 302 maps to
                            // requestTimeout.
                            @Override
                            public void _onError(int code, String message) {
                                super._onError(code, message);
                                if (null != mView) {
                                    mView.hideLoading();
                                    if (302 == code) {
                                        mView.requestTimeout();
                                    } else {
                                        mView.onErrorStr(message);
                                    }
                                }
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<InternationFlightModel>> models) {
                                super._onSuccess(models);
                                if (null != mView) {
                                    mView.hideLoading();
                                    if (models.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                        mView.onSucFlightBack(models.getData());
                                    }
                                }
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }


}
