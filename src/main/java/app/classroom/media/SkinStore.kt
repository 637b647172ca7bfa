/*
 * Holds nullable skin data for an activity; ProfileObserver writes profiles and DanmakuObserver
 * writes danmakuList, each storing the same array it also puts in SkinDataCache.
 */
package app.classroom.media

import android.util.SparseArray
import androidx.activity.ComponentActivity
import com.briralin.ui.skin.RoomBoxDanmakuData
import com.briralin.ui.skin.RoomBoxSkinBean

class SkinStore(
    val activity: ComponentActivity
) {
    var defaultProfiles: SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>? = null
    var profiles: SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>? = null

    //    弹幕信息
    var danmakuList: SparseArray<List<RoomBoxDanmakuData>>? = null
}
