package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart: the data of a LineChart.
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
