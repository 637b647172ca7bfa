/*
 * Describes a keyed item with a title and icon that can travel in an Android Parcel; writeToParcel
 * and the Parcel constructor share one field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package cn.drasato.module.business.model

import android.os.Parcel
import android.os.Parcelable

data class MoreItemBean(
    val key:String,
    var title:String,
    var iconResId:Int,
    val clickedDismiss:Boolean = true
):Parcelable{

    /**
     * Reads fields in write order; a null string throws, and clickedDismiss is true for any
     * nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeInt(iconResId)
        parcel.writeByte(if (clickedDismiss) 1 else 0)
    }

    /**
     * Copies only the mutable icon and title, leaving key and clickedDismiss unchanged.
     */
    fun updateData(item: MoreItemBean){
        iconResId = item.iconResId
        title = item.title
    }

    companion object CREATOR : Parcelable.Creator<MoreItemBean> {
        override fun createFromParcel(parcel: Parcel): MoreItemBean {
            return MoreItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MoreItemBean?> =
            arrayOfNulls(size)
    }
}
