package com.briralin.ui.intelli

/**
 * Declared from best to worst, so ordinal order follows quality.
 */
enum class Quality {
    GOOD, //良好
    Poor, //较差
    Bad //差
}
