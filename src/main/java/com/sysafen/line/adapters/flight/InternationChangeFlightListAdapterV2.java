/*
 * Binds each flight entry of an order into a list row that shows the airline and flight number,
 * departure date and time, cities and cabin. For an entry with two or more connecting segments, it
 * also fills a second block for the next segment. A caller-set flag switches the labels: when off,
 * segments are tagged by leg number; when on, the row at layout position 0 is tagged outbound and
 * every later row return. Two lists of chosen flights and chosen connecting segments are held for
 * callers through getters and setters, but convert reads neither. Rows are recycled, so the
 * branches reset the visibility of the views they use.
 */
package com.sysafen.line.adapters.flight;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;

import java.util.ArrayList;
import java.util.List;

public class InternationChangeFlightListAdapterV2 extends BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder> {

    /**
     * Read by convert when each row is bound, so rows already on screen keep their labels until
     * they are bound again.
     */
    private boolean isReturn;
    /**
     * Starts empty. setChooseFlights replaces the reference rather than copying it, so
     * getChooseFlights returns whichever list was last set, and changes made through it are shared
     * with the caller.
     */
    List<OrderFlightDetailModel> chooseFlights = new ArrayList();
    /**
     * Same sharing rule as chooseFlights: the setter stores the caller's list itself.
     */
    List<ConnectFlightBooking> chooseConnectFlights = new ArrayList<>();


    public InternationChangeFlightListAdapterV2() {
        super(R.layout.item_internation_change_flight_v2);
    }


    public List<ConnectFlightBooking> getChooseConnectFlights() {
        return chooseConnectFlights;
    }

    public List<OrderFlightDetailModel> getChooseFlights() {
        return chooseFlights;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setChooseConnectFlights(List<ConnectFlightBooking> chooseConnectFlights) {
        this.chooseConnectFlights = chooseConnectFlights;
    }

    public void setChooseFlights(List<OrderFlightDetailModel> chooseFlights) {
        this.chooseFlights = chooseFlights;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    /**
     * Fills one row in three stages. It sets default header and date text, then picks outbound or
     * return labels (return mode) or leg labels (otherwise). Finally it shows either two segments
     * from the connect list or the entry's own single route.
     */
    @Override
    public void convert(BaseViewHolder helper, OrderFlightDetailModel item) {
        // The single-segment branches read this text back and append the cabin, so it must be set
        // before them. For airline "AB" and flight "123" the text becomes "AB123", then "AB123 | "
        // plus the cabin text.
        helper.setText(R.id.tv_dep_info, item.getAirName() + item.getBookingInfo().getFlightNo());
        // Default date and time, joined by a tab. Every two-segment branch overwrites it with the
        // first segment's date.
        helper.setText(R.id.tv_dept_date, item.getDepDate() + "\t" + item.getDepTime() + "起飞");
        if (isReturn) {
            // All four direction tags are hidden first, so a recycled row that showed an outbound
            // tag cannot keep it when it is rebound as a return row.
            helper.getView(R.id.tv_tag_go).setVisibility(View.GONE);
            helper.getView(R.id.tv_tag_go_connect).setVisibility(View.GONE);
            helper.getView(R.id.tv_tag_back).setVisibility(View.GONE);
            helper.getView(R.id.tv_tag_back_connect).setVisibility(View.GONE);
            // Only layout position 0 counts as outbound. With three rows, row 0 is tagged outbound
            // and rows 1 and 2 are both tagged return.
            if (helper.getLayoutPosition() == 0) {
                // size() > 1 needs at least two segments, and only indexes 0 and 1 are read, so a
                // third segment is not shown. A null or one-element list falls to the else branch,
                // which uses the entry's own cities.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    helper.setText(R.id.tv_tag_go, "去1程");

                    helper.getView(R.id.tv_tag_go).setVisibility(View.VISIBLE);

                    helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_go_connect).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getConnectFlight().get(0).getDepCityName());
                    helper.setText(R.id.tv_arr_city, item.getConnectFlight().get(0).getArrCityName());
                    // The first segment's line combines segment 0's date with the entry's own
                    // departure time. The second segment's line uses that segment's own date and
                    // time.
                    helper.setText(R.id.tv_dept_date, item.getConnectFlight().get(0).getDepDate() + "\t" + item.getDepTime() + "起飞");
                    helper.setText(R.id.tv_dep_info, item.getAirName() + item.getConnectFlight().get(0).getFlightNo() + " | " + item.getConnectFlight().get(0).getCabinTypeTxt());

                    helper.setText(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).getDepCityName());
                    helper.setText(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).getArrCityName());
                    helper.setText(R.id.tv_tag_go_connect, "去2程");
                    helper.setText(R.id.tv_dept_date_connect, item.getConnectFlight().get(1).getDepDate() + "\t" + item.getConnectFlight().get(1).getDepTime() + "起飞");
                    helper.setText(R.id.tv_dep_info_connect, item.getAirName() + item.getConnectFlight().get(1).getFlightNo() + " | " + item.getConnectFlight().get(1).getCabinTypeTxt());

                } else {
                    helper.setText(R.id.tv_tag_go, "去程");
                    // Hiding the connect block matters when a recycled row previously showed two
                    // segments.
                    helper.getView(R.id.rl_connect).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tag_go).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getDepCity());
                    helper.setText(R.id.tv_arr_city, item.getArrCity());
                    String cabin = " | " + item.getBookingInfo().getCabinTypeTxt();
                    // Appends " | " and the cabin text to the header set earlier in convert, so
                    // the cabin follows the flight number.
                    helper.setText(R.id.tv_dep_info, ((TextView) (helper.getView(R.id.tv_dep_info))).getText() + cabin);

                }
            } else {
                // Every row after position 0 takes this path, with the same split as the outbound
                // branch but with return labels.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    helper.setText(R.id.tv_tag_back, "返1程");

                    helper.getView(R.id.tv_tag_back).setVisibility(View.VISIBLE);

                    helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tag_back_connect).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getConnectFlight().get(0).getDepCityName());
                    helper.setText(R.id.tv_arr_city, item.getConnectFlight().get(0).getArrCityName());
                    helper.setText(R.id.tv_dept_date, item.getConnectFlight().get(0).getDepDate() + "\t" + item.getDepTime() + "起飞");
                    helper.setText(R.id.tv_dep_info, item.getAirName() + item.getConnectFlight().get(0).getFlightNo() + " | " + item.getConnectFlight().get(0).getCabinTypeTxt());

                    helper.setText(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).getDepCityName());
                    helper.setText(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).getArrCityName());
                    helper.setText(R.id.tv_tag_back_connect, "返2程");
                    helper.setText(R.id.tv_dept_date_connect, item.getConnectFlight().get(1).getDepDate() + "\t" + item.getConnectFlight().get(1).getDepTime() + "起飞");
                    helper.setText(R.id.tv_dep_info_connect, item.getAirName() + item.getConnectFlight().get(1).getFlightNo() + " | " + item.getConnectFlight().get(1).getCabinTypeTxt());

                } else {
                    helper.setText(R.id.tv_tag_back, "返程");
                    helper.getView(R.id.rl_connect).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tag_back).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dep_city, item.getDepCity());
                    helper.setText(R.id.tv_arr_city, item.getArrCity());
                    String cabin = " | " + item.getBookingInfo().getCabinTypeTxt();
                    helper.setText(R.id.tv_dep_info, ((TextView) (helper.getView(R.id.tv_dep_info))).getText() + cabin);
                }

            }


        } else {
            // Without return mode, tags number the legs instead of naming a direction. The four
            // direction tags are not touched here.
            if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                helper.setText(R.id.tv_tag, "第1程");
                helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);

                helper.getView(R.id.rl_connect).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_tag_connect).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_dept_date, item.getConnectFlight().get(0).getDepDate() + "\t" + item.getDepTime() + "起飞");
                helper.setText(R.id.tv_dep_city, item.getConnectFlight().get(0).getDepCityName());
                helper.setText(R.id.tv_arr_city, item.getConnectFlight().get(0).getArrCityName());
                helper.setText(R.id.tv_dep_info, item.getAirName() + item.getConnectFlight().get(0).getFlightNo() + " | " + item.getConnectFlight().get(0).getCabinTypeTxt());

                helper.setText(R.id.tv_dep_city_connect, item.getConnectFlight().get(1).getDepCityName());
                helper.setText(R.id.tv_arr_city_connect, item.getConnectFlight().get(1).getArrCityName());
                helper.setText(R.id.tv_tag_connect, "第2程");
                helper.setText(R.id.tv_dept_date_connect, item.getConnectFlight().get(1).getDepDate() + "\t" + item.getConnectFlight().get(1).getDepTime() + "起飞");
                helper.setText(R.id.tv_dep_info_connect, item.getAirName() + item.getConnectFlight().get(1).getFlightNo() + " | " + item.getConnectFlight().get(1).getCabinTypeTxt());

            } else {
                // Hides the leg tag and connect block so a recycled two-segment row shows only one
                // segment. The header then gains the cabin text the same way as in return mode.
                helper.getView(R.id.tv_tag).setVisibility(View.GONE);
                helper.getView(R.id.rl_connect).setVisibility(View.GONE);

                helper.setText(R.id.tv_dep_city, item.getDepCity());
                helper.setText(R.id.tv_arr_city, item.getArrCity());
                String cabin = " | " + item.getBookingInfo().getCabinTypeTxt();
                helper.setText(R.id.tv_dep_info, ((TextView) (helper.getView(R.id.tv_dep_info))).getText() + cabin);
            }
        }


    }
}
