/*
 * Declares the contract for managing booking service settings for flights, hotels and trains, plus
 * insurance options. Flight config arrives as a list, while hotel and train configs each arrive as
 * a single object. The View has only one load-failure callback, onLoadFail.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

/** B端 预定服务管理（机票 / 酒店 / 火车） */
public interface BBookServiceManageContract {

    interface View extends BaseContract.View {
        void onLoadFlight(List<FlightServiceConfigVO> list);

        void onLoadHotel(HotelServiceConfigVO detail);

        void onLoadTrain(TrainServiceConfigVO detail);

        void onLoadInsurances(List<InsuranceEntity> list);

        void onLoadFail(String msg);

        void onUpdateEnableSuccess();

        void onUpdateEnableFail(String msg);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestFlightServiceConfig();

        void requestHotelServiceConfig();

        void requestTrainServiceConfig();

        void updateServiceEnable(Map<String, Object> param);

        /**
         * The View declares only onUpdateEnableSuccess and onUpdateEnableFail as update outcomes,
         * so hotel and train updates have no callbacks of their own.
         */
        void updateHotelService(Map<String, Object> param);

        void updateTrainService(Map<String, Object> param);

        /**
         * useType is a boxed Integer, so null is a legal argument here.
         */
        void requestInsurances(String insuranceType, Integer useType);
    }
}
