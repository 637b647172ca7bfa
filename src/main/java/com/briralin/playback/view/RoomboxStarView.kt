/*
 * Shows a one-off star reward animation once playback progress reaches a reward threshold.
 * setConfig must be called first: it enables the view and stores the classroom id, the starting
 * watched time, the threshold and whether the star was already granted. watchVideo is then fed
 * progress values, and once progress reaches the threshold it asks the repository to add a star,
 * at most once every 10 seconds. On a successful response it marks the star as granted and plays
 * the animation in lottieView, whose end listener hides the view again.
 */
package com.briralin.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.playback.databinding.RoomboxViewStarBinding
import com.briralin.playback.http.RoomBoxPlayerRepository
import com.briralin.playback.model.RoomBoxVideoAddStarModel

class RoomboxStarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val mBinding: RoomboxViewStarBinding =
        RoomboxViewStarBinding.inflate(LayoutInflater.from(context), this, true)

    private var mIsEnable: Boolean = false
    private var mClassRoomId: Long? = null
    private var mRewardTime: Long? = null
    private var mStarCount: Int? = null
    private var mWatchedTime: Long? = null
    private var mIsAddStar: Boolean = false

    /**
     * Wall-clock time of the last starAdd request; the starting value of 0 lets the first request
     * through at once.
     */
    private var lastRequestTime: Long = 0
    private val addRequestInterval = 10000L

    init {
        mBinding.lottieView.addAnimatorListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}

            override fun onAnimationEnd(animation: android.animation.Animator) {
                visibility = View.GONE
            }
        })
    }

    fun play() {
        visibility = View.VISIBLE
        mBinding.lottieView.playAnimation()
    }

    fun setConfig(
        classRoomId: Long,
        watchedTime: Long,
        rewardTime: Long,
        starCount: Int,
        isAddStar: Boolean,
    ) {
        mIsEnable = true
        mClassRoomId = classRoomId
        mRewardTime = rewardTime
        mWatchedTime = watchedTime
        mStarCount = starCount
        mIsAddStar = isAddStar
    }

    @Synchronized
    fun watchVideo(watchedTime: Long) {
        if (!mIsEnable || mIsAddStar) {
            return
        }
        // Progress that goes backwards is ignored, so mWatchedTime only grows; the !! calls depend
        // on setConfig having run, which the mIsEnable check above ensures.
        if (watchedTime < mWatchedTime!!) {
            return
        }
        mWatchedTime = watchedTime
        val currentTime = System.currentTimeMillis()
        if (mWatchedTime!! >= mRewardTime!!) {
            // Throttles repeat requests while the star is not yet granted: a request sent at 5000
            // ms blocks further ones until 15000 ms, and a failed request does not reset this, so
            // a retry waits for the same window.
            if (currentTime - lastRequestTime >= addRequestInterval) {
                lastRequestTime = currentTime
                RoomBoxPlayerRepository.starAdd(mClassRoomId!!, mWatchedTime!!,
                    object : RoomBoxBaseObserver<RoomBoxVideoAddStarModel?>() {
                        override fun onSuccess(data: RoomBoxVideoAddStarModel?) {
                            if (data != null && data.isSuccess) {
                                mIsAddStar = true
                                play()
                            }
                        }

                        override fun onFailure(e: Throwable, errorMsg: String) {}
                    })
            }
        }
    }
}
