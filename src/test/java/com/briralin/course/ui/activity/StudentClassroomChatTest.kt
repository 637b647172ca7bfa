/*
 * Drives the student classroom through its chat features beyond plain text. Each test enters the
 * classroom prepared by StudentClassroom, then acts through clicks on its views or through
 * requests from the teacher's IM client. Results are checked in several places: in what the
 * teacher's client receives, in the activity's chat view model, in the views themselves, and, for
 * private chat, in the RTC member callbacks that the joined listener collects. Feature switches
 * are global RoomBoxGrayRelease fields, which a test sets before enter() and tearDown resets. The
 * RTC listener is added before prepare and enter, so events from joining are recorded.
 */
package com.briralin.course.ui.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import com.briralin.base.RoomBoxEnum.RoomBoxChatType
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.chat.keyboard.bigface.BigEmojiGridView
import com.briralin.course.ui.rightmenu.RoomBoxMenuChat
import com.briralin.im.ImTestSupport.request
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.im.imservice.RoomBoxNotifyService
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp
import com.briralin.xdf.R
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.sun.net.httpserver.HttpServer
import im.NotifyContentOuterClass.NotifyContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.rtc.RtcRoom
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The classroom chat beyond plain text (StudentClassroomJobsTest): big faces from the face keyboard,
 * the teacher's notice and private chat, student 10001 with teacher 20001 in class 7001 of the IM stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassroomChatTest {

    /**
     * A fresh classroom for each test, because JUnit builds a new instance for every test method,
     * so the teacher client and student state are not carried from one test to the next.
     */
    private val classroom = StudentClassroom()
    private val teacher = classroom.teacher

    @After
    fun tearDown() {
        // Removing the listener before close keeps events from the classroom's shutdown out of
        // channels.
        RtcRoom.removeListener(joined)
        // These switches are global state read by the classroom, so they are put back here, or the
        // next test would start with them on.
        RoomBoxGrayRelease.emojiSwitches = null
        RoomBoxGrayRelease.chatNotice = false
        classroom.close()
    }

    @Test
    fun aBigFaceFromTheFaceKeyboardReachesTheTeacher() {
        classroom.prepare(withRoom = true)
        // the class type's emoji switch, as the passed check's config sets it
        RoomBoxGrayRelease.emojiSwitches = mapOf(RoomBoxConstants.classType.value.toString() to true)
        val activity = classroom.enter()
        // The test waits for the big-face list to load before it opens the face keyboard.
        waitFor("the big faces from the config centre") { activity.chatViewModel.emojiList.value != null }
        // Recording of what the teacher's client receives of this message type starts before
        // anything is sent, so the first message cannot slip by.
        val heard = classroom.teacherHears("Galaxy:Emoji")

        // Opens the talk menu and then its keyboard entry; the input fragment appears
        // asynchronously, hence the wait.
        activity.rightMenuBtnFragment.mBinding.talkButton.performClick()
        activity.findViewById<View>(R.id.rb_tv_keyboard).performClick()
        waitFor("the chat input") { activity.inputFragment.isVisible }
        val input = activity.inputFragment.binding
        // ibKeyboard switches the input from the text keyboard to the face keyboard, which the
        // assertion confirms.
        input.ibKeyboard.performClick()
        assertTrue(activity.inputFragment.faceKeyboardShown)
        // single() fails the test unless exactly one big-face page is among the keyboard's pages.
        val faces = input.faceKeyboard.adapter.views.filterIsInstance<BigEmojiGridView>().single()
        // Clicks the first big face by building its item view straight from the grid's adapter,
        // with no layout pass.
        faces.adapter.getView(0, null, faces).performClick()

        waitFor("the teacher sees the big face") { heard.isNotEmpty() }
        assertEquals("10001", heard[0].senderId)
        // iExtra of 1 and the sender's user info packed in bExtra travel with the face, whose
        // parsed name is like.
        assertEquals(1L, heard[0].iExtra)
        assertEquals("like", NotifyNotify.GalaxyEmoji.parseFrom(heard[0].content).name)
        assertEquals("10001", ClassV1Tcp.DefinitionsUserInfo.parseFrom(heard[0].bExtra).uid)
        // The student's own face is also added locally as an EMOJI chat message whose content is
        // an image path ending in the face name plus .png.
        waitFor("the own big face in the chat") {
            activity.chatViewModel.chatMsgList.any {
                it.type == RoomBoxChatType.EMOJI && it.content?.endsWith("/emoji/like.png") == true
            }
        }
    }

    @Test
    fun anEmojiReplyWithoutBigFacesGivesAnEmptyBigFaceList() {
        classroom.prepare(withRoom = true)
        val activity = classroom.enter()
        // The first load is awaited, so the reply below replaces an already filled list instead of
        // racing it.
        waitFor("the big faces from the config centre") { activity.chatViewModel.emojiList.value != null }
        // a config centre that now has no big faces configured
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Only the emoji list path is answered, with a success code and a data object that holds
        // no list.
        server.createContext("/api/emoji/list") { exchange ->
            val body = """{"code":200,"msg":"success","data":{}}""".toByteArray()
            // The length header is the exact byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The old address is kept so finally can restore it; otherwise later tests would be
        // pointed at a stopped server.
        val configCentre = RoomBoxConfigManager.httpUrl
        try {
            RoomBoxConfigManager.httpUrl = "http://127.0.0.1:${server.address.port}"
            // Reloads the list directly, without going through the UI.
            activity.chatViewModel.getRemoteEmojiList()
            // An empty list, rather than null, shows the reply was parsed and read as no big
            // faces.
            waitFor("the empty big-face list") { activity.chatViewModel.emojiList.value?.isEmpty() == true }
        } finally {
            RoomBoxConfigManager.httpUrl = configCentre
            // stop(0) closes at once, without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun theTeachersNoticeShowsOnTheNoticePage() {
        classroom.prepare(withRoom = true)
        // notices are a big class's, with the config's chatNotice switch on
        RoomBoxConstants.classType = RoomBoxClassType.BIG_CLASS
        RoomBoxGrayRelease.chatNotice = true
        val activity = classroom.enter()
        // The chat menu is reached through the right menu's mixed video menu; the !! fails the
        // test at once if that menu was not built.
        val chat = activity.rightMenuFragment.mixedVideoMenu!!.chatMenu

        // The notice travels as a stored class attribute under the announcement key, its value
        // JSON with a content list of text items and a compress flag of 0.
        teacherSets("STORAGE_CMD_ANNOUNCEMENT", """{"content":[{"text":"明天九点上课"}],"compress":0}""")
        waitFor("the notice arrives") { activity.chatViewModel.notice.value?.content_2 == "明天九点上课" }
        // Clicking the notice title must move the pager to the notice page's index.
        chat.binding.rbChatTitleNotice.performClick()
        assertEquals(RoomBoxMenuChat.PageIndex.NOTICE.index, chat.binding.rbChatVp.currentItem)
        // views[1] is the pager's second page, the one holding the notice text and the empty
        // placeholder.
        val page = (chat.binding.rbChatVp.adapter as RoomBoxMenuChat.ChatPagerAdapter).views[1]
        assertEquals("明天九点上课", page.findViewById<TextView>(R.id.rb_tv_notice).text.toString())
        // With a notice present, the empty placeholder is gone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.rb_fl_empty).visibility)
    }

    @Test
    fun theTeachersPrivateChatShowsAndTheStudentAnswersInIt() {
        // Added before the classroom prepares, so joins made during entry are recorded too.
        RtcRoom.addListener(joined)
        classroom.prepare(withRoom = true)
        val activity = classroom.enter()
        val view = activity.mBinding.priChatView
        // The private chat window starts hidden.
        assertEquals(View.GONE, view.visibility)

        // The state names 20001 as owner and 10001 as partner in class 7001, with status 1 and
        // channel 7001_pri; the start time is in seconds, which is milliseconds divided by 1000.
        val state = """{"uid":20001,"chat_uid":10001,"chat_cid":7001,"chat_status":1,""" +
            """"chat_channel":"7001_pri","chat_start_time":${System.currentTimeMillis() / 1000}}"""
        teacherSets("STORAGE_CMD_TEACHER_PRICHAT", state)

        waitFor("the private chat window") { view.visibility == View.VISIBLE }
        assertEquals("老师", view.mBinding.teaContent.text.toString())
        // Both entries are needed: the student joins the private channel and also unmutes audio
        // there.
        waitFor("the student's voice in the private channel") {
            channels.contains("7001_pri joined") && channels.contains("7001_pri audio muted=false")
        }
    }

    /** The teacher stores a class attribute of class 7001, which the class is told of. */
    private fun teacherSets(key: String, value: String) {
        // Builds an attribute-add request for class 7001 with one key/value pair and saved set to
        // true, then sends it from the teacher's client; the value is passed as given, so callers
        // supply the JSON.
        request(teacher, "/galaxy/phoenix/v1/PostAttrAdd", PhoenixV1Tcp.PostAttrAddRequest.newBuilder()
            .setBody(PhoenixV1Tcp.DefinitionsAttrAdd.newBuilder().setCid("7001").setSaved(true)
                .addKvs(PhoenixV1Tcp.DefinitionsKVS.newBuilder().setKey(key).setValue(value)))
            .build().toByteArray())
    }

    /** What the RTC stand-in's rooms are told of the student's own side. */
    private val channels = CopyOnWriteArrayList<String>()
    /**
     * Records only student 10001's joins and audio mutes, tagged with the channel, so checks can
     * look for exact strings such as "7001_pri joined"; leaves and video mutes are ignored.
     */
    private val joined = object : RtcRoom.Listener {
        override fun onMemberJoined(channelId: String, uid: Int) {
            if (uid == 10001) channels.add("$channelId joined")
        }
        override fun onMemberLeft(channelId: String, uid: Int) {}
        override fun onMemberAudioMuted(channelId: String, uid: Int, muted: Boolean) {
            if (uid == 10001) channels.add("$channelId audio muted=$muted")
        }
        override fun onMemberVideoMuted(channelId: String, uid: Int, muted: Boolean) {}
    }
}
