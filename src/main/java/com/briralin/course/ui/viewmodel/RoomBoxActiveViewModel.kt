/*
 * Tracks classroom session state pushed over IM and turns version changes into LiveData flags.
 * addActiveInfoObserve reads each active-info response. While the session is online, it updates
 * the online count and calls getVersionManager when the top-level version differs from the stored
 * one. Otherwise it marks the class offline. Fetched replies and registerVersionManager pushes
 * both go to handleVersion, which compares per-key versions with versionCache. clearCache resets
 * the stored values, so the next responses count as changes.
 */
package com.briralin.course.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify

/**
 * 课堂状态与版本号管理
 */
internal open class RoomBoxActiveViewModel : ViewModel() {


    /**
     * 视频状态改变
     * 麦克风状态改变
     * 上台类型改变
     * MP4播放状态改变
     */
    val isAvChange = MutableLiveData<Boolean>()
    /**
     * Set to true only when the video-param version changes. Neither flag is set back to false
     * here.
     */
    val isMp4Change = MutableLiveData<Boolean>()

    /**
     * 课堂是否结束 true表示此节课堂已经结束
     */
    val isOffline = MutableLiveData<Boolean>()

    /**
     * 在线人数
     */
    val onlineNum = MutableLiveData<Int>()

    /**
     * 监听版本号变化
     *
     * 缓存版本号 当前给定的版本号，每次监听的
     */
    private var versionManagerVer = -1
    /**
     * A key absent from the cache reads as null, so the first version seen for any key counts as a
     * change.
     */
    private val versionCache = hashMapOf<String, Int>()


    /**
     * 监听课堂状态
     */
    fun addActiveInfoObserve(owner: LifecycleOwner) {
        RoomBoxIMClassStateObserver.addActiveInfoObserve(owner) { resp ->
            if (resp == null) return@addActiveInfoObserve
            try {
                resp.data.also { data->
                    if(data.sessionOnline){

                        // 在线人数
                        if(resp.data.hasClassStatic() && (onlineNum.value == null  || onlineNum.value != resp.data.classStatic.onlineNum)){
                            // Assigned only on a real difference, so observers are not notified
                            // when the count is unchanged.
                            onlineNum.value = resp.data.classStatic.onlineNum
                        }

                        // 版本号变化时重新获取版本管理信息
                        if(versionManagerVer != resp.data.versionManagerVer){
                            // Stored before the fetch, so a later response with the same version
                            // does not fetch again. The initial -1 makes the first online response
                            // fetch.
                            versionManagerVer = resp.data.versionManagerVer
                            getVersionManager()
                        }
                    }else{
                        //课堂已经结束
                        isOffline.value = true
                    }
                }
            } catch (e: Exception) {
                // If the response fails to read, the exception is printed and the update is
                // dropped. Fields set before the failure stay set.
                e.printStackTrace()
            }
        }
    }

    /**
     * 监听版本号变化
     */
    fun registerVersionManager(){
        // 所有版本号变化 走这个监听
        RoomBoxIMNotify.receiveRoomboxClassClassVerManagerChange { _, data, _ ->
            RoomBoxLog.ii("activeViewModel registerVersionManager callback")
            // Pushed maps use the same cache as fetched ones, so one version change raises a flag
            // once even if both paths report it.
            handleVersion(data.verManagerMap)
        }
    }

    /**
     * 获取版本号并处理变化
     */
    fun getVersionManager(){
        RoomBoxLog.ii("activeViewModel getVersionManager $versionManagerVer")
        val builder = ClassV1Tcp.PostVersionsManagersRequest.newBuilder().setBody(
            ClassV1Tcp.DefinitionsClassId.newBuilder().setCid(RoomBoxConstants.cid.toString())
        )
        RoomBoxIMClassV1Request.postVersionsManagers(builder) { resp, _ ->
            handleVersion(resp.data.verManagerMap)
        }
    }

    /**
     * 每次的版本号有值 都缓存
     */
    private fun handleVersion(map: Map<String,Int>){
        val classAvControl = RoomBoxEnum.RoomBoxClassKeyType.CLASS_AVCONTROL.value
        RoomBoxLog.ii("activeViewModel handleVersion currentMap = $versionCache, newMap = $map")
        // Example: with a cache of {avcontrol: 3}, a new value of 4 sets isAvChange and stores 4.
        // A map without the key changes nothing, and keys other than these two are ignored.
        if(map.containsKey(classAvControl) && versionCache[classAvControl] != map[classAvControl]){
            isAvChange.value = true
            versionCache[classAvControl] = map.getValue(classAvControl)
        }

        val classVideoParam = RoomBoxEnum.RoomBoxClassKeyType.CLASS_VIDEO_PARAM.value
        if(map.containsKey(classVideoParam) && versionCache[classVideoParam] != map[classVideoParam]){
            isMp4Change.value = true
            versionCache[classVideoParam] = map.getValue(classVideoParam)
        }
    }

    /**
     * 清除版本号缓存
     */
    fun clearCache(){
        RoomBoxLog.ii("clearCache")
        versionCache.clear()
        versionManagerVer = -1
    }


}
