/*
 * Gives the danmaku view an empty set on every parse, so all danmaku must be added at runtime.
 */
package app.danmaku

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * 弹幕解析器
 *
 */
class DanmakuParser : BaseDanmakuParser() {
    override fun parse(): IDanmakus {
        return Danmakus()
    }
}
