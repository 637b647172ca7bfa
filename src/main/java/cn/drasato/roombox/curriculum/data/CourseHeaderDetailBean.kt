/*
 * Parcelable holder for a course header's title, class code, start and end times and expiry flag,
 * so it can be passed between Android components.
 */
package cn.drasato.roombox.curriculum.data

import android.os.Parcel
import android.os.Parcelable

class CourseHeaderDetailBean() :Parcelable{
    var title: String? = ""
    var classCode: String? = ""
    var startTime: Long = 0L
    var endTime: Long = 0L
    var isExpired: Int = 0

    /**
     * Reads the fields in exactly the order writeToParcel writes them: startTime, endTime, title,
     * isExpired, classCode. Reordering either side shifts values into the wrong fields.
     */
    constructor(source:Parcel):this(){
        startTime =  source.readLong()
        endTime = source.readLong()
        title = source.readString()
        isExpired = source.readInt()
        classCode = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(title)
        dest.writeInt(isExpired)
        dest.writeString(classCode)
    }

    override fun describeContents(): Int =0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR:Parcelable.Creator<CourseHeaderDetailBean>{
        override fun createFromParcel(parcel: Parcel): CourseHeaderDetailBean {
            return CourseHeaderDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseHeaderDetailBean?> {
            return arrayOfNulls(size)
        }

    }
}
