/*
 * Checks when TeacherWBWebViewClient reloads its WebView, counting calls through the shadow's
 * reloadInvocations. A reload asked for with isNeedReload(true) is used up by the next
 * onPageFinished. onRenderProcessGone reloads on each crash until a cap is reached, and resetData
 * clears that cap.
 */
package com.briralin.teacher.ui.ppt

import android.app.Application
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** When the teacher's whiteboard page is reloaded: once on request, and after renderer crashes up to a limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeacherWBWebViewClientTest {

    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val client = TeacherWBWebViewClient(webView, webView.context)

    @Test
    fun aRequestedReloadRunsOnlyOnTheNextPageFinish() {
        client.isNeedReload(true)
        client.onPageFinished(webView, "https://wb.test/api/whiteboard?cid=1")
        // The second page finish does not reload again, so the count stays at 1.
        client.onPageFinished(webView, "https://wb.test/api/whiteboard?cid=1")
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun rendererCrashesReloadAtMostFiveTimesUntilReset() {
        // Seven crashes, each reported as handled by returning true, give only 5 reloads. After
        // resetData, one more crash reloads again and brings the count to 6.
        repeat(7) { assertTrue(client.onRenderProcessGone(webView, null)) }
        assertEquals(5, shadowOf(webView).reloadInvocations)
        client.resetData()
        client.onRenderProcessGone(webView, null)
        assertEquals(6, shadowOf(webView).reloadInvocations)
    }
}
