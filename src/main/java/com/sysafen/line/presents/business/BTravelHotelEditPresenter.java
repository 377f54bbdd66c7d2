/*
 * Handles the hotel travel-standard rule editor with the same request pattern as the flight
 * editor: fetch a rule by id, save a new rule or edit one from a field map, and delete by id. Each
 * method shows a loading indicator, runs a single NetManager.getBNet() call on the IO scheduler,
 * and processes the reply on the Android main thread. The view receives onLoadDetailSuccess with a
 * HotelTravelStandardRuleVO, onSaveSuccess for both save and edit, or onDeleteSuccess. Each view
 * call is guarded by an mView null check.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.BTravelHotelEditContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BTravelHotelEditPresenter extends BasePresenter<BTravelHotelEditContract.View> implements BTravelHotelEditContract.Presenter {

    /**
     * Removes the hotel rule identified by id; only the success or failure of the reply matters,
     * and its String data is ignored.
     */
    @Override
    public void deleteHotelRule(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().deleteHotelRule(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        // A failed delete reports the message through onErrorStr after the
                        // indicator is hidden, so the loading state does not outlive the error.
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<String> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onDeleteSuccess();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    /**
     * Sends edited fields for an existing rule; a failed request only hides the indicator, so no
     * error text reaches the view.
     */
    @Override
    public void editHotelRule(Map<String, Object> data) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().editHotelRule(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<String> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onSaveSuccess();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    /**
     * Loads a rule by id for display; the response's data goes to onLoadDetailSuccess as is, and a
     * failed load just ends the loading state.
     */
    @Override
    public void queryHotelRuleDetail(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // subscribeOn keeps the request off the main thread and observeOn returns the
            // callbacks to it, which the view methods inside the callbacks rely on.
            NetManager.getBNet().queryHotelRuleDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<HotelTravelStandardRuleVO>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<HotelTravelStandardRuleVO> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onLoadDetailSuccess(response.getData());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    /**
     * Submits a new rule; failures reported by the request reach onErrorStr, while a synchronous
     * exception in the catch below only hides the indicator.
     */
    @Override
    public void saveHotelRule(Map<String, Object> data) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getBNet().saveHotelRule(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<String> response) {
                    super._onSuccess(response);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onSaveSuccess();
                    }
                }
            });
        } catch (Exception ex) {
            // printStackTrace logs the exception and the view is only told to hide loading, so
            // callers see no failure callback on this path.
            ex.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

}
