package cn.drasato.roombox.model

/**
 * U2 token for the account web pages (change phone, download personal information).
 */
data class U2TokenData(
    var appId: String? = null,
    var u2Token: String? = null,
    var u2StudentId: String? = null,
    var ts: String? = null,
    var sign: String? = null
)
