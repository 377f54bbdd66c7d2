// Stand-in for MPAndroidChart 3.1.0's BarData: bar series side by side, with the bar width.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    // Moves the i-th bars of all sets side by side into group i, each group one interval wide from fromX.
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float interval = (barWidth + barSpace) * dataSets.size() + groupSpace;
        for (int s = 0; s < dataSets.size(); s++) {
            float offset = groupSpace / 2f + (barWidth + barSpace) * (s + 0.5f);
            for (int i = 0; i < dataSets.get(s).values.size(); i++) {
                dataSets.get(s).values.get(i).setX(fromX + interval * i + offset);
            }
        }
    }
}
