package com.briralin.course.ui.operation

/**
 * 运管活动的交互模式（配置中的 actionStyle）
 */
enum class ActionStyle(val style: Int) {
    /** 列表样式：整屏高的弹窗 */
    LIST(1),

    /** 居中样式：按内容测量的弹窗 */
    CENTER(2),

    /** 卡片样式：右侧卡片 */
    CARD(3)
}
