package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

// Stand-in for MPAndroidChart: each data set as a line through its points (with values), scaled to the view.
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        float yMin = data.getYMin(), yMax = data.getYMax(), pad = dp(8);
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        float xRange = xMax > xMin ? xMax - xMin : 1, yRange = yMax > yMin ? yMax - yMin : 1;
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pad + (e.getX() - xMin) / xRange * w, y = pad + h - (e.getY() - yMin) / yRange * h;
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
                mPaint.setStyle(Paint.Style.FILL);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawCircle(x, y, dp(3), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(e.getY()), x, y - dp(5), mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }
}
