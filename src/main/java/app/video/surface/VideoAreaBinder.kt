package app.video.surface

import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/** 视频视图绑定辅助。 */
abstract class VideoAreaBinder(val videoArea: FrameLayout) : VideoRenderer {

    /**
     * Shared by all binders, so the last registerView for a given viewKey wins.
     */
    companion object {
        /** viewKey → 上次绑定的 View（WeakReference），用于检测视图变更。 */
        val viewRefs = HashMap<Long, WeakReference<View>>()
    }

    /** 当前绑定的 viewKey。 */
    var viewKey: Long = -1

    var attached: Boolean = false

    /** 流 ID。 */
    var streamId: String = ""

    /** 判断 viewKey 对应的 View 是否为当前 videoArea（无记录或已被回收时视为是）。 */
    fun isSameView(): Boolean {
        // No entry, or a view already collected, counts as the same view.
        val view = viewRefs[viewKey]?.get() ?: return true
        return view == videoArea
    }

    /** 注册当前 videoArea 为 viewKey 对应的渲染目标。 */
    fun registerView() {
        viewRefs[viewKey] = WeakReference(videoArea)
    }
}
