/*
 * Declares the travel-standard settings contract, which lists four kinds of rules: flight, hotel,
 * train and common. Each kind is paged by a filter map plus page and size. Each kind's page goes
 * to its own View callback with a total and a page number. Detail, delete, edit and save here
 * exist only for common rules. Hotel city levels come as an unpaged list.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

/** B 端 — 差旅标准设置 */
public interface BTravelStandardContract {

    interface View extends BaseContract.View {
        /**
         * Flight results use BTravelFlightStandardVO rather than a RuleVO type like the other
         * three kinds.
         */
        void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int pageNum);
        void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int pageNum);
        void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int pageNum);
        void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int pageNum);
        void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO detail);
        void onDeleteSuccess();
        void onSaveSuccess();
        /**
         * The one failure callback carries only a message, not which of the four list kinds it
         * concerns.
         */
        void onLoadStandardFail(String message);
        void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Filters travel in the map, while page and size are passed separately from it.
         */
        void requestStandardListFlight(Map<String, Object> param, int page, int size);
        void requestStandardListHotel(Map<String, Object> param, int page, int size);
        void requestStandardListTrain(Map<String, Object> param, int page, int size);
        void requestStandardListCommon(Map<String, Object> param, int page, int size);
        void queryCommonRuleDetail(String businessId);
        void deleteCommonRule(String businessId);
        void editCommonRule(Map<String, Object> param);
        void saveCommonRule(Map<String, Object> param);
        void requestHotelCityLevel();
    }
}
