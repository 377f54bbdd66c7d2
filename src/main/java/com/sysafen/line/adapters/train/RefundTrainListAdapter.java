/*
 * Binds each TrainOrderDto into an item_refund_train row: one line joins the departure date,
 * turned from yyyy-MM-dd into a month-day pattern by DateUtils, with the train number and
 * departure time separated by tabs, and two fields show the departure and arrival stations.
 */
package com.sysafen.line.adapters.train;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.utils.DateUtils;

public class RefundTrainListAdapter extends BaseQuickAdapter<TrainOrderDto, BaseViewHolder> {

    public RefundTrainListAdapter() {
        super(R.layout.item_refund_train);
    }

    @Override
    public void convert(BaseViewHolder holder, TrainOrderDto item) {
        holder.setText(R.id.tv_dep_info, DateUtils.stringToDateFormat(item.getDepDate(),"yyyy-MM-dd","MM\u6708dd\u65e5")+"\t"+item.getTrainNum()+"\t"+item.getDepTime()+"\u5f00\u8f66");
        holder.setText(R.id.tv_dep_city, item.getDepStation());
        holder.setText(R.id.tv_arr_city, item.getArrStation());
    }
}
