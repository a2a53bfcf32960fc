package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

// Stand-in for MPAndroidChart: bars from 0 to each entry's y, one slot per x, the value above and the
// entry's attached text below each bar.
public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        float yMax = Math.max(0f, data.getYMax());
        float labelH = dp(18), top = dp(16), bottom = getHeight() - labelH;
        float slot = getWidth() / (xMax - xMin + 1);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = (e.getX() - xMin + 0.5f) * slot, half = slot * data.getBarWidth() / 2;
                float barTop = yMax <= 0 ? bottom : bottom - (bottom - top) * Math.max(0f, e.getY()) / yMax;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, barTop, cx + half, bottom, mPaint);
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                if (set.isDrawValuesEnabled()) canvas.drawText(String.valueOf((int) e.getY()), cx, barTop - dp(3), mPaint);
                if (e.getData() instanceof CharSequence) canvas.drawText(e.getData().toString(), cx, getHeight() - dp(4), mPaint);
            }
        }
    }
}
