/*
 * Pairs a train-order list fragment's View with its Presenter, following the hotel-order contract
 * but with no refund callback. The Presenter sets up the status TabLayout, requests orders and
 * binds rows. Note that requestTrainOrder takes the status first and the offset second, the
 * reverse of the other order contracts.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TrainOrderFrgContract {
    interface View extends BaseContract.View {
        boolean isRealVisible();
        void onTabSelected(String name);
        void onTrainSuccess(int offset, List<TrainOrderEntity.RecordsBean> datas);
        void onPayInfo(PayOrderEntity payOrderEntity, String name);
        void onHanlder(String msg);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void initTableLayout(TabLayout tabLayout);
        void requestTrainOrder(String status, int offset);
        void initConvert(ViewHolder holder, TrainOrderEntity.RecordsBean entity, int position);
    }
}
