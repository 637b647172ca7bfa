/*
 * Holds one skin entry as four numeric fields, copied field by field from any of three protocol
 * message types so callers can compare skins no matter which message delivered them. Equality and
 * hashing use all four fields together, expiry included.
 */
package app.classroom.model

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import java.util.Objects

/**
 * 皮肤数据项
 */
class SkinItem {
    var categoryId = 0
    var itemId = 0
    var systemItemId = 0
    var expireAt: Long = 0

    /** 由 ClassV1Tcp 的皮肤定义构造 */
    constructor(info: ClassV1Tcp.DefinitionsSkin) {
        categoryId = info.categoryId
        itemId = info.itemId
        systemItemId = info.systemItemId
        expireAt = info.expireAt
    }

    /** 由学生信息变更通知中的皮肤构造 */
    constructor(info: NotifyNotify.RoomboxClassStudentChange.ClassStudentInfo.Skin) {
        categoryId = info.categoryId
        itemId = info.itemId
        systemItemId = info.systemItemId
        expireAt = info.expireAt
    }

    /** 由 NormaV1Tcp 的皮肤定义构造 */
    constructor(info: NormaV1Tcp.DefinitionsSkin) {
        categoryId = info.categoryId
        itemId = info.itemId
        systemItemId = info.systemItemId
        expireAt = info.expireAt
    }

    /**
     * Hashes the same four fields that equals compares, so equal items land in the same bucket;
     * changing a field of an item already held in a hash set or used as a map key changes its
     * hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(categoryId, itemId, systemItemId, expireAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is SkinItem) {
            categoryId == other.categoryId
                    && itemId == other.itemId
                    && systemItemId == other.systemItemId
                    && expireAt == other.expireAt
        } else super.equals(other)
    }
}
