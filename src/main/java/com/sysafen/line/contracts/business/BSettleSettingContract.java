/*
 * Declares the settlement settings contract. The Presenter reads a tenant's settlement config and
 * a customer's wallet and sends config updates. The View has one success and one failure callback
 * for updates.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

/** B 端 — 结算设置 */
public interface BSettleSettingContract {

    interface View extends BaseContract.View {
        void onLoadSettleConfig(TenantSettleCompositeVO vo);

        void onLoadWalletDetail(TenantWalletVO vo);

        void onUpdateConfigSuccess();

        void onUpdateConfigFail(String message);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestSettleConfigDetail(String tenantId);

        void updateSettleConfig(Map<String, Object> param);

        /**
         * Unlike the String tenant id above, the customer id is a boxed Integer and can be null.
         */
        void requestWalletDetail(Integer customerId);

        void updateSelfPayItemConfig(Map<String, Object> param);
    }
}
