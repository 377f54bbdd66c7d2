/*
 * Places a car booking from a prepared JSON string. requestCars shows a loading message and sends
 * the JSON. A successful reply calls onCars on the view, and a failure passes its message to
 * onErrorStr.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.CarBookContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a car booking and tells the view when it is placed.
 */
public class CarBookPresenter extends BasePresenter<CarBookContract.View> implements CarBookContract.Presenter {

    @Override
    public void requestCars(String json) {
        try {
            // mView is checked before every call because the view can be detached while the
            // booking is still in flight.
            if (mView != null) {
                mView.showLoading("预订中...");
            }
            // The request runs on an io() scheduler and the callbacks on the Android main thread,
            // so the callbacks may touch the view directly.
            NetManager.getNet().requestCars(json)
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
                                mView.onCars();
                            }
                        }
                    });
        } catch (Exception e) {
            // Anything thrown while building or subscribing the request lands here, and its
            // message goes to the same onErrorStr that a server error uses.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
