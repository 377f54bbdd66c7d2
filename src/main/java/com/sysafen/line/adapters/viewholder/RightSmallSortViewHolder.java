/*
 * Fills a filter-option row from a CustomModel in one of two forms: a time-range slider when the
 * view type is 2, or a tappable tile with text and an optional icon otherwise. The slider is set
 * up from the row's title, with a 24-hour scale for the departure and landing time rows and a
 * scale derived from the maximum flight value for the flight-duration row. Tile taps and slider
 * drags go to the RightAdapter listener with the row's layout position. Drags also write the new
 * hours back into the model, so the next bind redraws the same range.
 */
package com.sysafen.line.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.adapters.flight.RightAdapter;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.views.flight.TimeRangeSliderView;

public class RightSmallSortViewHolder extends SimpleViewHolder<CustomModel> {
    private final TextView textView;
    private final ImageView iv_air_plane;
    private final TimeRangeSliderView timeRangeSlider;
    private final RelativeLayout rl_top;

    public RightSmallSortViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<CustomModel> adapter) {
        super(itemView, adapter);
        textView = itemView.findViewById(R.id.tv_title);
        iv_air_plane = itemView.findViewById(R.id.iv_air_plane);
        timeRangeSlider = itemView.findViewById(R.id.timeRangeSlider);
        rl_top = itemView.findViewById(R.id.rl_top);
    }

    @Override
    public void refreshView(CustomModel data) {
        // View type 2 is the only value that switches the row into slider mode; every other type
        // shows the tile.
        if (data.getViewType() == 2) {
            timeRangeSlider.setVisibility(View.VISIBLE);
            iv_air_plane.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            // 时间
            if (data.getTitle().equals("起飞时间")) {
                timeRangeSlider.requestLayout();
                timeRangeSlider.setTimeStyle(1);
                timeRangeSlider.setTotalTime(24);
                timeRangeSlider.setTimeRange(data.getStartHour(), data.getEndHour());
            } else if (data.getTitle().equals("降落时间")) {
                timeRangeSlider.requestLayout();
                timeRangeSlider.setTimeStyle(1);
                timeRangeSlider.setTotalTime(24);
                timeRangeSlider.setTimeRange(data.getStartHour(), data.getEndHour());
            } else if (data.getTitle().equals("飞行时长")) {
                timeRangeSlider.requestLayout();
                timeRangeSlider.setTimeStyle(2);
                // The scale is the maximum flight value divided by 60 with integer division, plus
                // one hour. For example, 150 gives 2 + 1 = 3 and 120 gives 3, so the longest
                // flight always fits on the scale.
                timeRangeSlider.setTotalTime(data.getMaxFlightHour() / 60 + 1);
                // Hours still at -1 (never dragged) show the full range.
                timeRangeSlider.setTimeRange(Math.max(data.getStartHour(), 0), data.getEndHour() < 0 ? data.getMaxFlightHour() / 60 + 1 : data.getEndHour());
            }
        } else {
            timeRangeSlider.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            iv_air_plane.setVisibility(View.VISIBLE);
            rl_top.setVisibility(View.VISIBLE);
        }
        // The content text is set in both modes, even when the tile text is hidden behind the
        // slider.
        textView.setText(data.getContent());
        // This check runs after the mode switch and wins over it: the icon is visible only for a
        // positive drawable id, even in slider mode, and hidden otherwise.
        if (data.getImgRes() > 0) {
            iv_air_plane.setVisibility(View.VISIBLE);
            iv_air_plane.setBackgroundResource(data.getImgRes());
        } else {
            iv_air_plane.setVisibility(View.GONE);
        }
        // Selection styles only the tile frame and text, with a blue-stroked white frame and blue
        // text when selected and a gray frame and normal text otherwise.
        if (data.isSelect()) {
            rl_top.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_238cfc));
        } else {
            rl_top.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
            textView.setTextColor(getContext().getResources().getColor(R.color.text_normal));
        }
        // The listener is replaced on each bind and reads the layout position when tapped, so it
        // reports the row's current index; tiles from a non-RightAdapter adapter ignore taps.
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter instanceof RightAdapter) {
                    ((RightAdapter) adapter).getmListener().onClickSelect(getLayoutPosition());
                }
            }
        });
        // Replacing the slider listener on each bind keeps the captured model the one currently
        // bound, so drags on a recycled row never update a stale model.
        timeRangeSlider.setOnRangeChangedListener(new TimeRangeSliderView.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(int startTime, int endTime) {
                // The hours are stored on the model before the listener is called, so the model
                // already holds the new range when the listener runs and when the row is rebound.
                data.setStartHour(startTime);
                data.setEndHour(endTime);
                if (adapter instanceof RightAdapter) {
                    ((RightAdapter) adapter).getmListener().onRangeChanged(getLayoutPosition(), startTime, endTime);
                }
            }
        });
    }
}
