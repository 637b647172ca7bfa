/*
 * Data model that nests a RoomBoxJSValue under a field named param.
 */
package com.briralin.course.ui.ppt.model

data class RoomBoxJSParam(val param: RoomBoxJSValue)
