/*
 * Handles a file handed back by the camera screen. If the helper's isProcessing flag is clear, it
 * sets the flag, shows the uploading dialog and starts compression with PictureCompressListener
 * waiting for the result. A null file reports code 5000.
 */
package app.chat.media

import com.luck.picture.roombox.luban.Luban
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.course.ui.photo.CameraActivity
import java.io.File

class CameraPhotoListener(private val pictureHelper: RoomBoxSelectPictureHelper) : CameraActivity.OnCaptureListener {
    override fun onFileCaptured(file: File?) {
        // A capture that arrives while isProcessing is set is dropped, and no result is reported
        // for it.
        if (!pictureHelper.isProcessing) {
            val filePath = file?.absolutePath
            if (filePath != null) {
                pictureHelper.isProcessing = true
                pictureHelper.uploadingDialog.show(1)
                Luban.with(pictureHelper.classActivity)
                    .load(filePath)
                    .ignoreBy(300)
                    .setCompressListener(PictureCompressListener(pictureHelper))
                    .launch()
            } else {
                pictureHelper.notifyResult(5000,
                    "select picture failed"
                )
            }
        }
    }
}
