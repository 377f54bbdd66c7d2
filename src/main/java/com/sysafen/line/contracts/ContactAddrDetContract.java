/*
 * The Presenter sends a contact's name, phone, address, email and id in one update request; the
 * View is told only of success.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface ContactAddrDetContract {
    interface View extends BaseContract.View{
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestUpdateContact(String name,String phone,String address,String email,String id);
    }
}
