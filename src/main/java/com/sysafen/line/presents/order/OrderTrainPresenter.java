/*
 * Drives the train-order screens. Each public method starts one NetManager request on the io
 * scheduler, receives the result on the Android main thread and turns it into a call on the
 * attached view. The methods share no state besides the view inherited from BasePresenter, and
 * they need no particular call order. Most show a loading message first and hide it in both the
 * success and error handlers. requestOrderList differs: it shows the loader only while the view is
 * really visible and hides it in onComplete.
 */
package com.sysafen.line.presents.order;

import com.sysafen.line.config.ConstantTrain;
import com.sysafen.line.contracts.order.OrderTrainContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Each method builds its own anonymous ConsumerMy, so concurrent requests do not interfere except
 * through the shared view.
 */
public class OrderTrainPresenter extends BasePresenter<OrderTrainContract.View> {


    /**
     * Cancels the order by orderNo. On success it reports operationSuc to the view with no
     * payload. Any error message from the server goes to onErrorStr.
     */
    public void requestCancelOrder(String orderNo) {
        try {
            // The null check stops a call made with no view attached from failing before the
            // request is sent.
            if(mView!=null){
                mView.showLoading("正在提交");
            }
            NetManager.getNet().requestCanclePay(orderNo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity o) {
                    super._onSuccess(o);
                    // mView is checked again inside the callback because the response arrives
                    // later on the main thread, and by then the view may have been detached.
                    if(mView!=null){
                        mView.hideLoading();
                        mView.operationSuc();
                    }
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onErrorStr(msg);

                    }
                }
            });
        } catch (Exception e) {
            // The catch only covers exceptions raised synchronously while the request is built and
            // subscribed. A failure of the request itself arrives later through _onError.
            e.printStackTrace();
            if(mView!=null){
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Unlike requestCancelOrder, the success path passes the server's message text to
     * cancelOrderSuc so the view can display it.
     */
    public void requestCancelPay(String orderNo) {
        try {
            if(mView!=null){
                mView.showLoading("正在提交");
            }
            NetManager.getNet().requestCanclePay(orderNo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.cancelOrderSuc(o.getMessage());
                    }
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onErrorStr(msg);

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null){
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches a token and passes it to onDeTokenSuc together with the PayOrderEntity the caller
     * supplied, so the view receives both at once. data is final so the anonymous callback can
     * capture it.
     */
    public void requestDeToken(final PayOrderEntity data) {
        try {
            if(mView!=null){
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestDeToken().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        // getData is cast to String, so the payload of this response is expected
                        // to hold a string.
                        mView.onDeTokenSuc((String)o.getData(), data);
                    }
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onErrorStr(msg);

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null){
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Deletes the train order and reports operationSuc on success, the same view callback that
     * requestCancelOrder uses.
     */
    public void requestDeleteOrder(String orderNo) {
        try {
            if(mView!=null){
                mView.showLoading("正在提交");
            }
            NetManager.getNet().requestDeleteTrainOrder(orderNo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.operationSuc();
                    }
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onErrorStr(msg);

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null){
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Loads one order's details and passes the TrainOrderDto from the response to
     * onTrainDetailSuc.
     */
    public void requestOrderDetail(String orderNo) {
        try {
            if(mView!=null){
                mView.showLoading("正在提交");
            }
            NetManager.getNet().requestOrderDetail(orderNo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<TrainOrderDto>>() {
                @Override
                public void _onSuccess(BaseApiEntity<TrainOrderDto> o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onTrainDetailSuc(o.getData());
                    }
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onErrorStr(msg);

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null){
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * The selected tab's status goes as orderStatus; ALL (or no tab yet) sends none, so every order
     * is listed.
     */
    public void requestOrderList(int pageNo, String status) {
        try {
            // Loading is shown only if the view reports itself really visible, so a refresh of a
            // hidden page stays silent. The hideLoading call in onComplete still runs either way.
            if(mView!=null&&mView.isRealVisible()){
                mView.showLoading("查询中...");
            }
            Map<String,Object> params = new HashMap<>();
            params.put("pageNo",pageNo);
            // Page size is fixed at 15. Callers choose the page number and the status.
            params.put("pageSize",15);
            // Example: status "ALL" or null sends only {pageNo, pageSize=15}. Any other value adds
            // orderStatus set to that value.
            if (status != null && !ConstantTrain.OrderStatus.ALL.name().equals(status)) {
                params.put("orderStatus", status);
            }
            NetManager.getNet().requestTrainOrderList(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<TrainOrderDto>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<TrainOrderDto>> o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        // The whole BaseApiEntity wrapper is passed, not only getData(). The
                        // loader is not hidden here.
                        mView.onTrainListSuc(o);
                    }
                }

                @Override
                public void _onErrorKey(String errorKey, int errorCode, String msg) {
                    super._onErrorKey(errorKey, errorCode, msg);
                    if(mView!=null){
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if(mView!=null){
                        mView.hideLoading();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Requests payment details for orderNo, with payWay set to the caller's type and type fixed at
     * 2. The returned PayOrderEntity goes to onPayInfoSuc.
     */
    public void requestPayInfo(String orderNo,String type) {
        try {
            if(mView!=null){
                mView.showLoading("获取支付信息...");
            }
            Map<String,Object> params = new HashMap<>();
            params.put("payWay",type);
            params.put("type",2);
            NetManager.getNet().requestOrderInfo(orderNo, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onPayInfoSuc(o.getData());
                    }
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onErrorStr(msg);
                        // Error code -200 shows the message and then also calls operationSuc, so
                        // the view runs its success path for that one code. Every other code stops
                        // after the message.
                        if(code==-200){
                            mView.operationSuc();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(mView!=null){
                mView.hideLoading();
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
