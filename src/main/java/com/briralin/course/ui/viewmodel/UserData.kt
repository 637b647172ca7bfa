/*
 * Video resolution width and height, held as a plain data holder.
 */
package com.briralin.course.ui.viewmodel

data class UserData(
    val video_resolution_w: Int,
    val video_resolution_h: Int
)
