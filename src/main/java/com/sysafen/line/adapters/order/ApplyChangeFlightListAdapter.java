/*
 * Binds each FlightChangeListModel to one row of the flight list shown when changing a ticket. The
 * row shows departure and arrival times and airports, a flight info line, stop cities, a next-day
 * marker, the airline logo, a meal icon and a price or apply area. setTitleInfo adds a group
 * header above the first same-airline row and above the first other-airline row. The two
 * constructor flags pick which texts and price views appear. Because rows are recycled, every
 * optional view is hidden first and then shown only when its condition holds.
 */
package com.sysafen.line.adapters.order;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;

/**
 * @description: 申请改签可选航班列表适配器
 **/
public class ApplyChangeFlightListAdapter extends BaseQuickAdapter<FlightChangeListModel, BaseViewHolder> {
    /**
     * Chooses between the book-directly layout, with prices and header icon, and the apply-only
     * layout with the apply button.
     */
    private final boolean mIsVoluntary;//是否自愿改签
    /**
     * In the voluntary other-airline case, picks the civil price instead of the public price.
     */
    private final boolean mGov;//是否是政务人员

    public ApplyChangeFlightListAdapter(boolean isVoluntary,boolean gov) {
        super(R.layout.item_apply_change_flight);
        this.mIsVoluntary = isVoluntary;
        this.mGov = gov;
    }

    /**
     * 设置航班title信息
     * @param helper view
     * @param item item
     */
    private void setTitleInfo(BaseViewHolder helper, FlightChangeListModel item) {
        // Hides the header and its icon first, so a recycled row that is not first in its group
        // shows no header.
        helper.setGone(R.id.cl_title, false);
        helper.setGone(R.id.iv_title, false);

        if (item.isFirstSame()) {
            helper.setText(R.id.tv_title_type, "直接改签");
            String strHint = "";
            if (mIsVoluntary) {
                strHint = "同航司及协议航司航班，可" + "直接改签";
                helper.setGone(R.id.iv_title, true);
            } else {
                strHint = "同航司及协议航司航班，可" + "申请改签";
            }
            helper.setText(R.id.tv_title_hint, strHint);
            helper.setGone(R.id.cl_title, true);
            helper.setTextColor(R.id.tv_title_type, mContext.getResources().getColor(R.color.color_orange));
            helper.setBackgroundRes(R.id.cl_title, R.drawable.shape_rectangle_orange_5_half_top);
        }
        // This check is not an else branch. If an item is flagged both first-same and first-diff,
        // this block runs second and its texts, colour and background replace the orange ones.
        if (item.isFirstDiff()) {
            String strType = "";
            String strHint = "";

            if (mIsVoluntary) {
                helper.setGone(R.id.iv_title, true);
                strType = "买新退旧";
                strHint = "不同航司航班只支持退票后重订";
            } else {
                strHint = "" + "不同航司航班改签以航司审核为准";
                strType = "签转航班";
            }
            helper.setText(R.id.tv_title_type, strType);
            helper.setText(R.id.tv_title_hint, strHint);
            helper.setGone(R.id.cl_title, true);
            helper.setTextColor(R.id.tv_title_type, mContext.getResources().getColor(R.color.color_main));
            helper.setBackgroundRes(R.id.cl_title, R.drawable.shape_rectangle_main_5_half_top);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, FlightChangeListModel item) {
        // Terminals are appended straight after the airport name with no separator, and are left
        // out when empty. The info line joins airline name and flight number with no gap, then
        // plane type and the duration from minutesTohours, and always ends with a trailing "  |
        // ".
        helper.setText(R.id.tv_start_time, item.getDepTime())
                .setText(R.id.tv_start_address, item.getDepAirportName() + (TextUtils.isEmpty(item.getDepTerm()) ? "" : item.getDepTerm()))
                .setText(R.id.tv_end_time, item.getArrTime())
                .setText(R.id.tv_end_address, item.getArrAirportName() + (!TextUtils.isEmpty(item.getArrTerm()) ? item.getArrTerm() : ""))
                .setText(R.id.tv_air_info, String.format("%s%s  %s  |  %s", item.getAirName(), item.getFlightNo(), item.getPlaneType(), DateUtils.minutesTohours(item.getFlyTime())) + "  |  ");
        setTitleInfo(helper, item);

        helper.setGone(R.id.tv_pause, false);
        helper.setGone(R.id.tv_pause_city, false);
        // Only a stop value of exactly 1 shows the stop label and cities. Any other value is
        // treated as nonstop.
        if (item.getStop() == 1) {
            helper.setGone(R.id.tv_pause, true);
            helper.setGone(R.id.tv_pause_city, true);
            helper.setText(R.id.tv_pause_city, item.getStopCities());
        }
        // setVisible keeps the marker's space in the layout when hidden, unlike the setGone calls
        // elsewhere, so the time columns do not shift.
        helper.setVisible(R.id.day_value,
                Utils.isDayBeforDay(item.getDepTime(), item.getArrTime()));

        String airCode = item.getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            // The airline code is mapped by specialConversion and then resolved to a drawable by
            // resource lookup. An empty code clears the background with resource 0 so a recycled
            // row keeps no old logo.
            helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }

        if (!TextUtils.isEmpty(item.getMeal())) {
            helper.setGone(R.id.iv_food, true);
        } else {
            helper.setGone(R.id.iv_food, false);
        }

        helper.setGone(R.id.tv_apply, false);
        helper.setGone(R.id.ll_same_info, false);
        helper.setGone(R.id.ll_un_same_info, false);
        helper.setGone(R.id.tv_change_type, false);
        helper.setGone(R.id.ll_change_price, false);
        helper.setGone(R.id.tv_change_audit, false);
        // Resets all six price and apply views, then shows only the set that fits this row's case.
        if (mIsVoluntary) {
            if (item.isSameAirLine()) {
                helper.setGone(R.id.ll_same_info, true);
                // A result type of HAS_CONFIRM shows the fare difference. Any other value shows
                // the fee-to-be-confirmed text with an audit link.
                if (TextUtils.equals("HAS_CONFIRM", item.getResultType())) {
                    helper.setGone(R.id.tv_change_type, true);
                    helper.setGone(R.id.ll_change_price, true);

                    // The (int) cast shows the difference as a whole number.
                    helper.setText(R.id.tv_change_price, String.valueOf((int)item.getDiffPrice()));
                } else {
                    helper.setGone(R.id.tv_change_audit, true);
                    // Html.fromHtml turns the br into a line break and colours the second line
                    // red.
                    helper.setText(R.id.tv_change_audit, Html.fromHtml("费用待确认<br><font color=\"#ff3939\">申请审核</font>"));
                }
            } else {
                int price = 0;
                if (mGov) {
                    price = item.getCivilPrice();
                } else {
                    price = item.getPubPrice();
                }
                helper.setGone(R.id.ll_un_same_info, true);
                helper.setText(R.id.tv_new_price, String.valueOf(price));
                // Builds the label from the cabin name, the discount value and the fold suffix.
                helper.setText(R.id.tv_discount, ValueUtils.getCabinStr(item.getCabinType()) + item.getDiscount() + "折");
            }
        } else {
            helper.setGone(R.id.tv_apply, true);
        }
        // Registers both areas as child click targets, so the host's item-child click listener
        // receives header and row taps.
        helper.addOnClickListener(R.id.cl_title);
        helper.addOnClickListener(R.id.ll_content);
    }
}
