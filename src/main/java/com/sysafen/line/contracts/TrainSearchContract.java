/*
 * Pairs the train search screen's View with its Presenter. The Presenter requests trains by start,
 * end and date, builds and updates a date TabLayout, applies a sort type while restyling the sort
 * bar views, and binds rows through the base.list ViewHolder rather than the base.recy one that
 * the order contracts use. The View receives trains, the selected tab's date and sort changes.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface TrainSearchContract {
    interface View extends BaseContract.View {
        void onSucsTrain(List<TrainEntity> trains);
        void onTabSelected(String date);
        void changeCondit(int type, String status);
        /**
         * The View supplies its own sort-type codes through these getters.
         */
        int getCOMPREHENSIVE();
        int getSTART_TIME();
        int getTIME_CONSUMING();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestTrain(String start, String end, String date);
        void initTableLayout(TabLayout tabLayout, String date);
        void changeStatus(String date, TabLayout tabLayout);
        void initConvertView(ViewHolder holder, TrainEntity train, int position);
        void filterDatas(int type, TextView comprehensive, TextView start, ImageView startTag, TextView time, ImageView timeTag);
    }
}
