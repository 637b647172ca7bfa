/*
 * Carries the text of one feedback message; content is null until set.
 */
package cn.drasato.roombox.model

/**
 * 意见反馈内容
 */
class FeedBack {
    var content: String? = null
}
