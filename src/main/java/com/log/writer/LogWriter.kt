/*
 * Public facade that forwards each call to the shared ControlCenter, which this object's own init
 * block creates with a default WriterConfig. It also builds the per-user log directory: logPath
 * joins the upload path with a uid taken from RoomBoxConstants or, when that uid is 0, from sUid.
 */
package com.log.writer

import android.text.TextUtils
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxFileUtils
import java.io.File

object LogWriter {
    private var sControlCenter: ControlCenter? = null
    var sDebug: Boolean = false
    private val sLogPath: String
    var sUid: String? = null

    init {
        init(WriterConfig())
        sLogPath = RoomBoxFileUtils.getUploadLogPath()
        sUid = "0"
    }

    internal val logPath: String
        get() {
            // Example: a constant uid of 0 and an sUid of "42" give sLogPath/42; any nonzero
            // constant uid is used instead of sUid.
            val uid: Any? = if (RoomBoxConstants.uid.toInt() == 0) sUid else RoomBoxConstants.uid
            return sLogPath + File.separator + uid
        }

    /**
     * 配置相关参数
     *
     * @param config 配置项
     */
    @JvmStatic
    fun init(config: WriterConfig) {
        // Because getInstance keeps its first instance, a later init with another config changes
        // nothing, and the default config from the init block wins.
        sControlCenter = ControlCenter.getInstance(config)
    }

    /**
     * 写日志
     *
     * @param log  要保存的日志
     * @param type 日志类型
     */
    @JvmStatic
    fun w(log: String, type: Int) {
        if (sControlCenter == null) {
            throw RuntimeException("Please initialize LogWriter first")
        }
        sControlCenter?.write(log, type)
    }

    /**
     * 同步日志到磁盘文件
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun f() {
        if (sControlCenter == null) {
            throw RuntimeException("Please initialize LogWriter first")
        }
        sControlCenter?.flush()
    }

    /**
     * 设置开发模式
     *
     * @param debug true 开启开发模式
     */
    @JvmStatic
    fun setDebug(debug: Boolean) {
        sDebug = debug
    }

    /**
     * 设置日志文件名
     *
     * @param fileName 文件名
     */
    @JvmStatic
    fun setLogFileName(fileName: String) {
        if (sControlCenter == null) {
            throw RuntimeException("Please initialize LogWriter first")
        }
        sControlCenter?.rename(fileName)
    }

    /**
     * 重置文件名
     */
    @JvmStatic
    fun reset() {
        // Queues a rename request with an empty file name.
        setLogFileName("")
    }

    @JvmStatic
    fun setUid(uid: String?) {
        // A null or empty uid falls back to "0", so after this call sUid is never null.
        sUid = if (TextUtils.isEmpty(uid)) "0" else uid
    }
}
