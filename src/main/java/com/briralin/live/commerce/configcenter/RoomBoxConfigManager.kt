package com.briralin.live.commerce.configcenter

import android.text.TextUtils

object RoomBoxConfigManager {
    private var HTTP_URL: String?=null
    private var imLbs: String?=null
    private var isTest = false
    /**
     * A null argument throws. Until a value is set, getHttpUrl returns the Release host.
     */
    fun setHttpUrl(host: RoomBoxApiConfig.RoomBoxHttpUrl?) {
        HTTP_URL = host!!.value
    }
    fun getHttpUrl(): String? {
        if (TextUtils.isEmpty(HTTP_URL)) {
            return RoomBoxApiConfig.RoomBoxHttpUrl.Release.value
        }
        return HTTP_URL
    }
    fun setImLbs(lbs: RoomBoxApiConfig.RoomBoxIMLbs?) {
        imLbs = lbs!!.value
    }
    /**
     * An unset or empty value falls back to the Release LBS endpoint.
     */
    fun getImLbs(): String? {
        if (TextUtils.isEmpty(imLbs)) {
            return RoomBoxApiConfig.RoomBoxIMLbs.Release.value
        }
        return imLbs
    }

    //true：测试环境  false：正式环境
    fun setTestEvn(b: Boolean){
        isTest = b
    }
    fun isTestEvn():Boolean{
        return isTest
    }
}
