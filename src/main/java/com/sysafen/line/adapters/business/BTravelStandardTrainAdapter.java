/*
 * Binds each train travel-standard rule into a card showing its name, scope and allowed seats.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;

public class BTravelStandardTrainAdapter extends BaseQuickAdapter<TrainTravelStandardRuleVO, BaseViewHolder> {


    public BTravelStandardTrainAdapter() {
        super(R.layout.item_standard_train_card);
    }

    @Override
    public void convert(BaseViewHolder helper, TrainTravelStandardRuleVO item) {
        helper.setText(R.id.tv_rule_title, item.getRuleName());
        String scope = item.getScopeValueStr();
        // A null or empty scope shows an unrestricted label, and a null or empty seat value below
        // does the same.
        helper.setText(R.id.tv_scope_content, scope == null || scope.isEmpty() ? "不限" : scope);
        String seat = item.getAllowSeat();
        helper.setText(R.id.tv_seat_content, seat == null || seat.isEmpty() ? "无限制" : seat);
    }
}
