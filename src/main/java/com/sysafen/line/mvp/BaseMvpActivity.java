/*
 * Creates the presenter from bindPresenter and hands it this activity as both context and view
 * before the base onCreate runs, then unlinks the view in onDestroy. A null presenter skips both
 * steps.
 */
package com.sysafen.line.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 带 Presenter 的界面：bindPresenter() 的结果在 onCreate 前与界面相连，onDestroy 时断开。
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    public abstract P bindPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = bindPresenter();
        if (mPresenter != null) {
            mPresenter.linkContext(this);
            mPresenter.linkView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }
}
