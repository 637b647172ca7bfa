package cn.drasato.roombox.net

/**
 * The response envelope read by XDFRoomKtRxHelper: code 0 or 200 means success.
 */
data class XDFRoomKtBaseResultData<T>(var data: T?, var code: Int, var msg: String?)
