package com.briralin.course.ui.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.chat.media.ClassInfoObserver
import app.chat.media.ListenerHolder
import app.chat.media.ResultListener
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.ui.logout.XDFRoomLogoutDialog2
import com.briralin.xdf.R
import com.briralin.xdf.RoomBoxLive
import com.common.constants.RoomBoxRole
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From just behind the licence check: RoomBoxLive's entry starts the student classroom
 * for a version-2 small class; student 10001 enters class 7001 of the IM stand-in, where teacher
 * 20001 already is, sees the teacher's video view, the whiteboard fragment in its pane and the
 * members, then leaves through the exit dialog (the class is exited on the server, then the screen
 * finishes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassJobTest {

    private val classroom = StudentClassroom()

    @Before
    fun setUp() = classroom.prepare()

    @After
    fun tearDown() = classroom.close()

    @Test
    fun theStudentEntersTheClassAndLeavesIt() {
        val activity = classroom.enter()
        waitFor("the teacher's video view") {
            videoViews(activity.window.decorView).any { it.currentUser?.uid == 20001L }
        }
        assertTrue(activity.wbFragment.isAdded)
        assertEquals(activity.wbFragment.view?.parent, activity.findViewById<ViewGroup>(R.id.course_fl_ppt))
        waitFor("the members") {
            activity.memberViewModel.studentList.value.orEmpty().map { it.uid }.containsAll(listOf("10002", "10010"))
        }

        val exitReplies = RoomBoxIMClassStateObserver.mClassStateLiveData.exitRep
        val earlierExit = exitReplies.value
        activity.onBackPressed()
        waitFor("the exit dialog") { exitDialog(activity)?.contentView?.isAttachedToWindow == true }
        exitDialog(activity)!!.contentView.findViewById<View>(R.id.xdfroom_btn_logout_confirm).performClick()
        waitFor("the class left") {
            val exit = exitReplies.value
            activity.isFinishing && exit != null && exit !== earlierExit && exit.classRep.httpCode == 200
        }
    }

    /** The classroom info's answer hands the entry classroom on to the switch boards' listener. */
    @Test
    fun theClassroomInfoHandsOnTheEntryClassroom() {
        var handedOn: String? = null
        val observer = ClassInfoObserver(ListenerHolder(object : ResultListener {
            override fun onSuccess(s: String) { handedOn = s }
            override fun onError(code: Int, msg: String) {}
        }), "7002")
        observer.onSuccess(RoomBoxInfoBean(RoomBoxInfoBean.RoomBoxCourseBean(7002, "", 0, 7002, 0, 0, 1, "", "",
            RoomBoxRole.Student.value, 7002, 2, "", 0), null, null))
        waitFor("the switch boards") { handedOn != null }
        assertEquals("7002", handedOn)
    }

    private fun exitDialog(activity: RoomBoxCombinationActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<XDFRoomLogoutDialog2>().firstOrNull()

    private fun videoViews(view: View): List<RoomBoxVideoView> = when (view) {
        is RoomBoxVideoView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { videoViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
