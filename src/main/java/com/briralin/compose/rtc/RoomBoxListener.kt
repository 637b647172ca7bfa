/*
 * No-op base implementation of IRoomBoxListener, so a subclass overrides only the callbacks it
 * needs; every method does nothing, and openChatUrl returns false.
 */
package com.briralin.compose.rtc

open class RoomBoxListener : IRoomBoxListener {
    override fun onSuccess() {

    }

    override fun onError(errorCode: Int, message: String) {

    }

    override fun onDestroy() {

    }

    override fun openChatUrl(url: String): Boolean {
        return false
    }

    override fun handleChatUrl(url: String) {

    }

    override fun roomLiveLeaveComplete(cid: String?) {

    }

    override fun roomLiveForceOutComplete(errorCode: Int, message: String) {

    }

    /**
     * IRoomBoxListener still requires both deprecated callbacks, so they get empty bodies here
     * too.
     */
    @Deprecated("当前方法废弃，请使用onError替代")
    override fun roomLiveLoginFailed(errorCode: Int, message: String) {

    }

    @Deprecated("当前方法废弃，请使用onSuccess替代")
    override fun roomLiveLoginSuccess() {

    }
}
