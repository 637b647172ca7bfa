/*
 * Base observer that passes each emitted value to onSuccess and sends every failure, including
 * exceptions thrown by onSuccess, to onFailure with a readable message from
 * RoomBoxExceptionHandler.
 */
package com.briralin.live.commerce.configcenter.net

import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.Observer
import com.briralin.disposables.Disposable
import org.json.JSONException

abstract class RoomBoxBaseObserver<T> : Observer<T> {

    private var mDisposable: Disposable? = null

    @Throws(JSONException::class)
    abstract fun onSuccess(data: T)

    abstract fun onFailure(e: Throwable, errorMsg: String?)

    override fun onSubscribe(d: Disposable) {
        this.mDisposable = d
    }

    override fun onComplete() {

    }

    /**
     * Exceptions thrown by onSuccess go through onError, so they reach onFailure with a mapped
     * message.
     */
    override fun onNext(resultData: T) {
        try {
            onSuccess(resultData)
        } catch (e: Exception) {
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        val errorMsg = RoomBoxExceptionHandler.exceptionHandler(e)
        onFailure(e, errorMsg)
    }

    /**
     * Does nothing until onSubscribe has stored a disposable.
     */
    fun dispose() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

}
