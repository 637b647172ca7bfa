/*
 * Carries the fields of a live session and flattens them into one string map, adding the baseInfo
 * entries after the named keys.
 */
package com.report.log.data

data class LiveSlsInfo(
  var uid: String?,
  var role: String?,
  var cid: String?,
  var mainCid: String?,
  var classType: String?,
  var sid: String?,
  var videoSdk: String?,
  var bizCode: String?,
  var offline: String?,
  var baseInfo: Map<String, String>) {
  fun toMap(): Map<String, String?> {
    return mutableMapOf<String, String?>().apply {
      put("roombox_uid", uid)
      put("roombox_role", role)
      put("roombox_cid", cid)
      put("roombox_main_cid", mainCid)
      put("roombox_class_type", classType)
      put("roombox_sid", sid)
      put("video_sdk", videoSdk)
      put("bizCode", bizCode)
      put("offline", offline)
      // This runs last, so a baseInfo entry with a key such as "roombox_uid" replaces the field
      // value put above.
      putAll(baseInfo)
    }
  }
}
