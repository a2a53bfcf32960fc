package com.github.mikephil.charting.data;

import java.util.List;

// Stand-in for MPAndroidChart: the bars of a BarChart.
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
