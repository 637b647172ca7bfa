/*
 * Maps a user between ClassV1Tcp.DefinitionsUserInfo and a mutable model, in both directions. The
 * secondary constructor stores the listener, then runs transformWithUserModel;
 * transformWithActiveModel later refreshes only the right and online status. userRight is
 * observable and calls rightChanged only on a real change. online is an open plain property, and
 * this class itself never calls onlineChanged.
 */
package cn.drasato.module.business.model

import cn.drasato.module.business.constants.UserConstants
import cn.drasato.module.business.user.UserTypeEnum
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import kotlin.properties.Delegates

open class UserModel() {
    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    interface Callback {
        fun rightChanged() {}
        fun onlineChanged() {}
    }

    lateinit var userId: String
    var roomId: String? = null
    var nickName: String? = null
    var realName: String? = null
    var avatar: String? = null

    var role: UserTypeEnum = UserTypeEnum.Audience

    var userRight: Int by Delegates.observable(0) { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.rightChanged()
        }
    }

    open var online: OnlineState = OnlineState.Online

    var listener: Callback? = null

    constructor(model: ClassV1Tcp.DefinitionsUserInfo, listener: Callback? = null) : this() {
        listener?.let {
            this.listener = it
        }
        this.transformWithUserModel(model)
    }

    fun transformWithUserModel(model: ClassV1Tcp.DefinitionsUserInfo) {
        userId = model.uid
        roomId = model.cid
        nickName = model.name
        realName = model.realName
        avatar = model.avatar
        role = transformRole(model.identity)
        userRight = model.right
        // Any nonzero onlineStat, such as 2, counts as Online; only 0 means Offline.
        if (model.onlineStat == 0) {
            online = OnlineState.Offline
        } else {
            online = OnlineState.Online
        }
    }

    /**
     * Reverses transformWithUserModel: role becomes an identity code and online becomes onlineStat
     * 1 or 0.
     */
    fun transformToPBModel(): ClassV1Tcp.DefinitionsUserInfo {
        val builder = ClassV1Tcp.DefinitionsUserInfo.newBuilder()
        builder.uid = userId
        builder.cid = roomId
        builder.name = nickName
        builder.realName = realName
        builder.avatar = avatar
        builder.right = userRight
        when (role) {
            UserTypeEnum.Anchor -> builder.identity = UserConstants.TYPE_ANCHOR
            UserTypeEnum.Audience -> builder.identity = UserConstants.TYPE_AUDIENCE
            UserTypeEnum.Manager -> builder.identity = UserConstants.TYPE_MANAGER
            else -> {
            }
        }
        if (online == OnlineState.Online) {
            builder.onlineStat = 1
        } else {
            builder.onlineStat = 0
        }
        return builder.build()
    }

    /**
     * Only right and online status change; names, avatar, role and ids keep their values.
     */
    fun transformWithActiveModel(model: ClassV1Tcp.DefinitionsUserActiveInfo) {
        this.userRight = (model.right)
        if (model.onlineStat == 0) {
            online = OnlineState.Offline
        } else {
            online = OnlineState.Online
        }
    }

    /**
     * An identity code outside the three constants falls back to Audience, so a later
     * transformToPBModel writes TYPE_AUDIENCE for it.
     */
    fun transformRole(identity: Int): UserTypeEnum {
        var role: UserTypeEnum = UserTypeEnum.Audience
        when (identity) {
            UserConstants.TYPE_ANCHOR -> role = UserTypeEnum.Anchor
            UserConstants.TYPE_AUDIENCE -> role = UserTypeEnum.Audience
            UserConstants.TYPE_MANAGER -> role = UserTypeEnum.Manager
        }
        return role
    }
}
