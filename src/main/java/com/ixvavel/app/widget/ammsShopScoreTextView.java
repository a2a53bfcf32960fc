/*
 * Shows a score or grade as a small centered text in an oval badge. The text and background colors
 * are picked per grade name or taken from caller color strings, falling back to fixed grays when a
 * string cannot be parsed.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ammsShopScoreTextView extends AppCompatTextView {
    /**
     * Assigned in the two-argument constructor before initStyle, which needs it through dp2px.
     */
    public Context context;
    public ammsShopScoreTextView(Context context) {
        super(context,null);
    }

    public ammsShopScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initStyle();
    }

    /**
     * 设置字体大小、居中和控件尺寸
     */
    public final void initStyle() {
        // 10 sp text centered in a 15 by 15 dp box.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setWidth(dp2px(15));
        setHeight(dp2px(15));
    }

    public final GradientDrawable createBackground(String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(parseColor(color, Color.parseColor("#EEEEEE")));
        gd.setShape(GradientDrawable.OVAL);
        return gd;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 2.75 is 41.25,
     * which gives 41.
     */
    public int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int sp2px(float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    public void setPddScoreGrade(String scoreGradeName) {
        setText(scoreGradeName);
        // Only the three grade names change the colors; any other text is shown with whatever
        // colors the view already had.
        if (TextUtils.equals(scoreGradeName, "高")) {
            setTextColor(Color.parseColor("#F15252"));
            setBackground(createBackground("#ffe4e4"));
        } else if (TextUtils.equals(scoreGradeName, "中") || TextUtils.equals(scoreGradeName, "平")) {
            setTextColor(Color.parseColor("#F15252"));
            setBackground(createBackground("#f0f0f0"));
        } else if (TextUtils.equals(scoreGradeName, "低")) {
            setTextColor(Color.parseColor("#5BF2B6"));
            setBackground(createBackground("#defff2"));
        }
    }

    /**
     * 淘宝的评分
     */
    public void setTaobaoScore(String score,String color) {
        setText(score);
        setTextColor(parseColor(color, Color.parseColor("#999999")));
    }

    public void setTaobaoScoreGrade(String score,String color,String bgColor) {
        setText(score);
        setTextColor(parseColor(color, Color.parseColor("#999999")));
        setBackground(createBackground(bgColor));
    }

    /**
     * Color.parseColor throws for strings it cannot read, so any exception returns defaultColor
     * instead.
     */
    public static int parseColor(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception ignore) {
        }
        return defaultColor;
    }
}
