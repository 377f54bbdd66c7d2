/*
 * Declares the contract for maintaining cost centers and tenant projects, and for reading invoice
 * titles. Both lists are paged: a request takes page and size, and the result comes back with a
 * long total and a page number. Detail queries and deletes take a business id string.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

/** B 端 — 成本中心 / 项目管理 */
public interface BCostCenterContract {

    interface View extends BaseContract.View {

        void onLoadCostCenterList(List<CostCenterVO> list, long total, int pageNum);

        void onLoadTenantProjectList(List<TenantProjectVO> list, long total, int pageNum);

        void onLoadInvoiceTitleList(List<InvoiceTitleVO> list);

        void onLoadCostCenterDetailSuccess(CostCenterVO detail);

        void onLoadTenantProjectDetailSuccess(TenantProjectVO detail);

        void onDeleteSuccess();

        void onSaveSuccess();

        void onLoadFail(String message);

        /**
         * Delete failures have their own callback, separate from onLoadFail.
         */
        void onDeleteFail(String message);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestCostCenterList(int page, int size);

        void requestTenantProjectPage(int page, int size);

        void requestInvoiceTitleList();

        void queryCostCenterDetail(String businessId);

        void queryTenantProjectDetail(String businessId);

        void deleteCostCenter(String businessId);

        void deleteTenantProject(String businessId);

        /**
         * Separate edit and save calls exist only for cost centers; tenant projects have only
         * save. Both take an untyped parameter map.
         */
        void editCostCenter(Map<String, Object> param);

        void saveCostCenter(Map<String, Object> param);

        void saveTenantProject(Map<String, Object> param);
    }
}
