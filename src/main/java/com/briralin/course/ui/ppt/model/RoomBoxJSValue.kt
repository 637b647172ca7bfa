/*
 * Data model that holds a single integer named enable.
 */
package com.briralin.course.ui.ppt.model

data class RoomBoxJSValue(val enable: Int)
