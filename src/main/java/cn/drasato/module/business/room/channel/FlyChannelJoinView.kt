/*
 * Shows a user name in a banner that slides in from the right edge of the screen, stays in place,
 * then slides out to the left. setUserNameText is the entry point; it picks a random background
 * and starts one animation set. That set is built once by createAnimation and reused on later
 * calls. While that set is still running, new text is dropped rather than queued.
 */
package cn.drasato.module.business.room.channel

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cn.drasato.module.business.R
import cn.drasato.module.business.utils.ScreenUtil
import kotlin.math.roundToInt

/**
 * 提示类型的匹配飞入view
 */
class FlyChannelJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private lateinit var mUserNameTV: AppCompatTextView

    /**
     * Stays null until the first show. After that, hasEnded on this object decides whether new
     * text is accepted.
     */
    private var mAnimation: Animation? = null

    init {
        inflate(context, R.layout.rbc_layout_channel, this)
        mUserNameTV = findViewById(R.id.tv_user_name)
    }

    /**
     * Caps the width at 277 dp converted to pixels, whatever the parent offers. AT_MOST lets
     * shorter content measure narrower than that.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.makeMeasureSpec(
            ScreenUtil.pxFromDp(context, 277f).roundToInt(),
            MeasureSpec.AT_MOST
        )
        super.onMeasure(width, heightMeasureSpec)
    }

    fun setUserNameText(text: CharSequence?) {
        // Text that arrives mid-animation or is empty is ignored, and the view is left as it was.
        if (mAnimation == null || mAnimation!!.hasEnded()) {
            if (TextUtils.isEmpty(text)) return
            mUserNameTV.text = text
            visibility = View.VISIBLE
            val drawableList: MutableList<Int> = ArrayList()
            drawableList.add(R.drawable.rbc_shape_join_room_bg1)
            drawableList.add(R.drawable.rbc_shape_join_room_bg2)
            drawableList.add(R.drawable.rbc_shape_join_room_bg3)
            drawableList.add(R.drawable.rbc_shape_join_room_bg4)
            // (0..3).random() returns an index from 0 to 3 inclusive, so any of the four
            // backgrounds can be chosen.
            background = ContextCompat.getDrawable(context, drawableList[(0..3).random()])
            doAnimation()
        }
    }

    private fun doAnimation() {
        if (mAnimation == null) {
            mAnimation = createAnimation()
        }
        // The same AnimationSet object is reattached and restarted, which is why hasEnded can
        // later gate the next call.
        setAnimation(mAnimation)
        mAnimation!!.start()
    }

    private fun createAnimation(): Animation? {
        val animationSet = AnimationSet(false)
        // 从右边飞到左边的动画
        var translateAnimation: Animation = TranslateAnimation(
            ScreenUtil.getScreenWidth(context).toFloat(),  // x轴开始的位置
            0f,  // x轴结束的位置
            0f,  // y轴开始的位置
            0f // y轴结束的位置
        )
        // The fly-in runs for the first 2400 ms, and the fly-out starts at 2400 ms and lasts 500
        // ms, so a full run takes 2900 ms. Fill-before keeps the view off-screen to the right
        // until motion starts.
        translateAnimation.duration = 2400L
        translateAnimation.setFillEnabled(true)
        translateAnimation.setFillBefore(true)
        translateAnimation.interpolator =
            EaseCubicInterpolator(0.000f, 1.100f, 0.350f, 1.000f)
        // The listener is attached to the fly-in part of the set only.
        translateAnimation.setAnimationListener(MyAnimationListener())
        animationSet.addAnimation(translateAnimation)
        // 停留后渐渐飞出左边
        translateAnimation = TranslateAnimation(
            0f,
            -ScreenUtil.getScreenWidth(context).toFloat(),
            0f, 0f
        )
        translateAnimation.startOffset = 2400L
        translateAnimation.duration = 500L
        translateAnimation.setFillEnabled(true)
        // Fill-after keeps the view off-screen to the left once the set ends.
        translateAnimation.setFillAfter(true)
        translateAnimation.interpolator = AccelerateInterpolator(3f)
        animationSet.addAnimation(translateAnimation)
        return animationSet
    }

    inner class MyAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            // INVISIBLE hides the banner but keeps its layout space, unlike GONE.
            visibility = View.INVISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

}
