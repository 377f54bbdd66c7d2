/*
 * Changes the user's password: requestUpdatePwd sends the old and new password, then on the main
 * thread tells the view of success or passes the error message on. The private helpers wrap the
 * same view calls behind a null check of mView, and onErrorStr shows a toast before hiding the
 * loading indicator.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.UpdatePwdContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * 请求修改密码
     */
    @Override
    public void requestUpdatePwd(String oldPwd, String newPwd) {
        // These calls use mView directly rather than the null-checked helpers below, so they
        // expect the view to still be attached when the callbacks run.
        try {
            mView.showLoading("修改中...");
            NetManager.getNet().requestUpdatePwd(oldPwd, newPwd).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            mView.hideLoading();
                            mView.onSuccess();
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }

    }

    /**
     * Null-checked wrapper, so nothing happens once mView is gone.
     */
    private void showLoading(String content) {
        if (mView != null) {
            mView.showLoading(content);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Shows the toast first, then hides the loading indicator, so an error does not leave the
     * loader on screen.
     */
    private void onErrorStr(String content) {
        if (mView != null) {
            mView.showToast(content);
        }
        hideLoading();
    }
}
