/*
 * MVP contract for adding a contact address: the presenter takes name, phone, address and email;
 * the view exposes onSuccess.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface AddContactAddrContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestNewContact(String contactName, String contactPhone, String address, String email);
    }
}
