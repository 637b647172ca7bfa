/*
 * Hands the speaker role from the student to classmate 10002, in a small class and in a video
 * class, through the same handOn steps. The classmate's own IM client joins before the student
 * enters, and then the server marks the student speaker. The test opens the more menu, picks the
 * classmate in the sidebar and confirms with a real tap. The change is checked in the member view
 * model and also on the server, through a speaker query from the teacher's client. tap sends a
 * touch down and up at a view's centre and then runs pending main-looper work.
 */
package com.briralin.course.ui.activity

import android.app.Application
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briralin.course.ui.torvimex.views.TorviMexConfirmView
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.im.imservice.RoomBoxRepService
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.xdf.R
import com.common.constants.RoomBoxClassType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.im.ImClient
import standin.server.ImServer

/**
 * The switch teacher in the student classroom (student 10001 in class 7001, teacher 20001 and
 * classmate 10002 there): the student the teacher console made speaker hands it on to a classmate
 * through the "more" menu's sidebar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassroomSpeakerTest {

    private val classroom = StudentClassroom()
    /**
     * A second client for the classmate, closed before the classroom in tearDown.
     */
    private val classmate = ImClient()

    @After
    fun tearDown() {
        classmate.close()
        classroom.close()
    }

    @Test
    fun theSpeakerHandsTheClassOnToAClassmate() = handOn(RoomBoxClassType.SMALL_CLASS)

    @Test
    fun theSpeakerHandsTheClassOnToAClassmateInAVideoClass() = handOn(RoomBoxClassType.VIDEOS_CLASS)

    private fun handOn(classType: RoomBoxClassType) {
        classroom.prepare(classType = classType)
        // The classmate enters first, so the sidebar has a member to offer.
        classroom.enterAs(classmate, "10002")
        val activity = classroom.enter()

        // The server itself makes the student speaker.
        ImServer.setSpeaker("7001", "10001")
        waitFor("the student made speaker") { activity.memberViewModel.speakerWithUserInfo.value?.newSpeakerInfo?.uid == 10001L }
        val row = openMoreMenu(activity).findViewById<View>(R.id.course_layout_guest_switch)
        // The hand-on row is visible while the student is speaker; the last check expects it GONE
        // once the role has passed on.
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        // The wait expects exactly one row, the classmate.
        waitFor("the classmates in the sidebar") { classmates(activity)?.childCount == 1 }
        val classmateRow = classmates(activity)!!.getChildAt(0)
        assertEquals("小红 (王小红)", classmateRow.findViewById<TextView>(R.id.torvimex_item_text).text.toString())
        classmateRow.performClick()
        // The confirm button gets a touch sequence through the window instead of performClick, so
        // its touch handling runs.
        tap(activity.torviMexSidebar!!.requireView().findViewById<TorviMexConfirmView>(R.id.torvi_mex_confirm)
            .mBinding.torviMexConfirm)

        waitFor("the classmate made speaker") { activity.memberViewModel.speakerWithUserInfo.value?.newSpeakerInfo?.uid == 10002L }
        // The server's speaker must be the classmate too, not only the local view model's.
        assertEquals("10002", serverSpeaker())
        assertEquals(View.GONE, openMoreMenu(activity).findViewById<View>(R.id.course_layout_guest_switch).visibility)
    }

    private fun openMoreMenu(activity: RoomBoxCombinationActivity): View {
        activity.findViewById<View>(R.id.course_iv_more).performClick()
        // Runs the click's posted work, so the right panel holds the menu before it is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.binding.courseFlRight
    }

    private fun classmates(activity: RoomBoxCombinationActivity) =
        activity.torviMexSidebar?.view?.findViewById<RecyclerView>(R.id.torvimex_list_view)

    /** The speaker the server holds, as the teacher's client asks for it. */
    private fun serverSpeaker(): String {
        var reply: ClassV1Tcp.PostSpeakerGetReply? = null
        // The context is an empty array; response parses the reply body, and the wait below polls
        // until it has been set.
        classroom.teacher.sendRequest("/galaxy/class/v1/PostSpeakerGet", ByteArray(0),
            ClassV1Tcp.PostSpeakerGetRequest.newBuilder()
                .setBody(ClassV1Tcp.DefinitionsSpeakerGet.newBuilder().setCid("7001")).build().toByteArray(),
            object : RoomBoxRepService {
                override fun response(resBody: ByteArray, context: ByteArray) {
                    reply = ClassV1Tcp.PostSpeakerGetReply.parseFrom(resBody)
                }
            })
        waitFor("the speaker") { reply != null }
        return reply!!.data.uid
    }
}

/** A finger's tap: a touch down and up at the view's centre, dispatched through its window's decor view. */
internal fun tap(view: View) {
    val at = IntArray(2)
    view.getLocationInWindow(at)
    val now = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // For a view at window position (100, 40) sized 80 by 20, the tap lands at (140, 50); down
        // and up share one timestamp.
        val event = MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        // Dispatching from the root view routes the event through the hierarchy to the view under
        // that point.
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // Idling afterwards runs any work the tap posted.
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
