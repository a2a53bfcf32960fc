package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.R;
import com.belrovio.util.ammsColorUtils;

/**
 * 渐变背景的 View（沉浸式状态栏、页头背景）
 */
public class ammsRoundGradientView extends View {

    public int startColor;
    public int endColor;
    public float[] radii = new float[8];
    public int strokeColor;
    public int strokeWidth;
    public boolean strokeEnable = true;

    public ammsRoundGradientView(Context context) {
        this(context, null);
    }

    public ammsRoundGradientView(Context context, AttributeSet attrs) {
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

    public void setGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        applyBackground();
    }

    public void setMainBackGroundColor(int startColor, int endColor) {
        setGradientColor(startColor, endColor);
    }

    public void setMainBackGroundColor(String startColor, String endColor) {
        setGradientColor(ammsColorUtils.parseColorOrDefault(startColor), ammsColorUtils.parseColorOrDefault(endColor));
    }
}
