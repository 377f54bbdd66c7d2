package com.sysafen.line.presents;

import com.sysafen.line.contracts.MeetBookDetContract;
import com.sysafen.line.mvp.BasePresenter;

/**
 * The screen shows what it was handed and asks nothing of its presenter.
 */
public class MeetBookDetPresenter extends BasePresenter<MeetBookDetContract.View> implements MeetBookDetContract.Presenter {
}
