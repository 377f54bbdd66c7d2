package com.sysafen.line.presents;

import com.sysafen.line.contracts.HotelInvoiceContract;
import com.sysafen.line.mvp.BasePresenter;

/**
 * The screen shows what it was handed and asks nothing of its presenter.
 */
public class HotelInvoicePresenter extends BasePresenter<HotelInvoiceContract.View> implements HotelInvoiceContract.Presenter {
}
