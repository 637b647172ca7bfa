/*
 * Names five placements, including virtual and floating, for operation activities.
 */
package com.briralin.course.ui.operation

/**
 * 运管活动的位置对应的枚举
 */
enum class OperationType {

    LeftFirst,
    LeftSecond,
    Virtual,
    Floating,
    LeftThird
}
