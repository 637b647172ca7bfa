/*
 * Wraps a teacher record as a UserModel: init keeps any non-null callback before copying the
 * record's fields, and the copy can be rerun later with another record.
 */
package cn.drasato.module.business.model

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.DefinitionsTeacherSimple

class AnchorModel(model: DefinitionsTeacherSimple, listener: UserModel.Callback? = null) : UserModel() {
    init {
        listener?.let {
            this.listener = it
        }
        transformWithTeacherModel(model)
    }

    fun transformWithTeacherModel(model: DefinitionsTeacherSimple) {
        userId = model.uid
        nickName = model.name
        realName = model.realName
        avatar = model.avatar
        role = transformRole(model.identity)
        userRight = model.right

        // Any onlineStat other than 0, such as 1 or 2, counts as online.
        if (model.onlineStat == 0 /* 离线 */) {
            online = OnlineState.Offline
        } else {
            online = OnlineState.Online
        }
    }
}
