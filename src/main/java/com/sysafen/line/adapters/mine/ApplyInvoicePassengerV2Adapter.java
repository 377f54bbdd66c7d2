/*
 * Binds passenger lines of an invoice application detail: name, voucher name, price and count. A
 * passenger who already has an invoice is drawn in muted colors with a disabled check and a hint.
 * Otherwise the check follows selection, and type tags appear for the invoice types listed. A
 * divider appears under every line but the last.
 */
package com.sysafen.line.adapters.mine;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.utils.StringUtils;

public class ApplyInvoicePassengerV2Adapter extends BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean.PaxListBean, BaseViewHolder> {
    public ApplyInvoicePassengerV2Adapter() {
        super(R.layout.item_apply_invoice_passenger_v2);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceDetailModel.contentBean.PaxListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_amount_type, item.getVoucherName())
                .setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(item.getPrice()))
                .setText(R.id.tv_quantity, "x " + item.getCount());
        // The divider shows when the item is not last: with three items, position 2 gives 3 != 3,
        // so the last divider is hidden.
        helper.setGone(R.id.view_line, getData().size() != helper.getAdapterPosition() + 1);
        int mutedColor = Color.parseColor("#C6C6C6");
        int normalColor = Color.parseColor("#7E8D9D");
        // Both type tags start hidden on each bind, so an invoiced passenger, or one whose type
        // list fails CollectionUtils.isNotEmpty, shows neither tag.
        helper.setGone(R.id.tv_type_e, false);
        helper.setGone(R.id.tv_type_paper, false);
        if(item.isHasInvoice()){
            helper.setGone(R.id.tv_hint,true);
            helper.setTextColor(R.id.tv_name,mutedColor);
            helper.setTextColor(R.id.tv_amount_type,mutedColor);
            helper.setTextColor(R.id.tv_amount,mutedColor);
            helper.setTextColor(R.id.tv_quantity,mutedColor);
            helper.setBackgroundRes(R.id.iv_check,R.drawable.icon_check_disabled);
        }else {
            helper.setGone(R.id.tv_hint,false);
            helper.setTextColor(R.id.tv_name,normalColor);
            helper.setTextColor(R.id.tv_amount_type,normalColor);
            // Amount and quantity get a darker color than name and voucher type.
            helper.setTextColor(R.id.tv_amount,Color.parseColor("#292929"));
            helper.setTextColor(R.id.tv_quantity,Color.parseColor("#292929"));
            int select = item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal;
            helper.setBackgroundRes(R.id.iv_check, select);
            helper.setGone(R.id.tv_type_e, false);
            helper.setGone(R.id.tv_type_paper, false);
            if(CollectionUtils.isNotEmpty(item.getTypeList())){
                // Only "电子" and "纸质" are matched; other entries are ignored, and a list holding
                // both shows both tags.
                for (String type:item.getTypeList()){
                    if (TextUtils.equals("电子",type)){
                        helper.setGone(R.id.tv_type_e, true);
                    }else if (TextUtils.equals("纸质",type)){
                        helper.setGone(R.id.tv_type_paper, true);
                    }
                }
            }
        }
    }
}
