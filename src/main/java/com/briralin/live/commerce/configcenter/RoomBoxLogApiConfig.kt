/*
 * Names the log store projects and upload settings as string enums; Release and Debug share one
 * value.
 */
package com.briralin.live.commerce.configcenter

class RoomBoxLogApiConfig {
    enum class SLSConfig(val value: String) {
        GoldenEyeTest("golden-eye-test"),
        RoomBoxLogTest("roombox-log-test"),
        GoldenEye("mk-golden-eye"),
        RoomBoxLog("mk-roombox-log")
    }

    enum class RoomBoxLogUpLoadUrl(val value: String) {
        Release("garletro-asset-prod"),
        Debug("garletro-asset-prod"),
        AppId("YOUR_APP_ID")
    }
}
