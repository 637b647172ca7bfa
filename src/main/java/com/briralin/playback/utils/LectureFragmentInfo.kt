/*
 * Bundles the session credentials and display size needed to open one lecture page.
 */
package com.briralin.playback.utils

import com.common.constants.RoomBoxConstants
import com.briralin.playback.model.RoomBoxLectureModel

data class LectureFragmentInfo (
    val token: String,
    val uid: Long,
    val cid: Long,
    val role: Int,
    val url: String,
    val width: Int,
    val height: Int
) {
    companion object {

        /**
         * token, uid, cid and role are read from RoomBoxConstants at the time of the call. From
         * the model only its url is taken.
         */
        fun obtainFragmentInfo(model: RoomBoxLectureModel, width: Int, height: Int): LectureFragmentInfo {
            return LectureFragmentInfo(
                token = RoomBoxConstants.token,
                uid = RoomBoxConstants.uid,
                cid = RoomBoxConstants.cid,
                role = RoomBoxConstants.userRole,
                url = model.url,
                width = width,
                height = height
            )
        }

    }
}
