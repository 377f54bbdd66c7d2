/*
 * Binds each flight order model to one list row: it fills route, date, flight and amount text, and
 * adds a second leg when the order holds more than one sub-order. convert first restores normal
 * colors through setDefaultTextColor and hides all eight action buttons. It then compares the raw
 * orderStatus with status enum names, plus one literal string, to decide which buttons appear and
 * whether setTextGrayColor greys the row. The reset has to come before the branching because rows
 * are recycled, so a row that last showed a cancelled order would otherwise keep its grey text and
 * delete button.
 */
package com.sysafen.line.adapters.order;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Utils;

/**
 * Inflates item_order_flight_list_v2 for every row and keeps no state of its own beyond the
 * mContext inherited from BaseQuickAdapter.
 */
public class OrderFlightListAdapterV2 extends BaseQuickAdapter<OrderListFlightModel, BaseViewHolder> {


    public OrderFlightListAdapterV2() {
        super(R.layout.item_order_flight_list_v2);
    }

    /**
     * Restores the active look: flight icon variant 2, grey status text and normal text color
     * elsewhere. The order-type label turns main blue only when isGov is true. It runs before the
     * status branches, which may then recolor tv_status, for example to orange for WAIT_PAY.
     */
    private void setDefaultTextColor(BaseViewHolder helper,
            OrderListFlightModel item) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_2_v2);
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_858282));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_dep_city_back, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_arr_city_back, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_flight, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date_back, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_flight_back, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_gov_buy,
                item.isGov() ? resources.getColor(R.color.color_main_blue)
                        : resources.getColor(R.color.color_text));
    }

    /**
     * Greys every text view, including the order-type label whatever isGov says, and switches to
     * flight icon variant 1. convert calls it after setDefaultTextColor, so these colors win.
     */
    private void setTextGrayColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_1_v2);
        helper.setTextColor(R.id.tv_gov_buy, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_dep_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_arr_city, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_dep_city_back, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_arr_city_back, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_flight, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date_back, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_flight_back, resources.getColor(R.color.color_gray_text));
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListFlightModel item) {
        helper.setText(R.id.tv_gov_buy, item.isGov() ? "集采机票" : "机票");
        helper.setText(R.id.tv_dep_city, item.getDepCity());
        helper.setText(R.id.tv_arr_city, item.getArrCity());
        // The int cast applies only to getOrderAmount, so an amount of 520.8 contributes 520
        // before the + operator combines it with getChangeOrderAmount.
        helper.setText(R.id.tv_amount,
                String.format("¥%s", (int) item.getOrderAmount() + item.getChangeOrderAmount()));
        // The departure date and the "depTime-arrTime" range are separated by two tab characters.
        helper.setText(R.id.tv_date,
                item.getDepDate() + "\t\t" + item.getDepTime() + "-" + item.getArrTime());
        helper.setText(R.id.tv_flight, String.format("%s%s", item.getAirName(), item.getFlightNo()));
        // The localized status goes on screen, while the raw code in orderStatus drives every
        // branch below, so it must be non-null for equals to be called on it.
        String status = Utils.getPayOrderStatus(mContext, item.getOrderStatus());
        String orderStatus = item.getOrderStatus();
        helper.setText(R.id.tv_status, status);

        // Two or more sub-orders mean a return leg. Entry 0 supplies only the outbound connection
        // flag, and entry 1 fills all the _back views. The outbound text above still comes from
        // the item itself, and entries past index 1 are never read.
        if (item.getSubList() != null && item.getSubList().size() > 1) {
            helper.setVisible(R.id.ll_flight_back, true);
            helper.setVisible(R.id.tv_flag, true);
            helper.setVisible(R.id.tv_flag_back, true);
            if (item.getSubList().get(0).isHasConnect()) {
                helper.setVisible(R.id.tv_connect, true);
            } else {
                helper.setVisible(R.id.tv_connect, false);
            }
            if (item.getSubList().get(1).isHasConnect()) {
                helper.setVisible(R.id.tv_connect_back, true);
            } else {
                helper.setVisible(R.id.tv_connect_back, false);
            }
            helper.setText(R.id.tv_dep_city_back, item.getSubList().get(1).getDepCity());
            helper.setText(R.id.tv_arr_city_back, item.getSubList().get(1).getArrCity());
            helper.setText(R.id.tv_date_back,
                    item.getSubList().get(1).getDepDate() + "\t\t" + item.getSubList().get(1)
                            .getDepTime() + "-" + item.getSubList().get(1).getArrTime());
            helper.setText(R.id.tv_flight_back,
                    String.format("%s%s", item.getSubList().get(1).getAirName(), item.getSubList()
                            .get(1).getFlightNo()));
        } else {
            // With one leg, the return block and both flags are removed from layout with GONE, and
            // the connection flag comes from the order itself.
            helper.getView(R.id.ll_flight_back).setVisibility(View.GONE);
            helper.getView(R.id.tv_flag).setVisibility(View.GONE);
            helper.getView(R.id.tv_flag_back).setVisibility(View.GONE);
            if (item.isHasConnect()) {
                helper.setVisible(R.id.tv_connect, true);
            } else {
                helper.setVisible(R.id.tv_connect, false);
            }
        }

        // Computed once from today's date and the departure date, both in "yyyy-MM-dd", so every
        // branch that gates btn_again uses the same value. The meaning of the sign comes from
        // DateUtils.compareTime.
        int compareTime = DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), item.getDepDate(), "yyyy-MM-dd");
        setDefaultTextColor(helper, item);
        // All buttons are hidden first, so each status branch only has to switch on its own
        // buttons. A status that matches no branch is left with no buttons and a visible amount.
        helper.setGone(R.id.btn_pay, false);
        helper.setGone(R.id.btn_cancel, false);
        helper.setGone(R.id.btn_delete, false);
        helper.setGone(R.id.btn_again, false);
        helper.setGone(R.id.btn_change, false);
        helper.setGone(R.id.btn_refund, false);
        helper.setGone(R.id.btn_invoice, false);
        helper.setGone(R.id.btn_cancel_change, false);
        helper.setGone(R.id.tv_amount, true);   //默认支持显示支付金额
        // Awaiting payment: the status turns orange and pay plus cancel are offered.
        if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_pay, true);
            helper.setGone(R.id.btn_cancel, true);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_CANCEL.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            // Cancelled and closed orders are greyed and can be deleted. Rebooking also depends on
            // compareTime.
            setTextGrayColor(helper);
            helper.setGone(R.id.btn_delete, true);
            /**
             * 只能购买当天以后的机票
             */
            if (compareTime < 0) {
                helper.setGone(R.id.btn_again, true);
            }
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            /**
             * 只能购买当天以后的机票
             */
            if (compareTime < 0) {
                helper.setGone(R.id.btn_again, true);
            }
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_TICKET.name())) {
            // Ticketed orders get rebook, change and refund buttons with no date check.
            helper.setGone(R.id.btn_again, true);
            helper.setGone(R.id.btn_change, true);
            helper.setGone(R.id.btn_refund, true);
        } else if (orderStatus.equals("改签待支付")) {
//            改签待支付
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            // This branch matches a literal status string rather than an enum name and shows the
            // same pair of buttons as WAIT_PAY.
            helper.setGone(R.id.btn_cancel, true);
            helper.setGone(R.id.btn_pay, true);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.REFUNDING.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name()) || orderStatus
                .equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {

        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            /**
             * 只能购买当天以后的机票
             */
            if (compareTime < 0) {
                // Refunded orders may be rebooked depending on the date, and always get an invoice
                // button. The refunding statuses just above go through an empty branch, so they
                // keep every button hidden.
                helper.setGone(R.id.btn_again, true);
            }
            helper.setGone(R.id.btn_invoice, true);
        } else if (orderStatus.equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
            helper.setGone(R.id.btn_invoice, true);
        }
        //            改签待确认  有改签单号 changeOrderId 时显示取消改签 否则隐藏
        else if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            // While a change awaits confirmation the amount is hidden. Cancel-change appears only
            // when changeOrderId is non-null and non-empty.
            helper.setGone(R.id.tv_amount, false);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            if (item.getChangeOrderId() != null && !item.getChangeOrderId().isEmpty()) {
                helper.setGone(R.id.btn_cancel_change, true);
            }
        }
        // The invoiced tag depends only on isInvoiced, whatever the status.
        helper.setGone(R.id.tv_invoice, item.isInvoiced());

        // Listeners are added for the content area and every button on each bind, and the host
        // tells taps apart by view id. Buttons hidden with GONE cannot be tapped.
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
