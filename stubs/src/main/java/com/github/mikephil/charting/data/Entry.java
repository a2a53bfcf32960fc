package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart: one point (x, y) of a chart, with an optional attached object.
public class Entry {
    private final float x, y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
