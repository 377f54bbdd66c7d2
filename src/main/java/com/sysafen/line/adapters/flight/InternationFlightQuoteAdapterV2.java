/*
 * Binds each InternationQuoteModel fare option to an item_internation_flight_quote_v2 row, showing
 * total price, cabin with discount, baggage allowance and seats left. Taps on the booking and
 * refund-change buttons go by row position to an optional ICallBackListener.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.utils.StringUtils;

public class InternationFlightQuoteAdapterV2 extends BaseQuickAdapter<InternationQuoteModel, BaseViewHolder> {

    private ICallBackListener mListener;

    public InternationFlightQuoteAdapterV2() {
        super(R.layout.item_internation_flight_quote_v2);

    }

    public ICallBackListener getmListener() {
        return mListener;
    }

    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void convert(final BaseViewHolder helper, InternationQuoteModel item) {
        // Price shown is fare plus tax, formatted by StringUtils.double2PointZero.
        String price = StringUtils.double2PointZero(item.getPrice() + item.getTaxFee());
        int seatNum = item.getSeatNum();
        String cabinType = item.getCabinTypeStr();
        // The discount is appended only when it parses below 10: "8.5" adds "8.5折" to the cabin
        // name, while "10" or an empty value leaves it alone.
        if (!TextUtils.isEmpty(item.getDiscount()) && Double.parseDouble(item.getDiscount()) < 10) {

            cabinType += item.getDiscount() + "折";
        }
        InternationQuoteModel.BaggageInfoBean info = item.getBaggageInfo();
        String content ;
        if (null != info) {
            content = "";
            // Parts appear only for positive values: 2 pieces and 23 with unit "KG" give
            // "每人托运2件x23KG", and if both are zero the text stays empty. Without baggage info the
            // no-free-baggage text is shown in orange.
            if (info.getAllowedPieces() > 0) {
                content += "每人托运" + info.getAllowedPieces() + "件";
            }
            if (info.getAllowedWeight() > 0) {
                content += "x" + info.getAllowedWeight() + info.getAllowedWeightUnit();
            }

            helper.setTextColor(R.id.tv_baggage,mContext.getResources().getColor(R.color.color_text));

        } else {
            helper.setTextColor(R.id.tv_baggage,mContext.getResources().getColor(R.color.color_orange_v2));

            content = "无免费托运行李";
        }

        //退改
        helper.setText(R.id.tv_cabin, "退改详情");
        helper.setText(R.id.tv_content, cabinType);
        helper.setText(R.id.tv_baggage, content);
        helper.setText(R.id.tv_apply, "预订");
        helper.setText(R.id.tv_audit, price);
        // Counts above nine show "余座>9", otherwise the exact count, e.g. 5 gives "剩5张".
        helper.setText(R.id.tv_seat, seatNum > 9 ? "余座>9" : "剩" + seatNum + "张");


        // Set on every bind and reading the position at click time, so a recycled holder reports
        // the row it now shows; taps are ignored while no listener is set.
        helper.getView(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onBookingSelect(helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.tv_cabin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onChangeSelect(helper.getLayoutPosition());
                }

            }
        });

    }


    /**
     * onBookingSelect fires from tv_apply and onChangeSelect from tv_cabin, each with the tapped
     * row's layout position.
     */
    public interface ICallBackListener {
        void onBookingSelect(int position);

        void onChangeSelect(int position);
    }
}
