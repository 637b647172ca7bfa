package cn.drasato.commerce.player

/**
 * Play settings: buffering in milliseconds, network timeout and retries.
 */
data class PlayerConfig(
    var startBufferDuration: Int = 500,
    var highBufferDuration: Int = 3000,
    var maxBufferDuration: Int = 50000,
    var networkTimeout: Int = 15000,
    var networkRetryCount: Int = 2
)
