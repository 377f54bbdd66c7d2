/*
 * Binds city-level rows to a title and a line of city names, and sends a tap on the edit button to
 * the OnEditClickListener set through setOnEditClickListener.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;

import java.util.List;

/**
 * 出差差标城市维护列表适配器
 * 每行展示：城市等级名称（一级城市/二级城市/三级城市）+ 关联城市 + 修改按钮
 */
public class BTravelCityLevelAdapter extends BaseQuickAdapter<HotelCityLevelConfigVO, BaseViewHolder> {

    private OnEditClickListener mEditListener;

    public BTravelCityLevelAdapter(@Nullable List<HotelCityLevelConfigVO> data) {
        super(R.layout.item_city_level_maintain, data);
    }

    /**
     * 优先取 levelName，否则根据 levelType 获取展示用的等级名称
     */
    private String getLevelTitle(HotelCityLevelConfigVO item) {
        // A non-empty level name wins. Otherwise level types 1 to 3 map to fixed titles, and a
        // null or any other type uses the fallback title.
        if (!TextUtils.isEmpty(item.getLevelName())) {
            return item.getLevelName();
        }
        Integer levelType = item.getLevelType();
        if (levelType == null) return "其他城市";
        switch (levelType) {
            case 1: return "一级城市";
            case 2: return "二级城市";
            case 3: return "三级城市";
            default: return "其他城市";
        }
    }

    @Override
    public void convert(BaseViewHolder helper, HotelCityLevelConfigVO item) {
        //等级名称
        TextView tvTitle = helper.getView(R.id.tv_level_title);
        TextView tvCity = helper.getView(R.id.tv_level_city);

        tvTitle.setText(getLevelTitle(item));
        String cityNames = item.getCityNames();
        // Empty city names show a placeholder text.
        tvCity.setText(TextUtils.isEmpty(cityNames) ? "暂无数据" : cityNames);

        helper.addOnClickListener(R.id.tv_level_edit);
        // A tap passes the item bound in this call to mEditListener; while the listener is null,
        // the tap does nothing.
        helper.getView(R.id.tv_level_edit).setOnClickListener(v -> {
            if (mEditListener != null) {
                mEditListener.onEditClick(item);
            }
        });
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.mEditListener = listener;
    }

    public interface OnEditClickListener {
        void onEditClick(HotelCityLevelConfigVO item);
    }
}
