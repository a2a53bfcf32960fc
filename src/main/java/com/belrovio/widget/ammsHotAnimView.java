package com.belrovio.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 热销标记：anim 后持续缩放跳动
 */
public class ammsHotAnimView extends ImageView {

    public ObjectAnimator animator;

    public ammsHotAnimView(Context context) {
        this(context, null);
    }

    public ammsHotAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void anim() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.2f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
