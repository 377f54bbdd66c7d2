/*
 * Binds each travel approval rule to one row of item_auth_list: the rule name, its scope, whether
 * trips are checked, and the approval node lists for applications and for orders. BaseQuickAdapter
 * calls convert for each row it binds.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TravelAuditRuleVO;

public class ApprovalAuthListAdapter extends BaseQuickAdapter<TravelAuditRuleVO, BaseViewHolder> {

    public ApprovalAuthListAdapter() {
        super(R.layout.item_auth_list);
    }

    @Override
    public void convert(BaseViewHolder helper, TravelAuditRuleVO item) {
        helper.setText(R.id.tv_rule_title,item.getRuleName());
        // A default rule (flag 1) shows 全部 instead of its scope string; a null flag counts as not
        // default.
        helper.setText(R.id.tv_scope_content,item.getDefaultRule() !=null && item.getDefaultRule()==1 ?"全部":item.getScopeValueStr());
        helper.setText(R.id.tv_trip_check_content,item.getTripCheckFlag() !=null && item.getTripCheckFlag()==1 ?"校验":"不校验");
        helper.setText(R.id.tv_apply_audit_content,item.getApplyNodeListStr());
        helper.setText(R.id.tv_order_audit_content,item.getOrderNodeListStr());
    }
}
