/*
 * Uploads a local JPEG snapshot to Alibaba Cloud OSS. The key is built from the teacher cid, the
 * uid and the current time. One OSS client is built at construction, with credentials, bucket
 * choice and endpoint all driven by the same test-environment check. On a successful put, the
 * caller's callback receives the public-style URL, and then the object is copied to a fixed
 * latest.jpg key under the same prefix. A failed put is only logged, and the callback is never
 * invoked.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CopyObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.config.RoomBoxLogConfig
import com.briralin.config.RoomBoxThirdSDKConfig
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.tools.RoomBoxUtils
import com.tencent.cos.xml.utils.DateUtils

class SnapshotUploader {
    private val client: OSS

    init {
        // The debug and release credential sets are chosen by the same isTestEnv check that later
        // picks the bucket.
        val appId = if (RoomBoxConfigManager.isTestEnv()) RoomBoxThirdSDKConfig.RoomBoxAliDebug.AppId.value() else RoomBoxThirdSDKConfig.RoomBoxAliRelease.AppId.value()
        val appKey = if (RoomBoxConfigManager.isTestEnv()) RoomBoxThirdSDKConfig.RoomBoxAliDebug.AppKey.value() else RoomBoxThirdSDKConfig.RoomBoxAliRelease.AppKey.value()

        val stsProvider = OSSStsTokenCredentialProvider(appId, appKey, "")
        val conf = ClientConfiguration()
        // The timeouts are in milliseconds, so both connection and socket time out after 15
        // seconds.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        // At most 5 requests run concurrently, and a failed request is retried up to 2 more times
        // by the SDK.
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        OSSLog.enableLog()
        client = OSSClient(
            RoomBoxUtils.getApp(),
            RoomBoxLogConfig.TourUploadConfig.EndPoint.value,
            stsProvider,
            conf
        )
    }

    fun uploadSnapshot(
        filePath: String,
        callback: ((String) -> Unit)?,
    ) {
        // The key has the form `<teacherCid>/<uid>/<time>.jpg`. The pattern uses hyphens instead
        // of colons in the time, and two uploads within the same second produce the same key.
        val objectKey = RoomBoxConstants.teacherCid.toString() + "/" +
                RoomBoxConstants.uid + "/" +
                DateUtils.getFormatTime("yyyy-MM-dd'T'HH-mm-ss", System.currentTimeMillis()) + ".jpg"
        // The test bucket is used in the test environment and the production bucket otherwise.
        val bucket = if (RoomBoxConfigManager.isTestEnv()) {
            RoomBoxLogConfig.TourUploadConfig.TestBucket
        } else {
            RoomBoxLogConfig.TourUploadConfig.ProBucket
        }.value
        val request = PutObjectRequest(bucket, objectKey, filePath)
        // The upload is asynchronous, so this method returns immediately and the callbacks run
        // later on an SDK thread.
        client.asyncPutObject(request,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    // 请求成功
                    RoomBoxLog.e("ali_oss " + result?.clientCRC)
                    RoomBoxLog.ii("snapshot upload success")
                    callback?.invoke("https://" + bucket + "." +
                            RoomBoxLogConfig.TourUploadConfig.EndPoint.value + "/" + objectKey)
                    // keep a copy of the newest snapshot under a fixed key
                    val requestLatest = CopyObjectRequest(
                        bucket,
                        objectKey,
                        bucket,
                        RoomBoxConstants.teacherCid.toString() + "/" + RoomBoxConstants.uid + "/latest.jpg"
                    )
                    // The copy reuses the same prefix, so latest.jpg is overwritten by each later
                    // successful upload for that teacher and uid.
                    client.asyncCopyObject(requestLatest, OssLogCallback())
                }

                // On failure only logging happens, so a caller waiting on the callback receives
                // nothing.
                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    // 请求异常
                    RoomBoxLog.e("ali_oss clientException = " + clientException?.message)
                    RoomBoxLog.e(
                        "ali_oss errCode=" + serviceException?.errorCode +
                                " requestId= " + serviceException?.requestId +
                                "hostId = " + serviceException?.hostId +
                                "rawMessage= " + serviceException?.rawMessage
                    )
                    RoomBoxLog.ii("snapshot upload failed")
                }
            })
    }
}
