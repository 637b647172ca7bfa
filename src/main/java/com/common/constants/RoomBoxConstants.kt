/*
 * Holds process-wide mutable state for the current room session: identity, credentials, RTC ids,
 * role and class type. Values start at defaults and are read and written directly. The is*Class
 * helpers depend only on classType, so they return false until classType is set to a matching
 * type.
 */
package com.common.constants

object RoomBoxConstants {
    var debugMode: Boolean = false

    var isUIRoom: Boolean = false

    var classOffline: Int = 0


    var isChangingRtc: Boolean = false


    var lowPerformanceNeeded: Boolean = false

    /**
     * 课程id.
     */
    @JvmField var cid: Long = 0

    var teacherCid: Long = 0

    var assistantCid: Long = 0

    @JvmField var baseInfo: String? = null
    var cusData: String? = null

    /**
     * 用户id.
     */
    @JvmField var uid: Long = 0


    var appId: String = ""
    var secretKey: String = ""
    /**
     * Unlike appId, organizationId and subOrgId default to the string "0", not to an empty string.
     */
    @JvmField var organizationId: String = "0"
    var subOrgId: String = "0"
    var userWriteBoardRole: Int = 0;

    var agoraId: String = ""
    var xdfRtcId: String = ""
    var cydelixRtcId: String = ""
    var authStatus: String = "unknown"
    @JvmField var token: String = ""
    /**
     * The default of 3 is the code that RoomBoxRole.getRole maps to Student.
     */
    var userRole: Int = 3

    @JvmField var classType: RoomBoxClassType = RoomBoxClassType.NONE_CLASS

    var maxStudentTypeId: Int = -1

    var rtcEngineMode: Int = 0


    @JvmField var bizCode: String? = null

    /**
     * Counts SMALL, DOUBLET, VIDEOS and LUBO_LIVE as small-scale. BIG, SUPER, LUBO and NONE return
     * false.
     */
    fun isSmallScaleClass(): Boolean {
        return classType == RoomBoxClassType.SMALL_CLASS ||
                classType == RoomBoxClassType.DOUBLET_CLASS ||
                classType == RoomBoxClassType.VIDEOS_CLASS ||
                classType == RoomBoxClassType.LUBO_LIVE_CLASS
    }

    fun isMultiVideo(): Boolean {
        return classType == RoomBoxClassType.VIDEOS_CLASS
    }

    fun isBigClass(): Boolean {
        return classType == RoomBoxClassType.BIG_CLASS
    }

    fun isLuboClass(): Boolean {
        return classType == RoomBoxClassType.LUBO_ClASS
    }


}
