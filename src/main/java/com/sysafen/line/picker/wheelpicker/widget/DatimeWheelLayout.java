package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelview.widget.NumberWheelView;
import com.sysafen.line.picker.wheelview.widget.WheelView;

/**
 * Year, month and day wheels, then hour, minute and second wheels, each with its label. The
 * wheels only offer values inside the range set with setRange: moving one wheel narrows the
 * wheels after it (months of the first year, days of the month, hours of the first day, ...).
 * Date mode 0 shows the date wheels (-1 hides them); time mode 0 shows hour and minute, 1 adds
 * seconds, -1 hides the time.
 */
public class DatimeWheelLayout extends BaseWheelLayout {

    private final LinearLayout dateLayout;
    private final LinearLayout timeLayout;
    /**
     * year, month, day, hour, minute, second
     */
    private final NumberWheelView[] columns = new NumberWheelView[6];
    private final TextView[] labels = new TextView[6];
    private DatimeEntity start = DatimeEntity.yearOnFuture(-10);
    private DatimeEntity end = DatimeEntity.yearOnFuture(10);
    private int[] selected;

    public DatimeWheelLayout(Context context) {
        super(context);
        dateLayout = new LinearLayout(context);
        timeLayout = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            LinearLayout parent = i < 3 ? dateLayout : timeLayout;
            columns[i] = register(new NumberWheelView(context));
            if (i >= 3) {
                columns[i].setFormatter(item -> String.format("%02d", (Integer) item));
            }
            labels[i] = new TextView(context);
            labels[i].setGravity(Gravity.CENTER);
            parent.addView(columns[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            parent.addView(labels[i]);
        }
        addView(dateLayout, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(timeLayout, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        setTimeMode(-1);
        setDefaultValue(DatimeEntity.now());
    }

    public LinearLayout getTimeWheelLayout() {
        return timeLayout;
    }

    public void setDateMode(int mode) {
        dateLayout.setVisibility(mode == -1 ? View.GONE : View.VISIBLE);
    }

    public void setTimeMode(int mode) {
        timeLayout.setVisibility(mode == -1 ? View.GONE : View.VISIBLE);
        int seconds = mode == 1 ? View.VISIBLE : View.GONE;
        columns[5].setVisibility(seconds);
        labels[5].setVisibility(seconds);
    }

    public void setDateLabel(String year, String month, String day) {
        labels[0].setText(year);
        labels[1].setText(month);
        labels[2].setText(day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        labels[3].setText(hour);
        labels[4].setText(minute);
        labels[5].setText(second);
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        this.start = start;
        this.end = end;
        refresh(0);
    }

    /**
     * The value the wheels start on; null means the start of the range.
     */
    public void setDefaultValue(DatimeEntity value) {
        DatimeEntity v = value == null ? start : value;
        selected = new int[]{v.getYear(), v.getMonth(), v.getDay(), v.getHour(), v.getMinute(), v.getSecond()};
        refresh(0);
    }

    public DatimeEntity getSelectedValue() {
        return new DatimeEntity(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5]);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        for (int i = 0; i < 6; i++) {
            if (columns[i] == view) {
                selected[i] = (Integer) view.getCurrentItem();
                refresh(i + 1);
                return;
            }
        }
    }

    /**
     * Rebuilds the columns from index first on, keeping each selected value inside its new
     * bounds.
     */
    private void refresh(int first) {
        int[] lo = {start.getYear(), start.getMonth(), start.getDay(), start.getHour(), start.getMinute(), start.getSecond()};
        int[] hi = {end.getYear(), end.getMonth(), end.getDay(), end.getHour(), end.getMinute(), end.getSecond()};
        int[] min = {0, 1, 1, 0, 0, 0};
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int[] max = {Integer.MAX_VALUE, 12, DatimeEntity.daysInMonth(selected[0], selected[1]), 23, 59, 59};
            int from = atStart ? lo[i] : min[i];
            int to = atEnd ? Math.min(hi[i], max[i]) : max[i];
            if (to < from) to = from;
            selected[i] = Math.max(from, Math.min(selected[i], to));
            if (i >= first) {
                columns[i].setRange(from, to, 1);
                columns[i].setDefaultValue(selected[i]);
            }
            atStart = atStart && selected[i] == lo[i];
            atEnd = atEnd && selected[i] == hi[i];
        }
    }
}
