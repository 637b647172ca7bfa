/*
 * Adapts an Observer to two callbacks: each item goes to onSuccess. An exception thrown by
 * onSuccess, or an upstream error, goes to onFailure along with a message from
 * RoomBoxExceptionHandler. onSubscribe and onComplete do nothing.
 */
package com.briralin.baselibrary.net

import com.briralin.Observer
import com.briralin.live.commerce.configcenter.net.RoomBoxExceptionHandler
import com.briralin.disposables.Disposable

abstract class RoomBoxBaseObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(resultData: T) {
        try {
            onSuccess(data = resultData)
        } catch (e: Exception) {
            // This routes through onError so the failure message is built the same way as for
            // upstream errors.
            onError(e = e)
        }
    }

    override fun onError(e: Throwable) {
        onFailure(
            e = e,
            errorMsg = RoomBoxExceptionHandler.exceptionHandler(e = e)
        )
    }

    override fun onComplete() {
    }

    /**
     * 数据请求成功
     * @param data T
     */
    abstract fun onSuccess(data: T)

    /**
     * 数据请求失败
     * @param e Throwable
     * @param errorMsg String
     */
    abstract fun onFailure(e: Throwable, errorMsg: String)
}
