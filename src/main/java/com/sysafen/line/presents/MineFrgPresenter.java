package com.sysafen.line.presents;

import com.sysafen.line.contracts.MineFrgContract;
import com.sysafen.line.mvp.BasePresenter;

/**
 * The screen shows what it was handed and asks nothing of its presenter.
 */
public class MineFrgPresenter extends BasePresenter<MineFrgContract.View> implements MineFrgContract.Presenter {
}
