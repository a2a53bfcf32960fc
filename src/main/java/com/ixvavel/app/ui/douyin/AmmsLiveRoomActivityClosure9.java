package com.ixvavel.app.ui.douyin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixvavel.app.ui.douyin.liveroom.ammsHeartEvaluator;

import java.util.Random;

/**
 * Builds and starts one floating-heart animation for a view already added to rlLoveContainer; the
 * view removes itself from that container when the path animation ends.
 */
class AmmsLiveRoomActivityClosure9 implements Runnable {
    public final ammsLiveRoomActivity liveRoom;
    public final ammsHeartImageView heartView;

    public AmmsLiveRoomActivityClosure9(ammsLiveRoomActivity liveRoom, ammsHeartImageView heartView) {
        this.liveRoom = liveRoom;
        this.heartView = heartView;
    }

    @Override
    public void run() {
        // Play area is 150dp by 300dp; every random coordinate below is chosen inside it.
        int w = liveRoom.dpToPx(liveRoom.mContext, 150);
        int h = liveRoom.dpToPx(liveRoom.mContext, 300);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heartView, View.SCALE_X, 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heartView, View.SCALE_Y, 0.5f, 1f);
        // Alpha holds at 1 for the second half, so the heart is fully opaque before the path phase
        // starts.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(heartView, View.ALPHA, 0.5f, 1f, 1f);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(scaleX, scaleY, alpha);
        set1.setDuration(500);
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // The heart becomes visible only when the pop-in starts, so it never appears at
                // full size before scaling.
                heartView.setVisibility(View.VISIBLE);
            }
        });
        int[] ss = new int[]{0, 1};
        int startX;
        // The first control point lands left or right of a 100dp central gap. Example: with
        // w=450px and 50dp=150px, x is in 0..74 or 375..449.
        if (ss[new Random().nextInt(2)] == 0) {
            // Random.nextInt throws if w/2 minus 50dp is not positive, which happens on densities
            // where that difference comes out zero or less.
            startX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50));
        } else {
            startX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50)) + w / 2 + liveRoom.dpToPx(liveRoom.mContext, 50);
        }
        int endX;
        if (ss[new Random().nextInt(2)] == 0) {
            endX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50));
        } else {
            endX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50)) + w / 2 + liveRoom.dpToPx(liveRoom.mContext, 50);
        }
        // Starts in the lower half, below the middle by at least 50dp. Example: h=900px and
        // 50dp=150px give 600..899.
        int startY = new Random().nextInt(h / 2 - liveRoom.dpToPx(liveRoom.mContext, 50)) + h / 2 + liveRoom.dpToPx(liveRoom.mContext, 50);
        // endY falls in (0, startY], so the second control point is never below the first; it is
        // also positive, which the nextInt(endY) below requires.
        int endY = -new Random().nextInt(startY) + startY;
        int offset2 = new Random().nextInt(liveRoom.dpToPx(liveRoom.mContext, 100));
        // Target x lies within 100dp to the left of the horizontal centre.
        int offset2X = offset2 + w / 2 - liveRoom.dpToPx(liveRoom.mContext, 100);
        // Target y lies in (0, endY], above or level with the second control point.
        int offset2Y = -new Random().nextInt(endY) + endY;

        // 从底部中间出发，沿两个随机控制点移动到随机终点
        ValueAnimator anim = ValueAnimator.ofObject(new ammsHeartEvaluator(new PointF(startX, startY), new PointF(endX, endY)),
                new PointF(w / 2 - heartView.getWidth() / 2, h - heartView.getHeight()), new PointF(offset2X, offset2Y));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animatedValue) {
                PointF pointF = (PointF) animatedValue.getAnimatedValue();
                heartView.setX(pointF.x);
                heartView.setY(pointF.y);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                liveRoom.rlLoveContainer.removeView(heartView);
            }
        });
        // Picks one of four interpolators at random so consecutive hearts move at different
        // speeds.
        anim.setInterpolator(new TimeInterpolator[]{new LinearInterpolator(), new AccelerateDecelerateInterpolator(), new DecelerateInterpolator(), new AccelerateInterpolator()}[new Random().nextInt(4)]);
        // Stays opaque for the first half of the 1000ms path and fades out only in the second
        // half.
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(heartView, View.ALPHA, 1f, 1f, 0f);
        alpha2.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(anim, alpha2);
        set2.setDuration(1000);

        // Overwrites the activity's previous set, so only the newest heart's animator is held
        // there; earlier ones keep running unreferenced.
        liveRoom.animatorSet = new AnimatorSet();
        // The 500ms pop-in runs first, then the 1000ms flight together with the fade.
        liveRoom.animatorSet.playSequentially(set1, set2);//两个动画连续播放
        liveRoom.animatorSet.start();
    }
}
