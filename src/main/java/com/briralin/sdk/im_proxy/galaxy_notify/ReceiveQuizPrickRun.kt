package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ReceiveQuizPrickRun(
    private val replyContext: ByteArray,
    private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.QuizPrick, ByteArray) -> Unit,
    private val prick: NotifyNotify.QuizPrick,
    private val reply:  NotifyContentOuterClass.NotifyContent
) {

    // Launches the callback on the main dispatcher as a child of the given scope
    fun run(scope: CoroutineScope): Job {

        // Returns at once without waiting, unlike the handlers above; cancelling the scope before
        // dispatch means the callback never runs.
        return scope.launch(Dispatchers.Main) {
            callback(reply, prick, replyContext)
        }
    }
}
