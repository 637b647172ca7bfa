/*
 * Country entry from the supported-nation API; selected is a UI flag marked transient, which Gson
 * skips by default, yet data-class equality still compares it.
 */
package cn.drasato.roombox.countrycode.bean

import cn.drasato.roombox.utils.XDFRoomGsonUtils

data class CountryCode(
    val code: String,
    val zhName: String,
    val enName: String,
    val simplePy: String,
    val headPy: String,
    val areaCode: String,
    val normalLevel: Int,
    val support: Int,
    val mobileRegex: String,
    @Transient var selected: Boolean
) {
    companion object {
        /**
         * China fallback with area code 86; mobileRegex accepts 11 digits that start with 1 and
         * then 3–9.
         */
        @JvmStatic
        val defaultCountryCode = CountryCode(
            "CN", "中国", "China",
            "zg", "Z", "86", 10, 1,
            "^1[3456789]\\d{9}$", false
        )
    }

    override fun toString(): String {
        return XDFRoomGsonUtils.toJson(this)
    }
}
