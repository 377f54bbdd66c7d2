package com.sysafen.line.adapters.train;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TrainStopDetailDto;

/**
 * A train's stops in order, on a time line: arrival, departure and time spent at each station.
 */
public class TrainStationAdapter extends BaseQuickAdapter<TrainStopDetailDto, BaseViewHolder> {

    public TrainStationAdapter() {
        super(R.layout.item_train_station);
    }

    @Override
    public void convert(BaseViewHolder helper, TrainStopDetailDto item) {
        int position = getData().indexOf(item);
        helper.setText(R.id.tv_station_name, item.getStationName())
                .setText(R.id.tv_arrive_time, orDash(item.getArriveTime()))
                .setText(R.id.tv_start_time, orDash(item.getStartTime()))
                .setText(R.id.tv_stop_time, orDash(item.getStopover_time()));
        // the line runs from the first stop to the last
        helper.getView(R.id.view_line_start).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.view_line_end).setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "----" : value;
    }
}
