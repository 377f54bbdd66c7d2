/*
 * Creates or updates an invoice header on the server from a parameter map that the caller builds.
 * Both methods show a loading message, serialise the map to JSON with GsonUtil and call
 * NetManager. They run the request on the io scheduler and deliver the result on the main thread.
 * Errors go to the view's onErrorStr; on success the loader is hidden and onSuccess is called.
 * Both methods share the same view callbacks, so the view cannot tell a create from an update by
 * the callback alone.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.AddInvoiceHeaderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AddInvoiceHeaderPresenter extends BasePresenter<AddInvoiceHeaderContract.View> implements AddInvoiceHeaderContract.Presenter {


    @Override
    public void requestNewInvoice(Map<String, Object> param) {
        try {
            mView.showLoading("新增中...");
            NetManager.getNet().requestNewInvoice(GsonUtil.objectToString(param))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entys) {
                            super._onSuccess(entys);
                            mView.hideLoading();
                            mView.onSuccess();
                        }
                    });
        } catch (Exception e) {
            // Reports anything thrown before subscription, such as a serialisation failure,
            // through the view; getMessage may return null.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Same flow as requestNewInvoice, except that invoiceId is passed to the update call beside
     * the JSON body rather than inside it, so the map need not contain the id.
     */
    public void requestUpdateInvoice(Map<String, Object> param, String invoiceId) {
        try {
            mView.showLoading("修改中...");
            NetManager.getNet().requestUpdateInvoice(GsonUtil.objectToString(param),invoiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entys) {
                            super._onSuccess(entys);
                            mView.hideLoading();
                            mView.onSuccess();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }


}
