/*
 * Receives danmaku lists and keeps one shared reference in both the SkinStore and SkinDataCache.
 */
package app.classroom.media

import android.util.SparseArray
import androidx.lifecycle.Observer
import app.group.ui.SkinDataCache
import com.briralin.ui.skin.RoomBoxDanmakuData

class DanmakuObserver<T>(
    val store: SkinStore
) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a SparseArray throws here, before either field is written.
        val skins = value as SparseArray<List<RoomBoxDanmakuData>>
        store.danmakuList = skins
        SkinDataCache.danmakuCache = skins
    }
}
