package com.sysafen.line.presents;

import com.sysafen.line.contracts.CarBookDetContract;
import com.sysafen.line.mvp.BasePresenter;

/**
 * The screen shows what it was handed and asks nothing of its presenter.
 */
public class CarBookDetPresenter extends BasePresenter<CarBookDetContract.View> implements CarBookDetContract.Presenter {
}
