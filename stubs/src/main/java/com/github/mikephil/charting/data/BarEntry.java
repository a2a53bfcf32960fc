package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart: one bar; the attached object (e.g. its name) is drawn under it.
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
