/*
 * A NestedScrollView that forwards each change of its vertical scroll offset to one optional
 * callback.
 */
package cn.drasato.roombox.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 可监听纵向滚动距离的滚动布局
 */
class CusScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held, and each call to setOnScrollListener replaces the previous one.
     */
    private var mOnScrollListener: ((Int) -> Unit)? = null

    /**
     * listener 收到当前的纵向滚动距离（像素）
     */
    fun setOnScrollListener(listener: (Int) -> Unit) {
        mOnScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // super runs first so the scroll view's own handling is done before the callback sees the
        // new offset t.
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollListener?.invoke(t)
    }
}
