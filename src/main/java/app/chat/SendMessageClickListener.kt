/*
 * Handles the send button by reporting the click, then checking the text, rate and mute state in
 * that order before sending.
 */
package app.chat

import android.text.TextUtils
import android.view.View
import cn.drasato.roombox.emoji.EmojiEditText
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.chat.RoomBoxInputFragment

class SendMessageClickListener(private val inputFragment: RoomBoxInputFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, SendMessageClickListener::class.java)
        VdsAgent.onClick(this, v)
        // Reporting comes before any check, so rejected clicks are reported too.
        RoomboxReport.report("LV3101", mutableMapOf(
                "click" to "发送聊天",
                "type" to "文本"
        ))
        if (TextUtils.isEmpty(inputFragment.inputText)) {
            RoomBoxToastUtils.show("请输入文字内容")
            // Each early return calls the end hook itself, because the one at the bottom is not
            // reached.
            MethodInfo.onClickEventEnd()
            return
        }
        val now = System.currentTimeMillis()
        // A zero or negative lastSendTime skips the limit. For example, a last send at 10000 ms
        // and a click at 11500 ms gives a 1500 ms gap, under 2000, so the click is rejected.
        if (inputFragment.lastSendTime > 0 && now - inputFragment.lastSendTime < 2000) {
            RoomBoxToastUtils.show("您的发言频率过快，请慢一点发送文字消息吧！")
            RoomBoxLog.ii("message send too often")
            MethodInfo.onClickEventEnd()
            return
        }
        // Muted users are turned away silently, with no toast.
        if (inputFragment.userForbidden || inputFragment.teaForbidden) {
            MethodInfo.onClickEventEnd()
            return
        }
        // inputText is non-null here, because the empty check above returned on null.
        inputFragment.sendTextMessage(inputFragment.inputText!!)
        val inputView: EmojiEditText = inputFragment.binding.rbEtInput
        // The box is cleared only after sending, and this fires the text watcher, which clears
        // inputText.
        inputView.setText(null)
        inputFragment.chatActivity.instrumentation.hideChatInput()
        MethodInfo.onClickEventEnd()
    }
}
