/*
 * Binds each cost center to an item_cost_center row showing its name, code, scope and enabled
 * label.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.CostCenterVO;

public class BCostCenterListAdapter extends BaseQuickAdapter<CostCenterVO, BaseViewHolder> {

    public BCostCenterListAdapter() {
        super(R.layout.item_cost_center);
    }

    @Override
    public void convert(BaseViewHolder helper, CostCenterVO item) {
        helper.setText(R.id.tv_cc_name, item.getCostCenterName());
        helper.setText(R.id.tv_cc_code, item.getCostCenterCode());
        helper.setText(R.id.tv_cc_scope, item.getScopeValueStr());
        // Appending "" turns any value, null included, into text, so only 0 reads 禁用 and
        // everything else, including null, reads 启用.
        helper.setText(R.id.tv_cc_enable, "0".equals(item.getEnabled() + "") ? "禁用" : "启用");
    }
}
