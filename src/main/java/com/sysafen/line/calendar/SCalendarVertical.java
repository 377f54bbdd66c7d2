/*
 * Custom view that inflates a week header above a RecyclerView and drives a CalendarAdapter from a
 * CalendarVerticalConfig. initViews must run first, because setConfig, setEventDates,
 * setDateClickable and the listener setter all call the adapter it stores. setConfig shows or
 * hides the header and colours the weekday labels. It then passes the month count, title format,
 * colours and preselected range on to the adapter.
 */
package com.sysafen.line.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sange.calendar.adapter.CalendarAdapter;
import com.sange.calendar.model.CalendarEventModel;
import com.sysafen.line.calendar.model.CalendarVerticalConfig;
import com.sysafen.line.databinding.CalendarLayoutVerticalBinding;

import java.util.List;

/**
 * The hotel date dialog's calendar: a week header over a vertical list of months (the
 * CalendarAdapter), where a start and an end date are picked.
 */
public class SCalendarVertical extends FrameLayout {

    private final CalendarLayoutVerticalBinding binding;
    private final TextView[] week;
    private CalendarAdapter adapter;
    private CalendarVerticalConfig config;

    public SCalendarVertical(Context context) {
        this(context, null);
    }

    public SCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CalendarLayoutVerticalBinding.inflate(LayoutInflater.from(context), this, true);
        // The seven header cells, from tvWeek01 to tvWeek07.
        week = new TextView[]{binding.vWeek.tvWeek01, binding.vWeek.tvWeek02, binding.vWeek.tvWeek03,
                binding.vWeek.tvWeek04, binding.vWeek.tvWeek05, binding.vWeek.tvWeek06, binding.vWeek.tvWeek07};
        for (int i = 0; i < week.length; i++) {
            // Each cell takes one character of the string, so index 0 shows 日 (Sunday) and index 6
            // shows 六 (Saturday).
            week[i].setText("日一二三四五六".substring(i, i + 1));
        }
    }

    public void initViews(CalendarAdapter adapter) {
        this.adapter = adapter;
        // A vertical linear list, so the months stack from top to bottom.
        binding.rvCalendar.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCalendar.setAdapter(adapter);
    }

    public void setOnCalendarChooseListener(CalendarAdapter.OnRangeDateListener listener) {
        // Goes to the adapter stored by initViews, which is still null before that call.
        adapter.setOnRangeDateListener(listener);
    }

    public CalendarVerticalConfig getConfig() {
        return config;
    }

    public void setConfig(CalendarVerticalConfig config) {
        this.config = config;
        // One visibility value covers the header group, the header row and the line beneath it.
        int weekVisibility = config.showWeek ? View.VISIBLE : View.GONE;
        binding.gWeek.setVisibility(weekVisibility);
        binding.vWeek.getRoot().setVisibility(weekVisibility);
        binding.vWeekLine.setVisibility(weekVisibility);
        for (TextView day : week) {
            day.setTextColor(config.colorWeek);
        }
        // The adapter gets the number of months to list, which defaults to 12 in the Builder.
        adapter.setCountMonth(config.countMonth);
        adapter.setTitleFormat(config.titleFormat);
        adapter.setColors(config.colorTitle, config.colorSolar, config.colorBeforeToday, config.colorRangeBg,
                config.colorRangeText, config.colorStartAndEndBg);
        // The range is passed as the config's yyyyMMdd ints, which are 0 when the Builder never
        // set them.
        adapter.setSelectedRange(config.startDate, config.endDate);
    }

    public void setEventDates(List<CalendarEventModel> eventDates) {
        adapter.setEventDates(eventDates);
    }

    public void setDateClickable(boolean clickable) {
        adapter.setDateClickable(clickable);
    }
}
