/*
 * Singleton entry point that checks the audio permission, opens the recording dialog and hands one
 * result back to the caller. startRecord stores the caller's callback before showing
 * AudioRecorderDialogFragment, and finishRecord later delivers a RecordResult to that stored
 * callback and clears it. If permission is refused, a flag kept through RoomBoxSPUtils decides the
 * path. The first refusal reports code "-1" straight away. Later refusals show
 * PermissionSettingDialog, and both of its buttons report "-1".
 */
package com.briralin.audiorecord

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.briralin.audiorecord.data.RecordIntent
import com.briralin.audiorecord.data.RecordResult
import com.briralin.audiorecord.permission.PermissionHelper
import com.briralin.audiorecord.wight.AudioRecorderDialogFragment
import com.briralin.audiorecord.wight.PermissionSettingDialog
import com.briralin.tools.RoomBoxSPUtils

object RoomboxAudioRecorder : IRoomBoxAudioRecorder {

    /**
     * Only one callback is held; a later startRecord replaces the earlier one once permission is
     * granted or the settings dialog is shown.
     */
    private var mCallback: IRoomBoxAudioRecorder.Callback? = null

    override fun startRecord(fragmentActivity: FragmentActivity, intent: RecordIntent, callback: IRoomBoxAudioRecorder.Callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.checkPermission(fragmentActivity, object : PermissionHelper.CheckPermissionCallback {
                override fun onResult(isGrant: Boolean) {
                    if (isGrant) {
                        // The callback must be stored before the dialog opens, or finishRecord
                        // would have nothing to deliver to.
                        mCallback = callback
                        showRecordDialog(fragmentActivity, intent)
                    } else {
                        // Only the first refusal reports straight back; later refusals offer the settings dialog
                        val showRequestDialog = RoomBoxSPUtils.get("rb_ar_first_refuse", true) as Boolean
                        if (!showRequestDialog) {
                            mCallback = callback
                            showGoSettingsDialog(fragmentActivity)
                        } else {
                            // The result goes to the caller's own callback, not mCallback, and
                            // carries no data.
                            callback.onFinishRecord(RecordResult("-1", null))
                        }
                        // The flag is read before it is written, so the current refusal still sees
                        // the old value; from then on every refusal takes the settings branch.
                        RoomBoxSPUtils.put("rb_ar_first_refuse", false)
                    }
                }
            })
        } else {
            mCallback = callback
            showRecordDialog(fragmentActivity, intent)
        }
    }

    override fun finishRecord(result: RecordResult) {
        mCallback?.onFinishRecord(result)
        // Clearing makes a second finishRecord do nothing until another startRecord stores a
        // callback.
        mCallback = null
    }

    /**
     * 录音弹窗
     */
    fun showRecordDialog(fragmentActivity: FragmentActivity, intent: RecordIntent) {
        val fragment = AudioRecorderDialogFragment.getInstance(intent)
        fragment.show(fragmentActivity.supportFragmentManager, "audio_record")
    }

    /**
     * 跳转到设置的弹窗
     */
    fun showGoSettingsDialog(fragmentActivity: FragmentActivity) {
        val dialogFragment = PermissionSettingDialog.getInstance()
        dialogFragment.setDialogListener(object : PermissionSettingDialog.DialogListener {
            override fun onCancel() {
                // Cancel and confirm report the same "-1"; neither clears mCallback, only
                // finishRecord does.
                mCallback?.onFinishRecord(RecordResult("-1", null))
            }

            override fun onConfirm() {
                mCallback?.onFinishRecord(RecordResult("-1", null))
            }
        })
        dialogFragment.show(fragmentActivity.supportFragmentManager, "settings_dialog")
    }
}
