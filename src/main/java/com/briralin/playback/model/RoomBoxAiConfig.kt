/*
 * Gathers the summary text, three AiLabModel lists and a nullable DocResultModel, which is the
 * only field that can be reassigned.
 */
package com.briralin.playback.model

data class RoomBoxAiConfig(
    val FullTextSummaryResult: String = "",//要点提炼
    val TopicLabResults: MutableList<AiLabModel> = ArrayList(),//主题跳转
    val SummaryLabResults: MutableList<AiLabModel> = ArrayList(),//全文总结
    val KeywordLabResults: MutableList<AiLabModel> = ArrayList(),//关键词
    var DocResult: DocResultModel? = null,//文档结构
)
