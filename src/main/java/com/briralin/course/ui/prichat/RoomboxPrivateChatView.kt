/*
 * Shows a draggable floating panel with a running clock and two microphone level icons, one for
 * the local user and one for the teacher. A java.util.Timer ticks once a second on its own thread,
 * increments elapsedSeconds and posts the formatted time to the time view. The timer is started in
 * init, cancelled on detach and restarted on reattach. The view registers itself as the
 * DragCallback of a DragTouchListener. updateViewLayout shifts the view by translation, and
 * onDragEnd animates it back inside margin of the parent edges.
 */
package com.briralin.course.ui.prichat

import android.animation.PointFEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.quarivo.anim.touch.DragCallback
import app.quarivo.anim.touch.DragTouchListener
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.RbViewPrivateChatBinding
import java.util.Timer
import java.util.TimerTask

/**
 * 私聊浮窗
 */
class RoomboxPrivateChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DragCallback {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout.
     */
    private val binding: RbViewPrivateChatBinding =
        RbViewPrivateChatBinding.inflate(LayoutInflater.from(context), this, true)

    val mBinding: RbViewPrivateChatBinding
        get() {
            return binding
        }

    // 外边距
    val margin = RoomBoxSizeUtils.dp2px(8f)
    /**
     * Cached at the first drag end that finds non-positive values. Later changes to the parent's
     * size are not picked up.
     */
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0

    /**
     * Null after detach. onAttachedToWindow uses that null to decide whether to restart the timer.
     */
    var timer: Timer? = null

    /**
     * Written on the timer thread and read inside the posted runnable. It is never reset here, so
     * the count resumes across detach and reattach, and the detached time is not counted.
     */
    var elapsedSeconds: Long = 0

    init {
        isClickable = true
        isFocusable = true

        setDragListener(this)

        // Because init already starts a timer, the first onAttachedToWindow finds it non-null and
        // does not start a second one.
        startTimer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    fun setDragListener(callback: DragCallback) {
        this.setOnTouchListener(DragTouchListener(callback))
    }

    /**
     * 启动本地计时器
     */
    fun startTimer() {
        timer = Timer("chat", false)
        // With no initial delay, the first tick runs immediately and shows 00:01.
        timer?.scheduleAtFixedRate(ElapsedTimeTask(this), 0, 1000)
    }

    /**
     * 自己的声音大小
     */
    fun setMeVolume(volume: Int) {
        // Maps a 0–255 level onto five icon bands, so for example 120 shows volume2. Negative or
        // larger values fall back to volume0.
        val res = when (volume) {
            in 0..51 -> R.drawable.rb_v1_icon_mic_volume0
            in 52..105 -> R.drawable.rb_v1_icon_mic_volume1
            in 106..160 -> R.drawable.rb_v1_icon_mic_volume2
            in 161..215 -> R.drawable.rb_v1_icon_mic_volume3
            in 216..255 -> R.drawable.rb_v1_icon_mic_volume4
            else -> R.drawable.rb_v1_icon_mic_volume0
        }
        mBinding.meMic.setImageResource(res)
    }

    /**
     * 老师的声音大小
     */
    fun setTeaVolume(volume: Int) {
        // Uses the same bands as setMeVolume, so 300 or -5 shows volume0.
        val res = when (volume) {
            in 0..51 -> R.drawable.rb_v1_icon_mic_volume0
            in 52..105 -> R.drawable.rb_v1_icon_mic_volume1
            in 106..160 -> R.drawable.rb_v1_icon_mic_volume2
            in 161..215 -> R.drawable.rb_v1_icon_mic_volume3
            in 216..255 -> R.drawable.rb_v1_icon_mic_volume4
            else -> R.drawable.rb_v1_icon_mic_volume0
        }
        mBinding.teaMic.setImageResource(res)
    }

    // 本视图的xy位置要通过这个方法去设置
    override fun updateViewLayout(x: Int, y: Int) {
        // Adds the deltas to translation and leaves left and top unchanged. That is why onDragEnd
        // measures edges as left plus translationX.
        translationX += x
        translationY += y
    }

    override fun onDragStart() {

    }

    /**
     * 拖拽结束过
     */
    override fun onDragEnd(docSide: Int) {
        // 动态获取父视图大小
        if (parent is View) {
            if (parentWidth <= 0 || parentHeight <= 0) {
                val parentView = parent as View
                parentWidth = parentView.width
                parentHeight = parentView.height
            }
        }

        // 取到父视图大小后，可以针对拖拽结束时的位置，进行回弹操作
        if (parentWidth != 0 && parentHeight != 0) {
            // 判断四个极限范围的值
            val tox =
                if (left + translationX < margin) margin - left // 超过左边距
                else if (right + translationX > parentWidth - margin) parentWidth - margin - right // 右边距
                else translationX.toInt()

            // Like tox, toy is the translation that puts an edge exactly margin pixels inside the
            // parent. Example: with margin 24, top 100 and translationY -90, 10 < 24 gives toy =
            // 24 - 100 = -76, which puts the top edge at 24.
            val toy =
                if (top + translationY < margin) margin - top // 超过上边距
                else if (bottom + translationY > parentHeight - margin) parentHeight - margin - bottom // 下边距
                else translationY.toInt()

            // 如果位置需要调整，就动画过去
            if (tox != translationX.toInt() || toy != translationY.toInt()) {
                // The check above compares truncated ints, so a sub-pixel offset such as 3.6
                // against 3 starts no animation. When the animation does run, it starts from the
                // exact float translation.
                val start = PointF((translationX), (translationY))
                val end = PointF(tox.toFloat(), toy.toFloat())

                // Both axes move together for 400 ms with no repeat. Each frame writes translation
                // directly rather than going through updateViewLayout.
                val animator = ValueAnimator.ofObject(PointFEvaluator(), start, end)
                animator.setDuration(400)
                animator.repeatCount = 0
                animator.repeatMode = ValueAnimator.RESTART
                animator.interpolator = AccelerateInterpolator(1.0f)
                animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val value: PointF = animation.getAnimatedValue() as PointF
                        this@RoomboxPrivateChatView.translationX = value.x
                        this@RoomboxPrivateChatView.translationY = value.y
                    }
                })
                animator.start()
            }


        }
    }

    /**
     * run executes on the Timer thread, while the formatting and setText are posted to the time
     * view's thread. For example, 125 seconds shows 02:05 and 3725 seconds shows 01:02:05.
     */
    class ElapsedTimeTask(private val view: RoomboxPrivateChatView) : TimerTask() {
        override fun run() {
            view.elapsedSeconds += 1
            view.mBinding.time.post(Runnable {
                val text = with(view.elapsedSeconds) {
                    if (this < 3600) {
                        val minutes = this / 60
                        val seconds = this % 60
                        String.format("%02d:%02d", minutes, seconds)
                    } else {
                        val hours = this / 3600
                        val minutes = (this % 3600) / 60
                        val seconds = this % 60
                        String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    }
                }
                view.mBinding.time.text = text
            })
        }
    }
}
