/*
 * Base classroom activity that collects the runtime permissions a class needs and hands them to a
 * permission helper, and listens for keyboard and app foreground or background changes. onCreate
 * sets up the keyboard popup and schedules a keyboard poll. doBusiness builds the permission list
 * from the class type and API level. Permission results are passed on to the helper. The network
 * warning dialog, blacklist checker and warn dialog are each created on first access. Accepting
 * the network warning starts the class through the subclass's startClass and runs the blacklist
 * check again, while exiting finishes the activity.
 */
package com.briralin.teacher.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import app.client.util.keyboard.KeyboardListener
import app.client.util.keyboard.KeyboardPopup
import app.blacklist.BlacklistChecker
import teacher.ui.callback.KeyboardPollRunnable
import teacher.ui.callback.PermissionDialogListener
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.course.ui.activity.RoomBoxActivity
import com.briralin.course.ui.dialog.XDFRoomNetWarnDialog
import com.briralin.course.ui.helper.PermissionDialogHelper
import com.briralin.design.view.XDFRoomCommonDialog as XDFRoomCommonDialog2
import com.briralin.tools.RoomBoxUtils

abstract class TeacherCompatActivity : RoomBoxActivity(), KeyboardListener,
    RoomBoxUtils.OnAppStatusChangedListener {

    lateinit var mKeyboardProvider: KeyboardPopup

    /**
     * Set to true only when the user confirms the network warning. It is reset to false when the
     * dialog is first built and when the user exits.
     */
    var netWarnAccepted: Boolean = false

    var permissionHelper: PermissionDialogHelper? = null

    /**
     * Built on first access, which also resets netWarnAccepted. Later accesses reuse the same
     * dialog and do not reset the flag.
     */
    val netWarnDialog: XDFRoomNetWarnDialog by lazy {
        netWarnAccepted = false
        XDFRoomNetWarnDialog().apply {
            arguments = Bundle()
            listener = object : XDFRoomNetWarnDialog.NetWarnListener {
                override fun onSettingClick() {
                    Logger.w("\u786e\u8ba44G\u5f39\u7a97\uff0c\u5f00\u59cb\u4e0a\u8bfe")
                    netWarnAccepted = true
                    // startClass runs before the blacklist recheck and before the dialog is
                    // dismissed.
                    startClass()

                    // 4g进来点击上课后重新走黑名单判断
                    blackPresenter.check()

                    dismissAllowingStateLoss()
                }

                override fun onExitClick() {
                    RoomBoxLog.ii("forbid use GPRS")
                    netWarnAccepted = false
                    dismissAllowingStateLoss()
                    // Declining closes the whole activity, not just the dialog.
                    finish()
                }
            }
        }
    }

    val blackPresenter: BlacklistChecker by lazy {
        BlacklistChecker(BlackListCallback())
    }

    /**
     * Confirming closes the dialog and then finishes the activity; cancel does nothing.
     */
    val mWarnDialog: XDFRoomCommonDialog2 by lazy {
        XDFRoomCommonDialog2.getInstance().apply {
            setDialogListener(object : XDFRoomCommonDialog2.DialogListener {
                override fun onConfirm() {
                    dismissAllowingStateLoss()
                    finish()
                }

                override fun onCancel() {
                }
            })
        }
    }

    override fun doBusiness() {
        super.doBusiness()
        val requestPermissions = ArrayList<String>()
        // Big classes ask only for audio settings, and other classes also need the camera and
        // microphone. Example: a non-big class on API 31 asks for camera, record audio, audio
        // settings and Bluetooth connect. It also asks for storage write, since 31 is below 33.
        if (RoomBoxConstants.isBigClass()) {
            requestPermissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        } else {
            requestPermissions.add(Manifest.permission.CAMERA)
            requestPermissions.add(Manifest.permission.RECORD_AUDIO)
            requestPermissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionHelper = PermissionDialogHelper(
            activity = this,
            fragment = null,
            permissionArray = requestPermissions.toTypedArray(),
            mode = 0,
            resultListener = PermissionDialogListener(this)
        )
        // The helper reports its outcome through a PermissionDialogListener bound to this
        // activity.
        permissionHelper?.checkAndShowTips()
    }

    abstract fun startClass()

    override fun onBackground() {
        RoomBoxLog.ii("will resignActive/ did enter background")
    }

    override fun onForeground() {
        RoomBoxLog.ii("will enter foreground/ did becomeActive")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RoomBoxUtils.init(this)
        // Registered under a fixed key. onDestroy removes it with the same key, so the two strings
        // must match.
        RoomBoxUtils.getActivityLifecycle().addOnAppStatusChangedListener("TeacherPermissionActivity", this)
        mKeyboardProvider = KeyboardPopup(this).apply {
            listener = this@TeacherCompatActivity
        }
        // Posted to the content view's message queue, so the poll runs after onCreate returns.
        mContentView.post(KeyboardPollRunnable(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // mKeyboardProvider is lateinit and must already have been set in onCreate.
        mKeyboardProvider.release()
        RoomBoxLog.ii("quit classroom")
        removeAllFragments()
        RoomBoxUtils.getActivityLifecycle().removeOnAppStatusChangedListener("TeacherPermissionActivity")
    }

    override fun onPause() {
        super.onPause()
        RoomBoxLog.ii("classRoom on pause")
    }

    override fun onResume() {
        super.onResume()
        RoomBoxLog.ii("classRoom on resume")
    }

    override fun onStop() {
        super.onStop()
        RoomBoxLog.ii("classRoom on stop")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper receives every result, whatever the request code, and decides what to do with
        // it.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
