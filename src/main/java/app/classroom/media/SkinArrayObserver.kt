package app.classroom.media

import android.util.SparseArray
import androidx.lifecycle.Observer
import app.group.ui.SkinDataCache

/**
 * 接收默认用户图数据，写入持有者并写入缓存。
 */
class SkinArrayObserver(private val holder: SkinStore) : Observer<SparseArray<String>?> {

    override fun onChanged(profileSkins: SparseArray<String>?) {
        // The same value, null included, goes to both the holder and the cache.
        holder.defaultProfiles = profileSkins
        SkinDataCache.profileSkins = profileSkins
    }
}
