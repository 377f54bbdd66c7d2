/*
 * Binds a mixed trip list of date headers, flight orders, hotel orders and a trailing "more" row,
 * choosing a layout by each item's type. Flight and hotel rows are the timeline items.
 * isGroupFirst and isGroupLast report whether such a row opens or closes a run of rows sharing the
 * same date string. A non-timeline neighbour or the edge of the list also ends a run. The group
 * checks read only the adapter's current data, so they stay correct only while positions match
 * that list.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.business.order.BTripModel;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;

import java.util.List;

public class BTripAdapter extends BaseMultiItemQuickAdapter<BTripModel, BaseViewHolder> {


    public BTripAdapter(List<BTripModel> data) {
        super(data);
        // item types: 1 flight, 2 hotel, 3 date header, 4 "more" footer
        addItemType(3, R.layout.item_index_trip_date_header);
        addItemType(1, R.layout.item_index_trip_manage_flight);
        addItemType(2, R.layout.item_index_trip_manage_hotel);
        addItemType(4, R.layout.item_index_trip_more);
    }

    @Override
    public void convert(BaseViewHolder helper, BTripModel item) {

        // The view type comes from the item's getItemType through the addItemType registrations
        // above. A type not listed here is left unbound.
        switch (helper.getItemViewType()) {
            case 3:
                // The header shows the date, then the week text and the destination joined by a
                // middle dot.
                helper.setText(R.id.tv_date, item.getDateStr())
                        .setText(R.id.tv_week_dest, String.format("%s·%s", item.getWeekStr(), item.getDestStr()));
                break;
            case 1:
                setFlightInfo(helper, item);
                break;
            case 2:
                setHotelInfo(helper, item);
                break;
            case 4:
                helper.setText(R.id.tv_more_text, "查看全部订单");
                break;
        }
    }

    /**
     * For example, take the data [header D1, flight D1, hotel D1, flight D2]. Position 1 gives
     * true because the previous row is a header. Position 2 gives false because the previous row
     * has the same date. Position 3 gives true because the dates differ. Position 0 is true
     * whatever its type, and an out-of-range position is false.
     */
    public boolean isGroupFirst(int position) {
        if (position < 0 || position >= getData().size()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        BTripModel currentItem = getData().get(position);
        BTripModel prevItem = getData().get(position - 1);
        // The previous row's type is checked before comparing dates, so a header or footer always
        // starts a new run.
        if (!isTimelineItem(position - 1)) {
            return true;
        }
        return !TextUtils.equals(currentItem.getDateStr(), prevItem.getDateStr());
    }

    /**
     * This mirrors isGroupFirst toward the next row. With the same example, position 2 gives true
     * because the next row's date is D2, and the last index is always true.
     */
    public boolean isGroupLast(int position) {
        if (position < 0 || position >= getData().size()) {
            return false;
        }
        if (position == getData().size() - 1) {
            return true;
        }
        BTripModel currentItem = getData().get(position);
        BTripModel nextItem = getData().get(position + 1);
        if (!isTimelineItem(position + 1)) {
            return true;
        }
        return !TextUtils.equals(currentItem.getDateStr(), nextItem.getDateStr());
    }

    /**
     * Only types 1 and 2 count. An out-of-range position returns false, so callers can probe
     * neighbours without bounds checks.
     */
    public boolean isTimelineItem(int position) {
        if (position < 0 || position >= getData().size()) {
            return false;
        }
        int itemType = getData().get(position).getItemType();
        return itemType == 1
                || itemType == 2;
    }

    private void setFlightInfo(BaseViewHolder helper, BTripModel item) {
        OrderFlightListModel orderFlightListModel = item.getFlightModel();

        // The airline icon is looked up as a drawable resource from the converted airline code.
        // The departure time fills both the departure and flight-time fields. A blank terminal
        // becomes "", which leaves only the city and a trailing space.
        helper.setBackgroundRes(R.id.iv_air, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(orderFlightListModel.getAirCode())))
                .setText(R.id.tv_air_name, String.format("%s %s", orderFlightListModel.getAirName(), orderFlightListModel.getFlightNo()))
                .setText(R.id.tv_status, Utils.getPayOrderStatus(mContext, orderFlightListModel.getOrderStatus()))
                .setText(R.id.tv_dep_time, orderFlightListModel.getDepTime())
                .setText(R.id.tv_flight_time, orderFlightListModel.getDepTime())
                .setText(R.id.tv_dep_address, String.format("%s %s", orderFlightListModel.getDepCity(), TextUtils.isEmpty(orderFlightListModel.getDepTerm()) ? "" : orderFlightListModel.getDepTerm()))
                .setText(R.id.tv_arr_time, orderFlightListModel.getArrTime())
                .setText(R.id.tv_passenger, orderFlightListModel.getPassenger())
                .setText(R.id.tv_arr_address, String.format("%s %s", orderFlightListModel.getArrCity(), !TextUtils.isEmpty(orderFlightListModel.getArrTerm()) ? orderFlightListModel.getArrTerm() : ""));

    }

    private void setHotelInfo(BaseViewHolder helper, BTripModel item) {
        OrderHotelListModel orderHotelListModel = item.getHotelModel();
        // The night count comes from DateUtils comparing the check-in and check-out strings. It is
        // shown as the number followed by the nights label.
        int days = DateUtils.betweenDatesDays(orderHotelListModel.getCheckin(), orderHotelListModel.getCheckout());
        helper.setText(R.id.tv_status, Utils.getHotelPayOrderStatus(mContext, orderHotelListModel.getOrderStatus()))
                .setText(R.id.tv_hotel_name, orderHotelListModel.getHotelName())
                .setText(R.id.tv_check_in, orderHotelListModel.getCheckin() + "入住")
                .setText(R.id.tv_check_out, orderHotelListModel.getCheckout() + "离店")
                .setText(R.id.tv_days, days + "晚")
                .setText(R.id.tv_room_name, String.format("%s · %s间", orderHotelListModel.getRoomName(), orderHotelListModel.getRoomCount()));
    }
}
