/*
 * Holds the committed video list and a single current video, and publishes their changes as
 * VideoDiff entries through LiveData. List updates are diffed on an IO thread by DiffSubscriber
 * and committed on the main thread, where videoList is replaced and videoListLiveData set;
 * pendingVideoList holds the list being diffed in between. Volume reports patch copies of the
 * newest list and feed them back through updateVideoList, while the current video gets its own
 * diffs via setCurrentVideo, which sets LiveData directly and so must run on the main thread.
 */
package app.rightmenu.ui.diff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.role.RoomBoxVideo
import com.common.constants.RoomBoxConstants
import com.briralin.Observable
import com.briralin.ObservableEmitter
import com.briralin.ObservableOnSubscribe
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.compose.rtc.RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.disposables.Disposable
import com.briralin.schedulers.Schedulers

/**
 * 视频列表抽象层
 *
 * 缓存当前视频与视频列表数据，在后台线程计算新旧列表差异，并通过 LiveData 发布结果。
 *
 * ## Observer 职责
 *
 * - **volumeObserver**：音量变化观察者
 *   收到音量信息后调用 `applyVolumeInfo` 处理音量差异对视频数据的影响。
 *
 * - **resetObserver**：重置观察者
 *   清空当前视频，并以空列表更新视频列表。
 *
 * ## 抽象方法
 *
 * - `onVideoRefresh()`
 * - `onVideoReset()`
 *
 * ## 内部类
 *
 * - **DiffSubscriber**：差异计算订阅者
 *   实现 `ObservableOnSubscribe<List<VideoDiff>>` 接口，
 *   用于在 RxJava 的调度线程中计算新旧列表差异。
 *
 * @param activity     RoomBoxClassActivity 课堂 Activity 实例
 */
abstract class VideoListController internal constructor(val activity: RoomBoxClassActivity) {
    val diffLiveData : MutableLiveData<VideoDiff> = MutableLiveData()
    /**
     * Carries the full diff list for each committed update: entries in new-list order first, then
     * removals.
     */
    val videoListLiveData : MutableLiveData<List<VideoDiff>> = MutableLiveData()
    private var currentVideo: RoomBoxVideo? = null
    private val videoList = ArrayList<RoomBoxVideo>()
    private var listDisposable: Disposable? = null
    /**
     * The list of the diff job that is still pending, if any.
     */
    private var pendingVideoList: List<RoomBoxVideo>? = null

    /**
     * Only an unequal video produces a diff, built against the previous value before it is
     * replaced; passing null after a video yields a TYPE_REMOVE diff.
     */
    fun setCurrentVideo(video: RoomBoxVideo?) {
        if (currentVideo != video) {
            diffLiveData.value = VideoDiff(currentVideo, video, false)
            this.currentVideo = video
        }
    }

    /**
     * 处理音量信息数据变化差异更改
     *
     * 1. 拷贝一份视频列表，并按 memberId 建立索引
     * 2. uid 为 0 时替换为本人的 uid
     * 3. 与当前视频匹配时，更新当前视频副本的音量并设置为当前视频
     * 4. 否则更新列表副本中对应成员的音量，有变化时用副本更新视频列表
     *
     * @param volumeInfoList 音量信息列表，包含各用户的音量信息
     */
    private fun applyVolumeInfo(volumeInfoList: List<RoomBoxAudioVolumeInfo>) {
        //拷贝一份数据
        val copyVideoList = ArrayList<RoomBoxVideo>().apply {
            (pendingVideoList ?: videoList).forEach { video ->
                add(video.copy())
            }
        }
        val copyVideoMapper = copyVideoList.associateBy {
            it.memberId
        }

        var changed = false

        for (volumeInfo in volumeInfoList) {
            // A uid of 0 is taken as the local user and rewritten in place on the passed info
            // object.
            if (volumeInfo.uid == 0) {
                volumeInfo.uid = RoomBoxConstants.uid.toInt()
            }

            // A fresh copy is made on each pass, so the volume is set without mutating the
            // instance held in currentVideo; a match skips the list lookup.
            val copyCurrentVideo = currentVideo?.copy()
            if (copyCurrentVideo != null && volumeInfo.uid == copyCurrentVideo.memberId.toInt()) {
                copyCurrentVideo.volume = volumeInfo.volume
                setCurrentVideo(copyCurrentVideo)
                continue
            }
            // The uid is widened to Long to match memberId keys; an unknown uid or an equal volume
            // leaves changed false and starts no diff job.
            val exitSpeaker = copyVideoMapper[volumeInfo.uid.toLong()]
            if (exitSpeaker != null && exitSpeaker.volume != volumeInfo.volume) {
                changed = true
                exitSpeaker.volume = volumeInfo.volume
            }
        }

        if (changed) {
            updateVideoList(copyVideoList)
        }
    }


    /**
     * 计算新旧视频列表差异并更新
     *
     * @param newVideoList 新的视频列表数据
     */
    fun updateVideoList(newVideoList: List<RoomBoxVideo>) {
        // Cancelling the earlier job keeps a slower, older diff from committing over this newer
        // list.
        listDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // The diff baseline is the committed list, so a cancelled job's list never becomes the
        // base.
        val oldList = ArrayList(videoList)
        // Set before subscribing so applyVolumeInfo patches this list even before its diff
        // finishes.
        pendingVideoList = newVideoList

        listDisposable = Observable.create<List<VideoDiff>>(
            DiffSubscriber(
                oldList,
                newVideoList
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The pending list is cleared even when the result is null, in which case
                // videoList keeps its old contents.
                pendingVideoList = null
                it?.let { diffList ->
                    videoList.clear()
                    videoList.addAll(newVideoList)
                    videoListLiveData.value = diffList
                }
            }
    }

    /**
     * 统一封装修改 muteAudio, muteVideo 和 onWall 字段
     *
     * @param tempVideo 原始视频数据
     * @param isOnWall  为 true 时 onWall 为 true，否则（包括 null）为 false
     * @param muteAudio1 为 0 时 muteAudio 为 true，否则（包括 null）为 false
     * @param muteVideo1 为 0 时 muteVideo 为 true，否则（包括 null）为 false
     * @return 修改后的视频数据副本
     */
    protected fun withStatus(
        tempVideo: RoomBoxVideo,
        isOnWall: Boolean?,
        muteAudio1: Int?,
        muteVideo1: Int?
    ): RoomBoxVideo {
        // Example: muteAudio1 0 gives muteAudio true, while 1 or null gives false; isOnWall null
        // gives onWall false.
        return tempVideo.copy(
            muteAudio = muteAudio1?.let { audioState -> audioState == 0 } ?: false,
            muteVideo = muteVideo1?.let { videoState -> videoState == 0 } ?: false,
            onWall = isOnWall == true,
        )
    }


    protected fun withAvControl(
        tempVideo: RoomBoxVideo,
        memberIdAvStatusModel: RoomBoxAvControl?
    ): RoomBoxVideo {
        // When the member is not on the wall, or the model is null, the existing mute flags are
        // kept and only onWall and notListening change; notListening falls back to false.
        val onWall = memberIdAvStatusModel?.isOnWall() ?: false
        return tempVideo.copy(
            muteAudio = if (onWall) memberIdAvStatusModel?.audioState == 0 else tempVideo.muteAudio,
            muteVideo = if (onWall) memberIdAvStatusModel?.videoState == 0 else tempVideo.muteVideo,
            onWall = onWall,
            notListening = memberIdAvStatusModel?.notListening ?: false
        )
    }

    /**
     * 监听音量变化做对应差异更新
     */
    val volumeObserver = Observer<List<RoomBoxAudioVolumeInfo>> { volumeInfoList ->
        applyVolumeInfo(volumeInfoList)
    }

    /**
     * 清空当前视频和视频列表
     */
    val resetObserver = Observer<Boolean> {
        // Clearing the current video first emits its removal diff if one was set, then the empty
        // list marks every committed entry as removed.
        setCurrentVideo(null)
        updateVideoList(ArrayList())
    }

    abstract fun onVideoRefresh()

    abstract fun onVideoReset()

    private class DiffSubscriber(
        private val oldList: List<RoomBoxVideo>,
        private val newList: List<RoomBoxVideo>
    ) : ObservableOnSubscribe<List<VideoDiff>> {

        override fun subscribe(emitter: ObservableEmitter<List<VideoDiff>>) {
            try {
                // 列表长度不同且其中之一只有一项时，新列表全部标记为基础数据变化
                var changeScroll = false

                // Example: sizes 1 and 3 set changeScroll, so every new entry gets the Basic bit;
                // sizes 2 and 3, or 1 and 1, do not.
                if (oldList.size != newList.size && (oldList.size == 1 || newList.size == 1)) {
                    changeScroll = true
                }
                //对比旧数据和新数据.
                val oldDataMapper = oldList.associateBy {
                    it.memberId
                }
                // 过滤出需要移除的数据
                val willRemove = ArrayList<RoomBoxVideo>()
                oldList.forEach { item ->
                    if (newList.none { it.memberId == item.memberId }) {
                        willRemove.add(item)
                    }
                }

                val diffList = newList.map {
                    // A memberId missing from the old list maps to null, which makes that diff a
                    // TYPE_ADD.
                    VideoDiff(oldDataMapper[it.memberId], it, changeScroll)
                }.toMutableList()

                diffList.addAll(willRemove.map { VideoDiff(it, null, false) })
                emitter.onNext(diffList)
                emitter.onComplete()
            } catch (e: Throwable) {
                // Any failure emits null instead of an error; the subscriber skips a null result
                // apart from clearing the pending list.
                emitter.onNext(null)
                emitter.onComplete()
            }
        }

    }

    companion object {
    }
}
