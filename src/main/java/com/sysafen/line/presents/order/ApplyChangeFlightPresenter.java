/*
 * Fetches what the flight change request screen needs for an order and reports each result to
 * ApplyChangeFlightContract.View: ticket status, order detail, international and domestic flight
 * info, passengers and insurance. Each method may show a loading dialog, then calls a NetManager
 * endpoint on an I/O thread and switches to the main thread. ConsumerMy overrides then pass
 * _onSuccess data or _onError messages to one matching view callback. The methods share no state
 * besides the inherited mView, which every callback rechecks for null, and no call order is
 * required. The loader is hidden in onComplete for the status and order-detail requests, but in
 * _onSuccess for the two flight info requests.
 */
package com.sysafen.line.presents.order;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.order.ApplyChangeFlightContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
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

public class ApplyChangeFlightPresenter extends BasePresenter<ApplyChangeFlightContract.View> implements ApplyChangeFlightContract.Presenter {


    /**
     * Checks one ticket's status by sending an empty header map and the caller's subBody. The
     * passenger argument is not sent; it is only handed back with the result so the view can tie
     * the status to that passenger.
     */
    public void checkTicketStatus(Map<String, Object> subBody, PassengersModel passenger){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            // The request itself runs on Schedulers.io, and observeOn moves every callback below
            // onto the main thread before the view is touched.
            NetManager.getNet()
                    .requestCheckTicketStatus(new HashMap<>(),subBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightTicketStatusModel>>() {
                        @Override
                        public void _onError(int code, String message) {
                            // super runs first so ConsumerMy's own error handling happens before
                            // the message is shown.
                            super._onError(code, message);
                            if(mView != null){
                                mView.onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightTicketStatusModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView != null){
                                mView.onCheckTicketStatus(baseApiEntity.getData(),passenger);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // hideLoading here pairs with the showLoading above. RxJava sends
                            // onComplete only when no onError came first.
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
     * This works like checkTicketStatus but calls the list endpoint and gets back a List of
     * FlightTicketStatusModel. The same single passenger is returned alongside the whole list.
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

    /**
     * The order detail comes from the getBNet client rather than getNet, and the order number is
     * sent in the request body.
     */
    public void getOrderInfo(String orderno){
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
            Map<String,Object> subBody = new HashMap<>();
            // The order number travels under the key "id", which is the only field in this body.
            subBody.put("id",orderno);
            NetManager.getBNet().requestOrderDetail(subBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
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

                        @Override
                        public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> entity) {
                            super._onSuccess(entity);
                            if(mView != null){
                                mView.onOrderDetailSuc(entity.getData());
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
     * Fetches the order's international flight data. The items arrive as untyped objects, so each
     * is converted to a fastjson JSONObject, its nested id is flattened, and it is re-serialised
     * and parsed with Gson into InternationFlightModel.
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
                                // The loader is hidden here, before parsing, because this
                                // subscriber has no onComplete override.
                                mView.hideLoading();
                                List<InternationFlightModel> flightinfoList = new ArrayList<>();
                                List<Object> flightinfoListBase = baseApiEntity.getData();
                                // A null or empty data list skips the loop, and the view then
                                // receives an empty list, not null.
                                if(CollectionUtils.isNotEmpty(flightinfoListBase)){
                                    for (Object obj : flightinfoListBase){
                                        // Each item is parsed inside its own try, so a malformed
                                        // item is logged and dropped while the others still reach
                                        // the view.
                                        try{
                                            // 将嵌套的 id 对象展平为其内部的 id 字符串
                                            JSONObject jsonObject = (JSONObject) JSON.toJSON(obj);
                                            // Example: {"id":{"id":"A1"},…} becomes {"id":"A1",…}.
                                            // If "id" is absent, getJSONObject returns null and
                                            // the chained call throws, so the item is skipped. If
                                            // only the inner id is absent, String.valueOf turns
                                            // the null into the text "null".
                                            jsonObject.put("id",String.valueOf(jsonObject.getJSONObject("id").getString("id")));
                                            String flightStr = jsonObject.toString();
                                            InternationFlightModel internationFlightModel = GsonUtil.stringToObject(flightStr,InternationFlightModel.class);
                                            flightinfoList.add(internationFlightModel);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // This is called even when every item failed to parse, so the view
                                // must cope with an empty list.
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
        // This fetches the order's single FlightModel and passes it through unchanged.
        try {
            if(mView != null){
                mView.showLoading("加载中...");
            }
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
                                // hideLoading sits in _onSuccess because this subscriber overrides
                                // no onComplete.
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
     * Loads the order's passengers without showing or hiding the loader. Errors still go to
     * onErrorStr and the list goes to onPassengerSuccess.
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


    public void getInsurance(String orderno){
        try {
            // Requests the insurance orders with Constans.FLIGHT passed ahead of the order number,
            // and no loader is shown.
            NetManager.getNet().requestInstancesOrderDet(Constans.FLIGHT,orderno)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {

                        @Override
                        public void _onError(int code, String message) {
                            // This _onError does not notify the view, so a failed insurance lookup
                            // leaves the screen unchanged. Only exceptions thrown while
                            // subscribing reach onErrorStr below.
                            super._onError(code, message);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if(mView != null){
                                mView.onInsuranceSuccess(baseApiEntity.getData());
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
