/*
 * Runs the live room screens under Robolectric against a local IM server and config centre.
 * enterAs sets the room data, a start call queues the screen, open builds it, and waitFor advances
 * the main looper until the screen reaches the awaited state. A second ImClient, member, plays the
 * other side of the room: it sends texts, likes and messages as a viewer or anchor, and records
 * the texts, notice types and like counts pushed to it. setUp points the config manager at the
 * servers and sets up Wi-Fi, a charged battery and the live app keys. tearDown destroys every
 * opened screen, closes both IM connections and undoes the shared toast and property changes.
 */
package cn.drasato.module.business

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.drasato.module.business.activity.AudienceActivity
import cn.drasato.module.business.activity.OwnerActivity
import cn.drasato.module.business.room.chat.ChatView
import cn.drasato.module.business.room.live.LiveRoomContainer
import cn.drasato.module.business.view.FloatCommentInputView
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.ImTestSupport
import com.briralin.im.manager.ClassAndRoomLiveData
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.im.imservice.RoomBoxIMInitService
import com.briralin.im.imservice.RoomBoxNotifyService
import com.briralin.live.commerce.configcenter.RoomBoxConfigManager
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import com.briralin.tools.RoomBoxUtils
import im.NotifyContentOuterClass.NotifyContent
import java.net.URL
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import standin.im.ImClient
import standin.server.ConfigCentreServer
import standin.server.ImServer

/**
 * The live broadcast, started just behind the commerce licence check (which the stand-in
 * refuses): the room data the entry sets after a passed check, then the screen it starts, with the
 * IM server stand-in as the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomJobTest {

    private lateinit var app: Application

    /**
     * Initialized by enterAsClient only in the tests that need the other side, and closed in
     * tearDown either way.
     */
    private val member = ImClient()
    /**
     * These three lists are filled from member's notification callbacks and read by waitFor polls;
     * copy-on-write lets a poll iterate while a callback appends.
     */
    private val memberTexts = CopyOnWriteArrayList<String>()
    private val memberNotices = CopyOnWriteArrayList<String>()
    private val memberLikes = CopyOnWriteArrayList<NotifyNotify.RoomboxClassUserLikeInfo>()
    /**
     * Holds every controller that open builds, so tearDown can take each one down.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        RoomBoxUtils.init(app)
        ImServer.reset()
        // Drops any IM connection left from a previous test before the lookup address changes.
        RoomBoxIMEngine.close()
        // The config manager reads the IM lookup and HTTP addresses from these properties, so both
        // point at the local servers.
        System.setProperty(RoomBoxConfigManager.IM_LBS_PROPERTY, ImServer.lookupUrl())
        System.setProperty(RoomBoxConfigManager.HTTP_URL_PROPERTY, ConfigCentreServer.start())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT)
        // A connected Wi-Fi network and 80% battery are the default; the low-battery test lowers
        // the battery to 15 to get the warning.
        online(ConnectivityManager.TYPE_WIFI)
        battery(80)
        // These are the same keys enterAsClient passes to member.init.
        LiveConstants.appId = "live-app"
        LiveConstants.baseAuth = "live-auth"
    }

    @After
    fun tearDown() {
        // the rooms, the anchor's pusher and their IM observers must not outlive the test
        screens.forEach { it.pause().stop().destroy() }
        member.close()
        RoomBoxIMEngine.close()
        // the live toasts set a layout and a gravity of their own on the shared toast helper
        RoomBoxToastUtils.setView(View.NO_ID)
        RoomBoxToastUtils.setGravity(-1, -1, -1)
        // Clearing the properties keeps the local addresses from reaching other test classes.
        System.clearProperty(RoomBoxConfigManager.IM_LBS_PROPERTY)
        System.clearProperty(RoomBoxConfigManager.HTTP_URL_PROPERTY)
    }

    private fun online(type: Int) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Subtype 0 and isAvailable true, so the active network is reported as connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            type, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun battery(percent: Int) {
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent)
    }

    /** What enterBroadCasterRoom / enterAudienceRoom do with the room info after a passed check. */
    private fun enterAs(uid: String, roleId: Int) {
        // The role ids are used as follows in these tests: 1 for the anchor, 3 for the audience
        // and 5 for the manager. ROOM fills both room id arguments.
        RoomBoxCommerceLive.initData(uid, ROOM, ROOM, "token-$uid", null, null, roleId, 2)
        RoomBoxCommerceLive.createCusData()
    }

    /**
     * Builds the activity from the intent the preceding start call left in the started-activity
     * queue, so it must follow that call; the controller is kept for tearDown.
     */
    private fun <T : android.app.Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().also { screens += it }.get()

    /**
     * idleFor moves the main looper clock 200 ms per pass, so delayed posts such as the countdown
     * run. The condition is checked after each advance, and the test fails by name after 10
     * seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The anchor's screen as the entry starts it, with the camera preview on. */
    private fun ownerPreview(canEndLiveEarly: Boolean): OwnerActivity {
        enterAs(ANCHOR, 1)
        LiveConstants.liveStreamPushUrl = "rtmp://127.0.0.1/live/$ROOM"
        // canEndLiveEarly decides whether the finish page offers closing the class, as the two end
        // tests show.
        OwnerActivity.start(1, false, canEndLiveEarly)
        val activity = open(OwnerActivity::class.java)
        // The preview is up once the render container holds its one view.
        waitFor("preview") { activity.findViewById<ViewGroup>(R.id.room_render_container).childCount == 1 }
        return activity
    }

    private fun waitForLive(activity: OwnerActivity) {
        // The entering view shows for the countdown and hides when the live starts; after that the
        // create view is gone and the header is shown.
        waitFor("countdown") { activity.findViewById<View>(R.id.entering_room_view).visibility == View.VISIBLE }
        waitFor("live") { activity.findViewById<View>(R.id.entering_room_view).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.create_live_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header).visibility)
    }

    @Test
    fun anchorPreviewsGoesLivePausesResumesAndEndsTheClass() {
        val activity = ownerPreview(false)
        val container = activity.findViewById<LiveRoomContainer>(R.id.live_room_container)
        val resolution = activity.findViewById<TextView>(R.id.tv_preview_resolution)
        // The label shows the default resolution; picking the ultra item in the settings dialog
        // changes it.
        assertEquals("高清", resolution.text.toString())
        resolution.performClick()
        waitFor("the resolution settings") { shownDialog(activity) != null }
        shownDialog(activity)!!.dialog!!.findViewById<View>(R.id.tv_resolution_ultra).performClick()
        waitFor("the new resolution") { resolution.text.toString() == "超清" }

        activity.findViewById<View>(R.id.btn_start_live).performClick()
        waitForLive(activity)

        // Pausing goes through the container's More item handler, with an item named after the
        // Pause event rather than a dialog tap.
        container.onMoreItemClick(cn.drasato.module.business.model.MoreItemBean(
            cn.drasato.module.business.event.LiveMessageEvent.Pause.name, "", 0))
        waitFor("paused") { activity.findViewById<View>(R.id.pause_view).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.btn_resume).performClick()
        waitFor("resumed") { activity.findViewById<View>(R.id.pause_view).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header).visibility)

        // a viewer comments twice and likes three times
        enterAsClient(AUDIENCE)
        // The two texts sent by the viewer become the comment count of 2 on the finish page.
        for (text in listOf("老师好", "讲得真清楚")) {
            ImTestSupport.request(member, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder()
                .setBody(RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(ROOM).setMessage(text)).build().toByteArray())
        }
        repeat(3) {
            // Each update adds 1 to like_num, so three of them give the like count of 3.
            ImTestSupport.request(member, "/galaxy/class/v1/PostStaticUpdate", ClassV1Tcp.PostStaticUpdateRequest.newBuilder()
                .setBody(ClassV1Tcp.DefinitionsStaticUpdate.newBuilder().setCid(ROOM).putKvs("like_num", 1)).build().toByteArray())
        }

        activity.findViewById<View>(R.id.ib_close).performClick()
        // Closing asks for confirmation before the live ends.
        confirmDialog(activity)
        waitFor("the finish page") { activity.findViewById<View>(R.id.finish_view).visibility == View.VISIBLE }
        // Each count is read as the digits at the start of its row's summary, and the counts may
        // arrive after the page shows, hence the wait.
        waitFor("the room's counts") { finishCount(activity, "评论数") == "2" && finishCount(activity, "点赞数") == "3" }
        // ending the class early was not allowed for this live
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_close_classroom).visibility)
        activity.findViewById<View>(R.id.btn_finish).performClick()
        waitFor("the page to close") { activity.isFinishing }
    }

    @Test
    fun aPausedLiveStaysPausedOverABackgroundAndResumesForTheAudience() {
        // The viewer is connected before the live starts, so it receives both the pause notice and
        // the resume notice.
        enterAsClient(AUDIENCE)
        val activity = ownerPreview(false)
        val container = activity.findViewById<LiveRoomContainer>(R.id.live_room_container)
        activity.findViewById<View>(R.id.btn_start_live).performClick()
        waitForLive(activity)
        val change = "roombox:class:class_common_set_change"
        container.onMoreItemClick(cn.drasato.module.business.model.MoreItemBean(
            cn.drasato.module.business.event.LiveMessageEvent.Pause.name, "", 0))
        // One class_common_set_change notice comes per state change: 1 after the pause and 2 after
        // the resume.
        waitFor("the audience to be told of the pause") { memberNotices.count { it == change } == 1 }

        // the anchor leaves the app and comes back while the live is paused
        screens.last().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screens.last().restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The pause view must still show after the anchor comes back.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pause_view).visibility)

        activity.findViewById<View>(R.id.btn_resume).performClick()
        waitFor("the audience to be told of the resume") { memberNotices.count { it == change } == 2 }
    }

    @Test
    fun audienceWatchesSeesTheRoomAndChatsWithTheAnchor() {
        // Here member is the anchor, and the screen is an audience one (role 3) pulling from the
        // local stream address.
        enterAsClient(ANCHOR)
        enterAs(AUDIENCE, 3)
        LiveConstants.liveStreamPullUrl = "rtmp://127.0.0.1/live/$ROOM"
        AudienceActivity.start(3, false)
        val activity = open(AudienceActivity::class.java)
        // The anchor's name is not set by this test; it comes from the room data the servers
        // return.
        waitFor("the anchor's name") { activity.findViewById<TextView>(R.id.tv_name).text == "主播小周" }

        // bExtra carries the sender's user info as serialized bytes, and identity 1 marks the
        // sender as the anchor.
        ImTestSupport.request(member, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(ROOM).setMessage("欢迎来到直播间")
                .setBExtra(ClassV1Tcp.DefinitionsUserInfo.newBuilder().setUid(ANCHOR).setCid(ROOM)
                    .setName("主播小周").setIdentity(1).build().toByteString())).build().toByteArray())
        waitFor("the anchor's message") { texts(activity.window.decorView).any { it.contains("欢迎来到直播间") } }
        // the anchor's role tag stays drawn over its placeholder word when the emojis are drawn
        val row = (chatRow(activity.findViewById(R.id.chat_view), "欢迎来到直播间") as TextView).text as android.text.Spanned
        assertTrue(row.getSpans(0, row.length, android.text.style.ImageSpan::class.java).isNotEmpty())

        // Tapping the input opens the comment editor; the sent text must reach member as a
        // Galaxy:Text and also appear in the screen's list.
        activity.findViewById<View>(R.id.tv_comment_input).performClick()
        activity.findViewById<EditText>(R.id.emojiEditText).setText("老师好")
        activity.findViewById<View>(R.id.btn_send).performClick()
        waitFor("the comment at the anchor") { memberTexts.contains("老师好") }
        waitFor("the comment in the list") { texts(activity.window.decorView).any { it.contains("老师好") } }
    }

    @Test
    fun audienceLikesAreCountedForTheClassAndTheAnchorIsTold() {
        enterAsClient(ANCHOR)
        // Registered before the audience screen opens, so the first like notice is not missed.
        member.registerNotificationCallback("roombox:class:user_like_info", object : RoomBoxNotifyService {
            override fun notify(swContext: ByteArray, content: ByteArray) {
                memberLikes.add(NotifyNotify.RoomboxClassUserLikeInfo.parseFrom(NotifyContent.parseFrom(content).content))
            }
        })
        enterAs(AUDIENCE, 3)
        LiveConstants.liveStreamPullUrl = "rtmp://127.0.0.1/live/$ROOM"
        AudienceActivity.start(3, false)
        val activity = open(AudienceActivity::class.java)
        waitFor("the anchor's name") { activity.findViewById<TextView>(R.id.tv_name).text == "主播小周" }

        repeat(3) { activity.findViewById<View>(R.id.btn_like).performClick() }
        waitFor("the anchor to be told") { memberLikes.isNotEmpty() }
        // The first notice already carries all three taps: a class total of 3 and one entry for
        // the audience uid with 3 likes, matching the count on screen.
        assertEquals(3, memberLikes[0].classLikeNum)
        assertEquals(AUDIENCE, memberLikes[0].getInfos(0).uid)
        assertEquals(3, memberLikes[0].getInfos(0).likeNum)
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_like_num).text.toString())
    }

    /** The room manager's screen (the audience page, as the entry starts it for a manager). */
    private fun managerScreen(): AudienceActivity {
        enterAs(MANAGER, 5)
        LiveConstants.liveStreamPullUrl = "rtmp://127.0.0.1/live/$ROOM"
        // Role 5 with true as the second argument is how these tests open the manager's screen.
        AudienceActivity.start(5, true)
        val activity = open(AudienceActivity::class.java)
        waitFor("the anchor's name") { activity.findViewById<TextView>(R.id.tv_name).text == "主播小周" }
        return activity
    }

    @Test
    fun roomManagerDeletesAnAudienceMessageForEveryone() {
        // The viewer enters first; its message, tagged with identity 3, is the one the manager
        // deletes.
        enterAsClient(AUDIENCE)
        val activity = managerScreen()
        ImTestSupport.request(member, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(ROOM).setMessage("加我私聊")
                .setBExtra(ClassV1Tcp.DefinitionsUserInfo.newBuilder().setUid(AUDIENCE).setCid(ROOM)
                    .setName("小明").setIdentity(3).build().toByteString())).build().toByteArray())
        val chat = activity.findViewById<ChatView>(R.id.chat_view)
        waitFor("the message") { texts(chat).any { it.contains("加我私聊") } }

        // Tapping the row opens the manage pop-up. Its delete item withdraws the message, member
        // gets Galaxy:Withdraw, and the row leaves the list.
        chatRow(chat, "加我私聊").performClick()
        chat.getChatManagePopupWindow()!!.contentView.findViewById<View>(R.id.tv_delete).performClick()
        waitFor("the audience to be told") { memberNotices.contains("Galaxy:Withdraw") }
        waitFor("the message to go") { texts(chat).none { it.contains("加我私聊") } }
    }

    /** Forbidding one audience from the chat manage pop-up is confirmed, and that audience is told. */
    @Test
    fun roomManagerForbidsOneAudienceFromTheChatPopup() {
        enterAsClient(AUDIENCE)
        forbidFromThePopup(managerScreen())
    }

    @Test
    fun anchorForbidsOneAudienceFromTheChatPopup() {
        enterAsClient(AUDIENCE)
        val activity = ownerPreview(false)
        activity.findViewById<View>(R.id.btn_start_live).performClick()
        waitForLive(activity)
        forbidFromThePopup(activity)
    }

    private fun forbidFromThePopup(activity: FragmentActivity) {
        // The message comes from member as the audience (identity 3), so the pop-up opened on its
        // row acts on that user.
        ImTestSupport.request(member, "/galaxy/room/v1/PostMsgSendText", RoomV1Tcp.PostMsgSendTextRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsMsgSendText.newBuilder().setRoomid(ROOM).setMessage("刷屏")
                .setBExtra(ClassV1Tcp.DefinitionsUserInfo.newBuilder().setUid(AUDIENCE).setCid(ROOM)
                    .setName("小明").setIdentity(3).build().toByteString())).build().toByteArray())
        val chat = activity.findViewById<ChatView>(R.id.chat_view)
        waitFor("the message") { texts(chat).any { it.contains("刷屏") } }

        RoomBoxToastUtils.init(app) // as the app's start does
        // Forgets earlier toasts, so getLatestToast can only return the one this action raises.
        org.robolectric.shadows.ShadowToast.reset()
        chatRow(chat, "刷屏").performClick()
        chat.getChatManagePopupWindow()!!.contentView.findViewById<View>(R.id.tv_forbidden_words).performClick()
        waitFor("the audience to be told") { memberNotices.contains("roombox:class:user_right_update") }
        waitFor("the toast") {
            // The toast carries a custom view, so its text is searched through the view tree.
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it).contains("已禁言") } == true
        }
    }

    /**
     * Only the rows the RecyclerView has attached are searched, so a row scrolled out of view is
     * not found and the call throws.
     */
    private fun chatRow(chat: ChatView, text: String): View {
        val list = chat.findViewById<ViewGroup>(R.id.recycler_view)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i).findViewById<TextView>(R.id.chat_item_tv)
            if (row.text.contains(text)) return row
        }
        throw AssertionError("no row with $text")
    }

    @Test
    fun roomManagerForbidsChatAndPostsANotice() {
        // Here member is the anchor and receives the manager's change notice.
        enterAsClient(ANCHOR)
        val activity = managerScreen()

        // Item 1 of the More dialog forbids chat; the dialog stays open and its item text turns to
        // forbedden_on.
        moreItem(activity, 1).performClick()
        waitFor("the anchor to be told") { memberNotices.contains("roombox:class:class_common_set_change") }
        waitFor("the item to show chat forbidden") {
            texts(shownDialog(activity)!!.dialog!!.window!!.decorView).contains(activity.getString(R.string.forbedden_on))
        }

        // Item 0 opens the notice editor, and the 100 ms idle lets it show before the text is
        // typed.
        moreItem(activity, 0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.findViewById<EditText>(R.id.emojiEditText).setText("今晚八点开讲")
        activity.findViewById<View>(R.id.btn_send).performClick()
        // The sent text comes back as the room notice shown on screen.
        waitFor("the notice") { activity.findViewById<View>(R.id.room_notice).visibility == View.VISIBLE }
        assertEquals("今晚八点开讲", activity.findViewById<TextView>(R.id.tv_notice).text.toString())
    }

    @Test
    fun aRoomEnteredAfterAnotherShowsOnlyItsOwnAnchor() {
        // the enter reply of the class entered before (7002, 张老师) is still in the shared class state
        RoomBoxIMClassStateObserver.mClassStateLiveData.enterRep.value = ClassAndRoomLiveData.EnterReply(
            ClassV1Tcp.PostEnterReply.newBuilder().setHttpCode(200).setData(ClassV1Tcp.DefinitionsEnterReply.newBuilder()
                .setUserInfo(ClassV1Tcp.DefinitionsUserInfo.newBuilder().setUid(MANAGER).setIdentity(5))
                .setClassInfo(ClassV1Tcp.DefinitionsClassSimpleWithActive.newBuilder().setCid("7002").setRid("7002"))).build(),
            RoomV1Tcp.PostEnterReply.newBuilder().setHttpCode(200).build())
        // The reply set above puts the manager in class 7002; entering ROOM must not show that
        // class's anchor, even briefly.
        enterAs(MANAGER, 5)
        AudienceActivity.start(5, true)
        val activity = open(AudienceActivity::class.java)
        val name = activity.findViewById<TextView>(R.id.tv_name)
        val names = mutableListOf<String>()
        // Keeps every value the name view takes, so a short-lived wrong name is caught even after
        // it is replaced.
        name.doAfterTextChanged { names += it.toString() }
        waitFor("the anchor's name") { name.text.toString() == "主播小周" }
        assertFalse(names.contains("张老师"))
    }

    /** Opens the manager's More dialog (when it is not open) and returns its item at position. */
    private fun moreItem(activity: FragmentActivity, position: Int): View {
        if (shownDialog(activity) == null) {
            activity.findViewById<View>(R.id.ib_more).performClick()
            waitFor("the More dialog") { shownDialog(activity) != null }
        }
        val list = shownDialog(activity)!!.dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_more)
        // The holder at position may not be bound yet when the dialog first shows.
        waitFor("the More items") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun lowBatteryIsWarnedAndTheLiveStartsOnlyOnceAcknowledged() {
        // At 15% the start button raises a warning dialog instead of the countdown.
        battery(15)
        val activity = ownerPreview(false)
        activity.findViewById<View>(R.id.btn_start_live).performClick()
        waitFor("the battery warning") { shownDialog(activity) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.entering_room_view).visibility)

        // Tapping the warning's action starts the countdown and the live.
        shownDialog(activity)!!.dialog!!.findViewById<View>(R.id.action).performClick()
        waitForLive(activity)
    }

    @Test
    fun anAnchorAllowedToEndEarlyClosesTheClassForEveryone() {
        enterAsClient(AUDIENCE)
        // Passing true lets the finish page offer closing the class.
        val activity = ownerPreview(true)
        activity.findViewById<View>(R.id.btn_start_live).performClick()
        waitForLive(activity)
        activity.findViewById<View>(R.id.ib_close).performClick()
        // The first confirmation ends the live. The second one, after btn_close_classroom, closes
        // the class, and member then gets class_close.
        confirmDialog(activity)
        waitFor("the finish page") { activity.findViewById<View>(R.id.finish_view).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.btn_close_classroom).performClick()
        confirmDialog(activity)
        waitFor("the page to close") { activity.isFinishing }
        waitFor("the audience to be told") { memberNotices.contains("roombox:class:class_close") }
    }

    @Test
    fun anEmptyCommentIsNotSentAndAValidOneIsSentTrimmed() {
        // A bare FragmentActivity with an AppCompat theme is enough to host the input view on its
        // own.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val input = FloatCommentInputView(activity)
        val sent = mutableListOf<Pair<String, Int>>()
        input.setCallback(object : FloatCommentInputView.Callback {
            override fun onSend(message: String, requestCode: Int) {
                sent.add(message to requestCode)
            }
        })
        // 7 is the request code, and it comes back with each sent message.
        input.show(false, 7)
        val edit = input.findViewById<EditText>(R.id.emojiEditText)
        // For whitespace only, nothing is sent and the field keeps its text.
        edit.setText("   ")
        input.findViewById<View>(R.id.btn_send).performClick()
        assertTrue(sent.isEmpty())
        assertEquals("   ", edit.text.toString())

        // Surrounding spaces are trimmed before sending, and the field is cleared after a send.
        edit.setText("  老师好 ")
        input.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(listOf("老师好" to 7), sent)
        assertEquals("", edit.text.toString())
    }

    /**
     * Returns the last fragment that is a DialogFragment with a showing dialog, or null when none
     * shows, so later dialogs win over earlier ones.
     */
    private fun shownDialog(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it is DialogFragment && it.dialog?.isShowing == true } as DialogFragment?

    /** Another member of the live room (on the IM server stand-in, beside the app's own IM client). */
    private fun enterAsClient(uid: String) {
        // The device and token are built from the uid, and the lookup address is fetched as text
        // from the local IM server.
        member.init("live-app", "live-auth", "device-$uid", 2, "15", "1", ImServer.lookupUrl(), "token-$uid", uid,
            object : RoomBoxIMInitService {
                override fun provideLbsUrl(url: String, headJson: String): String = URL(url).readText()
                override fun provideSkyWalkingTraceId(reqId: ByteArray) {}
                override fun log(from: String, log: String) {}
                override fun connectMetrics(metrics: String) {}
            })
        // Callbacks are registered and requests sent only after the connection is up.
        waitFor("$uid to connect") { member.isConnected }
        member.registerNotificationCallback("Galaxy:Text", object : RoomBoxNotifyService {
            override fun notify(swContext: ByteArray, content: ByteArray) {
                // The text is taken from the Galaxy:Text payload inside the notify content.
                memberTexts.add(NotifyNotify.GalaxyText.parseFrom(NotifyContent.parseFrom(content).content).content)
            }
        })
        for (key in listOf("roombox:class:class_close", "roombox:class:class_common_set_change", "Galaxy:Withdraw",
                "roombox:class:user_right_update")) {
            member.registerNotificationCallback(key, object : RoomBoxNotifyService {
                override fun notify(swContext: ByteArray, content: ByteArray) {
                    // For these keys only the notice type is kept, which is what the tests look
                    // for.
                    memberNotices.add(NotifyContent.parseFrom(content).type)
                }
            })
        }
        // Entering the class and then the room of ROOM puts member in the room whose notices and
        // messages the tests wait for.
        ImTestSupport.request(member, "/galaxy/class/v1/PostEnter", ClassV1Tcp.PostEnterRequest.newBuilder()
            .setBody(ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid(ROOM)).build().toByteArray())
        ImTestSupport.request(member, "/galaxy/room/v1/PostEnter", RoomV1Tcp.PostEnterRequest.newBuilder()
            .setBody(RoomV1Tcp.DefinitionsEnter.newBuilder().setRoomid(ROOM)).build().toByteArray())
    }

    /** The number the finish page shows for a count (its row's summary, without the unit). */
    private fun finishCount(activity: FragmentActivity, type: String): String? {
        // Returns null while no label with that text is shown yet, which waitFor treats as not
        // ready.
        val label = textViews(activity.findViewById(R.id.finish_view)).firstOrNull { it.text.toString() == type } ?: return null
        val summary = (label.parent as View).findViewById<TextView>(R.id.tv_item_summary).text.toString()
        // Keeps the leading digits: "12" followed by a unit gives "12", and a summary that starts
        // with a non-digit gives an empty string.
        return summary.takeWhile { it.isDigit() }
    }

    /**
     * Returns every TextView under v in depth-first order, v itself included when it is one.
     */
    private fun textViews(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /**
     * Returns the texts of all TextViews under v in depth-first order; used to search screens,
     * chat lists and toast views.
     */
    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(texts(v.getChildAt(i)))
        return out
    }

    /** Confirms the dialog the screen shows last. */
    private fun confirmDialog(activity: FragmentActivity) {
        waitFor("a dialog") { shownDialog(activity) != null }
        shownDialog(activity)!!.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
    }

    companion object {
        /**
         * ROOM serves as both the class id and the room id, and these uid strings are also the
         * members' IM uids.
         */
        const val ROOM = "7101"
        const val ANCHOR = "30001"
        const val AUDIENCE = "10001"
        const val MANAGER = "30005"
    }
}
