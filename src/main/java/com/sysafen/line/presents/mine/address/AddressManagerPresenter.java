/*
 * Loads the contact address list and deletes single contacts through NetManager, reporting results
 * to an AddressManagerContract.View. Each call shows a loading message, runs its request on the IO
 * pool and handles the callbacks on the Android main thread. The delete call passes the caller's
 * list position back on success.
 */
package com.sysafen.line.presents.mine.address;

import com.sysafen.line.contracts.mine.address.AddressManagerContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> {
    private String TAG=getClass().getSimpleName();
    public void requestContacts() {
        try {
            // mView is used without a null check throughout, so each method expects a view to be
            // attached before it is called and while its response is pending.
            mView.showLoading("加载中...");
            NetManager.getNet().requestContacts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<ContactAddrEntity>>>() {
                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    mView.onErrorStr(errorMsg);
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<ContactAddrEntity>> data) {
                    super._onSuccess(data);
                    mView.hideLoading();
                    // data.getData() is passed on as is, so an empty or null list reaches
                    // onListSuc unchanged.
                    mView.onListSuc(data.getData());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * ctxId identifies the contact to delete on the server. pos is never sent and is returned
     * unchanged to onDelSuccess.
     */
    public void requestDelContact(String ctxId,int pos){
        try {
            mView.showLoading("删除中...");
            // The raw BaseApiEntity response serves only as a success signal, and its payload is
            // not read.
            NetManager.getNet().requestDelContact(ctxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    mView.onErrorStr(errorMsg);
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                    super._onSuccess(data);
                    mView.hideLoading();
                    mView.onDelSuccess(pos);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
