package com.briralin.course.ui.activity

import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.operation.RoomBoxOperationDialogFragment
import com.briralin.course.ui.operation.webview.RoomBoxOperationWb
import com.briralin.course.ui.operation.webview.RoomBoxOperationWbActivity
import com.briralin.design.view.XDFRoomCommonDialog
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.xdf.R
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import standin.server.ConfigCentreServer
import java.time.Duration

/**
 * The classroom in a big class, from just behind the licence check (the entry of StudentClassJobTest
 * with class type 3): the teacher's video shows; the floating hand button asks for camera and
 * microphone first, and with both refused the hand is not raised. The operation panels of the config centre show, open their pages and close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentBigClassJobTest {

    private val classroom = StudentClassroom()
    private lateinit var activity: RoomBoxCombinationActivity

    @Before
    fun setUp() {
        classroom.prepare(withRoom = true, classType = RoomBoxClassType.BIG_CLASS)
        activity = classroom.enter()
    }

    @After
    fun tearDown() = classroom.close()

    /** In a big class, the teacher's video shows in its window above the chat. */
    @Test
    fun theTeachersVideoShows() {
        val mixed = activity.rightMenuFragment.mixedVideoMenu!!
        waitFor("the teacher's video on the screen") { mixed.videoView.isShown }
        assertEquals(mixed.topVideo.videoParentView, mixed.videoView.parent)
    }

    @Test
    fun theHandIsNotRaisedWhenCameraAndMicrophoneAreRefused() {
        val app = RuntimeEnvironment.getApplication()
        RoomBoxToastUtils.init(app) // as the app does at its start
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val floating = activity.rightFloatingBtnFragment
        val hand = floating.binding.rbIvBtnHand
        hand.performClick()

        dialogSaying(floating, "您正在举手申请连麦，需要开启摄像头与麦克风权限")
            .findViewById<TextView>(R.id.xdfroom_btn_common_sure).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

        dialogSaying(floating, "请前往系统设置开启摄像头与麦克风权限，否则无法参与举手互动")
            .findViewById<TextView>(R.id.xdfroom_btn_common_cancle).performClick()
        assertEquals("举手失败，无法参与互动", ShadowToast.getTextOfLatestToast())
        assertFalse(hand.isSelected)
        assertEquals(emptyList<String>(), classroom.raisedHands())
    }

    /** The config centre's operation panel shows in the classroom; its page opens a link as an operation page; its close closes it. */
    @Test
    fun anOperationPanelOpensItsPageAndItsLinks() {
        waitFor("the operation panel's icon") {
            activity.findViewById<View>(R.id.rb_rv_left_operation1).visibility == View.VISIBLE
        }
        activity.findViewById<View>(R.id.rb_rv_left_operation1).performClick()
        var panel: RoomBoxOperationDialogFragment? = null
        waitFor("the operation panel") {
            panel = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<RoomBoxOperationDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            panel != null
        }
        val page = panel!!.dialog!!.findViewById<RoomBoxOperationWb>(R.id.course_operation_wb)
        assertEquals("${ConfigCentreServer.start()}/operation/quiz?classroomId=7001&token=token-10001&role=" +
            RoomBoxConstants.userRole, shadowOf(page).lastLoadedUrl)

        // the page's links open while the class goes on in a small window: the teacher is in, the overlay allowed
        waitFor("the teacher online") { activity.courseInfoViewModel.classInfo.mainTeacherLive.value?.onlineStat == 1 }
        ShadowSettings.setCanDrawOverlays(true)
        val link = ConfigCentreServer.start() + "/operation/detail"
        page.getBridge().handleMessageFromPage(
            "{\"handlerName\":\"openWindow\",\"data\":{\"url\":\"$link\"},\"callbackId\":\"cb_1\"}")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RoomBoxOperationWbActivity::class.java.name, opened.component!!.className)
        assertEquals(link, opened.getStringExtra("webvie_url"))

        // the close at the card's top right closes the panel, once the card has come in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val close = panel!!.dialog!!.findViewById<View>(R.id.rb_rov_content_center).findViewById<View>(R.id.rb_iv_frame_close)
        assertTrue("the close shows", close.isShown && close.width > 0 && close.height > 0)
        tap(close)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(panel!!.dialog?.isShowing == true)
    }

    /** With a panel open the app's process is killed; the classroom comes back from its saved state. */
    @Test
    fun theClassroomComesBackFromItsSavedStateWithAPanelOpen() {
        waitFor("the operation panel's icon") {
            activity.findViewById<View>(R.id.rb_rv_left_operation1).visibility == View.VISIBLE
        }
        activity.findViewById<View>(R.id.rb_rv_left_operation1).performClick()
        waitFor("the operation panel") {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .any { it is RoomBoxOperationDialogFragment && it.dialog?.isShowing == true }
        }
        // the saved state goes through a parcel, as it does when the process is killed
        val saved = Bundle()
        Instrumentation().callActivityOnSaveInstanceState(activity, saved)
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel)
        restored.classLoader = activity.classLoader
        parcel.recycle()
        classroom.destroy()
        val screen = Robolectric.buildActivity(RoomBoxCombinationActivity::class.java, activity.intent).setup(restored)
        waitFor("the operation panel's icon again") {
            screen.get().findViewById<View>(R.id.rb_rv_left_operation1).visibility == View.VISIBLE
        }
        screen.pause().stop().destroy()
    }

    /** The shown permission dialog of the floating buttons whose text is [content]. */
    private fun dialogSaying(floating: androidx.fragment.app.Fragment, content: String): android.app.Dialog {
        var shown: android.app.Dialog? = null
        waitFor("the dialog \"$content\"") {
            shown = floating.childFragmentManager.fragments.filterIsInstance<XDFRoomCommonDialog>()
                .mapNotNull { it.dialog }.firstOrNull {
                    it.isShowing && it.findViewById<TextView>(R.id.xdfroom_tv_common_content)?.text?.toString() == content
                }
            shown != null
        }
        return shown!!
    }
}
