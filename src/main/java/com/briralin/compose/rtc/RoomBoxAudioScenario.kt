/*
 * Audio scenario choices passed to setAudioProfile, each carrying a fixed integer value from 0 to
 * 5.
 */
package com.briralin.compose.rtc

/**
 * 音质枚举
 */
enum class RoomBoxAudioScenario(val value: Int) {
    AUDIO_SCENARIO_DEFAULT(0),
    AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT(1),
    AUDIO_SCENARIO_EDUCATION(2),
    AUDIO_SCENARIO_GAME_STREAMING(3),
    AUDIO_SCENARIO_SHOWROOM(4),
    AUDIO_SCENARIO_CHATROOM_GAMING(5)
}
