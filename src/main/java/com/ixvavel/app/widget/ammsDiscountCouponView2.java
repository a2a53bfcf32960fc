/*
 * Draws a coupon-shaped LinearLayout: a rounded background with a two-color gradient from left to
 * right, plus a white circle over the middle of each side edge so that only half of each circle
 * shows. The colors start as fixed defaults and can be replaced with setCfg, either directly or
 * from the app template. setCfg only stores the colors, so reInit or setRadius must follow to
 * rebuild the background. The corner radius comes from index 0 of the styleable and defaults to
 * 2.5dp.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsScreenUtils;

/**
 * 渐变圆角背景的优惠券视图，左右两侧绘制白色半圆缺口
 */

public class ammsDiscountCouponView2 extends LinearLayout {
    public Context context;
    public float cornerRadius;
    public String template_color_start,template_color_end;

    public ammsDiscountCouponView2(Context context) {
        this(context, null);
    }

    public ammsDiscountCouponView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ammsDiscountCouponView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ////构造方法中，使用obtainStyledAttributes获取属性值。
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView, defStyleAttr, 0);
        // Reads index 0 of the RoundGradientTextView styleable as the radius; without that
        // attribute it falls back to 2.5dp converted to pixels.
        cornerRadius = typedArray.getDimension(0, ammsScreenUtils.dp2px(context,2.5f));
        //回收资源
        typedArray.recycle();

        template_color_start = "#fb5485";
        template_color_end = "#fd8a5e";
        applyBackground();

    }

    public static final String DEFAULT_COLOR_START = "#fb5485";
    public static final String DEFAULT_COLOR_END = "#fd8a5e";

    public static final String ERROR_COLOR = "#D0021B";

    //默认圆角的半径为2.5dp
    public static final float DEFAULT_RADIUS = 2.5f;

    public final void applyBackground() {
        // If either color is empty, both are reset together, so a template color is never paired
        // with a default one.
        if (TextUtils.isEmpty(template_color_start) || TextUtils.isEmpty(template_color_end)) {
            template_color_start = DEFAULT_COLOR_START;
            template_color_end = DEFAULT_COLOR_END;
        }


        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ammsColorUtils.parseColorOrDefault(template_color_start), ammsColorUtils.parseColorOrDefault(template_color_end)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);

        setBackground(gradientDrawable);
    }


    @Override
    public void draw(Canvas canvas) {
        // The circles are painted after super.draw so that they sit over the background and the
        // children.
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        int height = getHeight();
        int width = getWidth();
        // The notch radius is a fifth of the height, so a view 50 px high gets 10 px. Before
        // layout the height is 0, and 2dp is used instead.
        int r = height / 5;
        if (r == 0){
            r = ammsScreenUtils.dp2px(context,2);
        }
        
        // The centers lie on the left and right edges, so only the inner half of each circle falls
        // inside the view's bounds.
        canvas.drawCircle(0, height / 2, r, paint);
        canvas.drawCircle(width, height / 2, r, paint);
    }


    public void reInit() {
        applyBackground();
    }

    public void setCfg(String start, String end) {
        if (!TextUtils.isEmpty(start)) {
            template_color_start = start;
            template_color_end = end;
        } else {
            // An empty start color makes both colors come from the app template instead; if the
            // template is null, the current colors stay.
            ammsAppTemplateEntity.Template template = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate();
            if (template != null) {
                template_color_start = template.getColor_start();
                template_color_end = template.getColor_end();
            }
        }
    }

    public void setRadius(float radius) {

        Resources r;
        Context context = getContext();
        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }
        cornerRadius = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, r.getDisplayMetrics());

        cornerRadius = radius;

        // Rebuilds the background with the stored radius and colors.
        applyBackground();

    }


}
