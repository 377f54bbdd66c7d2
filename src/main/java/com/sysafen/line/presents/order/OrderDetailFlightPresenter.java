/*
 * Loads and changes an air-ticket order's details by sending network requests on the IO scheduler
 * and handing each result to the attached view on the Android main thread. Most public methods
 * follow one shape: they may show a loading indicator, subscribe a ConsumerMy callback whose
 * _onSuccess unwraps BaseApiEntity.getData() into a matching view method, and send failures to
 * onErrorStr. The view reference mView comes from BasePresenter and may be null, so every use is
 * guarded by a null check. The methods keep no state of their own, so they can be called in any
 * order. getGlobalFlightInfo reshapes its payload before delivery, and getProtocolDatas can
 * resolve a URL from a bundled asset file instead of the network.
 */
package com.sysafen.line.presents.order;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.order.OrderDetailFlightContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.ProtocolEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * @description 订单详情主持者
 */

public class OrderDetailFlightPresenter extends BasePresenter<OrderDetailFlightContract.View> implements OrderDetailFlightContract.Presenter {

    /**
     * 查询机票订单服务
     *
     * @param orderId 订单id
     * @param isChange 是否为改签
     */
    public void getFlightInfo(final String orderId, final boolean isChange) {
        // The try covers only the synchronous setup. A failed request comes back through _onError,
        // while an exception thrown while building or subscribing the chain lands in the catch
        // block below.
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) means
            // every callback below runs where view widgets may be touched.
            NetManager.getNet().requestOrderFlightInfo(orderId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightModel>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            // super is called first so the base ConsumerMy handling still runs
                            // before the view is told.
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightModel> flightModelBaseApiEntity) {
                            super._onSuccess(flightModelBaseApiEntity);
                            if (mView != null) {
                                // Loading is hidden on this success path, while the error path
                                // above only reports the message.
                                mView.hideLoading();
                                // isChange is passed through unchanged so the view can tell
                                // whether this lookup was for a rebooking. The presenter never
                                // branches on it.
                                mView.onFlightInfoSuccess(flightModelBaseApiEntity.getData(), isChange);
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
     * 查询订单乘机人信息
     *
     * @param orderId 订单id
     */
    public void getPassenger(final String orderId) {
        try {
            // No loading indicator is shown or hidden here, so this call leaves the loading state
            // to whatever other request is running.
            NetManager.getNet().requestFlightsPassenger(orderId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersModel>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            if (mView != null) {
                                // The passenger list is forwarded as returned, with no null or
                                // empty check.
                                mView.onPassengerSuccess(listBaseApiEntity.getData());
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
     * 查询订单乘机人信息(不用过滤敏感词后的)
     *
     * @param orderId 订单id
     */
    public void getPassengerNoSensitive(final String orderId) {
        try {
            // Same flow as getPassenger, but against the endpoint whose passenger data is not
            // sensitive-word filtered. Both report through onPassengerSuccess, so the view cannot
            // tell from the callback which of the two answered.
            NetManager.getNet().requestFlightsPassengerNoSensitive(orderId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersModel>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            if (mView != null) {
                                mView.onPassengerSuccess(listBaseApiEntity.getData());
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
     * 查询订单保险信息
     *
     * @param id 订单id
     * @param code 编码
     */
    public void getInsurance(String id, String code) {
        try {
            // Both id and code go to the insurance endpoint. No loading indicator is involved.
            NetManager.getNet().requestInstancesOrderDet(id, code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                                // A failure is reported twice: once as plain text, and once with
                                // the numeric error code and Constans.PLANE_TYPE, so the view also
                                // learns the code and the product type.
                                mView.onErrorStr(errorCode, errorMsg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            if (mView != null) {
                                mView.onInsuranceSuccess(listBaseApiEntity.getData());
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
     * 查询订单详情
     *
     * @param orderId 订单id
     */
    public void getOrderInfo(String orderId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // The request body is a map with a single "id" key. It is sent through getBNet()
            // rather than the getNet() used by the other lookups.
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("id", orderId);
            NetManager.getBNet().requestOrderDetail(parameter).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> orderDetailModelBaseApiEntity) {
                            super._onSuccess(orderDetailModelBaseApiEntity);
                            if (mView != null) {
                                mView.onOrderDetailSuc(orderDetailModelBaseApiEntity.getData());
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
     * 查询改签订单订单详情
     *
     * @param orderId 订单id
     */
    public void getChangeOrderInfo(String orderId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("id", orderId);
            // Sends the same request with the same map as getOrderInfo. Only the success callback
            // differs: onChangeOrderDetailSuc, which lets the screen handle a rebooked order's
            // detail separately.
            NetManager.getBNet().requestOrderDetail(parameter).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> orderDetailModelBaseApiEntity) {
                            super._onSuccess(orderDetailModelBaseApiEntity);
                            if (mView != null) {
                                mView.onChangeOrderDetailSuc(orderDetailModelBaseApiEntity.getData());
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
     * 查询国际航班信息
     *
     * @param orderNo 订单no
     */
    public void getGlobalFlightInfo(String orderNo) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // The payload is typed as List<Object> so each element can be reshaped before it is
            // bound to InternationFlightModel.
            NetManager.getNet().requestOrderGlobalFlightInfo(orderNo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<Object>> internationFlightModel) {
                            super._onSuccess(internationFlightModel);
                            if (mView != null) {
                                mView.hideLoading();
                                // The result list starts empty and is delivered even when no
                                // element converts, so on success the view always receives a
                                // non-null list.
                                List<InternationFlightModel> internationFlightModelList = new ArrayList<>();
                                List<Object> list = internationFlightModel.getData();
                                // CollectionUtils.isNotEmpty rejects both a null and an empty
                                // list, and either case delivers the empty result.
                                if (CollectionUtils.isNotEmpty(list)) {
                                    for (Object object : list) {
                                        // The per-element try means one malformed entry is
                                        // dropped, with only its stack trace printed, while the
                                        // remaining entries still convert.
                                        try {
                                            // 将嵌套对象中的 id 提升为顶层字符串 id
                                            JSONObject jsonObject = (JSONObject) JSON.toJSON(object);
                                            // Example: {"id":{"id":"F7"},"no":"X"} becomes
                                            // {"id":"F7","no":"X"}. If the outer "id" is missing,
                                            // getJSONObject returns null and the getString call
                                            // throws, so the element is skipped. If only the inner
                                            // id is missing, String.valueOf turns the null into
                                            // the text "null".
                                            jsonObject.put("id", String.valueOf(jsonObject.getJSONObject("id").getString("id")));
                                            // The element is round-tripped through JSON text so
                                            // Gson can bind it with the flattened string id
                                            // matching the model's field.
                                            InternationFlightModel model = GsonUtil.stringToObject(jsonObject.toString(), InternationFlightModel.class);
                                            internationFlightModelList.add(model);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // The list is delivered after hideLoading, still inside the mView
                                // null check.
                                mView.onInternationFlightInfoSuc(internationFlightModelList);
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


    // 获取航班的改签信息
    public void getFlightInfoForChange(String orderId) {
        try {
            // Shows no loading indicator and has no view error callback. On failure only the base
            // _onError runs, and the view receives nothing.
            NetManager.getNet().requestChangeBooking(orderId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightChangeDetailModel>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightChangeDetailModel> flightChangeDetailModelBaseApiEntity) {
                            super._onSuccess(flightChangeDetailModelBaseApiEntity);
                            if (mView != null) {
                                mView.onChangeFlightInfoSuc(flightChangeDetailModelBaseApiEntity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // A setup exception here is only printed and is not reported to the view.
            e.printStackTrace();
        }
    }

    /**
     * 删除订单
     *
     * @param orderId 订单id
     */
    public void requestDeleteOrder(String orderId) {
        try {
            if (mView != null) {
                // Shows a submitting message. The success path, the error path and the catch block
                // each hide it again.
                mView.showLoading("正在提交");
            }
            NetManager.getNet().requestDeleteOrder(orderId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                // Passes the server's message text rather than data, so the view
                                // shows whatever confirmation the server returned.
                                mView.deleteOrderSuc(baseApiEntity.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    /**
     * 取消支付
     *
     * @param orderId 订单id
     */
    public void requestCancelPay(String orderId) {
        try {
            if (mView != null) {
                mView.showLoading("正在提交");
            }
            // Same flow as requestDeleteOrder, but against the cancel-payment endpoint, ending in
            // cancelOrderSuc.
            NetManager.getNet().requestCanclePay(orderId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.cancelOrderSuc(baseApiEntity.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * 获取协议
     *
     * @param protocolUrl 协议地址，为空时从本地协议列表中查找
     * @param airCode 航司代码
     */
    public void getProtocolDatas(final String protocolUrl, final String airCode) {
        try {
            // Observable.create wraps the lookup so that asset reading and JSON parsing run on the
            // IO scheduler set further down.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    // A non-empty protocolUrl is emitted as-is, and the asset file is never
                    // opened.
                    if (!TextUtils.isEmpty(protocolUrl)) {
                        e.onNext(protocolUrl);
                    } else {
                        InputStream inputStream = null;
                        // If the asset cannot be opened, open throws. The error goes to the empty
                        // onError below, so the view gets no callback.
                        inputStream = mContext.getAssets().open("flight_protocol_list.json");

                        if (inputStream != null) {
                            // The buffer is sized from available() and filled by one read, and the
                            // stream is closed before the text is parsed.
                            byte[] bytes = new byte[inputStream.available()];
                            inputStream.read(bytes);
                            inputStream.close();
                            String str = new String(bytes);
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic List<ProtocolEntity> type, so Gson
                            // builds ProtocolEntity items rather than plain maps.
                            List<ProtocolEntity> protocolEntities = gson.fromJson(str, new TypeToken<List<ProtocolEntity>>() {
                            }.getType());

                            // The empty string is the fallback. If no entry matches airCode, "" is
                            // emitted and passed to the view unchanged.
                            String url = "";
                            for (ProtocolEntity protocolEntity : protocolEntities) {
                                // The first match wins. For example, entries with codes AA, BB, BB
                                // yield the URL of the first BB entry. A null airCode throws here,
                                // because equals is called on it.
                                if (airCode.equals(protocolEntity.getAirlineCode())) {
                                    url = protocolEntity.getProtocolUrl();
                                    break;
                                }
                            }
                            e.onNext(url);
                        }
                    }
                    // Each branch emits at most one value before completing, so onProtocol is
                    // called at most once per call.
                    e.onComplete();

                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String url) {
                            if (mView != null) {
                                // Runs on the main thread because of the observeOn above.
                                mView.onProtocol(url);
                            }
                        }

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


}
