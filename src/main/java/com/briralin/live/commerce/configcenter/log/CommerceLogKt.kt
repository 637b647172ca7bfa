/*
 * Extension functions on RoomBoxLog steer LogWriter's output file. enterCommerce builds the name
 * from the current time, the non-empty cid, the non-empty uid and a live suffix, joined by
 * underscores. For example, cid "c1" and uid "u2" give "<yyyyMMdd_HHmmss>_c1_u2_live.log".
 * exitCommerce clears the name. Both catch any exception and only print its stack trace.
 */
package com.briralin.live.commerce.configcenter.log

import android.text.TextUtils
import com.log.RoomBoxLog
import com.log.writer.LogWriter
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * 日志文件名：时间+cid+uid+_live.log
 * */
fun RoomBoxLog.enterCommerce(cid: String, uid: String) {
    try {
        val sb = StringBuilder()
        sb.append(dateFormat.format(System.currentTimeMillis()))
        if(!TextUtils.isEmpty(cid)) {
            sb.append(SEPARATOR).append(cid)
        }

        if(!TextUtils.isEmpty(uid)) {
            sb.append(SEPARATOR).append(uid)
        }

        sb.append(SEPARATOR).append("live").append(FILE_TYPE)

        LogWriter.setLogFileName(sb.toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * 传空文件名，不再将日志写入文件
 * */
fun RoomBoxLog.exitCommerce() {
    try {
        LogWriter.setLogFileName("")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The formatter is created on first use without locking, and every enterCommerce call reuses it.
 */
val dateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
}

const val SEPARATOR = "_"

const val FILE_TYPE = ".log"
