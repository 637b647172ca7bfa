/*
 * Serves as the source of an observable that uploads one bitmap to a signed URL on the subscribing
 * thread. It encodes the bitmap as PNG and sends it with a blocking PUT. It then recycles the
 * bitmap and emits one UploadBitmapResult carrying the cdnUrl before completing.
 */
package app.chat.media

import android.graphics.Bitmap
import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation
import com.briralin.ObservableEmitter
import com.briralin.ObservableOnSubscribe
import com.briralin.configcenter.configapi.model.RoomBoxOSSUploadData
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody

class ImageUploadTask(
    private val signedUploadData: RoomBoxOSSUploadData,
    private val bitmap: Bitmap,
) : ObservableOnSubscribe<RoomBoxSelectPictureHelper.UploadBitmapResult?> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<RoomBoxSelectPictureHelper.UploadBitmapResult?>) {
        try {
            val signedUrl = signedUploadData.signedUrl
            val okHttpClient = OkHttp3Instrumentation.init()
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bitmapbyte = bos.toByteArray()
            val putImageRequest = Request.Builder().url(signedUrl)
                .put(RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bitmapbyte)).build()
            val response = OkHttp3Instrumentation.newCall(okHttpClient, putImageRequest).execute()
            response.close()
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            // The upload counts as successful only for a 2xx code other than 203. For example, 200
            // succeeds, while 203 and 304 both fail.
            val isSuccess = response.isSuccessful && response.code != HttpURLConnection.HTTP_NOT_AUTHORITATIVE && response.code < 300
            emitter.onNext(
                RoomBoxSelectPictureHelper.UploadBitmapResult(
                    signedUploadData.cdnUrl, isSuccess, response.code, "upload image fail, ${response.message}"
                )
            )
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onNext(null)
            emitter.onComplete()
        }
    }
}
