/*
 * A FrameLayout that drags its content child down with translationY and shows a head view above
 * it. onInterceptTouchEvent decides when a downward drag becomes a pull. From then on,
 * onTouchEvent moves the content and, on release, either enters the refreshing state and calls the
 * listener or resets. isRefreshing blocks new pulls until refreshComplete clears it.
 */
package cn.drasato.roombox.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 下拉刷新布局：内容无法再向上滚动时下拉，超过刷新头高度松手即开始刷新，refreshComplete 结束刷新
 */
class EasyRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRefreshListener {
        fun onRefreshing()
    }

    private var mHeadView: View? = null
    private var mListener: OnRefreshListener? = null
    private var mEnablePullToRefresh = true
    /**
     * This is the system's minimum finger travel, in pixels, before a movement counts as a drag.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The finger's y position at touch-down is recorded during interception. Pull distance is
     * measured from it.
     */
    private var mDownY = 0f
    private var mPulling = false

    var isRefreshing = false
        private set

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        mListener = listener
    }

    fun setEnablePullToRefresh(enable: Boolean) {
        mEnablePullToRefresh = enable
    }

    /**
     * Any earlier head view is removed first. The new one starts hidden and, as the last child
     * added, never counts as content.
     */
    fun setRefreshHeadView(headView: View?) {
        mHeadView?.let { removeView(it) }
        mHeadView = headView
        headView?.let {
            it.visibility = View.GONE
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun refreshComplete() {
        isRefreshing = false
        mHeadView?.visibility = View.GONE
        contentView()?.translationY = 0f
    }

    private fun contentView(): View? {
        // The first child that is not the head view is the content, so child order decides which
        // view is dragged.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== mHeadView) {
                return child
            }
        }
        return null
    }

    private fun headHeight(): Int {
        val head = mHeadView ?: return 0
        // While the head is GONE it has never been measured, so height is 0. A 60 dp fallback
        // applies instead, which is 180 px at density 3.
        return if (head.height > 0) head.height else (60 * resources.displayMetrics.density).toInt()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepting is refused while disabled or refreshing, so touches go to the children.
        if (!mEnablePullToRefresh || isRefreshing) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y
                mPulling = false
            }
            MotionEvent.ACTION_MOVE -> {
                val content = contentView()
                // A pull starts only when the finger has moved down past the touch slop and the
                // content is already at its top. canScrollVertically(-1) is false at the top.
                if (ev.y - mDownY > mTouchSlop && (content == null || !content.canScrollVertically(-1))) {
                    mPulling = true
                }
            }
        }
        // Returning true once mPulling is set steals the rest of the gesture from the child.
        return mPulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mPulling) {
            return super.onTouchEvent(event)
        }
        // The finger's travel is halved, so a 300 px drag moves the content 150 px. Upward
        // movement past the start point clamps to 0.
        val distance = (event.y - mDownY).coerceAtLeast(0f) / 2
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                mHeadView?.visibility = View.VISIBLE
                contentView()?.translationY = distance
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mPulling = false
                // Example: a 180 px head refreshes only after a drag of 360 px or more ends in
                // ACTION_UP. A shorter drag or a cancelled gesture resets through refreshComplete.
                if (event.actionMasked == MotionEvent.ACTION_UP && distance >= headHeight()) {
                    isRefreshing = true
                    // The content is held down exactly one head height so the head stays visible
                    // during the refresh.
                    contentView()?.translationY = headHeight().toFloat()
                    mListener?.onRefreshing()
                } else {
                    refreshComplete()
                }
            }
        }
        // Consuming every event keeps the remaining events of this gesture coming here.
        return true
    }
}
