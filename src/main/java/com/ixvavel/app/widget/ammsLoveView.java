/*
 * Plays a burst of floating heart icons. start adds four hearts. Each addHeart creates an
 * ImageView with a randomly chosen drawable, pins it to the bottom right corner and posts
 * floatAway, so the animation starts on a later pass of the message queue after addView. floatAway
 * moves the heart sideways and up, rotates it and fades it out over 500 ms, then removes it from
 * this layout when the animation ends.
 */
package com.ixvavel.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.R;

import java.util.Random;

public class ammsLoveView extends RelativeLayout {
    public Context context;//上下文对象
    /**
     * Indexed by getRandomIndex, which returns 0 to 2, so the array must hold at least three
     * entries.
     */
    public int[] heartResIds = {R.drawable.ammsic_liked_video_red, R.drawable.ammsic_liked_video_blue, R.drawable.ammsic_liked_video_orange};

    public ammsLoveView(@NonNull Context context) {
        super(context);
        initContext(context);
    }

    public ammsLoveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public ammsLoveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public final void initContext(Context context) {
        this.context = context;
    }

    public void start() {
        addHeart(context);
        addHeart(context);
        addHeart(context);
        addHeart(context);
    }

    /**
     * 动画集
     */
    public final void floatAway(final View view) {
        int randomHeight = getRandomHeight();
        int randomWidth = getRandomWidth();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "translationX", 0, randomWidth);
        // The heart rises to -randomHeight, then settles back to four fifths of that; for example,
        // a height of 100 goes 0, -100, -80.
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "translationY", 0, -randomHeight, -(randomHeight * 4 / 5.0F));
        // With four evenly spaced keyframes, the heart stays opaque for two thirds of the run and
        // fades to 0 over the last third.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 1f, 0f);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0, getRandomAngle());
        animatorSet.play(x).with(y).with(rotation).with(alpha);

        animatorSet.setDuration(500);
        animatorSet.start();
        // The listener is added right after start; it still gets the end callback because the 500
        // ms run has not finished yet.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing each finished heart keeps spent views from piling up in the layout.
                removeView(view);
            }
        });
    }

    /**
     * 返回随机一个数据作为X轴，Y轴坐标参考系
     */
    private int getRandomIndex() {
        return new Random().nextInt(3);
    }

    /**
     * 获取随机上升高度
     */
    private int getRandomHeight() {
        int index = getRandomIndex();
        // The index of 0, 1 or 2 scales both terms, so the height is 0, 50 to 59, or 100 to 118
        // pixels.
        return 50 * index + new Random().nextInt(10) * index;
    }

    /**
     * 获取随机坐标 左右两方
     */
    private int getRandomWidth() {
        int width = 0;
        // Picks left or right with equal odds; the distance is (1 to 3) times (50 to 59), which
        // gives 50 to 177 pixels.
        if (new Random().nextInt(2) == 0) {
            width = (getRandomIndex() + 1) * -1 * (50 + new Random().nextInt(10));
        } else {
            width = (getRandomIndex() + 1) * (50 + new Random().nextInt(10));
        }
        return width;
    }

    /**
     * 随机获取角度
     */
    private int getRandomAngle() {
        // Returns 0 to 119 degrees, so the rotation is always clockwise.
        return new Random().nextInt(120);
    }

    /**
     * 添加图标并执行随机动画
     */
    public final void addHeart(Context context) {
        final ImageView imageView = new ImageView(context);
        imageView.setImageResource(heartResIds[getRandomIndex()]);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        // The negative bottom margin pushes the heart slightly below the bottom edge.
        layoutParams.rightMargin = ammsCommonUtils.dpToPx(getContext(), 10.0F);
        layoutParams.bottomMargin = ammsCommonUtils.dpToPx(getContext(), -5.0F);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        imageView.post(new Runnable() {
            @Override
            public void run() {
                floatAway(imageView);
            }
        });
    }
}
