/*
 * Serves as the base for host-check strategies: checkHost sends a probe request for one host
 * through RoomBoxConfigRepository and reports the outcome through one of two callbacks. On success
 * the bare host is passed back, and on failure a message string is passed back. Subclasses decide
 * what to do with either result.
 */
package com.briralin.configcenter.checker.strategy

import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxHostCheckResponse
import com.briralin.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import roomboxretrofit2.HttpException

abstract class BaseHostCheckStrategy {
    companion object {

        // 错误码
        private const val ERROR_CODE_COMMON_ERROR = 5000
        /**
         * These local codes prefix failure messages for exceptions that carry no code of their
         * own.
         */
        private const val ERROR_CODE_UNKNOWN_HOST = 5001
        private const val ERROR_CODE_TIME_OUT = 5002
        private const val ERROR_CODE_PARSE_ERROR = 5003

    }

    /**
     * 检测域名是否可用
     *
     * @param host 待检测的域名
     * @param prober 探测路径
     */
    protected fun checkHost(
        host: String,
        prober: String,
        successListener: (String) -> Unit,
        failedListener: (String) -> Unit
    ) {
        RoomBoxConfigRepository.checkHost("https://${host}", prober, object : RoomBoxBaseObserver<RoomBoxHostCheckResponse>() {

            override fun onSuccess(data: RoomBoxHostCheckResponse) {
                // 请求成功
                if (data.isSuccess()) {
                    // The success callback gets the host without its scheme, not the probed URL.
                    successListener(host)
                } else {
                    // A response that arrives but is not successful counts as a failure, with its
                    // status as the message, or "parse failed" when the status is null.
                    failedListener(data.status ?: "parse failed")
                }
            }

            override fun onFailure(e: Throwable, errorMsg: String) {
                // 请求失败
                failedListener(buildErrorMsg(e))
            }
        })

    }

    private fun buildErrorMsg(e: Throwable): String {
        // Each message has the form "code - text": a timeout gives "5002 - " plus fixed text, an
        // HTTP 404 gives "404 - " plus the exception's message, and an unmatched type gives "5000
        // - " plus its message, which may be "null".
        val errorMsg: String = when (e) {
            is UnknownHostException -> {
                // 具体错误分类：无法连接到网络或域名无法解析
                "${ERROR_CODE_UNKNOWN_HOST} - 无法找到主机"
            }

            is SocketTimeoutException -> {
                // 具体错误分类：网络请求超时
                "${ERROR_CODE_TIME_OUT} - 网络请求超时"
            }

            is HttpException -> {
                // 具体错误分类：HTTP错误 (如 404, 500等)
                "${e.code()} - ${e.message()}"
            }

            is ParseException, is JSONException, is JsonSyntaxException -> {
                // 具体错误分类：数据解析错误
                "${ERROR_CODE_PARSE_ERROR} - 数据解析错误"
            }

            is RoomBoxException -> {
                // 具体错误分类：业务错误
                "${e.getCode()} - ${e.getMsg()}"
            }

            else -> {
                // 通用错误或未知异常
                "${ERROR_CODE_COMMON_ERROR} - ${e.message}"
            }
        }
        return errorMsg
    }

}
