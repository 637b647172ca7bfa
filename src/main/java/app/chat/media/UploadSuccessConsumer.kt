/*
 * Routes each upload result. A success posts ShowUploadResultTask with the cdn url to mainHandler.
 * A failed result reports its own code and message. A null, which ImageUploadTask emits after any
 * exception, reports 5003.
 */
package app.chat.media

import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.functions.Consumer

class UploadSuccessConsumer(
    private val pictureHelper: RoomBoxSelectPictureHelper
) : Consumer<RoomBoxSelectPictureHelper.UploadBitmapResult?> {
    override fun accept(result: RoomBoxSelectPictureHelper.UploadBitmapResult?) {
        if (result != null) {
            if (result.isSuccess) {
                pictureHelper.mainHandler.post(ShowUploadResultTask(pictureHelper, result.url))
            } else {
                RoomBoxSelectPictureHelper.postResultOnMain(pictureHelper, result.code, result.message)
            }
        } else {
            RoomBoxSelectPictureHelper.postResultOnMain(
                pictureHelper, 5003,
                "upload image fail"
            )
        }
    }
}
