package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

// Stand-in for Skeleton: a frame that sweeps a band of the shimmer colour over its placeholder child.
class ShimmerLayout extends FrameLayout {
    private final Paint mPaint = new Paint();
    private final int mColor;
    private ValueAnimator mAnimator;
    private float mProgress;

    ShimmerLayout(Context context, int color) {
        super(context);
        mColor = color;
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth();
        if (w == 0) return;
        float x = -w / 3f + mProgress * (w + w / 3f);
        int clear = mColor & 0x00FFFFFF;
        mPaint.setShader(new LinearGradient(x, 0, x + w / 3f, 0, new int[]{clear, mColor, clear}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + w / 3f, getHeight(), mPaint);
    }
}
