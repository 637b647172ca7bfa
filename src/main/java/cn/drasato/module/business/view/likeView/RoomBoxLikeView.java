/*
 * Each addFavor call picks a random registered drawable, adds it as a new child and animates it
 * for two seconds. It travels from the bottom centre to a random x on the top edge along the path
 * the inherited evaluator record supplies. The child and its set go to CurveUpdateLister and
 * AnimationEndListener. Images must be registered first.
 */
package cn.drasato.module.business.view.likeView;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Likes that float up from the bottom centre along a curve and fade out.
 */
public class RoomBoxLikeView extends RoomBoxLikeViewAnimationLayout {

    private static final long DURATION = 2000;

    private final List<Integer> mLikeImages = new ArrayList<>();

    public RoomBoxLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomBoxLikeView(Context context) {
        super(context);
    }

    @Override
    public void addFavor() {
        // With no images, or while mAnimatorSets is null, the like is dropped silently.
        if (mLikeImages.isEmpty() || mAnimatorSets == null) {
            return;
        }
        int res = mLikeImages.get(mRandom.nextInt(mLikeImages.size()));
        // Runs before mPicWidth and mPicHeight are read below.
        getPictureInfo(res);
        ImageView child = new ImageView(getContext());
        child.setImageResource(res);
        addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Non-positive sizes count as 0, which puts the start at the exact bottom centre.
        float width = mPicWidth > 0 ? mPicWidth : 0;
        float height = mPicHeight > 0 ? mPicHeight : 0;
        // For example, a 400x800 view and a 40x60 picture give a start of (180, 740), centring the
        // picture with its bottom on the view's bottom edge.
        PointF start = new PointF((mViewWidth - width) / 2f, mViewHeight - height);
        // Math.max keeps the bound at least 1, since nextInt throws for 0; a zero-width view
        // always ends at x 0.
        PointF end = new PointF(mRandom.nextInt(Math.max(mViewWidth, 1)), 0);
        ValueAnimator animator = ValueAnimator.ofObject(mEvaluatorRecord.getCurrentPath(mViewWidth, mViewHeight), start, end);
        animator.addUpdateListener(new CurveUpdateLister(child));
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        set.setDuration(DURATION);
        set.addListener(new AnimationEndListener(child, set));
        set.start();
    }

    @Override
    public void addLikeImage(@DrawableRes int resId) {
        mLikeImages.add(resId);
    }

    @Override
    public void addLikeImages(List<Integer> resIds) {
        mLikeImages.addAll(resIds);
    }

    @Override
    public void addLikeImages(Integer... resIds) {
        mLikeImages.addAll(Arrays.asList(resIds));
    }
}
