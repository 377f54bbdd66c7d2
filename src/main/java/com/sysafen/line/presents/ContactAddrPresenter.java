/*
 * Backs the mailing contact list. requestContacts fetches the contacts and hands them to
 * onContacts. requestDelContact deletes one contact by id and reports the row through
 * onDelSuccess. Both show a loading message first, run the call on an io() thread with callbacks
 * on the main thread, and send server errors and thrown exceptions alike to onErrorStr.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ContactAddrContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's mailing contacts and deletes one of them.
 */
public class ContactAddrPresenter extends BasePresenter<ContactAddrContract.View> implements ContactAddrContract.Presenter {

    @Override
    public void requestContacts() {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // The call takes no offset or filter, so a single reply carries the list the view
            // shows.
            NetManager.getNet().requestContacts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<ContactAddrEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<ContactAddrEntity>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                // result.getData() goes to the view exactly as received; an empty
                                // list is left for the view to handle.
                                mView.onContacts(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * position is handed back unchanged, so the view removes the row it asked about.
     */
    @Override
    public void requestDelContact(String id, final int position) {
        // The delete is keyed only by id. position never leaves the app and is captured by the
        // consumer, which is why it is declared final.
        try {
            if (mView != null) {
                mView.showLoading("删除中...");
            }
            NetManager.getNet().requestDelContact(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                // The loading message is hidden before the row is removed, so the
                                // view can refresh its list after the dialog is gone.
                                mView.onDelSuccess(position);
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the call reach the view as an error message, just
            // as a failed delete does.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
