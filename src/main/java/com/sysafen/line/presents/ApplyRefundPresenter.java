/*
 * Loads the passenger and booking details of a flight order, collects the ids of the passengers
 * the user selected and submits the refund. The two detail loaders and the refund call share one
 * pattern. Each shows a loading message, runs the NetManager request on the io scheduler and
 * delivers the result on the main thread. On success the loader is hidden before the data is
 * passed on, while errors and exceptions reach the view as a message. Each view call is
 * null-checked, so results are dropped while mView is null.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ApplyRefundContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {
    private String TAG = getClass().getSimpleName();

    public ApplyRefundPresenter() {

    }

    @Override
    public void requestFlightsPasgersOrderDet(final String orderId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet()
                    .requestFlightsPasgersOrderDet(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightPasgOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightPasgOrderEntity>> entys) {
                            super._onSuccess(entys);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                            if (mView != null) {
                                mView.onFlightsPassOrderDet(entys.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestFlightsBookOrderDet(final String orderId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet()
                    .requestFlightsBookOrderDetr(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightBookOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // On error only onErrorStr reaches the view; hideLoading is called
                            // only on the success path.
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightBookOrderEntity> entys) {
                            super._onSuccess(entys);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                            if (mView != null) {
                                mView.onFlightsBookOrderDet(entys.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void calAppPelo(List<FlightPasgOrderEntity> datas, FlightBookOrderEntity flightBookOrderEntity) {
        try {
            List<String> pnoIds = new LinkedList<>();
            if (null != datas && datas.size() > 0) {
                for (FlightPasgOrderEntity item : datas) {
                    if (item.isSelect()) {
                        pnoIds.add(item.getId());
                    }
                }
            }
            if (mView != null) {
                mView.onTotalPrice(0, pnoIds);
            }
        } catch (Exception e) {
            // Exceptions, e.g. from an entity getter, are only printed, and the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void requestReundTicket(String orderId, String operation, String json) {
        try {
            if (mView != null) {
                mView.showLoading("退票中...");
            }
            NetManager.getNet().requestReundTicket(orderId, operation, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entit) {
                            super._onSuccess(entit);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                            if (mView != null) {
                                mView.onSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
