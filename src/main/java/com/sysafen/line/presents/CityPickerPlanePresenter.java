/*
 * Serves the flight city picker. getArryData returns the same header cities as the train picker by
 * calling CityPickerPresenter.hotCities with this presenter's context. requestTrainStation looks
 * stations up by name and hands the list to onTranStation.
 */
package com.sysafen.line.presents;

import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.contracts.CityPickerPlaneContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The flight twin of CityPickerPresenter: the same header cities and station look-up.
 */
public class CityPickerPlanePresenter extends BasePresenter<CityPickerPlaneContract.View> implements CityPickerPlaneContract.Presenter {

    @Override
    public List<AirPortEntity> getArryData(String cityType) {
        // hotCities is a package-private static method, reachable here because both presenters
        // share a package. cityType is the preferences key whose saved search history is read.
        return CityPickerPresenter.hotCities(mContext, cityType);
    }

    @Override
    public void requestTrainStation(ContactAdapter adapter, String name) {
        try {
            // No loading message is shown for this look-up. A server error appears only as a
            // toast, and an exception thrown while building the request is printed and otherwise
            // dropped.
            NetManager.getNet().requestTrainStation(name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainStationEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.showToast(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainStationEntity>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.onTranStation(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
