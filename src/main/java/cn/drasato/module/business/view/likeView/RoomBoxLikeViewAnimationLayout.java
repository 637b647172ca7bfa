/*
 * Abstract FrameLayout base for floating like animations, giving subclasses a random source, a
 * curve-evaluator record, a list of running AnimatorSets and the layout's own measured size. The
 * shared list and record are created in init when the view attaches to a window and released by
 * destroy when it detaches. Each animated child is moved and faded by CurveUpdateLister.
 * AnimationEndListener removes the child and drops its AnimatorSet when the animation finishes.
 */
package cn.drasato.module.business.view.likeView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.teltetix.likeview.like.evaluator.RoomBoxLikeViewCurveEvaluatorRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class RoomBoxLikeViewAnimationLayout extends FrameLayout implements IRoomBoxLikeViewAnimationLayout{

    protected final Random mRandom = new Random();
    // 图片宽高
    protected float mPicWidth;
    protected float mPicHeight;
    /**
     * Current size of this layout, refreshed in both onMeasure and onSizeChanged.
     */
    protected int mViewWidth, mViewHeight;

    /**
     * AnimatorSets still running. AnimationEndListener adds an entry when it is built and removes
     * it on end; destroy cancels every entry and sets the list to null.
     */
    protected List<AnimatorSet> mAnimatorSets;
    // 飘心曲线路径
    protected RoomBoxLikeViewCurveEvaluatorRecord mEvaluatorRecord;


    public RoomBoxLikeViewAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomBoxLikeViewAnimationLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }

    protected void init() {
        // The null checks let init run on every attach. After destroy it recreates the list and
        // record; on a repeat attach without a detach it keeps the existing ones.
        if (mAnimatorSets == null) {
            mAnimatorSets = new ArrayList<>();
        }
        if (mEvaluatorRecord == null) {
            mEvaluatorRecord = new RoomBoxLikeViewCurveEvaluatorRecord();
        }
    }

    // 加载本地图片获取宽高
    public void getPictureInfo(int res) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel buffer is allocated; outWidth and outHeight
        // still report the size.
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), res, options);
        mPicWidth = options.outWidth;
        mPicHeight = options.outHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public void destroy() {
        // 移除子View
        removeAllViews();
        if (mAnimatorSets != null) {
            for (AnimatorSet animatorSet : mAnimatorSets) {
                // Listeners are cleared before cancel, so cancelling does not reach
                // AnimationEndListener, which would remove from this list while the loop walks it.
                animatorSet.getListeners().clear();
                animatorSet.cancel();
            }
            mAnimatorSets.clear();
            // While the list is null, an AnimationEndListener cannot be built until init runs
            // again.
            mAnimatorSets = null;
        }
        if (mEvaluatorRecord != null) {
            mEvaluatorRecord.destroy();
            mEvaluatorRecord = null;
        }
    }

    /**
     * Moves a child to each PointF the animator produces and fades it as the fraction goes from 0
     * to 1. At fraction 0.25, alpha is 0.75.
     */
    protected static class CurveUpdateLister implements ValueAnimator.AnimatorUpdateListener {

        private final View mChild;

        protected CurveUpdateLister(View mChild) {
            this.mChild = mChild;
        }

        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            // The animated value must be a PointF, as a curve evaluator yields; any other type
            // throws ClassCastException.
            PointF targetPoint = (PointF) animation.getAnimatedValue();
            mChild.setX(targetPoint.x);
            mChild.setY(targetPoint.y);
            //设置透明度
            mChild.setAlpha(1 - animation.getAnimatedFraction());

        }
    }

    /**
     * Non-static, because it uses the enclosing layout's removeView and animator list.
     */
    protected class AnimationEndListener extends AnimatorListenerAdapter {
        private final AnimatorSet mAnimatorSet;
        private View mChild;

        protected AnimationEndListener(View mChild, AnimatorSet set) {
            this.mChild = mChild;
            this.mAnimatorSet = set;
            // Needs init to have run, because mAnimatorSets is null before attach and after
            // destroy.
            mAnimatorSets.add(mAnimatorSet);
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animation) {
            super.onAnimationEnd(animation);
            removeView(mChild);
            mAnimatorSets.remove(mAnimatorSet);
            // Dropping the reference lets the removed child be collected while the set still holds
            // this listener.
            mChild = null;
        }
    }
}
