/*
 * Binds each flight travel-standard rule into a fixed card layout. It builds the cabin, low-price
 * and advance-booking texts from nullable fields, falling back to fixed defaults.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BTravelFlightStandardVO;

public class BTravelStandardAdapter extends BaseQuickAdapter<BTravelFlightStandardVO, BaseViewHolder> {

    public BTravelStandardAdapter() {
        super(R.layout.item_standard_card);
    }

    @Override
    public void convert(BaseViewHolder helper, BTravelFlightStandardVO item) {
        helper.setText(R.id.tv_product_name, item.getRuleName());
        // Only scopeType 1 selects the international label. Null and every other value show the
        // domestic label.
        helper.setText(R.id.tv_scope_desc, item.getScopeType() != null && item.getScopeType() == 1 ? "国际机票" : "国内机票");

        // The economy clause is always present. The business and first-class duration clauses are
        // appended only when their limits are non-null. For example, a business limit of 240 with
        // a null first limit gives two clauses.
        StringBuilder flightLimitStr = new StringBuilder();
        flightLimitStr.append("经济舱无限制；");
        if (item.getBusinessFlightLimit() != null) {
            flightLimitStr.append("商务舱/公务舱每段航班时长超过")
                    .append(item.getBusinessFlightLimit()).append("分钟；");
        }
        if (item.getFirstFlightLimit() != null) {
            flightLimitStr.append("头等舱飞行时长超过")
                    .append(item.getFirstFlightLimit()).append("分钟");
        }
        helper.setText(R.id.tv_flight_limit, flightLimitStr.toString());
        // A null comparison interval is shown as 60 minutes, and a null prebook value below is
        // shown as 3 days.
        int compareInterval = item.getPriceCompareInterval() == null ? 60 : item.getPriceCompareInterval();
        helper.setText(R.id.tv_low_price_rule, "以所选航班为基准起飞时间前后" + compareInterval + "分钟内的最低价航班");
        int prebookDays = item.getPrebookDays() == null ? 3 : item.getPrebookDays();
        helper.setText(R.id.tv_pre_book_rule, "最少提前" + prebookDays + "天");
    }
}
