/*
 * Routes app logging to up to three sinks: the Logger console, the LogWriter file and
 * RoomboxSlsLog remote pushes. enterLive and enterPlayback choose the LogWriter file name for a
 * session, and the exit methods reset that name to an empty string. Every call except putExtra
 * catches its own exceptions and prints them, so a logging failure never reaches the caller.
 */
package com.log

import android.text.TextUtils
import com.log.sls.RoomboxSlsLog
import com.log.writer.Level
import com.log.writer.LogWriter
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Locale

object RoomBoxLog {
    private const val SEPARATOR = "_"
    private const val FILE_TYPE = ".log"

    /**
     * The formatter is created on first use and reused, with the pattern yyyyMMdd_HHmmss.
     */
    private val dateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
    }

    @JvmStatic
    fun enterLive(cid: String, uid: String) {
        try {
            val strBuilder = StringBuilder()
            strBuilder.append(dateFormat.format(System.currentTimeMillis()))

            if (!TextUtils.isEmpty(cid)) {
                strBuilder.append(SEPARATOR).append(cid)
            }
            if (!TextUtils.isEmpty(uid)) {
                strBuilder.append(SEPARATOR).append(uid)
            }

            strBuilder.append(FILE_TYPE)
            LogWriter.setLogFileName(strBuilder.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun exitLive() {
        try {
            LogWriter.setLogFileName("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same naming as enterLive with "_playback" inserted before ".log". This keeps playback files
     * apart from live files.
     */
    @JvmStatic
    fun enterPlayback(cid: String, uid: String) {
        try {
            val strBuilder = StringBuilder()
            strBuilder.append(dateFormat.format(System.currentTimeMillis()))

            if (!TextUtils.isEmpty(cid)) {
                strBuilder.append(SEPARATOR).append(cid)
            }
            if (!TextUtils.isEmpty(uid)) {
                strBuilder.append(SEPARATOR).append(uid)
            }

            strBuilder.append(SEPARATOR).append("playback").append(FILE_TYPE)
            LogWriter.setLogFileName(strBuilder.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun exitPlayback() {
        try {
            LogWriter.setLogFileName("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike i(tag, msg), this also writes to the LogWriter file.
     */
    @JvmStatic
    fun ii(log: String) {
        try {
            Logger.i(log)
            LogWriter.w(log, Level.INFO.level)
            RoomboxSlsLog.pushLog(level = RoomboxSlsLog.Level.INFO, message = log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes at WARN level locally but pushes to RoomboxSlsLog at ERROR level.
     */
    @JvmStatic
    fun ww(log: String) {
        try {
            Logger.w(log)
            LogWriter.w(log, Level.WARN.level)
            RoomboxSlsLog.pushLog(level = RoomboxSlsLog.Level.ERROR, message = log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun i(msg: String) {
        i("", msg)
    }

    @JvmStatic
    fun e(msg: String) {
        e("", msg)
    }

    /**
     * Writes to Logger and RoomboxSlsLog only, not to the LogWriter file.
     */
    @JvmStatic
    fun i(tag: String, msg: String) {
        try {
            val logMessage = format(tag, msg)
            Logger.i(logMessage)

            RoomboxSlsLog.pushLog(level = RoomboxSlsLog.Level.INFO, message = logMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        try {
            val logMessage = format(tag, msg)
            Logger.e(logMessage)
            RoomboxSlsLog.pushLog(level = RoomboxSlsLog.Level.ERROR, message = logMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty tag still adds the separating space, so i("x") logs " x".
     */
    fun format(tag: String, msg: String): String {
        return "$tag $msg"
    }

    /**
     * Adds the entries to RoomboxSlsLog.commonLog. Unlike the other methods, this has no
     * try/catch, so exceptions reach the caller.
     */
    @JvmStatic
    fun putExtra(extra: Map<String, String>) {
        RoomboxSlsLog.commonLog.putAll(extra)
    }

    @JvmStatic
    fun putExtra(key: String, value: String) {
        RoomboxSlsLog.commonLog[key] = value
    }
}
