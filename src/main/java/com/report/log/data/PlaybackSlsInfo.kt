/*
 * Carries the fields of a playback session and flattens them, with baseInfo, into one map whose
 * values may be null.
 */
package com.report.log.data

data class PlaybackSlsInfo(
  var uid: String?,
  var cid: String?,
  var mainCid: String?,
  var sid: String?,
  var role: String?,
  var bizCode: String?,
  var baseInfo: Map<String, String>,
  ) {
  fun toMap(): Map<String, String?> {
    return mutableMapOf<String, String?>().apply {
      put("roombox_uid", uid)
      put("roombox_cid", cid)
      put("roombox_main_cid", mainCid)
      put("roombox_sid", sid)
      put("roombox_role", role)
      put("bizCode", bizCode)
      // Added last, so a baseInfo key such as "bizCode" overrides the value set above.
      putAll(baseInfo)
    }
  }
}
