/*
 * Callback a panel invokes with the FuncType of each tapped button.
 */
package app.teacher.video.playback

import com.briralin.teacher.ui.video.func.FuncType

/**
 * 教师端视频区操作面板，FuncPanel用于控制这些面板的显隐，此接口用于按钮的点击事件回调
 */
interface FuncListener {
    fun onFuncSelected(type:FuncType)
}
