/*
 * Delivers an already decoded ungive notify and its report bytes to callback on the main
 * dispatcher; the caller supplies every value up front and then calls run.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdUngive
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hands a parsed ungive notify and its report result to [callback] on the main thread.
 */
class UngiveCallbackRunner(
    val response: ByteArray?,
    val callback: ((reply: NotifyContent, ungive: RoomboxPhoenixSmallbdUngive, swReport: ByteArray?) -> Unit),
    val ungive: RoomboxPhoenixSmallbdUngive,
    val context: ByteArray,
    val reply: NotifyContent
) {
    /**
     * runBlocking waits for its launched child, so the Job it returns has already completed;
     * response, which may be null, is passed as the report.
     */
    fun run(): Job {
        return runBlocking {
            launch(Dispatchers.Main) {
                callback.invoke(reply, ungive, response)
            }
        }
    }
}
