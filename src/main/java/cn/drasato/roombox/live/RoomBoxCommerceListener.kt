/*
 * Receives callbacks from the live commerce room; onClose acts only when the reason is Kickout,
 * and then it sends the user back to the login screen.
 */
package cn.drasato.roombox.live

import android.content.Intent
import cn.drasato.module.business.IRoomBoxCommerceListener
import cn.drasato.module.business.manager.CloseReason
import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.XDFRoomUtils

class RoomBoxCommerceListener : IRoomBoxCommerceListener{
    override fun onSuccess() {

    }

    override fun onError(errorCode: Int, message: String) {
    }

    override fun onFellow(anchorId: String, audienceId: String, isFellow: Boolean) {

    }

    override fun onClose(reason: CloseReason) {
        if (reason == CloseReason.Kickout) {
            // The intent is started from the application context, so NEW_TASK is required. Stored
            // login info is deleted before LoginActivity starts, and every tracked activity is
            // finished afterwards.
            val intent = Intent()
            intent.setClass(XDFRoomUtils.getApp(), LoginActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("TOKEN_EXPIRATION", 0)
            AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp())
            XDFRoomUtils.getApp().startActivity(intent)
            MonitorForeAndBackTracker.finishAllActivity()
        }
    }
}
