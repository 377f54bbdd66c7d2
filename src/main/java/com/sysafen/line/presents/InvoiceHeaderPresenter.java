/*
 * Sends the invoice header requests through NetManager on an RxJava io thread and delivers the
 * replies to the view on the Android main thread. requestInvoice fetches the list and passes it to
 * onInvoice. requestDelInvoice deletes one header by id and reports back the list position it was
 * given. Unlike presenters that filter by sign key, this one accepts any success reply.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.InvoiceHeaderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the invoice header list. It loads the headers and deletes one by id. Apart from
 * the reply handlers, the calls here expect mView to be attached.
 */
public class InvoiceHeaderPresenter extends BasePresenter<InvoiceHeaderContract.View> implements InvoiceHeaderContract.Presenter {

    @Override
    public void requestDelInvoice(String invoiceId, final int pos) {
        try {
            mView.showLoading("加载中...");
            NetManager.getNet().requestDelInvoice(invoiceId).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorInfo) {
                            super._onError(code, errorInfo);
                            if (mView != null)
                                mView.onErrorStr(errorInfo);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            // Loading is hidden before the view removes the row at pos.
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onDelInvoice(pos);
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers only failures while the request is built or subscribed, because reply errors
            // come through _onError on the main thread.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestInvoice() {
        try {
            mView.showLoading("加载中...");
            // The header list is requested with an empty string argument. A reply that arrives
            // after mView is cleared is dropped by the null checks in the handlers.
            NetManager.getNet().requestInvoice("").
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceEntity>>>() {
                        @Override
                        public void _onError(int code, String errorInfo) {
                            super._onError(code, errorInfo);
                            if (mView != null)
                                mView.onErrorStr(errorInfo);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InvoiceEntity>> data) {
                            super._onSuccess(data);
                            // The list from the reply is passed on as it is, after loading is
                            // hidden.
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInvoice(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
