/*
 * Binds each hotel travel-standard rule into a card. It shows the scope, strategy, price
 * calculation, city limits and advance-booking rule, substituting fixed text for some missing
 * values.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;

public class BTravelStandardHotelAdapter extends BaseQuickAdapter<HotelTravelStandardRuleVO, BaseViewHolder> {

    public BTravelStandardHotelAdapter() {
        super(R.layout.item_standard_hotel_card);
    }

    @Override
    public void convert(BaseViewHolder helper, HotelTravelStandardRuleVO item) {
        helper.setText(R.id.tv_rule_name, item.getRuleName());
        // Only a null scope shows the unrestricted label. An empty string is shown as it is.
        helper.setText(R.id.tv_scope_content, item.getScopeValueStr() == null ? "不限" : item.getScopeValueStr());
        helper.setText(R.id.tv_strategy_content, item.getStdCalcTypeStr());
        helper.setText(R.id.tv_price_calc_content, item.getPriceCalcTypeStr());
        // A non-empty precomputed city-limit string is shown as it is. Otherwise the four level
        // limits are formatted with %d into one sentence, in the order of level 1, level 2, level
        // 3, then other.
        helper.setText(R.id.tv_city_limit_content, item.getCityLimitStr() != null && item.getCityLimitStr().length() > 0 ? item.getCityLimitStr() : String.format("一级城市%d元/间夜；二级城市%d元/间夜；三级城市%d元/间夜；其他城市%d元/间夜", item.getCityLimitLevel1(), item.getCityLimitLevel2(), item.getCityLimitLevel3(), item.getCityLimitOther()));
        // A control flag of 1 shows the minimum days in advance. Any other value shows the
        // unrestricted label.
        helper.setText(R.id.tv_prebook_content, item.getPrebookControlEnabled() == 1 ? "最少提前" + item.getPrebookDays() + "天" : "无限制");
    }
}
