package com.briralin.live.commerce.configcenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.briralin.live.commerce.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.live.commerce.configcenter.configapi.RoomBoxInfoBean

/**
 * Exposes course info and error text as LiveData for the UI; getCourseInfo only forwards to the
 * repository, which receives this view model, and nothing in this class writes either LiveData.
 */
class RoomBoxConfigViewModel : ViewModel() {
    private val repository: RoomBoxConfigRepository = RoomBoxConfigRepository(this)
    /**
     * Created on first access.
     */
    val roomBoxInfoData: MutableLiveData<RoomBoxInfoBean?> by lazy {
        MutableLiveData<RoomBoxInfoBean?>()
    }
    val roomBoxErrorDat: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    fun getCourseInfo(classRoomId: String, module: String) {
        repository.getRoomBoxInfo(classRoomId, module)
    }

}
