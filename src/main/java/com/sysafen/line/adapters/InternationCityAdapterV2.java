/*
 * Shows each CityModel's name in the v2 picker layout, with a location icon visible only for
 * cities whose isLocation is true.
 */
package com.sysafen.line.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CityModel;

public class InternationCityAdapterV2 extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public InternationCityAdapterV2() {
        super (R.layout.item_city_picker_second_v2);
    }
    @Override
    public void convert(BaseViewHolder helper, CityModel item) {
        helper.setText (R.id.tv_title, item.getCityName ());
        // Both branches set visibility because rows are recycled; without that, an icon left
        // VISIBLE by an earlier city would stay on screen.
        if(item.isLocation()){
            helper.getView(R.id.iv_location).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_location).setVisibility(View.GONE);
        }
    }
}
