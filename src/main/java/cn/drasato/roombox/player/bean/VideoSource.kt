/*
 * Describes a video to play, by URL or VOD ID with optional JSON headers, plus four settings that
 * are set together later.
 */
package cn.drasato.roombox.player.bean

/**
 * 视频数据源
 * @param url 视频播放地址，使用url直接播放
 * @param vid VOD视频ID
 * @param headerJson http请求Header（JSON字符串）
 */
class VideoSource(val url: String?, val vid: String?, val headerJson: String?) {

    var appId: String? = ""
    var appSecret: String? = ""
    var vodAddr: String? = ""
    var domainList: String? = ""

    /**
     * Overwrites all four fields at once; a null argument replaces the empty-string default.
     */
    fun setVideoInfo(
        appId: String?,
        appSecret: String?,
        vodAddr: String?,
        domainList: String?
    ) {
        this.appId = appId
        this.appSecret = appSecret
        this.vodAddr = vodAddr
        this.domainList = domainList
    }
}
