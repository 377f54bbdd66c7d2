/*
 * Empty MVP contract for hotel invoices; only the BaseContract members apply.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface HotelInvoiceContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
