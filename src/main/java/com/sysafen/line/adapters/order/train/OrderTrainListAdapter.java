/*
 * Binds one train order to a list row: fixed type label, stations, amount, travel date and times,
 * train number and localized status. convert first hides all action buttons and restores default
 * colors, then the status branch re-shows buttons and adjusts colors, because recycled row views
 * would otherwise keep the previous order's state. Statuses are matched against
 * ConstantFlight.OrderStatus names, plus one literal status text. After the branch, an invoiced
 * marker is shown or hidden from the order's invoiced flag. Button taps reach the adapter's
 * item-child click listener by view id.
 */
package com.sysafen.line.adapters.order.train;

import android.content.res.Resources;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Utils;

public class OrderTrainListAdapter extends BaseQuickAdapter<TrainOrderDto, BaseViewHolder> {

    public OrderTrainListAdapter() {
        super(R.layout.item_order_train_list);
    }

    //设置所有按钮隐藏，防止view复用造成隐藏bug
    private void setAllButtonGone(BaseViewHolder helper) {
        helper.setGone(R.id.btn_pay, false);
        helper.setGone(R.id.btn_cancel, false);
        helper.setGone(R.id.btn_delete, false);
        helper.setGone(R.id.btn_again, false);
        helper.setGone(R.id.btn_change, false);
        helper.setGone(R.id.btn_refund, false);
        helper.setGone(R.id.btn_invoice, false);
        helper.setGone(R.id.btn_cancel_change, false);
        // tv_amount is the one view made visible here, so every row shows its amount whatever
        // state it was recycled from.
        helper.setGone(R.id.tv_amount, true);
    }

    /**
     * Default scheme: the train icon, a lighter gray for the status, and the theme text color for
     * the rest. It is re-applied on every bind, so the gray scheme of a cancelled row does not
     * carry over to the next order.
     */
    private void setDefaultTextColor(BaseViewHolder helper, TrainOrderDto item) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.train_icon);
        helper.setTextColor(R.id.tv_gov_buy, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_858282));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_train_num, resources.getColor(R.color.color_text));
    }

    /**
     * Gray scheme over the same seven text views as the default scheme; the icon keeps its
     * default.
     */
    private void setTextGrayColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setTextColor(R.id.tv_gov_buy, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_train_num, resources.getColor(R.color.color_gray_text));
    }

    @Override
    public void convert(BaseViewHolder helper, TrainOrderDto item) {
        // Fixed type label; the same text appears on every row of this adapter.
        helper.setText(R.id.tv_gov_buy, "火车票");
        helper.setText(R.id.tv_dep_city, item.getDepStation());
        helper.setText(R.id.tv_arr_city, item.getArrStation());
        // The amount is plain String.valueOf text with no currency formatting.
        helper.setText(R.id.tv_amount, String.valueOf(item.getOrderAmount()));
        // The date line is the departure date, two tab characters, then the departure time, a
        // hyphen and the arrival time.
        helper.setText(R.id.tv_date, item.getDepDate()
                + "\t\t" + item.getDepTime()
                + "-" + item.getArrTime());
        helper.setText(R.id.tv_train_num, String.format("%s", item.getTrainNum()));
        //订单状态
        String orderStatusStr = Utils.getPayOrderStatus(mContext, item.getOrderStatus());
        // This raw status string drives the branches and must be non-null. Apart from one branch,
        // it is compared with ConstantFlight.OrderStatus constant names.
        String orderStatus = item.getOrderStatus();
        helper.setText(R.id.tv_status, orderStatusStr);

        //判断当前时间和行程日期，比较大小
        String currentTime = DateUtils.getFormatToday("yyyy-MM-dd");
        String depDate = item.getDepDate();
        DateUtils.compareTime(currentTime, depDate, "yyyy-MM-dd");

        // Reset before branching. Statuses with no branch, or the ticket-waiting and refunding
        // ones, end with default colors and no buttons.
        setAllButtonGone(helper);
        setDefaultTextColor(helper, item);
        //判断状态是否需要Gone按钮
        if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            // Awaiting payment gets orange status text plus the pay and cancel buttons.
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_pay, true);
            helper.setGone(R.id.btn_cancel, true);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_CANCEL.name()) || orderStatus.equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            // Cancelled and closed orders turn gray and offer only delete.
            setTextGrayColor(helper);
            helper.setGone(R.id.btn_delete, true);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            // no buttons while waiting for the ticket
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_TICKET.name())) {
            // Once the ticket is issued, only refund is offered.
            helper.setGone(R.id.btn_refund, true);
        } else if (orderStatus.equals("改签待支付")) {
            // This status is matched by its literal text, not an enum name. It gets orange text
            // and a pay button, without cancel.
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_pay, true);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())
                || orderStatus.equals(ConstantFlight.OrderStatus.REFUNDING.name())
                || orderStatus.equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || orderStatus.equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {
            // no buttons while the refund is in progress
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            // A null canInvoiced leaves the invoice button hidden, the same as false; only TRUE
            // shows it.
            if (item.getCanInvoiced() == null) {

            } else if (item.getCanInvoiced()) {
                helper.setGone(R.id.btn_invoice, true);
            }
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
            // Finished orders use the same canInvoiced rule as refunded ones.
            if (item.getCanInvoiced() == null) {

            } else if (item.getCanInvoiced()) {
                helper.setGone(R.id.btn_invoice, true);
            }
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            // Awaiting confirmation gets orange status text but no buttons.
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
        }
        // A null invoiced flag counts as false. The tv_invoice marker is shown only when the flag
        // is TRUE, whatever the status.
        boolean invoiced = item.getInvoiced() == null ? false : item.getInvoiced();
        helper.setGone(R.id.tv_invoice, invoiced);

        // Taps on the content area and the listed buttons are sent to the item-child click
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.btn_pay);
        helper.addOnClickListener(R.id.btn_cancel);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_change);
        helper.addOnClickListener(R.id.btn_refund);
        helper.addOnClickListener(R.id.btn_invoice);
        helper.addOnClickListener(R.id.btn_cancel_change);
    }
}
