/*
 * Pairs an integer num, starting at zero, with a nullable string value.
 */
package com.briralin.course.ui.hotword.beans

class HotWordModel {
    var num = 0
    var value: String? = null
}
