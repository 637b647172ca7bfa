package com.briralin.picture.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.briralin.audiorecord.permission.Permission
import com.briralin.audiorecord.permission.PermissionFragment
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import com.briralin.picture.permission.wight.RBPhotosExplainDialog
import com.briralin.picture.permission.wight.RBPhotosPermissionSettingDialog
import com.briralin.tools.RoomBoxSPUtils

/**
 * 拍照/拍视频前检查相机（和麦克风）权限：先说明再申请，被拒过之后改为引导去设置页
 */
object RBPermissionHelper {

    const val requestCode = 0x102

    private var mCallback: RBPermissionCallback? = null

    fun checkPermission(type: RBPermissionType, fragmentActivity: FragmentActivity, callback: RBPermissionCallback) {
        mCallback = callback
        val permissions = when (type) {
            RBPermissionType.VIDEO_CAPTURE -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            else -> arrayOf(Manifest.permission.CAMERA)
        }
        val actionName = if (type == RBPermissionType.VIDEO_CAPTURE) "拍摄" else "拍照"
        val actionContent = if (type == RBPermissionType.VIDEO_CAPTURE) "摄像头和麦克风" else "摄像头"
        val checkResult: Collection<String>? = RoomBoxPermissionUtil.getInstance().checkSelfPermission(fragmentActivity, permissions)
        if (checkResult.isNullOrEmpty()) {
            callback.onResult(true)
        } else if (RoomBoxSPUtils.get(RBPhotosPermissionSettingDialog.FIRST_REFUSE_PHTOTS, false)) {
            showSetting(fragmentActivity, actionName, actionContent)
        } else {
            showExplain(fragmentActivity, permissions, actionName, actionContent)
        }
    }

    private fun showExplain(fragmentActivity: FragmentActivity, permissions: Array<String>, actionName: String, actionContent: String) {
        val dialog = RBPhotosExplainDialog.getInstance(actionName, actionContent)
        dialog.setDialogListener(object : RBPhotosExplainDialog.DialogListener {
            override fun onCancel() {
                mCallback?.onResult(false)
            }

            override fun onConfirm() {
                PermissionFragment.requestPermission(fragmentActivity, requestCode, permissions, object :
                    PermissionFragment.Callback {
                    override fun onResult(requestCode: Int, isAllGranted: Boolean, permissions: Array<Permission>) {
                        if (!isAllGranted) {
                            RoomBoxSPUtils.put(RBPhotosPermissionSettingDialog.FIRST_REFUSE_PHTOTS, true)
                        }
                        mCallback?.onResult(isAllGranted)
                    }
                })
            }
        })
        dialog.show(fragmentActivity.supportFragmentManager, "RBPhotosExplainDialog")
    }

    private fun showSetting(fragmentActivity: FragmentActivity, actionName: String, actionContent: String) {
        val dialog = RBPhotosPermissionSettingDialog.getInstance(actionName, actionContent)
        dialog.setDialogListener(object : RBPhotosPermissionSettingDialog.DialogListener {
            override fun onConfirm() {
                mCallback?.onResult(false)
            }

            override fun onCancel() {
                mCallback?.onResult(false)
            }
        })
        dialog.show(fragmentActivity.supportFragmentManager, "RBPhotosPermissionSettingDialog")
    }
}
