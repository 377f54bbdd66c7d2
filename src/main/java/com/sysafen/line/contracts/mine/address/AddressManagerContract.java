/*
 * Callbacks for an address list screen: onListSuc receives the address entities, and onDelSuccess
 * receives a single int after a delete.
 */
package com.sysafen.line.contracts.mine.address;

import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface AddressManagerContract {

    interface View extends BaseContract.View {
        void onDelSuccess(int address);

        void onListSuc(List<ContactAddrEntity> contactAddrEntities);
    }
}
