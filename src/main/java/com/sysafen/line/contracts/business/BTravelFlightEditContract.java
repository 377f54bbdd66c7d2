/*
 * Declares the add/edit contract for one flight travel-standard rule: load or delete a rule by
 * business id, or send an edit or a new rule as a parameter map.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

/** B 端 — 机票差旅标准新增/编辑 */
public interface BTravelFlightEditContract {

    /**
     * The View declares no failure callbacks of its own, only detail, delete and save outcomes.
     */
    interface View extends BaseContract.View {
        void onLoadDetailSuccess(FlightTravelStandardRuleVO detail);
        void onDeleteSuccess();
        void onSaveSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void queryFlightRuleDetail(String businessId);
        void deleteFlightRule(String businessId);
        void editFlightRule(Map<String, Object> param);
        void saveFlightRule(Map<String, Object> param);
    }
}
