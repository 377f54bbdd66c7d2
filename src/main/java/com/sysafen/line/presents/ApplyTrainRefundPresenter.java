/*
 * Presenter for the train refund screen. It fetches an order's passengers, reduces a passenger
 * list to the ids marked as selected, and submits a refund. It reports each result to the view
 * held in mView. Both network requests run on the io scheduler and deliver their results on the
 * main thread. A loading message appears first and is hidden on success. mView is checked for null
 * before each use, so no call goes to a missing view.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ApplyTrainRefundContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the passengers of a train order, keeps the ids of those picked for refund and sends the
 * refund.
 */
public class ApplyTrainRefundPresenter extends BasePresenter<ApplyTrainRefundContract.View> implements ApplyTrainRefundContract.Presenter {

    @Override
    public void requestTrainPassagers(String trainId) {
        try {
            if (mView != null) {
                mView.showLoading("乘客查询...");
            }
            // subscribeOn runs the request off the main thread, and observeOn brings the callbacks
            // back to it so they can update views.
            NetManager.getNet().requestTrainPassagers(trainId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainPasgerEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // The super calls keep ConsumerMy's own handling before the view is
                            // told.
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainPasgerEntity>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                // Hands over the response's data list exactly as received.
                                mView.onTrainPasgers(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // This catches only what is thrown while the request is built or subscribed. Failures
            // of the request itself arrive in _onError.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Hands the view the ids of the selected passengers, in list order.
     */
    @Override
    public void CalculatePassengers(List<TrainPasgerEntity> entityList) {
        // The ids keep the passengers' list order. If no passenger is selected, the view receives
        // an empty list. entityList must not be null.
        List<String> ids = new LinkedList<>();
        for (TrainPasgerEntity entity : entityList) {
            if (entity.isSelect()) {
                ids.add(entity.getId());
            }
        }
        if (mView != null) {
            mView.CalculatePassengers(ids);
        }
    }

    /**
     * orderId names the order, operation what to do with it, json the passenger ids as a JSON
     * list (the body).
     */
    @Override
    public void requestReundTrain(String orderId, String operation, String json) {
        try {
            if (mView != null) {
                mView.showLoading("退票中...");
            }
            // The three arguments go to the network call unchanged.
            NetManager.getNet().requestReundTrain(orderId, operation, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                // On success the view is told only that the refund went through;
                                // the response body is not passed on.
                                mView.onReundTrain();
                            }
                        }
                    });
        } catch (Exception e) {
            // As with the passenger query, only exceptions thrown before the request runs reach
            // this block.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
