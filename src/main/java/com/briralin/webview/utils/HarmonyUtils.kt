/*
 * Tells whether the device reports the harmony OS brand by calling a system class through
 * reflection.
 */
package com.briralin.webview.utils

import java.lang.reflect.Method

/**
 * @Description 检测是否为鸿蒙设备
 */
object HarmonyUtils {
    private const val HARMONY_OS = "harmony"
    @JvmStatic
    fun isHarmonyOS(): Boolean {
        try {
            val cls = Class.forName("com.huawei.system.BuildEx")
            val method: Method = cls.getMethod("getOsBrand")
            // If the class or method is absent, the exception is caught and false is returned.
            return HARMONY_OS == method.invoke(cls)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
