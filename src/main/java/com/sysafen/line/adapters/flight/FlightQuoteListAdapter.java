/*
 * Renders the fare offers of one flight. The displayed price, seat count, strike-through market
 * price, baggage and cabin summary and up to four policy tags are all taken from the offer. The
 * order button's colour depends on the business flag passed at construction. The label, content
 * and order views are registered as child clicks for the host to handle.
 */
package com.sysafen.line.adapters.flight;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FlightQuoteListAdapter extends BaseQuickAdapter<TicketOfferEntity, BaseViewHolder> {
    /**
     * Chooses the blue order button when true and the orange one otherwise, for every row.
     */
    private boolean mIsBusiness;

    public FlightQuoteListAdapter(boolean isBusiness) {
        super(R.layout.item_flight_quote_v2);
        this.mIsBusiness = isBusiness;
    }

    @Override
    public void convert(BaseViewHolder helper, final TicketOfferEntity item) {
        // This is the same price rule as the flight list: civil price for isGov offers, public
        // price otherwise.
        helper.setText(R.id.tv_amount, !item.isGov() ?  String.format("%s", item.getPubPrice()) : String.format("%s", item.getCivilPrice()));

        TextView seatSumView = helper.getView(R.id.tv_seat_sum);
        // Counts above nine collapse to ">9" and are left uncoloured. Smaller counts get a leading
        // space and an orange span from index 2, so 5 becomes "余座 5" with " 5" coloured.
        String seatSumStr = String.format("余座%s", item.getSeatNum() > 9 ? ">9" : (" " + item.getSeatNum()));
        SpannableString spannableString = StringUtils.getSpanText(seatSumStr, mContext.getResources().getColor(R.color.color_orange), 2, seatSumStr.length());
        seatSumView.setText(item.getSeatNum() > 9 ? seatSumStr : spannableString);

        // The market-price block is visible only for isGov offers, where it shows the public price
        // with a strike-through next to the civil price.
        helper.setGone(R.id.ll_market_price, item.isGov());
        TextView marketPriceView = helper.getView(R.id.tv_market_price);
        helper.setText(R.id.tv_market_price, String.format("¥%s", item.getPubPrice()));
        // The strike-through flag is set on every bind, so it does not depend on the state of a
        // recycled view.
        marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setBackgroundRes(R.id.btn_order, mIsBusiness ? R.drawable.btn_flight_quote_blue : R.drawable.btn_flight_quote_orange);

        StringBuilder infoStringBuilder = new StringBuilder();
        String title = item.getTitle();
        // Any title that contains this phrase is replaced with a fixed wording before it is shown.
        if (title.contains("商旅优选")) {
            title = "超值优选经济舱";
        }
        // A baggage allowance of 0 produces the no-free-baggage line. Otherwise the allowance is
        // shown in kg, for example 20 becomes "托运行李额20kg".
        if (item.getBaggage() == 0) {
            infoStringBuilder.append("无免费托运行李\n");
        } else {
            infoStringBuilder.append(String.format("托运行李额%skg\n", item.getBaggage()));
        }
        // The second line is the cabin description followed directly by the discount, when
        // present, and the third line is the possibly replaced title.
        infoStringBuilder.append(String.format("%s", item.getCabinDesc()));
        if (!TextUtils.isEmpty(item.getDiscount())) {
            infoStringBuilder.append(String.format("%s折", item.getDiscount()));
        }
        infoStringBuilder.append("\n" + title);
        helper.setText(R.id.tv_info, infoStringBuilder.toString());

        // policy label
        helper.setGone(R.id.ll_label, CollectionUtils.isNotEmpty(item.getTags()));
        helper.setText(R.id.tv_policy_name, TextUtils.isEmpty(item.getPolicyShortName()) ? "" : item.getPolicyShortName());
        // 装标签
        FlowLayout flowLabel = helper.getView(R.id.flv_label);
        // Old tags are removed first because the FlowLayout is reused across rows and would
        // otherwise accumulate labels.
        flowLabel.removeAllViews();
        if (CollectionUtils.isNotEmpty(item.getTags())) {
            List<String> labels = new ArrayList<>();
            int size = item.getTags().size();
            List<String> labelList = item.getTags();
            // At most the first four tags are shown; a list of six tags shows only indexes 0 to 3.
            labels.addAll(size > 4 ? labelList.subList(0, 4) : labelList);
            for (int i = 0; i < labels.size(); i++) {
                View flowView = LayoutInflater.from(mContext).inflate(R.layout.view_flow_quotel, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView tvFlow = (TextView) flowView.findViewById(R.id.tv_flow);
                tvFlow.setText(labels.get(i));
                flowLabel.addView(flowView, lp);
            }
        }

        // The host tells these three apart through the view id passed to its item-child click
        // listener.
        helper.addOnClickListener(R.id.ll_label);
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.btn_order);
    }


}
