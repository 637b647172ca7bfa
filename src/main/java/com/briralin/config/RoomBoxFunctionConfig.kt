package com.briralin.config

/**
 * Which optional functions this build of the app offers.
 */
class RoomBoxFunctionConfig {
    enum class RoomBoxFunction(val value: Boolean) {
        StarTask(true),
        MeiYan(true),
        Address(true),
        PlaybackJavaReport(true),
        AccountSecurity(true),
        PersonalInfoDownload(true)
    }
}
