/*
 * Handles the train login screen's two network calls, face verification and account login. Each
 * runs on the io scheduler and delivers its result on the main thread to the attached view. Face
 * verification follows the same success and failure routing as FaceVerifyPresenter. Login passes
 * the full response to onLoginSuccess. Keyed errors go to the three-argument onErrorStr with the
 * error code, tagged with Constans.TRAIN_TYPE.
 */
package com.sysafen.line.presents.train;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.train.TrainLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CheckUserNameResultDto;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TrainLoginPresenter extends BasePresenter<TrainLoginContract.View> implements TrainLoginContract.Presenter {
    //人脸核验接口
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

    /**
     * Sends userName, trainPwd and phoneCode to the login request. The loading message is shown
     * before the request and hidden on success or in _onError.
     */
    @Override
    public void requestLogin(String userName, String trainPwd,String phoneCode) {
        try {
            mView.showLoading("登录中...");
            NetManager.getNet().requestTrainLogin(userName,trainPwd,phoneCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<CheckUserNameResultDto>>() {
                @Override
                public void _onSuccess(BaseApiEntity<CheckUserNameResultDto> o) {
                    super._onSuccess(o);
                    if(mView!=null){
                        mView.hideLoading();
                        mView.onLoginSuccess(o);
                    }
                }

                @Override
                public void _onErrorKey(String errorKey, int errorCode, String msg) {
                    super._onErrorKey(errorKey, errorCode, msg);
                    if(mView!=null){
                        mView.onErrorStr(errorCode,msg, Constans.TRAIN_TYPE);

                    }
                }

                @Override
                public void _onError(int errorCode, String msg) {
                    super._onError(errorCode, msg);
                    if(mView!=null){
                        mView.hideLoading();
                    }
                }
            });

        } catch (Exception e) {
            // Catches only synchronous failures while the request is built and subscribed.
            e.printStackTrace();
            if(mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

}
