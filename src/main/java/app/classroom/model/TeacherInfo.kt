/*
 * Immutable teacher record holding uid, names, identity and online status, whose toString prints
 * it as TeaInfo.
 */
package app.classroom.model

/**
 * data class TeacherInfo：教师信息
 */
data class TeacherInfo(
    val uid: String,
    val nickName: String,
    val realName: String,
    val identity: Int,
    val onlineStat: Int
) {
    override fun toString(): String {
        return "TeaInfo(uid=$uid, nickName=$nickName, realName=$realName, identity=$identity, onlineStat=$onlineStat)"
    }
}
