/*
 * Click listener that closes the settings dialog with dismissAllowingStateLoss, which does not
 * throw after the host state is saved; the MethodInfo calls bracket the dismissal.
 */
package app.settings.list

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.dialog.settings.RoomBoxSettingsDialog

/**
 * 关闭弹窗的点击监听
 */
class DismissClickListener(val dialog: RoomBoxSettingsDialog<*>) : View.OnClickListener {
  override fun onClick(v: View?) {
    MethodInfo.onClickEventEnter(v, DismissClickListener::class.java)
    VdsAgent.onClick(this, v)
    dialog.dismissAllowingStateLoss()
    MethodInfo.onClickEventEnd()
  }
}
