/*
 * Each test starts from the activity that setUp gets from classroom.enter(), called after
 * prepare() and with two RoomBoxGrayRelease flags turned on. tearDown closes the classroom and
 * sets both flags back to false, so later tests find them off. Tests click views by id, run the
 * main looper with idle() or ImTestSupport.waitFor, and then read the activity's binding,
 * fragments and view models. Teacher actions arrive as IM requests sent through the classroom's
 * teacher client (giveStars), so the student screen reacts to what the server pushes rather than
 * to direct calls. openMoreMenu, helpPages and eyeCareColor are shared lookups over the activity's
 * views and fragment manager.
 */
package com.briralin.course.ui.activity

import android.app.Application
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.barrage.BarrageItem
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.dns.RoomBoxDnsProbeDialog
import com.briralin.im.ImTestSupport.request
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.ui.help.XDFRoomWebHelpDialog
import com.briralin.ui.intelli.XDFRoomIntelliSenseDialog
import com.briralin.xdf.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The student classroom, entered from just behind the licence check as in
 * StudentClassJobTest (student 10001 in class 7001, teacher 20001 already there): the tools the top
 * bar and its "more" menu offer, and the stars and badges the teacher gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassroomToolsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own classroom.
     */
    private val classroom = StudentClassroom()
    /**
     * The client that giveStars sends the teacher's star request through.
     */
    private val teacher = classroom.teacher
    /**
     * Set only in setUp, so reading it in a field initializer would throw.
     */
    private lateinit var activity: RoomBoxCombinationActivity

    @Before
    fun setUp() {
        // what the config centre's gray release turns on: the device check and the badge animation
        RoomBoxGrayRelease.enableIntellisense = true
        RoomBoxGrayRelease.badgeAnimate = true
        // prepare() runs before enter(), and both run after the two flags are set.
        classroom.prepare()
        activity = classroom.enter()
    }

    @After
    fun tearDown() {
        // The classroom is closed before the flags are reset.
        classroom.close()
        RoomBoxGrayRelease.enableIntellisense = false
        RoomBoxGrayRelease.badgeAnimate = false
    }

    /** The "more" menu switches barrage and eye care on and off and opens the help and network test pages. */
    @Test
    fun theMoreMenuSwitchesBarrageAndEyeCareAndOpensHelpAndNetworkPages() {
        // Both switches are stored as off before the menu opens, so the first click of each turns
        // it on. The barrage key carries the class id 7001.
        RoomBoxSPUtils.put("7001_danMuSwitch", false)
        RoomBoxSPUtils.put("eye_care_switch", false)
        val menu = openMoreMenu()

        menu.findViewById<View>(R.id.course_layout_barrage).performClick()
        // Runs the work the click posted to the main looper, such as the fragment transactions
        // checked next.
        idle()
        assertTrue(menu.findViewById<View>(R.id.course_iv_barrage).isSelected)
        assertEquals(View.VISIBLE, activity.binding.courseFlDanMu.visibility)
        assertTrue(activity.danMuFragment.isAdded && activity.barrageFragment.isAdded)
        // The default given to get is the opposite of the expected value, so the check passes only
        // if a value was actually stored. Here the default is false and true is expected; at the
        // later check the default is true and false is expected.
        assertEquals(true, RoomBoxSPUtils.get("7001_danMuSwitch", false))
        menu.findViewById<View>(R.id.course_layout_barrage).performClick()
        idle()
        assertEquals(View.GONE, activity.binding.courseFlDanMu.visibility)
        // Switching the barrage off hides danMuFragment instead of removing it.
        assertTrue(activity.danMuFragment.isHidden)
        assertEquals(false, RoomBoxSPUtils.get("7001_danMuSwitch", true))

        menu.findViewById<View>(R.id.course_layout_eye_care).performClick()
        // No idle() runs between the click and the read, so the eye-care colour is expected to
        // change within the click itself.
        assertTrue(eyeCareColor() != Color.TRANSPARENT)
        menu.findViewById<View>(R.id.course_layout_eye_care).performClick()
        assertEquals(Color.TRANSPARENT, eyeCareColor())

        menu.findViewById<View>(R.id.course_layout_help).performClick()
        // The url may be null while the page is set up, so the safe call with == true treats a
        // null url as no match.
        waitFor("the help page") { helpPages().any { it.url?.contains("/help/?cid=") == true } }
        val help = helpPages().first { it.url.contains("/help/?cid=") }
        // Passing the url as the assertion message puts the whole address in the failure output.
        assertTrue(help.url, help.url.contains("token=token-10001"))
        // The help page is dismissed before the menu is opened again for the network test.
        help.dismissAllowingStateLoss()

        // The menu is looked up again through openMoreMenu, which asserts that it is visible once
        // more.
        openMoreMenu().findViewById<View>(R.id.course_layout_test).performClick()
        waitFor("the network test page") { helpPages().any { it.url?.contains("uid=10001&cid=") == true } }
        assertTrue(helpPages().first { it.url.contains("uid=10001") }.url.contains("&report="))
    }

    /** A big face the teacher withdraws while it still waits in the barrage's queue never shows. */
    @Test
    fun aWithdrawnBigFaceLeavesTheBarrageQueue() {
        // The barrage is shown and the looper run so that barrageFragment exists and has an
        // adapter.
        activity.showDanMu()
        idle()
        val adapter = activity.barrageFragment.adapter!!
        // Three items with ids m1, m2 and m3 are put straight into the adapter's queue without
        // going through the chat.
        adapter.queue.addAll(listOf("m1", "m2", "m3").map { id -> BarrageItem().apply { messageId = id } })
        // The assertion follows at once with no looper step, so the queue is expected to change
        // within this assignment: only m2 goes, and m1 and m3 keep their order.
        activity.chatViewModel.withdrawIdList.value = listOf("m2")
        assertEquals(listOf("m1", "m3"), adapter.queue.map { it.messageId })
    }

    /** The DNS probe lists the IM lookup host's address with the time its answer took; a row copies its address. */
    @Test
    fun theDnsProbeListsTheLookupHostsAddressWithItsTime() {
        openMoreMenu().findViewById<View>(R.id.course_layout_dns).performClick()
        // Polls until the dialog's list has laid out at least one row.
        waitFor("the probe's first row") {
            activity.supportFragmentManager.fragments.filterIsInstance<RoomBoxDnsProbeDialog>()
                .any { it.binding.xdfroomRecyclerview.childCount > 0 }
        }
        // single() fails if the click produced more than one probe dialog.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RoomBoxDnsProbeDialog>().single()
        assertEquals(View.GONE, dialog.binding.xdfroomLlLoading.visibility)
        val row = dialog.binding.xdfroomRecyclerview.getChildAt(0)
        // The row shows the address with an "IP:" prefix, while the clipboard gets the bare
        // address.
        assertEquals("IP:127.0.0.1", row.findViewById<TextView>(R.id.rb_tv_ip).text.toString())
        // The status text must be digits followed by " ms", for example "12 ms".
        assertTrue(row.findViewById<TextView>(R.id.rb_tv_status).text.matches(Regex("\\d+ ms")))
        row.findViewById<View>(R.id.rb_iv_copy).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("127.0.0.1", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    /** The top bar's refresh leaves and enters the class again; its device check opens the device dialog. */
    @Test
    fun theTopBarRefreshesTheClassAndChecksTheDevices() {
        val state = RoomBoxIMClassStateObserver.mClassStateLiveData
        // The earlier replies are kept so that the check below can require new reply objects by
        // identity.
        val earlierExit = state.exitRep.value
        val earlierEnter = state.enterRep.value
        activity.findViewById<View>(R.id.course_iv_fix).performClick()
        waitFor("the class left and entered again") {
            val exit = state.exitRep.value
            val enter = state.enterRep.value
            // Both the exit and the enter reply must be new objects with code 200, so replies left
            // over from the first entry do not count.
            exit != null && exit !== earlierExit && exit.classRep.httpCode == 200 &&
                enter != null && enter !== earlierEnter && enter.classRep.httpCode == 200
        }

        // Expected to be visible in this setup, where setUp turns enableIntellisense on.
        val check = activity.findViewById<View>(R.id.course_fl_intelli)
        assertEquals(View.VISIBLE, check.visibility)
        check.performClick()
        waitFor("the device check") {
            activity.supportFragmentManager.fragments.filterIsInstance<XDFRoomIntelliSenseDialog>()
                .any { it.dialog?.isShowing == true }
        }
        // Besides the dialog showing, the activity's own flag must be set.
        assertTrue(activity.intelliSenseShowing)
    }

    /** Stars the teacher gives show the star animation; reaching a badge step plays the badge animation. */
    @Test
    fun starsAndBadgesFromTheTeacherAnimateOnTheStudentsScreen() {
        // Collects every PAGView added to the badge container, so the test can check whether a
        // badge animation was added and later whether it stopped playing.
        val badgeViews = mutableListOf<PAGView>()
        activity.binding.flBadge.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Only PAGView children are recorded, so other views added to flBadge are ignored.
                if (child is PAGView) badgeViews.add(child)
            }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        // The student's own user info, whose starNum and badge values the waits read.
        val me = activity.memberViewModel.userInfo

        giveStars(1)
        waitFor("the first star") { me.starNum.value == 1 }
        waitFor("the star animation") {
            activity.starFragment.isAdded && activity.binding.courseFlStar.visibility == View.VISIBLE
        }
        // One star reaches no badge step, so no badge animation has been added yet.
        assertTrue(badgeViews.isEmpty())

        // Two more stars bring the total to 3, the count at which the test expects badge category
        // 1 at level 1.
        giveStars(2)
        waitFor("the first badge") { me.badge.value?.category == 1 && me.starNum.value == 3 }
        waitFor("the badge animation played and closed") {
            // Finished means a PAGView was added, the container is hidden again, and the activity
            // has nothing pending for full screen.
            badgeViews.isNotEmpty() && activity.binding.flBadge.visibility == View.GONE && !activity.isFullScreenPending
        }
        assertEquals(1, me.badge.value?.level)
        // single() also asserts that exactly one badge view was added for the one badge.
        assertFalse(badgeViews.single().isPlaying)
    }

    /**
     * Sends, as teacher 20001 in class 7001, a star request that gives student 10001 count stars.
     * ImTestSupport.request waits until the reply's code is 200. The test expects counts to add
     * up: 1, then 2 more, makes 3.
     */
    private fun giveStars(count: Int) {
        request(teacher, "/galaxy/norma/v1/PostStarAdd", NormaV1Tcp.PostStarAddRequest.newBuilder()
            .setBody(NormaV1Tcp.DefinitionsStarInfo.newBuilder().setCid("7001").setSender("20001")
                .addUsers(NormaV1Tcp.DefinitionsStarUserInfo.newBuilder().setCid("7001").setUid("10001").setStarCnt(count)))
            .build().toByteArray())
    }

    /**
     * Opens the top bar's "more" panel and returns it after checking that it is visible and that
     * its help row is attached to the window.
     */
    private fun openMoreMenu(): View {
        activity.findViewById<View>(R.id.course_iv_more).performClick()
        idle()
        val menu: View = activity.binding.courseFlRight
        assertEquals(View.VISIBLE, menu.visibility)
        // The safe call makes a missing help row fail the assertion instead of throwing a
        // NullPointerException.
        assertTrue(menu.findViewById<View>(R.id.course_layout_help)?.isAttachedToWindow == true)
        return menu
    }

    /**
     * Both the help page and the network test page are XDFRoomWebHelpDialog fragments; the tests
     * tell them apart by url.
     */
    private fun helpPages() = activity.supportFragmentManager.fragments.filterIsInstance<XDFRoomWebHelpDialog>()

    /**
     * Throws if the eye-care view is absent or its background is not a ColorDrawable.
     */
    private fun eyeCareColor() = (activity.eyeCareView!!.background as ColorDrawable).color

    /**
     * Runs the main looper's tasks that are due now, without moving its clock forward.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()
}
