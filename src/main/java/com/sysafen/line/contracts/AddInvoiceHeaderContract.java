/*
 * The Presenter sends new invoice-header data as a key-value map, and the View's onSuccess
 * callback reports that the request completed.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

public interface AddInvoiceHeaderContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestNewInvoice(Map<String,Object> data);
    }
}
