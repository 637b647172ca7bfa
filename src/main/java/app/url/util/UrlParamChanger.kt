package app.url.util

/**
 * URL参数替换工具，用于更改URL中的指定参数的值
 */
object UrlParamChanger {

    /**
     * 替换URL中的参数值（接收者未被使用）
     *
     * @param url 原始URL
     * @param key 参数名称
     * @param value 新的参数值
     * @return 替换后的URL；url 或 key 为空白、或替换出错时返回原 url
     */
    fun replaceParam(receiver: String, url: String, key: String, value: String): String =
        try {
            if (url.isBlank() || key.isBlank()) {
                url
            } else {
                // The key is escaped so "." or "?" match literally. The value runs up to the next
                // "&", e.g. "?p=1&q=2" with p set to 5 gives "?p=5&q=2".
                val pattern = """(?<![^?&])(${Regex.escape(key)}=[^&]*)"""
                val regex = Regex(pattern)
                // The replacement is escaped so "$" or "\" in the value stay literal.
                regex.replace(url, Regex.escapeReplacement("$key=$value"))
            }
        } catch (e: Exception) {
            url
        }
}
