package com.briralin.im.manager

import androidx.lifecycle.MutableLiveData
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp

/**
 * The class state RoomBoxIMClassStateObserver publishes: the replies of the last enter and exit,
 * and the last successful active report.
 */
class ClassAndRoomLiveData {

    data class EnterReply(val classRep: ClassV1Tcp.PostEnterReply, val roomRep: RoomV1Tcp.PostEnterReply)

    data class ExitReply(val classRep: ClassV1Tcp.PostExitReply, val roomRep: RoomV1Tcp.PostExitReply)

    val enterRep = MutableLiveData<EnterReply>()

    val exitRep = MutableLiveData<ExitReply>()

    val activeInfo = MutableLiveData<ClassV1Tcp.PostActiveReply>()
}
