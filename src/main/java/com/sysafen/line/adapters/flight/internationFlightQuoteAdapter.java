/*
 * Builds one fare row of an international flight quote list, turning a quote model into cabin
 * title, price, cabin description and seat text. The description is assembled step by step: cabin
 * name, then an optional discount, then baggage pieces and weight.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ValueUtils;

public class internationFlightQuoteAdapter extends BaseQuickAdapter<InternationQuoteModel, BaseViewHolder> {

    public internationFlightQuoteAdapter() {
        super(R.layout.item_internation_flight_quote);
    }

    @Override
    public void convert(BaseViewHolder holder, InternationQuoteModel item) {

        String cabinTitle = item.getTitle();
        String price = StringUtils.formatRMBSymbol(item.getPrice());
        String cabinName = ValueUtils.getCabinStr(item.getCabinType());
        // Only a discount below 10 is appended. For example "8.5" gives the cabin name plus
        // "8.5折", while "10" adds nothing.
        if (!TextUtils.isEmpty(item.getDiscount()) && Double.parseDouble(item.getDiscount()) < 10) {
            cabinName = cabinName + item.getDiscount() + "折";
        }
        InternationQuoteModel.BaggageInfoBean baggageInfo = item.getBaggageInfo();
        if (baggageInfo != null) {
            if (baggageInfo.getAllowedPieces() > 0) {
                // With 2 pieces and weight 23 the text ends in "每人托运2件x23" followed by the weight
                // unit string. The weight part is added even when the piece count is 0.
                cabinName = cabinName + "\t|\t" + "每人托运" + baggageInfo.getAllowedPieces() + "件";
            }
            if (baggageInfo.getAllowedWeight()>0) {
                cabinName = cabinName + "x" + baggageInfo.getAllowedWeight() + baggageInfo.getAllowedWeightUnit();
            }
        }
        // More than 9 seats shows a generic available label. Otherwise the exact count is shown,
        // so 3 gives "剩3张" and 0 gives "剩0张".
        String seatNum = item.getSeatNum() > 9 ? "有票" : ("剩"+item.getSeatNum()+"张");

        holder.setText(R.id.tv_cabin, cabinTitle);
        holder.setText(R.id.tv_content, cabinName);
        holder.setText(R.id.tv_apply, "订");
        holder.setText(R.id.tv_audit, price);
        holder.setText(R.id.tv_seat, seatNum);
    }

}
