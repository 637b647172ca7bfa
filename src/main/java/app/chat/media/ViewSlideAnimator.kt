package app.chat.media

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * A utility class for animating the position, alpha, and scale of a given view.
 * The class animates the view either to the target values or back to its default state.
 *
 * @param targetView The view to be animated.
 * @param targetTranslationX The target value for translationX property.
 * @param targetTranslationY The target value for translationY property.
 * @param targetAlpha The target value for alpha property.
 * @param targetScaleX The target value for scaleX property.
 * @param targetScaleY The target value for scaleY property.
 */
class ViewSlideAnimator(
    val targetView: View,
    val targetTranslationX: Float,
    val targetTranslationY: Float,
    val targetAlpha: Float,
    val targetScaleX: Float,
    val targetScaleY: Float
) {
    /**
     * Replaced on every animate call; only the most recent animators and set stay reachable.
     */
    var translationXAnimator: ObjectAnimator? = null
    var translationYAnimator: ObjectAnimator? = null
    var alphaAnimator: ObjectAnimator? = null
    var scaleXAnimator: ObjectAnimator? = null
    var scaleYAnimator: ObjectAnimator? = null
    var animatorSet: AnimatorSet? = null

    /**
     * Animates the view either to the target values or back to its default state.
     *
     * @param show True to animate to the target values, false to animate back to the defaults.
     * @param listener An optional listener to listen to animation events.
     */
    fun animate(show: Boolean, listener: SimpleAnimatorListener?) {
        // Both branches start from the view's current values, so a call made mid-animation
        // continues from where the view is instead of jumping.
        if (show) {
            // Animate the view with the specified target values for each property.
            translationXAnimator = ObjectAnimator.ofFloat(targetView, "translationX", targetView.translationX, targetTranslationX)
            translationYAnimator = ObjectAnimator.ofFloat(targetView, "translationY", targetView.translationY, targetTranslationY)
            alphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", targetView.alpha, targetAlpha)
            scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", targetView.scaleX, targetScaleX)
            scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", targetView.scaleY, targetScaleY)

            animatorSet = AnimatorSet().apply {
                playTogether(
                    translationXAnimator,
                    translationYAnimator,
                    alphaAnimator,
                    scaleXAnimator,
                    scaleYAnimator
                )
                // 400 ms applies to every child; playTogether runs all five properties in
                // parallel.
                duration = 400
            }
        } else {
            // Animate the view to return to its original position, scale, and alpha.
            translationXAnimator = ObjectAnimator.ofFloat(targetView, "translationX", targetView.translationX, 0f)
            translationYAnimator = ObjectAnimator.ofFloat(targetView, "translationY", targetView.translationY, 0f)
            // The defaults are the untransformed state: translation 0, alpha 1, scale 1.
            alphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", targetView.alpha, 1f)
            scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", targetView.scaleX, 1f)
            scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", targetView.scaleY, 1f)

            animatorSet = AnimatorSet().apply {
                playTogether(
                    translationXAnimator,
                    translationYAnimator,
                    alphaAnimator,
                    scaleXAnimator,
                    scaleYAnimator
                )
                duration = 400
            }
        }

        // Refresh each animator's values from the view's current state to the end value.
        translationXAnimator?.setFloatValues(targetView.translationX, if (show) targetTranslationX else 0f)
        translationYAnimator?.setFloatValues(targetView.translationY, if (show) targetTranslationY else 0f)
        alphaAnimator?.setFloatValues(targetView.alpha, if (show) targetAlpha else 1f)
        scaleXAnimator?.setFloatValues(targetView.scaleX, if (show) targetScaleX else 1f)
        scaleYAnimator?.setFloatValues(targetView.scaleY, if (show) targetScaleY else 1f)

        // Add the listener if provided.
        listener?.let {
            // Added only to the new set; a listener on an earlier set is not carried over.
            animatorSet?.addListener(it)
        }

        // Start the animation.
        animatorSet?.start()
    }

    /**
     * Removes all listeners from the current animation set.
     */
    fun removeListeners() {
        // Affects only the latest set; sets from earlier calls keep their listeners.
        animatorSet?.removeAllListeners()
    }

    /**
     * Cancels the current animation if it's running.
     */
    fun cancel() {
        // A cancelled set leaves the view at its current values, which the next animate call
        // starts from.
        animatorSet?.cancel()
    }

    /**
     * onAnimationEnd stays abstract, so subclasses must implement it; the other callbacks default
     * to no-ops.
     */
    abstract class SimpleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
