/*
 * Declares the add/edit contract for one train travel-standard rule: load or delete a rule by
 * business id, or send an edit or a new rule as a parameter map.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

/** B 端 — 火车差旅标准新增/编辑 */
public interface BTravelTrainEditContract {

    /**
     * The View declares no failure callbacks of its own, only detail, delete and save outcomes.
     */
    interface View extends BaseContract.View {
        void onLoadDetailSuccess(TrainTravelStandardRuleVO detail);
        void onDeleteSuccess();
        void onSaveSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void queryTrainRuleDetail(String businessId);
        void deleteTrainRule(String businessId);
        void editTrainRule(Map<String, Object> param);
        void saveTrainRule(Map<String, Object> param);
    }
}
