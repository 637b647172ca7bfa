package com.briralin.course.ui.rightmenu

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxChatActivity

class RootClickListener(val activity: RoomBoxChatActivity) : View.OnClickListener {
    /**
     * Click handler set on the chat list's root view: it asks the activity's instrumentation to
     * hide the chat input, inside the MethodInfo enter and end calls.
     */
    override fun onClick(view: View) {
        MethodInfo.onClickEventEnter(view, RoomBoxMenuChatList::class.java)
        VdsAgent.onClick(this, view)
        activity.instrumentation.hideChatInput()
        MethodInfo.onClickEventEnd()
    }
}
