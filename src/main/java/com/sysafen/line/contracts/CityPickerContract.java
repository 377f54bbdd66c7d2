/*
 * MVP contract for a city picker: the presenter gives the city list for a city type and searches
 * train stations by name with a ContactAdapter, and the view receives the stations found.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface CityPickerContract {
    interface View extends BaseContract.View {
        void onTranStation(List<TrainStationEntity> stations);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        List<AirPortEntity> getArryData(String cityType);
        void requestTrainStation(ContactAdapter adapter, String name);
    }
}
