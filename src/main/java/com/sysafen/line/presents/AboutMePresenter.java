/*
 * Presenter for the about-me screen that holds only private helpers forwarding loading and toast
 * calls to mView. Each helper checks mView for null first, so nothing happens while no view is
 * set.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.AboutMeContract;
import com.sysafen.line.mvp.BasePresenter;

public class AboutMePresenter extends BasePresenter<AboutMeContract.View> implements AboutMeContract.Presenter {
    private String TAG = getClass().getSimpleName();

    public AboutMePresenter() {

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

    /**
     * Shows the message as a toast, then hides the loader; hideLoading makes its own null check,
     * so the whole call is a no-op without a view.
     */
    private void onErrorStr(String str) {
        if (mView != null) {
            mView.showToast(str);
        }
        hideLoading();
    }


}
