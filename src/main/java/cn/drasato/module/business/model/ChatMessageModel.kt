/*
 * Holds one chat message as mutable fields; equality and hashing compare all seven, mark and cid
 * included.
 */
package cn.drasato.module.business.model

import cn.drasato.module.business.user.UserTypeEnum

data class ChatMessageModel(
    var mark: String,
    var nickname: String,
    var content: String,
    var messageId: String,
    var userId: String,
    var role: UserTypeEnum,
    var cid: String,
)
