/*
 * Holds the course record returned for a classroom box, with the pull URL field left untyped so it
 * can be read as a list of string maps when it arrives in that form.
 */
package com.briralin.live.commerce.configcenter.configapi

/**
 * The classroom is nullable, so code reading this bean must handle a response that carries no
 * course.
 */
data class RoomBoxInfoBean(
    val classroom: RoomBoxCourseBean?
){
    data class RoomBoxCourseBean(
        val id: Long,
        val name: String,
        val templateId: Int,
        val mainId: Long,
        val startTime: Long,
        val endTime: Long,
        val status: Int,//课程状态：1未开始、2进行中、3已结束
        val degradedH5Url: String,
        val h5Url: String,
        val roleId: Int,//角色类型：0老师、1学生、3管理员、4观察者、5助教
        val entryClassroomId: Long,
        val version: Int,//课程版本：1旧版标准、2新版标准、4旧版1V1、8新版1V1、16旧版手机
        val baseInfo: String,
        val liveStreamPullUrl: Any,
        val liveStreamPushUrl: String,//多码率推流地址链接，以英文逗号形式拼接（主推流,码率二推流,码率三推流）
        val teacherMobileLiveLayout: Int,//教师端移动端直播间版式：1演讲模式、2互动模式
        val enableManualEnd: Int//课程是否允许管理员手动结束：0不允许结束、1允许结束
    ){
        /**
         * Returns the value cast to a list only when it is a List at runtime, checking the list
         * but not its elements; any other value, such as a plain string, yields null.
         */
        val liveStreamPullUrl_2: List<Map<String, String>>? get() {//多清晰度拉流地址JSONArray
            return if(liveStreamPullUrl is List<*>){
                liveStreamPullUrl as List<Map<String, String>>
            }else{
                null
            }
        }
    }
}
