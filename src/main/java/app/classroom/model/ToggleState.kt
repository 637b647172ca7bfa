/*
 * Publishes the low twelve bits of an integer mask as twelve boolean LiveData, one per bit, in
 * list order.
 */
package app.classroom.model

import androidx.lifecycle.MutableLiveData

class ToggleState {
    var toggle0 = MutableLiveData<Boolean>()
    var toggle1 = MutableLiveData<Boolean>()
    var toggle2 = MutableLiveData<Boolean>()
    var toggle3 = MutableLiveData<Boolean>()
    var toggle4 = MutableLiveData<Boolean>()
    var toggle5 = MutableLiveData<Boolean>()
    var toggle6 = MutableLiveData<Boolean>()
    var toggle7 = MutableLiveData<Boolean>()
    var toggle8 = MutableLiveData<Boolean>()
    var toggle9 = MutableLiveData<Boolean>()
    var toggle10 = MutableLiveData<Boolean>()
    var toggle11 = MutableLiveData<Boolean>()

    val toggles = arrayListOf(
        toggle0,
        toggle1,
        toggle2,
        toggle3,
        toggle4,
        toggle5,
        toggle6,
        toggle7,
        toggle8,
        toggle9,
        toggle10,
        toggle11
    )

    /** 位掩码缓存，避免重复解析 */
    var bitmask: Int = -1

    /**
     * 应用位掩码，仅在值发生变化时才更新对应LiveData
     */
    fun applyBitmask(mask: Int) {
        // -1 is both the initial cache value and an ignored input, so a mask equal to the last
        // one, or -1, changes nothing; bits above 11 are never read.
        if (bitmask != mask && mask != -1) {
            bitmask = mask
            for (i in 0..11) {
                // Bit i drives toggles[i]: mask 5 (binary 101) makes toggle0 and toggle2 true and
                // the other ten false.
                val open = ((mask shr i) and 0x1) == 1
                val liveData = toggles[i]
                if (liveData.value == null) {
                    liveData.value = open
                } else if (liveData.value != open) {
                    liveData.value = open
                }
            }
        }
    }
}
