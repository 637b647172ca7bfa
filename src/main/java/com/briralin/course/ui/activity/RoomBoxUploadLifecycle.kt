/*
 * Lifecycle observer that uploads a single local file to COS cloud storage once, on a background
 * timer thread, as soon as it is constructed. The upload path is a folder named after the current
 * day under /applogs/Android/. A stop event cancels the timer, which drops the upload if it has
 * not started yet. Any failure while building or sending the request is caught and only printed.
 */
package com.briralin.course.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.briralin.config.RoomBoxLogConfig
import com.briralin.config.RoomBoxThirdSDKConfig
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxUtils
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.common.Region
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class RoomBoxUploadLifecycle : LifecycleObserver {

    /**
     * Timer creates its own worker thread, so the upload never runs on the main thread.
     */
    private val timer = Timer()
    init {
        // Delay 0 starts the upload right away, whether or not the observer has been added to a
        // lifecycle yet.
        timer.schedule(LogUploadTask(), 0L)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // A cancelled Timer cannot schedule again, so a new instance is needed for another upload.
        timer.cancel()
    }

    inner class LogUploadTask : TimerTask() {

        override fun run() {
            val logDiskPath = RoomBoxFileUtils.getFilePath("/xdf/roombox/agora_pic/preview_shot.jpeg")
            try {
                val region = RoomBoxLogConfig.RoomBoxLogUpLoadUrl.Release.value
                val bucket = RoomBoxLogConfig.RoomBoxLogUpLoadUrl.AppId.value
                val region1 = Region.AP_Beijing.region
                val appId = RoomBoxThirdSDKConfig.RoomBoxTencent.AppId.value()
                val appKey = RoomBoxThirdSDKConfig.RoomBoxTencent.AppKey.value()

                // Yields "/applogs/Android/" followed by the current day in yyyy-MM-dd form and a
                // trailing slash; the last argument adds nothing.
                val cosPath = String.format(
                    "%s%s%s%s",
                    "/applogs/Android/",
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.TRADITIONAL_CHINESE
                    ).format(System.currentTimeMillis()),
                    "/",
                    ""
                )
                val putObjectRequest = PutObjectRequest(region, cosPath, logDiskPath)
                putObjectRequest.setSignParamsAndHeaders(null, null)

                val configBuilder = CosXmlServiceConfig.Builder()
                val serviceConfig = configBuilder.isHttps(true)
                    .setAppidAndRegion(bucket, region1)
                    .setDebuggable(true)
                    .builder()
                // The credential provider signs each request with the app id and key, and each
                // signature is valid for 600 seconds.
                val cosXmlService =
                    CosXmlService(RoomBoxUtils.getApp(), serviceConfig, ShortTimeCredentialProvider(appId, appKey, 600))

                // A blocking call on the timer thread; failures throw and are handled by the catch
                // below.
                cosXmlService.putObject(putObjectRequest)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
