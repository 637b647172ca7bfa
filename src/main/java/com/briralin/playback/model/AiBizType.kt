package com.briralin.playback.model

/**
 * Constant names match property names in RoomBoxAiConfig; keep both in step.
 */
enum class AiBizType {
    /**
     * 全文总结
     */
    SummaryLabResults, // 全文总结
    FullTextSummaryResult, //要点提炼
    DocResult, //文档结构
}
