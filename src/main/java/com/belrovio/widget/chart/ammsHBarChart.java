package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 柱状图：每个 BarEntry 一根柱，柱上显示数值，柱下显示 entry 附带的文字
 */
public class ammsHBarChart extends BarChart {

    public static final int DEFAULT_COLOR = Color.parseColor("#F15252");

    public ammsHBarChart(Context context) {
        super(context);
    }

    public ammsHBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<BarEntry> entries) {
        setData(entries, DEFAULT_COLOR, DEFAULT_COLOR);
    }

    /**
     * 单数下标的柱用 oddColor，其余用 color
     */
    public void setData(List<BarEntry> entries, int color, int oddColor) {
        BarDataSet set = new BarDataSet(entries, "");
        int[] colors = new int[entries.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = i % 2 == 0 ? color : oddColor;
        }
        set.setColors(colors);
        set.setDrawValues(true);
        set.setValueTextColor(Color.parseColor("#333333"));
        set.setValueTextSize(10f);
        BarData data = new BarData(set);
        data.setBarWidth(0.4f);
        setData(data);
    }
}
