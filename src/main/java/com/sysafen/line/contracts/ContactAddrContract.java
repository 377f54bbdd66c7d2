/*
 * Lists contact addresses and deletes them one at a time.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ContactAddrContract {
    interface View extends BaseContract.View{
        void onContacts(List<ContactAddrEntity> entityList);
        void onDelSuccess(int position);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestContacts();
        /**
         * The list position is passed along with the id, so onDelSuccess can report which row was
         * deleted.
         */
        void requestDelContact(String id,int position);
    }
}
