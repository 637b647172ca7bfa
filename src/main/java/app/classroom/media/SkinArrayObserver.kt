/*
 * Writes each emitted profile skin array to the holder's defaultProfiles and to the shared
 * SkinDataCache. A null emission is written through as well, so both are left without profile
 * skins until the next value arrives.
 */
package app.classroom.media

import android.util.SparseArray
import androidx.lifecycle.Observer
import app.group.ui.SkinDataCache
import com.briralin.ui.skin.RoomBoxSkinBean

/**
 * 接收默认用户图数据，写入持有者并写入缓存。
 */
class SkinArrayObserver(private val holder: SkinStore) : Observer<SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>?> {

    override fun onChanged(profileSkins: SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>?) {
        holder.defaultProfiles = profileSkins
        SkinDataCache.profileSkins = profileSkins
    }
}
