/*
 * Callback that finishes the instrumentation's teacher activity when invoked.
 */
package com.briralin.teacher.ui.activity

class RoomBoxInstrumentationInitInstrumentation1(
    private val instrumentation: RoomBoxInstrumentation
) : (() -> Unit) {

    override fun invoke() {
        instrumentation.activity.finish()
    }
}
