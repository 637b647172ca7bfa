package com.briralin.tools

import cn.drasato.roombox.BuildConfig

/**
 * The SDK version name sent in headers and reports.
 */
object RoomBoxExtendUtils {

    val roomBoxSdkVersionName: String
        @JvmName("sdkVersionName") get() = BuildConfig.VERSION_NAME

    fun getRoomBoxSdkVersionName(): String = roomBoxSdkVersionName
}
