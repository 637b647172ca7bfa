/*
 * Runs RoomBoxChatViewModel against ImServer. setUp resets the server, closes RoomBoxIMEngine and
 * writes the student's class and user ids into RoomBoxConstants; tearDown closes the engine and
 * the teacher client. The first test enters the student through RoomBoxIMClassStateObserver and
 * the teacher as a plain ImClient, then sends text both ways and watches displayList. The second
 * fills the view model's message cache directly and drains it through its idle handler, with no
 * server involved.
 */
package com.briralin.course.ui.viewmodel

import android.app.Application
import app.chat.ChatMessage
import app.classroom.model.StudentInfo
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.ImTestSupport
import com.briralin.im.imservice.RoomBoxIMInitService
import com.briralin.im.imservice.RoomBoxNotifyService
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import com.common.constants.RoomBoxConstants
import im.NotifyContentOuterClass.NotifyContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.im.ImClient
import standin.server.ImServer
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat of the student classroom through the classroom's chat view model, in a class
 * entered on the IM server stand-in; the teacher is a plain client of the same server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomBoxChatJobTest {

    /**
     * The server's lookup url, read once per test instance and given to both the student and the
     * teacher.
     */
    private val lbs = ImServer.lookupUrl()
    private val teacher = ImClient()
    /**
     * Texts the teacher receives; a thread-safe list because the notify callback may run off the
     * test thread.
     */
    private val teacherTexts = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        ImServer.reset()
        RoomBoxIMEngine.close()
        // Global ids for the classroom code; they match the class and student the test enters.
        RoomBoxConstants.cid = CLASS_ID.toLong()
        RoomBoxConstants.uid = STUDENT.toLong()
    }

    @After
    fun tearDown() {
        RoomBoxIMEngine.close()
        teacher.close()
    }

    @Test
    fun aSentMessageReachesTheTeacherAndTheTeachersReplyIsShown() {
        enterAsStudent()
        enterAsTeacher()
        val chat = RoomBoxChatViewModel()
        chat.registerChatNotify()
        // The notify registration and takeMessages run before displayList is observed.
        chat.takeMessages()
        val shown = CopyOnWriteArrayList<ChatMessage>()
        // Each emitted list is appended to shown whole. The final count of 1 therefore also checks
        // that no emission repeats the reply.
        chat.displayList.observeForever { it?.let(shown::addAll) }

        // The chat list is matched on senderName against the sent text, as every check in this
        // test does.
        chat.sendMessage("老师好", StudentInfo().apply { setUid(STUDENT); name = "小明" })
        ImTestSupport.waitFor("the teacher to get the text") { teacherTexts.contains("老师好") }
        ImTestSupport.waitFor("the sent text in the chat list") { shown.any { it.senderName == "老师好" } }
        // The locally inserted message takes the server's id once the send is answered.
        ImTestSupport.waitFor("the server id") { shown.first { it.senderName == "老师好" }.messageId != "-1" }

        // The teacher's reply goes straight to the server as a room text request.
        ImTestSupport.request(teacher, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder().setBody(
            RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(CLASS_ID).setMessage("同学们好")
        ).build().toByteArray())
        ImTestSupport.waitFor("the teacher's reply in the chat list") { shown.any { it.senderName == "同学们好" } }
        // A received message sets newMessage to true.
        assertTrue(chat.newMessage.value == true)
        assertEquals(1, shown.count { it.senderName == "同学们好" })
    }

    /** More than 50 cached messages, as a loaded history brings, reach the chat list in the order they came. */
    @Test
    fun moreThanFiftyCachedMessagesKeepTheirOrder() {
        val chat = RoomBoxChatViewModel()
        // 60 texts, m1 to m60, so the cache holds more than 50.
        val texts = (1..60).map { "m$it" }
        // Each message is appended at the tail of the cache, giving m1 first and m60 last.
        texts.forEach { text -> chat.mCacheChatMsgList.get().addLast(ChatMessage().apply { senderName = text }) }
        // queueIdle is called twice, and afterwards all 60 must be in chatMsgList in the order
        // they were cached.
        chat.chatIdleHandler.queueIdle()
        chat.chatIdleHandler.queueIdle()
        assertEquals(texts, chat.chatMsgList.map { it.senderName })
    }

    private fun enterAsStudent() {
        // Set only if both the class reply and the room reply have code 200.
        var entered = false
        RoomBoxIMClassStateObserver.safeEnterClassAndRoom(
            CLASS_ID, APP_ID, BASE_AUTH, lbs, "token-$STUDENT", STUDENT,
            l = { classRep, roomRep -> entered = classRep.httpCode == 200 && roomRep.httpCode == 200 }
        )
        ImTestSupport.waitFor("the student to enter") { entered }
    }

    private fun enterAsTeacher() {
        // Connects the teacher with its own device id and token; the lookup url is the same server
        // the student uses.
        teacher.init(APP_ID, BASE_AUTH, "device-$TEACHER", 2, "15", "1", lbs, "token-$TEACHER", TEACHER,
            object : RoomBoxIMInitService {
                // Fetches the lookup url's body with java.net.URL and ignores the header JSON.
                override fun provideLbsUrl(url: String, headJson: String): String = URL(url).readText()
                override fun provideSkyWalkingTraceId(reqId: ByteArray) {}
                override fun log(from: String, log: String) {}
                override fun connectMetrics(metrics: String) {}
            })
        ImTestSupport.waitFor("the teacher to connect") { teacher.isConnected }
        // Registered before the teacher enters, so a text pushed after entry reaches teacherTexts.
        teacher.registerNotificationCallback("Galaxy:Text", object : RoomBoxNotifyService {
            override fun notify(swContext: ByteArray, content: ByteArray) {
                val notice = NotifyContent.parseFrom(content)
                // The notice is parsed twice: first the NotifyContent wrapper, then the GalaxyText
                // inside it.
                teacherTexts.add(NotifyNotify.GalaxyText.parseFrom(notice.content).content)
            }
        })
        // The teacher enters the class and then its room, each waiting for a 200 reply.
        ImTestSupport.request(teacher, "/galaxy/class/v1/PostEnter", ClassV1Tcp.PostEnterRequest.newBuilder()
            .setBody(ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid(CLASS_ID)).build().toByteArray())
        ImTestSupport.request(teacher, "/galaxy/room/v1/PostEnter", RoomV1Tcp.PostEnterRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsEnter.newBuilder().setRoomid(CLASS_ID)).build().toByteArray())
    }

    companion object {
        const val APP_ID = "roombox"
        const val BASE_AUTH = "auth"
        /**
         * Class 7001, shared by the server requests and RoomBoxConstants.cid.
         */
        const val CLASS_ID = "7001"
        const val STUDENT = "10001"
        const val TEACHER = "20001"
    }
}
