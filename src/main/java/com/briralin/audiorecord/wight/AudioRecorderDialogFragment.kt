/*
 * Hosts the recording view in a full-width dialog anchored to the bottom of the screen with a
 * transparent background. getInstance packs a RecordIntent into the arguments, and init binds the
 * layout, hooks up the view's close callback and passes those arguments to the view. While the
 * fragment is resumed the window keeps the screen on; onStop clears that flag and forwards onStop
 * to the view. Both the view's close callback and a dialog cancel run closeARDialog, which
 * dismisses the dialog, reports a RecordResult built from "-1" and null, and deletes the local
 * record file.
 */
package com.briralin.audiorecord.wight

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.briralin.audiorecord.Constants
import com.briralin.audiorecord.R
import com.briralin.audiorecord.RoomboxAudioRecorder
import com.briralin.audiorecord.container.AudioRecorderView
import com.briralin.audiorecord.data.RecordIntent
import com.briralin.audiorecord.data.RecordResult
import com.briralin.audiorecord.databinding.RbDialogAudioRecorderBinding
import com.briralin.audiorecord.utils.FileUtils
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment

/**
 * 录音弹窗
 *
 */
class AudioRecorderDialogFragment : RoomBoxBaseDialogFragment() {

    /**
     * Null until init binds it; onStop uses safe calls, so a stop before binding does nothing to
     * the view.
     */
    private var mBind: RbDialogAudioRecorderBinding? = null

    override fun getLayoutId(): Int {
       return R.layout.rb_dialog_audio_recorder
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        mBind = RbDialogAudioRecorderBinding.bind(mContentView)
        mBind!!.audioRecorder.setCallback( object : AudioRecorderView.Callback{
            override fun close() {
               closeARDialog()
            }
        })
        // With no arguments, setData is skipped and the view keeps its own defaults; getInstance
        // always sets arguments.
        arguments?.let {
            mBind!!.audioRecorder.setData (
                it.getString("fileId"),
                it.getInt("maxDuration"),
                it.getInt("minDuration"),
                it.getString("bucket"),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val win = dialog?.window
        win?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        // Touches outside do not cancel the dialog, but other cancellation still reaches onCancel
        // and so closeARDialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBind?.audioRecorder?.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Show the dialog at the bottom with a transparent background
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun closeARDialog() {
        // Both the view's close callback and onCancel arrive here, so either path reports the
        // result and removes the file at Constants.RECORD_LOCAL_FILE_PATH.
        dismissAllowingStateLoss()
        RoomboxAudioRecorder.finishRecord(RecordResult("-1", null))
        FileUtils.deleteFile(Constants.RECORD_LOCAL_FILE_PATH)
    }

    /**
     * super.onCancel is not called; closeARDialog does the dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeARDialog()
    }

    companion object {

        @JvmStatic
        fun getInstance(intent: RecordIntent): AudioRecorderDialogFragment {
            return AudioRecorderDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("fileId", intent.fileId)
                    // A null max or min falls back to 180 or 1; for example max null and min 5
                    // give maxDuration 180 and minDuration 5.
                    putInt("maxDuration", intent.max ?: 180)
                    putInt("minDuration", intent.min ?: 1)
                    putString("bucket", intent.bucket)
                }
            }
        }

    }

}
