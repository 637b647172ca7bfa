/*
 * Receives the result of a device blacklist check and only logs a warning; errors are ignored.
 */
package com.briralin.teacher.ui.activity

import app.blacklist.BlacklistCallback
import app.blacklist.BlacklistResponse
import com.log.RoomBoxLog

class BlackListCallback : BlacklistCallback {
    override fun onSuccess(response: BlacklistResponse?) {
        // A null response, or support equal to 1, logs nothing.
        if (response != null && response.support != 1) {
            //设备在黑名单中
            RoomBoxLog.ww("in device blacklist")
        }
    }

    override fun onError(message: String?) {
    }

}
