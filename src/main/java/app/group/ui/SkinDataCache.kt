/*
 * Holds process-wide, int-keyed SparseArray slots for profile skins and danmaku lists. All three
 * start null until a caller assigns them.
 */
package app.group.ui

import android.util.SparseArray
import com.briralin.ui.skin.RoomBoxDanmakuData
import com.briralin.ui.skin.RoomBoxSkinBean

object SkinDataCache {
    var profileSkins: SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>? = null
    var alternateProfileSkins: SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>? = null
    var danmakuCache: SparseArray<List<RoomBoxDanmakuData>>? = null
}
