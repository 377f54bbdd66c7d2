// Stand-in for MPAndroidChart 3.1.0's Chart: a View that keeps its data, description and legend and draws
// nothing (no chart renderer).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected Description description = new Description();
    protected final Legend legend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data; unlike the library, no formatter setup, data-change notice or redraw
     * follows.
     */
    public void setData(T data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }
}
