package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface ContactAddrDetContract {
    interface View extends BaseContract.View{
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * Takes a JSON string alongside separate id, name, phone and address values.
         */
        void requestUpdateContact(String json,String id,String name,String phone,String address);
    }
}
