/*
 * Uploads a local file, given by path or content Uri, to a storage bucket through a lazily built
 * OSS client. Progress and the final outcome go to an OnUploadCallback on the main thread. The
 * client is built on the first upload with test or release credentials, chosen by the config
 * manager, and is reused afterwards. Each upload stores its callback in one shared field that the
 * async handlers read when they fire. Starting a second upload before the first finishes therefore
 * routes both uploads' events to the newer callback.
 */
package com.briralin.audiorecord.upload

import android.os.Handler
import android.os.Looper
import android.net.Uri

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.log.RoomBoxLog
import com.briralin.config.RoomBoxLogConfig
import com.briralin.config.RoomBoxThirdSDKConfig
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.tools.RoomBoxUtils

class RecordUploader() {

    private var callback: OnUploadCallback? = null

    /**
     * Built on first access, so credentials are read and SDK logging is enabled only when the
     * first upload starts.
     */
    private val oss: OSS by lazy {
        create()
    }

    private fun create(): OSS {
        val appId = when (RoomBoxConfigManager.isTestEnv()) {
            true -> {
                RoomBoxThirdSDKConfig.RoomBoxAliDebug.AppId.value()
            }
            else -> {
                RoomBoxThirdSDKConfig.RoomBoxAliRelease.AppId.value()
            }
        }
        val appKey = when (RoomBoxConfigManager.isTestEnv()) {
            true -> {
                RoomBoxThirdSDKConfig.RoomBoxAliDebug.AppKey.value()
            }
            else -> {
                RoomBoxThirdSDKConfig.RoomBoxAliRelease.AppKey.value()
            }
        }
        // The chosen appId and appKey are passed as the provider's access key id and secret.
        val credentialProvider =
            OSSStsTokenCredentialProvider(
                appId, appKey, ""
            )
        // Both timeouts are 15 * 1000 = 15000 ms, that is, 15 seconds.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        OSSLog.enableLog()
        // Uses the application context from RoomBoxUtils and the endpoint from the upload config.
        return OSSClient(
            RoomBoxUtils.getApp(), RoomBoxLogConfig.AudioRecordUploadConfig.EndPoint.getValue(), credentialProvider, conf
        )
    }

    /**
     * fileName becomes the object key; with a null callback the upload still runs but reports
     * nothing.
     */
    fun uploadFile(bucket: String, fileName: String, localFilePath: String, callback: OnUploadCallback? = null) {
        this.callback = callback
        putobject(PutObjectRequest(bucket, fileName, localFilePath))
    }

    fun uploadFileUri(bucket: String, fileName: String, uploadUri: Uri, callback: OnUploadCallback? = null) {
        this.callback = callback
        putobject(PutObjectRequest(bucket, fileName, uploadUri))
    }

    private fun putobject(putObjectRequest: PutObjectRequest) {
        // The SDK reports progress off the main thread, so each update is posted to the main
        // looper; the callback field is read when the post runs, not when it is created.
        putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            Handler(Looper.getMainLooper()).post {
                callback?.onProgress(request, currentSize, totalSize)
            }
        }
        // Returns at once; the result arrives later on an SDK thread and is posted to the main
        // thread below.
        oss.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Handler(Looper.getMainLooper()).post {
                    // A result with status 200 calls onSuccess(200); any other status, or a null
                    // result, calls onFailure with that status or with null.
                    if (result?.statusCode == 200) {
                        result?.let {
                            callback?.onSuccess(it.statusCode)
                        }
                    } else {
                        callback?.onFailure(result?.statusCode)
                    }
                }
            }

            // Client-side and service errors both reach the callback as -1; their messages are
            // only logged.
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                Handler(Looper.getMainLooper()).post {
                    var info =
                        "upload file to oss failed,clientException:${clientException?.message},serviceException:${serviceException?.message}"
                    RoomBoxLog.ii(info)
                    callback?.onFailure(-1)
                }
            }
        })
    }
}
