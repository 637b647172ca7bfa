/*
 * Toggles the classroom top bar on every click, reaching ClassroomControl through the
 * LeftChatMsgHook parent, with the toggle placed between MethodInfo's enter and end calls.
 */
package app.chat.menu

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.teacher.ui.rightmenu.RoomBoxMenuChatList

/**
 * 菜单点击监听
 */
class MenuItemClickListener(
    val parent: RoomBoxMenuChatList.LeftChatMsgHook
) : View.OnClickListener {
    override fun onClick(v: View) {
        MethodInfo.onClickEventEnter(v, MenuItemClickListener::class.java)
        VdsAgent.onClick(this, v)
        parent.classroomControl.toggleTopBar()
        MethodInfo.onClickEventEnd()
    }
}
