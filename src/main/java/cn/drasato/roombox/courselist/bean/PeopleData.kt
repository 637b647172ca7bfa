package cn.drasato.roombox.courselist.bean

//上课人物总览人物实体对象
data class PeopleData(
    val avatar: String?, //头像
    val resId: Int, //占位头像
    val role: String, //角色
    val name: String? //人物名称
)
