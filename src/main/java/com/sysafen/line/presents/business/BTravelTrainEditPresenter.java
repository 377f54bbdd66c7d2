/*
 * Drives the train travel-standard edit view: it loads one rule by id, deletes it, creates a new
 * one or updates an existing one through the business network service. Every method takes the same
 * path. It shows a loading indicator, starts the request on the IO scheduler and receives the
 * result on the Android main thread. It then hides the indicator and reports the outcome to the
 * view. The only shared state is the view in mView. Every use of it is guarded against null
 * because a response can arrive after the view is gone. Save and edit both end in onSaveSuccess,
 * so the view gets the same callback for either.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.BTravelTrainEditContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BTravelTrainEditPresenter extends BasePresenter<BTravelTrainEditContract.View> implements BTravelTrainEditContract.Presenter {
    @Override
    public void queryTrainRuleDetail(String standardId) {
        // The try catches only what is thrown synchronously while the chain is built and
        // subscribed; results that come back later are handled in the consumer's callbacks.
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // subscribeOn moves the network call onto the IO scheduler so the main thread is not
            // blocked, and observeOn brings the callbacks back to the Android main thread, where
            // the view's UI updates must run.
            NetManager.getBNet().queryTrainRuleDetail(standardId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainTravelStandardRuleVO>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainTravelStandardRuleVO> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            // The null check matters because this callback fires asynchronously,
                            // possibly after the view has been detached.
                            if (mView != null) {
                                mView.hideLoading();
                                // Only the rule detail inside the response wrapper reaches the
                                // view, not the wrapper itself.
                                mView.onLoadDetailSuccess(listBaseApiEntity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // The indicator was already shown above, so a synchronous failure must hide it here;
            // no callback will run to clear it otherwise.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    public void deleteTrainRule(String standardId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // Deletion passes its failure text to onErrorStr and reports success through
            // onDeleteSuccess with no payload; the String body of the response is not read.
            NetManager.getBNet().deleteTrainRule(standardId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(e);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                            super._onSuccess(stringBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onDeleteSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    public void saveTrainRule(Map<String, Object> params) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // params is sent exactly as the caller built it; which keys are required is decided by
            // the service, not checked here.
            NetManager.getBNet().saveTrainRule(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(e);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                            super._onSuccess(stringBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    public void editTrainRule(Map<String, Object> params) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // Editing takes the same params map as saving but calls a different endpoint, and
            // success lands in the same onSaveSuccess callback.
            NetManager.getBNet().editTrainRule(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                            super._onSuccess(stringBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }
}
