package com.briralin.playback.model

/**
 * 结构化数据模型
 */
data class DocResultModel(
    val pg: MutableList<DocResultPGModel> = ArrayList()
)
