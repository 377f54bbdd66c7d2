/*
 * Stores the view and context set by the owning screen. unLinkView clears only the view, so
 * mContext still refers to the screen afterwards.
 */
package com.sysafen.line.mvp;

import android.content.Context;

/**
 * Presenter 基类：界面创建时 linkContext / linkView，销毁时 unLinkView，之后 mView 为 null。
 */
public abstract class BasePresenter<V> {

    protected V mView;
    protected Context mContext;

    public void linkView(V view) {
        mView = view;
    }

    public void linkContext(Context context) {
        mContext = context;
    }

    public void unLinkView() {
        mView = null;
    }
}
