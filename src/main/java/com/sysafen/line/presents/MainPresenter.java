/*
 * Serves the main screen with three tasks. A permission step reports success to the view at once.
 * A version check asks the server for the latest release. The payment methods are fetched and
 * stored on the App instance rather than passed to the view. Requests run on an RxJava io thread,
 * and replies come back on the Android main thread through ConsumerMy subclasses.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.MainContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private String TAG = getClass().getSimpleName();

    private void onErrorStr(String info) {
        if (mView != null) {
            mView.showToast(info);
        }
        hideLoading();
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void requestPermission() {
        if (mView != null) {
            mView.permissionSuc();
        }
    }

    @Override
    public void checkUpdate(String version) {
        try {
            NetManager.getNet().requestLatest(version).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<LatestEntity>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<LatestEntity> data) {
                            super._onSuccess(data);
                            // A success counts only when its sign key matches the key derived from
                            // "VersionUpdate". Then loading is hidden and the entity is passed to
                            // the view.
                            if (data.getSignKey().equals(SingKeyUtils.getRequestKey("VersionUpdate"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onCheckUpdate(data.getData());
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String key, int code, String errorInfo) {
                            super._onErrorKey(key, code, errorInfo);
                            // Error replies reach the view only when their key equals the one
                            // derived from "CarFragment", and any other key is left to the base
                            // class.
                            if (key.equals(SingKeyUtils.getRequestKey("CarFragment"))) {
                                if (mView != null) {
                                    mView.onErrorStr(errorInfo);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers only failures while the request is built or subscribed, and reply errors
            // arrive through the handlers above.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestPayWays() {
        try {
            NetManager.getNet().requestPayWays().
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String errorInfo) {
                            // Errors are handled only by the base ConsumerMy class.
                            super._onError(code, errorInfo);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> data) {
                            super._onSuccess(data);
                            // The application context is cast to App, so App must be the app's
                            // Application class. With no context, the list is dropped.
                            if (mContext != null) {
                                App app = (App) mContext.getApplicationContext();
                                app.setPayWyas(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
