/*
 * Wraps a switch bitmask and republishes bits 0 and 1 as two boolean LiveData; for example, 3 sets
 * both true and 2 sets only the second.
 */
package app.classroom.model

import androidx.lifecycle.MutableLiveData

class StatusFlags {
    /** 开关第 0 位 */
    val firstFlagLive = MutableLiveData<Boolean>()
    /** 开关第 1 位 */
    val secondFlagLive = MutableLiveData<Boolean>()

    var flags: Long = -1L
        set(value) {
            // Because the field starts at -1, a first assignment of -1 publishes nothing.
            if (field != value) {
                field = value

                val focus = (value and 0x00000001L) > 0L
                if (firstFlagLive.value != focus) {
                    firstFlagLive.value = focus
                }

                val blackboard = (value and 0x00000002L) > 0L
                if (secondFlagLive.value != blackboard) {
                    secondFlagLive.value = blackboard
                }
            }
        }
}
