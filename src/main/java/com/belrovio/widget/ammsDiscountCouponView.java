package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;

/**
 * 优惠券角标：渐变圆角背景，左右两侧画白色半圆缺口（radiuState 为 1 时不画缺口）
 */
public class ammsDiscountCouponView extends LinearLayout {

    public static final String DEFAULT_COLOR_START = "#fb5485";
    public static final String DEFAULT_COLOR_END = "#fd8a5e";

    public String colorStart = DEFAULT_COLOR_START;
    public String colorEnd = DEFAULT_COLOR_END;
    public float[] radii = new float[8];
    public int radiuState;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ammsDiscountCouponView(Context context) {
        this(context, null);
    }

    public ammsDiscountCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0xFFFFFFFF);
        setRadius(2.5f, 2.5f, 2.5f, 2.5f);
    }

    /**
     * 只记下颜色，reInit 时生效
     */
    public void setCfg(String start, String end) {
        colorStart = start;
        colorEnd = end;
    }

    public void reInit() {
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ammsColorUtils.parseColorOrDefault(colorStart), ammsColorUtils.parseColorOrDefault(colorEnd)});
        bg.setCornerRadii(radii);
        setBackground(bg);
    }

    public void setRadiuState(int radiuState) {
        this.radiuState = radiuState;
        invalidate();
    }

    /**
     * 左上、右上、右下、左下（dp）
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = radii[i * 2 + 1] = ammsCommonUtils.dpToPx(getContext(), r[i]);
        }
        reInit();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (radiuState == 1) {
            return;
        }
        int r = Math.max(getHeight() / 5, ammsCommonUtils.dpToPx(getContext(), 2));
        canvas.drawCircle(0, getHeight() / 2f, r, paint);
        canvas.drawCircle(getWidth(), getHeight() / 2f, r, paint);
    }
}
