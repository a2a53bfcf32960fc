package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;

/**
 * 圆角渐变背景、可描边的 LinearLayout
 */
public class ammsRoundGradientLinearLayout2 extends LinearLayout {

    public int startColor;
    public int endColor;
    public float[] radii = new float[8];
    public int strokeColor;
    public int strokeWidth;
    public boolean strokeEnable = true;

    public ammsRoundGradientLinearLayout2(Context context) {
        this(context, null);
    }

    public ammsRoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView);
        float radius = a.getDimension(R.styleable.RoundGradientTextView_rgv_cornerRadius, 0);
        startColor = a.getColor(R.styleable.RoundGradientTextView_rgv_startColor, 0);
        endColor = a.getColor(R.styleable.RoundGradientTextView_rgv_endColor, startColor);
        strokeColor = a.getColor(R.styleable.RoundGradientTextView_rgv_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundGradientTextView_rgv_strokeWidth, 0);
        a.recycle();
        java.util.Arrays.fill(radii, radius);
        //未设颜色和描边时保留布局里的 background
        if (startColor != 0 || strokeWidth > 0) {
            applyBackground();
        }
    }

    public final void applyBackground() {
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        bg.setCornerRadii(radii);
        if (strokeEnable && strokeWidth > 0) {
            bg.setStroke(strokeWidth, strokeColor);
        }
        setBackground(bg);
    }

    public void setGradientColor(int color) {
        setGradientColor(color, color);
    }

    public void setGradientColor(String color) {
        setGradientColor(ammsColorUtils.parseColorOrDefault(color));
    }

    public void setGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        applyBackground();
    }

    /**
     * dp
     */
    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    /**
     * 左上、右上、右下、左下（dp）
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = radii[i * 2 + 1] = ammsCommonUtils.dpToPx(getContext(), r[i]);
        }
        applyBackground();
    }

    public void setStokeColor(int color) {
        strokeColor = color;
        if (strokeWidth <= 0) {
            strokeWidth = ammsCommonUtils.dpToPx(getContext(), 0.5f);
        }
        applyBackground();
    }
}
