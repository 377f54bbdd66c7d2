/*
 * Reads and writes the message receiving configuration for its view through the business network
 * service. Each call shows a loading message, runs the request on the IO scheduler and hides the
 * indicator on the Android main thread before reporting the outcome. Both methods report failures
 * on both paths, whether an error callback arrives or an exception is thrown while the request is
 * being built. Load failures go to onErrorStr. Save failures go to onUpdateConfigFail.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.MsgReceiveConfigContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MsgReceiveConfigVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MsgReceiveConfigPresenter extends BasePresenter<MsgReceiveConfigContract.View> implements MsgReceiveConfigContract.Presenter{
    private static final String TAG = "MsgReceiveConfigPresenter";
    @Override
    public void requestMsgConfigDetail() {
        try {
            if (mView != null) {
                mView.showLoading("加载配置...");
            }
            // subscribeOn keeps the network call off the main thread, and observeOn returns the
            // callbacks to the Android main thread so the view can update its UI directly.
            NetManager.getBNet().requestMsgConfigDetail().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<MsgReceiveConfigVO>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(e);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<MsgReceiveConfigVO> msgReceiveConfigDTOBaseApiEntity) {
                            super._onSuccess(msgReceiveConfigDTOBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                // The view receives only the configuration payload, not the
                                // response wrapper.
                                mView.onLoadMsgConfig(msgReceiveConfigDTOBaseApiEntity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                // Exception.getMessage can return null, so onErrorStr may receive null when the
                // thrown exception carries no message.
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void updateMsgConfig(Map<String, Object> data) {
        try {
            if (mView != null) {
                mView.showLoading("保存中...");
            }
            // Save failures go to onUpdateConfigFail rather than onErrorStr, which keeps a failed
            // save distinct from a failed load for the view.
            NetManager.getBNet().updateMsgConfig(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onUpdateConfigFail(e);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                            super._onSuccess(stringBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onUpdateConfigSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                // As in the load path, e.getMessage() may be null here, so the view must accept a
                // null failure message.
                mView.onUpdateConfigFail(e.getMessage());
            }
        }
    }
}
