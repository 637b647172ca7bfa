/*
 * Mirrors one speaker's server-side state, filled from either a speaker get reply or a speaker
 * info message through matching applyInfo overloads that copy the same eight values. Each field is
 * written only when the incoming value differs, and the client switch goes through StatusFlags,
 * whose setter turns bits 0 and 1 into LiveData updates. Equality and hashing compare the raw flag
 * value rather than the StatusFlags object, so two states with the same switch bits are equal.
 */
package app.classroom.model

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.tools.RoomBoxGsonUtils
import java.util.Objects
import okhttp3.internal.toLongOrDefault

class SpeakerState {

    companion object

    // ========== 核心标识 ==========
    /** uid */
    var uid: Long = 0
    /** 学生CID */
    var stuCid: String = ""

    // ========== 开关状态 ==========
    /** 客户端开关 */
    val flags = StatusFlags()
    /** 白板开关 */
    var wbSwitch: Long = 0
    /** 视频状态 */
    var videoState: Int = 0
    /** 音频状态 */
    var audioState: Int = 0

    /** 频道 ID */
    var channelId: String = ""

    /**
     * 用户数据（JSON，对应 RoomBoxSpeakerUserData）
     */
    var userData: String = ""

    /**
     * Both constructors start from default field values and then apply the message, so any
     * incoming value that differs from a default is copied.
     */
    constructor(info: ClassV1Tcp.DefinitionsSpeakerGetReply) {
        applyInfo(info)
    }

    constructor(info: ClassV1Tcp.DefinitionsSpeakerInfo) {
        applyInfo(info)
    }

    fun applyInfo(info: ClassV1Tcp.DefinitionsSpeakerGetReply) {
        // A uid that is not a valid long, such as "abc", is stored as 0, the same as the default.
        if (uid != info.uid.toLongOrDefault(0)) {
            uid = info.uid.toLongOrDefault(0)
        }
        if (stuCid != info.stuCid) {
            stuCid = info.stuCid
        }
        // Assigning through the setter is what notifies observers of the two flag LiveData;
        // because StatusFlags starts at -1, an incoming -1 leaves both LiveData unset.
        if (flags.flags != info.clientSwitch) {
            flags.flags = info.clientSwitch
        }
        if (wbSwitch != info.wbSwitch) {
            wbSwitch = info.wbSwitch
        }
        if (videoState != info.videoState) {
            videoState = info.videoState
        }
        if (audioState != info.audioState) {
            audioState = info.audioState
        }
        if (channelId != info.channelId) {
            channelId = info.channelId
        }
        if (userData != info.userData) {
            userData = info.userData
            try {
                val _unused: RoomBoxSpeakerUserData =
                    RoomBoxGsonUtils.fromJson(userData, RoomBoxSpeakerUserData::class.java)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Follows the same copy rules as the reply overload; when a field is added, keep both
     * overloads in step and add it to equals and hashCode too.
     */
    fun applyInfo(info: ClassV1Tcp.DefinitionsSpeakerInfo) {
        if (uid != info.uid.toLongOrDefault(0)) {
            uid = info.uid.toLongOrDefault(0)
        }
        if (stuCid != info.stuCid) {
            stuCid = info.stuCid
        }
        if (flags.flags != info.clientSwitch) {
            flags.flags = info.clientSwitch
        }
        if (wbSwitch != info.wbSwitch) {
            wbSwitch = info.wbSwitch
        }
        if (videoState != info.videoState) {
            videoState = info.videoState
        }
        if (audioState != info.audioState) {
            audioState = info.audioState
        }
        if (channelId != info.channelId) {
            channelId = info.channelId
        }
        if (userData != info.userData) {
            userData = info.userData
            try {
                val _unused: RoomBoxSpeakerUserData =
                    RoomBoxGsonUtils.fromJson(userData, RoomBoxSpeakerUserData::class.java)
            } catch (_: Exception) {
            }
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(uid, stuCid, flags.flags, wbSwitch, videoState, audioState, channelId, userData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is SpeakerState) {
            uid == other.uid
                    && stuCid == other.stuCid
                    && flags.flags == other.flags.flags
                    && wbSwitch == other.wbSwitch
                    && videoState == other.videoState
                    && audioState == other.audioState
                    && channelId == other.channelId
                    && userData == other.userData
        } else super.equals(other)
    }
}
