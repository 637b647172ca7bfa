package cn.drasato.roombox.player.bean

/**
 * 播放器信息
 */
data class InfoBean(var code: InfoCode, var extraValue: Long?, var extraMsg: String?)
