/*
 * Callbacks a room box host receives for success, errors, chat links, leaving, forced exit and
 * teardown; the deprecated login callbacks point to onSuccess and onError.
 */
package com.briralin.compose.rtc

interface IRoomBoxListener {
    fun onSuccess()
    fun onError(errorCode: Int, message: String)
    fun onDestroy()
    fun openChatUrl(url: String): Boolean
    fun handleChatUrl(url: String)
    fun roomLiveLeaveComplete(cid: String?)
    fun roomLiveForceOutComplete(errorCode: Int, message: String)
    @Deprecated("当前方法废弃，请使用onError替代")
    fun roomLiveLoginFailed(errorCode: Int, message: String)
    @Deprecated("当前方法废弃，请使用onSuccess替代")
    fun roomLiveLoginSuccess()
}
