/*
 * Zips the log folders of one user or of all users and uploads each archive to Tencent COS.
 * Results go to OnLogPushFinishListener on the UI thread. uploadASYN starts a thread that runs
 * upload, which checks that the upload log directory exists. log2Oss then walks that directory's
 * subfolders, each named after a user id. Each matching folder becomes a timestamped zip, which
 * uploadLogFileToCos sends and then deletes. One run can call the listener once per zip and then
 * once more with COMPLETE.
 */
package com.briralin.live.commerce.configcenter.log

import android.util.Log
import cn.drasato.commerce.player.utils.ThreadUtil
import com.orhanobut.logger.Logger
import com.briralin.live.commerce.configcenter.RoomBoxConfigManager
import com.briralin.live.commerce.configcenter.RoomBoxLogApiConfig
import com.briralin.live.commerce.configcenter.RoomboxThridPartConfig
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxUtils
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.common.Region
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import java.io.File
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.util.Zip4jConstants

class LogProvider {

    /**
     * Returns at once: each call starts a new plain thread, so calls made close together run in
     * parallel.
     */
    fun uploadASYN(uid: Long, l: OnLogPushFinishListener?) {
        Thread{upload(uid, l)}.start()
    }

    private fun upload(uid: Long, l: OnLogPushFinishListener?) {
        val path: String = RoomBoxFileUtils.getUploadLogPath()
        val file = File(path)
        if (!file.exists()) {//log文件夹不存在
            // The literal 500 equals FAILURE's starting value, but FAILURE is a var, so the two
            // can differ.
            ThreadUtil.runOnUiThread { l?.onFinish(500, "log文件夹不存在") }
            return
        }
        log2Oss(uid, l, file)
    }

    private fun log2Oss(uid: Long, listener: OnLogPushFinishListener?, logFile: File) {
        val subFile = logFile.listFiles()
        // A null listing and an empty folder both end here with NOT_FIND_LOG, and no COMPLETE
        // follows.
        if (null == subFile || subFile.isEmpty()) {
            ThreadUtil.runOnUiThread { listener?.onFinish(OnLogPushFinishListener.NOT_FIND_LOG, "未发现本地日志～") }
            return
        }
        for (file in subFile) {
            // Loose files at the top level are skipped; only per-user folders get uploaded.
            if (!file.isDirectory) {
                continue
            }
            // The match is plain text, so uid 42 matches folder "42" but not "042".
            val curUserID = file.name
            //只上传当前用户的日志，uid 为 0 时上传全部
            if (uid == 0L || curUserID ==  uid.toString()) {
                val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
                val result = formatter.format(System.currentTimeMillis())
                // For example, folder "42" gives "42_<yyyyMMdd_HHmmss>_android.zip".
                val fileName = "%s%s%s%s".format(curUserID, "_", result, "_android.zip")
                //路径为原放日志文件夹的路径
                val shareZipPath: String = RoomBoxFileUtils.getRoomBoxLogPath() + File.separator + fileName
                val zipFile = ZipFile(shareZipPath)
                val parameters = ZipParameters()
                parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE)
                parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL)
                val compressFileList = file.listFiles()
                if (compressFileList == null || compressFileList.isEmpty()) {
                    // An empty user folder is skipped, and the listener gets no message for it.
                    continue
                }

                // A compression error deletes the partial zip, reports FAILURE for this folder and
                // goes on to the next folder.
                try {
                    for (item in compressFileList) {
                        if (item.isFile) {
                            zipFile.addFile(item, parameters)
                        } else if (item.isDirectory) {
                            // addFolder takes the whole subfolder, including its nested contents.
                            zipFile.addFolder(item, parameters)
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(Log.getStackTraceString(e))
                    File(shareZipPath).delete()
                    ThreadUtil.runOnUiThread { listener?.onFinish(OnLogPushFinishListener.FAILURE, "日志压缩失败") }
                    continue
                }
                // The upload runs on this same worker thread, so folders are uploaded one after
                // another.
                uploadLogFileToCos(fileName, shareZipPath, listener)
            }
        }

        // This is sent even when some zips failed or no folder matched, so COMPLETE marks the end
        // of the run, not success.
        ThreadUtil.runOnUiThread { listener?.onFinish(OnLogPushFinishListener.COMPLETE, "日志已上传") }
    }


    private fun uploadLogFileToCos(fileName: String, shareZipPath: String, listener: OnLogPushFinishListener?) {
        try {
            // Test environments upload to the Debug target and all others to Release.
            val envDir = (if (RoomBoxConfigManager.isTestEvn()) RoomBoxLogApiConfig.RoomBoxLogUpLoadUrl.Debug
            else RoomBoxLogApiConfig.RoomBoxLogUpLoadUrl.Release).value
            val appId = RoomBoxLogApiConfig.RoomBoxLogUpLoadUrl.AppId.value
            val region = Region.AP_Beijing.region
            val secretId = RoomboxThridPartConfig.RoomBoxTencent.AppId.value()
            val secretKey = RoomboxThridPartConfig.RoomBoxTencent.AppKey.value()

            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.TRADITIONAL_CHINESE)
            val date = formatter.format(System.currentTimeMillis())

            // For example, the result is "/applogs/Android/<yyyy-MM-dd>/42_<time>_android.zip",
            // grouped by upload day.
            val cosPath = "%s%s%s%s".format("/applogs/Android/", date, "/", fileName)
            val putObjectRequest = PutObjectRequest(envDir, cosPath, shareZipPath)
            putObjectRequest.setSignParamsAndHeaders(null, null)
            //配置 COS 服务
            val serviceConfig = CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setAppidAndRegion(appId, region)
                .setDebuggable(true)
                .builder()

            // The credential provider signs requests with a key lifetime of 600 seconds.
            val cosXmlService = CosXmlService(RoomBoxUtils.getApp(),
                serviceConfig, ShortTimeCredentialProvider(secretId, secretKey, 600))

            // This is a blocking network call, so it must stay off the UI thread, which the thread
            // started in uploadASYN ensures.
            val putObjectResult = cosXmlService.putObject(putObjectRequest)
            println(putObjectResult)

            // Only HTTP 200 counts as success; any other returned code is reported as a COS
            // failure.
            if (putObjectResult.httpCode == HttpURLConnection.HTTP_OK) {
                ThreadUtil.runOnUiThread { listener?.onFinish(OnLogPushFinishListener.SUCCESS, "上传日志成功") }
            } else {
                ThreadUtil.runOnUiThread { listener?.onFinish(OnLogPushFinishListener.FAILURE, "cos上传失败") }
            }
            // The local zip is deleted after any answered request; an exception also deletes it
            // and sends the listener FAILURE for this zip.
            File(shareZipPath).delete()
        } catch (e: Exception) {
            Logger.e(Log.getStackTraceString(e))
            File(shareZipPath).delete()
            ThreadUtil.runOnUiThread { listener?.onFinish(OnLogPushFinishListener.FAILURE, "cos上传失败") }
        }
    }
}
