package com.sysafen.line.presents;

import com.sysafen.line.contracts.PayStatusContract;
import com.sysafen.line.mvp.BasePresenter;

/**
 * The screen shows what it was handed and asks nothing of its presenter.
 */
public class PayStatusPresenter extends BasePresenter<PayStatusContract.View> implements PayStatusContract.Presenter {
}
