/*
 * Passes View clicks on to one settable callback, so a screen can attach this listener to many
 * views and branch on the view in one method.
 */
package com.sysafen.line.utils;

import android.view.View;

/**
 * 把界面上各控件的点击转给同一个 onClickListener(View)，由其按 id 分发
 */
public class CustomClickListener implements View.OnClickListener {

    private OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // While no callback is set, clicks are dropped.
        if (mListener != null) {
            mListener.onClickListener(v);
        }
    }

    public interface OnClickListener {
        void onClickListener(View view);
    }
}
