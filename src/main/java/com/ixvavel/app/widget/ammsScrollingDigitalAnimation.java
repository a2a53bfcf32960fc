package com.ixvavel.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * 数字滚动：从旧值滚动到新值
 */
public class ammsScrollingDigitalAnimation extends AppCompatTextView {

    public static final long DURATION = 1000;

    public ammsScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public ammsScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsScrollingDigitalAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumberString(String from, String to) {
        final BigDecimal start;
        final BigDecimal end;
        try {
            start = new BigDecimal(from);
            end = new BigDecimal(to);
        } catch (NumberFormatException e) {
            setText(to);
            return;
        }
        final int scale = Math.max(start.scale(), end.scale());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal fraction = new BigDecimal(animation.getAnimatedFraction());
                BigDecimal value = start.add(end.subtract(start).multiply(fraction));
                setText(value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        });
        animator.start();
    }
}
