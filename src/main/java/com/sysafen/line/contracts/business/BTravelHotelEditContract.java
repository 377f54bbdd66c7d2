/*
 * Declares the add/edit contract for one hotel travel-standard rule: load or delete a rule by
 * business id, or send an edit or a new rule as a parameter map.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

/** B 端 — 酒店差旅标准新增/编辑 */
public interface BTravelHotelEditContract {

    /**
     * The View declares no failure callbacks of its own, only detail, delete and save outcomes.
     */
    interface View extends BaseContract.View {
        void onLoadDetailSuccess(HotelTravelStandardRuleVO detail);
        void onDeleteSuccess();
        void onSaveSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void queryHotelRuleDetail(String businessId);
        void deleteHotelRule(String businessId);
        void editHotelRule(Map<String, Object> param);
        void saveHotelRule(Map<String, Object> param);
    }
}
