/*
 * Callback that receives a single non-null string value.
 */
package app.url

/**
 * 字符串回调接口。
 */
interface ValueCallback2 {
    fun accept(value: String)
}
