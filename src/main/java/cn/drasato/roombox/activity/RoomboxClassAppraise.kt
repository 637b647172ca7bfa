/*
 * Asks the server whether a classroom evaluation is open and, if so, opens the returned URL in the
 * evaluation web activity. The request sends the stored user's token, the classroom id and
 * isCheckEndTime set to 1. Nothing happens when the id is empty or no user is stored. Request
 * failures show an error toast.
 */
package cn.drasato.roombox.activity

import android.content.Context
import android.text.TextUtils

import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.model.CommonState
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.service.IXDFRoomCommentService
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomUtils

import java.util.HashMap

class RoomboxClassAppraise {
    companion object {
        fun getCommentStatus(context: Context, classroomId: String?) {
            if (TextUtils.isEmpty(classroomId)) {
                return
            }
            // The user is read with the application from XDFRoomUtils, not with the context that
            // was passed in.
            val user: XDFRoomUser? = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
            if (null == user) {
                return
            }
            val map = HashMap<String, String>()
            map["token"] = user.token
            // The isEmpty check above has already returned for null, so this is the real id
            // string.
            map["classroomId"] = classroomId.toString()
            map["isCheckEndTime"] = "1"

            XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(IXDFRoomCommentService::class.java)
                .getCommentStatus(map)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(object : XDFRoomBaseObserver<CommonState>() {
                    override fun onSuccess(data: CommonState?) {
                        // Only status 1 opens the page. Null data or any other status does
                        // nothing, with no message.
                        if (data != null && data.status == 1 ) {
                            RoomboxClassAppraiseWebActivity.startActivity(context, data.url)
                        }
                    }

                    override fun onFailure(e: Throwable, errorMsg: String) {
                        ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg)
                    }
                })
        }
    }
}
