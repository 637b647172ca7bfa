/*
 * On end, restores a view's alpha to fully opaque and then runs an optional callback.
 */
package app.hotword.anim

import android.animation.Animator
import android.view.View

/**
 * 动画结束后恢复 alpha=1f 并（可选）执行回调，其余回调为空实现。
 */
class AlphaResetListener(
    private val view: View,
    private val onEnd: (() -> Unit)?,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
        onEnd?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {}
    /**
     * Cancelling still restores alpha, since Animator calls onAnimationEnd after
     * onAnimationCancel.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
