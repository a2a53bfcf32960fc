package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

// Stand-in for MPAndroidChart: a view that draws the data set into it, or a "no data" text.
public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T mData;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean empty = true;
        if (mData != null) {
            for (DataSet<?> set : mData.getDataSets()) empty &= set.getEntryCount() == 0;
        }
        if (empty) {
            mPaint.setColor(0xFFF7BB4C);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
        } else {
            drawData(canvas, mData);
        }
    }

    protected abstract void drawData(Canvas canvas, T data);
}
