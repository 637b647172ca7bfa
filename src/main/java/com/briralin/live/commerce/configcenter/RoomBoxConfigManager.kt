/*
 * Keeps the chosen API host and IM lookup URL; a non-empty system property wins over the value set
 * here, and Release is the default.
 */
package com.briralin.live.commerce.configcenter

import android.text.TextUtils

object RoomBoxConfigManager {
    /** Settings (system properties) that point the config centre and the IM lookup elsewhere (a stand-in). */
    const val HTTP_URL_PROPERTY = "roombox.live.config.host"
    const val IM_LBS_PROPERTY = "roombox.live.im.lbs"
    private var HTTP_URL: String?=null
    private var imLbs: String?=null
    private var isTest = false
    fun setHttpUrl(host: RoomBoxApiConfig.RoomBoxHttpUrl?) {
        // A null argument throws NullPointerException from !!.
        HTTP_URL = host!!.value
    }
    fun getHttpUrl(): String? {
        // Example: with roombox.live.config.host set to "h", this returns "h" even after
        // setHttpUrl(Test).
        val host = System.getProperty(HTTP_URL_PROPERTY)
        if (!TextUtils.isEmpty(host)) {
            return host
        }
        if (TextUtils.isEmpty(HTTP_URL)) {
            return RoomBoxApiConfig.RoomBoxHttpUrl.Release.value
        }
        return HTTP_URL
    }
    fun setImLbs(lbs: RoomBoxApiConfig.RoomBoxIMLbs?) {
        imLbs = lbs!!.value
    }
    fun getImLbs(): String? {
        val lbs = System.getProperty(IM_LBS_PROPERTY)
        if (!TextUtils.isEmpty(lbs)) {
            return lbs
        }
        if (TextUtils.isEmpty(imLbs)) {
            return RoomBoxApiConfig.RoomBoxIMLbs.Release.value
        }
        return imLbs
    }

    //true：测试环境  false：正式环境
    fun setTestEvn(b: Boolean){
        // Only stored here; getHttpUrl and getImLbs do not read it.
        isTest = b
    }
    fun isTestEvn():Boolean{
        return isTest
    }
}
