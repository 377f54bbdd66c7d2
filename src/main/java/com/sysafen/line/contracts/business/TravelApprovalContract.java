/*
 * Declares the approval center contract. The approval list and approval history each arrive as a
 * page with a total and a current page. The Presenter also sends approval decisions, loads one
 * item's detail by id and type, and requests pending approvals.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/** 审批中心（审批列表 + 审批历史，共用一个 View） */
public interface TravelApprovalContract {

    interface View extends BaseContract.View {

        /** 审批列表成功 */
        void onApprovalListSuccess(List<TravelApplyVO> list, long totalCount, int currentPage);

        /** 审批列表失败 */
        void onApprovalListFail(String message);

        /** 审批历史成功 */
        void onApprovalHistorySuccess(List<TravelApplyVO> list, long totalCount, int currentPage);

        /** 审批操作成功 */
        void onApprovalOperateSuccess();

        /** 加载单条详情成功 */
        void onLoadDetailSuccess(TravelApplyVO detail);

        /** 加载单条详情失败 */
        void onLoadDetailFail(String message);

        /**
         * Delivers the full audit detail object, and no failure callback is named for it.
         */
        void onTravelAuditWholeDetailSuc(TravelAuditWholeDetailVO travelAuditWholeDetailVO);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /** 请求审批列表 */
        void requestApprovalList(int page, int size);

        /** 请求审批历史 */
        void requestApprovalHistory(int page, int size);

        /** 审批操作 */
        void requestAuditOperate(String businessId, String agree, String advice);

        /** 加载单条审批详情 */
        void queryTravelApplyDetail(String id, String type);

        /** 我的待审批列表 */
        void requestMyTodoAudit(int page, int size);
    }
}
