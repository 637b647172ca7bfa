/*
 * Two tests on RoomBoxOperationWbActivity. The first calls the activity's start(), takes the
 * Intent Robolectric recorded, builds the activity from it, then feeds a JavaScript bridge message
 * to the web view and checks that a second page is started. The second starts
 * FloatingHolderService with a channel, a remote id and an RTC type, builds the page from a
 * hand-made Intent, listens on RtcRoom for members leaving, and rotates the page. Its finally
 * block removes the listener, leaves the engine's channel and destroys the service whether or not
 * the assertion fails. setUp hands RoomBoxUtils the application before each test.
 */
package com.briralin.course.ui.operation.webview

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import app.rtc.RtcManager
import com.briralin.course.ui.floatingwindow.FloatingHolderService
import com.briralin.tools.RoomBoxUtils
import com.drasato.xdfwebview.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.rtc.RtcRoom
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An operation page of the student classroom: opened through the page's own start(), it
 * loads the given address, and a link the page opens through the bridge starts another page.
 * Turning the page keeps the class playing in the floating window in its RTC channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomBoxOperationWbActivityTest {

    /**
     * A getter, so each use reads the application Robolectric holds at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RoomBoxUtils.init(app)
    }

    @Test
    fun theOperationPageLoadsItsAddressAndOpensLinksAsNewPages() {
        // start() is given only the address; the Intent it fires is read back from the shadow
        // application's queue of started activities.
        RoomBoxOperationWbActivity.start(url = PAGE)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RoomBoxOperationWbActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(RoomBoxOperationWbActivity::class.java, started)
        // The theme is set on the activity before setup(), because setup() runs onCreate.
        controller.get().setTheme(R.style.RoomBoxWebViewTheme)
        val page = controller.setup().get()
        val webView = page.mWebViewBinding.webView
        // The shadow WebView records the last url passed to loadUrl.
        assertEquals(PAGE, shadowOf(webView).lastLoadedUrl)
        // The user agent must carry "RoomBox/2.55.0".
        assertTrue(webView.settings.userAgentString.contains("RoomBox/2.55.0"))

        // A bridge message as the page would send it: handler openWindow, the link as data, and
        // callback id cb_1.
        webView.bridge.handleMessageFromPage(
            "{\"handlerName\":\"openWindow\",\"data\":{\"url\":\"$LINK\"},\"callbackId\":\"cb_1\"}"
        )
        // Runs the main-looper work the bridge handler posted, including the activity start read
        // next.
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomBoxOperationWbActivity::class.java.name, next.component!!.className)
        // The link travels in the same "webvie_url" extra that the second test uses to give the
        // page its address.
        assertEquals(LINK, next.getStringExtra("webvie_url"))
    }

    @Test
    fun turningTheOperationPageKeepsTheFloatingClassInItsChannel() {
        // startCommand(0, 1) passes no flags and start id 1; the extras name channel 7009, remote
        // 20001 and RTC type 1.
        val service = Robolectric.buildService(FloatingHolderService::class.java, Intent()
            .putExtra("channelId", "7009").putExtra("remoteId", "20001").putExtra("rtcType", 1))
            .create().startCommand(0, 1)
        val controller = Robolectric.buildActivity(RoomBoxOperationWbActivity::class.java,
            Intent().putExtra("webvie_url", PAGE))
        controller.get().setTheme(R.style.RoomBoxWebViewTheme)
        controller.setup()
        // A thread-safe list, since RtcRoom callbacks may arrive off the test thread.
        val left = CopyOnWriteArrayList<String>()
        val listener = object : RtcRoom.Listener {
            override fun onMemberJoined(channelId: String, uid: Int) {}
            override fun onMemberLeft(channelId: String, uid: Int) { left.add(channelId) }
            override fun onMemberAudioMuted(channelId: String, uid: Int, muted: Boolean) {}
            override fun onMemberVideoMuted(channelId: String, uid: Int, muted: Boolean) {}
        }
        RtcRoom.addListener(listener)
        try {
            // the page, which does not handle it, is recreated for the new orientation
            controller.configurationChange(Configuration(app.resources.configuration).apply {
                orientation = Configuration.ORIENTATION_LANDSCAPE
            })
            // No member may leave any channel while the page is recreated.
            assertEquals(emptyList<String>(), left)
        } finally {
            RtcRoom.removeListener(listener)
            // The engine may be null, hence the safe call.
            RtcManager.engine?.leaveChannel()
            service.destroy()
        }
    }

    companion object {
        /**
         * Port 1 on the loopback address; the test reads only the url recorded by the shadow, not
         * a response.
         */
        const val PAGE = "http://127.0.0.1:1/operation/page?id=3"
        const val LINK = "http://127.0.0.1:1/operation/detail"
    }
}
