/*
 * Fills one quote row of an international change flow and passes taps on the row's detail and
 * apply views to one optional listener. The voluntary flag picks the visible controls and labels:
 * voluntary rows show amount, seats, fee detail and cancel icon with a choose action, and other
 * rows hide them and show an apply-for-free-change text. The content line holds only the discount
 * and baggage, with no cabin text first.
 */
package com.sysafen.line.adapters.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationQuoteModel;

public class ApplyChangeGlobalFlightQuoteAdapterV2 extends BaseQuickAdapter<InternationQuoteModel, BaseViewHolder> {
    private final boolean mIsVoluntary;
    /**
     * Receives row taps from every bound row; it may stay null, and taps are then ignored.
     */
    private ICallBackListener mListener;
    public ApplyChangeGlobalFlightQuoteAdapterV2(boolean isVoluntary) {
        super(R.layout.item_internation_change_flight_quote_v2);
        mIsVoluntary = isVoluntary;
    }

    public interface ICallBackListener{
        void onClickDetail();
        /**
         * Given the holder's layout position at tap time, not the position at bind time.
         */
        void onClickChoose(int position);
    }

    public ICallBackListener getmListener() {
        return mListener;
    }

    public boolean ismIsVoluntary() {
        return mIsVoluntary;
    }

    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void convert(BaseViewHolder helper, InternationQuoteModel quoteModel) {
        String cabinStr = quoteModel.getTitle();
        // Starts empty; a row with no discount below ten and no baggage allowance shows blank
        // content.
        String content = "";
        if (!TextUtils.isEmpty(quoteModel.getDiscount()) && Double.parseDouble(quoteModel.getDiscount()) < 10) {
            content += quoteModel.getDiscount() + "折";
        }
        InternationQuoteModel.BaggageInfoBean baggageInfo = quoteModel.getBaggageInfo();
        if (baggageInfo != null) {
            if (baggageInfo.getAllowedPieces() > 0) {
                content += "\t|\t每人托运" + baggageInfo.getAllowedPieces() + "件";
            }
            if (baggageInfo.getAllowedWeight() > 0) {
                content += "x" + baggageInfo.getAllowedWeight() + baggageInfo.getAllowedWeightUnit();
            }
        }
        // Both views are hidden on every bind whatever the flag.
        helper.getView(R.id.tv_fu).setVisibility(View.GONE);
        helper.getView(R.id.tv_ren).setVisibility(View.GONE);

        helper.setText(R.id.tv_cabin, cabinStr);
        helper.setText(R.id.tv_content, content);
        // The default review text; the non-voluntary branch below replaces it.
        helper.setText(R.id.tv_audit, "费用待确认");
        helper.setText(R.id.tv_seat, quoteModel.getSeatNum() > 9 ? "有票" : "剩" + quoteModel.getSeatNum() + "张");

        if(mIsVoluntary){
            helper.setText(R.id.tv_apply, "选择");
            helper.getView(R.id.tv_amount).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_seat).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_fee_detail).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
        }else{
            helper.setText(R.id.tv_apply, "申请");
            helper.setText(R.id.tv_audit, "申请免改");
            helper.getView(R.id.tv_amount).setVisibility(View.GONE);
            helper.getView(R.id.tv_seat).setVisibility(View.GONE);
            helper.getView(R.id.tv_fee_detail).setVisibility(View.GONE);
            helper.getView(R.id.iv_cancel).setVisibility(View.GONE);
        }


        ((TextView)helper.getView(R.id.tv_fee_detail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClickDetail();
                }
            }
        });

        ((TextView)helper.getView(R.id.tv_apply)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClickChoose(helper.getLayoutPosition());
                }
            }
        });
    }

}
