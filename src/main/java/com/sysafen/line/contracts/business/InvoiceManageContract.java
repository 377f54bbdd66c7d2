/*
 * Declares the invoice management contract. The Presenter loads the invoice config with no
 * arguments and updates it from a parameter map. The View has one load callback plus an update
 * success and failure pair.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.InvoiceManageConfigVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

/** B 端 — 发票管理 */
public interface InvoiceManageContract {

    interface View extends BaseContract.View {
        void onLoadInvoiceConfig(InvoiceManageConfigVO vo);

        void onUpdateConfigSuccess();

        void onUpdateConfigFail(String message);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestInvoiceConfigDetail();

        void updateInvoiceConfig(Map<String, Object> param);
    }
}
