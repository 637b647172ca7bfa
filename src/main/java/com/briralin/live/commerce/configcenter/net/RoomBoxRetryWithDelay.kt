/*
 * Retry policy for an error stream: each error up to the limit maps to a timer of retryDelay
 * milliseconds, and the timer's emission signals a retry.
 */
package com.briralin.live.commerce.configcenter.net

import com.briralin.Observable
import com.briralin.functions.Function
import java.util.concurrent.TimeUnit

/**
 *
Description:失败自动重试机制
 *
 */
class RoomBoxRetryWithDelay(//允许重试的最大次数
    val maxRetryCount: Int, //延迟多少毫秒后开始自动重试
    val retryDelay: Long
) : Function<Observable<out Throwable>, Observable<*>> {
    //已重试次数
    private var retryCount = 0

    override fun apply(t: Observable<out Throwable>): Observable<*> {
        return t.flatMap(object : Function<Throwable, Observable<*>> {
            override fun apply(throwable: Throwable): Observable<*> {
                // retryCount lives on the instance and is never reset; with maxRetryCount 3,
                // errors one to three wait and retry, and the fourth ends with "retry complete4".
                return if (++retryCount <= maxRetryCount) {
                    //延迟[retryDelay]毫秒后重试
                    Observable.timer(retryDelay, TimeUnit.MILLISECONDS)
                } else {
                    Observable.error<Any>(Throwable("retry complete" + retryCount))
                }
            }
        })
    }


}
