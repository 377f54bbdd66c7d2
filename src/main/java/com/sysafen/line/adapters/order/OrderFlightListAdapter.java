/*
 * Fills one row of the flight order list: route, date, flight, amount, a group-buy label and a
 * status text. Each bind first restores the default colours and hides every action button. A chain
 * on the raw order status then shows the buttons and colours that status allows, in some branches
 * also checking today's date against the departure date. Button and content taps are registered as
 * child clicks so the adapter's child-click listener can handle them.
 */
package com.sysafen.line.adapters.order;

import android.content.res.Resources;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Utils;

public class OrderFlightListAdapter extends BaseQuickAdapter<OrderListFlightModel, BaseViewHolder> {

    public OrderFlightListAdapter() {
        super(R.layout.item_order_flight_list);
    }

    /**
     * Resets icons and text colours to their normal look, with the group-buy label blue only for
     * group-buy orders.
     */
    private void setDefaultTextColor(BaseViewHolder helper, OrderListFlightModel model) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_2);
        helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_order_arrow_2);
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_858282));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_flight, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_gov_buy, model.isGov() ? resources.getColor(R.color.color_main_blue) : resources.getColor(R.color.color_text));
    }

    /**
     * Greys out icons and all texts; used for cancelled and closed orders.
     */
    private void setTextGrayColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_1);
        helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_order_arrow_1);
        helper.setTextColor(R.id.tv_gov_buy, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_flight, resources.getColor(R.color.color_gray_text));
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListFlightModel model) {
        helper.setText(R.id.tv_gov_buy, model.isGov() ? "集采机票" : "普通机票");
        helper.setText(R.id.tv_dep_city, model.getDepCity());
        helper.setText(R.id.tv_arr_city, model.getArrCity());
        // The amount is cast to int, dropping the fraction, so 1234.9 shows as "¥1234".
        helper.setText(R.id.tv_amount, String.format("¥%s", (int) model.getOrderAmount()));
        helper.setText(R.id.tv_date, model.getDepDate() + "\t\t" + model.getDepTime() + "-" + model.getArrTime());
        helper.setText(R.id.tv_flight, String.format("%s%s", model.getAirName(), model.getFlightNo()));

        // The raw status code drives the branching below, while the mapped text is only displayed.
        String status = Utils.getPayOrderStatus(mContext, model.getOrderStatus());
        String rawStatus = model.getOrderStatus();
        helper.setText(R.id.tv_status, status);

        // Compares today's date with the departure date in the same pattern; only the sign is
        // used, and a negative result allows the rebook button in several branches.
        int compareTime = DateUtils.compareTime(
                DateUtils.getFormatToday("yyyy-MM-dd"),
                model.getDepDate(),
                "yyyy-MM-dd"
        );

        // Applied before the branches because rows are recycled and may still carry the grey look
        // of a cancelled order.
        setDefaultTextColor(helper, model);

        // Every action button is hidden first, so each status branch only has to show its own
        // buttons.
        helper.setGone(R.id.btn_pay, false);
        helper.setGone(R.id.btn_cancel, false);
        helper.setGone(R.id.btn_delete, false);
        helper.setGone(R.id.btn_again, false);
        helper.setGone(R.id.btn_change, false);
        helper.setGone(R.id.btn_refund, false);
        helper.setGone(R.id.btn_invoice, false);
        helper.setGone(R.id.btn_cancel_change, false);

        helper.setGone(R.id.tv_amount, true);
        // Status codes are compared with enum names; a null status would throw here. A status that
        // matches no branch keeps all buttons hidden.
        if (rawStatus.equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {//待支付
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_pay, true);
            helper.setGone(R.id.btn_cancel, true);
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.HAS_CANCEL.name()) || rawStatus.equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())) {//已取消 已关闭
            setTextGrayColor(helper);
            helper.setGone(R.id.btn_delete, true);
            if (compareTime < 0) {
                helper.setGone(R.id.btn_again, true);
            }
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {//未出票
            if (compareTime < 0) {
                helper.setGone(R.id.btn_again, true);
            }
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.HAS_TICKET.name())) {//已出票
            helper.setGone(R.id.btn_again, true);
            helper.setGone(R.id.btn_change, true);
            helper.setGone(R.id.btn_refund, true);
        } else if (rawStatus.equals("改签待支付")) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_cancel, true);
            helper.setGone(R.id.btn_pay, true);
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())
                || rawStatus.equals(ConstantFlight.OrderStatus.REFUNDING.name())
                || rawStatus.equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || rawStatus.equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {
            // refunds in progress show no action buttons
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.HAS_REFUND.name())) {//已退票
            if (compareTime < 0) {
                helper.setGone(R.id.btn_again, true);
            }
            helper.setGone(R.id.btn_invoice, true);
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {//已完成
            helper.setGone(R.id.btn_invoice, true);
        } else if (rawStatus.equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {//待确认
            // Awaiting confirmation hides the amount, and the cancel-change button appears only
            // when a change order id is non-empty.
            helper.setGone(R.id.tv_amount, false);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            if (model.getChangeOrderId() != null && !model.getChangeOrderId().isEmpty()) {
                helper.setGone(R.id.btn_cancel_change, true);
            }
        }

        // The invoiced marker is shown only when the order is already invoiced, regardless of
        // status.
        helper.setGone(R.id.tv_invoice, model.isInvoiced());

        // Ids registered here raise the adapter's child-click callback even for buttons that are
        // currently hidden when they later appear.
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.btn_pay);
        helper.addOnClickListener(R.id.btn_cancel);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_again);
        helper.addOnClickListener(R.id.btn_change);
        helper.addOnClickListener(R.id.btn_refund);
        helper.addOnClickListener(R.id.btn_invoice);
        helper.addOnClickListener(R.id.btn_cancel_change);
    }
}
