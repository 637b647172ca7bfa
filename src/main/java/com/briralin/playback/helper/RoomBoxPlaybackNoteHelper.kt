/*
 * Turns a playback screenshot into a saved note. addNote builds a note model at the current
 * position and compresses the bitmap to JPEG. It then asks the repository for a signed upload URL,
 * PUTs the image there with OkHttp, and registers the note through the repository with the image's
 * CDN URL. Each stage hands off to the next only on success, and a failure at any stage ends the
 * chain through onFailedCallback. Listener callbacks are posted to the main looper, and mIsLoading
 * blocks a second addNote until the current chain's final callback has run.
 */
package com.briralin.playback.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.briralin.Observable
import com.briralin.ObservableEmitter
import com.briralin.ObservableOnSubscribe
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.functions.Consumer
import com.briralin.playback.http.RoomBoxPlayerRepository
import com.briralin.playback.model.RoomBoxKnowledgeModel
import com.briralin.playback.model.RoomBoxNoteAddModel
import com.briralin.playback.model.RoomBoxOSSUploadData
import com.briralin.tools.RoomBoxUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.math.abs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * @ Description: 回放笔记帮助类，用于添加笔记
 */
class RoomBoxPlaybackNoteHelper(val classRoomId: Long, val uid: Long) {
    /**
     * Receives the stages of one addNote run; onFailure's code is one of the companion's
     * ERROR_CODE values, or the HTTP status when the image upload is rejected.
     */
    interface IUploadListener {
        fun onStart(model: RoomBoxKnowledgeModel)
        fun onSuccess(model: RoomBoxKnowledgeModel)
        fun onFailure(code: Int, errorMsg: String?, model: RoomBoxKnowledgeModel?)
    }

    /**
     * Set true by addNote and cleared only inside the posted success or failure runnables, so it
     * stays true until that post actually executes on the main thread.
     */
    private var mIsLoading = false //是否进行上传
    private var mUploadListener: IUploadListener? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    fun setUploadListener(listener: IUploadListener?) {
        mUploadListener = listener
    }

    val isLoading: Boolean
        get() = mIsLoading

    /**
     * Returns false when any type-2 entry starts within 5 seconds of currentPosition, and true for
     * an empty list or one without type-2 entries.
     */
    fun isValidNotice(currentPosition: Long, list: List<RoomBoxKnowledgeModel>): Boolean {
        val noticeList = ArrayList<RoomBoxKnowledgeModel>()
        list.forEach {
            if (it.type == 2) {
                noticeList.add(it)
            }
        }
        //以5s为区间，检查时候是否有有效记录
        noticeList.forEach {
            // startTime is in seconds and currentPosition in milliseconds, so startTime 12 with
            // position 15500 gives |12000 - 15500| = 3500, under 5000, and the position is
            // rejected.
            if (abs((it.startTime * 1000) - currentPosition) < 5000) {
                return false
            }
        }

        return true
    }

    /**
     * Calls made while a run is in flight are dropped without any callback.
     */
    fun addNote(bitmap: Bitmap, currentPosition: Long) {
        if (mIsLoading) {
            return
        }
        mIsLoading = true
        val knowledgeModel = createNewKnowledgeModel(currentPosition)
        onStartCallback(knowledgeModel)
        compressBitmap(bitmap, knowledgeModel)
    }

    /**
     * Round-trips the bitmap through quality-70 JPEG bytes, decodes the result and recycles the
     * source; both subscribeOn and observeOn use the main thread, so this work runs there.
     */
    private fun compressBitmap(bitmap: Bitmap, knowledgeModel: RoomBoxKnowledgeModel) {
        Observable.create(object : ObservableOnSubscribe<Bitmap> {
            override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
                try {
                    val outputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
                    val compressedBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()))
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    emitter.onNext(compressedBitmap)
                    emitter.onComplete()
                } catch (t: Throwable) {
                    // A caught exception is turned into a null emission, which the consumer
                    // reports as ERROR_CODE_COMPRESS_BITMAP, the same as a null decode result.
                    emitter.onNext(null)
                    emitter.onComplete()
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Bitmap> {
                    override fun accept(t: Bitmap?) {
                        t?.also {
                            requestOSSUploadData(it, knowledgeModel)
                            // Leaves accept so the failure callback below is reached only for a
                            // null bitmap.
                            return
                        }
                        onFailedCallback(ERROR_CODE_COMPRESS_BITMAP, "compress fail", knowledgeModel)
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        onFailedCallback(ERROR_CODE_COMPRESS_BITMAP, "compress fail, ${t.message}",
                                knowledgeModel)
                    }
                })

    }

    private fun requestOSSUploadData(bitmap: Bitmap, knowledgeModel: RoomBoxKnowledgeModel) {
        // The object key is classRoomId, a slash, the MD5 of uid followed by the current
        // millisecond time, then .jpg; for room 42 it looks like "42/<md5>.jpg".
        RoomBoxPlayerRepository.getOSSUploadData(classRoomId.toString() + "/" + RoomBoxUtils.getMd5Value("${uid}${System.currentTimeMillis()}") + ".jpg",
                object : RoomBoxBaseObserver<RoomBoxOSSUploadData>() {
                    override fun onSuccess(data: RoomBoxOSSUploadData) {
                        if (data.isValid()) {
                            uploadBitmap(data, bitmap, knowledgeModel)
                        } else {
                            onFailedCallback(ERROR_CODE_OSS_DATA, "check signUrl fail, data invalid", knowledgeModel)
                        }
                    }

                    override fun onFailure(e: Throwable, errorMsg: String) {
                        onFailedCallback(ERROR_CODE_OSS_DATA, "check signUrl fail, $errorMsg", knowledgeModel)
                    }
                })
    }

    /**
     * Re-encodes the already compressed bitmap at JPEG quality 100 and PUTs the bytes to the
     * signed URL, using a new OkHttpClient for each upload.
     */
    private fun uploadBitmap(data: RoomBoxOSSUploadData, bitmap: Bitmap, knowledgeModel: RoomBoxKnowledgeModel) {
        val fileUrl = data.signedUrl
        val okhttpClient = OkHttpClient()
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val request = Request.Builder()
                .url(fileUrl)
                .put(RequestBody.create("multipart/form-data".toMediaTypeOrNull(), outputStream.toByteArray()))
                .build()
        // OkHttp runs these callbacks on its own thread, which is why the results go through the
        // handler-posting helpers.
        okhttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The bitmap is not used after the upload, so both outcomes recycle it first.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                onFailedCallback(ERROR_CODE_UPLOAD_BITMAP, "upload image fail, ${e.message}", knowledgeModel)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // A status below 300 other than 203 counts as success: 200 continues to
                // addVideoNote, while 203 or 403 is passed to the listener as the failure code
                // itself.
                if (response.code != HttpURLConnection.HTTP_NOT_AUTHORITATIVE && response.code < 300) {
                    addVideoNote(knowledgeModel, data.cdnUrl)
                } else {
                    onFailedCallback(response.code, "upload image fail, ${response.message}", knowledgeModel)
                }
                response.close()
            }

        })
    }

    /**
     * Sends the same title, type 2, remark type 1 and startTime as both start and end that
     * createNewKnowledgeModel set; a non-null result fills noteId and screenshotUrl before
     * onSuccess, and a null one fails with ERROR_CODE_ADD_NOTICE.
     */
    fun addVideoNote(knowledgeModel: RoomBoxKnowledgeModel, imageUrl: String) {
        RoomBoxPlayerRepository.addVideoNote(classRoomId,
                "我的标记",
                2,
                1,
                knowledgeModel.startTime,
                knowledgeModel.startTime,
                imageUrl,
                object : RoomBoxBaseObserver<RoomBoxNoteAddModel?>() {
                    override fun onSuccess(data: RoomBoxNoteAddModel?) {
                        data?.also {
                            knowledgeModel.noteId = it.noteId
                            knowledgeModel.screenshotUrl = imageUrl
                            onSuccessCallback(knowledgeModel)
                            return
                        }
                        onFailedCallback(ERROR_CODE_ADD_NOTICE, "add knowledge fail, addModel is null", knowledgeModel)
                    }

                    override fun onFailure(e: Throwable, errorMsg: String) {
                        onFailedCallback(ERROR_CODE_ADD_NOTICE, "add knowledge fail, $errorMsg", knowledgeModel)
                    }
                })
    }

    /**
     * Posts onStart without touching mIsLoading.
     */
    private fun onStartCallback(knowledgeModel: RoomBoxKnowledgeModel) {
        mHandler.post(object : Runnable {
            override fun run() {
                mUploadListener?.onStart(knowledgeModel)
            }
        })
    }

    private fun onSuccessCallback(knowledgeModel: RoomBoxKnowledgeModel) {
        mHandler.post(object : Runnable {
            override fun run() {
                mUploadListener?.onSuccess(knowledgeModel)
                // The listener runs before the flag is cleared, so an addNote called from inside
                // onSuccess is still ignored.
                mIsLoading = false
            }
        })
    }

    private fun onFailedCallback(code: Int, errorMsg: String?, model: RoomBoxKnowledgeModel) {
        mHandler.post(object : Runnable {
            override fun run() {
                mUploadListener?.onFailure(code, errorMsg, model)
                // Same ordering as the success path: a retry started from within onFailure is
                // dropped.
                mIsLoading = false
            }
        })
    }

    private fun createNewKnowledgeModel(currentPosition: Long): RoomBoxKnowledgeModel {
        // Integer division truncates to whole seconds, so 15999 ms becomes 15, used for both start
        // and end so the note marks a single point.
        val converted = (currentPosition / 1000).toInt()
        val knowledgeModel = RoomBoxKnowledgeModel()
        knowledgeModel.startTime = converted
        knowledgeModel.endTime = converted
        knowledgeModel.note = "我的标记"
        knowledgeModel.type = 2
        knowledgeModel.remarkType = 1
        return knowledgeModel
    }

    companion object {
        /**
         * These codes identify the failing stage and lie outside the HTTP status range, so a
         * listener can tell them apart from upload statuses.
         */
        const val ERROR_CODE_COMPRESS_BITMAP = 5001
        const val ERROR_CODE_OSS_DATA = 5002
        const val ERROR_CODE_UPLOAD_BITMAP = 5003
        const val ERROR_CODE_ADD_NOTICE = 5004
    }
}
