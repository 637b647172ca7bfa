/*
 * Holds Base64-encoded id and key pairs for third-party SDKs, one enum per pair. Each constant's
 * value() decodes encodeValue with DEFAULT flags and builds a String from the bytes using the
 * platform default charset. RoomBoxLogUtils reads the Ali debug and release pairs.
 */
package com.briralin.live.commerce.configcenter

import android.util.Base64

// thrid part sdk config
class RoomboxThridPartConfig {

    enum class RoomBoxTencent(val encodeValue: String) {

        AppId("QUtJREREM2R3eWpFVFI4WmlhQldhTnQ4Nm1CSkFsNTh1UWVi"),
        AppKey("aDtAUMi2U8QQU1LUGp2gEIFOTJjDItFuDba0GBFgDJv=");

        fun value(): String {
            // android.util.Base64.decode throws IllegalArgumentException on malformed input, so a
            // bad constant fails at call time.
            val bytes = Base64.decode(encodeValue, Base64.DEFAULT)

            return String(bytes)
        }
    }

    enum class RoomBoxAliDebug(val encodeValue: String) {
        AppId("TFRBSTV0S0FNV0xMZGhnYmJSUmJMcVVl"),
        AppKey("dFrlLqCfmeY1EBhbPRZpNobqOoPmfcE1FntRvEL7");

        fun value(): String {
            val bytes = Base64.decode(encodeValue, Base64.DEFAULT)

            return String(bytes)
        }
    }


    // online log config
    enum class RoomBoxAliRelease(val encodeValue: String) {
        AppId("TFRBSTV0NXhYZkJFUnpnVlZhMVk3bTJR"),
        AppKey("TDFRm1U4U9pEvCnvx6DaTGCIZHv4VeCsxUbSNWao");

        fun value(): String {
            val bytes = Base64.decode(encodeValue, Base64.DEFAULT)

            return String(bytes)
        }
    }
}
