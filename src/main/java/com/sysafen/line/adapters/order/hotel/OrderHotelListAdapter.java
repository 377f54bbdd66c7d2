/*
 * Binds one hotel order to a list row. convert writes the hotel/room name, the localized status,
 * the stay range and the amount, then resets colors and hides every action button before the
 * status branch re-shows the buttons that status allows. This reset-then-enable order matters
 * because BaseQuickAdapter recycles row views, so a row last used for an unpaid order would
 * otherwise keep its pay button. setDefaultTextColor and setTextGrayColor are the two color
 * schemes, and the gray one is laid over the default for cancelled orders.
 */
package com.sysafen.line.adapters.order.hotel;

import android.content.res.Resources;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.Utils;

public class OrderHotelListAdapter extends BaseQuickAdapter<HotelOrderListModel, BaseViewHolder> {

    /**
     * Each row inflates item_order_hotel_list, and that layout must contain every view id that
     * convert touches.
     */
    public OrderHotelListAdapter() {
        super(R.layout.item_order_hotel_list);
    }

    /**
     * Default scheme: a dark icon, fixed hex colors for the hotel label and status, and the theme
     * text color for name, amount and date. It runs on every bind, so a row that was gray and is
     * reused for an active order gets its normal colors back.
     */
    private void setDefaultTextColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_hotel, R.drawable.icon_order_status_hotel_2);
        helper.setTextColor(R.id.tv_hotel, Color.parseColor("#676767"));
        helper.setTextColor(R.id.tv_status, Color.parseColor("#747474"));
        helper.setTextColor(R.id.tv_name, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_text));
    }

    /**
     * Gray scheme for cancelled orders: an alternate icon and gray text on the same five text
     * views that the default scheme sets, so each scheme fully overwrites the other.
     */
    private void setTextGrayColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_hotel, R.drawable.icon_order_status_hotel_1);
        helper.setTextColor(R.id.tv_hotel, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_name, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_gray_text));
    }

    @Override
    public void convert(BaseViewHolder helper, HotelOrderListModel item) {
        // Joins hotel and room with a hyphen, so hotel "A" with room "B" shows "A-B".
        helper.setText(R.id.tv_name, String.format("%s-%s", item.getHotelName(), item.getRoomName()));
        //订单状态
        String orderStatusStr = Utils.getHotelPayOrderStatus(mContext, item.getOrderStatus());
        // The raw status, not the localized label, drives the branches below. It must be non-null,
        // since equals is called on it, and it must equal an OrderStatus constant name such as
        // WAIT_PAY for a branch to match.
        String orderStatus = item.getOrderStatus();
        helper.setText(R.id.tv_status, orderStatusStr);
        helper.setText(R.id.tv_date, String.format("%s 至 %s", item.getCheckin(), item.getCheckout()));
        helper.setText(R.id.tv_amount, String.format("%s", StringUtils.formatRMBSymbol(item.getOrderAmount())));
        // Colors and all eight buttons are reset first. A status that matches no branch, like
        // REFUNDING_AMT, ends with default colors and no buttons.
        setDefaultTextColor(helper);
        helper.setGone(R.id.btn_pay, false);
        helper.setGone(R.id.btn_cancel, false);
        helper.setGone(R.id.btn_delete, false);
        helper.setGone(R.id.btn_again, false);
        helper.setGone(R.id.btn_change, false);
        helper.setGone(R.id.btn_refund, false);
        helper.setGone(R.id.btn_invoice, false);
        helper.setGone(R.id.btn_cancel_change, false);

        // Awaiting payment gets orange status text plus the pay and cancel buttons.
        if (orderStatus.equals(ConstantHotel.OrderStatus.WAIT_PAY.name())) {
            //待付款
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_pay, true);
            helper.setGone(R.id.btn_cancel, true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.HAS_CANCEL.name())) {
            // For a cancelled order everything turns gray and delete is offered. btn_again only
            // gets gray styling here; its visibility is left as reset above.
            setTextGrayColor(helper);
            helper.setGone(R.id.btn_delete, true);
            helper.setBackgroundRes(R.id.btn_again, R.drawable.shape_rectangle_white_5_stroke_gray);
            helper.setTextColor(R.id.btn_again, mContext.getResources().getColor(R.color.color_gray_text));
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.REFUNDING_AMT.name())) {
            // no buttons while the refund is in progress
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.HAS_REFUND.name())) {
            // setGone shows the view when passed true, so the invoice button appears only when
            // isHotelInvoice() returns false.
            helper.setGone(R.id.btn_invoice, item.isHotelInvoice() ? false : true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.HAS_FINISH.name())) {
            // For a finished order, delete and again are shown, and invoice follows the same
            // isHotelInvoice() rule as a refunded order.
            helper.setGone(R.id.btn_delete, true);
            helper.setGone(R.id.btn_again, true);
            helper.setGone(R.id.btn_invoice, item.isHotelInvoice() ? false : true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.WAIT_CONFIRM.name())) {
            // Awaiting confirmation and awaiting stay both offer only the cancel button.
            helper.setGone(R.id.btn_cancel, true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.WAIT_STAY.name())) {
            helper.setGone(R.id.btn_cancel, true);
        }
        // Taps on the content area and on every button are registered, hidden ones included. The
        // item-child click listener tells them apart by view id.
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
