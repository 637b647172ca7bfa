/*
 * Wraps an AVControl protobuf message in a plain object and copies its fields once at
 * construction. Its JSON userData is parsed into UserData. notListening and showPlaceHolder are
 * mutable UI flags that the message does not carry.
 */
package com.briralin.course.ui.viewmodel

import com.briralin.base.RoomBoxEnum
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.tools.RoomBoxGsonUtils

class RoomBoxAvControl(avControl: NormaV1Tcp.DefinitionsAVControl) {

    // 保存原始数据
    val originalData = avControl

    val uid: String = avControl.uid

    val cid: String = avControl.cid

    val index = avControl.index

    val type = avControl.type

    val videoState = avControl.videoState

    val audioState = avControl.audioState

    val platformData = RoomBoxPlatformData(avControl.platformData)

    var notListening: Boolean = false

    /**
     * UserData用于扩展属性
     */
    val userData: UserData ? = try {
        // Malformed JSON leaves userData null instead of failing construction.
        RoomBoxGsonUtils.fromJson(avControl.userData, UserData::class.java)
    } catch (e: java.lang.Exception) {
        null
    }


    var showPlaceHolder = false

    fun isOnWall():Boolean{
        // True only for the SMALL, BIG and BOTH type values.
        return type == RoomBoxEnum.QuariVoType.SMALL.value || type == RoomBoxEnum.QuariVoType.BIG.value ||type == RoomBoxEnum.QuariVoType.BOTH.value
    }
}
