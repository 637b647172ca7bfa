/*
 * Background consumer of a shared queue of Model entries. run polls the queue, waits up to a
 * second when it is empty or until notifyRun wakes it, and hands each entry to handle. WRITE
 * entries are formatted by LogFormatter and written through FileUtils, RENAME changes the target
 * file name for later writes, and FLUSH does nothing here. Cleanup of old files runs from write.
 */
package com.log.writer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Drains the log queue into files under LogWriter.logPath: one file per day
 * (yyyy-MM-dd.log, or the name set by a RENAME). Files older than [saveTime] ms are deleted;
 * nothing is written when the file passed [maxFileSize] bytes or the disk has less than
 * [minSdCard] bytes free.
 */
internal class WriterThread(
    private val queue: ConcurrentLinkedQueue<Model>,
    private val saveTime: Long,
    private val maxFileSize: Long,
    private val minSdCard: Long
) : Thread() {

    private val lock = Object()
    private var fileName: String = ""
    private val formatter = LogFormatter()
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private var lastCleanDay = 0L

    /**
     * Producers call this after enqueueing, so the thread need not wait out the full second.
     */
    fun notifyRun() {
        synchronized(lock) {
            lock.notifyAll()
        }
    }

    override fun run() {
        while (!isInterrupted) {
            val model = queue.poll()
            if (model == null) {
                synchronized(lock) {
                    try {
                        lock.wait(1000)
                    } catch (e: InterruptedException) {
                        // An interrupt while waiting ends the thread, even if entries remain in
                        // the queue.
                        return
                    }
                }
                continue
            }
            try {
                handle(model)
            } catch (e: Exception) {
                // A failure on one entry is printed, and the loop goes on with the next entry.
                e.printStackTrace()
            }
        }
    }

    private fun handle(model: Model) {
        if (!model.isValid()) return
        when (model.action) {
            Action.WRITE -> write(model.writeAction!!)
            // A rename without a name resets to the date-based name.
            Action.RENAME -> fileName = model.renameAction?.fileName ?: ""
            Action.FLUSH, null -> {}
        }
    }

    private fun write(action: WriteAction) {
        val path = LogWriter.logPath
        val folder = File(path)
        val today = Util.currentTime
        // Cleanup runs on the first write and whenever Util.currentTime gives a new value.
        if (today != lastCleanDay) {
            lastCleanDay = today
            cleanOldFiles(folder, today)
        }
        // The date comes from the entry's own time, not from the time it is written.
        val name = fileName.ifEmpty { dayFormat.format(Date(action.localTime)) + ".log" }
        val file = File(folder, name)
        // Entries are dropped, not kept for later, once the file reaches the size cap or free
        // space is short; the space test is skipped while the folder does not exist.
        if (file.exists() && file.length() >= maxFileSize) return
        if (folder.exists() && folder.usableSpace < minSdCard) return
        FileUtils.write2File(formatter.format(action.log, action.localTime, action.flag), path, name)
    }

    private fun cleanOldFiles(folder: File, today: Long) {
        val files = folder.listFiles() ?: return
        val oldest = today - saveTime
        for (file in files) {
            val day = Util.parseTime(file.name.substringBefore(".log"))
            // Only files whose parsed name is at least 1 and below today - saveTime are deleted; a
            // parsed value under 1 keeps the file.
            if (day in 1 until oldest) {
                file.delete()
            }
        }
    }
}
