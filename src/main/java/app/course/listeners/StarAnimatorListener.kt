/*
 * When the star animation ends, hides the star container on the fragment's activity and hides that
 * activity's star fragment, undoing what StarRewardObserver shows.
 */
package app.course.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxStarAnimatorFragment

/**
 * 星星动画监听，结束时隐藏星星视图
 */
internal class StarAnimatorListener(
    private val fragment: RoomBoxStarAnimatorFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val classActivity = fragment.activity
        classActivity.binding.courseFlStar.visibility = View.GONE
        VdsAgent.onSetViewVisibility(classActivity.binding.courseFlStar, View.GONE)
        // The shared starFragment instance stays attached while hidden, so the next reward shows
        // it again instead of adding it.
        classActivity.hideFragment(classActivity.starFragment)
    }
}
