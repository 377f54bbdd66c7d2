/*
 * Binds hotel orders to rows that show hotel name, a stay line with room and night counts, amount,
 * guest, booker and booking time. convert fills the text, restores default colors through
 * setDefaultTextColor, and hides eight action buttons. It then compares orderStatus with
 * ConstantHotel status names to show the buttons that status allows, or to grey the row through
 * setTextGrayColor. Status text comes from Utils.getHotelPayOrderStatus, and click listeners are
 * registered for the content area and each button.
 */
package com.sysafen.line.adapters.order.business;

import android.content.res.Resources;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.Utils;

public class BOrderHotelListAdapter extends
        BaseQuickAdapter<OrderHotelListModel, BaseViewHolder> {

    public BOrderHotelListAdapter() {
        super(R.layout.item_order_b_hotel_list);
    }

    /**
     * Restores the active look with hotel icon variant 2. The hotel label and status colors are
     * fixed hex values, while the other text uses color_text. Status branches may recolor
     * tv_status afterwards.
     */
    private void setDefaultTextColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_hotel, R.drawable.icon_order_status_hotel_2);
        helper.setTextColor(R.id.tv_hotel, Color.parseColor("#676767"));
        helper.setTextColor(R.id.tv_status, Color.parseColor("#747474"));
        helper.setTextColor(R.id.tv_name, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_booking_name, resources
                .getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_booking_date, resources
                .getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_passenger, resources
                .getColor(R.color.color_text));
    }

    /**
     * Greys every text view and switches to hotel icon variant 1. It is called after
     * setDefaultTextColor, so its colors win.
     */
    private void setTextGrayColor(BaseViewHolder helper) {
        Resources resources = mContext.getResources();
        helper.setBackgroundRes(R.id.iv_hotel, R.drawable.icon_order_status_hotel_1);
        helper.setTextColor(R.id.tv_hotel, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_status, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_name, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_date, resources.getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_booking_name, resources
                .getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_booking_date, resources
                .getColor(R.color.color_gray_text));
        helper.setTextColor(R.id.tv_passenger, resources
                .getColor(R.color.color_gray_text));
    }

    @Override
    public void convert(BaseViewHolder helper, OrderHotelListModel item) {
        // The night count comes from DateUtils.betweenDatesDays on the check-in and check-out
        // strings and goes straight into the stay line.
        int day = DateUtils.betweenDatesDays(item.getCheckin(), item.getCheckout());

        helper.setText(R.id.tv_name,
                String.format("%s", item.getHotelName()));

        String status = Utils.getHotelPayOrderStatus(mContext, item.getOrderStatus());
        String orderStatus = item.getOrderStatus();
        helper.setText(R.id.tv_status, status);

        // The stay line is built from check-in, check-out, room count and nights, so two rooms
        // over three nights reads "checkin 至 checkout 2间3晚".
        helper.setText(R.id.tv_date, String.format("%s 至 %s %s间%s晚",
                item.getCheckin(), item.getCheckout(), item.getRoomCount(), day));
        // StringUtils.formatRMBSymbol produces the amount text, and the outer %s adds nothing to
        // it.
        helper.setText(R.id.tv_amount, String.format("%s", StringUtils.formatRMBSymbol(item.getOrderAmount())));
        helper.setText(R.id.tv_passenger, String.format("入住人：%s", item.getPassenger()));
        helper.setText(R.id.tv_booking_name, String.format("预订人：%s", item.getBooker()));
        helper.setText(R.id.tv_booking_date, String.format("预订时间：%s", item.getCreateTime()));
        setDefaultTextColor(helper);
        // All buttons are hidden before branching because rows are recycled. A status that matches
        // no branch, including the refund ones, shows no buttons.
        helper.setGone(R.id.btn_pay, false);
        helper.setGone(R.id.btn_cancel, false);
        helper.setGone(R.id.btn_delete, false);
        helper.setGone(R.id.btn_again, false);
        helper.setGone(R.id.btn_change, false);
        helper.setGone(R.id.btn_refund, false);
        helper.setGone(R.id.btn_invoice, false);
        helper.setGone(R.id.btn_cancel_change, false);
        // Unpaid orders turn the status orange and offer pay and cancel.
        if (orderStatus.equals(ConstantHotel.OrderStatus.WAIT_PAY.name())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7C15"));
            helper.setGone(R.id.btn_pay, true);
            helper.setGone(R.id.btn_cancel, true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.HAS_CANCEL.name())) {
            // Cancelled orders are greyed and offer delete. btn_again also gets a grey stroke
            // background and grey text.
            setTextGrayColor(helper);
            helper.setGone(R.id.btn_delete, true);
            helper.setBackgroundRes(R.id.btn_again, R.drawable.shape_rectangle_white_5_stroke_gray);
            helper.setTextColor(R.id.btn_again, mContext.getResources().getColor(R.color.color_gray_text));
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.REFUNDING_AMT.name())
                || orderStatus.equals(ConstantHotel.OrderStatus.HAS_REFUND.name())) {

        } else if (orderStatus.equals(ConstantHotel.OrderStatus.HAS_FINISH.name())) {
            // Finished stays can be deleted or booked again.
            helper.setGone(R.id.btn_delete, true);
            helper.setGone(R.id.btn_again, true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.WAIT_CONFIRM.name())) {
            // Orders awaiting confirmation can still be cancelled.
            helper.setGone(R.id.btn_cancel, true);
        } else if (orderStatus.equals(ConstantHotel.OrderStatus.WAIT_STAY.name())) {
            // Orders waiting for the stay can also be cancelled.
            helper.setGone(R.id.btn_cancel, true);
        }
        // Listeners are set for the content area and all eight buttons on every bind, and the host
        // tells taps apart by view id.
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
