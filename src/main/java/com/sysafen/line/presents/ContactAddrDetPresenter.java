/*
 * Sends one mailing contact's edits. requestUpdateContact packs name, phone, address and email
 * into a map, serializes it with GsonUtil and sends it together with the contact id. A loading
 * message stays up until the view hears onSuccess or onErrorStr.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ContactAddrDetContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the edited fields of one mailing contact.
 */
public class ContactAddrDetPresenter extends BasePresenter<ContactAddrDetContract.View> implements ContactAddrDetContract.Presenter {

    /**
     * Takes the values in the order ContactAddrDetActivity passes them: name, phone, address,
     * email, then the contact's id. The first four go as the JSON body under the contact's field
     * names.
     */
    @Override
    public void requestUpdateContact(String contactName, String contactPhone, String address, String email, String id) {
        try {
            if (mView != null) {
                mView.showLoading("修改中...");
            }
            // The map's keys become the JSON field names. A HashMap keeps no order, so the fields
            // may appear in the body in any order.
            Map<String, Object> map = new HashMap<>();
            map.put("contactName", contactName);
            map.put("contactPhone", contactPhone);
            map.put("address", address);
            map.put("email", email);
            // The id travels as its own argument to requestUpdateContact and never goes inside the
            // JSON body.
            NetManager.getNet().requestUpdateContact(GsonUtil.objectToString(map), id)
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
                            // hideLoading runs only on this success path; the error path hands the
                            // view just the message.
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while building the map, serializing it or subscribing lands here and
            // reports its message through the same onErrorStr.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
