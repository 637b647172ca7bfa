package com.briralin.playback.model

/**
 * 回放观看记录
 * @param record 已观看的秒数区间，每项为 [开始, 结束)
 * @param last 上次观看到的位置（秒）
 */
data class RoomBoxPlayRecordModel(
    var record: List<List<Int>>? = null,
    var last: Int = 0
)
