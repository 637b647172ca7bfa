/*
 * Holds server-sent client flags; each Support holds one int, 0 by default.
 */
package cn.drasato.roombox.model

/**
 * 客户端全局配置
 */
class ConfigClient {
    var classroom: Support? = null
    var classCalendar: Support? = null

    class Support {
        var support: Int = 0
    }
}
