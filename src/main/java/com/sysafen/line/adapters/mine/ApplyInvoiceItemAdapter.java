/*
 * Binds invoice application entries, flight or hotel orders, into one row layout. Each bind first
 * hides the city row, the hotel name and the apply hint, then reveals the views that fit the biz
 * type. It then fills the order code, detail, voucher and passenger names. Last, it picks the
 * check icon from the unavailable, operation and select flags. The adapter-wide mShowCheck flag
 * decides whether the check icon is visible at all.
 */
package com.sysafen.line.adapters.mine;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.utils.StringUtils;

public class ApplyInvoiceItemAdapter extends BaseQuickAdapter<ApplyInvoiceV2Model.contentBean, BaseViewHolder> {
    /**
     * Applies to every row; showCheck only stores the value and starts no refresh, so rows change
     * on their next bind.
     */
    private boolean mShowCheck = true;

    public ApplyInvoiceItemAdapter() {
        super(R.layout.item_apply_invoice_content);
    }

    public void showCheck(boolean showCheck) {
        mShowCheck = showCheck;
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceV2Model.contentBean item) {
        // All three views are hidden first because holders are recycled: a row bound earlier as a
        // flight would otherwise keep its city row when reused for a hotel.
        helper.setGone(R.id.ll_air_city, false);
        helper.setGone(R.id.tv_hotel_name, false);
        helper.setGone(R.id.tv_apply_hint, false);

        // Domestic and global flights share the same row content and icon.
        if (TextUtils.equals(Constans.FLIGHT, item.getBizType()) || TextUtils.equals(Constans.GLOBAL_FLIGHT, item.getBizType())) {
            helper.setGone(R.id.ll_air_city, true);
            helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_flight_2);
            helper.setText(R.id.tv_dep_city, item.getDepCity());
            helper.setText(R.id.tv_arr_city, item.getArrCity());
            // Flight prices show whole amounts without decimals (e.g. 880 → ¥880, 880.5 → ¥880.5),
            // while hotel prices always show two.
            helper.setText(R.id.tv_amount, String.format("%s", StringUtils.formatRMBSymbolZero(item.getPrice())));
        } else if (TextUtils.equals(Constans.HOTEL, item.getBizType())) {
            helper.setGone(R.id.tv_hotel_name, true);
            helper.setBackgroundRes(R.id.iv_flight, R.drawable.icon_order_status_hotel_2);
            helper.setText(R.id.tv_hotel_name, item.getHotelName());
            helper.setText(R.id.tv_amount, String.format("%s", StringUtils.formatRMBSymbol(item.getPrice())));
        }

        helper.setText(R.id.tv_order_code, String.format("订单：%s", item.getPayOrderNo()))
                .setText(R.id.tv_date, item.getDetail())
                .setText(R.id.tv_type_des, item.getVoucher());

        if (item.isReturn()) {
            helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_order_arrow_v2_2);
        } else {
            helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_order_arrow_v2_1);
        }
        // Every name gets two trailing spaces, so ["A","B"] gives "A  B  ". If the list fails
        // CollectionUtils.isNotEmpty, the text stays "".
        String userString = "";
        if (CollectionUtils.isNotEmpty(item.getUserList())) {
            for (int i = 0; i < item.getUserList().size(); i++) {
                userString += item.getUserList().get(i) + "  ";
            }
        }
        helper.setText(R.id.tv_name, userString);
        // setVisible keeps the icon's space when it is hidden, unlike setGone.
        helper.setVisible(R.id.iv_check, mShowCheck);
        // Unavailable wins over operation: such rows show the hint and the disabled icon whatever
        // isSelect says. Operable rows show the select or normal icon, and all other rows show the
        // disabled one.
        if (item.isUnavailable()) {   // 不可申请
            helper.setGone(R.id.tv_apply_hint, true);
            helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_disabled);
        } else if (item.isOperation()) {
            helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        } else {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_disabled);
        }
    }
}
