/*
 * Copies the width and height of a replay platform area message.
 */
package com.briralin.course.ui.viewmodel

import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp

class RoomBoxAvControlArea(area: NormaV1Tcp.DefinitionsAVControlReplayPlat_area) {

    val width = area.width

    val height = area.height
}
