/*
 * Places a pre-order for one train ticket: requestBooking sends only the ticket number, then on
 * success hands the returned booking data to the view together with the seat price the caller
 * supplied, which never goes to the server. The request runs on an io thread with callbacks on the
 * main thread, and errors reach the view tagged with Constans.PLANE_TYPE.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainSeatctContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TrainSeatctPresenter extends BasePresenter<TrainSeatctContract.View> implements TrainSeatctContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * 预下单
     */
    @Override
    public void requestBooking(String tiketNo, String seatPrice) {
        // The loading message is hidden only on success; the error callback just reports.
        try {
            mView.showLoading("预订中...");
            NetManager.getNet().requestTrainBook(tiketNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainBookEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<TrainBookEntity> bookEntityBaseApiEntity) {
                            super._onSuccess(bookEntityBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onBooking(bookEntityBaseApiEntity.getData(), seatPrice);
                            }

                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }
                    });
        } catch (Exception e) {
            // Only failures while building or subscribing to the request reach this catch.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }

    }
}
