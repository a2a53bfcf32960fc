package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.R;

/**
 * 底边为下凸弧线的渐变色块（页头背景），颜色取 RoundGradientTextView 的 rgv_startColor/rgv_endColor
 */
public class ammsArcView extends View {

    public int startColor;
    public int endColor;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public ammsArcView(Context context) {
        this(context, null);
    }

    public ammsArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView);
        startColor = a.getColor(R.styleable.RoundGradientTextView_rgv_startColor, 0xFFF15252);
        endColor = a.getColor(R.styleable.RoundGradientTextView_rgv_endColor, startColor);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float arcHeight = h / 4f;
        paint.setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arcHeight);
        path.quadTo(w / 2f, h + arcHeight, 0, h - arcHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
