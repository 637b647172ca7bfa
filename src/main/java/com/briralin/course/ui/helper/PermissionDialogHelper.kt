/*
 * Checks a fixed set of permissions, explains them in a tips dialog before asking the system for
 * any that are missing, and afterwards offers a settings dialog for those that were denied. A
 * caller starts with checkAndShowTips: if nothing is missing, the listener gets
 * onNoPermissionNeeded; otherwise the tips dialog is shown, and its confirm button sends the
 * request with code 17. The host must pass its permission result to onRequestPermissionsResult,
 * which either shows the settings dialog or reports onNoPermissionNeeded. Both dialogs are built
 * lazily once and reused, and each receives its text as four strings in a Bundle. Mode 1 uses
 * fixed hand-raise text, while mode 0 builds the text and also logs the grant status.
 */
package com.briralin.course.ui.helper

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.log.RoomBoxLog
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import com.briralin.design.view.XDFRoomCommonDialog as XDFRoomCommonDialog2
import com.briralin.tools.RoomBoxUtils

/**
 * 权限请求及对话框展示帮助类
 */
class PermissionDialogHelper(
    val activity: FragmentActivity,
    var fragment: Fragment?,
    val permissionArray: Array<String>,
    val mode: Int,  //模式，1 为举手连麦
    val resultListener: PermissionResultListener?
) {

    /**
     * Confirm checks again instead of trusting the earlier result, because the user may have
     * granted permissions in between, and it requests only what is still missing. Code 17 must
     * match the check in onRequestPermissionsResult, or the result is ignored.
     */
    private val tipsDialog = lazy {
        val xdfRoomCommonDialog2 = XDFRoomCommonDialog2.getInstance()
        xdfRoomCommonDialog2.setDialogListener(object : XDFRoomCommonDialog2.DialogListener {
            override fun onCancel() {
                xdfRoomCommonDialog2.dismissAllowingStateLoss()
            }

            override fun onConfirm() {
                xdfRoomCommonDialog2.dismissAllowingStateLoss()
                val permissionList: List<String>? =
                    RoomBoxPermissionUtil
                        .getInstance()
                        .checkSelfPermission(activity, permissionArray)
                if ((permissionList != null) && (permissionList.size > 0)) {
                    // With a fragment set, the request goes through that fragment; otherwise it
                    // goes through the activity.
                    fragment?.let {
                        RoomBoxPermissionUtil
                            .getInstance()
                            .requestPermission(it, permissionArray, 17)
                    } ?: RoomBoxPermissionUtil
                        .getInstance()
                        .requestPermission(activity, permissionArray, 17)
                }
            }
        })
        xdfRoomCommonDialog2
    }
    /**
     * Cancel reports onCancel2. Confirm calls RoomBoxUtils.toSelfSetting, then dismisses the
     * dialog and reports onConfirm2.
     */
    private val settingDialog = lazy {
        val xdfRoomCommonDialog2 = XDFRoomCommonDialog2.getInstance()
        xdfRoomCommonDialog2.setDialogListener(object : XDFRoomCommonDialog2.DialogListener {
            override fun onCancel() {
                xdfRoomCommonDialog2.dismissAllowingStateLoss()
                resultListener?.onCancel2()
            }

            override fun onConfirm() {
                RoomBoxUtils.toSelfSetting(activity)
                xdfRoomCommonDialog2.dismissAllowingStateLoss()
                resultListener?.onConfirm2()
            }
        })
        xdfRoomCommonDialog2
    }

    /**
     * onNoPermissionNeeded fires when checkAndShowTips finds nothing missing or when a code-17
     * result has no denials. The other two callbacks come only from the settings dialog's buttons;
     * the tips dialog reports nothing.
     */
    interface PermissionResultListener {
        fun onNoPermissionNeeded()
        fun onCancel2()
        fun onConfirm2()
    }

    fun getSettingDialog(): XDFRoomCommonDialog2 = settingDialog.value
    fun getTipsDialog(): XDFRoomCommonDialog2 = tipsDialog.value

    /**
     * 权限提示弹窗
     */
    fun checkAndShowTips() {
        // A null list and an empty list both count as everything granted.
        val permissionList: List<String>? =
            RoomBoxPermissionUtil
                .getInstance()
                .checkSelfPermission(activity, permissionArray)
        if ((permissionList != null) && (permissionList.size > 0)) {
            // The same dialog instance is reused, so it is dismissed first if it is still
            // attached; showing an already added fragment again throws IllegalStateException.
            if (getTipsDialog().isAdded) {
                getTipsDialog().dismissAllowingStateLoss()
            }
            val args: Bundle = Bundle()
            val data = if (mode == 1) {
                DialogContent(
                    title = "",
                    content = "您正在举手申请连麦，需要开启摄像头与麦克风权限",
                    leftText = "",
                    rightText = "我知道了"
                )
            } else {
                // Below Android 13 the text also lists file storage, which matches the file-status
                // log that checks storage permissions only below that level.
                val sdkVersion: Int = Build.VERSION.SDK_INT
                DialogContent(
                    title = "",
                    content = if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
                        "为了你更好的参与课中音视频互动学习及教材存储，客户端将需要获取设备的摄像头、麦克风、文件存储、连接附近的设备的权限，请在" +
                                "系统权限提示中选择允许"
                    } else {
                        "为了你更好的参与课中音视频互动学习及教材存储，客户端将需要获取设备的摄像头、麦克风、连接附近的设备的权限，请在" +
                                "系统权限提示中选择允许"
                    },
                    leftText = "",
                    rightText = "我知道了"
                )
            }
            // The strings go in under fixed keys; here title and leftText are passed as empty
            // strings.
            args.putString(
                "warn_title",
                data.title
            )
            args.putString(
                "warn_content",
                data.content
            )
            args.putString(
                "warn_left",
                data.leftText
            )
            args.putString(
                "warn_right",
                data.rightText
            )
            getTipsDialog().arguments = args
            // The dialog is shown in the fragment's child manager when a fragment is set, and in
            // the activity's manager otherwise; the tag is the dialog's class simple name.
            fragment?.let {
                getTipsDialog().show(it.childFragmentManager, getTipsDialog().javaClass.simpleName)
            } ?: getTipsDialog().show(
                activity.supportFragmentManager,
                getTipsDialog().javaClass.simpleName
            )
        } else {
            resultListener?.onNoPermissionNeeded()
        }
    }

    /**
     * 权限二次提示弹窗
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results with any other request code are ignored completely, with no callback and no log.
        if (requestCode == 17) {
            val deniedPermissionList: List<String> = RoomBoxPermissionUtil
                .getInstance()
                .verifyPermissions(permissions, grantResults)
            // Any denied permission leads to the settings dialog, not another system request.
            if (deniedPermissionList.isNotEmpty()) {
                if (getSettingDialog().isAdded) {
                    getSettingDialog().dismissAllowingStateLoss()
                }
                val data = if (mode == 1) {
                    DialogContent(
                        "",
                        "请前往系统设置开启摄像头与麦克风权限，否则无法参与举手互动",
                        "取消",
                        "立即设置"
                    )
                } else {
                    // The text is assembled from the denied permissions' guide titles. If the
                    // titles "相机" and "麦克风" come back, the result is "需要使用相机、麦克风相关权限来保证应用正常使用".
                    // Permissions whose title is null or empty are skipped.
                    val content = StringBuilder("需要使用")
                    deniedPermissionList.forEachIndexed { index, s ->
                        RoomBoxPermissionUtil
                            .getInstance()
                            .getPermissionGuideTitle(s)?.let { title ->
                                if (!TextUtils.isEmpty(title)) {
                                    // A separator is added only once something follows the prefix,
                                    // so the list never starts with 、.
                                    if (content.length > "需要使用".length) {
                                        content.append("、")
                                    }
                                    content.append(title)
                                }
                            }
                    }
                    DialogContent(
                        "权限申请", content.append("相关权限来保证应用正常使用").toString(),
                        "退出教室", "立即设置"
                    )
                }
                val args = Bundle()
                args.putString(
                    "warn_title",
                    data.title
                )
                args.putString(
                    "warn_content",
                    data.content

                )
                args.putString(
                    "warn_left",
                    data.leftText
                )
                args.putString(
                    "warn_right",
                    data.rightText
                )
                getSettingDialog().arguments = args
                // The tag comes from the tips dialog's class, which is the same class as this
                // dialog.
                fragment?.let {
                    getSettingDialog().show(
                        it.childFragmentManager, getTipsDialog().javaClass.simpleName
                    )
                } ?: getSettingDialog().show(
                    activity.supportFragmentManager, getTipsDialog().javaClass.simpleName
                )
            } else {
                // Everything granted ends in the same callback as the case where nothing was
                // missing.
                resultListener?.onNoPermissionNeeded()
            }
            // Only mode 0 logs. Each line logs 1 for granted and 0 for denied. File storage is
            // always logged as 1 on Android 13 and above; below that it is 1 only if neither
            // storage permission was denied.
            if (mode == 0) {
                RoomBoxLog.ii("camera authorization status = ${if (!deniedPermissionList.contains(
                    Manifest.permission.CAMERA
                )) 1 else 0}")
                RoomBoxLog.ii("microphone authorization status = ${if (!deniedPermissionList.contains(
                    Manifest.permission.RECORD_AUDIO
                )) 1 else 0}")
                RoomBoxLog.ii("file authorization status = ${if (!(
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && (
                                deniedPermissionList.contains(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) || deniedPermissionList.contains(
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                )
                        )
                ) 1 else 0}")
            }
        }
    }

    /**
     * Holds the four dialog strings until they are copied into the Bundle.
     */
    data class DialogContent(
        val title: String,
        val content: String,
        val leftText: String,
        val rightText: String
    )
}
