package app.operation

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.operation.RoomBoxOperationDialogFragment

/**
 * 运营弹窗按钮点击监听器：展示内容。
 */
class OperationDialogClickListener(
    private val fragment: RoomBoxOperationDialogFragment,
) : View.OnClickListener {
    /**
     * hideContent runs between the click enter and end hooks, so any added work belongs before
     * onClickEventEnd.
     */
    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, OperationDialogClickListener::class.java)
        VdsAgent.onClick(this, v)
        fragment.hideContent()
        MethodInfo.onClickEventEnd()
    }
}
