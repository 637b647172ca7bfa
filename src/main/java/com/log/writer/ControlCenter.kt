/*
 * Turns write, flush and rename calls into Model entries on one ConcurrentLinkedQueue, and hands
 * that queue to a single WriterThread started when the instance is built. Each method only
 * enqueues an entry and then calls notifyRun, so the queue is the state that the calling threads
 * and the writer thread share. Only one instance is ever built, from the first config given to
 * getInstance.
 */
package com.log.writer

import android.text.TextUtils
import java.util.concurrent.ConcurrentLinkedQueue

internal class ControlCenter private constructor(config: WriterConfig) {
    private val mCacheLogQueue: ConcurrentLinkedQueue<Model> = ConcurrentLinkedQueue()
    private var mWriterThread: WriterThread? = null
    private var mSaveTime: Long = 0
    private var mMinSDCard: Long = 0
    private var mMaxLogFile: Long = 0
    private var mMaxQueue: Long = 0

    init {
        this.mSaveTime = config.mDay
        this.mMinSDCard = config.mMinSDCard
        this.mMaxLogFile = config.mMaxFile
        this.mMaxQueue = config.mMaxQueue
        init0()
    }

    /**
     * The null check keeps repeated calls from starting a second thread on the same queue.
     */
    private fun init0() {
        if (mWriterThread == null) {
            mWriterThread = WriterThread(mCacheLogQueue, mSaveTime, mMaxLogFile, mMinSDCard)
            mWriterThread?.name = "LogWriter-thread"
            mWriterThread?.start()
        }
    }

    fun write(log: String, flag: Int) {
        if (TextUtils.isEmpty(log)) {
            return
        }
        val model: Model = Model()
        model.action = Action.WRITE
        model.writeAction = WriteAction(log, System.currentTimeMillis(), flag)
        // Only writes are capped: once mMaxQueue entries are waiting (200 by default) the line is
        // dropped, while flush and rename requests are always queued.
        if (mCacheLogQueue.size < mMaxQueue) {
            mCacheLogQueue.add(model)
            mWriterThread?.notifyRun()
        }
    }

    fun flush() {
        if (TextUtils.isEmpty(LogWriter.logPath)) {
            return
        }
        val model: Model = Model()
        model.action = Action.FLUSH
        mCacheLogQueue.add(model)
        mWriterThread?.notifyRun()
    }

    fun rename(fileName: String) {
        val model: Model = Model()
        model.action = Action.RENAME
        model.renameAction = RenameAction(fileName)
        mCacheLogQueue.add(model)
        mWriterThread?.notifyRun()
    }

    companion object {
        @Volatile
        var instance: ControlCenter? = null
        /**
         * Double-checked locking on the volatile field; later calls get the first instance, and
         * the config they pass is ignored.
         */
        fun getInstance(config: WriterConfig): ControlCenter {
            if (instance == null) {
                synchronized(ControlCenter::class) {
                    if (instance == null) {
                        instance = ControlCenter(config)
                    }
                }
            }
            return instance!!
        }
    }
}
