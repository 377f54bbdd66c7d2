/*
 * Loads the data a flight-change view needs through five independent backend requests and hands
 * each result to the attached view. Each public method builds one RxJava request from NetManager,
 * subscribes on the io scheduler, observes on the Android main thread and reports through a
 * ConsumerMy callback. The only shared state is the inherited mView; every callback that touches
 * the view checks it for null first, so a reply arriving while no view is attached is dropped. No
 * method depends on another having run, and each reports to its own view callback.
 */
package com.sysafen.line.presents.order;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.order.BApplyChangeFlightContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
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

public class BApplyChangeFlightPresenter extends BasePresenter<BApplyChangeFlightContract.View> implements BApplyChangeFlightContract.Presenter {
    /**
     * 获取国内航班
     */
    public void getFlightInfo(String orderNo) {
        // The try covers only building and subscribing the request. Failures during the network
        // call arrive later through _onError, so this catch only sees exceptions thrown
        // synchronously while the chain is created.
        try {
            if (mView != null) {
                // The loading indicator is hidden in _onSuccess only; _onError reports the message
                // without calling hideLoading.
                mView.showLoading("加载中...");
            }

            NetManager.getBNet().
                    requestBOrderFlightInfo(orderNo).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ConsumerMy<BaseApiEntity<FlightModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<FlightModel> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                // getData() is passed on without a null check, so the view
                                // receives whatever FlightModel the reply held, null included.
                                mView.onFlightInfoSuccess(entity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                // msg is the text handed to _onError by ConsumerMy and goes to the
                                // view unchanged.
                                mView.onErrorStr(msg);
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
     * 获取国际机票
     */
    public void getGlobalFlightInfo(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }

            // This request goes through getNet rather than getBNet, and its reply is typed as
            // List<Object>, so each element is converted by hand below.
            NetManager.getNet().requestOrderGlobalFlightInfo(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<Object>> baseEntity) {
                            super._onSuccess(baseEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                // A list is always delivered. It is empty when data is null or
                                // empty, or when every element fails conversion.
                                List<InternationFlightModel> list = new ArrayList<>();
                                List<Object> data = baseEntity.getData();
                                if (CollectionUtils.isNotEmpty(data)) {
                                    for (Object obj : data) {
                                        // The per-element try means one bad element is logged and
                                        // skipped while the rest are still converted. If an
                                        // element has no nested "id" object, getJSONObject returns
                                        // null and the dereference throws, which lands here.
                                        try {
                                            // the nested "id" object is flattened to its "id" value as a string
                                            JSONObject jsonObjectWrapper = (JSONObject) JSON.toJSON(obj);
                                            // Example: {"id":{"id":"A1"},"no":"X"} becomes
                                            // {"id":"A1","no":"X"}. If the inner "id" key is
                                            // absent, getString returns null and String.valueOf
                                            // writes the text "null" into the field.
                                            jsonObjectWrapper.put("id", String.valueOf(jsonObjectWrapper.getJSONObject("id").getString("id")));
                                            // The fastjson object is turned back into JSON text
                                            // and parsed with Gson, so the field names in the
                                            // reply must match what InternationFlightModel expects
                                            // under Gson's mapping.
                                            InternationFlightModel internationFlightModel = GsonUtil.stringToObject(jsonObjectWrapper.toString(), InternationFlightModel.class);
                                            list.add(internationFlightModel);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                mView.onInternationFlightInfoSuc(list);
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
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * 获取订单详情
     */
    public void getOrderInfo(String id) {
        //获取订单详情数据
        try {
            Map<String, Object> map = new HashMap<>();
            // The order detail endpoint takes the id in a parameter map under the key "id".
            map.put("id", id);
            NetManager.getBNet()
                    .requestBOrderDetail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        // No _onError override and no loading indicator are used here. Request
                        // failures go only to ConsumerMy's own handling and never reach the view.
                        @Override
                        public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> data) {
                            super._onSuccess(data);
                            OrderFlightDetailModel detailModelEntity = data.getData();
                            // A reply with null data is ignored, so onOrderInfoSuc is only ever
                            // called with a non-null model.
                            if (detailModelEntity != null && mView != null) {
                                mView.onOrderInfoSuc(detailModelEntity);
                            }
                        }

                    });
        } catch (Exception e) {
            // Unlike the other methods, this catch only logs and does not report the exception to
            // the view.
            e.printStackTrace();
        }
    }

    /**
     * Requests the insurance orders linked to an order: bizType is set from Constans.FLIGHT and
     * bizOrderId carries the given order number. No loading indicator is shown.
     */
    public void getInsurance(String orderNo) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("bizType", Constans.FLIGHT);
            map.put("bizOrderId", orderNo);
            NetManager.getBNet().
                    requestBInstancesOrderDet(map).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> entity) {
                            super._onSuccess(entity);
                            //刷新数据
                            if (mView != null) {
                                // The list is passed unchecked and may be null or empty.
                                mView.onInsuranceSuccess(entity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            // Errors go only to the base handler; the view is not notified.
                            super._onError(code, msg);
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
     * 获取乘机人数据
     */
    public void getPassenger(String orderNo) {
        try {
            // The passenger request is keyed by the order number alone and shows no loading
            // indicator.
            NetManager.getBNet().
                    requestBFlightsPassenger(orderNo).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersModel>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.onPassengerSuccess(entity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            // As in getInsurance, a failed passenger request is not reported to
                            // the view.
                            super._onError(code, msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Only synchronous failures while the request is being set up reach this call.
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
