/*
 * Declares the travel application contract. It covers paged lists of applications and of pending
 * approvals, one application's detail, and the save, submit, delete, revoke and close actions,
 * plus audit records and an approval action. Several outcomes have a success and failure callback
 * pair on the View. Save, submit, audit records and the approval action have only a success
 * callback.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

/** 出差申请（列表与详情） */
public interface TravelApplyContract {

    interface View extends BaseContract.View {
        void onLoadApplyListSuccess(List<TravelApplyVO> list, long totalCount, int currentPage);

        void onLoadApplyListFail(String message);

        void onLoadDetailSuccess(TravelApplyVO detail);

        void onLoadDetailFail(String message);

        void onAuditRuleSuc(TravelAuditRuleVO rule);

        void onAuditRuleFail(String message);

        /**
         * Save reports the saved application's business id, the same String type that submitAudit
         * and deleteApply take.
         */
        void onSaveSuccess(String businessId);

        void onSubmitSuccess();

        void onDeleteApplySuccess();

        void onDeleteApplyFail(String message);

        void onRevokeApplySuc();

        void onRevokeApplyFail(String message);


        void onCloseApplySuc();

        void onCloseApplyFail(String message);


        /** 加载审批记录成功回调 */
        void onAuditRecordSuc(List<TravelAuditRecordVO> data);
        /** 审批操作成功回调 */
        void onApprovalOperateSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /** 申请列表 */
        void requestApplyList(int page, int size, Map<String, Object> params);

        /**
         * Detail, revoke and close take an id named applyBusinessId, while submit and delete take
         * one named businessId.
         */
        void queryTravelApplyDetail(String applyBusinessId);

        void saveApply(Map<String, Object> param);
        void submitAudit(String businessId);
        void deleteApply(String businessId);
        /** 撤回 */
        void revokeApply(String applyBusinessId);

        /** 获取审批记录列表 */
        void getAuditRecordList(String businessId);

        /** 审批操作 */
        void requestAuditOperate(String applyBusinessId, String remark, String businessId);

        /** 关闭 */
        void closeApply(String applyBusinessId);


        /** 我的待审批列表 */
        void requestMyTodoAudit(int page, int size, Map<String, Object> params);

    }
}
