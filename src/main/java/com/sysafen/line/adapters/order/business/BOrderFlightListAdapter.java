/*
 * Binds business flight order models to rows that show route, amount, a flight description,
 * booker, booking time and passenger. convert fills the text, restores default colors through
 * setDefaultTextColor, and then uses orderStatus to pick the row's look. Depending on the status
 * it colors the status text, greys cancelled or closed rows, or shows a payment deadline for
 * unpaid orders. Only the content area gets a click listener, so rows carry no action buttons.
 */
package com.sysafen.line.adapters.order.business;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Utils;

public class BOrderFlightListAdapter extends
        BaseQuickAdapter<OrderFlightListModel, BaseViewHolder> {
    public BOrderFlightListAdapter() {
        super(R.layout.item_b_order_flight_list);
    }

    /**
     * Restores the active look, including flight and arrow icon variant 2. The order-type label is
     * colored color_blue_b only when isGov is true. convert calls this before the status branch,
     * so later recoloring wins.
     */
    private void setDefaultTextColor(BaseViewHolder helper,
                                     OrderFlightListModel item) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_2);
        helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_order_arrow_2);
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_858282));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_booking_name, resources
                .getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_booking_date, resources
                .getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_passenger, resources
                .getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_gov_buy, item.isGov() ?
                resources.getColor(R.color.color_blue_b)
                : resources.getColor(R.color.color_text));
    }

    /**
     * Greys all text, including the order-type label whatever isGov says, and switches both icons
     * to variant 1.
     */
    private void setTextGrayColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_1);
        helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_order_arrow_1);
        helper.setTextColor(R.id.tv_gov_buy, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_gray_text));
        helper
                .setTextColor(R.id.tv_amount, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_booking_name, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_booking_date, resources
                .getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_passenger, resources.getColor(R.color.color_gray_text));
    }

    @Override
    public void convert(BaseViewHolder helper, OrderFlightListModel item) {
        helper.setText(R.id.tv_gov_buy, item.isGov() ? "公务机票" : "普通机票");
        helper.setText(R.id.tv_dep_city, item.getDepCity());
        helper.setText(R.id.tv_arr_city, item.getArrCity());
        // %s prints getOrderAmount through its string form, with no rounding or cast.
        helper.setText(R.id.tv_amount,
                String.format("¥%s", item.getOrderAmount()));
        // The date line is a single description string prepared by the model, not assembled here.
        helper.setText(R.id.tv_date, item.getFlightDesc());
        helper.setText(R.id.tv_booking_name,
                String.format("预订人：%s",
                        item.getBooker()));
        helper.setText(R.id.tv_booking_date,
                String.format("预订时间：%s", item.getOrderTime()));
        helper.setText(R.id.tv_passenger, String.format("出行人：%s", item.getPassenger()));

        // The localized text is displayed, while the raw code is compared below and must be
        // non-null.
        String status = Utils.getPayOrderStatus(mContext, item.getOrderStatus());
        String orderStatus = item.getOrderStatus();
        helper.setText(R.id.tv_status, status);

        setDefaultTextColor(helper, item);
        // The deadline view is hidden by default so that a recycled row from an unpaid order does
        // not keep showing it.
        helper.setGone(R.id.tv_amount, true);
        helper.setGone(R.id.tv_valid_date, false);
        if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            // For unpaid orders the deadline view is shown. If validTime is empty, its text is
            // left as it was.
            helper.setGone(R.id.tv_valid_date, true);
            if (!TextUtils.isEmpty(item.getValidTime())) {
                // Reparses validTime from "yyyy-MM-dd HH:mm:ss" to "HH:mm", so a time part of
                // 18:30:00 renders as 请在18:30前完成支付.
                helper.setText(R.id.tv_valid_date, String.format("请在%s前完成支付",
                        DateUtils.stringToDateFormat(item.getValidTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm")));
            }
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_CANCEL.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            // Cancelled and closed orders are the only statuses that grey the row.
            setTextGrayColor(helper);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {

        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_TICKET.name())) {

        } else if (orderStatus.equals("改签待支付")) {
//            改签待支付
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.REFUNDING.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {

        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_REFUND.name())) {

        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {

        }
//            改签待确认
        else if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            // Awaiting confirmation only turns the status orange. Several statuses above run empty
            // branches and keep the default look.
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
        }
        // The invoiced tag follows isInvoiced alone.
        helper.setGone(R.id.tv_invoice, item.isInvoiced());
        // Only the content area is clickable, so the host receives row taps and nothing else.
        helper.addOnClickListener(R.id.ll_content);
    }
}
