/*
 * Identifies an RTC backend by an integer value that also keys the factory cache.
 */
package com.briralin.compose.rtc

enum class RoomBoxRtcEngineMode private constructor(var value: Int) {
    AGORA_RTC_ENGINE
    (
        1
    ),

    ROOM_BOX_RTC_ENGINE
    (
        2
    ),

    QUAN_SHI_RTC_ENGINE
    (
        3
    );

    companion object {
        /**
         * Any value outside 1..3, such as 0 or 7, falls back to AGORA_RTC_ENGINE; getRtcName uses
         * the same fallback and returns Agora.
         */
        fun getRtcMode(value: Int): RoomBoxRtcEngineMode {
            return when (value) {
                1 -> AGORA_RTC_ENGINE
                2 -> ROOM_BOX_RTC_ENGINE
                3 -> QUAN_SHI_RTC_ENGINE
                else -> AGORA_RTC_ENGINE
            }
        }

        fun getRtcName(value: Int): String {
            return when (value) {
                1 -> "Agora"
                2 -> "XdfRTC"
                3 -> "Cydelix"
                else -> "Agora"
            }
        }

    }
}
