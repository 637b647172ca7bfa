/*
 * Loads the AI segmentation backgrounds from the config repository and publishes them as
 * FuBackgroundItem lists through LiveData. When the request fails, it uses a per-user JSON copy
 * cached in shared preferences instead. Before publishing, it marks exactly one item as selected
 * by matching the id and path stored in the render engine's settings. When nothing matches, it
 * rewrites those settings.
 */
package com.briralin.ui.fu.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.beauty.item.FuBackgroundItem
import com.common.constants.RoomBoxConstants
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.compose.fu.QueenType
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxAiSegBgInfo
import com.alivc.live.beautyui.bean.RoomboxSafeDataUtil as SafeDataUtil
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils

class RoomBoxBeautyBackgroundViewModel : ViewModel() {

    val beautyBackgroundData = MutableLiveData<List<FuBackgroundItem>>()

    /**
     * Changes the items in place and returns the same list. An item is selected only when both its
     * index and its resPath equal the stored pair. For example, stored id 3 with a different path
     * selects nothing, so the first item is selected and its index and resPath are written back to
     * the engine.
     */
    private fun onDataSuccess(beautyBackgroundList: List<FuBackgroundItem>): List<FuBackgroundItem> {
        if (beautyBackgroundList.isEmpty()) {
            // An empty list clears the stored background, so the engine keeps no stale choice.
            RoomBoxFuEngine.setFuRendererSetting(QueenType.AiSegmentBackgroundId.name, 0)
            RoomBoxFuEngine.setFuRendererSetting(QueenType.AiSegmentBackground.name, "")
            return beautyBackgroundList
        }
        val lastBackgroundId = SafeDataUtil.getInt(
            RoomBoxFuEngine.getFuConfig(QueenType.AiSegmentBackgroundId.name)
        )
        val lastBackgroundSource = SafeDataUtil.getString(
            RoomBoxFuEngine.getFuConfig(QueenType.AiSegmentBackground.name)
        )

        var isHaveSelect = false
        beautyBackgroundList.forEach {
            val containsTagert =
                lastBackgroundId == it.index && lastBackgroundSource == it.resPath
            // Every item is reset here, which clears any selection left from an earlier pass.
            it.isSelected = containsTagert
            if (containsTagert) {
                isHaveSelect = true
            }
        }
        if (!isHaveSelect) {
            val firstBg = beautyBackgroundList.getOrNull(0)
            if (firstBg != null) {
                firstBg.isSelected = true
                RoomBoxFuEngine.setFuRendererSetting(
                    QueenType.AiSegmentBackgroundId.name,
                    firstBg.index
                )
                RoomBoxFuEngine.setFuRendererSetting(
                    QueenType.AiSegmentBackground.name,
                    firstBg.resPath
                )
            } else {
                RoomBoxFuEngine.setFuRendererSetting(QueenType.AiSegmentBackgroundId.name, 0)
                RoomBoxFuEngine.setFuRendererSetting(QueenType.AiSegmentBackground.name, "")
            }
        }
        return beautyBackgroundList
    }

    fun refreshCacheData() {
        // Does nothing until a first list has been published.
        val value = beautyBackgroundData.value ?: return
        onDataSuccess(value)
        // Reassigning the same list still notifies observers, so the changed isSelected flags
        // reach the UI.
        beautyBackgroundData.value = value
    }

    fun requestBeautyBackgroundData() {
        RoomBoxConfigRepository.getAiSegmentBackgroundList(object :
            RoomBoxBaseObserver<RoomBoxAiSegBgInfo>() {
            override fun onSuccess(t: RoomBoxAiSegBgInfo) {
                processBackgroundInfo(t)
            }

            override fun onFailure(throwable: Throwable, errorMsg: String) {
                var info: RoomBoxAiSegBgInfo? = null
                // The key combines the user id with a fixed suffix, so each user reads only the
                // copy written by processBackgroundInfo.
                val text = RoomBoxSPUtils.get(RoomBoxConstants.uid.toString() + "_beauty_background_list", "")
                // A missing or unparsable cache leaves info null, and then nothing is published.
                try {
                    if (!TextUtils.isEmpty(text)) {
                        info = RoomBoxGsonUtils.fromJson(text, RoomBoxAiSegBgInfo::class.java)
                    }
                } catch (ignored: Exception) {
                }
                if (info != null) {
                    processBackgroundInfo(info)
                }

            }

            private fun processBackgroundInfo(info: RoomBoxAiSegBgInfo) {
                // Null rows give an empty list, and null fields default to 0 or empty strings.
                val list = info.rows?.map {
                    FuBackgroundItem(
                        it.id ?: 0,
                        QueenType.AiSegmentBackground,
                        it.bgEnName.orEmpty(),
                        it.bgName.orEmpty(),
                        it.picUrl.orEmpty(),
                        it.originalPicUrl.orEmpty(),
                    )
                } ?: emptyList()
                // The raw response is cached before publishing, so a later failed request can
                // rebuild the same list.
                RoomBoxSPUtils.put(RoomBoxConstants.uid.toString() + "_beauty_background_list", RoomBoxGsonUtils.toJson(info))
                beautyBackgroundData.value = onDataSuccess(list)
            }
        })
    }

}
