/*
 * Actions chosen in selectWhich, mapped to camera or gallery in selectResult.
 */
package com.briralin.picture.container

enum class RBPhotosType {
    GOTO_SYSTEM_PHOTOS, GOTO_SYSTEM_VIDEO, GOTO_PICTURE_PHOTOS, GOTO_PICTURE_VIDEO
}
