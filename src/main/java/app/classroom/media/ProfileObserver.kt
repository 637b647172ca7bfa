/*
 * Receives profile skins and keeps one shared reference in both the SkinStore and SkinDataCache's
 * alternate profiles.
 */
package app.classroom.media

import android.util.SparseArray
import androidx.lifecycle.Observer
import app.group.ui.SkinDataCache
import com.briralin.ui.skin.RoomBoxSkinBean

class ProfileObserver<T>(
    val store: SkinStore
) : Observer<T> {

    override fun onChanged(value: T) {
        // A non-SparseArray value throws here, leaving both targets unchanged.
        val skins = value as SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>
        store.profiles = skins
        SkinDataCache.alternateProfileSkins = skins
    }
}
