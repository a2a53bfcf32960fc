package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * 商品历史价格折线图
 */
public class ammsHLineChart extends LineChart {

    public ammsHLineChart(Context context) {
        super(context);
    }

    public ammsHLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 纵轴范围由数据本身决定，mode、max、min 不另作处理
     */
    public void setData(List<Entry> entries, int mode, float max, float min) {
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(Color.parseColor("#F15252"));
        set.setLineWidth(1.5f);
        set.setDrawCircles(true);
        set.setDrawValues(true);
        set.setValueTextColor(Color.parseColor("#333333"));
        set.setValueTextSize(10f);
        setData(new LineData(set));
    }
}
