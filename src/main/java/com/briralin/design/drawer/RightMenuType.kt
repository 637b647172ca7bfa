/*
 * Kinds of right-side menu; the adapter passes the current kind to its click listener.
 */
package com.briralin.design.drawer

/**
 * @说明右侧项目
 */
enum class RightMenuType {
    NONE,
    SPEED,
    VIDEO_CLIP,
    VIDEO_DEFINITION,
    MORE_FEATURES
}
