/*
 * Builds the item lists for the playback side menus and keeps the speed menu between calls. The
 * speed menu is built once from SPEED_MAP with 1X checked and stored in cacheMap by its
 * RightMenuType. Later getSpeedConfig calls return that same object, and updateCache rewrites its
 * checked flags, so a chosen speed lasts until cleanCache empties the map. The more-features menu
 * is never cached: each getMoreConfig call builds fresh items from MORE_MENU_MAP and filters them
 * by its flags.
 */
package com.briralin.playback.helper

import com.briralin.design.drawer.RightMenuDto
import com.briralin.design.drawer.RightMenuType
import com.briralin.playback.R
import com.briralin.playback.model.MoreFeature

/**
 * 设置Dialog缓存
 *
 */
object RoomBoxPlaybackSettingsManager {

    /**
     * Only getDto adds entries, so in this object only the SPEED entry is ever stored;
     * MORE_FEATURES menus are built fresh on every call.
     */
    private val cacheMap = mutableMapOf<RightMenuType, RightMenuDto>()

    /**
     * linkedMapOf keeps insertion order, so the menu lists 2X down to 0.75X; the "1X" key must
     * match the default-check test in buildSpeedConfig.
     */
    private val SPEED_MAP = linkedMapOf(
        "2X" to 2.0f,
        "1.5X" to 1.5f,
        "1.25X" to 1.25f,
        "1X" to 1.0f,
        "0.75X" to 0.75f
    )

    /**
     * Each Triple holds the item value, icon resource and label, which getMoreConfigsMap copies
     * into first, second and third order.
     */
    private val MORE_MENU_MAP = linkedMapOf(
        MoreFeature.CAST to Triple(
            MoreFeature.CAST,
            R.drawable.rb_icon_public_tv_share_normal,
            "投屏指南"
        ),
        MoreFeature.LECTURE to Triple(
            MoreFeature.LECTURE,
            R.drawable.rb_icon_public_download_teaching_materials_normal,
            "下载讲义"
        ),
        MoreFeature.UPLOAD_LOG to Triple(
            MoreFeature.UPLOAD_LOG,
            R.drawable.rb_icon_public_escalation_normal,
            "上报观看记录"
        ),
        MoreFeature.AI to Triple(
            MoreFeature.AI,
            R.drawable.rb_icon_public_close_ai_normal,
            "关闭AI内容"
        )
    )

    @JvmStatic
    fun getSpeedConfig(): RightMenuDto? {
        // The first call builds and caches the list; every later call returns the same object,
        // including checked flags set by updateCache.
        return cacheMap[RightMenuType.SPEED] ?: getDto(RightMenuType.SPEED, buildSpeedConfig())
    }

    @JvmStatic
    fun getMoreConfig(
        showLecture: Boolean,
        showAiClose: Boolean,
        isAiCloseEnable: Boolean
    ): RightMenuDto? {
        // Items follow a fixed order: CAST, LECTURE if showLecture, UPLOAD_LOG, then AI if
        // showAiClose; for example showLecture false and showAiClose true gives three items.
        val dto = RightMenuDto()
        dto.type = RightMenuType.MORE_FEATURES
        val list = ArrayList<RightMenuDto.DataBean>()
        //投屏指南
        getMoreConfigsMap()[MoreFeature.CAST]?.let {
            list.add(it)
        }
        //下载讲义
        if (showLecture) {
            getMoreConfigsMap()[MoreFeature.LECTURE]?.let {
                list.add(it)
            }
        }
        // 上报观看
        getMoreConfigsMap()[MoreFeature.UPLOAD_LOG]?.let {
            list.add(it)
        }
        // 关闭Ai内容
        if (showAiClose) {
            getMoreConfigsMap()[MoreFeature.AI]?.let {
                // This overrides the default true from getMoreConfigsMap, so the AI item can be
                // listed but not selectable; mutating it is harmless because each lookup builds
                // new items.
                it.isSelectAble = isAiCloseEnable
                list.add(it)
            }
        }
        dto.data = list
        return dto
    }

    private fun buildSpeedConfig(): ArrayList<RightMenuDto.DataBean> {
        val result = ArrayList<RightMenuDto.DataBean>()
        SPEED_MAP.keys.forEach {
            val dataBean = RightMenuDto.DataBean()
            result.add(dataBean)
            dataBean.showText = it
            dataBean.value = SPEED_MAP[it]
            dataBean.isSelectAble = true
            // This default only matters when the list is first built; once cached, updateCache
            // decides which item is checked.
            if ("1X" == it) {
                // 如果是1X就默认选中
                dataBean.isCheck = true
            }
        }
        return result
    }

    private fun getMoreConfigsMap(): Map<MoreFeature, RightMenuDto.DataBean> {
        // Every call creates new DataBean objects, all selectable, so changes to one call's items
        // never reach another call.
        val moreMap = mutableMapOf<MoreFeature, RightMenuDto.DataBean>()
        MORE_MENU_MAP.forEach {
            val key = it.key
            val dataBean = RightMenuDto.DataBean()
            dataBean.isSelectAble = true
            dataBean.value = it.value.first
            dataBean.leftDrawable = it.value.second
            dataBean.showText = it.value.third
            moreMap[key] = dataBean
        }
        return moreMap
    }

    private fun getDto(
        type: RightMenuType,
        it: ArrayList<RightMenuDto.DataBean>?
    ): RightMenuDto? {
        // A null list returns null and caches nothing.
        if (it == null) {
            return null
        }
        // An existing cache entry wins: it is returned and the list passed in is dropped.
        cacheMap[type]?.let { return it }
        val dto = RightMenuDto()
        dto.type = type
        dto.data = it
        cacheMap[type] = dto
        return dto
    }

    /**
     * 缓存选中的结果
     */
    @JvmStatic
    fun updateCache(type: RightMenuType, position: Int) {
        // Does nothing if the type has no cache entry. Exactly the item at position is checked and
        // all others unchecked; a position outside 0 until size leaves every item unchecked. The
        // !! throws if the cached menu has no data.
        cacheMap[type]?.apply {
            val data = this.data!!
            for (i in 0 until data.size) {
                val dataBean = data[i]
                if (i == position) {
                    dataBean.isCheck = true
                } else {
                    dataBean.isCheck = false
                }
            }
            cacheMap[type] = this
        }
    }


    @JvmStatic
    fun cleanCache() {
        // The next getSpeedConfig call rebuilds the speed list with 1X checked again.
        cacheMap.clear()
    }
}
