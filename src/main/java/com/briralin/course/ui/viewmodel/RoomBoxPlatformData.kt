/*
 * Copies the size, position and z-order out of a Norma audio/video control platform message into
 * read-only properties.
 */
package com.briralin.course.ui.viewmodel

import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp

/**
 * 功能描述: Norma 音视频控制
 */
class RoomBoxPlatformData(platformData: NormaV1Tcp.DefinitionsAVControlPlatform_data){

    val width = platformData.width
    val height = platformData.height
    val posX = platformData.posX
    val posY = platformData.posY
    val zOrder = platformData.zorder
}
