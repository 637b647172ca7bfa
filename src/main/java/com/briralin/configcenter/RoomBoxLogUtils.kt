/*
 * Sets up the log-upload configuration: initSlsLogConfig registers two SlsLogConfig entries,
 * GoldenEye and RoomBoxLog, with SlsLogConfigManager. It then initializes the RoomBoxSlsLogConfig
 * singleton with the same id and key. Project names and default credentials are picked per
 * environment: test values when RoomBoxConfigManager.isTestEnv() is true, release values
 * otherwise. initDefaultSlsLogConfig feeds those defaults into the same path.
 */
package com.briralin.configcenter

import android.text.TextUtils
import android.util.Log
import com.log.sls.RoomBoxSlsLogConfig
import com.report.log.slslog.SlsLogConfig
import com.report.log.slslog.SlsLogConfigManager
import com.briralin.config.RoomBoxLogConfig
import com.briralin.config.RoomBoxThirdSDKConfig
import kotlin.jvm.JvmStatic

object RoomBoxLogUtils {

    /**
     *
     * @param appId 阿里云 accessKeyId
     * @param appKey 阿里云 accessKeySecret
     */
    @JvmStatic
    internal fun initSlsLogConfig(appId: String, appKey: String) {
        // Initialization is skipped only when a GoldenEye entry already exists and the singleton
        // holds a non-empty id, secret and project. If any one is missing, for example an empty
        // project, both entries and the singleton are written again with the new values.
        val goldenEyeSlsLogConfig = SlsLogConfigManager.getSlsLogConfig(SlsLogConfigManager.SlsLogType.GoldenEye)
        if (goldenEyeSlsLogConfig != null
            && !TextUtils.isEmpty(RoomBoxSlsLogConfig.getInstance().accessKeyId)
            && !TextUtils.isEmpty(RoomBoxSlsLogConfig.getInstance().accessKeySecret)
            && !TextUtils.isEmpty(RoomBoxSlsLogConfig.getInstance().project)
        ) {
            Log.i("RoomBoxLogUtils", "Cannot reset Log [Id|secret|project]")
            return
        }

        // Both entries share the same id and key and differ only in project, so passing other
        // credentials changes both.
        val goldeEyeSlsConfig = SlsLogConfig(appId, appKey, getGoldEyeProject())
        val slsLogConfig = SlsLogConfig(appId, appKey, getLogProject())
        SlsLogConfigManager.addSlsLogConfig(SlsLogConfigManager.SlsLogType.GoldenEye, goldeEyeSlsConfig)
        SlsLogConfigManager.addSlsLogConfig(SlsLogConfigManager.SlsLogType.RoomBoxLog, slsLogConfig)

        //reset app sls log config
        RoomBoxSlsLogConfig.getInstance().init(RoomBoxSlsLogConfig.Builder()
            .setProject(getLogProject())
            .setAccessKeyId(appId)
            .setAccessKeySecret(appKey))
    }

    @JvmStatic
    internal fun initDefaultSlsLogConfig() {
        // The id and key come from the test or release group, chosen by isTestEnv at the moment of
        // this call.
        initSlsLogConfig(getDefaultAliAppId(), getDefaultAliAppKey())
    }

    /**
     * Each getter reads isTestEnv when called, so the environment must be settled before
     * initialization; in test, GoldenEyeTest replaces GoldenEye.
     */
    private fun getGoldEyeProject(): String {
        var project = RoomBoxLogConfig.SLSConfig.GoldenEye.getValue()
        if (RoomBoxConfigManager.isTestEnv()) {
            project = RoomBoxLogConfig.SLSConfig.GoldenEyeTest.getValue()
        }
        return project
    }

    private fun getLogProject(): String {
        var project = RoomBoxLogConfig.SLSConfig.RoomBoxLog.getValue()
        if (RoomBoxConfigManager.isTestEnv()) {
            project = RoomBoxLogConfig.SLSConfig.RoomBoxLogTest.getValue()
        }
        return project
    }


    private fun getDefaultAliAppId(): String {
        var appId = RoomBoxThirdSDKConfig.RoomBoxAliRelease.AppId.value()
        if (RoomBoxConfigManager.isTestEnv()) {
            appId = RoomBoxThirdSDKConfig.RoomBoxAliDebug.AppId.value()
        }
        return appId
    }

    private fun getDefaultAliAppKey(): String {
        var appKey = RoomBoxThirdSDKConfig.RoomBoxAliRelease.AppKey.value()
        if (RoomBoxConfigManager.isTestEnv()) {
            appKey = RoomBoxThirdSDKConfig.RoomBoxAliDebug.AppKey.value()
        }
        return appKey
    }
}
