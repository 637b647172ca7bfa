/*
 * Returns the result of an asynchronous call: onSuccess gets the result, and onError gets a
 * message that may be null.
 */
package cn.drasato.commerce.live

interface Callback<T> {
    fun onSuccess(result: T)

    fun onError(errMsg: String?)
}
