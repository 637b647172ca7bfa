/*
 * Keeps string values in a dedicated private SharedPreferences file that is opened once and
 * cached.
 */
package com.briralin.playback.utils

import android.content.Context
import android.content.SharedPreferences

object RoomBoxPlaybackSpUtils {

    private var sp: SharedPreferences? = null

    //文件名
    private const val FILE_NAME = "xdfroom_playback_record"

    fun init(context: Context): SharedPreferences? {
        if (sp == null) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
        return sp
    }

    /**
     * 放入String类型的数据
     */
    fun put(context: Context, key: String, value: String) {
        // A blank key is dropped without writing anything, and the matching check in get returns
        // the default without touching storage.
        if (key.isBlank()) {
            return
        }
        init(context)?.edit()?.putString(key, value)?.apply()
    }

    /**
     * 获取String类型的数据
     */
    fun get(context: Context, key: String, default: String): String? {
        if (key.isBlank()) {
            return default
        }
        return init(context)?.getString(key, default)
    }

}
