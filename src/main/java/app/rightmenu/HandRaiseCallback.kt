/*
 * Handles the permission dialog's outcome for the hand button: with no permission needed it
 * toggles the hand state and reports the click, and on cancel it shows a failure toast.
 */
package app.rightmenu

import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.helper.PermissionDialogHelper
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment

/**
 * 举手权限对话框回调
 *
 * 实现 PermissionDialogHelper.PermissionResultListener 接口，
 * 负责举手/放下操作及举手失败提示。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class HandRaiseCallback(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : PermissionDialogHelper.PermissionResultListener {

    /**
     * 举手未被禁用时，切换举手状态并上报点击事件；
     * 举手被禁用时不做处理。
     */
    override fun onNoPermissionNeeded() {
        // 举手被禁用时不做处理
        when {
            // Only a forbidden value of true blocks the toggle; null or false lets it through.
            fragment.chatActivity.courseInfoViewModel.classInfo.handUpState.forbidden.value == true -> Unit
            else -> {
                // Sends 1 to raise when the button is not selected and 0 to lower when it is, so
                // the request is always the opposite of the icon's current state.
                fragment.chatActivity.handStateViewModel.handUp(
                    if (!fragment.binding.rbIvBtnHand.isSelected) 1 else 0
                )
                //上报举手按钮的点击
                RoomboxReport.report(
                    "LV3201", mutableMapOf(
                        "click" to "举手",
                        "type" to if (fragment.binding.rbIvBtnHand.isSelected) "放下" else "举起"
                    )
                )
            }
        }
    }

    override fun onConfirm2() {
    }

    /**
     * 取消回调，显示"举手失败"提示。
     */
    override fun onCancel2() {
        RoomBoxToastUtils.show("举手失败，无法参与互动")
    }
}
