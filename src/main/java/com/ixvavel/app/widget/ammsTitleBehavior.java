/*
 * Moves a TextView inside a CoordinatorLayout as the AppBarLayout it depends on scrolls, easing it
 * from its first laid-out position toward a fixed end point. On each dependency change, initDimens
 * fills any still-zero dimensions and the app bar's Y becomes a progress from 0 to 1. Y then moves
 * at once on a decelerating curve, while X waits until progress passes 0.2 and then follows an
 * accelerating curve. An optional icon is shown only at full collapse.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belrovio.util.ammsCommonUtils;
import com.google.android.material.appbar.AppBarLayout;

public class ammsTitleBehavior  extends CoordinatorLayout.Behavior<TextView> {

    public static final String TAG = ammsAvatarBehavior.class.getSimpleName();
    public static final float PROGRESS_THRESHOLD = 0.2f;

    public Context context;
    public DecelerateInterpolator decelerateInterpolator;
    public AccelerateInterpolator accelerateInterpolator;

    // dimensions for the expanded and collapsed title
    public int titleWidth;
    public int collapsedWidth;
    public float startX, startY, endX, endY;
    public float progress;
    public int appBarHeight;
    public float dxOffset;
    public ImageView icon;

    public ammsTitleBehavior(Context context) {
        this(context, null);
    }

    public ammsTitleBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();

    }

    /**
     * Zero marks a field as unset, so each one is filled on the first change; a value that is
     * really 0, such as a startX of 0, is reread on every call. Because collapsedWidth defaults to
     * titleWidth, dxOffset comes out as 0 unless collapsedWidth was set to something else
     * beforehand.
     */
    public final void initDimens(TextView name, View dependency) {
        if (appBarHeight == 0){
            appBarHeight = ammsCommonUtils.dpToPx(context, 40);
        }
        if (titleWidth == 0) {
            titleWidth = name.getWidth();
        }
        if (collapsedWidth == 0) {
            collapsedWidth = titleWidth;
        }
        if (startX == 0) {
            startX = name.getX();
        }
        if (endX == 0) {
            endX = ammsCommonUtils.dpToPx(context,70);
        }
        if (startY == 0) {
            startY = name.getY();
        }
        if (endY == 0) {
            int toolBarHeight = ammsCommonUtils.dpToPx(context, 44);
            int iconHeight = ammsCommonUtils.dpToPx(context, 20);
            int marginBottom = ammsCommonUtils.dpToPx(context, 24);
            endY = (toolBarHeight - iconHeight) /  2f + marginBottom;
        }
        if (dxOffset == 0) {
            dxOffset = (titleWidth - collapsedWidth) * 1f / 2;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child,
                                   View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView name,
                                          View dependency) {

        if (dependency instanceof AppBarLayout) {
            initDimens(name, dependency);
            // Clamps the app bar's offset to appBarHeight: with appBarHeight at 120 px, a Y of -60
            // gives 0.5 and a Y of -200 gives 1.
            progress = Math.abs(Math.abs(dependency.getY()) > appBarHeight ? -appBarHeight : dependency.getY()) / (float) appBarHeight  ;

            float interPrecent = decelerateInterpolator.getInterpolation(progress);
            // when collapsing...
            // translate the Y-axis immediately with DecelerateInterpolator
            interpolateY(name, startY , endY  - dxOffset, interPrecent);

            if (progress > PROGRESS_THRESHOLD) {
                // ...and finish translating the X just
                // before the Y completes using AccelerateInterpolator
                float xPrecent = accelerateInterpolator
                        .getInterpolation((progress - PROGRESS_THRESHOLD) / (1 - PROGRESS_THRESHOLD));
                interpolateX(name, startX, endX   - dxOffset, xPrecent);
            } else {
                // below the threshold the X stays at its start
                interpolateX(name, startX, endX  - dxOffset, 0F);
            }
            if (icon != null) {
                // The decelerate curve reaches 1 only when progress is 1, so the icon appears just
                // at full collapse.
                if (interPrecent == 1) {
                    icon.setVisibility(View.VISIBLE);
                }else{
                    icon.setVisibility(View.GONE);
                }
            }
        }
        // Returning true tells CoordinatorLayout that the child's position was changed.
        return true;
    }

    /**
     * A linear blend: a fraction of 0 leaves the view at start and 1 puts it at end.
     */
    public void interpolateX(View child, float startX, float endX, float interPrecent) {
        child.setX(startX + ((endX - startX) * interPrecent));
    }

    public void interpolateY(View child, float startY, float endY, float interPrecent) {
        child.setY(startY + ((endY - startY) * interPrecent));
    }
}
