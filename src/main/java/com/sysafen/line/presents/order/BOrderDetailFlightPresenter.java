/*
 * Network requests for a business flight-order detail screen, with each result handed to the
 * attached view. Every method sends one request through NetManager, runs it on the io scheduler
 * and observes it on the Android main thread, then calls back into mView from a ConsumerMy
 * subclass. The only shared state is mView from BasePresenter, and every callback null-checks it
 * so a response that arrives after the view is gone does nothing. Methods differ in whether they
 * show a loading indicator and where they hide it: in onComplete, in _onSuccess/_onError, or not
 * at all. getGlobalFlightInfo also reshapes raw JSON before parsing it.
 */
package com.sysafen.line.presents.order;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.order.BOrderDetailFlightContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSON;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields of its own, so calls are independent and several requests can be in flight at
 * once; each one's callbacks only touch the view.
 */
public class BOrderDetailFlightPresenter extends BasePresenter<BOrderDetailFlightContract.View> implements BOrderDetailFlightContract.Presenter {

    /**
     * Shows the spinner, then requests the order detail with the id sent in a request map. The
     * spinner is hidden only in onComplete, so the error path relies on ConsumerMy for any hiding.
     */
    public void getOrderInfo(String orderId) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            Map<String, Object> map = new HashMap<>();
            // The order id goes in the body under the key "id", unlike most other calls here,
            // which pass it directly as an argument.
            map.put("id", orderId);
            NetManager.getBNet().requestBOrderDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView)
                        mView.onErrorStr(error);
                }

                // Hides the spinner here instead of in _onSuccess, so it is hidden once the stream
                // finishes rather than on each emitted item.
                @Override
                public void onComplete() {
                    super.onComplete();
                    if (null != mView)
                        mView.hideLoading();

                }

                @Override
                public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> entity) {
                    super._onSuccess(entity);
                    if (null != mView)
                        mView.onOrderDetailSuc(entity.getData());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView)
                mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * isChange is not used for the request itself; it is passed back unchanged with the result so
     * the view can tell which flow asked for the flight info.
     */
    public void getFlightInfo(String orderId, boolean isChange) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            NetManager.getBNet().requestBOrderFlightInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<FlightModel>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView)
                        mView.onErrorStr(error);
                }

                @Override
                public void _onSuccess(BaseApiEntity<FlightModel> entity) {
                    super._onSuccess(entity);
                    if (null != mView) {
                        // The spinner is hidden only on success, because this consumer does not
                        // override onComplete and its _onError does not hide it.
                        mView.hideLoading();
                        mView.onFlightInfoSuccess(entity.getData(), isChange);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView)
                mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Uses NetManager.getNet() rather than getBNet(), and takes the data as a list of untyped
     * objects that are converted one by one into InternationFlightModel.
     */
    public void getGlobalFlightInfo(String orderId) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            NetManager.getNet().requestOrderGlobalFlightInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView)
                        mView.onErrorStr(error);
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<Object>> entity) {
                    super._onSuccess(entity);
                    if (null != mView) {
                        mView.hideLoading();
                        // The list starts empty and is always delivered, so the view gets an empty
                        // list rather than null when the data is null, empty or fully unparseable.
                        List<InternationFlightModel> models = new ArrayList<>();
                        List<Object> list = entity.getData();
                        // CollectionUtils.isNotEmpty is false for both null and empty lists, so
                        // either case skips the loop.
                        if (CollectionUtils.isNotEmpty(list)) {
                            for (Object item : list) {
                                try {
                                    // Replace the nested "id" object with its inner id as a string
                                    JSONObject jw = (JSONObject) JSON.toJSON(item);
                                    // For example, {"id":{"id":42},"x":1} becomes
                                    // {"id":"42","x":1}. An item whose "id" is not a nested object
                                    // throws here and is caught below.
                                    jw.put("id", String.valueOf(jw.getJSONObject("id").getString("id")));
                                    // The edited JSON is serialised back to text and parsed with
                                    // Gson into the target model.
                                    models.add(GsonUtil.stringToObject(jw.toString(), InternationFlightModel.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        mView.onInternationFlightInfoSuc(models);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView)
                mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Loads insurance records linked to an order. No spinner is shown, so this can run alongside
     * another request without competing for the loading indicator.
     */
    public void getInsurance(String bizType, String orderId) {
        try {
            Map<String, Object> map = new HashMap<>();
            // bizType tells the server which kind of business order bizOrderId refers to; both are
            // sent exactly as given.
            map.put("bizType", bizType);
            map.put("bizOrderId", orderId);
            NetManager.getBNet().requestBInstancesOrderDet(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (null != mView) {
                                mView.onErrorStr(error);
                                // Besides the plain message, the view gets the code and the flight
                                // type constant, so it can tell an insurance failure for a flight
                                // order apart from other errors.
                                mView.onErrorStr(code, error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> entity) {
                            super._onSuccess(entity);
                            if (null != mView)
                                mView.onInsuranceSuccess(entity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView)
                mView.onErrorStr(e.getMessage());
        }
    }


    /**
     * The type argument is forwarded with the order id to the cancel endpoint. On success the view
     * gets the response message, not the data.
     */
    public void requestCancelOrder(String orderId, String type) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            // Like getOrderInfo, it hides the spinner only in onComplete.
            NetManager.getBNet().requestCancelOrder(orderId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView)
                        mView.onErrorStr(error);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if (null != mView)
                        mView.hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<String> entity) {
                    super._onSuccess(entity);
                    if (null != mView)
                        mView.cancelOrderSuc(entity.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView)
                mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Cancels the pending payment. Success goes to cancelOrderSuc, the same callback as
     * requestCancelOrder, so the view handles both the same way.
     */
    public void requestCancelPay(String orderId) {
        try {
            if (null != mView)
                mView.showLoading("正在提交");
            // A raw BaseApiEntity is used because only the message is read, never the data.
            NetManager.getBNet().requestBCancelPay(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView) {
                        // Here the spinner is hidden in _onError, in _onSuccess and in the catch
                        // block, because this consumer has no onComplete override.
                        mView.hideLoading();
                        mView.onErrorStr(error);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    if (null != mView) {
                        mView.hideLoading();
                        mView.cancelOrderSuc(entity.getMessage());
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

    /**
     * Deletes the order and follows the same hide-in-each-branch pattern as requestCancelPay,
     * reporting through deleteOrderSuc with the server message.
     */
    public void requestDeleteOrder(String orderId) {
        try {
            if (null != mView)
                mView.showLoading("正在提交");
            NetManager.getBNet().requestBDeleteOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView) {
                        mView.hideLoading();
                        mView.onErrorStr(error);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    if (null != mView) {
                        mView.hideLoading();
                        mView.deleteOrderSuc(entity.getMessage());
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

    /**
     * Fetches a token before payment; the given PayOrderEntity is not sent and is only handed back
     * with the token so the view can continue the payment it started.
     */
    public void requestDeToken(PayOrderEntity data) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            NetManager.getBNet().requestBDeToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    if (null != mView) {
                        mView.hideLoading();
                        mView.onErrorStr(error);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    if (null != mView) {
                        mView.hideLoading();
                        // The raw entity's data is cast to String, so this expects the token
                        // endpoint to return a plain string.
                        mView.onDeTokenSuc((String) entity.getData(), data);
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

    /**
     * Loads the approval record for the order. It hides the spinner in onComplete and reports
     * errors as text only.
     */
    public void getAuditWholeDetail(String orderId) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            NetManager.getBNet().getAuditWholeDetail(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TravelAuditWholeDetailVO>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (null != mView) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != mView) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TravelAuditWholeDetailVO> entity) {
                            super._onSuccess(entity);
                            if (null != mView) {
                                mView.onTravelAuditWholeDetailSuc(entity.getData());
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

    /**
     * Sends an approval reminder. The returned string is ignored; the view is only told that the
     * call succeeded.
     */
    public void remindAudit(String orderId) {
        try {
            if (null != mView)
                mView.showLoading("加载中...");
            NetManager.getBNet().remindAudit(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (null != mView) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != mView) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> entity) {
                            super._onSuccess(entity);
                            if (null != mView) {
                                mView.onRemindAuditSuc();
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

    /**
     * Loads the details used for a flight change without a spinner. A stream error is left to
     * ConsumerMy and never reaches the view, and the catch only prints the stack trace.
     */
    public void getFlightInfoForChange(String orderId) {
        try {
            NetManager.getBNet().requestBChangeBooking(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<FlightChangeDetailModel>>() {
                @Override
                public void _onError(int code, String error) {
                    // Calling super only, with no view callback, means the screen gets no notice
                    // if this request fails.
                    super._onError(code, error);
                }

                @Override
                public void _onSuccess(BaseApiEntity<FlightChangeDetailModel> entity) {
                    super._onSuccess(entity);
                    if (null != mView)
                        mView.onChangeFlightInfoSuc(entity.getData());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the order's passenger list quietly. Unlike getFlightInfoForChange, a synchronous
     * failure is shown to the view, while a stream error is not.
     */
    public void getPassenger(String orderId) {
        try {
            NetManager.getBNet().requestBFlightsPassenger(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<PassengersModel>> entity) {
                    super._onSuccess(entity);
                    if (null != mView) {
                        // The list from the response is passed through as is, with no null or
                        // empty check in this method.
                        mView.onPassengerSuccess(entity.getData());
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
}
