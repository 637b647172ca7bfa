/*
 * Holds numeric role type codes, the intent extra keys that BaseRoomActivity.parseIntent reads,
 * and display labels for each identity.
 */
package cn.drasato.module.business.constants

class UserConstants {
    companion object {
        //身份

        //当前登陆的身份，学生/老师
        const val TYPE_AUDIENCE = 3
        const val TYPE_ANCHOR = 1

        //管理
        const val TYPE_MANAGER = 5

        //当前登陆用户
        const val TYPE_ME = 9998

        //系统
        const val TYPE_GM = 9999

        /**
         * Each key must match the extra name used by the code that starts the room activity, or
         * parseIntent falls back to false or null.
         */
        const val PARAM_ROLE_TYPE = "roleType"
        const val PARAM_FELLOW_STATUS = "isFellow"
        const val PARAM_IS_LANDSCAPE = "broadcastOrientation"
        const val PARAM_END_LIVE_EARLY = "endLiveEarly"

        const val IDENTITY_ME = "本人"
        const val IDENTITY_ANCHOR = "主播"
        const val IDENTITY_MANAGER = "房管"
        const val IDENTITY_GM = "系统"
        const val IDENTITY_AUDIENCE = "观众"
    }
}
