/*
 * Fetches what the flight refund request screen needs for an order and reports each result to
 * ApplyRefundV2Contract.View: ticket status, order detail, international and domestic flight info,
 * and the passenger list. Each method runs its NetManager request on an I/O thread and observes on
 * the main thread. ConsumerMy overrides then pass the data or the error message to one view
 * callback, after rechecking mView for null. The methods hold no state of their own and need no
 * call order. The request logic matches ApplyChangeFlightPresenter, except that there is no
 * insurance lookup and the view contract differs.
 */
package com.sysafen.line.presents.order;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.contracts.order.ApplyRefundV2Contract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.schedulers.Schedulers;

public class ApplyRefundFlightPresenter extends BasePresenter<ApplyRefundV2Contract.View> implements ApplyRefundV2Contract.Presenter {


    /**
     * Sends an empty header map and the caller's body to check one ticket. The passenger argument
     * is not sent; it is returned with the status so the view knows which passenger the status
     * belongs to.
     */
    public void checkTicketStatus(Map<String, Object> subBody, PassengersModel passenger){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            // The call runs on Schedulers.io, and observeOn makes the view methods below run on
            // the main thread.
            NetManager.getNet()
                    .requestCheckTicketStatus(new HashMap<>(),subBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightTicketStatusModel>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightTicketStatusModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView != null){
                                mView.onCheckTicketStatus(baseApiEntity.getData(),passenger);
                            }
                        }

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The loader is hidden on completion, which RxJava delivers only when
                            // no onError preceded it.
                            super.onComplete();
                            if(mView != null){
                                mView.hideLoading();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * The list variant of the status check returns a List of FlightTicketStatusModel, which is
     * handed back together with the same passenger.
     */
    public void checkTicketStatusList(Map<String, Object> subBody, PassengersModel passenger){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            NetManager.getNet()
                    .requestCheckTicketStatusList(new HashMap<>(),subBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightTicketStatusModel>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightTicketStatusModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView != null){
                                mView.onCheckTicketStatusList(baseApiEntity.getData(),passenger);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if(mView != null){
                                mView.hideLoading();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    public void getOrderInfo(String orderno){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            Map<String,Object> subBody = new HashMap<>();
            subBody.put("id",orderno);
            // This uses the getBNet client with the order number in the body under "id", and the
            // loader is hidden in onComplete.
            NetManager.getBNet().requestOrderDetail(subBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> entity) {
                            super._onSuccess(entity);
                            if(mView != null){
                                mView.onOrderDetailSuc(entity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if(mView != null){
                                mView.hideLoading();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    /**
     * Fetches international flight data as untyped objects and rebuilds each item as an
     * InternationFlightModel. It goes through fastjson, flattens the nested id, and then parses
     * with Gson.
     */
    public void getGlobalFlightInfo(String orderno){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestOrderGlobalFlightInfo(orderno)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<Object>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView !=null ){
                                // The loader is hidden before parsing because this subscriber has
                                // no onComplete override.
                                mView.hideLoading();
                                List<InternationFlightModel> flightinfoList = new ArrayList<>();
                                List<Object> flightinfoListBase = baseApiEntity.getData();
                                // Null or empty data skips the loop, so the view gets an empty
                                // list.
                                if(CollectionUtils.isNotEmpty(flightinfoListBase)){
                                    for (Object obj : flightinfoListBase){
                                        // A separate try per item means one bad item is logged and
                                        // skipped without losing the rest.
                                        try{
                                            // 将嵌套的 id 对象展平为其内部的 id 字符串
                                            JSONObject jsonObject = (JSONObject) JSON.toJSON(obj);
                                            // Example: {"id":{"id":"A1"},…} turns into
                                            // {"id":"A1",…}. A missing outer "id" makes
                                            // getJSONObject return null, so the call throws and
                                            // the item is dropped. A missing inner id becomes the
                                            // text "null".
                                            jsonObject.put("id",String.valueOf(jsonObject.getJSONObject("id").getString("id")));
                                            String flightStr = jsonObject.toString();
                                            InternationFlightModel internationFlightModel = GsonUtil.stringToObject(flightStr,InternationFlightModel.class);
                                            flightinfoList.add(internationFlightModel);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // The view is called even if no item survived parsing.
                                mView.onInternationFlightInfoSuc(flightinfoList);
                            }
                        }

                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * 获取订单的航班信息
     */
    public void getFlightInfo(String orderno){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            // This fetches a single FlightModel for the order and forwards it as returned.
            NetManager.getNet().requestOrderFlightInfo(orderno)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightModel>>() {

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView != null){
                                // hideLoading is called in _onSuccess since no onComplete is
                                // overridden here.
                                mView.hideLoading();
                                mView.onFlightInfoSuccess(baseApiEntity.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Loads the passenger list without touching the loader. Errors go to onErrorStr and data to
     * onPassengerSuccess.
     */
    public void getPassenger(String orderno){
        try {
            NetManager.getNet().requestFlightsPassenger(orderno)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView != null){
                                mView.onPassengerSuccess(baseApiEntity.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
