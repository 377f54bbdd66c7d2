/*
 * Creates the presenter on the first attach and keeps it across later attaches, linking it to the
 * new context and to this fragment each time. onDestroy unlinks the view, and a null presenter
 * skips both steps.
 */
package com.sysafen.line.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 带 Presenter 的 Fragment：onAttach 时与 bindPresenter() 的结果相连，onDestroy 时断开。
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mPresenter;

    public abstract P bindPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mPresenter == null) {
            mPresenter = bindPresenter();
        }
        if (mPresenter != null) {
            mPresenter.linkContext(context);
            mPresenter.linkView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }
}
