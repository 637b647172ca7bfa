/*
 * Maps an error stream to a retry policy: each failure becomes either a wait of retryDelay
 * milliseconds or, once maxRetryCount is used up, the error itself.
 */
package com.briralin.configcenter.configapi

import com.briralin.Observable
import com.briralin.functions.Function
import java.util.concurrent.TimeUnit

class RoomBoxConfigRetryWithDelay(val maxRetryCount: Int, val retryDelay: Long) :
    Function<Observable<out Throwable>, Observable<*>> {

    /**
     * Shared by every stream this instance is applied to and never reset, so reusing one instance
     * counts failures across all of them.
     */
    private var retryCount = 0

    override fun apply(t: Observable<out Throwable>): Observable<*> {
        return t.flatMap(object : Function<Throwable, Observable<*>> {
            override fun apply(t: Throwable): Observable<*> {
                // With maxRetryCount 2, errors one and two each give a timer, and the third is
                // passed on.
                retryCount++
                return if (retryCount <= maxRetryCount) {
                    Observable.timer(retryDelay, TimeUnit.MILLISECONDS)
                } else {
                   Observable.error<Any>(t)
                }
            }
        })
    }

}
