package cn.drasato.roombox.model

/**
 * 评论区状态：status 为 1 时打开 url
 */
class CommonState {
    var status: Int = 0
    var url: String? = null
}
