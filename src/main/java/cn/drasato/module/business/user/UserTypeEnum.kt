/*
 * Maps each user role to an integer type code and a display label.
 */
package cn.drasato.module.business.user

enum class UserTypeEnum(val type:Int, val mark: String) {
    Anchor(1, "主播"),
    Audience(3, "观众"),
    Manager(5, "房管"),
    GM(9999, "系统"),
    ME(9998, "本人")

}
