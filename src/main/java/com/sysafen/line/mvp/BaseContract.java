/*
 * Declares the calls every view must offer for loading, errors and toasts, plus an empty generic
 * presenter marker.
 */
package com.sysafen.line.mvp;

/**
 * MVP 契约的公共部分
 */
public interface BaseContract {

    interface View {
        void showLoading(String msg);

        void hideLoading();

        void onErrorStr(String msg);

        void onErrorStr(int code, String msg, int loginType);

        void showToast(CharSequence text);
    }

    interface Presenter<V> {
    }
}
