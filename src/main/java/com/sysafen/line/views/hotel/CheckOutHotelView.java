/*
 * A FrameLayout wrapper that inflates a two-line layout and fills it with a hotel name and a stay
 * summary built from check-in and check-out strings, a room count and the day count DateUtils
 * computes between the two dates.
 */
package com.sysafen.line.views.hotel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.utils.DateUtils;

public class CheckOutHotelView extends FrameLayout {

    private TextView tv_hotel_name;
    private TextView tv_hotel_date;

    public CheckOutHotelView(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutHotelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckOutHotelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null root means the layout root's own layout attributes are not turned
        // into LayoutParams; addView then gives the child FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_out_hotel, null);
        tv_hotel_name = view.findViewById(R.id.tv_hotel_name);
        tv_hotel_date = view.findViewById(R.id.tv_hotel_date);
        this.addView(view);
    }

    public void setHotelName(String hotelName) {
        tv_hotel_name.setText(hotelName);
    }

    public void setHotelDate(String startDate, String endDate, int roomCount) {
        // The int room count goes through %s as plain decimal text: with startDate A, endDate B,
        // roomCount 2 and a day count of 3, the text reads "A入住 - B离店 2间3晚".
        String content = String.format("%s入住 - %s离店 %s间%s晚", startDate, endDate, roomCount, DateUtils.betweenDatesDays(startDate, endDate));
        tv_hotel_date.setText(content);
    }
}
