/*
 * Takes barrage item views that the adapter hands to attachView. Each view is placed in the next
 * line slot by its top margin and moved across by a linear translationX animator that lasts
 * getInterval milliseconds. When an animator ends, its view is removed and added to a recycle
 * list, and getItemView takes from that list first. setAdapter makes this view the adapter's
 * listener. release cancels running animators, clears the views and the recycle list, and detaches
 * the adapter.
 */
package com.briralin.course.ui.barrage.container

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.barrage.data.BarrageData
import app.barrage.view.BarrageItemView
import com.briralin.course.ui.barrage.adapter.XDFBarrageAdapter
import com.briralin.tools.RoomBoxSizeUtils

/**
 * 弹幕容器：适配器取出的弹幕逐条加入，在各行中从右向左飘过，飘完移除并留作复用
 */
class XDFBarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BarrageItemView {

    /**
     * 弹幕参数：settings 中的宽度和行高以 dp 计
     */
    class Options {
        val settings = Settings()

        class Settings {
            /** 弹幕类型 */
            var type = 0

            /** 同时显示的最大条数 */
            var maxCount = 20

            /** 1 为从右向左 */
            var direction = 1

            /** 弹幕区宽度 */
            var width = 0

            /** 行高 */
            var lineHeight = 40
        }
    }

    /**
     * setOptions replaces the whole object, and attachView reads it again for each item, so new
     * settings take effect from the next item.
     */
    private var options = Options()
    private var adapter: XDFBarrageAdapter<out BarrageData>? = null
    private var active = true
    private var nextLine = 0
    private val recycled = mutableListOf<View>()
    private val animators = mutableListOf<Animator>()

    fun setOptions(options: Options) {
        this.options = options
    }

    fun setAdapter(adapter: XDFBarrageAdapter<out BarrageData>) {
        this.adapter = adapter
        adapter.listener = this
    }

    /**
     * 暂停时新弹幕不再加入，恢复后继续
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

    fun release() {
        // Iterates over a copy because cancel runs onAnimationEnd, which removes the animator from
        // animators during the loop; recycled is cleared afterwards because those callbacks add
        // views back into it.
        animators.toList().forEach { it.cancel() }
        animators.clear()
        removeAllViews()
        recycled.clear()
        adapter?.listener = null
        adapter = null
    }

    /**
     * A finished item view is handed back for reuse; without one a bare view is returned, which
     * makes the adapter inflate a new item.
     */
    override fun getItemView(type: Int): View =
        if (recycled.isNotEmpty()) recycled.removeAt(0) else View(context)

    override fun attachView(itemView: View) {
        val settings = options.settings
        // Items that arrive while paused or at maxCount are dropped, not queued.
        if (!active || childCount >= settings.maxCount) return
        (itemView.parent as? FrameLayout)?.removeView(itemView)
        val lineHeight = RoomBoxSizeUtils.dp2px(settings.lineHeight.toFloat())
        val areaWidth = if (settings.width > 0) RoomBoxSizeUtils.dp2px(settings.width.toFloat()) else width
        val lines = if (height > 0) maxOf(1, height / lineHeight) else 1
        val line = nextLine % lines
        nextLine = line + 1
        addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, lineHeight).apply {
            topMargin = line * lineHeight
        })
        // Direction 1 starts at +areaWidth (off the right edge) and ends at -areaWidth; any other
        // value runs the opposite way.
        val start = if (settings.direction == 1) areaWidth.toFloat() else -areaWidth.toFloat()
        val animator = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_X, start, -start)
        animator.interpolator = LinearInterpolator()
        animator.duration = getInterval().toLong()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animators.remove(animation)
                removeView(itemView)
                recycled.add(itemView)
            }
        })
        animators.add(animator)
        animator.start()
    }

    /**
     * 每条弹幕飘过的时长（毫秒）
     */
    override fun getInterval(): Int = 6000
}
