package com.briralin.im

import android.os.Looper
import com.briralin.im.imservice.RoomBoxRepService
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import standin.im.ImClient

/** What the tests that talk to the IM stand-in share: waiting on the main looper, a member's request. */
object ImTestSupport {

    /** Runs the main looper (where the IM layer hands its results) until cond holds. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Sends a request as the client's member and waits for its reply's http_code to be 200. */
    fun request(client: ImClient, path: String, body: ByteArray) {
        var reply: ClassV1Tcp.PostCloseReply? = null
        client.sendRequest(path, ByteArray(0), body, object : RoomBoxRepService {
            override fun response(resBody: ByteArray, context: ByteArray) {
                reply = ClassV1Tcp.PostCloseReply.parseFrom(resBody)
            }
        })
        waitFor("the reply to $path") { reply != null }
        assertEquals(200, reply!!.httpCode)
    }
}
