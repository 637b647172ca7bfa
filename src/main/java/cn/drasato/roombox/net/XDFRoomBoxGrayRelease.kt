/*
 * Holds process-wide flags that allow real-name and phone-number edits; both start false and
 * resetValues clears them.
 */
package cn.drasato.roombox.net

/**
 * 控制是否可以更新实名、手机号
 */
object XDFRoomBoxGrayRelease {
     @JvmField
     var updateRealname: Boolean = false
     @JvmField
     var updatePhonenum: Boolean = false

    fun resetValues() {
        updateRealname = false
        updatePhonenum = false
    }
}
