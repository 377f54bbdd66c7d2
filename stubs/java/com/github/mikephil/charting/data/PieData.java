// Stand-in for MPAndroidChart 3.1.0's PieData: the one data set of a pie.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
