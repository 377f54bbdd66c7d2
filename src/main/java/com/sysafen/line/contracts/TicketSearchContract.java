/*
 * Declares the MVP pair for flight search. The Presenter queries flights and quotes, filters
 * results, drives the date tabs, list rows and the filter, price and time controls, and loads
 * travel-standard rules. The View receives flights, quotes, the effective rule, a paged rule list,
 * failures and a timeout.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

public interface TicketSearchContract {
    interface View extends BaseContract.View {
        void onSucsFlight(List<FlightModel> entity);
        void requestTimeout();
        /**
         * This is the only View method that returns a value, so the Presenter can ask which
         * calendar type is in use.
         */
        int getCalenderType();
        void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int pageNum);
        void onLoadStandardFail(String msg);
        /**
         * Quotes arrive with a second string, getUSCode.
         */
        void onSucsFlightOffer(List<TicketOfferEntity> entityList,String getUSCode);

        void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO rule);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * isGov is passed with the two cities and the start time on every flight query.
         */
        void requestFlights(String startCity,String arrivalCity,String startTime,boolean isGov);
        void requestFlightsQuotes(String json);
        /**
         * Filters from a flights JSON string and three filter strings rather than from entity
         * lists.
         */
        void filterDatas(String flightsJson,String filter_air,String filter_airport,String filter_time);
        void changeStatus(String date, TabLayout tabLayout);
        void initTableLayout(TabLayout tabLayout,String date);
        /**
         * Binds one list row from a ViewHolder, a flight entity and the row position.
         */
        void initConvertView(ViewHolder holder, FlightsEntitys entity, int position);
        /**
         * Receives the position plus the text and icon of all three controls, so the Presenter can
         * update each of them in one call.
         */
        void changeCondit(int pos, TextView tvFilter, ImageView ivFilter
                , TextView tvPrice, ImageView ivPrice,TextView tvTime, ImageView ivTime);

        /**
         * Paging is passed as page and pageSize beside the query map; the View gets back the total
         * as a long and the page number.
         */
        void requestStandardListCommon(Map<String,Object> param, int page, int pageSize);
        void requestFlightEffectiveRule();
    }

}
