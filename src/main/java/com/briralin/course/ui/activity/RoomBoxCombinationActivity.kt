/*
 * Student classroom screen built on RoomBoxChatActivity. doBusiness asks for the device
 * permissions a class needs. Entering, recovering and leaving all go through
 * RoomBoxIMClassStateObserver, using the class id as a string and credentials read from
 * RoomBoxConstants. The mobile-data dialog either enters the class and then starts the blacklist
 * check, or closes the screen; the warning dialog also closes it on confirm. onDestroy tells
 * RoomBoxLive's listener, if one is set, and Launcher and the companion start this activity from
 * the application context.
 */
package com.briralin.course.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.blacklist.BlacklistChecker
import app.course.listeners.PermissionDialogListener
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.course.ui.dialog.XDFRoomNetWarnDialog
import com.briralin.course.ui.helper.PermissionDialogHelper
import com.briralin.design.view.XDFRoomCommonDialog as XDFRoomCommonDialog2
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.teacher.ui.activity.BlackListCallback
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.RoomBoxLive

/**
 * 学生课堂（组合版）：进入前检查权限与网络，然后进入课堂与房间
 */
class RoomBoxCombinationActivity : RoomBoxChatActivity() {

    /**
     * Held while the permission tips are open; the dialog listener drops it when done.
     */
    var permissionHelper: PermissionDialogHelper? = null

    /**
     * true once entering on WiFi, or once the mobile-data warning was accepted.
     */
    var netConfirmed = false

    val netWarnDialog: XDFRoomNetWarnDialog by lazy {
        XDFRoomNetWarnDialog().apply {
            arguments = Bundle()
            listener = object : XDFRoomNetWarnDialog.NetWarnListener {
                override fun onSettingClick() {
                    RoomBoxLog.ii("accept WWAN, enter classroom")
                    netConfirmed = true
                    // Entering comes before the blacklist check; blackPresenterLazy.value creates
                    // the checker on first use.
                    startEnterClass()
                    blackPresenterLazy.value.check()
                    dismissAllowingStateLoss()
                }

                override fun onExitClick() {
                    RoomBoxLog.ii("forbid use GPRS")
                    netConfirmed = false
                    dismissAllowingStateLoss()
                    // Refusing mobile data closes the classroom screen.
                    finish()
                }
            }
        }
    }

    /**
     * 设备黑名单检查，结果只记日志
     */
    val blackPresenterLazy = lazy { BlacklistChecker(BlackListCallback()) }

    /**
     * Created once and reused; showWarning only refills its arguments before showing it.
     */
    private val warnDialog: XDFRoomCommonDialog2 by lazy {
        XDFRoomCommonDialog2.getInstance().apply {
            setDialogListener(object : XDFRoomCommonDialog2.DialogListener {
                override fun onConfirm() {
                    dismissAllowingStateLoss()
                    finish()
                }

                // Cancel does nothing here; only confirm leaves the screen.
                override fun onCancel() {
                }
            })
        }
    }

    override fun doBusiness() {
        super.doBusiness()
        val requestPermissions = ArrayList<String>()
        // Big classes need no camera or microphone.
        if (RoomBoxConstants.isBigClass()) {
            requestPermissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        } else {
            requestPermissions.add(Manifest.permission.CAMERA)
            requestPermissions.add(Manifest.permission.RECORD_AUDIO)
            requestPermissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        }
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S), so it is asked for
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // Kept in a field so onRequestPermissionsResult can forward the answers to this same
        // helper.
        permissionHelper = PermissionDialogHelper(
            this, null, requestPermissions.toTypedArray(), 0, PermissionDialogListener(this)
        )
        permissionHelper?.checkAndShowTips()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the base class has handled the result; a null helper skips this call.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 进入课堂与房间
     */
    fun startEnterClass() {
        // Each numeric id is turned into a string, and the IM address comes from the config
        // manager.
        RoomBoxIMClassStateObserver.safeEnterClassAndRoom(
            classId = RoomBoxConstants.cid.toString(),
            appId = RoomBoxConstants.appId,
            baseAuth = RoomBoxConstants.secretKey,
            lbsServerReqUrl = RoomBoxConfigManager.getImLbs(),
            token = RoomBoxConstants.token,
            uid = RoomBoxConstants.uid.toString(),
            cusData = RoomBoxConstants.cusData
        )
    }

    /**
     * 修复课堂：退出后用原参数重新进入
     */
    fun recoverClass() {
        RoomBoxIMClassStateObserver.safeFixRoom(RoomBoxConstants.cid.toString())
    }

    /**
     * 进入失败时的提示，确认后离开课堂
     */
    fun showWarning(errorMsg: String) {
        // Skipped while the dialog is already added, so a second error does not replace the
        // message on screen.
        if (!warnDialog.isAdded) {
            warnDialog.arguments = Bundle().apply {
                putString("warn_title", "温馨提示")
                putString("warn_content", errorMsg)
                // The left button text is left empty; only the right button label is given.
                putString("warn_left", "")
                putString("warn_right", "我知道了")
            }
            warnDialog.show(supportFragmentManager, warnDialog.javaClass.simpleName)
        }
    }

    /**
     * 离开课堂：先退出课堂与房间，再执行 runnable
     */
    override fun runWithCallback(runnable: () -> Unit) {
        // The runnable is not called here; it is handed to the observer as l.
        RoomBoxIMClassStateObserver.safeExitClassAndRoom(RoomBoxConstants.cid.toString(), l = runnable)
    }

    override fun initClassView() {
    }

    /**
     * The host app hears that the classroom is gone (as from the teacher's classroom), and then asks
     * whether the class is to be rated.
     */
    override fun onDestroy() {
        super.onDestroy()
        RoomBoxLive.listener?.onDestroy()
    }

    /**
     * 回到课堂页面（如从小窗返回）
     */
    class Launcher {
        fun action() {
            val intent = Intent(RoomBoxUtils.getApp(), RoomBoxCombinationActivity::class.java)
            // NEW_TASK is needed because the application context starts the activity;
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            RoomBoxUtils.getApp().startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        /**
         * 打开学生课堂
         */
        @JvmStatic
        fun enterCombinationVersionActivity() {
            val intent = Intent(RoomBoxUtils.getApp(), RoomBoxCombinationActivity::class.java)
            // Unlike Launcher.action, this does not ask to move an existing instance to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            RoomBoxUtils.getApp().startActivity(intent)
        }
    }
}
