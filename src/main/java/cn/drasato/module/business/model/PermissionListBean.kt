/*
 * Pairs a permission string with a title, a granted-state title and a mutable granted flag, and
 * carries them through an Android Parcel, where reading must follow the order used for writing.
 */
package cn.drasato.module.business.model

import android.os.Parcel
import android.os.Parcelable

data class PermissionListBean(
    val permission: String,
    val title: String,
    val grantedTitle:String,
    var isGranted: Boolean
) :Parcelable{
    /**
     * Rebuilds from a Parcel in writeToParcel's order; a null string read throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    /**
     * The boolean is stored as one byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permission)
        parcel.writeString(title)
        parcel.writeString(grantedTitle)
        parcel.writeByte(if (isGranted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PermissionListBean> {
        override fun createFromParcel(parcel: Parcel): PermissionListBean {
            return PermissionListBean(parcel)
        }

        override fun newArray(size: Int): Array<PermissionListBean?> =
            arrayOfNulls(size)
    }
}
