/*
 * Holds the audio and video subscription state for small-scale classes as one LiveData pair. The
 * state arrives two ways: postSubscribeInfo makes a single request, and receiveNormaSubscribeState
 * listens for pushed updates. Whichever arrives last sets av, then both paths log the monitor
 * mode. Outside small-scale classes, neither method does anything.
 */
package com.briralin.course.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.RoomBoxIMNormaV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify

/**
 * 功能描述:小班课-音视频订阅状态
 */
class RoomBoxMonitorViewModel : ViewModel() {

    // pair.first -> 音频变更状态  pair.second -> 视频变更状态
    val av = MutableLiveData<Pair<Int, Int>>()
    private fun onMonitorModeReport(audioState:Int, videoState:Int){
        // The mode logs as on only when the two states sum to more than 1: states 1 and 1 give 2,
        // which logs "on"; 1 and 0 give 1, which logs "off".
        if(audioState + videoState > 1){
            RoomBoxLog.ii("montior mode on -> $audioState - $videoState")
        }else{
            RoomBoxLog.ii("montior mode off -> $audioState - $videoState")
        }
    }

    fun postSubscribeInfo(){
        // This returns early, so no request is sent and av keeps its last value, which is null if
        // it was never set.
        if(RoomBoxConstants.isSmallScaleClass().not()){
            return
        }
        // The request body carries cid and uid as strings, and the callback reads only reply.data.
        RoomBoxIMNormaV1Request.postSubscribeInfo(
            req = NormaV1Tcp.PostSubscribeInfoRequest.newBuilder()
                .setBody(
                    NormaV1Tcp.DefinitionsSubscribeGet.newBuilder()
                        .setCid(RoomBoxConstants.cid.toString())
                        .setUid(RoomBoxConstants.uid.toString())
                )
        ){ reply, _ ->
            av.value = Pair(
                first = reply.data.audioState,
                second = reply.data.videoState
            )
            // Setting av.value calls setValue, which LiveData allows only on the main thread.
            onMonitorModeReport(reply.data.audioState, reply.data.videoState)
        }
    }

    fun receiveNormaSubscribeState(){
        if(RoomBoxConstants.isSmallScaleClass().not()){
            return
        }
        // Each push overwrites av, so a push after the reply replaces the reply's pair.
        RoomBoxIMNotify.receiveRoomboxNormaSubscribeState{ _, data, _ ->
            av.value = Pair(
                first = data.audioState,
                second = data.videoState
            )
            onMonitorModeReport(data.audioState, data.videoState)
        }
    }
}
