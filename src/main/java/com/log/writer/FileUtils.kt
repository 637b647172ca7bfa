/*
 * Appends one already formatted line to a file, creating the file's folder first. Each call opens,
 * writes, flushes and closes its own FileWriter, so no handle is kept between calls.
 */
package com.log.writer

import java.io.File
import java.io.FileWriter
import java.io.IOException

internal object FileUtils {
    /**
     * 把日志写入日志文件
     */
    fun write2File(log: String, path: String, fileName: String) {
        val file: File? = getLogFile(path, fileName)
        var fileWriter: FileWriter

        try {
            // The writer opens in append mode; if the file cannot be opened, the error is only
            // printed and the line is lost.
            fileWriter = FileWriter(file, true)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        try {
            fileWriter.append(log)
            fileWriter.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fileWriter.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun getLogFile(folderName: String, fileName: String): File {
        val folder: File = File(folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        return File(folder, fileName)
    }
}
