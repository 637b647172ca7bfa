/*
 * Immutable banner record holding an id, an ad picture URL and a redirect link.
 */
package cn.drasato.roombox.courselist.bean

data class XDFRoomBannerInfo(val id: Long, val adPicUrl: String, val redirectLink: String)
