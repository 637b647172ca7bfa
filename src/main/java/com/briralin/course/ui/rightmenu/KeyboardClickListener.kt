/*
 * Click handler for the chat list's keyboard entry text: it asks the activity's instrumentation to
 * show the chat input, inside the MethodInfo enter and end calls.
 */
package com.briralin.course.ui.rightmenu

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxChatActivity

class KeyboardClickListener(val activity: RoomBoxChatActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        MethodInfo.onClickEventEnter(view, RoomBoxMenuChatList::class.java)
        VdsAgent.onClick(this, view)
        activity.instrumentation.showChatInput()
        MethodInfo.onClickEventEnd()
    }
}
