/*
 * Four RGBA floats that can be converted into the native-layer colour type.
 */
package cn.drasato.roombox.player.bean

/*
    C++字体颜色定义
 */
data class FontColor(
        val r: Float,
        val g: Float,
        val b: Float,
        val a: Float
) {
    /**
     * Returns a new native object on each call.
     */
    fun transfer() : com.zenlarel.player.nativeclass.FontColor {
        return com.zenlarel.player.nativeclass.FontColor(r, g, b, a)
    }
}
