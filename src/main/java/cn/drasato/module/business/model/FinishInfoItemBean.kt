package cn.drasato.module.business.model

/**
 * 结束信息
 */
data class FinishInfoItemBean(
    // 所有内容的数量
    val summaryCount: Int?,
    // 信息类型
    val infoType: FinishInfoType,
)
