/*
 * Receives the compressor's outcome. A compressed file is decoded into a bitmap and passed to
 * uploadBitmap. A null file, an exception thrown while decoding or uploading, or a compression
 * error each reports code 5001 through postResultOnMain.
 */
package app.chat.media

import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation
import com.luck.picture.roombox.luban.OnCompressListener
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import java.io.File

class PictureCompressListener(private val pictureHelper: RoomBoxSelectPictureHelper) : OnCompressListener {

    /**
     * Nothing needs to happen when compression starts, because the uploading dialog is shown
     * before launch.
     */
    override fun onStart() {
    }

    override fun onSuccess(index: Int, file: File?) {
        try {
            if (file != null) {
                val bitmap = BitmapFactoryInstrumentation.decodeFile(file.absolutePath)
                RoomBoxSelectPictureHelper.uploadBitmap(pictureHelper, bitmap)
            } else {
                RoomBoxSelectPictureHelper.postResultOnMain(
                    pictureHelper, 5001, "compress fail"
                )
            }
        } catch (e: Exception) {
            RoomBoxSelectPictureHelper.postResultOnMain(
                pictureHelper, 5001,
                "compress fail, ${e.message}"
            )
        }
    }

    override fun onError(index: Int, e: Throwable?) {
        RoomBoxSelectPictureHelper.postResultOnMain(
            pictureHelper, 5001, "compress fail, ${e?.message}"
        )
    }
}
