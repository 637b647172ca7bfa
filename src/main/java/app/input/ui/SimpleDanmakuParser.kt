/*
 * Supplies an empty danmaku collection, so the danmaku view starts with nothing parsed.
 */
package app.input.ui

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class SimpleDanmakuParser : BaseDanmakuParser() {
    override fun parse(): IDanmakus = Danmakus()
}
