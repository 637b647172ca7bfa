/*
 * A thin ViewModel that forwards course-info and combined-info requests to a
 * RoomBoxConfigRepository built with this instance. It also exposes three LiveData holders, for
 * the room info, an error string and an error bean.
 */
package com.briralin.configcenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxErrorInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean

class RoomBoxConfigViewModel : ViewModel() {
    private val repository = RoomBoxConfigRepository(this)

    /**
     * Each LiveData is created lazily on first access, and later reads return that same instance
     * for the life of this ViewModel.
     */
    val roomBoxInfoData: MutableLiveData<RoomBoxInfoBean> by lazy { MutableLiveData() }

    val roomBoxErrorDat:MutableLiveData<String> by lazy { MutableLiveData() }

    val roomBoxErrorInfoData: MutableLiveData<RoomBoxErrorInfoBean> by lazy { MutableLiveData() }

    fun getCourseInfo(classRoomId: String, module: String) {
        repository.getRoomBoxInfo(classRoomId, module)
    }

    fun getCombinedRoomBoxInfo(classRoomId: String,mutableList: MutableList<String>){
        repository.getCombinedRoomBoxInfo(classRoomId,mutableList)
    }
}
