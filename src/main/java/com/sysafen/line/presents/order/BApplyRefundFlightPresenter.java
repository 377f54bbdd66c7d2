/*
 * Fetches domestic flight, international flight and passenger data and delivers each to the view
 * bound through BApplyRefundV2Contract. Each method subscribes one RxJava request from NetManager
 * on the io scheduler and handles the reply on the Android main thread through a ConsumerMy
 * callback, checking the inherited mView for null before any view call. The international reply
 * arrives as untyped elements that are converted one by one into InternationFlightModel objects.
 * No method depends on another having run.
 */
package com.sysafen.line.presents.order;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.contracts.order.BApplyRefundV2Contract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import io.reactivex.schedulers.Schedulers;

/**
 * @description: 申请退款
 */
public class BApplyRefundFlightPresenter extends BasePresenter<BApplyRefundV2Contract.View> implements BApplyRefundV2Contract.Presenter {

    /**
     * 获取国内航班信息
     */
    public void getFlightInfo(String orderNo) {
        // The try catches only exceptions raised while the request chain is built and subscribed;
        // network failures come back asynchronously through _onError.
        try {
            if (mView != null) {
                // The indicator is hidden only on success; the error path reports the message but
                // leaves hideLoading uncalled.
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
                                // The FlightModel is forwarded without a null check.
                                mView.onFlightInfoSuccess(entity.getData());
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
     * 获取国际机票
     */
    public void getGlobalFlightInfo(String orderNo) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // The order number goes to the getNet client, whose reply is a List<Object> rather
            // than typed models.
            NetManager.getNet()
                    .requestOrderGlobalFlightInfo(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<Object>> baseEntity) {
                            super._onSuccess(baseEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                // The view always gets a list, which is empty when data is null or
                                // empty or when no element converts.
                                List<InternationFlightModel> list = new ArrayList<>();
                                List<Object> data = baseEntity.getData();
                                if (CollectionUtils.isNotEmpty(data)) {
                                    for (Object obj : data) {
                                        // An element that fails to convert is logged and skipped,
                                        // so the delivered list can be shorter than data.
                                        try {
                                            // the nested "id" object is flattened to its "id" value as a string
                                            JSONObject jsonObjectWrapper = (JSONObject) JSON.toJSON(obj);
                                            // Example: {"id":{"id":"B7"}} becomes {"id":"B7"}. A
                                            // missing outer "id" object makes getJSONObject return
                                            // null and throws; a missing inner "id" yields the
                                            // text "null".
                                            jsonObjectWrapper.put("id", String.valueOf(jsonObjectWrapper.getJSONObject("id").getString("id")));
                                            // The JSON text from fastjson is re-parsed with Gson
                                            // into the model, so both libraries must agree on the
                                            // field names.
                                            InternationFlightModel internationFlightModel = GsonUtil.stringToObject(jsonObjectWrapper.toString(), InternationFlightModel.class);
                                            list.add(internationFlightModel);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // This call runs even when every element failed, handing the view
                                // an empty list.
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
     * 获取乘机人数据
     */
    public void getPassenger(String orderNo) {
        try {
            // No loading indicator is shown for the passenger request.
            NetManager.getBNet().
                    requestBFlightsPassenger(orderNo).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersModel>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                // The passenger list is forwarded as received and may be null.
                                mView.onPassengerSuccess(entity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            // A failed request ends at the base handler; the view receives no
                            // error.
                            super._onError(code, msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only for exceptions thrown while the request was being set up.
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
