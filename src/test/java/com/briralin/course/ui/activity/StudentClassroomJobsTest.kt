/*
 * Drives four jobs of student 10001: raising a hand, chatting, speaking when the teacher allows
 * it, and rating the class after leaving. setUp prepares the classroom with a room and enters it,
 * so each test starts inside the running activity. The teacher's IM client then sends hand-clear,
 * text and AV-control requests while the test clicks the student's views. Outcomes are read from
 * view state, the view models, what the teacher's client hears and the ownStreams log of RTC mute
 * callbacks. waitFor polls each expected state because messages and callbacks arrive
 * asynchronously.
 */
package com.briralin.course.ui.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.drasato.roombox.AppApiTestSupport
import cn.drasato.roombox.activity.RoomboxClassAppraiseWebActivity
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import cn.drasato.roombox.listener.XDFRoomListener
import cn.drasato.roombox.tab.XDFRoomTabActivity
import cn.drasato.roombox.utils.AccountUtil
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.im.ImTestSupport.request
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import com.briralin.xdf.R
import com.briralin.xdf.RoomBoxLive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.rtc.RtcRoom
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The hand, chat, speaking and rating of the student classroom, from just behind the licence check (the
 * entry of StudentClassJobTest): student 10001 is in class 7001 of the IM stand-in with teacher 20001,
 * whose plain IM client plays the teacher's side. Each is driven by clicks on the classroom's views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassroomJobsTest {

    private val classroom = StudentClassroom()
    private val teacher = classroom.teacher
    /**
     * Set in setUp before any test body runs.
     */
    private lateinit var activity: RoomBoxCombinationActivity
    /**
     * Only the rating test builds the home screen; the nullable controller lets tearDown shut it
     * down in lifecycle order only when it exists.
     */
    private var home: ActivityController<XDFRoomTabActivity>? = null

    @Before
    fun setUp() {
        classroom.prepare(withRoom = true)
        activity = classroom.enter()
    }

    @After
    fun tearDown() {
        RtcRoom.removeListener(ownStreams)
        // RoomBoxLive.listener is global; the rating test sets it, and clearing it keeps that
        // listener away from the next test.
        RoomBoxLive.listener = null
        classroom.close()
        home?.pause()?.stop()?.destroy()
    }

    @Test
    fun theStudentRaisesAndLowersAHand() {
        // The hand button's selected state shows whether the hand is raised.
        val hand = activity.rightMenuBtnFragment.mBinding.courseIvHand
        assertFalse(hand.isSelected)

        hand.performClick()
        waitFor("the raised hand") { hand.isSelected }
        // The classroom's list of raised hands holds just the student's id while the hand is
        // raised, and is empty after lowering.
        assertEquals(listOf("10001"), classroom.raisedHands())

        hand.performClick()
        waitFor("the lowered hand") { !hand.isSelected }
        assertEquals(emptyList<String>(), classroom.raisedHands())

        // the teacher puts every hand down: the student's hand shows lowered
        hand.performClick()
        waitFor("the raised hand again") { hand.isSelected }
        // The clear request comes from the teacher's client for class 7001 and puts down every
        // hand, with no click on the student's side.
        request(teacher, "/galaxy/norma/v1/PostHandsUpClear", NormaV1Tcp.PostHandsUpClearRequest.newBuilder()
            .setBody(NormaV1Tcp.DefinitionsHandsUpClear.newBuilder().setCid("7001")).build().toByteArray())
        waitFor("the hand lowered by the teacher") { !hand.isSelected }
    }

    @Test
    fun theStudentChatsInTheClassroom() {
        // Listening starts before sending, so the message cannot arrive unseen.
        val heard = classroom.teacherHears("Galaxy:Text")
        activity.rightMenuBtnFragment.mBinding.talkButton.performClick()
        activity.findViewById<View>(R.id.rb_tv_keyboard).performClick()
        waitFor("the chat input") { activity.inputFragment.isVisible }
        val input = activity.inputFragment.binding

        // blank text: the send button stays off and a click sends nothing
        input.rbEtInput.setText("   ")
        assertFalse(input.rbIvSend.isEnabled)
        // This click on the disabled button must send nothing; the check below that heard holds a
        // single message proves it.
        input.rbIvSend.performClick()

        input.rbEtInput.setText("老师好")
        assertTrue(input.rbIvSend.isEnabled)
        input.rbIvSend.performClick()
        waitFor("the teacher hears the student") { heard.isNotEmpty() }
        assertEquals(listOf("10001"), heard.map { it.senderId })
        assertEquals("老师好", NotifyNotify.GalaxyText.parseFrom(heard[0].content).content)
        // texts collects only shown TextViews, so a message in a hidden view would not count.
        waitFor("the own message on the screen") { texts(activity.window.decorView).contains("老师好") }

        // The teacher's uid and identity ride in bExtra as packed user info, and the check below
        // expects the message's sender uid to be 20001.
        val teacherInfo = ClassV1Tcp.DefinitionsUserInfo.newBuilder().setUid("20001").setCid("7001")
            .setName("张老师").setIdentity(1).build()
        // Sent as room text to room 7001 from the teacher's client.
        request(teacher, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid("7001").setMessage("请打开第三页")
                .setBExtra(teacherInfo.toByteString())).build().toByteArray())
        waitFor("the teacher's message on the screen") { texts(activity.window.decorView).contains("请打开第三页") }
        assertTrue(activity.chatViewModel.chatMsgList.any { it.senderName == "请打开第三页" && it.sender?.uid == "20001" })
    }

    @Test
    fun theStudentSpeaksWhenTheTeacherAllowsItAndIsMuted() {
        // Added before any control request, so the first mute callbacks are logged.
        RtcRoom.addListener(ownStreams)
        // Puts the student on the wall with audio 1 and video 1; the checks below read 1 as open
        // and 0 as off.
        setStudentControl(audio = 1, video = 1)
        waitFor("the student on the wall with mic and camera open") {
            val mine = activity.videoViewModel.myAvInfo.value
            mine != null && mine.isOnWall() && mine.audioState == 1 && mine.videoState == 1
        }
        waitFor("the own video on the stage") { onStage() }
        // micIcon returns null until the own video view and its icon exist, so the wait just
        // retries.
        waitFor("the open mic on the student's video") { micIcon() == R.drawable.rb_v1_icon_mic_volume0 }
        waitFor("the student's voice and camera in the RTC room") {
            // last picks the newest entry of each kind, so states logged along the way do not
            // matter.
            last("audio") == "7001 audio muted=false" && last("video") == "7001 video muted=false"
        }

        // Only audio changes, from 1 to 0; video stays 1, so the camera must stay on while the mic
        // mutes.
        setStudentControl(audio = 0, video = 1)
        waitFor("the muted mic on the student's video") { micIcon() == R.drawable.rb_v1_icon_mic_off }
        waitFor("the student's voice muted in the RTC room") { last("audio") == "7001 audio muted=true" }
        assertEquals("7001 video muted=false", last("video"))
        assertEquals(0, activity.videoViewModel.myAvInfo.value?.audioState)

        // taken off the stage: mic and camera go off and the own video leaves the stage
        setStudentControl(audio = 0, video = 1, opType = 3)
        // opType 3 turns both mic and camera off even though the states sent are the same as
        // before.
        waitFor("the student's mic and camera off in the RTC room") {
            last("audio") == "7001 audio muted=true" && last("video") == "7001 video muted=true"
        }
        waitFor("the own video off the stage") { !onStage() }
    }

    /** The student's own video shows among the stage videos. */
    private fun onStage() = videoViews(activity.binding.courseFlWheelVideo).any { it.isShown && it.userId == 10001 }

    @Test
    fun theClassIsRatedAfterLeavingWhenTheServerAsks() {
        // student 10001 signed in, on the home screen, entered lesson 50001 with the app's listener
        // (what XDFRoomTabActivity's enterRoom hands RoomBoxLive before the licence check)
        val app = RuntimeEnvironment.getApplication()
        // Sets up what the home screen needs: the tracker, the local API, the privacy agreement
        // and a saved login for user 10001 with roleId 3.
        MonitorForeAndBackTracker.init(app)
        AppApiTestSupport.startApi()
        AppApiTestSupport.agreePrivacy()
        AccountUtil.saveLoginInfo(app, "{\"token\":\"" + AppApiTestSupport.passwordLoginToken("stu001", "Passw0rd!") +
            "\",\"userId\":10001,\"roleId\":3}")
        // setup() takes the home activity through create, start and resume, so it can start the
        // rating page later.
        home = Robolectric.buildActivity(XDFRoomTabActivity::class.java).setup()
        // The lesson id set here is the one the rating URL must carry.
        Constants.XDF_CID = "50001"
        RoomBoxLive.listener = XDFRoomListener()

        // Leaving means finishing the activity and destroying the classroom; after that the rating
        // page should open from the home screen.
        activity.finish()
        classroom.destroy()
        var rating: android.content.Intent? = null
        // nextStartedActivity removes each intent it returns, so every poll drains all started
        // intents, and ?: rating keeps a page found on an earlier poll.
        waitFor("the rating page") {
            rating = generateSequence { shadowOf(home!!.get()).nextStartedActivity }
                .firstOrNull { it.component?.className == RoomboxClassAppraiseWebActivity::class.java.name } ?: rating
            rating != null
        }
        // The URL under the webvie_url extra must end with the appraise path for lesson 50001.
        assertTrue(rating!!.getStringExtra("webvie_url")!!.endsWith("/h5/appraise?classroomId=50001"))
    }

    /**
     * Matching " audio " with spaces around it finds entries like "7001 audio muted=true" but no
     * video ones; the result is null while none are logged.
     */
    private fun last(kind: String) = streams.lastOrNull { it.contains(" $kind ") }

    /** What the RTC stand-in's room is told of the student's own streams, in order. */
    private val streams = CopyOnWriteArrayList<String>()
    /**
     * Logs student 10001's audio and video mute changes with the channel; joins and leaves are
     * ignored.
     */
    private val ownStreams = object : RtcRoom.Listener {
        override fun onMemberJoined(channelId: String, uid: Int) {}
        override fun onMemberLeft(channelId: String, uid: Int) {}
        override fun onMemberAudioMuted(channelId: String, uid: Int, muted: Boolean) {
            if (uid == 10001) streams.add("$channelId audio muted=$muted")
        }
        override fun onMemberVideoMuted(channelId: String, uid: Int, muted: Boolean) {
            if (uid == 10001) streams.add("$channelId video muted=$muted")
        }
    }

    /** The teacher puts student 10001 on the (small) video wall with the given mic and camera states (op 3: takes them off). */
    private fun setStudentControl(audio: Int, video: Int, opType: Int = 2) {
        // Sends one control entry for student 10001 in class 7001, of type 1, from teacher 20001;
        // opType defaults to 2.
        request(teacher, "/galaxy/norma/v1/PostAvcontrolUpdate", NormaV1Tcp.PostAvcontrolUpdateRequest.newBuilder()
            .setBody(NormaV1Tcp.DefinitionsAVControlUpdate.newBuilder().setCid("7001").setUid("20001").setOpType(opType)
                .addControlList(NormaV1Tcp.DefinitionsAVControl.newBuilder().setCid("7001").setUid("10001")
                    .setType(1).setAudioState(audio).setVideoState(video)))
            .build().toByteArray())
    }

    /** The mic icon shown on the student's own video view. */
    private fun micIcon(): Int? {
        // currentUser.uid is a Long, hence 10001L; the first own video found anywhere in the
        // window is used.
        val own = videoViews(activity.window.decorView).firstOrNull { it.currentUser?.uid == 10001L } ?: return null
        val icon = own.findViewById<ImageView>(R.id.course_rb_iv_audio)?.drawable ?: return null
        // createdFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable ids.
        return shadowOf(icon).createdFromResId
    }

    /**
     * Walks the view tree depth-first and takes text only from shown TextViews; other leaf views
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects every RoomBoxVideoView in the tree without looking inside one once it is found.
     */
    private fun videoViews(view: View): List<RoomBoxVideoView> = when (view) {
        is RoomBoxVideoView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { videoViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
