package cn.drasato.commerce.player

/**
 * The size of the video being played; mode 2 when it is wider than high (landscape), else 1.
 */
data class VideoSizeModel(val width: Int, val height: Int) {
    val mode: Int
        get() = if (width > height) 2 else 1
}
