package com.sysafen.line.adapters;

import android.content.Context;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.AirPortEntity;

import java.util.List;

/**
 * The city pickers' grid of hot and recent cities: one city name per cell.
 */
public class CYBChangeCityGridViewAdapter extends CommonAdapter<AirPortEntity> {

    public CYBChangeCityGridViewAdapter(Context context, List<AirPortEntity> datas) {
        super(context, datas, R.layout.item_gridview_cyb_change_city);
    }

    @Override
    public void convert(ViewHolder holder, AirPortEntity item, int position) {
        holder.setText(R.id.item_gridview_cyb_change_city_tv, item.getCityName());
    }
}
