/*
 * Checks whether the recording permissions are held and, if they are not, explains why before
 * asking for them. checkPermission stores the callback and reports true at once when the check
 * finds nothing missing. Otherwise ExplainDialog is shown: cancelling reports false, and
 * confirming starts a PermissionFragment request whose all-granted result is passed on. Only the
 * last callback given is kept.
 */
package com.briralin.audiorecord.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.briralin.audiorecord.wight.ExplainDialog
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil

object PermissionHelper {

    /**
     * From API 33 on, READ_MEDIA_AUDIO takes the place of WRITE_EXTERNAL_STORAGE.
     */
    private val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
            }

    /**
     * 0x101 is 257; PermissionFragment uses it both to match the result and in its tag.
     */
    const val requestCode = 0x101

    interface CheckPermissionCallback {
        fun onResult(isGrant: Boolean)
    }

    private var mCallback: CheckPermissionCallback? = null


    fun checkPermission(fragmentActivity: FragmentActivity, callback: CheckPermissionCallback) {
        this.mCallback = callback
        //检查录音和本地存储权限
        val checkResult : Collection<String>? = RoomBoxPermissionUtil.getInstance().checkSelfPermission(fragmentActivity, permissions)
        // A null or empty result is taken to mean nothing is missing, so the dialog is skipped.
        if(checkResult.isNullOrEmpty()){
            //已经授权这里直接返回true
            callback.onResult(true)
            return
        }else{
            showRAExplain(fragmentActivity)
        }
    }

    private fun showRAExplain(fragmentActivity: FragmentActivity) {
        val dialog = ExplainDialog.getInstance()
        dialog.setDialogListener(object : ExplainDialog.DialogListener{
            override fun onCancel() {
                dialog.dismissAllowingStateLoss()
                mCallback?.onResult(false)
            }

            override fun onConfirm() {
                dialog.dismissAllowingStateLoss()
                PermissionFragment.requestPermission(fragmentActivity, requestCode, permissions, object :
                    PermissionFragment.Callback{
                    override fun onResult(requestCode: Int, isAllGranted: Boolean, permissions: Array<Permission>) {

                        // Any denial, including an empty result array, reports false, and the
                        // per-permission details are dropped.
                        if(isAllGranted){
                            mCallback?.onResult(true)
                        }else{
                            mCallback?.onResult(false)
                        }

                    }

                })
            }

        })
        dialog.show(fragmentActivity.supportFragmentManager,"ExplainDialog")
    }
}
