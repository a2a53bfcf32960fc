/*
 * Moves and shrinks an avatar ImageView inside a CoordinatorLayout as an AppBarLayout scrolls. On
 * each dependency change it first fills in any missing start and end geometry. It then turns the
 * app bar's Y into a 0 to 1 progress over avatarSize pixels and moves the avatar vertically along
 * a decelerating curve. Past SCALE_THRESHOLD it also scales the avatar linearly and moves it
 * horizontally along an accelerating curve. The optional badgeView is visible only while the
 * vertical move is complete.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belrovio.util.ammsCommonUtils;
import com.google.android.material.appbar.AppBarLayout;

public class ammsAvatarBehavior extends CoordinatorLayout.Behavior<ImageView> {
    public static final String TAG = "ammsAvatarBehavior";
    public static final float SCALE_THRESHOLD = 0.2f;//缩小的前一段不缩放的百分比

    //头像静止时X值
    public float startX;

    //头像起始宽度与终点宽度差值的一半
    public float offsetX;
    //完成缩放所需的滚动距离
    public int avatarSize;
    //头像在列表时的宽
    public int startWidth;
    //头像终点终点宽度
    public int endSize;
    //头像在终点时的X
    public float endOffsetX;
    //头像在列表时的Y
    public float startY;
    //头像在终点时的Y
    public float endY;
    //当前缩放百分比
    public float progress;
    //减速变量器
    public DecelerateInterpolator decelerateInterpolator;
    //加速变量器
    public AccelerateInterpolator accelerateInterpolator;

    public ImageView badgeView;

    //上下文
    public Context context;

    public ammsAvatarBehavior() {
        super();
    }

    public ammsAvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    /**
     * 动态计算属性值
     */
    public final void initDimensions(ImageView avatar, View dependency) {
        // Each value is filled in only while it is still 0, because zero means not yet set. A
        // value that really measures 0, such as an avatar at x 0, is therefore read again on every
        // call.
        if (avatarSize == 0) {
            avatarSize = ammsCommonUtils.dpToPx(context,40);
        }
        if (startWidth == 0) {
            startWidth = avatar.getWidth();
        }
        if (endSize == 0) {
            endSize = ammsCommonUtils.dpToPx(context,30);
        }
        if (startX == 0) {
            this.startX = avatar.getX();
        }
        if (endOffsetX == 0) {
            endOffsetX = ammsCommonUtils.dpToPx(context,30);
        }
        if (startY == 0) {
            this.startY = avatar.getY();
        }
        if (endY == 0) {
            int toolbarHeight = ammsCommonUtils.dpToPx(context,44);
            // Centers the end-size avatar in a 44dp bar that starts 24dp down; at density 1 this
            // gives 24 + (44 - 30) / 2 = 31 px.
            endY = ammsCommonUtils.dpToPx(context,24) + (toolbarHeight - endSize) / 2f;
        }
        if (offsetX == 0) {
            // This is half the width lost by shrinking. Scaling keeps the view's center fixed, so
            // subtracting this from the end X and Y lines up the visible edge of the scaled
            // avatar.
            offsetX = (startWidth - endSize) * 1f / 2;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView avatar, View dependency) {
        if (dependency instanceof AppBarLayout) {
            initDimensions(avatar, dependency);
            // Clamps the app bar's Y at -avatarSize so progress stays between 0 and 1. For
            // example, with avatarSize 40 px, a Y of -20 gives progress 0.5 and a Y of -100 gives
            // 1.
            float y = Math.abs(dependency.getY()) > avatarSize ? -avatarSize : dependency.getY();
            progress = Math.abs(y) / avatarSize;
            float decelerateRatio = decelerateInterpolator.getInterpolation(progress);
            translateY(avatar, startY, endY - offsetX, decelerateRatio);
            if (progress > SCALE_THRESHOLD) {
                // Maps progress above the threshold onto 0 to 1; with a threshold of 0.2, progress
                // 0.6 gives (0.6 - 0.2) / 0.8 = 0.5.
                float scaleProgress = (progress - SCALE_THRESHOLD) / (1 - SCALE_THRESHOLD);
                float acceleratorRatio = accelerateInterpolator.getInterpolation(scaleProgress);
                scaleView(avatar, startWidth, endSize, scaleProgress);
                translateX(avatar, startX, endOffsetX - offsetX, acceleratorRatio);
            } else {
                scaleView(avatar, startWidth, endSize, 0);
                translateX(avatar, startX, endOffsetX - offsetX, 0);
            }
            if (null != badgeView) {
                // This is an exact comparison, so the badge shows only when the decelerated ratio
                // reaches 1, which happens at progress 1.
                if (decelerateRatio == 1){
                    badgeView.setVisibility(View.VISIBLE);
                }else{
                    badgeView.setVisibility(View.GONE);
                }
            }
        }
        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }

    // 缩放
    public static void scaleView(View view, float startwidth, float endwidth, float ratio) {
        // The scale is a ratio of widths: a start of 60, an end of 30 and a ratio of 0.5 give 45 /
        // 60 = 0.75. A zero start width gives a scale of 0.
        float scale = (endwidth - startwidth) * ratio + startwidth;
        float scalex = 0;
        if (startwidth != 0) {
            scalex = scale / startwidth;
        }
        view.setScaleX(scalex);
        view.setScaleY(scalex);
    }
    // 左右移动
    public void translateX(View view, float startX, float toX, float ratio) {
        float x = (toX - startX) * ratio + startX;
        view.setX(x);
    }
    // 上下移动
    public void translateY(View view, float startY, float toY, float ratio) {
        float y = (toY - startY) * ratio + startY;
        view.setY(y);
    }
}
