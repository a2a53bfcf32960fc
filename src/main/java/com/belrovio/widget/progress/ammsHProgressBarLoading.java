package com.belrovio.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.util.ammsColorUtils;

/**
 * 网页顶部的横向加载进度条，加载完（100）后隐藏
 */
public class ammsHProgressBarLoading extends View {

    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ammsHProgressBarLoading(Context context) {
        this(context, null);
    }

    public ammsHProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#F15252"));
    }

    public void setmColor(String color) {
        paint.setColor(ammsColorUtils.parseColorOrFallback(color, paint.getColor()));
        invalidate();
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        setVisibility(progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
