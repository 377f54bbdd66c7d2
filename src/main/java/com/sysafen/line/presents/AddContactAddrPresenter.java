/*
 * Sends a new contact address to the server and reports the outcome to the view. requestNewContact
 * shows a loading message and packs the four fields into a map. It serialises the map to JSON with
 * GsonUtil and posts it through NetManager. The request runs on the RxJava io scheduler and the
 * result comes back on the Android main thread, where ConsumerMy's error or success hook updates
 * the view.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.AddContactAddrContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AddContactAddrPresenter extends BasePresenter<AddContactAddrContract.View> implements AddContactAddrContract.Presenter {
    private String TAG = getClass().getSimpleName();

    public AddContactAddrPresenter() {

    }


    @Override
    public void requestNewContact(String contactName, String contactPhone, String address, String email) {
        try {
            mView.showLoading("新增中...");
            Map<String, Object> map = new HashMap<>();
            map.put("contactName", contactName);
            map.put("contactPhone", contactPhone);
            map.put("address", address);
            map.put("email", email);
            // subscribeOn puts the network call on an io thread; observeOn brings the callbacks
            // back to the main thread, where the view may be touched.
            NetManager.getNet().requestNewContact(GsonUtil.objectToString(map))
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
                            // ConsumerMy's base success handling runs first; then the loader is
                            // hidden and the view is told the contact was added.
                            super._onSuccess(entys);
                            mView.hideLoading();
                            mView.onSuccess();
                        }
                    });
        } catch (Exception e) {
            // Catches anything thrown before the response, such as a serialisation failure, and
            // passes its message to the view; that message may be null.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }


}
