package com.sysafen.line.presents;

import com.sysafen.line.contracts.MealBookDetContract;
import com.sysafen.line.mvp.BasePresenter;

/**
 * The screen shows what it was handed and asks nothing of its presenter.
 */
public class MealBookDetPresenter extends BasePresenter<MealBookDetContract.View> implements MealBookDetContract.Presenter {
}
