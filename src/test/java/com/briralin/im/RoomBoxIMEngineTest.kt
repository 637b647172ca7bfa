/*
 * Each test talks to ImServer through the app's IM classes: RoomBoxIMEngine connects,
 * RoomBoxIMClassStateObserver.safeEnterClassAndRoom enters the class and its room, the RoomBoxIM
 * request objects send requests, and RoomBoxIMNotify registers for pushes. The teacher is an
 * ImClient connected through connect, entered with ImTestSupport.request, and its pushes are
 * parsed into teacherNotices by collect. Callbacks write local variables, and
 * ImTestSupport.waitFor runs the main looper until they are set. setUp drains the looper, resets
 * the server, closes the engine and puts the class state observer back to NotInit; tearDown closes
 * the engine and the teacher.
 */
package com.briralin.im

import android.app.Application
import android.os.Looper
import com.briralin.im.imservice.RoomBoxIMInitService
import com.briralin.im.imservice.RoomBoxNotifyService
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.RoomBoxIMNormaV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.RoomBoxIMPhoenixV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomBoxIMRoomV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import im.NotifyContentOuterClass.NotifyContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.im.ImClient
import standin.server.ImServer
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IM jobs through the app's IM layer (RoomBoxIMEngine, the class state observer, the request
 * and notify objects) against the IM server stand-in; a second member (the teacher side) is a
 * plain client of the same server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomBoxIMEngineTest {

    /**
     * The server's lookup url, given to both the engine and every ImClient.
     */
    private val lbs = ImServer.lookupUrl()
    private val teacher = ImClient()
    /**
     * Every notice the teacher receives, whatever its type; tests filter by type.
     */
    private val teacherNotices = CopyOnWriteArrayList<NotifyContent>()

    @Before
    fun setUp() {
        // IM replies to earlier tests still queued on the main looper are handled first; then the
        // IM layer is as the app finds it at its start
        shadowOf(Looper.getMainLooper()).idle()
        // Reset after the looper is drained, so a late reply cannot act on the fresh server state.
        ImServer.reset()
        RoomBoxIMEngine.close()
        // Puts the observer's state back to NotInit, since the previous test may have left it set.
        RoomBoxIMClassStateObserver.mIMState = RoomBoxIMClassStateObserver.IMState.NotInit
    }

    @After
    fun tearDown() {
        RoomBoxIMEngine.close()
        teacher.close()
    }

    @Test
    fun connectsToTheServerFoundThroughTheLookup() {
        var connected = false
        // The listener's connectSuccess block sets the flag when the engine reports a connection.
        RoomBoxIMEngine.addConnectionListener { connectSuccess { _, _, _, _ -> connected = true } }

        // init returns true when it accepts the call; the connection itself follows later.
        assertTrue(RoomBoxIMEngine.init(APP_ID, BASE_AUTH, lbs, "token-$STUDENT", STUDENT))

        ImTestSupport.waitFor("connection") { connected }
        assertTrue(RoomBoxIMEngine.isConnected())
    }

    @Test
    fun aSecondInitIsRefusedUntilTheEngineIsClosed() {
        assertTrue(RoomBoxIMEngine.init(APP_ID, BASE_AUTH, lbs, "token-$STUDENT", STUDENT))
        // While the engine is open, a second init is refused even for a different student.
        assertFalse(RoomBoxIMEngine.init(APP_ID, BASE_AUTH, lbs, "token-$OTHER_STUDENT", OTHER_STUDENT))

        RoomBoxIMEngine.close()
        // After close, init is accepted again.
        assertTrue(RoomBoxIMEngine.init(APP_ID, BASE_AUTH, lbs, "token-$OTHER_STUDENT", OTHER_STUDENT))
    }

    @Test
    fun entersTheClassAndItsRoom() {
        val (classRep, roomRep) = enterAsStudent()

        assertEquals(200, classRep.httpCode)
        // The class reply carries the entering user's name and an online count of 1, since only
        // the student has entered.
        assertEquals("小明", classRep.data.userInfo.name)
        assertEquals(1L, classRep.data.classStatic.onlineNum.toLong())
        assertEquals(200, roomRep.httpCode)
    }

    @Test
    fun chatMessagesReachTheOtherMemberOfTheRoom() {
        enterAsStudent()
        enterAsTeacher()
        val received = CopyOnWriteArrayList<String>()
        // Collects the text of every chat push the student's side receives.
        RoomBoxIMNotify.receiveGalaxyText { _, text, _ -> received.add(text.content) }

        var srvid: String? = null
        // The reply's srvid is kept so it can be compared with the message id the teacher sees.
        RoomBoxIMRoomV1Request.postMsgSendText(
            RoomV1Tcp.PostMsgSendTextRequest.newBuilder().setBody(
                RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(CLASS_ID).setMessage("老师好")
            )
        ) { reply, _ -> srvid = reply.data.srvid }
        ImTestSupport.waitFor("the teacher to get the text") { teacherNotices.any { it.type == "Galaxy:Text" } }
        val notice = teacherNotices.first { it.type == "Galaxy:Text" }
        assertEquals("老师好", NotifyNotify.GalaxyText.parseFrom(notice.content).content)
        // The push names the student as sender.
        assertEquals(STUDENT, notice.senderId)
        ImTestSupport.waitFor("the sent text's id") { srvid != null }
        // The teacher's notice has the same message id the student's reply returned.
        assertEquals(srvid, notice.msgId)

        // The teacher's reply goes through the server as a plain room text request.
        ImTestSupport.request(teacher, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder().setBody(
            RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(CLASS_ID).setMessage("同学们好")
        ).build().toByteArray())
        ImTestSupport.waitFor("the student to get the reply") { received.contains("同学们好") }
    }

    @Test
    fun aRaisedHandIsSeenByTheTeacher() {
        enterAsStudent()
        enterAsTeacher()

        var httpCode = 0
        // Raises the student's hand (handsUp 1) in class 7001.
        RoomBoxIMNormaV1Request.postHandsUpHands(
            NormaV1Tcp.PostHandsUpHandsRequest.newBuilder().setBody(
                NormaV1Tcp.DefinitionsHandsUpInfo.newBuilder().setHandsUp(1).setUid(STUDENT).setCid(CLASS_ID)
            ), null, true
        ) { resp, _ -> httpCode = resp.httpCode }

        // httpCode starts at 0, so any reply ends the wait; 200 is checked next.
        ImTestSupport.waitFor("the hands-up reply") { httpCode != 0 }
        assertEquals(200, httpCode)
        ImTestSupport.waitFor("the teacher to see the hand") {
            // Parses each hands-up-list notice the teacher got and looks for the student with
            // handsUp 1.
            teacherNotices.filter { it.type == "roombox:norma:hands_up_list" }
                .map { NotifyNotify.RoomboxNormaHandsUpList.parseFrom(it.content) }
                .any { list -> list.handsList.any { it.uid == STUDENT && it.handsUp == 1 } }
        }
    }

    @Test
    fun aClassAttributeTheTeacherStoresReachesTheStudentAndCanBeReadBack() {
        enterAsStudent()
        enterAsTeacher()
        val pushed = CopyOnWriteArrayList<String>()
        // Records the value of each key-value pair in an add-attribute push.
        RoomBoxIMNotify.receiveRoomboxPhoenixAddAttr { _, attr, _ -> attr.kvsList.forEach { pushed.add(it.value) } }

        // The teacher stores the notice text under NOTICE with saved set to true.
        ImTestSupport.request(teacher, "/galaxy/phoenix/v1/PostAttrAdd", PhoenixV1Tcp.PostAttrAddRequest.newBuilder().setBody(
            PhoenixV1Tcp.DefinitionsAttrAdd.newBuilder().setCid(CLASS_ID).setSaved(true)
                .addKvs(PhoenixV1Tcp.DefinitionsKVS.newBuilder().setKey(NOTICE).setValue("今天讲第3讲"))
        ).build().toByteArray())
        ImTestSupport.waitFor("the pushed attribute") { pushed.contains("今天讲第3讲") }

        var stored: String? = null
        RoomBoxIMPhoenixV1Request.postAttrGet(PhoenixV1Tcp.PostAttrGetRequest.newBuilder().setBody(
            PhoenixV1Tcp.DefinitionsAttrGet.newBuilder().setCid(CLASS_ID).addKeys(NOTICE)
        )) { reply, _ -> stored = reply.data.kvsList.firstOrNull { it.key == NOTICE }?.value ?: "" }
        ImTestSupport.waitFor("the stored attribute") { stored != null }
        assertEquals("今天讲第3讲", stored)
    }

    @Test
    fun aStudentWhoseChatTheTeacherForbidsIsToldAndRefused() {
        enterAsStudent()
        enterAsTeacher()
        var right = -1
        // Only an update for this student is recorded; right starts at -1, so the first matching
        // update ends the wait.
        RoomBoxIMNotify.receiveRoomboxClassUserRightUpdate { _, data, _ -> if (data.uid == STUDENT) right = data.right }

        // Sets the right at offset 0 to 1 for the student.
        ImTestSupport.request(teacher, "/galaxy/class/v1/PostUsersRightUpdate", ClassV1Tcp.PostUsersRightUpdateRequest.newBuilder().setBody(
            ClassV1Tcp.DefinitionsStudentsSetUpdate.newBuilder().setCid(CLASS_ID).setUid(STUDENT).setOffset(0).setSet(1)
        ).build().toByteArray())

        ImTestSupport.waitFor("the right update") { right != -1 }
        // Only the lowest bit is checked: right 1 or 3 both pass, 2 fails.
        assertEquals(1, right and 1)
        var httpCode = 0
        RoomBoxIMRoomV1Request.postMsgSendText(
            RoomV1Tcp.PostMsgSendTextRequest.newBuilder().setBody(
                RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(CLASS_ID).setMessage("我想说话")
            )
        ) { reply, _ -> httpCode = reply.httpCode }
        ImTestSupport.waitFor("the refused text") { httpCode != 0 }
        // With that bit set, the server refuses the student's text with 403.
        assertEquals(403, httpCode)
    }

    @Test
    fun aKickedOutStudentIsToldAndCanNoLongerChat() {
        enterAsStudent()
        var kickedUid: String? = null
        // Records the uid named in the kick-out push.
        RoomBoxIMNotify.receiveRoomboxClassUserKitOut { _, data, _ -> kickedUid = data.uid }

        // The server removes the student from class 7001 directly, with a reason text.
        ImServer.kickOut(CLASS_ID, STUDENT, "removed by the teacher")

        ImTestSupport.waitFor("the kick-out notice") { kickedUid != null }
        assertEquals(STUDENT, kickedUid)
        var httpCode = 0
        RoomBoxIMRoomV1Request.postMsgSendText(
            RoomV1Tcp.PostMsgSendTextRequest.newBuilder().setBody(
                RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(CLASS_ID).setMessage("还在吗")
            )
        ) { reply, _ -> httpCode = reply.httpCode }
        ImTestSupport.waitFor("the refused text") { httpCode != 0 }
        // Once kicked out, the student's text is refused with 403.
        assertEquals(403, httpCode)
    }

    @Test
    fun aSecondLoginOfTheSameAccountKicksTheFirstConnectionOut() {
        var kickedOut = false
        // connectKickout fires when the server drops this connection because of another login.
        RoomBoxIMEngine.addConnectionListener { connectKickout { _, _, _, _ -> kickedOut = true } }
        enterAsStudent()

        val otherDevice = ImClient()
        try {
            // A second client connects with the same uid, 10001.
            connect(otherDevice, STUDENT)
            ImTestSupport.waitFor("the connection kick-out") { kickedOut }
            // The engine reports no connection after the kick-out.
            assertFalse(RoomBoxIMEngine.isConnected())
        } finally {
            otherDevice.close()
        }
    }

    @Test
    fun entryIsRefusedToAClassNotOnTheRoster() {
        var connected = false
        RoomBoxIMEngine.addConnectionListener { connectSuccess { _, _, _, _ -> connected = true } }
        // OTHER_STUDENT is on the roster of 7001 only, and the test asks to enter 7002.
        RoomBoxIMEngine.init(APP_ID, BASE_AUTH, lbs, "token-$OTHER_STUDENT", OTHER_STUDENT)
        ImTestSupport.waitFor("connection") { connected }
        var httpCode = 0
        // needErrorData = true is passed, and the callback is expected to receive the refusal's
        // code.
        RoomBoxIMClassV1Request.postEnter(
            ClassV1Tcp.PostEnterRequest.newBuilder().setBody(ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid("7002")),
            needErrorData = true
        ) { reply, _ -> httpCode = reply.httpCode }

        ImTestSupport.waitFor("the refusal") { httpCode != 0 }
        assertEquals(403, httpCode)
    }

    /** The student side through the app's class state observer, as the classroom does. */
    private fun enterAsStudent(): Pair<ClassV1Tcp.PostEnterReply, RoomV1Tcp.PostEnterReply> {
        // Holds both enter replies; it stays null until the observer calls back.
        var replies: Pair<ClassV1Tcp.PostEnterReply, RoomV1Tcp.PostEnterReply>? = null
        RoomBoxIMClassStateObserver.safeEnterClassAndRoom(
            CLASS_ID, APP_ID, BASE_AUTH, lbs, "token-$STUDENT", STUDENT,
            l = { classRep, roomRep -> replies = classRep to roomRep }
        )
        ImTestSupport.waitFor("the student's enter replies") { replies != null }
        // Non-null here, because the wait above returned only when replies was set.
        return replies!!
    }

    private fun enterAsTeacher() {
        // Both callbacks are registered before the enter requests, so a push sent after entry is
        // not missed.
        connect(teacher, TEACHER)
        teacher.registerNotificationCallback("Galaxy:Text", collect())
        teacher.registerNotificationCallback("roombox:norma:hands_up_list", collect())
        ImTestSupport.request(teacher, "/galaxy/class/v1/PostEnter", ClassV1Tcp.PostEnterRequest.newBuilder()
            .setBody(ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid(CLASS_ID)).build().toByteArray())
        ImTestSupport.request(teacher, "/galaxy/room/v1/PostEnter", RoomV1Tcp.PostEnterRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsEnter.newBuilder().setRoomid(CLASS_ID)).build().toByteArray())
    }

    private fun connect(client: ImClient, uid: String) {
        client.init(APP_ID, BASE_AUTH, "device-$uid", 2, "15", "1", lbs, "token-$uid", uid,
            object : RoomBoxIMInitService {
                // Fetches the lookup url's body with java.net.URL and ignores the header JSON.
                override fun provideLbsUrl(url: String, headJson: String): String = URL(url).readText()
                override fun provideSkyWalkingTraceId(reqId: ByteArray) {}
                override fun log(from: String, log: String) {}
                override fun connectMetrics(metrics: String) {}
            })
        // Waits for this client's own connected flag, not the engine's.
        ImTestSupport.waitFor("$uid to connect") { client.isConnected }
    }

    /**
     * Each call makes a new callback, and every one adds to teacherNotices.
     */
    private fun collect() = object : RoomBoxNotifyService {
        override fun notify(swContext: ByteArray, content: ByteArray) {
            teacherNotices.add(NotifyContent.parseFrom(content))
        }
    }

    companion object {
        const val APP_ID = "roombox"
        const val BASE_AUTH = "auth"
        const val CLASS_ID = "7001"
        /**
         * The student every test enters as, except the refused-entry one.
         */
        const val STUDENT = "10001"
        /** On the roster of 7001 only. */
        const val OTHER_STUDENT = "10002"
        const val TEACHER = "20001"
        /**
         * The attribute key the teacher stores and the student reads back.
         */
        const val NOTICE = "STORAGE_CMD_ANNOUNCEMENT"
    }
}
