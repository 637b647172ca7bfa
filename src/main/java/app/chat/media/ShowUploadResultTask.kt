/*
 * Finishes a successful upload by calling uploadingDialog.show(2) and handing the url to the
 * listener. It then clears isProcessing so the next pick is accepted.
 */
package app.chat.media

import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper

class ShowUploadResultTask(
    private val pictureHelper: RoomBoxSelectPictureHelper,
    private val url: String,
) : Runnable {
    override fun run() {
        pictureHelper.uploadingDialog.show(2)
        pictureHelper.listener.onUploadSuccess(url)
        pictureHelper.isProcessing = false
    }
}
