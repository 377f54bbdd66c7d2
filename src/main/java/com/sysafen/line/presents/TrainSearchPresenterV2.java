/*
 * Fetches train lists filtered by train type, plus one train's stop details, for the search
 * screen, and reports results through the view's onSucsTrain and onSucsTrainStation. Both requests
 * show a loading message, run on an io thread and deliver their callbacks on the main thread. Only
 * the list request checks the response sign key against the TrainList request key; the detail
 * request accepts any response. The two changeStatus methods only clear tabs or restyle them as
 * unselected, and nothing here builds tabs.
 */
package com.sysafen.line.presents;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainSearchContractV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainStopRootDto;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TrainSearchPresenterV2 extends BasePresenter<TrainSearchContractV2.View> implements TrainSearchContractV2.Presenter {


    @Override
    public void initConvertView(ViewHolder viewHolder, TrainEntityV2 data, int pos) {

    }


    /**
     * Follows the same flow as the list request in TrainSearchPresenter but forwards trainType to
     * requestTrainV2, and a matching error also hides the loading indicator before it is reported.
     */
    @Override
    public void requestTrain(String startId, String endId, String sTime, String trainType) {
        try {
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrainV2(startId, endId, sTime, trainType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainEntityV2>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainEntityV2>> trainEntityBaseApiEntity) {
                            super._onSuccess(trainEntityBaseApiEntity);
                            // Responses signed with a different key are dropped, and the loading
                            // message stays up.
                            if (trainEntityBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TrainList"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onSucsTrain(trainEntityBaseApiEntity.getData());
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String signKey, int code, String message) {
                            super._onErrorKey(signKey, code, message);
                            if (SingKeyUtils.getRequestKey("TrainList").equals(signKey) && mView != null) {
                                mView.hideLoading();
                                mView.onErrorStr(code, message, Constans.TRAIN_TYPE);
                            }
                        }
                    });
        } catch (Exception e) {
            // Only setup failures land here; request errors arrive through _onErrorKey.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches the stop list for trainNo on date. Any success is passed on as a TrainStopRootDto
     * without a sign key check, and any error is reported with Constans.TRAIN_TYPE whatever its
     * key.
     */
    @Override
    public void requestTrainDetail(String trainNo, String date) {
        try {
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrainDetail(trainNo, date)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainStopRootDto>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainStopRootDto> trainStopRootDtoBaseApiEntity) {
                            super._onSuccess(trainStopRootDtoBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSucsTrainStation(trainStopRootDtoBaseApiEntity.getData());
                            }
                        }

                        @Override
                        public void _onErrorKey(String signKey, int code, String message) {
                            super._onErrorKey(signKey, code, message);
                            if (mView != null) {
                                mView.onErrorStr(code, message, Constans.TRAIN_TYPE);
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

    /**
     * Removes every tab and builds no new ones.
     */
    @Override
    public void changeStatus(String type, TabLayout tableLayout) {
        try {
            tableLayout.removeAllTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repaints each tab's custom view in the unselected colors and background; a tab without a
     * custom view throws inside the loop, which is caught and stops the repaint at that tab.
     */
    public void changeStatus(TabLayout tableLayout) {

        try {
            int count = tableLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tableLayout.getTabAt(i);
                View view = tab.getCustomView();
                TextView week = view.findViewById(R.id.week_value);
                TextView day = view.findViewById(R.id.time_value);
                week.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                day.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
