package com.briralin.course.ui.operation

/**
 * 运管活动作用的平台（配置中的 platform / actionAutoPlatform）
 */
enum class Platform(val roleId: Int) {
    /** 全部平台 */
    ALL(0),

    /** 少儿端 */
    CHILDREN(1)
}
