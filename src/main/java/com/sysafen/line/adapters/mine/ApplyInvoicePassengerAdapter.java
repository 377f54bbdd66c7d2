/*
 * Binds passenger rows for an invoice application: the name with the price and "x 1", and a check
 * icon chosen by selection. An electronic-invoice area is shown only when the passenger is already
 * invoiced. Taps on the content area and on that area go out as item-child clicks.
 */
package com.sysafen.line.adapters.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.utils.StringUtils;

public class ApplyInvoicePassengerAdapter extends BaseQuickAdapter<ApplyInvoiceModel.RecordsBean.PassengersBean, BaseViewHolder> {
    public ApplyInvoicePassengerAdapter() {
        super(R.layout.item_apply_invoice_passenger);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceModel.RecordsBean.PassengersBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(item.getPrice()) + "x 1");
        int select = item.isSelect() ? R.drawable.order_pay_way : R.drawable.order_pay_onway;
        helper.setBackgroundRes(R.id.iv_check, select);
        helper.setGone(R.id.ll_ele_invoice, item.isInvoiced());
        // Non-operable passengers get the disabled icon, which replaces the one just chosen from
        // isSelect.
        if (!item.isOperation()){
            helper.setBackgroundRes(R.id.iv_check,R.drawable.icon_check_disabled);
        }
        helper.addOnClickListener(R.id.cl_content);
        helper.addOnClickListener(R.id.ll_ele_invoice);
    }
}
