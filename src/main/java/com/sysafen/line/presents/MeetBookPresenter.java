/*
 * Submits a meeting booking for the attached view and reports the result back to it. requestMeet
 * shows a loading indicator and sends the caller's JSON through NetManager on the IO scheduler.
 * The reply is handled on the Android main thread: success hides the indicator and calls onMeet,
 * and a failure passes the error to the view. Every view call is guarded by a null check on mView,
 * so a late reply after the view is gone does nothing.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MeetBookContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MeetBookPresenter extends BasePresenter<MeetBookContract.View> implements MeetBookContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * The json string goes as is to NetManager's requestMeet; nothing here builds or checks it.
     */
    @Override
    public void requestMeet(String json) {
        try {
            if (mView != null) {
                mView.showLoading("预订中...");
            }
            NetManager.getNet().requestMeet(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new ConsumerMy<BaseApiEntity>() {
                                @Override
                                public void _onErrorKey(String signKey, int code, String errorMsg) {
                                    super._onErrorKey(signKey, code, errorMsg);
                                    // The view gets the error twice: first code and message joined
                                    // into one string (404 with "none" gives "404none"), then the
                                    // two separately with Constans.PLANE_TYPE.
                                    if (mView != null) {
                                        mView.onErrorStr(code + errorMsg);
                                        mView.onErrorStr(code, errorMsg, Constans.PLANE_TYPE);
                                    }
                                }

                                @Override
                                public void _onSuccess(BaseApiEntity result) {
                                    super._onSuccess(result);
                                    if (mView != null) {
                                        mView.hideLoading();
                                        mView.onMeet();
                                    }
                                }
                            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while the request is built or subscribed,
            // and sends their message to the view.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    private void showLoading(String loadingStr) {
        if (mView != null) {
            mView.showLoading(loadingStr);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Toasts err and then hides the loading indicator, checking mView for null before each view
     * call.
     */
    private void onErrorStr(String err) {
        if (mView != null) {
            mView.showToast(err);
        }
        hideLoading();
    }

}
