/*
 * Maps room class types to the integer codes used elsewhere, and turns a raw code back into a
 * type.
 */
package com.common.constants

enum class RoomBoxClassType(val value: Int) {
    NONE_CLASS(0),
    SMALL_CLASS(1),
    DOUBLET_CLASS(2),
    BIG_CLASS(3),
    VIDEOS_CLASS(4),
    SUPER_ClASS(5),//超级直播间
    LUBO_ClASS(100),
    LUBO_LIVE_CLASS(101);

    /**
     * Returns the numeric code instead of the constant name, so BIG_CLASS.toString() is "3".
     */
    override fun toString(): String {
        return value.toString()
    }

    companion object {
        /**
         * Codes 0, 6 to 99, and any other unlisted value all fall back to NONE_CLASS.
         */
        fun getClassType(value: Int): RoomBoxClassType {
            return when (value) {
                1 -> SMALL_CLASS
                2 -> DOUBLET_CLASS
                3 -> BIG_CLASS
                4 -> VIDEOS_CLASS
                5 -> SUPER_ClASS
                100 -> LUBO_ClASS
                101-> LUBO_LIVE_CLASS
                else -> NONE_CLASS
            }
        }
    }
}
