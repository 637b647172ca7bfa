package cn.drasato.commerce.live.event

/**
 * live 生命周期事件
 */
data class LiveCommonEvent(
    var liveId: String? = null,
    var pushUrl: String? = null,
    var pullUrl: String? = null,
    var status: String? = null
)
