/*
 * Holds uid, role and sid and turns them into a three-entry map, keeping any null value as an
 * entry.
 */
package com.report.log.data

data class BaseSlsInfo(
  var uid: String?,
  var role: String?,
  var sid: String?,
  ) {
  fun toMap(): Map<String, String?> {
    return mutableMapOf<String, String?>().apply {

      put("roombox_uid", uid)
      put("roombox_role", role)
      put("roombox_sid", sid)
    }
  }
}
