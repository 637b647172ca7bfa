/*
 * deleteFile returns true only when a non-empty path names an existing file that was then deleted;
 * null, empty or nonexistent paths return false.
 */
package com.briralin.audiorecord.utils

import java.io.File

object FileUtils {

    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.exists() && file.delete()
    }
}
