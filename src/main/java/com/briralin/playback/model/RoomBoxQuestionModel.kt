/*
 * Mutable holder for one sent quiz, with every field starting at zero or false.
 */
package com.briralin.playback.model

class RoomBoxQuestionModel {

    /**
     * 发题时间
     */
    var sendTime = 0

    /**
     * 作业序列号
     */
    var quizSeq = 0

    /**
     * 作业Id
     */
    var quizId = 0

    /**
     * 是否展示角标
     */
    var isShow: Boolean = false
}
