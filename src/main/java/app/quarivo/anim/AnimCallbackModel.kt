/*
 * Pairs a callback type with an optional task that runs on a video view and its optional AV
 * control; toString prints both fields.
 */
package app.quarivo.anim

import com.briralin.course.ui.upperwall.CalbackType
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.course.ui.viewmodel.RoomBoxAvControl

data class AnimCallbackModel(
    val calbackType: CalbackType = CalbackType.UNKNOW,
    var animTask: ((RoomBoxVideoView, RoomBoxAvControl?) -> Unit )? = null
) {

    override fun toString(): String {
        return "RBAnimCallbackModel(calbackType=${calbackType}, animTask=${animTask})"
    }
}
