/*
 * Shows invoice application records, each with date, amount, invoice type, delivery description
 * and status, plus a nested list of the orders the application covers. Whether the record's biz
 * type is hotel decides both the amount format and whether the nested list is filtered. Colors for
 * the description and status come from their literal values. Every bind builds a fresh inner
 * adapter for the row's RecyclerView. It feeds hotel orders in as given and other orders after
 * filterFlight.
 */
package com.sysafen.line.adapters.mine;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyInvoiceRecordV2Adapter extends BaseQuickAdapter<ApplyInvoiceRecordV2Model.contentBean, BaseViewHolder> {
    public ApplyInvoiceRecordV2Adapter() {
        super(R.layout.item_apply_invoice_record_v2);
    }

    // Keeps one order per flight number and departure date
    private List<ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean> filterFlight(List<ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean> list) {
        // The key joins flight number and departure date with "-", so two "CA1234" orders on the
        // same date collide and only the first one met is kept. A null flight number or date
        // formats as "null".
        Map<String, ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean item : list) {
                String key = String.format("%s-%s", item.getFlightNo(), item.getDepDate());
                if (!map.containsKey(key)) {
                    map.put(key, item);
                }
            }
        }
        // HashMap gives no ordering, so the result may not follow the input order. A list that
        // fails CollectionUtils.isNotEmpty yields an empty list.
        return new ArrayList<>(map.values());
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceRecordV2Model.contentBean item) {
        String amount;
        // Hotel amounts always show two decimals. Other types show whole amounts without them, so
        // 1580 shows as "1580" and 1580.5 as "1580.5".
        if (TextUtils.equals(item.getBizType(), Constans.HOTEL)) {
            amount = StringUtils.formatRMBSymbol(item.getAmount());
        } else {
            amount = StringUtils.formatRMBSymbolZero(item.getAmount());
        }

        helper.setText(R.id.tv_date, String.format("申请日期：%s", item.getDate()))
                .setText(R.id.tv_amount, amount)
                .setText(R.id.tv_invoice_type, String.format("%s | ", item.getTypeName()))
                .setText(R.id.tv_invoice_des, String.format("%s", item.getTypeDesc()))
                .setText(R.id.tv_status, String.format("%s", item.getStatusName()));
        // Only the exact description "到付" gets color_orange; every other value, null included,
        // uses color_text.
        if (TextUtils.equals("到付", item.getTypeDesc())) {
            helper.setTextColor(R.id.tv_invoice_des, mContext.getResources().getColor(R.color.color_orange));
        } else {
            helper.setTextColor(R.id.tv_invoice_des, mContext.getResources().getColor(R.color.color_text));
        }
        // The status "已发送" or "已邮寄" gets one color, and every other status gets another.
        if (TextUtils.equals("已发送", item.getStatusName()) || TextUtils.equals("已邮寄", item.getStatusName())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#2EB887"));
        } else {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#6C7988"));
        }
        RecyclerView rvOrderList = helper.getView(R.id.rv_list);
        // A new layout manager and adapter are created on each bind, so the inner list never keeps
        // state from the record last bound to a recycled row.
        rvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean, BaseViewHolder> orderListAdapter = new BaseQuickAdapter<ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean, BaseViewHolder>(R.layout.item_apply_invoice_record_content) {

            @Override
            public void convert(BaseViewHolder helper, ApplyInvoiceRecordV2Model.contentBean.BizOrdersBean item) {
                String name = "";
                String date = "";
                // Inner rows split by biz type: HOTEL shows the hotel name with the check-in date,
                // and FLIGHT uses the departure date. Any other type leaves name and date as ""
                // and hides all four toggled views.
                if (TextUtils.equals(Constans.HOTEL, item.getBizType())) {
                    name = item.getHotelName();
                    date = item.getCheckin();
                } else if (TextUtils.equals(Constans.FLIGHT, item.getBizType())) {
                    name = item.getHotelName();
                    date = item.getDepDate();
                }
                helper.setText(R.id.tv_hotel_name, name)
                        .setText(R.id.tv_dep_city, item.getDepCity())
                        .setText(R.id.tv_arr_city, item.getArrCity())
                        .setText(R.id.tv_flight_info, String.format("%s %s", item.getAirName(), item.getFlightNo()))
                        .setText(R.id.tv_date, date);
                // Each setGone is true only for its own type, so a hotel row hides the flight info
                // and tv_flight, and a flight row hides the hotel name and tv_hotel.
                helper.setGone(R.id.tv_hotel_name, TextUtils.equals(Constans.HOTEL, item.getBizType()));
                helper.setGone(R.id.ll_flight_info, TextUtils.equals(Constans.FLIGHT, item.getBizType()));
                helper.setGone(R.id.tv_hotel, TextUtils.equals(Constans.HOTEL, item.getBizType()));
                helper.setGone(R.id.tv_flight, TextUtils.equals(Constans.FLIGHT, item.getBizType()));
            }
        };
        rvOrderList.setAdapter(orderListAdapter);
        // Hotel records pass their order list unchanged. Other types go through filterFlight
        // first, so repeated flight legs appear once and their order may differ from the given
        // list.
        if (TextUtils.equals(item.getBizType(), Constans.HOTEL)) {
            orderListAdapter.setNewData(item.getBizOrders());
        }else {
            orderListAdapter.setNewData(filterFlight(item.getBizOrders()));
        }

    }
}
