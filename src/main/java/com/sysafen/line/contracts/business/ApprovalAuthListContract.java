/*
 * Declares the MVP pair for the travel approval-authorization list screen. The Presenter, bound to
 * this View through BaseContract.Presenter<View>, takes a tenant id, paging values, business ids
 * or loosely typed parameter maps. The View's callbacks are named for the outcomes of those
 * requests.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

/**
 * 差旅-审批授权-列表
 */
public interface ApprovalAuthListContract {

    interface View extends BaseContract.View {

        /** 授权生效范围 */
        void onLoadAuditCommonConfig(TenantAuditCommonVO commonVO);

        /**
         * Carries one page of rules plus two totals: the record count as a long and the page count
         * as an int.
         */
        void onLoadAuditRuleList(List<TravelAuditRuleVO> list, long totalCount, int totalPages);

        void onLoadAuditRuleFail(String msg);

        void onDeleteSuccess();

        /**
         * The duplicate-check result arrives as a raw String, and this interface fixes no format
         * for it.
         */
        void onDuplicateCheckSuccess(String data);

        void onLoadDetailSuccess(TravelAuditRuleVO detail);

        void onSaveSuccess();

        void onSaveAuditCommonConfigSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void requestAuditCommonConfig(String tenantId);

        void requestAuditRuleList(int page, int size);

        void deleteTravelAuditRule(String businessId);

        void duplicateCheck(Map<String, Object> param);

        void queryTravelAuditRuleDetail(String businessId);

        /**
         * Save and edit take the same untyped map, and only the method name tells a new rule from
         * a changed one.
         */
        void saveTravelAuditRule(Map<String, Object> param);

        void editTravelAuditRule(Map<String, Object> param);

        /** 修改生效范围 */
        void editAuditCommonConfig(Map<String, Object> param);
    }
}
