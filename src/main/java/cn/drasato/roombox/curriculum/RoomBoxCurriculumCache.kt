/*
 * Keeps one curriculum bean in memory and mirrors it as a JSON file. getCache reads the file only
 * while the memory copy is null. updateCache rewrites the whole file and then replaces the memory
 * copy. addCache appends list items to the memory copy before saving. Read and write errors are
 * printed and swallowed, so callers only see a null or stale result.
 */
package cn.drasato.roombox.curriculum

import cn.drasato.roombox.courselist.bean.CourseSpecialBean

import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxGsonUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.io.readBytes
import kotlin.text.Charsets

object RoomBoxCurriculumCache {
    private var mCache: CourseSpecialBean? = null

    private fun getCurriculumCacheFile(): File {
        return File(
            RoomBoxFileUtils.getFilePath("/xdf/roombox/curriculum") + File.separator + "curriculum.json"
        )
    }

    fun getCache(): CourseSpecialBean? {
        if (mCache != null) {
            return mCache
        }
        try {
            val cacheFile = getCurriculumCacheFile()
            if (cacheFile.exists()) {
                val fis = FileInputStream(cacheFile)
                val bytes = fis.readBytes()
                fis.close()
                val cache = String(bytes, Charsets.UTF_8)
                mCache = RoomBoxGsonUtils.fromJson(cache, CourseSpecialBean::class.java)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return mCache
    }

    fun updateCache(cache: CourseSpecialBean?) {
        if (cache == null) {
            return
        }
        try {
            val cacheFile = getCurriculumCacheFile()
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }
            val fos = FileOutputStream(cacheFile)
            val cacheText = RoomBoxGsonUtils.toJson(cache)
            fos.write(cacheText.toByteArray(Charsets.UTF_8))
            fos.flush()
            fos.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // This is set even when the write threw, so the memory copy can be newer than the file.
        mCache = cache
    }

    fun addCache(cache: CourseSpecialBean) {
        // Only the memory copy is checked, not the file. Calling this before getCache makes the
        // new bean the whole cache and overwrites any file already on disk.
        if (mCache == null) {
            mCache = cache
        } else {
            // A bean with no list adds nothing, and the save is skipped.
            val list = cache.list ?: return
            mCache?.list?.addAll(list)
        }
        updateCache(mCache)
    }

    fun deleteCache() {
        val cacheFile = getCurriculumCacheFile()
        if (cacheFile.exists()) {
            // mCache is left unchanged, so getCache keeps returning the memory copy after the file
            // is gone.
            cacheFile.delete()
        }
    }

}
