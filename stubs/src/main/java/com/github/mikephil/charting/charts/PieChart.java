package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

// Stand-in for MPAndroidChart: a ring of slices sized by value (with label and share when values are drawn),
// and the centre text in the hole.
public class PieChart extends Chart<PieData> {
    private final RectF mOval = new RectF();
    private CharSequence mCenterText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.max(0f, set.getEntryForIndex(i).getValue());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - dp(4);
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360f * Math.max(0f, set.getEntryForIndex(i).getValue()) / total;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle, Math.max(0f, sweep - set.getSliceSpace()), true, mPaint);
            angle += sweep;
        }
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r / 2, mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);
        angle = 270f;
        for (int i = 0; i < set.getEntryCount() && total > 0 && set.isDrawValuesEnabled(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.max(0f, e.getValue()) / total;
            double mid = Math.toRadians(angle + sweep / 2);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(dp(set.getValueTextSize()));
            String text = (e.getLabel() == null ? "" : e.getLabel() + " ") + Math.round(1000f * e.getValue() / total) / 10f + "%";
            canvas.drawText(text, cx + (float) Math.cos(mid) * r * 0.75f, cy + (float) Math.sin(mid) * r * 0.75f, mPaint);
            angle += sweep;
        }
        mPaint.setColor(0xFF333333);
        mPaint.setTextSize(dp(12));
        float y = cy;
        for (String line : mCenterText.toString().split("\n")) {
            canvas.drawText(line, cx, y, mPaint);
            y += dp(16);
        }
    }
}
