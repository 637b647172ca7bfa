package app.classroom.model

import android.graphics.Bitmap
import com.briralin.course.ui.upperwall.DistinationType

/**
 * @param uid 关联用户ID
 * @param width 宽
 * @param height 高
 * @param distinationType 目的地
 * @param lastFrame 最后一帧
 */
data class RBVideoViewLoc(
    var x: Float = -1f,
    var y: Float = -1f,
    var uid: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var distinationType: DistinationType = DistinationType.UNKNOWN,
    var lastFrame: Bitmap? = null,
)
