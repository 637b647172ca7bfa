/*
 * Turns a chosen picture into a compressed image, sends it for upload and reports the outcome.
 * onPictureSelected takes the first selected item, sets isProcessing, shows the uploading dialog
 * and passes the file to Luban with a PictureCompressListener. uploadBitmap builds an object key
 * and requests upload data with a SignUrlCheckObserver. Every outcome that reaches notifyResult or
 * postResultOnMain runs as a ResultRunnable on the main thread. That runnable updates the dialog,
 * notifies the listener and clears isProcessing, so new selections are dropped until then.
 */
package com.briralin.course.ui.helper

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.chat.media.PictureCompressListener
import app.chat.media.SignUrlCheckObserver
import app.settings.list.SettingItem
import com.common.constants.RoomBoxConstants
import com.luck.picture.roombox.basic.PictureCommonFragment
import com.luck.picture.roombox.basic.PictureSelector
import com.luck.picture.roombox.luban.Luban
import com.briralin.audiorecord.wight.UploadStateDialog
import com.briralin.audiorecord.wight.UploadStateView
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.R

class RoomBoxSelectPictureHelper(
    val classActivity: RoomBoxClassActivity,
    val listener: UploadCallback
) {
    interface UploadCallback {
        fun onUploadSuccess(objectKey: String)
        fun onUploadResult(code: Int, message: String)
    }

    data class UploadBitmapResult(
        val url: String,
        val isSuccess: Boolean,
        val code: Int,
        val message: String
    )

    /**
     * Results are posted through this handler, so the dialog and listener are touched only on the
     * main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This flag is set only in onPictureSelected and cleared only in ResultRunnable.run.
     */
    var isProcessing = false

    val uploadingDialog: UploadStateDialog by lazy {
        UploadStateDialog(classActivity)
    }

    companion object {
        /**
         * 选择图片
         */
        val options = ArrayList<SettingItem<Int>>().apply {
            add(
                SettingItem(
                    0,
                    "浏览相册",
                    R.drawable.rb_icon_setting_picture,
                    false
                )
            )
            add(
                SettingItem(
                    1,
                    "拍照上传",
                    R.drawable.rb_icon_setting_camera,
                    false
                )
            )
        }

        /**
         * The key is cid, a slash, then an MD5 of uid plus the current millis, then ".png". For
         * cid c1 this gives "c1/<md5>.png", and the timestamp makes each upload's key different.
         */
        fun uploadBitmap(helper: RoomBoxSelectPictureHelper, bitmap: Bitmap) {
            val objectKey = "" + RoomBoxConstants.cid + "/" +
                    RoomBoxUtils.getMd5Value("" + RoomBoxConstants.uid + System.currentTimeMillis()) + ".png"

            RoomBoxConfigRepository.getOSSUploadData(
                objectKey,
                3,
                SignUrlCheckObserver(helper, bitmap)
            )
        }

        /**
         * This does the same as notifyResult but takes the helper explicitly.
         */
        fun postResultOnMain(helper: RoomBoxSelectPictureHelper, code: Int, message: String) {
            helper.mainHandler.post(ResultRunnable(helper, code, message))
        }
    }

    fun notifyResult(code: Int, message: String) {
        mainHandler.post(ResultRunnable(this, code, message))
    }

    class ResultRunnable(
        private val helper: RoomBoxSelectPictureHelper,
        private val code: Int,
        private val message: String
    ) : Runnable {
        override fun run() {
            // Code 5000 skips the failure state. onPictureSelected sends 5000 when nothing was
            // selected, and in that case no uploading dialog was shown.
            if (code != 5000) {
                helper.uploadingDialog.show(UploadStateView.STATE_FAILURE)
            }
            helper.listener.onUploadResult(code, message)
            // The flag is cleared after the listener runs, so the next selection is accepted.
            helper.isProcessing = false
        }
    }

    /**
     * 处理图片选择结果
     */
    fun onPictureSelected(result: PictureCommonFragment.SelectorResult?) {
        // A selection made while one is in progress is dropped silently, with no result callback.
        if (isProcessing) return

        val selectList =
            PictureSelector.obtainSelectorList(result?.mResultData)

        // Only the first selected item is used; any others are ignored.
        selectList.firstOrNull()?.let { media ->
            isProcessing = true
            uploadingDialog.show(UploadStateView.STATE_UPLOADING)

            Luban.with(classActivity)
                .load(media.realPath)
                .ignoreBy(300)
                .setCompressListener(PictureCompressListener(this))
                .launch()
        } ?: notifyResult(5000, "select picture failed")
    }
}
