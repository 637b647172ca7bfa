package com.briralin.course.ui.activity

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.im.ImTestSupport.request
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.imservice.RoomBoxIMInitService
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.RoomBoxLive
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import standin.im.ImClient
import standin.server.ConfigCentreServer
import standin.server.ImServer

/**
 * The student classroom from just behind the licence check, as the classroom tests share it: what
 * enterRoom's passed check and the classroom info set (student 10001, class 7001, a small class),
 * the loopback IM and config centre stand-ins, teacher 20001 already in the class through a plain
 * IM client, then RoomBoxLive's version-2 entry and the classroom it starts.
 */
class StudentClassroom {

    val teacher = ImClient()
    private var screen: ActivityController<RoomBoxCombinationActivity>? = null

    /** The teacher enters the class (and its chat room when [withRoom]); the student does not yet. */
    fun prepare(withRoom: Boolean = false, classType: RoomBoxClassType = RoomBoxClassType.SMALL_CLASS) {
        val app = RuntimeEnvironment.getApplication()
        RoomBoxUtils.init(app)
        ImServer.reset()
        RoomBoxIMEngine.close()
        RoomBoxConfigManager.httpUrl = ConfigCentreServer.start()
        RoomBoxConfigManager.imLbs = ImServer.lookupUrl()
        RoomBoxConstants.cid = 7001
        RoomBoxConstants.uid = 10001
        RoomBoxConstants.token = "token-10001"
        RoomBoxConstants.userRole = RoomBoxRole.Student.value
        RoomBoxConstants.classType = classType
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        enterAs(teacher, "20001", withRoom)
    }

    /** Another member, on their own IM client, enters class 7001 (and its chat room when [withRoom]). */
    fun enterAs(client: ImClient, uid: String, withRoom: Boolean = false) {
        client.init("roombox", "auth", "device-$uid", 2, "15", "1", ImServer.lookupUrl(), "token-$uid", uid,
            object : RoomBoxIMInitService {
                override fun provideLbsUrl(url: String, headJson: String): String = java.net.URL(url).readText()
                override fun provideSkyWalkingTraceId(reqId: ByteArray) {}
                override fun log(from: String, log: String) {}
                override fun connectMetrics(metrics: String) {}
            })
        request(client, "/galaxy/class/v1/PostEnter", ClassV1Tcp.PostEnterRequest.newBuilder()
            .setBody(ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid("7001")).build().toByteArray())
        if (withRoom) {
            request(client, "/galaxy/room/v1/PostEnter", RoomV1Tcp.PostEnterRequest.newBuilder()
                .setBody(RoomV1Tcp.DefinitionsEnter.newBuilder().setRoomid("7001")).build().toByteArray())
        }
    }

    /** RoomBoxLive's entry starts the classroom, which enters the class and gets the student's own info. */
    fun enter(): RoomBoxCombinationActivity {
        assertTrue(RoomBoxLive.enterRoomInternal(2, false, null))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RoomBoxCombinationActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(RoomBoxCombinationActivity::class.java, started).setup()
        screen = controller
        val activity = controller.get()
        waitFor("the class entered") { activity.courseInfoViewModel.enterClassStatus.value == true }
        waitFor("the student's own info") { activity.memberViewModel.dispathUserInfo.value == true }
        return activity
    }

    /** The finished classroom goes through its destroy, as the system would take it down. */
    fun destroy() {
        screen?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** What the teacher's client hears of one notification kind from now on. */
    fun teacherHears(kind: String): MutableList<im.NotifyContentOuterClass.NotifyContent> {
        val heard = java.util.concurrent.CopyOnWriteArrayList<im.NotifyContentOuterClass.NotifyContent>()
        teacher.registerNotificationCallback(kind, object : com.briralin.im.imservice.RoomBoxNotifyService {
            override fun notify(swContext: ByteArray, content: ByteArray) {
                heard.add(im.NotifyContentOuterClass.NotifyContent.parseFrom(content))
            }
        })
        return heard
    }

    /** The hands the server holds raised, as the teacher's side asks for them. */
    fun raisedHands(): List<String> {
        var reply: com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.PostHandsUpListReply? = null
        teacher.sendRequest("/galaxy/norma/v1/PostHandsUpList", ByteArray(0),
            com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.PostHandsUpListRequest.newBuilder()
                .setBody(com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.DefinitionsHandsUpList.newBuilder()
                    .setCid("7001")).build().toByteArray(),
            object : com.briralin.im.imservice.RoomBoxRepService {
                override fun response(resBody: ByteArray, context: ByteArray) {
                    reply = com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.PostHandsUpListReply.parseFrom(resBody)
                }
            })
        waitFor("the raised hands") { reply != null }
        return reply!!.data.handsList.map { it.uid }
    }

    /** The classroom's IM observers, timers and RTC engine must not outlive the test. */
    fun close() {
        destroy()
        teacher.close()
        RoomBoxIMEngine.close()
    }
}
