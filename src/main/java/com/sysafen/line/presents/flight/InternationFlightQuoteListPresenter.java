/*
 * Runs international flight quote queries and submits chosen quotes for booking, then hands the
 * results to an InternationFlightQuoteListContract.View. Each method shows a loading message and
 * starts a NetManager request on the RxJava IO pool, with callbacks delivered on the Android main
 * thread where the view is updated. Quote queries choose a logged-in or anonymous endpoint from
 * App.isLogin(). Their results are delivered only when the response sign key equals
 * SingKeyUtils.getRequestKey("QuoteList"). Certain error codes are routed to requestTimeout and
 * all others to onErrorStr with the server message.
 */
package com.sysafen.line.presents.flight;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.contracts.flight.InternationFlightQuoteListContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class InternationFlightQuoteListPresenter extends BasePresenter<InternationFlightQuoteListContract.View> {

    /**
     * Serializes the selected quotes with GsonUtil into the request body and sends them with an
     * empty common-parameter map. isGov is not sent; it is handed unchanged to onSucBooking along
     * with the returned orders.
     */
    public void getPreOrder(List<InternationQuoteModel> postData, boolean isGov) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            Map<String, Object> commonMap=new HashMap<>();
            // subscribeOn runs the network call on the IO pool, and observeOn delivers both
            // callbacks on the main thread, so the view methods below run on the UI thread.
            NetManager.getNet().requestGlobalBooking(commonMap,GsonUtil.objectToString(postData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    // mView is null-checked in every callback because the presenter may hold no
                    // view when the response arrives.
                    if (mView != null) {
                        mView.hideLoading();
                        // Codes 302, 392 and 500 are shown as a timeout, and any other code shows
                        // the server's message; for example, code 404 goes to
                        // onErrorStr(errorMsg).
                        if (302==code|| 392==code||500==code) {
                            mView.requestTimeout();
                        } else {
                            mView.onErrorStr(errorMsg);
                        }
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> data) {
                    super._onSuccess(data);
                    if (mView != null) {
                        mView.hideLoading();
                        List<TicketOrderEntity> orders=data.getData();
                        // Orders reach onSucBooking only when CollectionUtils.isNotEmpty(orders) is true; otherwise the
                        // same requestTimeout path as a failed call runs.
                        if (CollectionUtils.isNotEmpty(orders)) {
                            mView.onSucBooking(orders,isGov);
                        } else {
                            mView.requestTimeout();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or subscribing the request are only printed and are
            // not reported to the view.
            e.printStackTrace();
        }
    }

    /**
     * Queries quotes with a prebuilt request string. The logged-in branch handles errors through
     * _onErrorKey, which carries the request's sign key, while the anonymous branch uses plain
     * _onError with no key matching.
     */
    public void getQuoteList(String postParam) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            // The application context is cast to App to read the login state, which selects
            // between the authenticated and the unlogin quote endpoints.
            if (((App) mContext.getApplicationContext()).isLogin()) {
                NetManager.getNet().requestInternationFlightsQuote(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InternationQuoteModel>>>() {
                    @Override
                    public void _onErrorKey(String commonKey, int code, String message) {
                        super._onErrorKey(commonKey, code, message);
                        // Errors are acted on only when their key matches the QuoteList request
                        // key, so an error tagged with any other key leaves the loading indicator
                        // as it is.
                        if (commonKey.equals(SingKeyUtils.getRequestKey("QuoteList"))&&mView != null) {
                            mView.hideLoading();
                            // Only code 302 counts as a timeout here, a narrower set than in
                            // getPreOrder and the V3 query.
                            if (302==code) {
                                mView.requestTimeout();
                            } else {
                                mView.onErrorStr(message);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InternationQuoteModel>> data) {
                        super._onSuccess(data);
                        if (mView != null) {
                            mView.hideLoading();
                            // Loading is hidden for every successful response, but the list
                            // reaches onSucFlight only when the response's sign key equals the
                            // QuoteList key; a response with any other key is dropped.
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                                mView.onSucFlight(data.getData());
                            }
                        }
                    }
                });
            } else {
                NetManager.getNet().requestInternationFlightsQuoteForUnLogin(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InternationQuoteModel>>>() {
                    @Override
                    public void _onError(int code, String errorMsg) {
                        super._onError(code, errorMsg);
                        if (mView != null) {
                            mView.hideLoading();
                            if (302==code) {
                                mView.requestTimeout();
                            } else {
                                mView.onErrorStr(errorMsg);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InternationQuoteModel>> data) {
                        super._onSuccess(data);
                        if (mView != null) {
                            mView.hideLoading();
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                                mView.onSucFlight(data.getData());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception thrown while choosing or starting the request hides the loading
            // message and shows the exception text.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }
    /**
     * Follows the same flow as getQuoteList but calls the V3 endpoints, which also take the
     * commonMap of shared parameters, and treats a wider set of codes as timeouts.
     */
    public void getQuoteListV3(Map<String, Object> commonMap, String postParam) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            if (((App) mContext.getApplicationContext()).isLogin()) {
                NetManager.getNet().requestInternationFlightsQuoteV3(commonMap,postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InternationQuoteModel>>>() {
                    @Override
                    public void _onErrorKey(String commonKey, int code, String message) {
                        super._onErrorKey(commonKey, code, message);
                        if (commonKey.equals(SingKeyUtils.getRequestKey("QuoteList"))&&mView != null) {
                            mView.hideLoading();
                            // Codes 302, -200, 392 and 500 map to requestTimeout; for example,
                            // -200 leads to requestTimeout here but to onErrorStr in getQuoteList.
                            if (302==code||-200==code||392==code||500==code) {
                                mView.requestTimeout();
                            } else {
                                mView.onErrorStr(message);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InternationQuoteModel>> data) {
                        super._onSuccess(data);
                        if (mView != null) {
                            mView.hideLoading();
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                                mView.onSucFlight(data.getData());
                            }
                        }
                    }
                });
            } else {
                NetManager.getNet().requestInternationFlightsQuoteForUnLoginV3(commonMap,postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InternationQuoteModel>>>() {
                    @Override
                    public void _onError(int code, String errorMsg) {
                        super._onError(code, errorMsg);
                        if (mView != null) {
                            mView.hideLoading();
                            // The anonymous branch uses the same four timeout codes, so both login
                            // states report failures alike.
                            if (302==code||-200==code||392==code||500==code) {
                                mView.requestTimeout();
                            } else {
                                mView.onErrorStr(errorMsg);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InternationQuoteModel>> data) {
                        super._onSuccess(data);
                        if (mView != null) {
                            mView.hideLoading();
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                                mView.onSucFlight(data.getData());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
