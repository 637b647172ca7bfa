package com.briralin.picture.permission

/**
 * 拍摄类型：拍照只需要相机，拍视频还需要麦克风
 */
enum class RBPermissionType {
    IMAGE_CAPTURE,
    VIDEO_CAPTURE
}
