package app.classroom.model

/**
 * @param nick_name 昵称
 * @param real_name 真实姓名
 */
data class RoomBoxSpeakerUserData(
    val nick_name: String,
    val real_name: String,
)
