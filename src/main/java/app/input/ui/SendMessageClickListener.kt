/*
 * Handles a send tap. Empty text, or a send less than 2000 ms after the last one, is rejected with
 * a toast. While either forbid flag is set, the send is silently dropped. Otherwise the text is
 * sent, the field is cleared and the keyboard is hidden.
 */
package app.input.ui

import android.text.TextUtils
import android.view.View
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment
import com.briralin.tools.RoomBoxKeyboardUtils

class SendMessageClickListener(private val fragment: RoomBoxInputFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val params = LinkedHashMap<String, String>()
        params["click"] = "发送聊天"
        params["type"] = "文本"
        // The report goes out on every tap, before any check, so rejected attempts are counted
        // too.
        RoomboxReport.report("LV3101", params)
        if (TextUtils.isEmpty(fragment.inputText)) {
            RoomBoxToastUtils.show("请输入文字内容")
            return
        } else if (fragment.lastSendTime > 0 && System.currentTimeMillis() - fragment.lastSendTime < 2000) {
            RoomBoxToastUtils.show("您的发言频率过快，请慢一点发送文字消息吧！")
            RoomBoxLog.ii("message send too often")
            return
        }
        if (fragment.userForbidden || fragment.teaForbidden) {
            return
        } else {
            // The !! holds here because TextUtils.isEmpty returns true for null, so null text
            // already returned above.
            fragment.sendTextMessage(fragment.inputText!!)
            fragment.binding.rbEtInput.setText(null)
            RoomBoxKeyboardUtils.hideSoftInput(fragment.binding.rbEtInput)
        }
    }
}
