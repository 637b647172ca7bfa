/*
 * Sets the chat list's rbTwo row visible or gone from the user role; each run reads
 * RoomBoxConstants.userRole at that moment, so it reflects the role current when it executes.
 */
package app.chat.menu

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.teacher.ui.rightmenu.RoomBoxMenuChatList

class RoleVisibilityUpdater(val parent: RoomBoxMenuChatList) : Runnable {

    override fun run() {
        val rbTwo: LinearLayoutCompat = parent.binding.rbTwo
        // Hidden for teachers and assistants
        val visibility =
            if (RoomBoxConstants.userRole != RoomBoxRole.Teacher.value && RoomBoxConstants.userRole != RoomBoxRole.Assistant.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        rbTwo.visibility = visibility
        // Passes VdsAgent the same visibility value just applied to rbTwo.
        VdsAgent.onSetViewVisibility(rbTwo, visibility)
    }
}
