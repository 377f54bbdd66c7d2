/*
 * Renders one saved invoice title per row: its name, a type label from ValueUtils, the tax number
 * and a default label. Taps on the delete and content areas are reported as child clicks.
 */
package com.sysafen.line.adapters.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.utils.ValueUtils;

public class InvoiceHeaderAdapter extends BaseQuickAdapter<InvoiceEntity, BaseViewHolder> {
    public InvoiceHeaderAdapter() {
        super(R.layout.item_invoice_header);
    }

    @Override
    public void convert(BaseViewHolder helper, InvoiceEntity item) {
        String type = ValueUtils.getInvoiceTypeStr(item.getTitleType());
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_type, type)
                .setText(R.id.tv_tax, TextUtils.isEmpty(item.getTaxNo()) ? "" : item.getTaxNo());
        // An empty type string hides the label instead of leaving a blank text view; tv_default
        // shows only when getIsDefault is true.
        helper.setGone(R.id.tv_type, !TextUtils.isEmpty(type));
        helper.setGone(R.id.tv_default, item.getIsDefault());
        helper.addOnClickListener(R.id.fl_delete);
        helper.addOnClickListener(R.id.cl_content);
    }
}
