/*
 * Loads and updates the flight, hotel, train and insurance service settings by calling the network
 * layer from NetManager.getBNet() and passing each outcome to the attached view. Each of the seven
 * public methods has the same shape. It builds one request and subscribes a ConsumerMy subscriber,
 * whose callbacks call the base handler first and then the view. The four load methods report
 * failure through onLoadFail. The three update methods share onUpdateEnableFail and
 * onUpdateEnableSuccess. The presenter keeps no fields of its own, so the methods can be called in
 * any order and each request completes on its own.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.BBookServiceManageContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for booking service settings. Every request runs on Schedulers.io() and its result is
 * delivered on AndroidSchedulers.mainThread(), so all view callbacks run on the main thread. None of these
 * methods shows a loading indicator. The view is expected to show one, and only the success paths
 * hide it.
 */
public class BBookServiceManagePresenter extends BasePresenter<BBookServiceManageContract.View> implements BBookServiceManageContract.Presenter{
    /**
     * Fetches the flight settings as a list; on success the list from data.getData() goes to
     * onLoadFlight as it is.
     */
    @Override
    public void requestFlightServiceConfig() {
        // The catch only sees exceptions thrown while the chain is built and subscribed. A request
        // that fails after subscription runs later on another thread and is reported through the
        // subscriber's callbacks instead.
        try {
            NetManager.getBNet().requestFlightServiceConfig().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightServiceConfigVO>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // The base handler runs before the view is checked, so whatever
                            // ConsumerMy does for errors still happens when the view is gone.
                            super._onError(code, msg);
                            // The response arrives asynchronously, so mView is read at callback
                            // time and may already be null; in that case the result is dropped.
                            if (mView!=null){
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightServiceConfigVO>> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onLoadFlight(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the hotel settings; unlike the flight request the payload is a single
     * HotelServiceConfigVO rather than a list.
     */
    @Override
    public void requestHotelServiceConfig() {
        try {
            NetManager.getBNet().requestHotelServiceConfig().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelServiceConfigVO>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelServiceConfigVO> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onLoadHotel(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both filter arguments go to the network call unchanged, and the returned list goes to
     * onLoadInsurances.
     */
    @Override
    public void requestInsurances(String insuranceType,Integer useType) {
        try {
            NetManager.getBNet().requestInsurances(insuranceType, useType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // Insurance failures share onLoadFail with the three settings loads,
                            // so a view running several loads cannot tell from this callback which
                            // one failed.
                            if (mView!=null){
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onLoadInsurances(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the train settings as a single TrainServiceConfigVO, with the same error and success
     * handling as the hotel load.
     */
    @Override
    public void requestTrainServiceConfig() {
        try {
            NetManager.getBNet().requestTrainServiceConfig().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainServiceConfigVO>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.onLoadFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainServiceConfigVO> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onLoadTrain(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the hotel settings in params as given. The String body of the response is not read;
     * only success or failure reaches the view.
     */
    @Override
    public void updateHotelService(Map<String, Object> params) {
        try {
            NetManager.getBNet().updateHotelService(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                // Update failures go to onUpdateEnableFail rather than onLoadFail,
                                // which keeps them apart from load failures on the view.
                                mView.onUpdateEnableFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onUpdateEnableSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends params through updateServiceEnable. Success and failure reach the same
     * onUpdateEnableSuccess and onUpdateEnableFail pair as the hotel and train updates. A view
     * that starts several updates at once therefore cannot tell from these callbacks which one
     * finished.
     */
    @Override
    public void updateServiceEnable(Map<String, Object> params) {
        try {
            NetManager.getBNet().updateServiceEnable(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.onUpdateEnableFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onUpdateEnableSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the train settings in params; its callbacks match updateHotelService exactly, and the
     * String body is again ignored.
     */
    @Override
    public void updateTrainService(Map<String, Object> params) {
        try {
            NetManager.getBNet().updateTrainService(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView!=null){
                                mView.onUpdateEnableFail(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> data) {
                            super._onSuccess(data);
                            if (mView!=null){
                                mView.hideLoading();
                                mView.onUpdateEnableSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
