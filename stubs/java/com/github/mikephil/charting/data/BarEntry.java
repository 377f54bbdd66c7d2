// Stand-in for MPAndroidChart 3.1.0's BarEntry: one bar at x with height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
