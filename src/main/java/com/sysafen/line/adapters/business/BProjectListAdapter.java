/*
 * Binds each project to a card showing its name, status, owner and invoice text, and keeps no
 * state beyond the base adapter's list.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TenantProjectVO;

public class BProjectListAdapter extends BaseQuickAdapter<TenantProjectVO, BaseViewHolder> {

    public BProjectListAdapter() {
        super(R.layout.item_project_card);
    }

    @Override
    public void convert(BaseViewHolder helper, TenantProjectVO item) {
        helper.setText(R.id.tv_project_name, item.getProjectName());
        // A null enabled value, or any value other than 1, shows the disabled label.
        helper.setText(R.id.tv_status_value, item.getEnabled() != null && item.getEnabled() == 1 ? "已启用" : "已禁用");
        // An empty owner or invoice string shows the same placeholder text.
        helper.setText(R.id.tv_owner_value, TextUtils.isEmpty(item.getUserName()) ? "无" : item.getUserName());
        helper.setText(R.id.tv_company_value, !TextUtils.isEmpty(item.getInvoiceIdStr()) ? item.getInvoiceIdStr() : "无");
    }
}
