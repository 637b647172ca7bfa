/*
 * An immutable option record that can be sent through a Parcel. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them: url, icon, desc, typeSelection. Changing
 * one order without the other misreads every following field.
 */
package cn.drasato.roombox.account.login.dialog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class FindPwdSelection(
    val url: String?,
    @DrawableRes val icon: Int,
    val desc: String?,
    val typeSelection: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(), parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(icon)
        parcel.writeString(desc)
        parcel.writeInt(typeSelection)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this creator by the static name CREATOR, so naming the companion that way is
     * required.
     */
    companion object CREATOR : Parcelable.Creator<FindPwdSelection> {
        override fun createFromParcel(parcel: Parcel): FindPwdSelection {
            return FindPwdSelection(parcel)
        }

        override fun newArray(size: Int): Array<FindPwdSelection?> {
            return arrayOfNulls(size)
        }
    }
}
