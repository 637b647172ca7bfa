/*
 * Shows and hides a popup by attaching only its content view and animating the content's scale and
 * alpha over the IAnimator's durations, or instantly when animation is off. show stores the parent
 * in rootView and must come before dismiss, which uses it to detach the popup. complete() on the
 * callback runs from the AnimatorSet's end listener in both directions, and on dismiss only after
 * the views are removed.
 */
package com.briralin.design.dialog.internal.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.briralin.design.dialog.internal.contract.AbstractPopupAnimator
import com.briralin.design.dialog.internal.contract.IAnimationCallback
import com.briralin.design.dialog.internal.contract.IAnimator

/**
 * Unlike the dialog variant, show adds no backdrop here, so only the content covers the parent.
 */
class ToastAnimator(
    animator: IAnimator,
    popupView: ViewGroup,
    contentView: View?,
    backgroundView: View
) : AbstractPopupAnimator(animator, popupView, contentView, backgroundView) {
    override fun show(parentView: ViewGroup, showAnim: Boolean, callback: IAnimationCallback?) {
        rootView = parentView
        // Match-parent params are set only for FrameLayout or RelativeLayout popups; other classes
        // keep their own.
        if (popupView is FrameLayout) {
            popupView.layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        } else if (popupView is RelativeLayout) {
            popupView.layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
        parentView.addView(popupView)
        // The IAnimator decides the content's size and position relative to the parent.
        contentView?.layoutParams = animator.getContentViewLayoutParam(parentView)
        popupView.addView(contentView)

        var showDuration = animator.getShowDuration()
        // When showAnim is false, the zero-length set snaps straight to its end values.
        if (!showAnim) showDuration = 0

        // On entrance, scale goes from 1.05 to 1.0 and alpha from 0.7 to 1.0, so the content
        // shrinks slightly as it becomes opaque.
        val a1 = ObjectAnimator.ofFloat(contentView, "scaleX", 1.05f, 1.0f)
        val a2 = ObjectAnimator.ofFloat(contentView, "scaleY", 1.05f, 1.0f)
        val alpha = ObjectAnimator.ofFloat(contentView, "alpha", 0.7f, 1.0f)

        val containerAnimatorSet = AnimatorSet()
        containerAnimatorSet.duration = showDuration
        containerAnimatorSet.playTogether(a1, a2, alpha)
        containerAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // This runs when the entrance ends, which is later than the return from show.
                callback?.complete()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        containerAnimatorSet.start()
    }

    override fun dismiss(showAnim: Boolean, callback: IAnimationCallback?) {
        var dismissDuration = animator.getDismissDuration()
        if (!showAnim) dismissDuration = 0

        // The exit mirrors the entrance: the content grows to 1.05 and fades to 0.7.
        val a1 = ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 1.05f)
        val a2 = ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 1.05f)

        val alpha = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0.7f)

        val b01 = ObjectAnimator.ofInt(
            backgroundView, "backgroundColor",
            animator.getBackgroundColor(),
            Color.argb(0, 0, 0, 0)
        )
        b01.setEvaluator(ArgbEvaluator())

        val containerAnimatorSet = AnimatorSet()
        containerAnimatorSet.duration = dismissDuration
        containerAnimatorSet.playTogether(a1, a2, alpha)
        containerAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // This class's show never adds backgroundView, and removeView on a view that is
                // not a child leaves the popup unchanged.
                popupView.removeView(backgroundView)
                // Freeing the content and the popup from their parents lets a later show add them
                // again without addView throwing.
                popupView.removeView(contentView)
                rootView?.removeView(popupView)
                // With rootView null, a repeated detach becomes a no-op.
                rootView = null
                callback?.complete()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        containerAnimatorSet.start()
    }
}
