/*
 * Supplies the train city picker. getArryData turns a city-type key into the header city list
 * through the static hotCities, which CityPickerPlanePresenter also calls. requestTrainStation
 * sends a name to the server and passes the matching stations to the view, or the error message as
 * a toast.
 */
package com.sysafen.line.presents;

import android.content.Context;
import android.text.TextUtils;

import com.sysafen.line.R;
import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.contracts.CityPickerContract;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Gives the city picker its header cities and looks train stations up by name.
 */
public class CityPickerPresenter extends BasePresenter<CityPickerContract.View> implements CityPickerContract.Presenter {

    @Override
    public List<AirPortEntity> getArryData(String cityType) {
        return hotCities(mContext, cityType);
    }

    /**
     * The cities last searched, which BaseActivity.saveSearchRecord keeps under the picker's
     * CITY_TYPE; before any search, the hot_city list ("name-code" entries).
     */
    static List<AirPortEntity> hotCities(Context context, String cityType) {
        // This list stays empty until the fallback loop fills it, so an exception thrown before
        // the loop returns an empty list.
        List<AirPortEntity> cities = new LinkedList<>();
        try {
            // An empty or null cityType skips the preferences read and goes straight to the
            // hot_city list. The history is read through App.getInstance, not through the context
            // passed in.
            String history = TextUtils.isEmpty(cityType) ? "" : SPUtils.getString(App.getInstance(), cityType, "");
            if (!TextUtils.isEmpty(history)) {
                // Saved history is returned exactly as parsed. If the string fails to parse, the
                // exception is caught below and the method returns the empty list instead of the
                // hot cities.
                return GsonUtil.stringToListObject(history, AirPortEntity.class);
            }
            for (String city : context.getResources().getStringArray(R.array.hot_city)) {
                // Each entry is split at every "-", and the first two pieces become the two
                // constructor arguments. So "A-B" gives AirPortEntity("A", "B"), "A-B-C" drops
                // "C", and an entry without "-" throws, leaving only the entries read before it.
                String[] split = city.split("-");
                cities.add(new AirPortEntity(split[0], split[1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cities;
    }

    @Override
    public void requestTrainStation(ContactAdapter adapter, String name) {
        try {
            // As in the flight picker, there is no loading message, a server error shows only as a
            // toast, and an exception thrown while building the request is only printed.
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
