/*
 * A single shared click handler for the floating window that forwards each click to
 * FloatControllerImpl.floatingForward, framed by the MethodInfo enter and end calls.
 */
package app.floating

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl

object FloatClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, FloatClickListener::class.java)
        VdsAgent.onClick(this, v)
        // 需要调用公共的代码
        FloatControllerImpl.floatingForward()
        MethodInfo.onClickEventEnd()
    }
}
