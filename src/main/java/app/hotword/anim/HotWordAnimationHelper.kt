/*
 * Builds one-shot animations for hot word views: a slide-in from the left that pulses a second
 * view and runs an optional callback when done, and a scale pulse that can be used alone. Each
 * call creates and starts fresh animators.
 */
package app.hotword.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 热词相关动画工具，无状态。
 */
class HotWordAnimationHelper {

    fun slideIn(
        targetView: View,
        numView: View,
        onEnd: (() -> Unit)?,
    ) {
        // Starts one full width left of its resting place, e.g. a 200 px wide view moves from -200
        // to 0; a view with width 0 does not move.
        val animator = ObjectAnimator.ofFloat(
            targetView, "translationX", -targetView.width.toFloat(), 0f
        )

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Shown only once the animation starts, so it stays hidden until then.
                targetView.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(targetView, View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                pulseScale(numView)
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    fun pulseScale(view: View) {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f)
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1f)

        // Each half lasts 100 ms, so the view grows to 1.2x and returns within 200 ms.
        val scaleUp = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
            duration = 100
        }

        val scaleDown = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
            duration = 100
        }

        val pulse = AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
        }

        pulse.start()
    }
}
