/*
 * Runs a teacher's live class from RoomBoxLive.enterRoomInternal through TeacherActivity. It uses
 * a local config centre, an IM server and an RTC room from the test library. setUp points the
 * app's config at those servers and fixes class 7001, teacher uid 20001 and a video class. It also
 * grants the permissions and reports a connected Wi-Fi network. Each test launches the activity
 * from the intent RoomBoxLive starts, waits for the class to be entered, and then checks one
 * behaviour: student joins and ending the class, the mic and camera toggles, and which student the
 * main tile's brush follows. waitFor polls each condition while running the main looper.
 */
package com.briralin.teacher.ui.activity

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.classroom.model.StudentInfo
import app.teacher.video.playback.TeacherFuncPanel
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.xdf.R
import com.briralin.xdf.RoomBoxLive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import standin.im.ImClient
import standin.rtc.RtcRoom
import standin.server.ConfigCentreServer
import standin.server.ImServer

/**
 * From just behind the licence check: RoomBoxLive starts TeacherActivity for a teacher of a
 * version-2 video class; the teacher enters class 7001 of the IM stand-in, sees a student who joins,
 * and ends the class from the exit dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeacherClassJobTest {

    /**
     * The student's own IM connection. StudentSide enters it into the class, and tearDown closes
     * it after every test.
     */
    private val student = ImClient()
    /**
     * Holds the launched activity so tearDown can destroy it whichever test started it.
     */
    private var screen: ActivityController<TeacherActivity>? = null

    @Before
    fun setUp() {
        // Server state and the IM engine are reset first, so nothing from an earlier test's
        // session carries over.
        ImServer.reset()
        RoomBoxIMEngine.close()
        RoomBoxConfigManager.httpUrl = ConfigCentreServer.start()
        RoomBoxConfigManager.imLbs = ImServer.lookupUrl()
        RoomBoxConstants.cid = 7001
        RoomBoxConstants.uid = 20001
        RoomBoxConstants.token = "token-20001"
        RoomBoxConstants.userRole = RoomBoxRole.Teacher.value
        RoomBoxConstants.classType = RoomBoxClassType.VIDEOS_CLASS
        val app = RuntimeEnvironment.getApplication()
        // Camera, audio and Bluetooth permissions are granted, and an active connected Wi-Fi
        // network is reported through the shadow connectivity manager.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @After
    fun tearDown() {
        student.close()
        // Only an activity not yet destroyed is taken through pause, stop and destroy.
        screen?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        RoomBoxIMEngine.close()
    }

    @Test
    fun theTeacherEntersSeesAStudentJoinAndEndsTheClass() {
        // enterRoomInternal only records a started intent. The activity is built from that intent
        // next.
        assertTrue(RoomBoxLive.enterRoomInternal(2, false, null))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(TeacherActivity::class.java, started).setup()
        screen = controller
        val activity = controller.get()
        waitFor("the teacher's enter") { activity.courseInfoViewModel.enterClassStatus.value == true }

        // The student enters the same class, 7001, as uid 10001 over its own IM connection.
        StudentSide.enter(student, "7001", "10001")
        waitFor("the student on the teacher's list") {
            activity.memberViewModel.pureStudentList.value.orEmpty().any { it.uid == "10001" }
        }
        // the chat title's count: the student is online
        waitFor("the student counted online") { activity.memberViewModel.onlineNum.value == 1 }

        // The back press opens the exit dialog, and idling the looper lets it show before its
        // confirm button is clicked.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mExitDialog.requireView().findViewById<android.view.View>(R.id.xdfroom_btn_logout_confirm)!!.performClick()
        waitFor("the class to end") { activity.isFinishing }
    }

    /**
     * The teacher's own tile starts on, and 麦克风 / 摄像头 on its function panel turn the
     * teacher's mic and camera off and on again in the RTC room, the tile following.
     */
    @Test
    fun theTeacherTurnsTheOwnMicAndCameraOffAndOn() {
        // Records the latest audio and video mute flag that the RTC room reports, for the
        // teacher's uid 20001 only.
        val muted = mutableMapOf<String, Boolean>()
        val rtc = object : RtcRoom.Listener {
            override fun onMemberJoined(channelId: String, uid: Int) {}
            override fun onMemberLeft(channelId: String, uid: Int) {}
            override fun onMemberAudioMuted(channelId: String, uid: Int, m: Boolean) { if (uid == 20001) muted["audio"] = m }
            override fun onMemberVideoMuted(channelId: String, uid: Int, m: Boolean) { if (uid == 20001) muted["video"] = m }
        }
        RtcRoom.addListener(rtc)
        try {
            assertTrue(RoomBoxLive.enterRoomInternal(2, false, null))
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            screen = Robolectric.buildActivity(TeacherActivity::class.java, started).setup()
            val activity = screen!!.get()
            waitFor("the teacher's enter") { activity.courseInfoViewModel.enterClassStatus.value == true }
            val tile = activity.mRightMenuFragment.videoMenu!!.selfView
            // The tile must start on, with the teacher's function panel showing and both audio and
            // video enabled.
            waitFor("the own tile on") { tile.currentFunc is TeacherFuncPanel && tile.audioState.enableAudio && tile.videoEnabled }
            val panel = tile.currentFunc as TeacherFuncPanel

            panel.binding.micButton.performClick()
            // Each step checks the RTC event, the tile state, and that the other channel did not
            // change.
            waitFor("the mic off") { muted["audio"] == true && !tile.audioState.enableAudio && tile.videoEnabled }
            panel.binding.micButton.performClick()
            waitFor("the mic on") { muted["audio"] == false && tile.audioState.enableAudio }
            panel.binding.cameraButton.performClick()
            waitFor("the camera off") { muted["video"] == true && !tile.videoEnabled && tile.audioState.enableAudio }
            panel.binding.cameraButton.performClick()
            waitFor("the camera on") { muted["video"] == false && tile.videoEnabled }
        } finally {
            // The listener is removed even if a wait fails, so it does not see a later test's
            // room.
            RtcRoom.removeListener(rtc)
        }
    }

    /** The main tile's magic brush follows the first student, not one that was first before. */
    @Test
    fun theMainTilesBrushFollowsOnlyTheFirstStudent() {
        assertTrue(RoomBoxLive.enterRoomInternal(2, false, null))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        screen = Robolectric.buildActivity(TeacherActivity::class.java, started).setup()
        val activity = screen!!.get()
        waitFor("the teacher's enter") { activity.courseInfoViewModel.enterClassStatus.value == true }
        val panel = activity.mRightMenuFragment.videoMenu!!
        // Both students get an AV control entry in the panel, keyed by uid, and a student
        // identity.
        val (first, second) = listOf("10001", "10002").map { uid ->
            panel.avControls[uid] = RoomBoxAvControl(NormaV1Tcp.DefinitionsAVControl.newBuilder().setUid(uid).build())
            StudentInfo().apply { setUid(uid); identity = RoomBoxRole.Student.value }
        }
        activity.memberViewModel.pureStudentList.value = listOf(first)
        // The list now holds only 10002, so 10001 is no longer first.
        activity.memberViewModel.pureStudentList.value = listOf(second)
        // The earlier first student sets its passive flag after losing first place.
        first.passive.value = true
        assertEquals(10002L, panel.mainVideo?.memberId)
        // The main tile stays on 10002 with the brush off: the flag on 10001 did not reach it.
        assertEquals(false, panel.mainVideo?.brushEnable)
    }

    /** A student joining through a plain client of the IM stand-in. */
    private object StudentSide {
        /**
         * Initialises the client against the IM lookup URL with the student's token, then sends
         * PostEnter with the class id in its body and an empty header. The lookup is fetched with
         * a plain URL read, and the response is ignored.
         */
        fun enter(client: ImClient, cid: String, uid: String) {
            client.init("roombox", "auth", "device-$uid", 2, "15", "1", ImServer.lookupUrl(), "token-$uid", uid,
                object : com.briralin.im.imservice.RoomBoxIMInitService {
                    override fun provideLbsUrl(url: String, headJson: String): String = java.net.URL(url).readText()
                    override fun provideSkyWalkingTraceId(reqId: ByteArray) {}
                    override fun log(from: String, log: String) {}
                    override fun connectMetrics(metrics: String) {}
                })
            client.sendRequest("/galaxy/class/v1/PostEnter", ByteArray(0),
                ClassV1Tcp.PostEnterRequest.newBuilder()
                    .setBody(ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid(cid)).build().toByteArray(),
                object : com.briralin.im.imservice.RoomBoxRepService {
                    override fun response(resBody: ByteArray, context: ByteArray) {}
                })
        }
    }

    /**
     * Polls on a 15 s wall-clock deadline. It runs the main looper between checks and fails with
     * the awaited thing's name when time runs out.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
        assertTrue(cond())
    }
}
