package cn.drasato.roombox.player.bean

/**
 * 播放器上报公共字段属性
 */
data class ReportHeaderData(
    val appmeta_appver: String,
    val roombox_sdk_version: String,
    val roombox_uid: String,
    val roombox_role: String,
    val roombox_cid: String,
    val roombox_main_cid: String,
    val roombox_class_type: String,
    val roombox_sid: String,
    val roomboxSubOrgId: String)
