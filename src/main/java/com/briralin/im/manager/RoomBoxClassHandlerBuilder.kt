package com.briralin.im.manager

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp

/**
 * Collects the class-and-room callbacks given to RoomBoxIMClassStateObserver. Each setter
 * replaces the previous action, so the last call wins.
 */
class RoomBoxClassHandlerBuilder {

    internal var mEnterClassAndRoom: ((ClassV1Tcp.PostEnterReply?, RoomV1Tcp.PostEnterReply?) -> Unit)? = null
    internal var mExitClassAndRoom: ((ClassV1Tcp.PostExitReply?, RoomV1Tcp.PostExitReply?) -> Unit)? = null

    /**
     * Runs after each enter of the class and its room, with both replies.
     */
    fun enterClassAndRoom(action: (ClassV1Tcp.PostEnterReply?, RoomV1Tcp.PostEnterReply?) -> Unit) {
        mEnterClassAndRoom = action
    }

    /**
     * Runs after each exit of the class and its room, with both replies.
     */
    fun exitClassAndRoom(action: (ClassV1Tcp.PostExitReply?, RoomV1Tcp.PostExitReply?) -> Unit) {
        mExitClassAndRoom = action
    }
}
