/*
 * Drives TeacherIMHelper against the ImServer whose lookup URL goes into
 * RoomBoxConfigManager.imLbs, and records each report the helper makes to its ClassEventListener.
 * setUp resets the server, closes any IM engine a previous test left open, and fixes class id 7001
 * and the teacher role in RoomBoxConstants. helperFor then sets the uid and token and builds a
 * live activity for the helper. Enter and exit events arrive asynchronously, so each step polls
 * with waitFor until the expected event has been seen.
 */
package com.briralin.teacher.ui.helper

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.im.RoomBoxIMEngine
import com.briralin.xdf.RoomBoxCloseReason
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ImServer

/** How the teacher's IM helper enters a class and when it sends the teacher out (IM server stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeacherIMHelperTest {

    /**
     * Every onExit call in arrival order as a (type, content) pair; the tests read the first
     * entry.
     */
    private val exits = mutableListOf<Pair<TeacherIMHelper.ExitType, String>>()
    private var entered = false
    private val listener = object : TeacherIMHelper.ClassEventListener {
        override fun onExit(type: TeacherIMHelper.ExitType, content: String) {
            exits.add(type to content)
        }

        override fun onEnterSuccess() {
            entered = true
        }
    }

    @Before
    fun setUp() {
        ImServer.reset()
        // Closing the engine before the lookup URL is set keeps a connection from a previous test
        // from carrying over into this one.
        RoomBoxIMEngine.close()
        RoomBoxConfigManager.imLbs = ImServer.lookupUrl()
        RoomBoxConstants.cid = 7001
        RoomBoxConstants.userRole = RoomBoxRole.Teacher.value
    }

    @After
    fun tearDown() {
        RoomBoxIMEngine.close()
    }

    private fun helperFor(uid: Long): TeacherIMHelper {
        // The uid and token are global values the helper reads, and the token is derived from the
        // uid: uid 20001 gives "token-20001".
        RoomBoxConstants.uid = uid
        RoomBoxConstants.token = "token-$uid"
        // setup() takes the activity through create, start and resume before the helper is built
        // on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return TeacherIMHelper(activity, listener)
    }

    @Test
    fun theClassTeacherEntersAndIsSentOutWhenRemovedFromTheClass() {
        val helper = helperFor(20001)
        helper.enterClass()
        waitFor("the enter") { entered }

        // The server removes uid 20001 from class 7001. The helper must report an ACCIDENTAL exit
        // and record Kickout as its close reason.
        ImServer.kickOut("7001", "20001", "removed")
        waitFor("the kick-out") { exits.isNotEmpty() }
        assertEquals(TeacherIMHelper.ExitType.ACCIDENTAL, exits[0].first)
        assertEquals(RoomBoxCloseReason.Kickout, helper.closeReason)
    }

    @Test
    fun someoneNotOnTheRosterLeavesWithTheServersErrorCode() {
        // Uid 10020 is refused on entering class 7001. The exit text starts with the enter-failed
        // prefix and an opening bracket, and onEnterSuccess never runs.
        helperFor(10020).enterClass()
        waitFor("the refusal") { exits.isNotEmpty() }
        assertEquals(TeacherIMHelper.ExitType.ACCIDENTAL, exits[0].first)
        assertTrue(exits[0].second, exits[0].second.startsWith("进入教室失败("))
        assertTrue(!entered)
    }

    /**
     * Polls cond every 20 ms and runs pending main-looper tasks each round, so that posted
     * callbacks reach the listener. It fails once 10 seconds have passed.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
