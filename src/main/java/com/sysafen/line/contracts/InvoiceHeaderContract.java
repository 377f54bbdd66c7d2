/*
 * Lists invoice headers and deletes them. requestDelInvoice carries the list position, so
 * onDelInvoice can name the row that was removed.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface InvoiceHeaderContract {
    interface View extends BaseContract.View{
        void onInvoice(List<InvoiceEntity> entityList);
        void onDelInvoice(int position);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestInvoice();
        void requestDelInvoice(String id,int position);
    }
}
