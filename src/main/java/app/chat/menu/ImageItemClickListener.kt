/*
 * Opens a chat image at full size on click: the holder's current adapter position selects a
 * ChatMessage from the chat list's adapter data, and its content goes to
 * ClassroomControl.showBigImage, between MethodInfo's enter and end calls.
 */
package app.chat.menu

import android.view.View
import app.chat.ChatMessage
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.teacher.ui.chat.RoomBoxChatImgModel
import com.briralin.teacher.ui.rightmenu.RoomBoxMenuChatList
import teacher.ui.callback.ClassroomControl

/**
 * 图片点击监听
 */
class ImageItemClickListener(
    val parent: RoomBoxMenuChatList,
    val holder: RoomBoxChatImgModel.ViewHolder,
    val control: ClassroomControl
) : View.OnClickListener {
    override fun onClick(v: View) {
        MethodInfo.onClickEventEnter(v, ImageItemClickListener::class.java)
        VdsAgent.onClick(this, v)
        val adapterPosition = holder.getAdapterPosition()
        // Only a position inside dataList is used; for example -1, or 5 with five items, shows
        // nothing and only the bracketing calls run.
        if (adapterPosition > -1 && adapterPosition < parent.adapter.dataList.size) {
            val message = parent.adapter.dataList.get(adapterPosition) as ChatMessage
            control.showBigImage(message.content)
        }
        MethodInfo.onClickEventEnd()
    }
}
