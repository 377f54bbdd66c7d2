// Stand-in for the com.sange.calendar library's CalendarAdapter (no Maven coordinates known): a
// vertical list of month grids; a tap picks the start date, a later tap the end date, and the
// range (yyyyMMdd ints) goes to the OnRangeDateListener. Dates before today can't be picked.
package com.sange.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sange.calendar.model.CalendarEventModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    public interface OnRangeDateListener {
        void onRangeDate(int startDate, int endDate);
    }

    private static final int CELLS = 42;

    private final Context context;
    private final Calendar firstMonth = Calendar.getInstance();
    private final int today;
    private final Map<Integer, CalendarEventModel> events = new HashMap<>();
    private int countMonth = 12;
    private String titleFormat = "yyyy-MM";
    private int colorTitle = Color.GRAY;
    private int colorSolar = Color.DKGRAY;
    private int colorBeforeToday = Color.LTGRAY;
    private int colorRangeBg = Color.CYAN;
    private int colorRangeText = Color.WHITE;
    private int colorStartAndEndBg = Color.BLUE;
    private boolean clickable = true;
    private int startDate;
    private int endDate;
    private OnRangeDateListener listener;

    public CalendarAdapter(Context context) {
        this.context = context;
        today = toInt(firstMonth);
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    public void setOnRangeDateListener(OnRangeDateListener listener) {
        this.listener = listener;
    }

    public void setCountMonth(int countMonth) {
        this.countMonth = countMonth;
        notifyDataSetChanged();
    }

    public void setTitleFormat(String titleFormat) {
        this.titleFormat = titleFormat;
        notifyDataSetChanged();
    }

    public void setColors(int title, int solar, int beforeToday, int rangeBg, int rangeText, int startAndEndBg) {
        colorTitle = title;
        colorSolar = solar;
        colorBeforeToday = beforeToday;
        colorRangeBg = rangeBg;
        colorRangeText = rangeText;
        colorStartAndEndBg = startAndEndBg;
        notifyDataSetChanged();
    }

    /** The range shown as picked (yyyyMMdd; 0 for none). */
    public void setSelectedRange(int startDate, int endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        notifyDataSetChanged();
    }

    public void setEventDates(List<CalendarEventModel> eventDates) {
        events.clear();
        if (eventDates != null) {
            for (CalendarEventModel event : eventDates) {
                events.put(event.eventDate, event);
            }
        }
        notifyDataSetChanged();
    }

    public void setDateClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        return countMonth;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        holder.title.setText(new SimpleDateFormat(titleFormat, Locale.CHINA).format(month.getTime()));
        holder.title.setTextColor(colorTitle);
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int base = toInt(month) - 1;
        for (int i = 0; i < CELLS; i++) {
            TextView cell = holder.cells[i];
            int day = i - offset + 1;
            cell.setOnClickListener(null);
            cell.setBackgroundColor(Color.TRANSPARENT);
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            final int date = base + day;
            cell.setVisibility(View.VISIBLE);
            CalendarEventModel event = events.get(date);
            cell.setText(event != null && event.tip != null ? day + "\n" + event.tip : String.valueOf(day));
            if (date == startDate || date == endDate) {
                cell.setBackgroundColor(colorStartAndEndBg);
                cell.setTextColor(colorRangeText);
            } else if (startDate != 0 && endDate != 0 && date > startDate && date < endDate) {
                cell.setBackgroundColor(colorRangeBg);
                cell.setTextColor(colorRangeText);
            } else if (event != null) {
                cell.setBackgroundColor(event.bgColor);
                cell.setTextColor(event.textColor);
            } else {
                cell.setTextColor(date < today ? colorBeforeToday : colorSolar);
            }
            if (date >= today) {
                cell.setOnClickListener(v -> onDateClick(date));
            }
        }
    }

    private void onDateClick(int date) {
        if (!clickable) {
            return;
        }
        if (startDate == 0 || endDate != 0 || date <= startDate) {
            startDate = date;
            endDate = 0;
            notifyDataSetChanged();
            return;
        }
        endDate = date;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onRangeDate(startDate, endDate);
        }
    }

    private static int toInt(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    public class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] cells = new TextView[CELLS];

        MonthHolder(LinearLayout month) {
            super(month);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            month.addView(title);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            for (int i = 0; i < CELLS; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(120);
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f));
                lp.width = 0;
                cells[i] = cell;
                grid.addView(cell, lp);
            }
            month.addView(grid);
        }
    }
}
