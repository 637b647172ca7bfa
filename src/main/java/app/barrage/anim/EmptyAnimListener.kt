/*
 * Animator listener whose callbacks all do nothing, so subclasses override only the events they
 * need.
 */
package app.barrage.anim

import android.animation.Animator

open class EmptyAnimListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
