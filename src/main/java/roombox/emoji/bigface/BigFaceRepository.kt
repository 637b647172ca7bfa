/*
 * Reads big emojis from the JSON saved under the emoji_list preference, either as BigFace objects
 * or through an in-memory id-to-URL map.
 */
package roombox.emoji.bigface

import com.briralin.configcenter.configapi.model.RoomboxEmojiBean
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils

/**
 * 从本地保存的表情配置中读取大表情
 */
object BigFaceRepository {
    @JvmField
    val cache = mutableMapOf<Long, String?>()

    @JvmStatic
    fun getUrlById(id: Long): String? {
        // Once the map holds any entry it is never reloaded; an empty stored list means every call
        // parses again.
        if (cache.isNotEmpty()) {
            return cache[id]
        }
        val emojis = RoomBoxGsonUtils.fromJson(
            RoomBoxSPUtils.get("emoji_list", ""),
            RoomboxEmojiBean::class.java
        )
        if (!emojis?.bigEmoji.isNullOrEmpty()) {
            emojis?.bigEmoji!!.forEach {
                // Emojis without an id are skipped, and a repeated id keeps the last URL.
                it.id?.let { it1 -> cache.put(it1, it.url) }
            }
        }
        return cache[id]
    }

    @JvmStatic
    fun getBigFaces(): MutableList<BigFace> {
        val list = mutableListOf<BigFace>()
        // Parses the stored JSON on each call without using the cache.
        val emojis = RoomBoxGsonUtils.fromJson(
            RoomBoxSPUtils.get("emoji_list", ""),
            RoomboxEmojiBean::class.java
        )
        if (!emojis?.bigEmoji.isNullOrEmpty()) {
            emojis?.bigEmoji?.forEach {
                list.add(BigFace(it.id, it.url, it.chName, it.enName))
            }
        }
        return list
    }
}
