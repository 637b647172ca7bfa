/*
 * Plays a one-shot Lottie bubble above a thumb position when a mark is added, then shrinks it
 * toward the thumb and removes it. The bubble is added to the given parent and placed through
 * RelativeLayout params, so the parent must be a RelativeLayout.
 */
package com.briralin.playback.helper

import android.animation.Animator
import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.briralin.tools.RoomBoxSizeUtils

class EffectAssistor {
    private var left = 0

    fun init(leftBorder : Int){
        left = leftBorder
    }
    fun playAddMarkEffect(context: Context, parentView: ViewGroup, thumbCenter : Pair<Int, Int>){

        val bubbleView = LottieAnimationView(context)
        parentView.addView(bubbleView)
        // This cast holds only if addView gave the child RelativeLayout.LayoutParams, which
        // happens when parentView is a RelativeLayout; otherwise it throws.
        val params = bubbleView.layoutParams as RelativeLayout.LayoutParams
        params.width = RoomBoxSizeUtils.dp2px(120f)
        params.height = RoomBoxSizeUtils.dp2px(32f)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Centres the 120dp bubble on the thumb's x. At 3x density the width is 360px, so a thumb
        // at x 300px gives a left margin of 120px, and the bubble sits 84dp above the parent's
        // bottom.
        params.setMargins(thumbCenter.first - params.width/2,0,0,RoomBoxSizeUtils.dp2px(84f))
        bubbleView.layoutParams = params
        // The JSON animation loads its images from this asset folder.
        bubbleView.setImageAssetsFolder("addmark")
        bubbleView.setAnimation("addmark/addmark.json")
        bubbleView.repeatCount = 0
        bubbleView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationRepeat(animation: Animator) {

            }
            // After the single play, the bubble animates for 200ms, moving down by the thumb's y
            // value while scaling to zero. It is then removed so repeated marks don't leave views
            // behind.
            override fun onAnimationEnd(animation: Animator) {
                bubbleView.animate().setInterpolator(AccelerateInterpolator())
                    .translationY(thumbCenter.second.toFloat())
                    .scaleX(0f).scaleY(0f).setDuration(200)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }
                        override fun onAnimationRepeat(animation: Animator) {

                        }
                        override fun onAnimationEnd(animation: Animator) {
                            parentView.removeView(bubbleView)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                    })
            }
            override fun onAnimationCancel(animation: Animator) {

            }

        })
        bubbleView.playAnimation()

    }
}
