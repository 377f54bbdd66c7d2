/*
 * Single callback for a passenger add screen, receiving a list of bank entities.
 */
package com.sysafen.line.contracts.mine.passenger;

import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface PassengerAddContract {
    interface View extends BaseContract.View{
        void onBankSuc(List<BankEntity> bankEntities);
    }
}
