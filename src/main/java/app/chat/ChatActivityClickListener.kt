/*
 * Click handler that closes the chat input through the input fragment's chat activity. Its body is
 * wrapped in the monitoring SDK's enter and end calls.
 */
package app.chat

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.chat.RoomBoxInputFragment

class ChatActivityClickListener(private val inputFragment: RoomBoxInputFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Enter must be matched by the end call below once the work is done.
        MethodInfo.onClickEventEnter(v, ChatActivityClickListener::class.java)
        VdsAgent.onClick(this, v)
        inputFragment.chatActivity.instrumentation.hideChatInput()
        MethodInfo.onClickEventEnd()
    }
}
