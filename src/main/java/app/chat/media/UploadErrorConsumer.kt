/*
 * Error path of the upload stream, reporting code 5003 with the throwable's message through
 * postResultOnMain.
 */
package app.chat.media

import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.functions.Consumer

class UploadErrorConsumer(private val pictureHelper: RoomBoxSelectPictureHelper) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        RoomBoxSelectPictureHelper.postResultOnMain(
            pictureHelper, 5003, "upload image fail, ${t.message}"
        )
    }
}
