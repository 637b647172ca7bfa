/*
 * Maps a chat sender's role level and user id to the color and drawable resources used for the
 * sender's name, the message text and a tag icon. The resolver picks a role first, then compares
 * the id with the current user's uid held in RoomBoxConstants.
 */
package com.briralin.teacher.ui.chat

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.xdf.R

enum class RoleStyleRes(
    @ColorRes val nameColor: Int, @ColorRes val contentColor: Int, @DrawableRes val tagImgResource: Int
) {
    TeacherRes(
        R.color.rb_v1_txt_c13,
        R.color.rb_v1_txt_c14,
        R.drawable.rb_danmaku_header_teacher
    ), AssistantRes(
        R.color.rb_v1_txt_c11, R.color.rb_v1_txt_c12, R.drawable.rb_danmaku_header_assistant
    ),
    AdministratorRes(
        R.color.rb_v1_txt_c15, R.color.rb_v1_txt_c16, R.drawable.rb_danmaku_header_admin
    ), StudentRes(
        R.color.rb_v1_txt_c03, R.color.rb_v1_txt_c01, 0
    ), MeRes(
        R.color.rb_v1_txt_c17, R.color.rb_v1_txt_c18, R.drawable.rb_danmaku_header_me
    );

    companion object RoleStyleResolver {
        /**
         * Teachers and assistants whose id equals the current uid get MeRes, but administrators
         * always get AdministratorRes. Any other role gets StudentRes only for a nonzero id that
         * is not the current uid. For example, an unrecognised role with userId 0 falls through to
         * MeRes.
         */
        fun resolve(roleLevel: Int, userId: Long): RoleStyleRes = when {
            roleLevel == RoomBoxRole.Teacher.value -> {
                if (userId == RoomBoxConstants.uid) MeRes else TeacherRes
            }

            roleLevel == RoomBoxRole.Assistant.value -> {
                if (userId == RoomBoxConstants.uid) MeRes else AssistantRes
            }

            roleLevel == RoomBoxRole.Administrator.value -> AdministratorRes

            userId != 0L && userId != RoomBoxConstants.uid -> StudentRes

            else -> MeRes
        }
    }
}
