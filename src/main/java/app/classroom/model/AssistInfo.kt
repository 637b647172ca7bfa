package app.classroom.model

/**
 * @param nickName 昵称
 * @param realName 真实姓名
 */
data class AssistInfo(
    val uid: String,
    val nickName: String,
    val realName: String,
    val identity: Int,
    val onlineStat: Int,
)
