/*
 * Runs a phone verification-code login. requestVerifyCode asks the backend for a code and, on
 * success, starts a 60-second countdown that disables and relabels the caller's button.
 * requestVerifyCodeLogin submits the code, reads a "token" from the response's data map, and
 * stores it in a new UserInfo on the App application object before telling the view. Network work
 * is subscribed on the IO scheduler and observed on the Android main thread, so callbacks can
 * touch views directly. The single downTimer field is shared, so each new countdown first finishes
 * the previous one.
 */
package com.sysafen.line.presents;

import android.widget.Button;

import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.R;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.views.VerificCountDownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class VerifyLoginPresenter extends BasePresenter<VerifyLoginContract.View> implements VerifyLoginContract.Presenter {


    private String TAG = getClass().getSimpleName();

    /**
     * At most one live countdown; null when none is running.
     */
    private VerificCountDownTimer downTimer;


    @Override
    public void requestTest() {

    }

    /**
     * Calls the current timer's onFinish, then drops the reference, so calling this again is a
     * no-op until a new timer is started.
     */
    private void finishDownTimer() {
        if (downTimer != null) {
            downTimer.onFinish();
        }
        downTimer = null;
    }

    /**
     * 开始倒计时 验证验证码 60s 倒计时
     */
    private void startCountTimer(Button resetSendValue) {
        // Stops any earlier countdown first, so two timers never write to the button at the same
        // time.
        finishDownTimer();
        // 60000 ms in total with a tick every 1000 ms.
        downTimer = new VerificCountDownTimer(60000, 1000);
        downTimer.setTimerListener(new VerificCountDownTimer.VerificDownTimerListener() {
            @Override
            public void onFinish() {
                // Exceptions from updating the button are printed and swallowed, so they do not
                // escape the timer callback.
                try {
                    resetSendValue.setText("获取验证码");
                    resetSendValue.setEnabled(true);
                    resetSendValue.setBackgroundResource(R.drawable.shape_btn_normal);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    resetSendValue.setBackgroundResource(R.drawable.shape_btn_gray);
                    resetSendValue.setEnabled(false);
                    // Integer division truncates, e.g. millisUntilFinished 59999 / 1000 gives 59
                    // and the label reads "59s".
                    resetSendValue.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        downTimer.start();
    }

    @Override
    public void requestVerifyCode(Button veriftCodeBtnValue, String phone, String areaCode) {
        try {
            mView.showLoading("请求中...");
            // The chain is built and subscribed here. Only exceptions thrown while doing so reach
            // the catch below; later request failures arrive in _onError.
            NetManager.getNet().requestVerifyCode(mContext, phone, areaCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Returns early when the view is detached, so no countdown is started
                            // for a button that is no longer shown.
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoading();
                            // The success text is shown through the same view method used for
                            // error messages.
                            mView.onErrorStr("获取成功");
                            startCountTimer(veriftCodeBtnValue);


                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestVerifyCodeLogin(String phone, String verifyCode, String areaCode, long time) {
        try {
            mView.showLoading("正在登录...");
            NetManager.getNet().requestVerifyCodeLogin(mContext, phone, verifyCode, areaCode, time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int returnCode, String msg) {
                            super._onError(returnCode, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Relies on the data having been deserialized by Gson as a
                            // LinkedTreeMap with string values; any other shape fails this cast.
                            LinkedTreeMap<String, String> linkedTreeMap = (LinkedTreeMap<String, String>) baseApiEntity.getData();

                            String token = linkedTreeMap.get("token");
                            UserInfo userInfo = new UserInfo();
                            userInfo.setToken(token);
                            // The token is stored on the application object before the view check,
                            // so it is saved even if the view has already detached.
                            App appContext = (App) mContext.getApplicationContext();
                            appContext.setUserInfo(userInfo);
                            if (mView != null) {
                                mView.hideLoading();
                                (mView).onLoginSuccess();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
