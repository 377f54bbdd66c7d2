/*
 * Shows each CityModel as a single line of city-name text in the item_city_picker_second layout;
 * BaseQuickAdapter handles the list and calls convert once per row.
 */
package com.sysafen.line.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CityModel;

public class InternationCityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public InternationCityAdapter() {
        super (R.layout.item_city_picker_second);
    }

    @Override
    public void convert(BaseViewHolder helper, CityModel item) {
        helper.setText (R.id.tv_title, item.getCityName ());

    }
}
