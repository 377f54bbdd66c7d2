/*
 * Draws city names as chips whose look depends on whether the name is in a set supplied by the
 * caller. The adapter only reads that set and never changes it.
 */
package com.sysafen.line.adapters;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CityModel;

import java.util.HashSet;
import java.util.Set;

public class InternationCityMultiSelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    /**
     * Keyed by city name, so two entries with the same name share one checked state.
     */
    private Set<String> mCheckedSet = new HashSet<>();

    public InternationCityMultiSelectAdapter() {
        super(R.layout.item_hot_city_multi);
    }

    public void setCheckedSet(Set<String> checkedSet) {
        // A null set becomes a new empty set, so convert never meets null. The whole list then
        // redraws with the new checked states.
        this.mCheckedSet = checkedSet != null ? checkedSet : new HashSet<>();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CityModel item) {
        TextView tv = (TextView) helper.getView(R.id.tv_city_name);
        boolean isChecked = mCheckedSet.contains(item.getCityName());
        tv.setText(item.getCityName());
        tv.setBackgroundResource(isChecked ? R.drawable.shape_btn_full_blue : R.drawable.shape_rectangle_white_5_stroke_blue);
        tv.setTextColor(ContextCompat.getColor(mContext, isChecked ? android.R.color.white : R.color.color_238cfc));
    }
}
