/*
 * Renders selectable order rows for an invoice application and picks a hotel or a flight layout
 * from the item's biz type. Both branches fill the same five text views. A shared step then picks
 * an airline icon from the flight number. A last step sets the check icon and the text colors from
 * the item's select and operation flags.
 */
package com.sysafen.line.adapters.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;

public class ApplyInvoiceAdapter extends BaseQuickAdapter<ApplyInvoiceModel.RecordsBean, BaseViewHolder> {
    public ApplyInvoiceAdapter() {
        super(R.layout.item_apply_invoice);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceModel.RecordsBean item) {
        String status;
        String flight;
        String city = "";
        String date;
        String price;
        // Only a biz type equal to Constans.HOTEL takes the hotel branch; every other value, null
        // included, is treated as a flight.
        if (TextUtils.equals(Constans.HOTEL, item.getBizType())) {
            status = Utils.getHotelPayOrderStatus(mContext, item.getHotelOrderStatus());
            flight = item.getHotelName();
            // Hotel rows keep city as "" and build the date from check-in, "至", check-out, two
            // spaces and the date description.
            date = item.getCheckin() + "至" + item.getCheckout() + "  " + item.getDateDesc();
            price = String.valueOf(item.getHotelOrderAmount());
            helper.setGone(R.id.iv_air_plane, false);
        } else {
            status = Utils.getPayOrderStatus(mContext, item.getOrderStatus());
            flight = item.getAirName() + item.getFlightNo();
            city = item.getDepCity() + "-" + item.getArrCity();
            date = item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()) + " " + item.getDepTime() + " 起飞";
            // The int cast truncates the flight amount, so 880.9 shows as ¥880, while the hotel
            // amount goes through String.valueOf unchanged.
            price = String.valueOf((int) item.getOrderAmount());
            helper.setGone(R.id.iv_air_plane, true);
        }

        helper.setText(R.id.tv_flight, flight)
                .setText(R.id.tv_arrive, city)
                .setText(R.id.tv_date, date)
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_price, String.format("¥%s",price));
        String flightNo = item.getFlightNo();
        // The first two characters of the flight number name the icon: "CA1234" gives "CA", which
        // passes through specialConversion and is looked up as a drawable name. A flight number of
        // two characters or fewer, or none at all, clears the background with 0.
        if (!TextUtils.isEmpty(flightNo) && flightNo.length() > 2) {
            String airCode = flightNo.substring(0, 2);
            airCode = AirCodeUtils.specialConversion(airCode);
            int resId = Resourceutils.getDrawableID(mContext, airCode);
            helper.setBackgroundRes(R.id.iv_air_plane, resId);
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane,0);
        }

        int select = item.isSelect() ? R.drawable.order_pay_way : R.drawable.order_pay_onway;
        helper.setBackgroundRes(R.id.iv_check,select);
        // Non-operable rows replace the check icon set just above with the disabled one and gray
        // all five texts. Both branches set every color because rows are recycled.
        if (item.isOperation()){
            helper.setTextColor(R.id.tv_flight,mContext.getResources().getColor(R.color.color_text));
            helper.setTextColor(R.id.tv_arrive,mContext.getResources().getColor(R.color.color_text));
            helper.setTextColor(R.id.tv_date,mContext.getResources().getColor(R.color.color_gray_text));
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_text));
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_red));
        }else {
            helper.setBackgroundRes(R.id.iv_check,R.drawable.icon_check_disabled);
            helper.setTextColor(R.id.tv_flight,mContext.getResources().getColor(R.color.color_gray_text));
            helper.setTextColor(R.id.tv_arrive,mContext.getResources().getColor(R.color.color_gray_text));
            helper.setTextColor(R.id.tv_date,mContext.getResources().getColor(R.color.color_gray_text));
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_gray_text));
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_gray_text));
        }
    }
}
