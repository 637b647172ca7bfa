/*
 * Holds two observable LiveData streams: the latest list of per-speaker audio volume entries and
 * the current client role value.
 */
package com.briralin.course.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briralin.compose.rtc.RoomBoxRTCEventHandler

class RoomBoxRtcEngineViewModel : ViewModel() {
    val volumeData = MutableLiveData<List<RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo>>()

    val clientRoleData = MutableLiveData<Int>()
}
