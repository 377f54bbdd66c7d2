/*
 * Renders invoice application records, one row per order, each with an invoiced or pending status,
 * a title and a content line. Hotel rows name the hotel and count electronic invoices. Other rows
 * describe the flight and, by invoice type, either the paper itinerary with its courier fee or the
 * electronic invoice. The single tv_logistic view serves as the logistics or invoice link, and the
 * airline icon comes from the flight number.
 */
package com.sysafen.line.adapters.mine;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.ApplyInvoiceRecordModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.Resourceutils;

public class ApplyInvoiceRecordAdapter extends BaseQuickAdapter<ApplyInvoiceRecordModel, BaseViewHolder> {
    public ApplyInvoiceRecordAdapter() {
        super(R.layout.item_apply_invoice_record);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceRecordModel item) {
        helper.setGone(R.id.tv_logistic, false);
        String orderStatus = item.isInvoiced() ? "已开票" : "待开票" ;
        String title;
        String content;
        helper.setGone(R.id.tv_logistic,false);
        // Any biz type other than Constans.HOTEL is handled as a flight.
        if (TextUtils.equals(Constans.HOTEL, item.getBizType())) {
            title = item.getHotelName();
            content = "含" + item.getCount() + "张电子发票";
            helper.setGone(R.id.iv_air_plane,false);
        } else {
            helper.setGone(R.id.iv_air_plane,true);
            title = item.getAirName() + item.getFlightNo() + " " + item.getDepCity() + "-" + item.getArrCity()+ " " + item.getDepDate();
            // Content starts as "含", the count and "张"; an invoice type other than "PAPER" or
            // "ELECTRONIC" leaves it at that.
            content = "含" + item.getCount() + "张";
            if (TextUtils.equals("PAPER", item.getInvoiceType())) {
                content += "纸质行程单 | 快递费；";
                // "JD" appends "免费" and "SF" appends "到付"; any other code leaves the text ending
                // at the fee label.
                if (TextUtils.equals("JD", item.getCode())) {
                    content += "免费";
                } else if (TextUtils.equals("SF", item.getCode())) {
                    content += "到付";
                }
                // tv_logistic is one view with two labels. The paper case shows it only when there
                // is a waybill id, and the electronic case only when the file list passes CollectionUtils.isNotEmpty.
                if(!TextUtils.isEmpty(item.getWaybillId())){
                    helper.setGone(R.id.tv_logistic,true);
                    helper.setText(R.id.tv_logistic,"查看物流");
                }
            }else if (TextUtils.equals("ELECTRONIC", item.getInvoiceType())){
                content += "电子发票";
                if (CollectionUtils.isNotEmpty(item.getFileList())){
                    helper.setGone(R.id.tv_logistic,true);
                    helper.setText(R.id.tv_logistic,"查看发票");
                }
            }
        }
        helper.setText(R.id.tv_flight, title)
                .setText(R.id.tv_status, orderStatus)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_order_date, "下单时间：" + item.getCreateTime());

        String flightNo = item.getFlightNo();
        // Same icon rule as elsewhere: a flight number longer than two characters, such as
        // "MU5101", gives "MU"; otherwise the background is 0. Hotel rows set it too, even though
        // the view is hidden.
        if (!TextUtils.isEmpty(flightNo) && flightNo.length() > 2) {
            String airCode = flightNo.substring(0, 2);
            airCode = AirCodeUtils.specialConversion(airCode);
            int resId = Resourceutils.getDrawableID(mContext, airCode);
            helper.setBackgroundRes(R.id.iv_air_plane, resId);
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }
    }
}
