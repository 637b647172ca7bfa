/*
 * Per-video course settings, where the SerializedName annotation maps aiConfig to the
 * aiNotePageConfig key and other fields keep their own names.
 */
package com.briralin.playback.model

import com.briralin.gson.annotations.SerializedName

data class RoomBoxVideoConfigModel(
        /**
         * 连续学习回放天数
         */
        var threshold: Long = 0,
        /**
         * 是否有勋章
         */
        var isAward: Boolean = false,
        /**
         * 获得的证书个数
         */
        var starNum: Int = 0,
        /**
         * 当前视频课程配置是否有效
         */
        var isValid: Boolean = false,
        /**
         * 是否需要上报回放状态
         */
        private val needReportPlayBack: Boolean = false,
        /**
         * AI笔记页面配置
         */
        @SerializedName("aiNotePageConfig")
        var aiConfig: AINotePageConfig? = null
) {
    /**
     * Gives read access to the private flag, which is a val and so stays fixed once constructed.
     */
    fun getNeedReportPlayBack(): Boolean {
        return needReportPlayBack
    }
}
