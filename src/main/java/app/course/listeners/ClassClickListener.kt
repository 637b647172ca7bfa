/*
 * Handles a click by showing the activity's exit dialog. The VdsAgent report and the MethodInfo
 * enter and end calls frame it, so the end call must stay last.
 */
package app.course.listeners

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity

/**
 * 点击事件监听器
 */
class ClassClickListener(@JvmField val activity: RoomBoxClassActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, ClassClickListener::class.java)
        VdsAgent.onClick(this, v)
        activity.showExitDialog()
        MethodInfo.onClickEventEnd()
    }
}
