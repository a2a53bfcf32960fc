package com.ixvavel.app.ui.douyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

import com.belrovio.util.ammsCommonUtils;

/**
 * 直播间点赞飘出的爱心，颜色由 setColor 指定
 */
public class ammsHeartImageView extends ImageView {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public ammsHeartImageView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = ammsCommonUtils.dpToPx(getContext(), 30);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(w / 2, h * 0.3f);
        path.cubicTo(w * 0.15f, -h * 0.1f, -w * 0.25f, h * 0.45f, w / 2, h * 0.95f);
        path.cubicTo(w * 1.25f, h * 0.45f, w * 0.85f, -h * 0.1f, w / 2, h * 0.3f);
        canvas.drawPath(path, paint);
    }
}
