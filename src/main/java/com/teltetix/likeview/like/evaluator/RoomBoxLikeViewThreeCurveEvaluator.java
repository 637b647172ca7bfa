/*
 * Computes points on a cubic Bézier curve for an Android animator. The start and end points arrive
 * as evaluate's arguments, while the two control points are fixed in the constructor and reused on
 * every frame.
 */
package com.teltetix.likeview.like.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 点赞自定义贝塞尔曲线执行
 */
public class RoomBoxLikeViewThreeCurveEvaluator implements TypeEvaluator<PointF> {


    /**
     * 控制点1
     */
    private final PointF mControlP1;
    /**
     * 控制点2
     */
    private final PointF mControlP2;

    public RoomBoxLikeViewThreeCurveEvaluator(PointF mControlP1, PointF mControlP2) {
        this.mControlP1 = mControlP1;
        this.mControlP2 = mControlP2;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p3) {
        PointF pointF = new PointF();
        // 三次贝塞尔公式:B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3 ， t ∈ [0,1]
        pointF.x = ((float) Math.pow(1 - t, 3) * p0.x) + 3 * t * ((float) Math.pow(1 - t, 2) * mControlP1.x) + 3 * t * t * (1 - t) * mControlP2.x + ((float) Math.pow(t, 3) * p3.x);
        pointF.y = ((float) Math.pow(1 - t, 3) * p0.y) + 3 * t * ((float) Math.pow(1 - t, 2) * mControlP1.y) + 3 * t * t * (1 - t) * mControlP2.y + ((float) Math.pow(t, 3) * p3.y);
        return pointF;
    }
}
