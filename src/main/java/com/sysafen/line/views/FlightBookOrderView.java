/*
 * Lists the flight segments of a booking as stacked rows. The constructors make this a vertical
 * LinearLayout and cache a LayoutInflater. setDataView then inflates one item_flight_book_order
 * row per entity, fills it, toggles its stop and next-day markers, and appends it. Rows are only
 * appended, so a second call adds more rows after the existing ones rather than replacing them.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;

import java.util.List;

public class FlightBookOrderView extends LinearLayout {

    private LayoutInflater layoutInflater;
    private Context context;

    public FlightBookOrderView(Context context) {
        this(context, null);
    }

    /**
     * A null or empty list adds nothing.
     */
    public void setDataView(List<FlightBookOrderEntity> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                FlightBookOrderEntity item = data.get(i);
                // Inflated with no parent, so the row root's layout_* attributes are not applied;
                // addView gives it this layout's default params instead, which are full width and
                // wrapped height.
                View viewItem = layoutInflater.inflate(R.layout.item_flight_book_order, null);

                TextView plane_time_week_addr_value = viewItem.findViewById(R.id.plane_time_week_addr_value);
                TextView dep_time_value = viewItem.findViewById(R.id.dep_time_value);
                TextView arr_time_value = viewItem.findViewById(R.id.arr_time_value);
                TextView dep_addr_value = viewItem.findViewById(R.id.dep_addr_value);
                TextView arr_addr_value = viewItem.findViewById(R.id.arr_addr_value);
                TextView dep_arr_time_value = viewItem.findViewById(R.id.dep_arr_time_value);
                TextView dep_arr_middle_values = viewItem.findViewById(R.id.dep_arr_middle_values);
                TextView params_value = viewItem.findViewById(R.id.params_value);
                ImageView air_code_value = viewItem.findViewById(R.id.air_code_value);
                TextView day_value = viewItem.findViewById(R.id.day_value);
                TextView pause_value = viewItem.findViewById(R.id.pause_value);

                String stop_cities = item.getStopCities();
                // Going through String.valueOf accepts the stop count in any form whose text is an
                // integer. Anything else, such as null becoming "null", throws
                // NumberFormatException and ends the loop.
                int stop = Integer.valueOf(String.valueOf(item.getStop()));
                // The stop-city text and the stop marker are set independently: the text depends
                // on whether stop city names exist, and the marker on whether the stop count is
                // positive.
                if (TextUtils.isEmpty(stop_cities)) {
                    dep_arr_middle_values.setVisibility(View.GONE);
                } else {
                    dep_arr_middle_values.setVisibility(View.VISIBLE);
                }

                if (stop > 0) {
                    pause_value.setVisibility(View.VISIBLE);
                } else {
                    pause_value.setVisibility(View.GONE);
                }

                boolean nextDay = Utils.isDayBeforDay(item.getDepTime(), item.getArrTime());
                if (nextDay) {
                    day_value.setVisibility(View.VISIBLE);
                } else {
                    day_value.setVisibility(View.GONE);
                }

                // The header reads the departure date, its weekday from DateUtils.dateToWeek, then
                // the departure and arrival cities joined by a hyphen.
                plane_time_week_addr_value.setText(String.format("%s %s %s-%s", item.getDepDate(),
                        DateUtils.dateToWeek(item.getDepDate()),
                        item.getDepCityName(),
                        item.getArrCityName()));
                dep_time_value.setText(item.getDepTime());
                arr_time_value.setText(item.getArrTime());
                dep_addr_value.setText(item.getDepAirportName());
                arr_addr_value.setText(item.getArrAirportName());
                // Flying time is parsed as whole minutes, the same way as the stop count, before
                // DateUtils.minutesTohours formats it.
                dep_arr_time_value.setText(DateUtils.minutesTohours(Integer.valueOf(String.valueOf(item.getFlyTime()))));
                dep_arr_middle_values.setText(item.getStopCities());
                // Airline name and flight number are joined with no space, then two spaces come
                // before the plane type.
                params_value.setText(String.format("%s%s  %s", item.getAirName(),
                        item.getFlightNo(),
                        item.getPlaneType()));
                // The air code goes through AirCodeUtils.specialConversion, and the result is
                // looked up as a drawable name to get the logo's resource id.
                air_code_value.setImageResource(Resourceutils.getDrawableID(this.context, AirCodeUtils.specialConversion(item.getAirCode())));
                addView(viewItem);
            }
        }
    }

    public FlightBookOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance gets vertical orientation and the
     * inflater that setDataView needs.
     */
    public FlightBookOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }
}
