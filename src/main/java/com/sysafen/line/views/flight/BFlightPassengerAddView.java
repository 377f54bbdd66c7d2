package com.sysafen.line.views.flight;

import android.content.Context;
import android.util.AttributeSet;

import com.sysafen.line.R;

/**
 * The business booking page's first-passenger form: {@link FlightPassengerAddView} in the
 * business layout.
 */
public class BFlightPassengerAddView extends FlightPassengerAddView {

    public BFlightPassengerAddView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_flight_passenger_add_b);
    }
}
