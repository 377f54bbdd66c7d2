/*
 * Renders each ticket offer as a quote row with price, remaining seats, baggage and cabin text,
 * fare difference, market price and up to four tags. Order taps are routed to an
 * OnFlightQuoteItemClickListener. setLowestOffer records one offer and a flag, and a row counts as
 * lowest only when the flag is set and its item is that same object. Offers with a forbidden cabin
 * are dimmed and their order button is disabled, while taps on the content area still reach the
 * over-limit callback. The listener is read at tap time, so it may be set after binding.
 */
package com.sysafen.line.adapters.business;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商旅版机票列表 Adapter
 *
 * 布局：item_b_flight_quote_v2.xml
 */
public class BFlightQuoteListAdapter
        extends BaseQuickAdapter<TicketOfferEntity, BaseViewHolder> {
    /**
     *  最低价是否是飞机
     */
    private boolean mIsLowestFlight = false;
    /**
     *  标记最低价对象（用于高亮展示）
     */
    private TicketOfferEntity mLowestOffer;

    private final boolean mIsBusiness;

    /**
     * convert compares by reference, so offer must be the instance held in the adapter's data, not
     * an equal copy. Refreshes all rows.
     */
    public void setLowestOffer(TicketOfferEntity offer,boolean isLowest) {
        this.mLowestOffer = offer;
        this.mIsLowestFlight = isLowest;
        notifyDataSetChanged();
    }

    public BFlightQuoteListAdapter(boolean isBusiness) {
        super(R.layout.item_b_flight_quote_v2);
        this.mIsBusiness = isBusiness;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,
                           @Nullable TicketOfferEntity item) {
        // Null items are skipped entirely.
        if (item == null) return;
        // === 超舱位状态处理 ===
        Button btnOrder = helper.getView(R.id.btn_order);
        View rootItem = helper.getView(R.id.ll_root_item); // 根容器
        // Alpha and enabled state are set in both branches because rows are recycled. The blue
        // background is applied only in the enabled branch.
        if (item.isCabinForbidden()) {
            // 置灰
            rootItem.setAlpha(0.5f);
            // 禁用预订按钮
            btnOrder.setEnabled(false);
        } else {
            // 恢复正常
            rootItem.setAlpha(1f);
            btnOrder.setEnabled(true);
            helper.setBackgroundRes(R.id.btn_order, R.drawable.btn_flight_quote_blue);
        }

        // === 最低价标记 ===
        boolean isLowestPriceFlight = mIsLowestFlight && mLowestOffer == item;

        // The tag view is null-checked. Without it, only the price colour marks the lowest offer.
        TextView tvLowestTag = helper.getView(R.id.tv_lowest_tag);
        if (tvLowestTag != null) {
            tvLowestTag.setVisibility(isLowestPriceFlight ? View.VISIBLE : View.GONE);
        }

        // === 点击事件 ===
        helper.setOnClickListener(R.id.btn_order, v -> {
            //点击预订
            if (mListener == null) return;
            // Both click targets share this routing: forbidden cabins get the over-limit tip and
            // other offers start the order. With no listener set, the tap does nothing.
            if(item.isCabinForbidden()) {
                mListener.onCabinOverLimitTip(item);
            } else {
                mListener.onOrderClick(item);
            }
        });
        // 点击整个票务信息 || btn_order
        helper.setOnClickListener(R.id.ll_content, v -> {
            //点击预订
            if (mListener == null) return;
            if(item.isCabinForbidden()) {
                mListener.onCabinOverLimitTip(item);
            } else {
                mListener.onOrderClick(item);
            }
        });
        // === 1. 价格区域 ===
        String price = !item.isGov()
                ? String.format("%s",item.getPubPrice())
                : String.format("%s", item.getCivilPrice());
        // Non-government offers show the public price and government offers the civil price.
        helper.setText(R.id.tv_amount, price);

        // 根据是否是最低价设置颜色（橙色/蓝色）
        int colorRes = isLowestPriceFlight
                ? R.color.color_orange
                : R.color.color_blue_b;
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvPriceSymbol = helper.getView(R.id.tv_price_symbol);

        // Lowest offers use orange and others use blue, for both the amount and the currency
        // symbol.
        int color = mContext.getResources().getColor(colorRes);
        tvAmount.setTextColor(color);
        if (tvPriceSymbol != null) {
            tvPriceSymbol.setTextColor(color);
        }

        // === 2. 右侧：余座 + 规定/差额信息 ===
        TextView tvSeatSum = helper.getView(R.id.tv_seat_sum);
        // For example, 5 seats give 余座 5 and 12 seats give 余座>9.
        int seatSum = item.getSeatNum();

        String seatText = String.format(
                "余座%s",
                seatSum > 9 ? ">9" : " " + seatSum
        );
        // 余座数字高亮
        SpannableString span = StringUtils.getSpanText(
                seatText,
                mContext.getResources().getColor(R.color.color_orange),
                2,
                seatText.length()
        );
        // Counts up to 9 use the span, which colours from index 2 (the space and digit) to the
        // end. Larger counts stay plain text.
        tvSeatSum.setText(seatSum <= 9 ? span : seatText);
        // 差额票差旅差价明显标识
        int diffPrice = item.getPubPrice() - item.getCivilPrice();
        // Shown only for government offers cheaper than the public price. For example, public 1000
        // and civil 850 give 公务票已减150.
        helper.setGone(R.id.tv_diff_price,item.isGov() && diffPrice > 0);
        helper.setText(R.id.tv_diff_price,String.format("公务票已减%s",diffPrice));

        // Government offers also show the public price, struck through, as the market price.
        helper.setGone(R.id.ll_market_price, item.isGov());
        TextView tvMarketPrice = helper.getView(R.id.tv_market_price);
        helper.setText(R.id.tv_market_price, String.format("¥%s", item.getPubPrice()));
        // setFlags replaces the paint's existing flags with the strike-through flag.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        // === 3. 中间：托运、舱位、行李信息 ===
        StringBuilder info = new StringBuilder();
        // 商旅优选标签 获取
        String title = item.getTitle();
        // Any title containing 商旅优选 is replaced by a fixed label before it is appended.
        if(title.contains("商旅优选")){
            title = "超值优选经济舱";
        }
        // Builds three lines: baggage allowance, then the cabin description with an optional
        // discount such as 8.5折, then the title.
        info.append(String.format("托运行李额%skg\n",item.getBaggage()));
        info.append(String.format("%s", item.getCabinDesc()));
        if(!TextUtils.isEmpty(item.getDiscount())) {
            info.append(String.format("%s折", item.getDiscount()));
        }
        info.append("\n").append(title);

        helper.setText(R.id.tv_info, info.toString());
        // === 4. 标签区 ===
        // 航司标签
        helper.setGone(R.id.ll_label, CollectionUtils.isNotEmpty(item.getTags()));
        // 机票政策名称
        String policyDesc = TextUtils.isEmpty(item.getPolicyShortName()) ? "" : item.getPolicyShortName();
        helper.setText(R.id.tv_policy_name,policyDesc);
        // FlowLayout 添加 TextView
        FlowLayout flowLabel = helper.getView(R.id.flv_label);
        // Clearing first stops tags from an earlier offer piling up in a recycled row.
        flowLabel.removeAllViews();// 先清空

        // 添加标签，最多 4 个
        if (CollectionUtils.isNotEmpty(item.getTags())) {
            List<String> tags = new ArrayList<>();
            int count = item.getTags().size();
            List<String> itemTags = item.getTags();
            // Six tags show only the first four. The subList view is copied into tags.
            tags.addAll(count > 4 ? itemTags.subList(0,4) : itemTags);
            for (int i = 0;i<tags.size();i++) {
                // 创建布局
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_quotel, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textview = view.findViewById(R.id.tv_flow);
                textview.setText(tags.get(i));
                flowLabel.addView(view, layoutParams);
            }

        }

        // 标签区点击事件
        helper.addOnClickListener(R.id.ll_label);

    }

    // ====== 点击事件回调 ======
    public interface OnFlightQuoteItemClickListener {
        /** 点击“预订”或条目 */
        void onOrderClick(TicketOfferEntity offer);
        /**
         * 超标提示
         */
        void onCabinOverLimitTip(TicketOfferEntity offer);
    }

    /**
     * Null until set. Both click handlers check it when tapped.
     */
    private OnFlightQuoteItemClickListener mListener;

    /**
     * May be called before or after binding, since handlers read the field at tap time.
     */
    public void setOnFlightQuoteItemClickListener(OnFlightQuoteItemClickListener listener) {
        this.mListener = listener;
    }
}
