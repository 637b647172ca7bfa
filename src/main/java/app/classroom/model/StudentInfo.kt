/*
 * Holds one classroom participant's profile and flags. It is filled from any of three protobuf
 * user messages, either through the constructors or the matching update methods, and toProto
 * writes it back out as a ClassV1Tcp user record. Each update copies a field only when it differs.
 * uid, right and userSwitch go through setters that derive isSelf and the handUp, passive and
 * userSwitchLive LiveData from them. Because these LiveData are assigned through value, the update
 * methods and setters must run on the Android main thread. equals and hashCode read mutable
 * fields, so both results change after an update.
 */
package app.classroom.model

import androidx.lifecycle.MutableLiveData
import com.common.constants.RoomBoxConstants
import com.google.protobuf.ByteString
import com.log.RoomBoxLog
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import java.util.Objects

/**
 * StudentInfo：学生信息
 */
class StudentInfo {
    /**
     * Set only from incoming messages; toProto does not send this field.
     */
    var cid: String = ""
    var uid: String = ""
        private set
    var name: String = ""
    var realName: String = ""
    var avatar: String = ""
    var identity: Int = 0
    /**
     * Starts at -1 so that the first setRight call with any other value passes its change check
     * and fills handUp and passive.
     */
    var right: Int = -1
        private set
    var onlineStat: Int = 0
    var groupId: String = ""
    var groupIndex: Int = 0
    var groupUserOrder: Int = 0
    var skins: List<SkinItem> = emptyList()
    /**
     * Mirrors bit 0 of right; observers are notified only when that bit changes or was never set.
     */
    val handUp = MutableLiveData<Boolean>()
    /**
     * Mirrors bit 1 of right.
     */
    val passive = MutableLiveData<Boolean>()
    var starNum: MutableLiveData<Int> = MutableLiveData()
    var badge: MutableLiveData<RoomBoxBadge> = MutableLiveData()
    /**
     * Raw badge string, stored only when it parses; toProto sends it and equals compares it in
     * place of badge.
     */
    private var badgeData: String = ""
    var userSwitchLive = MutableLiveData<Boolean>()
    var customData: String = ""
    /**
     * Starts at -1 so that the first setUserSwitch call with another value fills userSwitchLive.
     */
    var userSwitch: Int = -1
        private set
    var state: SpeakerState? = null
    /**
     * Derived in setUid by comparing the uid with RoomBoxConstants.uid.
     */
    var isSelf: Boolean = false

    constructor()

    /**
     * Each secondary constructor starts from the field defaults and runs the matching update
     * method, so every incoming field that differs from its default is copied.
     */
    constructor(student: ClassV1Tcp.DefinitionsUserInfo) {
        updateFromClassInfo(student)
    }

    constructor(info: NotifyNotify.RoomboxClassStudentChange.ClassStudentInfo) {
        updateFromStudentChange(info)
    }

    constructor(info: NormaV1Tcp.DefinitionsUserInfo) {
        updateFromNormaInfo(info)
    }

    /**
     * Derives handUp from bit 0 and passive from bit 1: right 3 gives both true, right 2 gives
     * handUp false and passive true. Nothing changes when newVal equals the stored value.
     */
    fun setRight(newVal: Int) {
        if (this.right != newVal) {
            this.right = newVal
            //第0位：举手，第1位：被动
            val hand = right and 1 == 1
            // Assigns only when the flag is unset or differs, so observers do not get repeat
            // notifications for the same bit.
            if (handUp.value == null) {
                handUp.value = hand
            } else if (handUp.value != hand) {
                handUp.value = hand
            }

            val passive = (right and 2) > 0
            if (this.passive.value != passive) {
                this.passive.value = passive
            }
        }
    }

    /**
     * 设置用户ID
     */
    fun setUid(value: String) {
        // isSelf is recomputed on every call, even when the uid is unchanged.
        isSelf = (value == RoomBoxConstants.uid.toString())
        this.uid = value
    }

    /**
     * 设置勋章信息
     */
    fun setBadgeData(value: String) {
        this.badgeData = value
    }

    /**
     * Only bit 1 (value 2) reaches userSwitchLive: switch 6 gives true, 5 gives false.
     */
    fun setUserSwitch(switch: Int) {
        val newVal = userSwitch
        if (newVal != switch) {
            this.userSwitch = switch
            val value = (userSwitch and 2) > 0
            if (userSwitchLive.value != value) {
                userSwitchLive.value = value
            }
        }
    }

    /**
     * Builds a ClassV1Tcp user record from the current fields and returns its serialized bytes;
     * customData is not written.
     */
    fun toProto(): ByteString {
        val user = ClassV1Tcp.DefinitionsUserInfo.newBuilder()
        user.uid = this.uid
        // cid comes from RoomBoxConstants, not from this object's cid field.
        user.cid = RoomBoxConstants.cid.toString()
        user.name = this.name
        user.realName = this.realName
        user.avatar = this.avatar
        user.identity = this.identity
        user.right = this.right
        user.onlineStat = this.onlineStat
        user.groupId = this.groupId
        user.groupIndex = this.groupIndex
        user.groupUserOrder = this.groupUserOrder
        // starNum is written only when it has been set; otherwise the statics sub-message is left
        // untouched.
        starNum.value?.let { value ->
            user.staticsBuilder.starNum = value
        }
        skins.forEach { item ->
            val skin = ClassV1Tcp.DefinitionsSkin.newBuilder()
            skin.categoryId = item.categoryId
            skin.itemId = item.itemId
            skin.systemItemId = item.systemItemId
            skin.expireAt = item.expireAt
            user.addSkins(skin.build())
        }
        // Sends the stored raw badge string, which holds the last value that parsed.
        user.badge = badgeData
        user.userSwitch = userSwitch
        return user.build().toByteString()
    }

    /**
     * Copies each field only when it differs, using setUid, setRight and setUserSwitch so that
     * isSelf and the derived LiveData stay in step.
     */
    fun updateFromClassInfo(student: ClassV1Tcp.DefinitionsUserInfo) {
        if (this.cid != student.cid) {
            this.cid = student.cid
        }
        if (this.uid != student.uid) {
            this.setUid(student.uid)
        }
        if (this.name != student.name) {
            this.name = student.name
        }
        if (this.realName != student.realName) {
            this.realName = student.realName
        }
        if (this.avatar != student.avatar) {
            this.avatar = student.avatar
        }
        if (this.identity != student.identity) {
            this.identity = student.identity
        }
        if (this.right != student.right) {
            this.setRight(student.right)
        }
        if (this.onlineStat != student.onlineStat) {
            this.onlineStat = student.onlineStat
        }
        if (this.groupId != student.groupId) {
            this.groupId = student.groupId
        }
        if (this.groupIndex != student.groupIndex) {
            this.groupIndex = student.groupIndex
        }
        if (this.groupUserOrder != student.groupUserOrder) {
            this.groupUserOrder = student.groupUserOrder
        }
        val oldStars = this.starNum.value
        val newStars = student.statics.starNum
        // Writes when the count was never set or has changed, so observers see the first count
        // even if it is zero.
        if (oldStars == null || oldStars != newStars) {
            this.starNum.value = student.statics.starNum
        }

        // A badge that fails to parse is logged and leaves both badge and badgeData at their
        // previous values.
        RoomBoxBadge.parse(student.badge)?.let { newBadge ->
            if (this.badge.value != newBadge) {
                this.badge.value = newBadge
            }
            this.badgeData = student.badge
        } ?: RoomBoxLog.ii("badge level is error, uid = ${this.uid}, badge = ${student.badge}")

        // An empty skins list in the message keeps the current skins rather than clearing them.
        if (student.skinsCount > 0) {
            val data = ArrayList<SkinItem>()
            for (skinItem in student.skinsList) {
                data.add(SkinItem(skinItem))
            }
            this.skins = data
        }
        if (this.customData != student.cusUserData) {
            this.customData = student.cusUserData
        }

        if (this.userSwitch != student.userSwitch) {
            this.setUserSwitch(student.userSwitch)
        }
    }

    /**
     * Follows the same field rules as updateFromClassInfo, but this message does not update
     * customData.
     */
    fun updateFromStudentChange(student: NotifyNotify.RoomboxClassStudentChange.ClassStudentInfo) {
        if (this.cid != student.cid) {
            this.cid = student.cid
        }
        if (this.uid != student.uid) {
            this.setUid(student.uid)
        }
        if (this.name != student.name) {
            this.name = student.name
        }
        if (this.realName != student.realName) {
            this.realName = student.realName
        }
        if (this.avatar != student.avatar) {
            this.avatar = student.avatar
        }
        if (this.identity != student.identity) {
            this.identity = student.identity
        }
        if (this.right != student.right) {
            this.setRight(student.right)
        }
        if (this.onlineStat != student.onlineStat) {
            this.onlineStat = student.onlineStat
        }
        if (this.groupId != student.groupId) {
            this.groupId = student.groupId
        }
        if (this.groupIndex != student.groupIndex) {
            this.groupIndex = student.groupIndex
        }
        if (this.groupUserOrder != student.groupUserOrder) {
            this.groupUserOrder = student.groupUserOrder
        }
        val oldStars = this.starNum.value
        val newStars = student.statics.starNum
        if (oldStars == null || oldStars != newStars) {
            this.starNum.value = student.statics.starNum
        }

        RoomBoxBadge.parse(student.badge)?.let { newBadge ->
            if (this.badge.value != newBadge) {
                this.badge.value = newBadge
            }
            this.badgeData = student.badge
        } ?: RoomBoxLog.ii("badge level is error, uid = ${this.uid}, badge = ${student.badge}")

        if (student.skinsCount > 0) {
            val data = ArrayList<SkinItem>()
            for (skinItem in student.skinsList) {
                data.add(SkinItem(skinItem))
            }
            this.skins = data
        }

        if (this.userSwitch != student.userSwitch) {
            this.setUserSwitch(student.userSwitch)
        }
    }

    /**
     * Follows the same field rules as updateFromClassInfo, except that groupIndex and
     * groupUserOrder are not read and keep their current values.
     */
    fun updateFromNormaInfo(student: NormaV1Tcp.DefinitionsUserInfo) {
        if (this.cid != student.cid) {
            this.cid = student.cid
        }
        if (this.uid != student.uid) {
            this.setUid(student.uid)
        }
        if (this.name != student.name) {
            this.name = student.name
        }
        if (this.realName != student.realName) {
            this.realName = student.realName
        }
        if (this.avatar != student.avatar) {
            this.avatar = student.avatar
        }
        if (this.identity != student.identity) {
            this.identity = student.identity
        }
        if (this.right != student.right) {
            this.setRight(student.right)
        }
        if (this.onlineStat != student.onlineStat) {
            this.onlineStat = student.onlineStat
        }
        if (this.groupId != student.groupId) {
            this.groupId = student.groupId
        }
        val oldStars = this.starNum.value
        val newStars = student.statics.starNum
        if (oldStars == null || oldStars != newStars) {
            this.starNum.value = student.statics.starNum
        }

        RoomBoxBadge.parse(student.badge)?.let { newBadge ->
            if (this.badge.value != newBadge) {
                this.badge.value = newBadge
            }
            this.badgeData = student.badge
        } ?: RoomBoxLog.ii("badge level is error, uid = ${this.uid}, badge = ${student.badge}")

        if (student.skinsCount > 0) {
            val data = ArrayList<SkinItem>()
            for (skinItem in student.skinsList) {
                data.add(SkinItem(skinItem))
            }
            this.skins = data
        }
        if (this.customData != student.cusUserData) {
            this.customData = student.cusUserData
        }
        if (this.userSwitch != student.userSwitch) {
            this.setUserSwitch(student.userSwitch)
        }
    }

    /**
     * Compares uid, the profile and group fields, skins, right, the current handUp, passive and
     * starNum values, badgeData and userSwitch; cid, customData, badge, state and isSelf are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any.equals compares identity, which already failed above, so any argument that is not a
        // StudentInfo gives false.
        if (other !is StudentInfo) return super.equals(other)

        return this.uid == other.uid
                && this.name == other.name
                && this.realName == other.realName
                && this.avatar == other.avatar
                && this.identity == other.identity
                && this.right == other.right
                && this.onlineStat == other.onlineStat
                && this.groupId == other.groupId
                && this.groupIndex == other.groupIndex
                && this.groupUserOrder == other.groupUserOrder
                && this.skins == other.skins
                && this.handUp.value == other.handUp.value
                && this.passive.value == other.passive.value
                && this.starNum.value == other.starNum.value
                && this.badgeData == other.badgeData
                && this.userSwitch == other.userSwitch
    }

    /**
     * Hashes the same fields that equals compares, so equal objects hash alike; the result shifts
     * whenever one of those fields is updated.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            uid,
            name,
            realName,
            avatar,
            identity,
            right,
            onlineStat,
            groupId,
            groupIndex,
            groupUserOrder,
            skins,
            handUp.value,
            passive.value,
            starNum.value,
            badgeData,
            userSwitch
        )
    }
}
