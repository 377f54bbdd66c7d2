/*
 * Sends the sign-out request on an IO thread and reports the result to the view on the main
 * thread. On success it hides the loading indicator and calls onSuccess. Errors, from the network
 * or from building the request, go to the view's onErrorStr. The request is built without
 * arguments.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.SignOutContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SignOutPresenter extends BasePresenter<SignOutContract.View> implements SignOutContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * 注销
     */
    @Override
    public void requestSignOut(String token) {
        try {
            mView.showLoading("提交中...");
            // Subscription happens on the IO scheduler and observation on the main thread, so the
            // view calls inside the callbacks run on the UI thread.
            NetManager.getNet().requestSignOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            mView.hideLoading();
                            mView.onSuccess();
                        }

                        @Override
                        public void _onError(int code, String cause) {
                            super._onError(code, cause);
                            // This path calls no hideLoading itself. Ending the loading state is
                            // left to the view's onErrorStr.
                            mView.onErrorStr(cause);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or subscribing reaches the view through the same onErrorStr
            // as a network error, carrying the exception message.
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * show loading pdg
     */
    private void showLoading(String msg) {
        // These private helpers check mView for null, unlike the calls in requestSignOut, which
        // use mView directly.
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    /**
     * hide current loading pdg
     */
    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * error tips
     */
    private void onErrorStr(String str) {
        if (mView != null) {
            mView.showToast(str);
        }
        hideLoading();
    }
}
