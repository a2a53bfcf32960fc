/*
 * Computes points on a cubic Bezier curve for a PointF animator, with the two control points fixed
 * at construction and the start and end points supplied by the animator on each frame.
 */
package com.ixvavel.app.ui.douyin.liveroom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 类名：Bezier计算公式
 */
public class ammsHeartEvaluator implements TypeEvaluator<PointF> {
    public PointF controlPoint1;
    public PointF controlPoint2;

    public ammsHeartEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        float oneMinusT = 1 - t;
        PointF pointF = new PointF();

        // The weights (1-t)^3, 3(1-t)^2t, 3(1-t)t^2 and t^3 sum to 1; at t = 0.5 they are 1/8,
        // 3/8, 3/8 and 1/8, while t = 0 and t = 1 return the start and end points exactly.
        pointF.x = startValue.x * oneMinusT * oneMinusT * oneMinusT
                + controlPoint1.x * 3 * oneMinusT * oneMinusT * t
                + controlPoint2.x * 3 * oneMinusT * t * t
                + endValue.x * t * t * t;

        pointF.y = startValue.y * oneMinusT * oneMinusT * oneMinusT
                + controlPoint1.y * 3 * oneMinusT * oneMinusT * t
                + controlPoint2.y * 3 * oneMinusT * t * t
                + endValue.y * t * t * t;
        return pointF;
    }
}
