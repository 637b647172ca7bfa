/*
 * Holds one operation activity's configuration as an immutable Parcelable. It is built either from
 * a RoomBoxOperationBean, or from a Parcel when passed through a Bundle. writeToParcel and the
 * Parcel constructor must handle the fields in the same fixed order, with booleans stored as
 * single bytes. shouldShow and shouldAuto use visibility, the auto flag and the platform ids, and
 * accept only the ALL or CHILDREN roles.
 */
package com.briralin.course.ui.operation

import android.os.Parcel
import android.os.Parcelable

import com.briralin.configcenter.configapi.model.RoomBoxOperationBean

/**
 * 运管配置-配置模型
 * @property [id] 活动Id
 * @property [width] 活动窗口宽度
 * @property [height] 活动窗口高度
 * @property [icon] 图标链接
 * @property [name] 名称
 * @property [url] 活动跳转链接
 * @property [badge] 是否显示小红点
 * @property [visible] UI类开关, 为false时不显示活动
 * @property [platform] 活动作用平台
 * @property [actionStyle] 交互模式
 * @property [actionType] 展示类型
 * @property [actionAuto] 弹窗类开关, true:自动显示活动框; false: 活动框不自动弹出
 * @property [actionAutoPlatform] 自动弹出活动框的平台
 */
data class OperationConfigModel(
    val id: String,
    val width: Float,
    val height: Float,
    val icon: String,
    val name: String,
    val url: String,
    val badge: Boolean,
    val visible: Boolean,
    val platform: Int,
    val actionStyle: Int,
    val actionType: Int,
    val actionAuto: Boolean,
    val actionAutoPlatform: Int,
    val version: Int,
) : Parcelable {
    /**
     * Width, height, icon and name come from bean.mobile; the other fields are copied from the top
     * level of the bean.
     */
    constructor(bean: RoomBoxOperationBean) : this(
        id = bean.id,
        width = bean.mobile.width,
        height = bean.mobile.height,
        icon = bean.mobile.icon,
        name = bean.mobile.name,
        url = bean.url,
        badge = bean.badge,
        visible = bean.visible,
        platform = bean.platform,
        actionStyle = bean.actionStyle,
        actionType = bean.actionType,
        actionAuto = bean.actionAuto,
        actionAutoPlatform = bean.actionAutoPlatform,
        version = bean.version
    )

    /**
     * Fields are read in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. A null string becomes empty, and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Both the display platform and the auto platform must match; for example, visible=true,
     * platform=ALL and actionAuto=true still return false when actionAutoPlatform is neither ALL
     * nor CHILDREN.
     */
    fun shouldAuto(): Boolean {
        return actionAuto && shouldShow()
                && (actionAutoPlatform == Platform.ALL.roleId
                || actionAutoPlatform == Platform.CHILDREN.roleId)
    }

    /**
     * 当前活动是否可见且作用于当前平台
     * @return Boolean
     */
    fun shouldShow(): Boolean {
        // Only the ALL and CHILDREN role ids count as the current platform.
        return visible && (platform == Platform.ALL.roleId || platform == Platform.CHILDREN.roleId)
    }


    /**
     * Booleans are written as 1 or 0 bytes, and version goes last to match the read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeByte(if (badge) 1 else 0)
        parcel.writeByte(if (visible) 1 else 0)
        parcel.writeInt(platform)
        parcel.writeInt(actionStyle)
        parcel.writeInt(actionType)
        parcel.writeByte(if (actionAuto) 1 else 0)
        parcel.writeInt(actionAutoPlatform)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when unparceling from a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<OperationConfigModel> {
        override fun createFromParcel(parcel: Parcel): OperationConfigModel {
            return OperationConfigModel(parcel)
        }

        override fun newArray(size: Int): Array<OperationConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
