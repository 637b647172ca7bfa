/*
 * Maps a chat participant's role and uid to a name colour, a content colour and a tag drawable.
 * forRole is the only lookup, and it checks the staff roles before it compares uids.
 */
package com.briralin.course.ui.chat

import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.xdf.R

enum class RoomBoxRoleStyleRes(
    val nameColor: Int,
    val contentColor: Int,
    val tagImgResource: Int
) {
    TeacherRes(R.color.rb_v1_txt_c13, R.color.rb_v1_txt_c14, R.drawable.rb_danmaku_header_teacher),
    AssistantRes(R.color.rb_v1_txt_c11, R.color.rb_v1_txt_c12, R.drawable.rb_danmaku_header_assistant),
    AdministratorRes(
        R.color.rb_v1_txt_c15,
        R.color.rb_v1_txt_c16,
        R.drawable.rb_danmaku_header_admin
    ),
    /**
     * StudentRes passes 0 in place of a drawable id for its tag image.
     */
    StudentRes(R.color.rb_v1_txt_c03, R.color.rb_v1_txt_c01, 0),
    MeRes(R.color.rb_v1_txt_c17, R.color.rb_v1_txt_c18, R.drawable.rb_danmaku_header_me),
    ;

    companion object {
        fun forRole(role: Int, uid: Long): RoomBoxRoleStyleRes {
            return when {
                role == RoomBoxRole.Teacher.value -> TeacherRes
                role == RoomBoxRole.Assistant.value -> AssistantRes
                role == RoomBoxRole.Administrator.value -> AdministratorRes
                // Any other role falls through to the uid check: a nonzero uid that differs from
                // RoomBoxConstants.uid gives StudentRes, while uid 0 or the local uid gives MeRes;
                // for example, a non-staff role with uid 0 returns MeRes.
                uid != 0L && uid != RoomBoxConstants.uid -> StudentRes
                else -> MeRes
            }
        }
    }
}
