/*
 * Turns any request failure into a Chinese user message: unknown host, timeout, HTTP status, parse
 * errors and RoomBoxException each get their own text, and everything else gets a generic one.
 */
package com.briralin.live.commerce.configcenter.net

import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import roomboxretrofit2.HttpException

/**
 *
Description: 网络请求异常处理
 *
 */
object RoomBoxExceptionHandler {

    fun exceptionHandler(e: Throwable): String {
        val errorMsg: String
        // A RoomBoxException's text comes from its own toString, so non-success codes raised by
        // the validate transformers surface here.
        errorMsg = when (e) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> convertStatusCode(e)
            is ParseException, is JSONException, is JsonSyntaxException -> "数据解析错误"
            is RoomBoxException -> e.toString()
            else -> "数据请求错误"
        }
        return errorMsg
    }

    /**
     * Codes outside 200 to 299 report the code itself, for example "服务端返回code码404". Every other
     * status gets the generic message.
     */
    private fun convertStatusCode(httpException: HttpException): String {
        val code = httpException.code()
        val msg: String = if (code !in 200..299) {
            "服务端返回code码$code"
        } else {
            "数据请求错误"
        }
        return msg
    }

}
