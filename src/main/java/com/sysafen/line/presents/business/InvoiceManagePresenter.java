/*
 * Loads and saves the invoice configuration shown on the invoice management view through the
 * business network service. Both methods show a loading indicator, run the request on the IO
 * scheduler and switch to the Android main thread for the result. They then hide the indicator
 * before reporting to the view. The usual order is requestInvoiceConfigDetail to fill the view,
 * then updateInvoiceConfig with the edited values. The presenter keeps no copy of the
 * configuration between the two calls; the view holds it.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.InvoiceManageContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceManageConfigVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class InvoiceManagePresenter extends BasePresenter<InvoiceManageContract.View> implements InvoiceManageContract.Presenter {
    @Override
    public void requestInvoiceConfigDetail() {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // The request carries no id or filter, so which configuration comes back is not
            // decided by anything this presenter sends.
            NetManager.getBNet().requestInvoiceConfigDetail().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<InvoiceManageConfigVO>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<InvoiceManageConfigVO> invoiceManageConfigDTOBaseApiEntity) {
                            super._onSuccess(invoiceManageConfigDTOBaseApiEntity);
                            // The view may be detached by the time the response arrives, hence the
                            // null check before touching it.
                            if (mView != null) {
                                mView.hideLoading();
                                // Only the data payload of the response wrapper is handed to
                                // onLoadInvoiceConfig.
                                mView.onLoadInvoiceConfig(invoiceManageConfigDTOBaseApiEntity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // The indicator was shown before the chain was built, so a synchronous failure has to
            // hide it here; no callback will run to clear it.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    public void updateInvoiceConfig(Map<String, Object> data) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // data is sent as given. On failure the error text goes to onErrorStr; on success
            // onUpdateConfigSuccess carries no payload, since the String body is not read.
            NetManager.getBNet().updateInvoiceConfig(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(e);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                            super._onSuccess(stringBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onUpdateConfigSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }
}
