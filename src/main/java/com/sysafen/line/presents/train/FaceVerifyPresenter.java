/*
 * Sends one face verification request with the device token, verify token and layout ID. It runs
 * on the io scheduler and delivers on the main thread. A result goes to onFaceVerifySuccess as the
 * full response wrapper, a keyed server error goes to onFaceVerifyFail with its message, and a
 * synchronous exception during setup goes to onErrorStr. Each path hides the loader first.
 */
package com.sysafen.line.presents.train;

import com.sysafen.line.contracts.train.FaceVerifyContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FaceVerifyPresenter extends BasePresenter<FaceVerifyContract.View> implements FaceVerifyContract.Presenter {

    @Override
    public void requestFaceVerify(String deviceToken, String verifyToken, String layoutID) {
        try {
            mView.showLoading("人脸核验中...");
            NetManager.getNet().requestFaceVerify(deviceToken,verifyToken,layoutID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<FaceVerifyResultDto>>() {
                @Override
                public void _onSuccess(BaseApiEntity<FaceVerifyResultDto> o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onFaceVerifySuccess(o);
                    }

                }

                @Override
                public void _onErrorKey(String errorKey, int errorCode, String msg) {
                    super._onErrorKey(errorKey, errorCode, msg);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onFaceVerifyFail(msg);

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
