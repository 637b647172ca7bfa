/*
 * Makes the whiteboard page ask for photos through its JS bridge, then answers the source dialog
 * and the gallery intent as the student would. It then reads back the JavaScript the whiteboard
 * evaluates. The photo is written to the cache directory before the gallery result is delivered.
 * The reply is cut out of the evaluated call and parsed twice, and the returned URL is fetched to
 * confirm that a PNG was stored.
 */
package com.briralin.course.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.briralin.course.ui.dialog.settings.RoomBoxSettingsDialog
import com.briralin.course.ui.ppt.RoomBoxWhiteBoard
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.xdf.R
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ConfigCentreServer
import java.io.File
import java.net.URL

/**
 * The photo answer in the student classroom: the whiteboard page asks for photos, the student
 * picks one from the gallery, it is uploaded to the config centre's signed URL and the whiteboard
 * page gets the picture's address back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassroomPhotoAnswerTest {

    private val classroom = StudentClassroom()

    @After
    fun tearDown() = classroom.close()

    @Test
    fun aPhotoPickedFromTheGalleryIsUploadedAndItsAddressGoesBackToTheWhiteboard() {
        classroom.prepare()
        val activity = classroom.enter()
        val board = activity.findViewById<RoomBoxWhiteBoard>(R.id.course_whiteboard)
        // Feeds the bridge a message shaped as the page's script would send it; the reply is
        // matched by callbackId cb_photo.
        board.getBridge().handleMessageFromPage(
            """{"handlerName":"getWhiteBoardHandler","data":{"type":"selectPhotos"},"callbackId":"cb_photo"}""")
        // Idling the main looper lets the bridge's handling run and show the source dialog.
        shadowOf(Looper.getMainLooper()).idle()

        // the choice of source: "浏览相册" (the gallery), the first item
        val choice = activity.supportFragmentManager.fragments.filterIsInstance<RoomBoxSettingsDialog<*>>().single()
        val items = choice.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView adds its item views only during layout, so it is measured and laid out at
        // 800 by 600 before getChildAt(0) can return a row.
        items.measure(0, 0)
        items.layout(0, 0, 800, 600)
        items.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val photo = File(activity.cacheDir, "answer.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery was started for a result, and the result below must answer this intent.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Delivers a file Uri of the written PNG as the gallery's result.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // lastEvaluatedJavascript holds only the latest script, so the wait checks for the
        // callbackId in each new one.
        waitFor("the whiteboard's answer") { shadowOf(board).lastEvaluatedJavascript?.contains("cb_photo") == true }
        val js = shadowOf(board).lastEvaluatedJavascript
        // "_handleMessageFromNative(" is 25 characters long, so the JSON starts just past its
        // opening parenthesis and ends before the last ");".
        val reply = JsonParser.parseString(js.substring(js.indexOf("_handleMessageFromNative(") + 25, js.lastIndexOf(");")))
            .asJsonObject.getAsJsonObject("responseData")
        // value is itself a JSON string holding the quoted URL, hence a second parse.
        val url = JsonParser.parseString(reply.get("value").asString).asString
        assertTrue(url, url.startsWith(ConfigCentreServer.start() + "/oss/") && url.contains("/3/7001/"))
        val stored = URL(url).readBytes()
        // Bytes 1 to 3 of every PNG file spell PNG, so this checks that the stored bytes are an
        // image of that format.
        assertEquals("PNG", String(stored, 1, 3))
    }
}
