package com.teltetix.likeview.like.evaluator;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The curves the floating likes follow: a few cubic curves made once and handed out in turn.
 */
public class RoomBoxLikeViewCurveEvaluatorRecord {

    private static final int CURVE_COUNT = 5;

    private final List<RoomBoxLikeViewThreeCurveEvaluator> mEvaluators = new ArrayList<>();
    private final Random mRandom = new Random();
    private int mWidth = -1, mHeight = -1;

    /** A curve for a view of the given size; the curves are made again when the size changes. */
    public RoomBoxLikeViewThreeCurveEvaluator getCurrentPath(int width, int height) {
        if (width != mWidth || height != mHeight || mEvaluators.isEmpty()) {
            mEvaluators.clear();
            mWidth = width;
            mHeight = height;
            for (int i = 0; i < CURVE_COUNT; i++) {
                PointF p1 = new PointF(mRandom.nextInt(Math.max(width, 1)), mRandom.nextInt(Math.max(height / 2, 1)) + height / 2f);
                PointF p2 = new PointF(mRandom.nextInt(Math.max(width, 1)), mRandom.nextInt(Math.max(height / 2, 1)));
                mEvaluators.add(new RoomBoxLikeViewThreeCurveEvaluator(p1, p2));
            }
        }
        return mEvaluators.get(mRandom.nextInt(mEvaluators.size()));
    }

    public void destroy() {
        mEvaluators.clear();
    }
}
