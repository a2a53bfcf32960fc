package com.belrovio.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;

/**
 * 菜单角标：渐变圆角背景的文字，StartAnim 时跳动一下；文字为空时隐藏
 */
public class ammsAnimTextView extends TextView {

    public ObjectAnimator animator;

    public ammsAnimTextView(Context context) {
        this(context, null);
    }

    public ammsAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAnimTxt(String text, String textColor, String startColor, String endColor) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setText(text);
        setTextColor(ammsColorUtils.parseColorOrDefault(textColor));
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ammsColorUtils.parseColorOrDefault(startColor), ammsColorUtils.parseColorOrDefault(endColor)});
        bg.setCornerRadius(ammsCommonUtils.dpToPx(getContext(), 8));
        setBackground(bg);
    }

    public void StartAnim(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(this, "translationY", 0, -ammsCommonUtils.dpToPx(getContext(), 4), 0);
        animator.setDuration(600);
        animator.start();
    }
}
