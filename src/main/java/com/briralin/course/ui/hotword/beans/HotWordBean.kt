/*
 * Holds a nullable mutable list of hot-word models, null until assigned.
 */
package com.briralin.course.ui.hotword.beans

class HotWordBean {
    var hotWordSummary: MutableList<HotWordModel>? = null
}
