package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart: the data of a PieChart (one data set).
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
