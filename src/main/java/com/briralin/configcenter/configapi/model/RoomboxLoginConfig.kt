/*
 * Three login URL strings start empty; @JvmField exposes each as a static Java field.
 */
package com.briralin.configcenter.configapi.model

/**
 * 登录相关的 H5 与二维码地址
 *
 */
object RoomboxLoginConfig {
    @JvmField
    var RETRIEVE_STUDENT_PASSWORD_H5_URL = ""
    @JvmField
    var RETRIEVE_TEACHER_PASSWORD_H5_URL = ""
    @JvmField
    var LOGIN_QRCODE_URL = ""
}
