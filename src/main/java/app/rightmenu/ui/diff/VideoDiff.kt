/*
 * Compares an old and a new video entry once, at construction, producing a bitmask of the changed
 * parts and a diff type derived from the nulls and that mask.
 */
package app.rightmenu.ui.diff

import app.role.RoomBoxVideo
import app.role.RoomBoxVideoDiff
import com.briralin.base.RoomBoxEnum.VideoDiffType
import com.briralin.course.ui.video.DataChangedMask

/**
 * 视频数据差异对象
 *
 * 封装两个 RoomBoxVideo 之间的差异信息，包括：
 * - 旧数据和新数据的引用
 * - 变化掩码（changeMask），指示具体哪些属性发生了变化
 * - 差异类型（新增/移除/更改/无变化）
 *
 * @param oldVideo 旧的视频数据，null 表示新增
 * @param newVideo 新的视频数据，null 表示移除
 * @param changeScroll 为 true 时强制标记基础数据变化
 */
class VideoDiff(val oldVideo: RoomBoxVideo?, val newVideo: RoomBoxVideo?, changeScroll: Boolean) {
    /** 视频变化的详细掩码，包含各部分UI数据的变化 */
    var changeMask: Int = run {
        // Bits are OR-ed in turn; e.g. a volume change alone with changeScroll false gives only
        // the Volume bit, while changeScroll true adds Basic even when the view is unchanged.
        var mask = 0
        mask = when {
            RoomBoxVideoDiff.isViewChanged(oldVideo, newVideo) || changeScroll -> mask or DataChangedMask.Basic.value
            else -> mask
        }
        mask = when {
            RoomBoxVideoDiff.isAudioChanged(oldVideo, newVideo) -> mask or DataChangedMask.Audio.value
            else -> mask
        }
        mask = when {
            oldVideo?.volume != newVideo?.volume -> mask or DataChangedMask.Volume.value
            else -> mask
        }
        when {
            // This last when is the result of the run block, so its Video bit ends up in
            // changeMask.
            RoomBoxVideoDiff.isVideoChanged(oldVideo, newVideo) -> mask or DataChangedMask.Video.value
            else -> mask
        }
    }

    /**
     * 差异类型（VideoDiffType）
     *
     * - TYPE_NONE：无变化（旧新数据都为 null，或掩码为 0）
     * - TYPE_REMOVE：移除（有旧数据但无新数据）
     * - TYPE_ADD：新增（无旧数据但有新数据）
     * - TYPE_CHANGE：更改（新旧数据都存在但存在属性差异）
     */
    val diffType: VideoDiffType = when {
        // Null checks come first, so an add or remove is reported whatever the mask holds; only
        // when both sides exist does a zero mask mean TYPE_NONE.
        oldVideo == null && newVideo == null -> VideoDiffType.TYPE_NONE
        oldVideo != null && newVideo == null -> VideoDiffType.TYPE_REMOVE
        oldVideo == null && newVideo != null -> VideoDiffType.TYPE_ADD
        changeMask > 0 -> VideoDiffType.TYPE_CHANGE
        else -> VideoDiffType.TYPE_NONE
    }
}
