/*
 * Sets up two log-upload configurations from one app id and key pair: a GoldenEye entry in
 * SlsLogConfigManager and the RoomBoxSlsLogConfig singleton. Project names are chosen by whether
 * RoomBoxConfigManager reports a test environment. initDefaultSlsLogConfig takes the pair from
 * RoomboxThridPartConfig. initSlsLogConfig skips all setup once both configurations are filled in,
 * so the first complete call wins and later pairs are ignored.
 */
package com.briralin.live.commerce.configcenter

import android.text.TextUtils
import android.util.Log
import com.log.sls.RoomBoxSlsLogConfig
import com.report.log.slslog.SlsLogConfig
import com.report.log.slslog.SlsLogConfigManager
import com.report.log.slslog.SlsLogConfigManager.SlsLogType

object RoomBoxLogUtils {

    @JvmStatic
    internal fun initSlsLogConfig(appId: String, appKey: String) {

        // Setup is skipped only when all four hold: a GoldenEye entry exists and the singleton's
        // id, secret and project are all non-empty. If any one is missing, both configurations are
        // written again.
        val goldenEye = SlsLogConfigManager.getSlsLogConfig(SlsLogType.GoldenEye)
        if (goldenEye != null && !TextUtils.isEmpty(RoomBoxSlsLogConfig.getInstance()
                .accessKeyId) && !TextUtils.isEmpty(RoomBoxSlsLogConfig.getInstance().accessKeySecret) && !TextUtils.isEmpty(
                RoomBoxSlsLogConfig.getInstance().project
            )
        ) {
            Log.i("RoomBoxLogUtils", "Cannot reset Log [Id|secret|project]")
            return
        } else {
            // The GoldenEye entry gets the GoldenEye project, while the singleton below gets the
            // same pair with the RoomBox log project.
            val slsLogConfig = SlsLogConfig(appId, appKey, getGoldEyeProject())
            SlsLogConfigManager.addSlsLogConfig(SlsLogType.GoldenEye, slsLogConfig)
            val roomBoxSlsLogConfig = RoomBoxSlsLogConfig.getInstance()
            val builder =
                RoomBoxSlsLogConfig.Builder().setProject(getLogProject()).setAccessKeyId(appId).setAccessKeySecret(appKey)
            // The existing singleton is configured in place through init rather than replaced.
            roomBoxSlsLogConfig.init(builder)
        }
    }

    @JvmStatic
    internal fun initDefaultSlsLogConfig() {
        // Both values come from RoomBoxAliDebug in a test environment and from RoomBoxAliRelease
        // otherwise.
        initSlsLogConfig(getDefaultAliAppId(), getDefaultAliAppKey())
    }


    private fun getGoldEyeProject(): String {
        // Each of these four helpers reads the release value first and returns the test or debug
        // value instead when isTestEvn() is true.
        val goldeye = RoomBoxLogApiConfig.SLSConfig.GoldenEye.value
        return if (RoomBoxConfigManager.isTestEvn()) RoomBoxLogApiConfig.SLSConfig.GoldenEyeTest.value else goldeye
    }

    private fun getLogProject(): String {
        val roombox1 = RoomBoxLogApiConfig.SLSConfig.RoomBoxLog.value
        return if (RoomBoxConfigManager.isTestEvn()) RoomBoxLogApiConfig.SLSConfig.RoomBoxLogTest.value else roombox1
    }

    private fun getDefaultAliAppId(): String {
        val roombox = RoomboxThridPartConfig.RoomBoxAliRelease.AppId.value()
        return if (RoomBoxConfigManager.isTestEvn()) RoomboxThridPartConfig.RoomBoxAliDebug.AppId.value() else roombox
    }

    private fun getDefaultAliAppKey(): String {
        val roombox = RoomboxThridPartConfig.RoomBoxAliRelease.AppKey.value()
        return if (RoomBoxConfigManager.isTestEvn()) RoomboxThridPartConfig.RoomBoxAliDebug.AppKey.value() else roombox
    }
}
