/*
 * Stores string values in one private SharedPreferences file that is opened lazily and cached.
 */
package com.briralin.playback.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 统一管理SharedPreferences
 */
object PlayerSpUtils {

    private var sp: SharedPreferences? = null

    //文件名
    private const val FILE_NAME = "xdfroom_playback"

    /**
     * The preferences object is created from the first context passed in, and later calls reuse it
     * whatever context they give.
     */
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
        // apply writes asynchronously, so a read right after a put sees the in-memory value.
        init(context)?.edit()?.putString(key, value)?.apply()
    }

    /**
     * 获取String类型的数据
     */
    fun get(context: Context, key: String, default: String): String? {
        return init(context)?.getString(key, default)
    }

}
