/*
 * Fills one quote row in an international change flow. It joins the cabin text, any discount below
 * ten and the baggage allowance into one content line, and sets the action and review labels from
 * the voluntary flag chosen at construction.
 */
package com.sysafen.line.adapters.order;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.utils.ValueUtils;

public class ApplyChangeGlobalFlightQuoteAdapter extends BaseQuickAdapter<InternationQuoteModel,BaseViewHolder> {
    private final boolean mIsVoluntary;
    public ApplyChangeGlobalFlightQuoteAdapter(boolean isVoluntary){
        super(R.layout.item_internation_flight_quote);
        mIsVoluntary = isVoluntary;
    }

    @Override
    public void convert(BaseViewHolder helper, InternationQuoteModel quoteModel) {
        String cabinStr = quoteModel.getTitle();
        String content = ValueUtils.getCabinStr(quoteModel.getCabinType());
        // The discount must parse as a number; "8.5" shows as "8.5折", while an empty value or 10
        // or more adds nothing.
        if (!TextUtils.isEmpty(quoteModel.getDiscount()) && Double.parseDouble(quoteModel.getDiscount()) < 10){
            content += quoteModel.getDiscount() + "折";
        }
        InternationQuoteModel.BaggageInfoBean baggageInfo = quoteModel.getBaggageInfo();
        // Pieces and weight are appended separately, so 1 piece and 23 kg gives "|每人托运1件x23" plus
        // the unit, and a weight alone gives just "x23" plus the unit.
        if(baggageInfo != null){
            if(baggageInfo.getAllowedPieces() > 0){
                content +=  "\t|\t每人托运"+ baggageInfo.getAllowedPieces() + "件";
            }
            if(baggageInfo.getAllowedWeight() > 0){
                content += "x"+ baggageInfo.getAllowedWeight() + baggageInfo.getAllowedWeightUnit();
            }
        }
        String apply,audit;
        if(mIsVoluntary){
            apply = "订";
            audit = "费用待确认";
        }else {
            apply = "申请";
            audit = "提交审核";
        }
        helper.setText(R.id.tv_cabin,cabinStr);
        helper.setText(R.id.tv_content,content);

        helper.setText(R.id.tv_apply,apply);
        helper.setText(R.id.tv_audit,audit);

        // More than nine seats shows a generic in-stock label; otherwise the exact count,
        // including zero, is shown.
        helper.setText(R.id.tv_seat, quoteModel.getSeatNum() > 9 ? "有票" : "剩" + quoteModel.getSeatNum() + "张");
    }
}
